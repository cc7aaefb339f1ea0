/*
 * An image button that switches a game chat panel between a collapsed strip and an expanded panel,
 * changing its own icon and bottom margin each time. Clicks flip the show flag through
 * changeChatUIState. changeToChat and changeToGame force the collapsed state and set the button's
 * visibility. The panel is found by id from the root view and reshaped through its constraint
 * params, padding, background and a tag of 0 or 1. The button listens on the event bus only while
 * it is attached to a window.
 */
package com.pelbemex.module.group.widget.group

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.dimenPx
import com.pelbemex.base.exts.dpToPx
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.logInfo
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.base.widget.DimensionConstants
import com.pelbemex.module.group.DimenRes
import com.pelbemex.module.group.DrawableRes
import com.pelbemex.module.group.GamePageState
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.game.sud.helper.SUDGameHelper
import com.pelbemex.module.group.widget.GroupConstraintLayout
import com.pelbemex.service.entity.SudGameChatStateEvent
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import app.eventbus.EventBusSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.blankj.utilcode.util.ScreenUtils

class RoomChatStateImageButton : QMUIAlphaImageButton, EventBusSubscriber {

    override fun isNeededEventBus(): Boolean {
        return true
    }

    private var gameChatRvContainer: FrameLayout? = null
    private var show = false

    /**
     * show is read before it is flipped. From false, a click opens the panel and loads the close
     * icon; from true, it closes the panel and loads the open icon.
     */
    private fun changeChatUIState() {
        if (show) closeUI() else openUI()
        changeImage(show)
        show = !show
    }

    private fun changeImage(isOpen: Boolean) {
        if (isOpen) {
            ImageLoader.load(context, this, DrawableRes.sud_game_ic_chat_open)
            updateConstraintLayoutParams { bottomMargin = dpToPx(68) }
        } else {
            ImageLoader.load(context, this, DrawableRes.sud_game_ic_chat_close)
            // For example, on a 1080px wide screen the margin is (1080 * 0.81333333).toInt() =
            // 878.
            updateConstraintLayoutParams { bottomMargin = (ScreenUtils.getScreenWidth() * 0.81333333F).toInt() }
        }
    }

    /**
     * In the collapsed state the panel sits 15dp below contentGameContainer and reaches the parent
     * bottom, with height 0 meaning match-constraint. It has a transparent background and no top
     * padding.
     */
    private fun closeUI() {
        gameChatRvContainer()?.apply {
            tag = 0
            updateConstraintLayoutParams {
                // The value -1 is ConstraintLayout's UNSET, which clears the parent-top link that
                // openUI sets.
                topToTop = -1
                topMargin = dimenPx(DimenRes.dp15)
                topToBottom = GroupViewIds.contentGameContainer
                height = 0
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            setPaddingRelative(0, 0, 0, dimenPx(DimenRes.dp62))
            background = ColorDrawable()

        }
    }

    /**
     * The field is checked first; otherwise the root view is searched on every call. When neither
     * finds the container, closeUI and openUI change nothing.
     */
    private fun gameChatRvContainer(): FrameLayout? {
        return gameChatRvContainer
            ?: (rootView as? ViewGroup)?.findViewById<FrameLayout>(GroupViewIds.gameChatRvContainer)
    }

    private fun getRoomRootHeight(): Int {
        // Falls back to the screen height when the parent is not a GroupConstraintLayout.
        val roomContainerView = (parent as? GroupConstraintLayout)
        return roomContainerView?.height ?: ScreenUtils.getScreenHeight()
    }

    private fun openUI() {
        gameChatRvContainer()?.apply {
            tag = 1
            updateConstraintLayoutParams {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                // For example, with a 2200px root and a 1080px wide screen, the panel's top margin
                // is 2200 - 1080 = 1120px.
                topMargin = getRoomRootHeight() - (ScreenUtils.getScreenWidth() * 1.0F).toInt()
                height = 0
                topToBottom = -1
            }
            val calculateHeight = (ScreenUtils.getScreenWidth() * 1.0F).toInt()
            val roomRootHeight = getRoomRootHeight()
            val appHeight = ScreenUtils.getAppScreenHeight()
            val screenHeight = ScreenUtils.getScreenHeight()
            logInfo(
                "changeToSpecial " +
                        "calculateHeight=$calculateHeight " +
                        "rootHeight=$roomRootHeight " +
                        "appHeight=$appHeight " +
                        "screenHeight=$screenHeight "
            )
            setPaddingRelative(0, DimensionConstants.dp50Px, 0, dimenPx(DimenRes.dp62))
            setBackgroundResource(DrawableRes.sud_game_ic_chat_bg)
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        onClick(wait = 100) {
            changeChatUIState()
        }
        //初始状态
        changeImage(true)
        // Together with changeImage(true) above, this sets up the collapsed state with the open
        // icon, which matches show = false.
        closeUI()
    }

    /**
     * 键盘状态改变的时候 状态同步
     */
    fun onKeyBoardStateChanged(isKeyboardShown: Boolean) {
        // While the keyboard is up, the button is always hidden. Once the keyboard closes, the
        // button shows only if the game page is shown and a game is playing. isGamePlaying is not
        // queried when the game page is hidden.
        if (isKeyboardShown) {
            this.setGone()
        } else {
            val gamePageShown = GamePageState.isGamePageShown()
            var hasGame = false
            if (gamePageShown) {
                hasGame = SUDGameHelper.isGamePlaying()
            }
            visibility = if (hasGame) View.VISIBLE else View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration follows attach and detach, so events reach this view only while it is in a
        // window.
        registerEventBus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unRegisterEventBus()
    }

    /**
     * Both methods reset the panel to collapsed with show = false, so the next click expands it.
     * They differ only in hiding or showing the button.
     */
    fun changeToChat() {
        closeUI()
        changeImage(true)
        this.setGone()
        show = false
    }

    fun changeToGame() {
        closeUI()
        changeImage(true)
        this.setVisible()
        show = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSudGameChatStateEvent(chatStateEvent: SudGameChatStateEvent) {
        logInfo("onSudGameChatStateEvent $chatStateEvent")
    }
}
