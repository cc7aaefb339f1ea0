package androidx.camera.core.impl

import android.view.View
import app.click.EmojiClickHandler
import app.listener.getCurrentGroupId
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.cn.sku.fragments.SKUCoinFragment
import com.pelbemex.cn.sku.fragments.SKURubyFragment
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.fragments.ChatFriendsAdapter
import com.pelbemex.module.chat.fragments.ChatFriendsFragment
import com.pelbemex.module.group.area.GroupAreaFilterAdapter
import com.pelbemex.module.group.dialog.adapter.EmojiVP2Adapter
import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.Emoji
import com.pelbemex.service.entity.Group
import com.zhpan.bannerview.BannerViewPager
import router.AppRouter

/**
 * Listener shared by several screens; kind picks the screen and `owner` is cast to what that kind
 * expects: 16 EmojiVP2Adapter, 23 SKUCoinFragment, 24 SKURubyFragment, 25 ChatFriendsFragment,
 * 26 ChatFriendsAdapter, 28 GroupAreaFilterAdapter.
 */
class SharedListener(@JvmField val owner: Any?, @JvmField val kind: Int) :
    BannerViewPager.OnPageClickListener,
    KeyboardUtils.OnSoftInputChangedListener,
    OnItemClickListener,
    OnItemChildClickListener {

    /** Banner clicks route by the clicked banner's link; a position outside the list does nothing. */
    override fun onPageClick(clickedView: View, position: Int) {
        val banner = when (kind) {
            23 -> (owner as SKUCoinFragment).skuList.getOrNull(position) as? Banner
            else -> (owner as SKURubyFragment).items.getOrNull(position) as? Banner
        }
        if (banner != null) {
            LinkManager.getInstance().routeByScheme(banner.link)
        }
    }

    /** The search box loses focus once the soft keyboard is closed. */
    override fun onSoftInputChanged(height: Int) {
        if (height <= 0) {
            (owner as ChatFriendsFragment).binding.inputIdEt.clearFocus()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            16 -> {
                val pagerAdapter = owner as EmojiVP2Adapter
                // Taps closer together than clickIntervalMs are dropped.
                val now = System.currentTimeMillis()
                if (now - pagerAdapter.lastClickTime < pagerAdapter.clickIntervalMs) return
                pagerAdapter.lastClickTime = now
                val emoji = adapter.getItemOrNull(position) as? Emoji ?: return
                val groupId = getCurrentGroupId()
                val sender = AppRouter.getIMProvider() ?: return
                // An emoji with an SVGA file goes as an SVGA emoji, any other as a plain emoji; once
                // sent, the sender's own seat shows it, as the room hears it from others only.
                if (!emoji.svga.isNullOrEmpty()) {
                    sender.sendGroupSVGAEmojiMessage(groupId, emoji, { null }, { EmojiClickHandler(emoji, 1)(true) }, { null })
                } else {
                    sender.sendGroupEmojiMessage(groupId, emoji, { null }, { EmojiClickHandler(emoji, 0)(true) }, { null })
                }
            }
            else -> {
                val group = (owner as GroupAreaFilterAdapter).data.getOrNull(position) as? Group ?: return
                AppRouter.openGroupWithBundle(group.gid, null)
            }
        }
    }

    /** The find-room button of a friend row opens the room the friend is in. */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id != ChatResourceIds.fg_chat_friends_item_find_room_ib) return
        val friend = (owner as ChatFriendsAdapter).data.getOrNull(position) ?: return
        if (friend.joinGroup > 0) {
            AppRouter.openGroupWithBundle(friend.joinGroup, null)
        }
    }
}
