/*
 * Shows a full-screen preview of a chosen background, loading imageSource into the background view
 * and placing fixed top and bottom images over it. imageSource arrives through router autowiring
 * under the key that openPreview supplies. Confirm only closes the preview. Reselect closes it and
 * navigates to the custom theme route again.
 */
package com.pelbemex.module.group.theme.custom

import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.*
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.ActivityGroupThemeCustomPreviewBinding
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import router.AppRouter

@AndroidEntryPoint
@Route(path = "/module_group/CustomThemePreviewActivity")
class CustomThemePreviewActivity: Hilt_CustomThemePreviewActivity<ActivityGroupThemeCustomPreviewBinding, BaseViewModel>(
      ActivityGroupThemeCustomPreviewBinding::inflate
){

    /**
     * Filled by router autowiring from the "imageSource" extra; stays null if the extra is absent
     * and is passed to loadWithOptions as it is.
     */
    @Autowired
    @JvmField
    var imageSource:String? = null

    override fun isMainActivity(): Boolean = true

    override fun onPostInit() {
        val binding = binding

        binding.run {
            backgroundImage.loadWithOptions(imageSource)

            topImage.let {
                // The margin is set only when the params are ConstraintLayout params. It takes the
                // larger of the status bar height and dp24 in pixels; e.g. 63 px against 72 px
                // gives 72.
                if (it.layoutParams is ConstraintLayout.LayoutParams) {
                    val params: ConstraintLayout.LayoutParams =
                        it.layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = max(
                        QMUIStatusBarHelper.getStatusbarHeight(hostContext),
                        ContextUtils.getDimenPixelSize(GroupDimens.dp24)
                    )
                    // Reassigning the params makes the view apply the changed margin.
                    it.layoutParams = params
                }
            }

            topImage.setImageResource(GroupDrawables.ic_group_theme_preview_top)
            bottomImage.setImageResource(GroupDrawables.ic_group_theme_preview_bottom)

            confirmButton.run {
                clicks()
                    .compose(TimerUtils.createDuration(1000))
                    .subscribe({
                        finish()
                    }, Throwable::printStackTrace)
            }

            reselectButton.run {
                clicks()
                    .compose(TimerUtils.createDuration(1000))
                    .subscribe({
                        // The preview finishes before the custom theme route is opened again.
                        finish()
                        AppRouter.navigate(
                            "/module_group/CustomThemeActivity",
                        )
                    }, Throwable::printStackTrace)
            }
        }
    }
}
