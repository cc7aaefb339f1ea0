/*
 * Acts as the callback for the give-VIP dialog, with its action fixed by kind at construction.
 * Kinds 0 and 1 report true or false to the presenter and then close the dialog. Kind 2 sends the
 * give-card request and registers a new handler of kind 3 as its onNext, so the else branch runs
 * when the request emits.
 */
package app.dispatch

import app.api.UserApi
import app.eventbus.EventType
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.mine.StringRes
import com.pelbemex.module.mine.dialog.SendVipDialogFragment
import com.talsavel.http.transformers.SchedulersTransformer

/**
 * 赠送贵族卡弹窗的回调：0、1 分别回调 true、false 并关闭弹窗，2 发起赠送请求，其余处理赠送成功
 */
class SendVipActionHandler(val fragment: SendVipDialogFragment,
                           val kind: Int) : (Any?) -> Unit {
    /**
     * Every branch ignores p1, so kind alone decides the action.
     */
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                fragment.presenter?.invoke(true)
                fragment.dismissAllowingStateLoss()
            }
            1 -> {
                fragment.presenter?.invoke(false)
                fragment.dismissAllowingStateLoss()
            }
            2 -> {
                fragment.apply {
                    // Nothing is sent when nobilityCard is null; otherwise the card's id goes out
                    // as recordId and userInfo's uid, which may be null, as toUid.
                    nobilityCard?.run {
                        UserApi.getApi().giveNobleCard(mapOf("recordId" to id, "toUid" to userInfo?.uid))
                                .compose(SchedulersTransformer())
                                .bindLifecycle(viewLifecycleOwner)
                                .subscribeWithDefaults(onNext = SendVipActionHandler(fragment, 3))
                    }
                }

            }
            else -> {
                // Reached for any kind other than 0, 1 or 2, in practice kind 3 from the request
                // above: it shows a toast, posts the success event, reports true and closes the
                // dialog.
                ToastHelper.showToastRes(StringRes.str_app_aristocracy_give_success)
                postEvent(EventType.ARISTOCRACY_CARD_GIVE_SUCCESSFULLY)
                fragment.presenter?.invoke(true)
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
