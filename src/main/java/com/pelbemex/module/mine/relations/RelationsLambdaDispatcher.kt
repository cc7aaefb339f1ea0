/*
 * Acts as a single no-argument function whose behaviour is chosen by type when it is invoked, with
 * target cast to whatever class that behaviour expects. Some types build list or pager adapters
 * and wire their click listeners to the owning screen or dialog. Others tear down or release a
 * view or animation, send chat messages, open a screen or link, or read a value off target. A
 * target of the wrong class fails with a ClassCastException at invoke time, not at construction.
 * Behaviours with no result return Unit.
 */
package com.pelbemex.module.mine.relations

import android.view.ViewGroup
import captcha.CaptchaApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.module.group.GroupActionHandler
import com.pelbemex.module.group.chat.RCChatManager
import com.pelbemex.module.group.dialog.game.share.GameRoomShareDialogFragment
import com.pelbemex.module.group.dialog.game.share.GameRoomShareUserAdapter
import com.pelbemex.module.group.dialog.gift.popup.PopupGiftSelectedCount
import com.pelbemex.module.group.dialog.gift.popup.PopupGiftSelectedUser
import com.pelbemex.module.group.dialog.gift.popup.PopupSelectedCountAdapter
import com.pelbemex.module.group.dialog.gift.popup.PopupSelectedUserAdapter
import com.pelbemex.module.group.fragments.popular.PopularListenerDispatcher
import com.pelbemex.module.group.widget.emoji.MicEmojiLayout
import com.pelbemex.module.group.widget.emoji.SVGAEmojiView
import com.pelbemex.base.utils.link.LinkManager
import androidx.recyclerview.widget.GridLayoutManager
import com.pelbemex.module.mine.relationship.RelationshipFragment
import com.pelbemex.module.mine.relationship.RelationshipFragmentPagerAdapter
import com.pelbemex.module.mine.store.PelbemexStoreFgAdapter
import com.pelbemex.module.mine.store.PelbemexStoreFragment
import com.pelbemex.service.entity.CommentBean
import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.MomentBean
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qgame.animplayer.mix.MixAnimPlugin
import com.almefen.module.moment.details.MomentBeanResultHandler
import kotlin.jvm.internal.Ref
import app.sybeno.DialogClickListener
import router.AppRouter
import wendu.dsbridge.DWebView

/**
 * Types 0 to 19 each map to their own behaviour; any other value, negative ones included, reads
 * the grid's span lookup.
 */
