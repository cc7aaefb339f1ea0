/*
 * Runs the gift box detail dialog's actions against shared state on the fragment: the `pending`
 * and `sending` flags, `quantity` and `selectedCount`, with `updateButtonStates` called after they
 * change. Action 7 starts the open-box request and gives a new handler with action 0 as the first
 * subscriber callback and one with action 1 as `onNext`. Actions 4 and 5 step the selection down
 * and up. Action 6 opens a conversation dialog whose callback is a handler with action 8, which
 * lands in the `else` branch and asks the user to confirm sending to the chosen user. Actions 2
 * and 3 clear `sending`; action 3 also refreshes the parent and closes the dialog.
 */
package com.pelbemex.module.mine.store_user

import android.os.Bundle
import androidx.core.os.bundleOf
import app.api.UserApi
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.showToastRes
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.showDialog
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.center.bg.DispatchingAction
import com.pelbemex.module.mine.language.ProviderFactory
import com.pelbemex.service.entity.DressingGiftBoxResp
import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import com.pelbemex.service.entity.base.BaseUserInfo
import com.talsavel.http.transformers.SchedulersTransformer
import router.AppRouter as AppServices
import java.util.Locale

/**
 * Callbacks of the gift box detail dialog; [action] selects which one this instance runs.
 */
