/*
 * Shows a dialog that checks the current user against a family's join conditions: wealth level,
 * charm level and identity. Each condition gets its own row, marked with a satisfied or
 * unsatisfied icon. All the work happens in init. It styles the backgrounds and clears the list.
 * It then loads and sizes the two icons and appends the rows and dividers in a fixed order. The
 * same two icon objects are reused by every row. If no current user is returned, the dialog opens
 * with an empty condition list. onCreate only fixes the window width once the window exists.
 */
package family.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.MineStyle
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.FamilyApplyNotSatisfiedDialogBinding
import com.pelbemex.service.entity.JoinConditionData

/**
 * joinCondition is nullable. Each field read below falls back to 0 when it is missing, so an
 * absent condition is treated as no requirement when choosing icons.
 */
class FamilyApplyNotSatisfiedDialog(
    context: Context,
    joinCondition: JoinConditionData?
) :
    Dialog(context, MineStyle.CustomDialogStyle) {
    init {
        val binding = FamilyApplyNotSatisfiedDialogBinding.inflate(
            LayoutInflater.from(context)
        )
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        binding.container.setGradientRadiusBackground(
            colors = intArrayOf(
                ColorRes2.white,
                ColorRes2.white
            ),
            radius = DimenRes2.dp12
        )
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.conditionsList.setGradientRadiusBackground(
            colors = intArrayOf(
                ColorRes2.c_FFF7F7F7,
                ColorRes2.c_FFF7F7F7
            ),
            radius = DimenRes2.dp10
        )
        val conditionsList = binding.conditionsList
        // Clears any children the layout may already hold, so the list contains only the rows
        // built here.
        conditionsList.removeAllViews()

        // Both icons are nullable, as the ?. calls show. A null icon leaves its row with no icon,
        // because setCompoundDrawables accepts null slots.
        var yesIcon = ContextUtils.getDrawableSafe(
            context,
            DrawableRes2.ic_new_family_comdition_yes
        )
        var noIcon = ContextUtils.getDrawableSafe(
            context,
            DrawableRes2.ic_new_family_comdition_no
        )
        val iconSize = 12.scaleWidth
        // setCompoundDrawables draws a drawable at its current bounds, unlike the
        // WithIntrinsicBounds variant. Without these setBounds calls, the icons would be drawn at
        // zero size.
        yesIcon?.setBounds(
            0,
            0,
            iconSize,
            iconSize
        )
        noIcon?.setBounds(
            0,
            0,
            iconSize,
            iconSize
        )
        val horizontalPadding = 8.scaleWidth
        val verticalPadding = 12.scaleWidth
        // The rows depend on the user's levels and guild, so nothing is added when no current user
        // is available.
        UserUtils.getCurrentUser()?.let { userInfo ->
            val textWealth = TextView(context)
            textWealth.layoutParams = ViewGroup.LayoutParams(
                240.scaleWidth, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textWealth.textSize = 11F
            textWealth.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
            textWealth.setTextColor(
                ContextUtils.getColorRes(
                    ColorRes2.c_808080
                )
            )
            // The required wealth level is passed as text into the localized format string.
            textWealth.text = String.format(
                ContextUtils.getStringRes(StringRes2.family_join_condition_wealth),
                *arrayOf(joinCondition?.wealthLv.toString())
            )

            // A row is satisfied when the user's level is at least the required one. For example,
            // a user level of 5 against a required 3 picks yesIcon, while 2 against 3 picks
            // noIcon. A missing requirement becomes 0.
            val wealthDrawable = if (userInfo.wealthLv >= (joinCondition?.wealthLv ?: 0L)) {
                yesIcon
            } else {
                noIcon
            }
            // In right-to-left layouts the icon goes in the left slot, otherwise in the right
            // slot. Either way it sits at the end of the text.
            if (isRtlLayout()) {
                textWealth.setCompoundDrawables(
                    wealthDrawable,
                    null,
                    null,
                    null,
                )
            } else {
                textWealth.setCompoundDrawables(
                    null,
                    null,
                    wealthDrawable,
                    null,
                )
            }
            conditionsList.addView(textWealth)

            // divider line
            val dividerWealth = View(context)
            dividerWealth.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1.scaleWidth
            )
            dividerWealth.setBackgroundColor(
                ContextUtils.getColorRes(
                    ColorRes2.c_FFF2F2F2
                )
            )
            conditionsList.addView(dividerWealth)

            val textCharm = TextView(context)
            textCharm.layoutParams = ViewGroup.LayoutParams(
                240.scaleWidth, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textCharm.textSize = 11F
            textCharm.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
            textCharm.setTextColor(
                ContextUtils.getColorRes(
                    ColorRes2.c_808080
                )
            )
            textCharm.text = String.format(
                ContextUtils.getStringRes(StringRes2.family_join_condition_charm),
                *arrayOf(joinCondition?.charmLv.toString())
            )
            // Uses the same at-least rule as the wealth row, applied to the charm level.
            val charmDrawable = if (userInfo.charmLv >= (joinCondition?.charmLv ?: 0L)) {
                yesIcon
            } else {
                noIcon
            }
            if (isRtlLayout()) {
                textCharm.setCompoundDrawables(
                    charmDrawable,
                    null,
                    null,
                    null,
                )
            } else {
                textCharm.setCompoundDrawables(
                    null,
                    null,
                    charmDrawable,
                    null,
                )
            }
            conditionsList.addView(textCharm)

            //divider line
            val dividerCharm = View(context)
            dividerCharm.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1.scaleWidth
            )
            dividerCharm.setBackgroundColor(
                ContextUtils.getColorRes(
                    ColorRes2.c_FFF2F2F2
                )
            )
            conditionsList.addView(dividerCharm)

            val textIdentity = TextView(context)
            textIdentity.layoutParams = ViewGroup.LayoutParams(
                240.scaleWidth, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textIdentity.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
            textIdentity.textSize = 11F
            textIdentity.setTextColor(
                ContextUtils.getColorRes(
                    ColorRes2.c_808080
                )
            )
            // not satisfied when anchor type 1 is required and the user has no guild
            val identityDrawable =
                if (userInfo.guild_id == 0L && joinCondition?.anchorType?.equals(1) == true) {
                    noIcon
                } else {
                    yesIcon
                }
            // The label depends only on anchorType, while the icon also depends on guild_id. For
            // example, anchorType 1 with guild_id 0 shows the first label with noIcon. anchorType
            // 1 with guild_id 7 shows the first label with yesIcon. A null or any other anchorType
            // shows the second label with yesIcon.
            if ( (joinCondition?.anchorType ?: 0) == 1) {
                textIdentity.text =
                    ContextUtils.getStringRes(StringRes2.array_item_dientity_1)
            } else {
                textIdentity.text =
                    ContextUtils.getStringRes(StringRes2.array_item_dientity_2)
            }
            if (isRtlLayout()) {
                textIdentity.setCompoundDrawables(
                    identityDrawable,
                    null,
                    null,
                    null,
                )
            } else {
                textIdentity.setCompoundDrawables(
                    null,
                    null,
                    identityDrawable,
                    null,
                )
            }
            // The identity row is last and has no divider after it. The list therefore holds three
            // rows separated by two dividers.
            conditionsList.addView(textIdentity)
        }
    }

    /**
     * Window attributes are changed after super.onCreate. The !! throws if the dialog has no
     * window.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        val layout = window?.attributes
        // Only the width is fixed, at 279 scaled units; the height keeps its existing value.
        layout?.width = 279.scaleWidth
        window!!.attributes = layout
    }
}
