/*
 * Runs as a ViewModel that subscribes to EventBus. When a sign-in or new-benefits dialog is
 * dismissed, it requests the guide icon state from UserApi. On each lifecycle start it asks
 * GuideManager to check the new-hand icon state for the owner. At most one request subscription is
 * held; it is replaced on every matching event and disposed in onDestroy. Results go to a
 * ChatDispatchCallback built with 24, and errors to one built with 25.
 */
package com.pelbemex.module.group

import androidx.lifecycle.LifecycleOwner
import app.api.UserApi
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.lib.gui.GuideManager
import com.pelbemex.module.chat.im.ChatDispatchCallback
import com.talsavel.http.transformers.SchedulersTransformer
import app.eventbus.EventType
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc   首页视图模型。监听签到/新人福利弹窗关闭事件，
 *         查询新手引导图标状态。
 *
 */
class HomeViewModel : BaseViewModel() {
    /**
     * Holds the latest guide-icon request, so a newer event can cancel an unfinished one.
     */
    private var scopeEventDisposable: Disposable? = null
    /**
     * Returning true registers this model with EventBus, which is what lets onScopeEvent receive
     * events.
     */
    override fun isNeededEventBus(): Boolean = true
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        scopeEventDisposable?.dispose()
    }

    /**
     * BACKGROUND mode delivers on a background thread when the event is posted from the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onScopeEvent(scopeEvent: EventType) {
        when (scopeEvent) {
            EventType.APP_SIGN_DIALOG_DISMISS, EventType.RECOMMEND_SIGN_ENTER_HIDE,
            EventType.APP_NEW_BENEFITS_DIALOG_DISMISS
                -> {
                // Each dismiss event disposes and replaces the stored subscription. The new state goes to
                // the home tab's entry icon.
                scopeEventDisposable?.dispose()
                scopeEventDisposable =  UserApi.getApi().getGuideIconState()
                    .compose(SchedulersTransformer())
                    .subscribeWithDefaults(onError = ChatDispatchCallback(25), onNext = ChatDispatchCallback(24))
            }
            else -> {}
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super<BaseViewModel>.onStart(owner)
        GuideManager.getInstance().checkNewHandIconState(owner)
    }
}
