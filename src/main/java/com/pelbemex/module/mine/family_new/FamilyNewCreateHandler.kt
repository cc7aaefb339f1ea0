/*
 * Handles the create-family screen's callbacks, with the branch chosen by the type fixed at
 * construction, so one class can serve several listeners whose arguments differ. Type 0 opens the
 * join-condition screen. Type 1 hands a type-3 handler to ContextUtils.runIfAlive with the host
 * context. Type 2 rebuilds the conditions list from a check response. Type 3 shows a privacy
 * dialog. Any other type reports success, opens the apply-info screen and finishes the activity.
 * Each branch casts its argument to the type it expects, so a mismatched argument throws.
 */
package com.pelbemex.module.mine.family_new

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.utils.PrivacyDialogHelper
import com.pelbemex.module.login.login.LoginLambdaFactory
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.service.entity.CreateFamilyCheckInfo
import router.AppRouter

class FamilyNewCreateHandler(private val activity: FamilyNewCreateActivity, private val type: Int) : (Any) -> Unit {
    override fun invoke(item: Any) {
        when (type) {

            0 -> {
                val view = item as View
                // joinConditionType is 1 only when joinCondition is non-null and hasData() returns
                // true. A null condition, or one without data, gives 2, and the condition itself
                // is passed as is, even when null.
                AppRouter.navigate(
                    "/module_mine/FamilyJoinConditionActivity",
                    mapOf(
                        "joinConditionType" to if (activity.joinCondition?.hasData() == true) 1 else 2,
                        "joinConditionData" to activity.joinCondition
                    ),
                    requestCode = activity.requestCode
                )
            }

            1 -> {
                val view = item as View
                // A new handler of type 3 is created so that the privacy-dialog branch receives
                // the host context as its argument, not the clicked view.
                ContextUtils.runIfAlive(activity.hostContext, FamilyNewCreateHandler(activity, 3))
            }

            2 -> {
                val resp = item as CreateFamilyCheckInfo

                val binding = activity.binding
                // Old rows are removed first, so a repeated response replaces the list instead of
                // appending duplicate rows.
                binding.conditionsList.removeAllViews()

                val yesDrawable: Drawable? =
                    ContextUtils.getDrawableSafe(activity, DrawableRes2.ic_new_family_comdition_yes)
                val noDrawable: Drawable? =
                    ContextUtils.getDrawableSafe(activity, DrawableRes2.ic_new_family_comdition_no)
                // Both icons share one scaled 12-unit square. setCompoundDrawables draws a
                // drawable at its existing bounds, so the bounds must be set before any row uses
                // the icons.
                val size = scaleWidth(12)

                yesDrawable?.setBounds(0, 0, size, size)
                noDrawable?.setBounds(0, 0, size, size)

                // A null items list leaves the cleared container empty. Otherwise each item
                // becomes one TextView row that is a scaled 180 units wide.
                resp.items?.forEach { str ->
                    val itemView = TextView(activity).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            scaleWidth(180),
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )

                        textSize = 11f
                        // Passed items get the first colour and failed items the second, matching
                        // the yes or no icon chosen below.
                        setTextColor(
                            ContextUtils.getColorRes(
                                if (str.isPass) {
                                    ColorRes2.c_FFA47B1A
                                } else {
                                    ColorRes2.c_4D000000
                                }
                            )
                        )
                        text = str.content

                        // All rows with the same pass state share one Drawable instance, along
                        // with its bounds.
                        val drawableSelected = if (str.isPass) yesDrawable else noDrawable

                        // setCompoundDrawables takes absolute left and right slots. Choosing left
                        // in RTL and right otherwise keeps the icon at the text's end side in both
                        // layout directions.
                        if (isRtlLayout()) {
                            setCompoundDrawables(drawableSelected, null, null, null);
                        } else {
                            setCompoundDrawables(null, null, drawableSelected, null);
                        }
                    }

                    binding.conditionsList.addView(itemView)
                }
            }

            3 -> {
                val context = item as Context

                // The dialog gets the host context and a string resource as its message. Its
                // lambda builds a LoginLambdaFactory with this activity and 12, then invokes it.
                PrivacyDialogHelper.showPrivacyDialog(activity.hostContext, activity.getString(StringRes2.str_app_video_tip1),
                    { LoginLambdaFactory(
                        activity,
                        12
                    ).invoke() },
                )


            }

            else -> {

                // Finishing after navigating removes the create screen from the back stack beneath
                // the apply-info screen.
                ToastHelper.showToastByLength("apply succeed", false)
                AppRouter.navigate("/module_mine/FamilyApplyInfoActivity", requestCode = -1)
                activity.finish()

            }
        }
    }


}
