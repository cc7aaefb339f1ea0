/*
 * Holds a receiver and a case index and runs one of five branches on each call. Cases 0–3 cast the
 * receiver to the profile fragment, and any other index, including negatives, casts it to a
 * TextView. Case 0 builds a pager indicator, cases 1–3 act as View click handlers, and the last
 * case caps a TextView's width. The argument is only cast, never read, so a receiver or argument
 * of the wrong type throws ClassCastException.
 */
package com.pelbemex.module.mine.center.fragments

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.widget.GradientLinePagerIndicator
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import router.AppRouter as AppServices

// 个人主页的多个回调，按 caseIndex 分派
class ProfileCenterSwitchFunction(
    private val _receiver: Any,
    private val caseIndex: Int
) : Function1<Any, Any?> {

    override operator fun invoke(p1: Any): Any? {
        return when (caseIndex) {
            0 -> {
                (_receiver as ProfileCenterUserFragment).run {
                    (p1 as Context)
                    // The indicator uses the fragment's requireContext(), not the passed Context,
                    // so it throws if the fragment is detached.
                    GradientLinePagerIndicator(requireContext()).apply {
                        setLineWidth(getDimenPixelSize(DimenRes2.dp38).toFloat())
                        val dp3 = DimenRes2.dp3
                        // The same dp3 size is used for both the corner radius and the line
                        // height.
                        setRoundRadius(getDimenPixelSize(dp3).toFloat())
                        setMode(2)
                        setLineHeight(getDimenPixelSize(dp3).toFloat())
                        setGradientColors(
                            getColorRes(ColorRes2.c_FFF2D078),
                            getColorRes(ColorRes2.c_FFCD9B1C)
                        )
                    }
                }
            }
            1 -> (_receiver as ProfileCenterUserFragment).run {
                (p1 as View)
                // Only on the user's own profile does this open the relationship screen; on other
                // profiles the click does nothing.
                if (profileViewModel.isSelf()) {
                    AppServices.navigate("/module_mine/RelationshipActivity")
                }
                Unit
            }
            2 -> (_receiver as ProfileCenterUserFragment).run {
                (p1 as View)
                // Cases 2 and 3 behave the same way: they open the family center for the current
                // family, and a null family leaves the click with no effect.
                val family = this.family
                family?.let {
                    UserUtils.openFamilyCenter(
                        it.familyId
                    )
                }
                Unit
            }
            3 -> (_receiver as ProfileCenterUserFragment).run {
                (p1 as View)
                val family = this.family
                family?.let {
                    UserUtils.openFamilyCenter(
                        it.familyId
                    )
                }
                Unit
            }
            else -> (_receiver as TextView).run {
                (p1 as ConstraintLayout.LayoutParams)
                // The maximum width is 180 passed through scaleWidth; the layout params argument
                // is not applied.
                setMaxWidth((180).scaleWidth())
                Unit
            }
        }
    }
}