class RelationsLambdaDispatcher(
    private val target: Any?,
    private val type: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> `invoke$0`()
            1 -> `invoke$1`()
            2 -> `invoke$2`()
            3 -> `invoke$3`()
            4 -> `invoke$4`()
            5 -> `invoke$5`()
            6 -> `invoke$6`()
            7 -> `invoke$7`()
            8 -> `invoke$8`()
            9 -> `invoke$9`()
            10 -> `invoke$10`()
            11 -> `invoke$11`()
            12 -> `invoke$12`()
            13 -> `invoke$13`()
            14 -> `invoke$14`()
            15 -> `invoke$15`()
            16 -> `invoke$16`()
            17 -> `invoke$17`()
            18 -> `invoke$18`()
            19 -> `invoke$19`()
            else -> `invoke$20`()
        }
    }

    private fun `invoke$0`(): BaseQuickAdapter<*, *> {
        return ((target) as RelationsActivity).run {
            RelationsAdapter(pageChangeType).apply {
                // Row taps and child taps go to separate listeners. Child taps come from the
                // follow-state button registered in the adapter's init, and that dispatcher
                // receives the activity first and the adapter second.
                setOnItemClickListener(DispatchingListener(this, 0))
                setOnItemChildClickListener(PopularListenerDispatcher(this@run, this, 18))
            }
        }
    }

    private fun `invoke$1`(): RelationshipFragmentPagerAdapter {
        return ((target) as RelationshipFragment).run {
            // The pager adapter is built over the fragment's own pages list.
            RelationshipFragmentPagerAdapter(this, pages)
        }
    }

    private fun `invoke$2`(): PelbemexStoreFgAdapter {
        return ((target) as PelbemexStoreFragment).run {
            // The store adapter reuses the fragment's pageType.
            PelbemexStoreFgAdapter(pageType).apply {
                // Here the adapter is passed first and the fragment second, with selector 20.
                setOnItemChildClickListener(PopularListenerDispatcher(this, this@run, 20))
            }
        }
    }

    /**
     * Sets the holder's flag to true; any code holding the same reference sees the change.
     */
    private fun `invoke$3`() {
        (target as Ref.BooleanRef).element = true
    }

    private fun `invoke$4`() {
        (target as SVGAVideoEntity).run {
            // The movie is done with: its sounds and images are released.
            clear()
        }
    }

    private fun `invoke$5`() {
        (target as CommentBean).run {
            try {
                // Copies the comment's fields into a new moment, with the second field set to 0
                // and the extra fields set to null, false or 0. It then opens the publish screen,
                // carrying the moment through a result handler with mode 1. Any exception while
                // building or navigating is caught, so in that case nothing opens.
                val tmpMomentBean = MomentBean(
                    mid,
                    0,
                    userInfo,
                    content,
                    image,
                    commentNum,
                    forwardNum,
                    quoteNum,
                    likeNum,
                    giftNum,
                    ts,
                    atUser,
                    webInfo,
                    null,
                    isLike,
                    isForward,
                    null,
                    null,
                    false,
                    0
                )
                AppRouter.navigate("/module_moment/PublishMomentActivity", postcard =
                    MomentBeanResultHandler(tmpMomentBean, 1))
            } catch (e: Exception) {
            }
        }
    }

    private fun `invoke$6`(): GameRoomShareUserAdapter {
        return ((target) as GameRoomShareDialogFragment).run {
            GameRoomShareUserAdapter().apply {
                setOnItemChildClickListener(DialogClickListener(this, this@run, 0))
            }
        }
    }

    private fun `invoke$7`(): PopupSelectedCountAdapter {
        return ((target) as PopupGiftSelectedCount).run {
            PopupSelectedCountAdapter().apply {
                setOnItemClickListener(DialogClickListener(this, this@run, 1))
            }
        }
    }

    private fun `invoke$8`(): PopupSelectedUserAdapter {
        return ((target) as PopupGiftSelectedUser).run {
            PopupSelectedUserAdapter().apply {
                setOnItemClickListener(DialogClickListener(this, this@run, 2))
            }
        }
    }

    /**
     * Iterators over an array (type 9) or any Iterable (type 10), so a caller can walk either kind
     * the same way.
     */
    private fun `invoke$9`(): Iterator<*> {
        return ((target) as Array<*>).iterator()
    }

    private fun `invoke$10`(): Iterator<*> {
        return ((target) as Iterable<*>).iterator()
    }

    /**
     * Returns target unchanged, null included.
     */
    private fun `invoke$11`(): Any? {
        return target
    }

    /**
     * Sends each message through the chat manager singleton in list order; an empty list sends
     * nothing.
     */
    private fun `invoke$12`() {
        ((target) as ArrayList<IGroupChat>).run {
            forEach {
                RCChatManager.getInstance().sendMessage(it)
            }
        }
    }

    /**
     * Tears the web view down: clears its tag under a fixed key, its cache, its history and its
     * form data, then destroys it. Finally it empties its parent, which removes every child of
     * that parent, not only this view.
     */
    private fun `invoke$13`() {
        (target as DWebView).run {
            setTag(-1537801933, null)
            setFocusable(true)
            clearCache(true)
            removeAllViews()
            clearHistory()
            clearFormData()
            destroy()
            (parent as? ViewGroup)?.removeAllViews()
        }
    }

    private fun `invoke$14`(): Any? {
        return (target as MicEmojiLayout).run {
            // Whether the layout still takes emoji events.
            isReceiveEmoji
        }
    }

    private fun `invoke$15`(): Any? {
        return (target as SVGAEmojiView).run {
            // Hides the emoji, tells the parent and releases the animation.
            cancelEmoji()
        }
    }

    private fun `invoke$16`(): Any? {
        // A foreign game link opens in the app web view.
        return LinkManager.getInstance().routeToAppWebView(target as String)
    }

    private fun `invoke$17`() {
        (target as CaptchaApi).run {
            dismissLoading()
        }
    }

    private fun `invoke$18`(): Any? {
        // The plugin's slot-tap listener, read for the caller.
        return (target as MixAnimPlugin).resourceClickListener
    }

    private fun `invoke$19`() {
        (target as GroupActionHandler).run {
            invoke(0)
        }
    }

    private fun `invoke$20`(): GridLayoutManager.SpanSizeLookup {
        return ((target) as GridLayoutManager).run {
            // The grid's own span lookup tracks where each item's spans fall.
            spanSizeLookup
        }
    }
}
