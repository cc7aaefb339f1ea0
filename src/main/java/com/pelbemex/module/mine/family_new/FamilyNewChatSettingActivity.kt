/*
 * Shows the settings page of a family chat group: a grid of members fetched once on creation, a
 * link to the full member page, and a switch for the group's do-not-disturb state. Route extras
 * fill familyId, familyPower and familyGroupId. onAfterCreate sends familyId with the scroll
 * cursor and keyword to the member request, and its error and result go to
 * FamilyChatSettingCallback with codes 0 and 1. initViewObservable builds the list and shows the
 * member entry only to members above power 1 who are viewing their current family. It also queries
 * the notification status for familyGroupId, and tapping a member opens that member's profile.
 */
package com.pelbemex.module.mine.family_new

import android.os.Bundle
import android.view.View
import app.api.UserApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.dialog.CheckedChangeListener
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.createGridLayoutManager
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.subscribeWithDefaults
import app.adapters.setVisible
import com.pelbemex.module.group.widget.CallbackDispatcher
import com.pelbemex.module.mine.MineClickDispatcher
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityFamilySettingNewBinding
import com.pelbemex.module.mine.family_new.adapter.FamilyNewMemberAdapter
import com.pelbemex.module.mine.provider.MineProviderImpl
import com.pelbemex.service.entity.FamilyNewMemberInfo
import io.rong.imlib.model.Conversation
import androidx.annotation.Keep as PageMarker
import router.AppRouter as AppServices
import router.AppRouter as ProfileRouter
import com.blankj.utilcode.util.LogUtils
import com.pelbemex.base.exts.getStringRes

@PageMarker
@Route(
    name = "家族聊天群的设置页面新版",
    path = "/module_mine/FamilyNewChatSettingActivity"
)
class FamilyNewChatSettingActivity :
    Hilt_FamilyNewChatSettingActivity<
            ActivityFamilySettingNewBinding,
            BaseViewModel>(
        ActivityFamilySettingNewBinding::inflate
    ), OnItemClickListener {

    @JvmField
    @Autowired(name = "page_family_id")
    var familyId: Long = 0

    @JvmField
    @Autowired(name = "page_family_power")
    var familyPower: Int = 0

    @JvmField
    @Autowired(name = "familyGroupId")
    var familyGroupId: String = ""

    // 分页参数
    val pageSize: Int = 3
    /**
     * keyword is fixed empty and scrollId starts empty. scrollId is a nullable var, so the request
     * below falls back to an empty string when it is null.
     */
    private val keyword: String = ""
    var scrollId: String? = ""

    /**
     * The adapter is built with an empty list when the activity is constructed and registers this
     * activity as its item click listener, so taps arrive in onItemClick.
     */
    val memberAdapter = FamilyNewMemberAdapter(arrayListOf<FamilyNewMemberInfo>()).apply {
        setOnItemClickListener(this@FamilyNewChatSettingActivity)
    }

    override fun isMainActivity(): Boolean {
        return true
    }

    /**
     * The member request is bound to this activity's lifecycle. FamilyChatSettingCallback receives
     * the error with code 0 and the result with code 1.
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // 请求成员列表
        UserApi.getFamilyMembers(
            mapOf(
                "scroll" to (scrollId ?: ""),
                "familyId" to familyId,
                "keyword" to keyword
            )
        ).bindLifecycle(this).subscribeWithDefaults(
            onError = FamilyChatSettingCallback(this, 0),
            onNext = FamilyChatSettingCallback(this, 1)
        )
    }

    override fun initViewObservable() {
        with(binding) {
            topBar.setTitle(getStringRes(R.string.str_app_family_setting_title))
            topBar.addLeftImageButton(R.drawable.main_back_white, R.id.topbar_left_button)
                .setOnClickListener { finish() }

            // 初始化RecyclerView
            listRecyclerView.apply {
                adapter = memberAdapter
                layoutManager = 3.createGridLayoutManager()
                addDivider()
            }

            // 根据权限显示成员列表
            val isVisible = familyPower > 1 && UserUtils.getCurrentFamilyId() == familyId
            // isVisible needs both a power above 1 and a current family equal to familyId. For
            // example, power 2 in family 7 viewing family 7 shows the entry, while power 1, or
            // power 3 viewing family 8, hides it.
            topDivider.setVisible(isVisible)
            familyNewMemberLayout.apply {
                if (isVisible) {
                    // The click handler with code 2 is attached only when the entry is visible, so
                    // a hidden entry never gets one.
                    onClick(block = FamilyChatSettingCallback(this@FamilyNewChatSettingActivity, 2))
                }
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }

            // The more icon opens the member page without any power check. It passes familyId
            // under the same extra key this page reads.
            listMoreImage.setOnClickListener { AppServices.navigate("/module_mine/FamilyNewMemberActivity", mapOf("page_family_id" to familyId)) }

            familyMuteSwitch.apply {
                LogUtils.dTag("ddddddd", familyGroupId)
                // The check listener is attached before the status query starts. The query is made
                // for a group conversation with familyGroupId, and its outcome goes to
                // MineClickDispatcher 14 and CallbackDispatcher 20, which is built on the binding.
                setOnCheckedChangeListener(CheckedChangeListener(this@FamilyNewChatSettingActivity, 1))
                // 查询群消息免打扰状态
                MineProviderImpl().getNotificationStatus(
                    Conversation.ConversationType.GROUP,
                    familyGroupId, MineClickDispatcher(14), CallbackDispatcher(this@with, 20)
                )
            }
        }
    }

    /**
     * Called for taps on memberAdapter items. The item is read from adapter.data by position.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // An out-of-range position, or an item that is not a FamilyNewMemberInfo, returns without
        // opening a profile.
        val member = adapter.data.getOrNull(position) as? FamilyNewMemberInfo ?: return
        // The member's uid is the only value passed to the profile route.
        ProfileRouter.openProfileCenter(member.uid)
    }

}
