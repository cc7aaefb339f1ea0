/*
 * Handles every button action of the PK creation dialog, with the integer mode picking the action.
 * Modes 0 to 2 dismiss the dialog or switch tabs, and mode 3 opens a target chooser. Mode 4 reads
 * the dialog's pageType, tabIndexState, targetIdState and tabType into a request, then posts it
 * through ReportApi.addPk. The result is handled by a second instance of this class created with
 * mode 5, which falls into the final branch: show a toast, notify the caller, refresh coins and
 * close.
 */
package com.pelbemex.module.group.pk

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.fragments.GroupFragmentDispatcher
import com.talsavel.http.transformers.SchedulersTransformer
import app.listener.getCurrentGroupId
import app.api.ReportApi
import router.AppRouter

class PKCreateDialogClickHandler(private val fragment: PKCreateDialogFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(PKCreateDialogFragment) {
            when (mode) {
                0 -> fragment.dismiss()
                // Mode 1 selects tab 2 and mode 2 selects tab 1, so the mode number and the tab
                // index are not the same value.
                1 -> fragment.setTabSelected(2)
                2 -> fragment.setTabSelected(1)
                3 -> {
                    // A pageType of 1 opens the user chooser and any other value opens the group
                    // chooser. Both receive the current group id under "page_group_id".
                    if (fragment.pageType == 1) {
                        AppRouter.navigate(
                            "/module_group/PKChooseUserTargetActivity",
                            SharedHelpers.singleEntryMap("page_group_id", getCurrentGroupId()),
                            requestCode = -1
                        )
                    } else {
                        AppRouter.navigate(
                            "/module_group/PKChooseGroupTargetActivity",
                            SharedHelpers.singleEntryMap("page_group_id", getCurrentGroupId()),
                            requestCode = -1
                        )
                    }
                }
                4 -> {

                    val map = HashMap<String, Any?>()
                    map["pkType"] = fragment.pageType
                    map["gid"] = getCurrentGroupId()
                    map["giftId"] = fragment.tabIndexState.get()
                    // Only one target key is sent: "joinuid" when pageType is 1, otherwise
                    // "joingid". Both take the same targetIdState value.
                    if (fragment.pageType == 1) {
                        map["joinuid"] = fragment.targetIdState.get()
                    } else {
                        map["joingid"] = fragment.targetIdState.get()
                    }
                    map["color"] = fragment.tabType
                    // The call is bound to the fragment's lifecycle, and each value it emits
                    // reaches a new handler with mode 5, which runs the else branch.
                    ReportApi.getApi().addPk(map).compose(SchedulersTransformer())
                        .bindLifecycle(fragment)
                        .onErrorCatchWithDefaults()
                        .subscribeWithDefaults(onNext = PKCreateDialogClickHandler(fragment, 5))
                }
                else -> {
                    // Any mode outside 0 to 4 lands here. dismiss() comes last, so the result
                    // callback and the coin refresh start while the fragment is still attached.
                    ToastHelper.showToastRes(GroupStrings.str_app_pk_add_success)
                    fragment.onResultCallback?.invoke()
                    GlobalUserManager.getInstance().refreshUserCoin(coinInvoke = GroupFragmentDispatcher(21))
                    fragment.dismiss()
                }
            }
        }
    }
}