class GiftBoxActionHandler(
    private val fragment: DressingGiftBoxDetailDialogFragment,
    private val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (action) {
            0 -> {
                // Cleared before the `isAdded` check so the flag is released even when the
                // fragment has already gone, and a later open is not blocked.
                fragment.pending = false
                if (!fragment.isAdded) {
                    return
                }
                fragment.updateButtonStates()
            }

            1 -> {
                // A hard cast, so any other payload type throws a `ClassCastException` instead of
                // being skipped.
                val settings = it as DressingGiftBoxResp
                val rewardList = settings.items
                val currentActivity = fragment.activity
                fragment.pending = false
                // The activity is read before this check so the result dialog is only shown into
                // an activity that is neither finishing nor destroyed.
                if (!fragment.isAdded || currentActivity == null || currentActivity.isFinishing || currentActivity.isDestroyed) {
                    return
                }
                // Subtracts what was just opened and floors at 0. For example, quantity 5 with 3
                // selected leaves 2.
                fragment.quantity = kotlin.math.max(0, fragment.quantity - fragment.selectedCount)
                var selectedInt = fragment.selectedCount
                // Keep the selection within the remaining quantity.
                selectedInt = if (fragment.quantity > 0) {
                    val quantityInt = fragment.quantity
                    if (selectedInt > quantityInt) {
                        quantityInt
                    } else {
                        selectedInt
                    }.coerceAtLeast(1)
                } else {
                    0
                }
                fragment.selectedCount = selectedInt
                fragment.updateButtonStates()
                // Tells listeners on the parent fragment manager under
                // `request_key_gift_box_changed` that the box counts changed and they should
                // refresh.
                fragment.parentFragmentManager.setFragmentResult(
                    "request_key_gift_box_changed",
                    bundleOf("bundle_key_refresh" to true)
                )
                // Copied into an `ArrayList` because `putParcelableArrayList` takes that type; the
                // result dialog reads it back under `key_reward_list`.
                val rewardListData = ArrayList(rewardList)
                val openResultFragment = DressingGiftBoxOpenResultDialogFragment()
                val args = Bundle()
                args.putParcelableArrayList("key_reward_list", rewardListData)
                openResultFragment.arguments = args
                openResultFragment.showDialog(fragment.activity)
            }

            2 -> {
                // Same pattern as action 0, but for the send flow's `sending` flag.
                fragment.sending = false
                if (!fragment.isAdded) {
                    return
                }
                fragment.updateButtonStates()
            }

            3 -> {
                fragment.sending = false
                if (!fragment.isAdded) {
                    return
                }
                fragment.parentFragmentManager.setFragmentResult(
                    "request_key_gift_box_changed",
                    bundleOf("bundle_key_refresh" to true)
                )
                showToastRes(StringRes2.str_app_give_success)
                fragment.dismissAllowingStateLoss()
            }

            4 -> {
                // Example: quantity 4 with 1 selected gives 0, which is coerced back up to 1. When
                // quantity is 0 or less, the selection is forced to 0.
                val selectedIntPlus = fragment.selectedCount - 1
                val quantityInt = fragment.quantity
                selectedIntPlus.apply {
                    if (quantityInt <= 0) {
                        fragment.selectedCount = 0
                        fragment.updateButtonStates()
                    } else {
                        fragment.selectedCount = this.coerceIn(1, quantityInt)
                        fragment.updateButtonStates()
                    }
                }
            }

            5 -> {
                // Example: quantity 4 with 4 selected gives 5, which is clamped to 4, so the count
                // never goes above what is owned.
                val selectedIntPlus = fragment.selectedCount + 1
                val quantityInt = fragment.quantity
                selectedIntPlus.apply {
                    if (quantityInt <= 0) {
                        fragment.selectedCount = 0
                        fragment.updateButtonStates()
                    } else {
                        fragment.selectedCount = this.coerceIn(1, quantityInt)
                        fragment.updateButtonStates()
                    }
                }
            }

            6 -> {
                // When `getIMProvider` returns null, nothing happens. The picked conversation
                // comes back through the action-8 handler.
                AppServices.getIMProvider()?.showConversationDialog(
                    fragment.childFragmentManager,
                    GiftBoxActionHandler(fragment, 8),
                    ProviderFactory(21)
                )
            }

            7 -> {
                // Blocks a second request while an open or a send is still in flight.
                if (fragment.pending || fragment.sending) {
                    return
                }
                // The view lifecycle owner is null when no view exists, and the request is bound
                // to it, so without a view nothing is sent.
                val lifecycleOwner = fragment.viewLifecycleOwnerLiveData.value ?: return
                val resolvedItem = fragment.giftBox ?: return
                // Nothing is requested when nothing is owned or nothing is selected.
                if (fragment.quantity > 0 && fragment.selectedCount > 0) {
                    // Set before subscribing so repeated taps are rejected until handler 0 or 1
                    // clears it.
                    fragment.pending = true
                    fragment.updateButtonStates()
                    UserApi.getApi().openDressingBox(
                        mapOf(
                            "dressingBoxId" to resolvedItem.dressingBoxId,
                            "quantity" to fragment.selectedCount
                        )
                    ).compose(SchedulersTransformer())
                        .bindLifecycle(lifecycleOwner)
                        .onErrorCatchWithDefaults()
                        .subscribeWithDefaults(
                            GiftBoxActionHandler(fragment, 0),
                            onNext = GiftBoxActionHandler(fragment, 1)
                        )
                }
            }

            else -> {
                // Acts as action 8, fed by the conversation dialog opened in action 6.
                if (!fragment.isAdded || fragment.isDetached) {
                    return
                }
                // Any argument that is not a `BaseUserInfo` is ignored. The assignment shows
                // `BaseUserInfo` is usable as a `BaseSimpleUserInfo`.
                if (it is BaseUserInfo) {
                    val userInfo: BaseSimpleUserInfo = it
                    val safeActivity = fragment.activity
                    // `Locale.ENGLISH` keeps the formatting independent of the device locale. A
                    // null nickname is inserted as an empty string.
                    val str = String.format(
                        Locale.ENGLISH,
                        getStringRes(StringRes2.str_app_dressing_gift_send_confirm_desc),
                        userInfo.nickname.orEmpty()
                    )
                    // The confirm button runs this action with the chosen user.
                    val sendAction = DispatchingAction(fragment, userInfo, 3)
                    val cancelColors = intArrayOf(ColorRes2.c_FFF0F0F0, ColorRes2.c_FFF0F0F0)
                    val confirmColors = intArrayOf(ColorRes2.c_FFF2D078, ColorRes2.c_FFCD9B1C)
                    val cornerRadiusRes = DimenRes2.dp24
                    val cancelTextColor = ColorRes2.c_FFA47D1C
                    val confirmTextColor = ColorRes2.white
                    val buttonHeight = getDimenPixelSize(DimenRes2.dp36)
                    val cancelTextRes = com.pelbemex.base.R.string.str_app_tips_cancel
                    val confirmTextRes = com.pelbemex.base.R.string.str_app_tips_confirm
                    // Null, so clicking the cancel button invokes nothing beyond the button's own
                    // handling.
                    val cancelAction: (() -> Unit)? = null
                    val buttons = ArrayList<DialogButton>()
                    // A generated string resource id is never -1, so both buttons are always
                    // added.
                    if (cancelTextRes != -1) {
                        val button = DialogButton(safeActivity, cancelTextRes) { cancelAction?.invoke() }
                        button.gradientColors = cancelColors
                        button.cornerRadiusRes = cornerRadiusRes
                        if (cancelTextColor != 0) {
                            button.textColorRes = cancelTextColor
                        }
                        if (buttonHeight != 0) {
                            button.height = buttonHeight
                        }
                        button.textSize = 14.0f
                        buttons.add(button)
                    }
                    if (confirmTextRes != -1) {
                        val button = DialogButton(safeActivity, confirmTextRes) { sendAction.invoke() }
                        button.highlighted = true
                        button.gradientColors = confirmColors
                        button.cornerRadiusRes = cornerRadiusRes
                        if (confirmTextColor != 0) {
                            button.textColorRes = confirmTextColor
                        }
                        if (buttonHeight != 0) {
                            button.height = buttonHeight
                        }
                        button.textSize = 14.0f
                        button.style = 0
                        buttons.add(button)
                    }
                    // With no live activity, no dialog is built. Liveness is checked again just
                    // before `show`.
                    if (safeActivity != null && !isContextDead(safeActivity)) {
                        val dialog = TipsDialogBuilder(safeActivity)
                        dialog.titleRes = -1
                        dialog.title = null
                        dialog.contentRes = -1
                        dialog.content = str
                        dialog.cancelable = true
                        dialog.canceledOnTouchOutside = true
                        dialog.onDismiss = null
                        for (button in buttons) {
                            dialog.addAction(button)
                        }
                        if (!isContextDead(safeActivity)) {
                            dialog.show()
                        }
                    }
                }
            }
        }
    }
}
