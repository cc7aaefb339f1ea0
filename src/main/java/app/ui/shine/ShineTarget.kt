/*
 * Glide target that wraps each loaded bitmap in a ShineDrawable, shows it on the view, and starts
 * a linear animation of its shine offset that repeats forever. The drawable goes into the view's
 * foreground by default; only an ImageView with foreground set to false receives it as its image
 * drawable. A new load first cancels the previous drawable's animator. Clearing or destroying the
 * target also cancels it, so no animator keeps redrawing a drawable that has been replaced.
 */
package app.ui.shine

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget

/**
 * 闪光效果目标视图
 */
class ShineTarget(
    private val view: View,
    private val config: ShiningConfig = ShiningConfig(
        shineColors = listOf(0, -1, 0),
        shinePosition = listOf(0.3f, 0.5f, 0.7f)
    ),
    private val foreground: Boolean = true
) : CustomTarget<Bitmap>() {

    private var shineDrawable: ShineDrawable? = null

    override fun onResourceReady(
        resource: Bitmap,
        transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
    ) {
        shineDrawable?.animator?.cancel()
        shineDrawable?.animator = null
        shineDrawable = ShineDrawable(
            resources = view.resources,
            bitmap = resource,
            config = config
        )
        
        if (view is ImageView && !foreground) {
            view.setImageDrawable(shineDrawable)
        } else {
            view.foreground = shineDrawable
        }
        // A freshly built drawable has no animator, so one is always created here. It runs from
        // startOffset to endOffset over animDuration, and on each frame it stores the value and
        // redraws.
        shineDrawable?.let { drawable ->
            var anim = drawable.animator
            if (anim == null) {
                anim = ValueAnimator.ofFloat(drawable.startOffset, drawable.endOffset)
                anim.duration = drawable.animDuration
                anim.repeatCount = ValueAnimator.INFINITE
                anim.interpolator = LinearInterpolator()
                anim.addUpdateListener {
                    drawable.shineOffset = it.animatedValue as Float
                    drawable.invalidateSelf()
                }
            }
            drawable.animator = anim
            anim.start()
        }
    }

    /**
     * Stops the animation and takes the drawable off the view when the load is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        shineDrawable?.animator?.cancel()
        shineDrawable?.animator = null
        shineDrawable = null
        if (view is ImageView && !foreground) {
            view.setImageDrawable(placeholder)
        } else {
            view.foreground = placeholder
        }
    }
    
    /**
     * On failure the view's slot is left empty instead of showing errorDrawable.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        if (view is ImageView && !foreground) {
            view.setImageDrawable(null)
        } else {
            view.foreground = null
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        shineDrawable?.let {
            it.animator?.cancel()
            it.animator = null
        }
        shineDrawable = null
    }
}
