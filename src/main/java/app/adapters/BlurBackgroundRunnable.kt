/*
 * Takes a snapshot of a view as a bitmap. When blurring is on, Glide loads that bitmap into a
 * ShineTarget on the same view, set up with three fixed color stops.
 */
package app.adapters

import android.view.View
import app.ui.shine.ShiningConfig
import app.ui.shine.ShineTarget
import com.blankj.utilcode.util.ImageUtils
class BlurBackgroundRunnable(
    private val view: View,
    private val isBlur: Boolean,
    private val radius: Float
): Runnable{
    override fun run() {

        val background = ImageUtils.view2Bitmap(view)
        if(isBlur){
            var blurRadius = radius
            // Zero, negative and NaN radii fall back to the snapshot width, e.g. radius 0 with a
            // 300 px wide snapshot gives shineWidth 300.
            if(!(radius > 0)){
                blurRadius = background.width.toFloat()
            }
            if(!view.isActivityFinished()){
                com.bumptech.glide.Glide.with(view).asBitmap().load(background)
                    .into(ShineTarget(view, ShiningConfig(
                        shineWidth = blurRadius,
                        shineColors = listOf(0, -0x1, 0),
                        shinePosition = listOf(0.3f,0.5f,0.7f)
                    )))
            }
        }
    }
}
