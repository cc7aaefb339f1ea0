/*
 * Runs one of four callbacks for the nobility card screen, picked by the kind given at
 * construction, and casts its argument to the type that callback expects. Kind 0 opens the user
 * search dialog with the activity's selected card. Kind 1 builds a tips dialog whose text and
 * buttons depend on how the current user's noble level compares with the card's level. Kind 2
 * takes the argument as an error and sets the adapter's empty view. Any other kind takes the
 * argument as the card list, gives it to the adapter and sets the same empty view.
 */
package com.pelbemex.module.mine.noble

import android.os.Bundle
import android.view.View
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.getStringResFrom
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.center.bg.DispatchingAction
import com.pelbemex.module.mine.dialog.SearchUserDialogFragment
import com.pelbemex.service.entity.noble.NobilityCard

/**
 * Implements a one-argument function type so that one class can serve several listeners. The kind
 * must match what the caller passes, because an argument of the wrong type fails its cast with
 * ClassCastException.
 */
class NobilityCardClickHandler(private val activity: NobilityCardActivity, private val kind: Int) :
    (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as View
                val selectedCard: NobilityCard? = activity.selectedCard
                val dialog = SearchUserDialogFragment()
                // putParcelable accepts null, so with no card selected the dialog still opens,
                // with a null value under this key.
                dialog.arguments =
                    Bundle().apply {
                        putParcelable(
                            "page_nobility_card_key",
                            selectedCard,
                        )
                    }
                dialog.show(activity.supportFragmentManager, "SearchUserDialogFragment_tag")
            }
            1 -> {
                val it = p1 as View
                val selectedCard: NobilityCard? = activity.selectedCard
                val cardNobleId = selectedCard?.nobleid
                // Nothing happens when no card is selected or when its noble id is null or 0, so
                // the dialog is offered only for a card with a nonzero level id.
                if (selectedCard != null && cardNobleId != null && cardNobleId != 0) {
                    val nobleLvId =
                        GlobalUserManager.instance.registerUserChanged()
                            .value.nobleLvId
                    // By default the positive button runs DispatchingAction with the card. Only
                    // the higher-level branch clears this action.
                    var posAction: DispatchingAction? = DispatchingAction(selectedCard, activity, 1)
                    val negText: Int
                    val posText: Int
                    val tipsContent: String
                    // For a card with level 3, a user at level 5 gets a notice with only a got-it
                    // button. A user at level 2 gets cancel and confirm with the already-active
                    // warning. A user at level 0 or 3 gets cancel and confirm with the card's name
                    // formatted into the use tip.
                    if (nobleLvId != 0 && nobleLvId != cardNobleId) {
                        if (nobleLvId > cardNobleId) {
                            // 如果有更高的贵族等级
                            negText = StringRes2.str_app_setting_account_got_it
                            tipsContent =
                                getStringResFrom(
                                    activity,
                                    StringRes2.str_app_content_tips_higher_level_vip,
                                )
                            // -1 means no button, because the builders below skip any text equal
                            // to -1.
                            posText = -1
                            posAction = null
                        } else {
                            // 当前贵族等级低于卡片的贵族等级
                            negText = StringRes2.str_app_tips_cancel
                            posText = StringRes2.str_app_tips_confirm
                            tipsContent =
                                getStringResFrom(
                                    activity,
                                    StringRes2.str_app_content_tips_use_vip_but_already_active,
                                )
                        }
                    } else {
                        negText = StringRes2.str_app_tips_cancel
                        posText = StringRes2.str_app_tips_confirm
                        tipsContent =
                            formatStringRes(
                                StringRes2.str_app_aristocracy_use_tips,
                                selectedCard.name,
                            )
                    }

                    val ctx = activity.hostContext
                    val negColors = intArrayOf(ColorRes2.c_fff2f2f2, ColorRes2.c_fff2f2f2)
                    val posColors = intArrayOf(ColorRes2.c_FFF2D078, ColorRes2.c_FFCD9B1C)
                    // The dp36 size in pixels becomes the corner radius of both buttons, and it is
                    // skipped when it resolves to 0.
                    val buttonHeight = DimenRes2.dp36.getDimenPixelSize()
                    val actions = ArrayList<DialogBuilder>()
                    // Every branch above sets negText to a string resource, so this button is
                    // always added.
                    if (negText != -1) {
                        val negAction = DialogBuilder(ctx, negText) { _, _ -> }
                        negAction.weights = negColors
                        negAction.padding = DimenRes2.dp24
                        if (ColorRes2.c_FFA47B1A != 0) {
                            negAction.margin = ColorRes2.c_FFA47B1A
                        }
                        if (buttonHeight != 0) {
                            negAction.radius = buttonHeight
                        }
                        negAction.textSize = 14f
                        actions.add(negAction)
                    }
                    if (posText != -1) {
                        // posAction is null only in the higher-level branch, and that branch also
                        // sets posText to -1, so this button is never built without an action.
                        val positiveAction = DialogBuilder(ctx, posText) { _, _ -> posAction?.invoke() }
                        // Only the positive button sets dismissed to true; the negative button
                        // keeps DialogBuilder's default.
                        positiveAction.dismissed = true
                        positiveAction.weights = posColors
                        positiveAction.padding = DimenRes2.dp24
                        if (ColorRes2.white != 0) {
                            positiveAction.margin = ColorRes2.white
                        }
                        if (buttonHeight != 0) {
                            positiveAction.radius = buttonHeight
                        }
                        positiveAction.textSize = 14f
                        positiveAction.mode = 0
                        actions.add(positiveAction)
                    }

                    // The host context is checked here and again just before show(), so a context
                    // that dies while the dialog is being built never gets it shown.
                    if (!isContextDead(ctx)) {
                        val tipsDialogBuilder = TipsDialogBuilder(ctx)
                        tipsDialogBuilder.apply {
                            backgroundRes = -1
                            title = null
                            titleColor = -1
                            content = tipsContent
                            contentColor = ColorRes2.c_FF000000
                            cancelable = true
                            canceledOnTouchOutside = true
                            customView = null
                            // Buttons are added in list order: the negative button first, then the
                            // positive one when present.
                            for (action in actions) {
                                addAction(action)
                            }
                            if (!isContextDead(ctx)) {
                                show()
                            }
                        }
                    }
                }
            }
            2 -> {
                // The error itself is dropped; only the empty view is set on the adapter.
                val it = p1 as Throwable

                activity.cardAdapter.showEmptyView(
                    imageRes = DrawableRes2.img_default_no_item,
                    textRes = StringRes2.str_app_no_nobility_card)
            }
            else -> {
                // Only the List type is checked at runtime, so elements of another type fail
                // later, when they are read as NobilityCard.
                @Suppress("UNCHECKED_CAST")
                val it = p1 as List<NobilityCard>
                // The list is set first and the empty view is set after it on every load, in the
                // same form as in the error branch.
                activity.cardAdapter.setList(it)

                activity.cardAdapter.showEmptyView(
                    imageRes = DrawableRes2.img_default_no_item,
                    textRes = StringRes2.str_app_no_nobility_card)
            }
        }
        // Every branch returns Unit, which satisfies the Any? return type of the function type.
        return Unit
    }
}
