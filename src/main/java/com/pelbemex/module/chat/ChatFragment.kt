package com.pelbemex.module.chat

import app.adapters.loadImage
import app.adapters.setLayoutBackground
import androidx.fragment.app.activityViewModels
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ChildVp2Adapter
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.theme.MainThemeManager
import com.pelbemex.base.utils.ViewPagerIndicatorHelper
import com.pelbemex.module.chat.databinding.ChatFragmentChatBinding
import com.pelbemex.module.chat.vm.ChatViewModel
import com.pelbemex.module.chat.im.custom.CustomConversationListFragment
import com.pelbemex.module.chat.fragments.ChatFriendsFragment
import com.pelbemex.module.chat.im.RongChatManager
import com.pelbemex.service.entity.ChatFriendParcelable
import io.rong.imlib.model.Conversation
import router.AppRouter
import com.jakewharton.rxbinding4.view.clicks
import app.eventbus.EventType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * 消息模块
 */
class ChatFragment : BaseFragmentKt<ChatFragmentChatBinding, BaseViewModel>(ChatFragmentChatBinding::inflate) {

    /**
     * Scoped to the hosting activity, so other fragments of that activity share this same
     * ChatViewModel.
     */
    private val chatViewModel: ChatViewModel by activityViewModels()

    /**
     * 用于绑定 好友申请未读数 的生命周期
     */
    private var friendCountDisposable: Disposable? = null

    /**
     * tab文字
     */
    val tabTitleRes = intArrayOf(
        R.string.str_app_chat_message,//消息
        R.string.str_app_chat_friend
    )

    var messageColorNormal: Int = 0
    var messageColorSelect: Int = 0

    /**
     * tab指示器 选中的颜色
     */
    var indicatorColorSelect: IntArray = intArrayOf()

    override fun initData() {
        binding.apply {
            // Uses the view lifecycle, so data-binding observers stop when the view is destroyed
            // even if the fragment lives on.
            lifecycleOwner = this@ChatFragment.viewLifecycleOwner
            setViewModel(chatViewModel)
        }
        val themeColors = intArrayOf(
            ColorResource.c_FFF2D078,
            ColorResource.c_FFCD9B1C,
        )

        binding.titleTextView.setGradientBackgroundWithDefaults(themeColors, CoreDimen.dp16)

        // 动态主题适配：顶部背景、消息标题背景、操作按钮图标
        val themeManager = MainThemeManager.instance
        val isDynamicTheme = themeManager.hasDynamicTheme()
        // The dynamic theme applies only when a top background drawable also exists. Otherwise
        // every view falls back to the bundled defaults.
        binding.topShadowIv.also { topShadow ->
            if (isDynamicTheme && themeManager.topBackgroundDrawable != null) {
                binding.fgChatCL.setLayoutBackground(themeManager.homeReCommendBackgroundDrawable)
                topShadow.loadImage(themeManager.topBackgroundDrawable, isStroke = false)
                // 操作按钮图标：用主题图标（addFriend → topAddFriendDrawable）
                binding.fgChatFriendAddIb.setImageDrawable(themeManager.topAddFriendDrawable)
                binding.fgChatFriendMessageIb.setImageDrawable(themeManager.topNotificationDrawable)
            } else {
                topShadow.showPlaceholder(R.mipmap.bg_main_top)
                binding.fgChatFriendAddIb.showPlaceholder(R.mipmap.ic_chat_friend_add_2026)
                binding.fgChatFriendMessageIb.showPlaceholder(R.mipmap.ic_moment_notification_none)
                binding.fgChatCL.background = themeManager.defaultThemeAdapter.homeReCommendBackgroundDrawable
            }
        }
        // 消息颜色适配
        refreshThemeColors()

        // 通知按钮点击
        binding.fgChatFriendMessageIb.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(
                FriendApplyClickConsumer(),
                ErrorLogConsumer()//报错后的executor
            )

        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = ChatTabAdapter(this, binding)

        // 初始化指示器
        binding.magicIndicator.let { magicIndicator ->
            magicIndicator.navigator = commonNavigator

            // Two pages to match the two tab titles. Index 0 is messages, and any other index is
            // friends.
            binding.viewPager.let { viewPager ->
                viewPager.adapter =
                    ChildVp2Adapter(
                        fragmentManager = childFragmentManager,
                        lifecycle = lifecycle,
                        fragmentSize = 2,
                        onCreateFragment = {
                            if (it == 0) {
                                CustomConversationListFragment()
                            } else {
                                ChatFriendsFragment.newInstance(ChatFriendParcelable(1), 0)
                            }
                        })
                // Keeps the indicator selection and the pager position in step in both directions.
                ViewPagerIndicatorHelper.bindIndicator(magicIndicator, viewPager)
            }
        }
        binding.fgChatFriendAddIb.onClick {
            // Navigation is skipped when the fragment has no context, such as after it is
            // detached.
            context?.run {
                AppRouter.navigate("/module_chat/FriendSuggestActivity")
            }
        }
    }

