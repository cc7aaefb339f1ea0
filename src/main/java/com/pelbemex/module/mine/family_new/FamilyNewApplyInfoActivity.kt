/*
 * Shows the family creation form, loads the user's apply info once on creation, and sends every
 * button press and text change to numbered handlers. onAfterCreate fetches the apply info with a
 * loading indicator and passes the result to FamilyApplyInfoActionHandler with code 3.
 * initViewObservable wires the three inputs to FamilyCreateInputListener with indices 0 to 2, and
 * the three buttons to the action handler with codes 0 to 2. Both helpers receive this activity,
 * so its public create fields, joinMode and updateStatusViews are open to them; updateStatusViews
 * replaces the form with the review or rejection panel.
 */
package com.pelbemex.module.mine.family_new

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import app.api.UserApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.textChanges
import app.adapters.setVisible
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityFamilyCreateBinding
import com.pelbemex.service.entity.FamilyNewApplyInfo
import com.talsavel.http.BaseResult
import com.talsavel.http.transformers.SchedulersTransformer

/**
 * 家族信息设置页面
 */
@Route(path = "/module_mine/FamilyApplyInfoActivity")
class FamilyNewApplyInfoActivity :
    Hilt_FamilyNewApplyInfoActivity<ActivityFamilyCreateBinding, BaseViewModel>(
        ActivityFamilyCreateBinding::inflate
    ) {

    /**
     * FREE_JOIN_FLAG is the joinMode value checked when choosing the join tip text; any other
     * value gets the review text.
     */
    companion object {
        /** 自由加入 */
        private const val FREE_JOIN_FLAG = 0
    }

    val createName: String = ""
    var createNameplate: String = ""
    var createDescription: String = ""
    var createNotice: String = ""

    /**
     * Starts at 1 and is set to 1 again in initViewObservable before the tip text is chosen.
     */
    var joinMode: Int = 1

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // retry(2L) resubscribes after an error up to two more times, so the request is tried at
        // most three times before the error is passed on.
        UserApi.getApi().getFamilyCreateApplyInfo()
            .compose(SchedulersTransformer<FamilyNewApplyInfo>())
            .bindWithLoading(this, true)
            .retry(2L)
            .subscribeWithDefaults(onNext = FamilyApplyInfoActionHandler(this, 3))
    }

    override fun initViewObservable() {
        with(binding) {
            topBar.setTitle(getStringRes(R.string.str_app_family_to_create))
            topBar.addLeftImageButton(R.drawable.main_back_white, R.id.topbar_left_button)
                .setOnClickListener { finish() }

            // Each input's changes go to its own FamilyCreateInputListener, and the trailing index
            // tells them apart: 0 for the name, 1 for the nameplate and 2 for the announcement.
            // bindLifecycleObservable ties each stream to this activity.
            nameEdit.textChanges()
                .bindLifecycleObservable(this@FamilyNewApplyInfoActivity)
                .subscribeObservableWithDefaults(
                    onNext = FamilyCreateInputListener(
                        this@FamilyNewApplyInfoActivity,
                        this@with,
                        0
                    )
                )

            nameplateEdit.textChanges()
                .bindLifecycleObservable(this@FamilyNewApplyInfoActivity)
                .subscribeObservableWithDefaults(
                    onNext = FamilyCreateInputListener(
                        this@FamilyNewApplyInfoActivity,
                        this@with,
                        1
                    )
                )

            // ScrollingMovementMethod lets the announcement text scroll inside its own bounds.
            announcementEdit.movementMethod = ScrollingMovementMethod()
            // While the text can still scroll down, the parent is asked not to intercept, so the
            // drag scrolls the announcement rather than the page. Only the downward direction is
            // checked. Returning false leaves the event to the edit text itself, so its cursor and
            // focus handling still work.
            announcementEdit.setOnTouchListener { v, event ->
                val canScrollVertically = v.canScrollVertically(1)
                v.parent.requestDisallowInterceptTouchEvent(canScrollVertically)
                false
            }

            announcementEdit.textChanges()
                .bindLifecycleObservable(this@FamilyNewApplyInfoActivity)
                .subscribeObservableWithDefaults(
                    onNext = FamilyCreateInputListener(
                        this@FamilyNewApplyInfoActivity,
                        this@with,
                        2
                    )
                )

            // onClick1000 wraps each button. The action codes are 0 for create, 1 for the recreate
            // button on the rejection panel and 2 for the join mode text.
            createButton.onClick1000(
                block = FamilyApplyInfoActionHandler(
                    this@FamilyNewApplyInfoActivity,
                    0
                )
            )

            rejectRecreateButton.onClick1000(
                block = FamilyApplyInfoActionHandler(
                    this@FamilyNewApplyInfoActivity,
                    1
                )
            )

            // 设置加入模式点击事件
            userJoinSetText.onClick1000(
                block = FamilyApplyInfoActionHandler(
                    this@FamilyNewApplyInfoActivity,
                    2
                )
            )

            // 默认加入模式为 1，0 为自由加入
            joinMode = 1

            // 更新加入模式提示文字
            userJoinSetTipText.text = if (joinMode == FREE_JOIN_FLAG) {
                // joinMode was just set to 1, which is not FREE_JOIN_FLAG 0, so this branch is
                // skipped and the review text below is shown.
                getStringRes(R.string.str_app_family_create_join_free)
            } else {
                getStringRes(R.string.str_app_family_create_join_process)
            }
        }
    }

    /** uiStatus: 2 审核中，3 被拒绝 */
    fun updateStatusViews(uiStatus: Int, rejectInfo: String? = null) {
        with(binding) {
            // Every call hides the form, whatever uiStatus is. processingUi shows only for 2 and
            // rejectRoot only for 3, so any other value, such as 1, leaves all three hidden.
            contentScroll.visibility = View.GONE
            processingUi.setVisible(uiStatus == 2)
            if (uiStatus == 3) {
                // The reject reason is written only for status 3, and a null rejectInfo is
                // formatted as an empty string.
                rejectTipText.text =
                    formatStringRes(R.string.str_app_family_create_fail_tip, rejectInfo ?: "")
            }
            rejectRoot.setVisible(uiStatus == 3)
        }
    }

    override fun onDestroy() {
        // The SVGA release is wrapped so that an exception from it cannot stop super.onDestroy
        // from running. It is done before that call.
        try {
            binding.logoImage.releaseSvga(true)
        } catch (e: Exception) {
        }
        super.onDestroy()
    }
}
