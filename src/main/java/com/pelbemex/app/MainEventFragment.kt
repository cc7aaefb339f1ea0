/*
 * Hosts the main-screen event reward fragment and drives the loads around it. initView picks a
 * path by whether the setting config has an invite friend link. With a link, it loads event data
 * at once and reloads when an observed event bus value changes. Without one, it goes through the
 * first-recharge popup and then the check-in list. refreshJob and advertDisposable let those loads
 * skip a call while the previous one is still running.
 */
package com.pelbemex.app

import app.locator.AppServices
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.api.GroupApi
import app.api.UserApi
import com.blankj.utilcode.util.FragmentUtils
import com.pelbemex.base.basic.component.core.BaseUIComponentFragment
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.module.group.common.EventRewardFragment
import com.pelbemex.service.entity.Advert
import com.pelbemex.service.entity.app.EventRewardType
import com.pelbemex.service.entity.local.FirstRechargeType
import com.talsavel.http.transformers.SchedulersTransformer
import dispatcher.DispatcherProvider
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.AppRouter

class MainEventFragment : BaseUIComponentFragment(
    R.layout.fragment_main_event,
) {
    private var advertDisposable: Disposable? = null
    var refreshJob: Job? = null

    companion object {
        fun newInstance(): MainEventFragment = MainEventFragment()
    }

    /**
     * 初始化视图
     * 添加EventRewardFragment并设置事件监听
     */
    override fun initView() {
        // The child is told it is the MAIN reward type through the "event_reward_type" argument
        // and is added into lin_event_container.
        val fragment = EventRewardFragment().apply {
            arguments = Bundle().apply {
                putSerializable("event_reward_type", EventRewardType.MAIN)
            }
        }
        FragmentUtils.add(childFragmentManager, fragment, R.id.lin_event_container)
        if (GlobalUserManager.singleton().settingConfig.value.inviteFriendLink.isNotEmpty()) {
            fetchEventData(true)
            // These locals are captured by the observer lambda, so their values persist from one
            // callback to the next.
            var isFirstObserve = true
            var lastValue: Any? = null
            EventBusUtils.observeEvent(this) { value ->
                // 首次回调只记录当前值，之后值变化时重新拉取
                if (isFirstObserve) {
                    isFirstObserve = false
                } else if (value != lastValue) {
                    fetchEventData(false)
                }
                // Updating lastValue on every callback means a repeated value causes no second
                // fetch. For example, A, B, B fetches once.
                lastValue = value
            }
        } else {
            showFirstRechargePopup()
        }
    }

    override fun onFirstResume() {
    }

    fun fetchEventData(forceRefresh: Boolean) {
        val currentJob = refreshJob
        if (currentJob != null && currentJob.isActive) {
            // 上一次任务未结束时不重复启动
            return
        }
        val dispatchers = DispatcherProvider.get()
        // Keeping the job lets the guard above skip calls while one is still active. The invite
        // reward check switches to the main dispatcher for its UI steps.
        refreshJob = lifecycleScope.launch(dispatchers.io()) {
            checkInviteLifecycle(AppServices.get(), forceRefresh)
        }
    }

    fun loadAdverts() {
        val currentDisposable = advertDisposable
        // A subscription that is still live makes the call a no-op, so repeated calls do not stack
        // banner requests.
        if (currentDisposable != null && !currentDisposable.isDisposed) {
            return
        }
        // viewLifecycleOwner throws when the fragment has no view. runCatching turns that into
        // null, and the load is skipped.
        val owner = runCatching { viewLifecycleOwner }.getOrNull() ?: return
        advertDisposable = GroupApi.getApi()
            .getActivityBanners()
            .compose(SchedulersTransformer<List<Advert>>()).bindLifecycle(owner)
            .subscribeWithDefaults(
                onNext = { adverts ->
                    if (adverts.isNotEmpty()) {
                        AppRouter.mineProvider?.showAdverts(adverts, MainActivity::class)
                    }
                },
            )
    }

    /**
     * 加载签到列表
     */
    fun loadCheckInStatus() {
        // Unlike loadAdverts there is no guard here, so each call starts a new request; the result
        // is handed to CallbackDispatcher with index 12.
        val owner = runCatching { viewLifecycleOwner }.getOrNull() ?: return
        UserApi.getApi()
            .getCheckInList()
            .compose(SchedulersTransformer<com.pelbemex.service.entity.CheckInData>()).bindLifecycle(owner)
            .subscribeWithDefaults(
                onNext = { data ->
                    unnamed.CallbackDispatcher(this, 12).invoke(data)
                },
            )
    }

    /**
     * 显示首充窗口逻辑
     * 当用户字段 first_recharge_popup = 1 时显示首充窗口
     */
    fun showFirstRechargePopup() {
        val user = GlobalUserManager.singleton().getUser()
        // Only the exact value 1 shows the popup, and the check-in list then loads once the popup
        // invokes its callback. A null user or any other value loads the list directly.
        if (user?.firstRechargePopup == 1) {
            // 弹出首充窗口
            AppRouter.mineProvider?.showFirstRecharge(
                FirstRechargeType.MAIN,
                MainActivity::class
            ) {
                loadCheckInStatus()
            }
        } else {
            loadCheckInStatus()
        }
    }
}