    override fun onFirstResume() = Unit

    /**
     * 收到好友申请时刷新申请数量；主题刷新时更新顶部样式和tab颜色
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScopeEvent(scopeEvent: EventType) {
        // Friend-apply and theme events are checked independently, and each event matches at most
        // one of them.
        if (scopeEvent == EventType.FRIEND_APPLY_RECEIVED) {
            refreshFriendApplyCount()
        }
        if (scopeEvent == EventType.APP_MAIN_THEME_REFRESH) {
            val dm = MainThemeManager.instance
            // Only a dynamic theme is reapplied here. Without one, the views keep whatever they
            // currently show.
            if (dm.hasDynamicTheme()) {
                binding.fgChatCL.setLayoutBackground(dm.homeReCommendBackgroundDrawable)
                binding.topShadowIv.loadImage(dm.topBackgroundDrawable, isStroke = false)
                binding.fgChatFriendAddIb.setImageDrawable(MainThemeManager.instance.topAddFriendDrawable)
                refreshThemeColors()
                // Redraws the tabs so they read the colour fields that were just refreshed.
                binding.magicIndicator.navigator.notifyDataSetChanged()
            }
        }
    }

    /**
     * The previous request is disposed first, so only the latest count redraws the tabs. Both
     * resume and friend-apply events restart it.
     */
    private fun refreshFriendApplyCount() {
        friendCountDisposable?.dispose()
        friendCountDisposable =
            Observable.create<Int> { emitter ->
                RongChatManager.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, "SYSTEM_FRIEND", ApplyCountAction(emitter, 0))
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ApplyCountStartLogger)
                .doOnNext(FriendApplyCountConsumer)
                .bindLifecycleObservable(lifecycleOwner = this@ChatFragment)
                .subscribeWithDefaults { appCount ->
                        binding.magicIndicator.navigator.notifyDataSetChanged()
                    }
    }

    override fun isNeededEventBus() = true

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the last count request when the fragment is destroyed.
        friendCountDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so counts that changed while the fragment was away show on
        // return.
        refreshFriendApplyCount()
    }

    /**
     * Takes colours from the dynamic theme when one exists, otherwise from the default theme
     * adapter. Callers redraw the indicator afterwards when needed.
     */
    private fun refreshThemeColors() {
        if (MainThemeManager.instance.hasDynamicTheme()) {
            messageColorNormal = MainThemeManager.instance.messageColorNormal
            messageColorSelect = MainThemeManager.instance.messageColorSelect
            indicatorColorSelect = MainThemeManager.instance.messageIndicatorColorSelect
        } else {
            messageColorNormal = MainThemeManager.instance.defaultThemeAdapter.messageColorNormal
            messageColorSelect = MainThemeManager.instance.defaultThemeAdapter.messageColorSelect
            indicatorColorSelect = MainThemeManager.instance.defaultThemeAdapter.messageIndicatorColorSelect
        }
    }
}
