/*
 * Dispatches on an integer kind to act for a relationship list fragment: kind 0 reloads, kinds 1
 * and 3 open the invite dialog from a view click, 2 builds an expansion confirmation dialog, 4
 * handles a load failure, and any other kind binds a UserRelationshipResponse into the fragment's
 * views. The fragment's response field is shared state: the success and failure branches write it,
 * and the dialog branch reads it. Every branch returns Unit so the class fits Function1 from Any
 * to Any.
 */
package com.pelbemex.module.mine.relationship

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.dimenPx
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.exts.showToastRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.module.mine.R
import com.pelbemex.service.entity.UserRelationshipResponse
import java.util.Locale

/**
 * The kind fixed at construction decides how the argument is cast, so pairing a kind with the
 * wrong argument type throws ClassCastException.
 */
class RelationshipItemCallback(
    val fragment: RelationshipItemFragment,
    val kind: Int
) : Function1<Any, Any> {

    override fun invoke(`object`: Any): Any {
        when (kind) {
            0 -> {
                fragment.loadRelationship()
                return Unit
            }
            1 -> {
                (`object` as View)
                fragment.showInviteDialog()
                return Unit
            }
            2 -> {
                (`object` as View)
                // A null response and an allowExpand of false both end here silently, before any
                // dialog work.
                if (fragment.response?.allowExpand != true) return Unit
                val r = fragment.response?.expansionCard
                // A missing card or a negative cost shows a toast instead of the dialog, while a
                // cost of zero still goes on.
                if (r == null || r.cost < 0) {
                    R.string.str_api_code_1.showToastRes()
                    return Unit
                }

                // This context may be null, and it is only checked after the content view is
                // built.
                val activity = fragment.context
                val bg = R.drawable.bg_relationship_expand_dialog
                val cost = r.cost

                val neg = DialogBuilder(
                    fragment.requireContext(),
                    R.string.cancel,
                    ExpandDialogAction1()
                ).apply {
                    gradients = intArrayOf(R.color.c_FFF2F2F2, R.color.c_FFF2F2F2)
                    radius = R.dimen.dp24
                    strokeColor = R.color.c_FFA47B1A
                    strokeWidth = R.dimen.dp36.dimenPx
                    textSize = 14f
                }
                // The confirm action receives the fragment and the cost read above, so the dialog
                // and its action use the same value.
                val pos = DialogBuilder(
                    fragment.requireContext(),
                    R.string.confirm,
                    ExpandDialogAction3(
                        fragment,
                        cost
                    )
                ).apply {
                    type = 0
                    isRight = true
                    gradients = intArrayOf(R.color.c_FFF2D078, R.color.c_FFCD9B1C)
                    radius = R.dimen.dp24
                    strokeColor = R.color.white
                    strokeWidth = R.dimen.dp36.dimenPx
                    textSize = 14f
                }
                // The list order is cancel then confirm, and addAction below keeps that order.
                val actions: MutableList<DialogBuilder> = arrayListOf(neg, pos)

                val contentView =
                    LayoutInflater.from(fragment.requireContext())
                        .inflate(R.layout.dialog_relationship_expand_content, null)
                // A blank name, such as "  ", is replaced by the generic relationship string
                // before it fills the description.
                var expandName = r.name
                if (expandName.isBlank()) {
                    expandName = fragment.getString(R.string.relationship)
                }
                contentView.findViewById<TextView>(R.id.tvRelationshipExpandDialogTitle)?.text =
                    fragment.getString(R.string.str_app_relationship_expand_dialog_title)
                contentView.findViewById<TextView>(R.id.tvRelationshipExpandDialogDesc)?.text =
                    fragment.getString(
                        R.string.str_app_relationship_expand_dialog_desc,
                        expandName,
                        fragment.title
                    )
                contentView.findViewById<ImageView>(R.id.ivRelationshipExpandDialogCard)
                    ?.loadWithOptions(r.image)
                contentView.findViewById<TextView>(R.id.tvRelationshipExpandDialogCost)?.text =
                    cost.toString()

                // Only a live context gets a dialog, and show is guarded again inside apply.
                if (activity == null || activity.isContextDead()) return Unit
                TipsDialogBuilder(activity).apply {
                    backgroundRes = bg
                    title = null
                    titleColor = -1
                    content = null
                    contentColor = -1
                    cancelable = true
                    canceledOnTouchOutside = true
                    customView = contentView
                    actions.forEach { addAction(it) }
                    if (!activity.isContextDead()) show()
                }
                return Unit
            }
            3 -> {
                (`object` as View)
                fragment.showInviteDialog()
                return Unit
            }
            4 -> {
                (`object` as Throwable)
                // On failure the stored response and list are cleared, so a later expand click
                // exits at the allowExpand check.
                fragment.binding.refreshRelationship.finishRefresh()
                fragment.response = null
                fragment.adapter.setNewData(arrayListOf())
                fragment.applyStyle(false)
                return Unit
            }
            else -> {
                val response = `object` as UserRelationshipResponse
                fragment.binding.refreshRelationship.finishRefresh()
                fragment.response = response
                // Locale.ENGLISH keeps the numbers formatted the same way on every device locale.
                // For example, curCount 3 and maxCount 5 fill the two placeholders in that order.
                fragment.binding.tvCapacity.text = String.format(
                    Locale.ENGLISH,
                    R.string.str_app_relationship_capacity.getStringRes(),
                    response.curCount,
                    response.maxCount
                )
                fragment.binding.tvExpand.apply {
                    // With 3 of 5 used the expand label shows, and with 5 of 5 it is gone. This is
                    // separate from allowExpand, which controls layoutExpand below.
                    if (response.curCount < response.maxCount) {
                        text = fragment.getString(R.string.str_app_relationship_expand)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                fragment.binding.layoutExpand.visibility =
                    if (response.allowExpand) View.VISIBLE else View.GONE
                // The response list is copied into a mutable list before it is handed to the
                // adapter.
                val relationships = response.list.toMutableList()
                fragment.adapter.setNewData(relationships)
                if (relationships.isNotEmpty()) {
                    fragment.binding.layoutContent.setBackgroundColor(fragment.getStyle().backgroundColor)
                    fragment.binding.ivBackground.setImageResource(fragment.getStyle().bgImageRes)
                    if (response.allowExpand) {
                    }
                    fragment.binding.layoutList.visibility = View.VISIBLE
                    fragment.binding.layoutEmpty.visibility = View.GONE
                } else {
                    // With an empty list, a missing gift token counts as id 0, so the style is
                    // applied with false unless the id is positive.
                    val giftId = response.giftToken?.giftId ?: 0
                    fragment.applyStyle(giftId > 0)
                }
                // The empty view is configured on every success, whether or not the list has
                // items, and it uses the tip from the current style.
                fragment.adapter.showEmptyView(
                    textRes = fragment.getStyle().emptyTip,
                    textColorRes = R.color.c_FF808080,
                    width = 80.scaleWidth
                )
                return Unit
            }
        }
    }
}
