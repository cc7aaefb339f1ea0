/*
 * Shows a bottom-anchored dialog with two tabs, a conversation list and a friends list, held in a
 * ViewPager2 and kept in step with a MagicIndicator. initView finds the views, rounds the
 * container's top corners, wires tab clicks to the pager and installs an adapter that builds the
 * two child fragments under childFragmentManager. It then binds the indicator to the pager so that
 * swipes move the tab highlight. initData only attaches the close action, so it relies on
 * closeButton having been found in initView; if closeButton is still null, the safe call registers
 * nothing.
 */
package com.pelbemex.module.group.dialog.message

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.pelbemex.base.basic.BaseDialogFragment
import com.pelbemex.base.basic.vp2.ChildVp2Adapter
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.setupMagicIndicator
import com.pelbemex.base.utils.ViewPagerIndicatorHelper
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.fragments.GroupFragmentDispatcher
import com.pelbemex.module.chat.fragments.ChatFriendsFragment
import com.pelbemex.module.chat.im.custom.CustomConversationListFragment
import com.pelbemex.service.entity.ChatFriendParcelable
import com.tencent.bugly.crashreport.CrashReport
import net.lucode.hackware.magicindicator.MagicIndicator
import com.blankj.utilcode.util.ScreenUtils

class GroupMessageFragment : BaseDialogFragment() {

    private var messageContainer: ViewGroup? = null
    private var indicator: MagicIndicator? = null
    var viewPager: ViewPager2? = null
    private var closeButton: View? = null

    companion object {}

    override fun getHeightParam(): Int {
        // Height is a fixed fraction of the screen height, truncated toward zero: an 812 px screen
        // gives 596 px, and a 1624 px screen gives 1192 px.
        return (ScreenUtils.getScreenHeight() * 596f / 812f).toInt()
    }

    override fun getWidthParam(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(
            LayoutIds.fragment_dialog_group_message_v2,
            container, false
        )
    }

    override fun initView(rootView: View) {
        messageContainer = rootView.findViewById(GroupViewIds.fd_message_container)
        indicator = rootView.findViewById(GroupViewIds.fd_message_indicator)
        viewPager = rootView.findViewById(GroupViewIds.fd_message_group_vp2)
        closeButton = rootView.findViewById(GroupViewIds.fd_message_close_ib)

        // 应用圆角背景（上方 24dp 圆角）
        messageContainer?.setCornerBackground(
            ColorRes2.c_FFFFFFFF,
            GroupDimens.dp24, GroupDimens.dp24, GroupDimens.dp0, GroupDimens.dp0
        )

        // 配置 Tab：「消息」「聊友」
        val titles = listOf(
            GroupStrings.str_app_chat_message,
            GroupStrings.str_app_chat_friend,
        )
        // The click lambda reads viewPager at tap time, so it sees the pager assigned above. The
        // title order must match the adapter, where position 0 is the conversation list and every
        // other position is the friends list.
        indicator?.setupMagicIndicator(
            titles,
            { position -> viewPager?.currentItem = position },
            GroupFragmentDispatcher(22),
            false,
        )

        // 绑定 ViewPager 适配器
        viewPager?.adapter = ChildVp2Adapter(
            childFragmentManager,
            lifecycle,
            2,
        ) { position ->
            if (position == 0) CustomConversationListFragment() else ChatFriendsFragment.newInstance(ChatFriendParcelable(1), 0)
        }

        // 联动
        ViewPagerIndicatorHelper.bindIndicator(indicator, viewPager)
    }

    override fun initData() {
        try {
            // Any exception thrown while registering the listener is printed and reported to Bugly
            // instead of crashing the dialog.
            closeButton?.onClick { dismiss() }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
    }
}
