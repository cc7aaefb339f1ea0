/*
 * A FrameLayout top bar for an in-room game that inflates a row of icon buttons and wires each one
 * to an action: restoring the prepare layout, help, game switching, a props popup, a ranking web
 * page, a stake popup, a sound toggle and minimizing the room panel. Panel switching works by
 * showing and hiding sibling views looked up by id in the parent ConstraintLayout. Button
 * visibility comes from round state in SudGameRoundHolder and SUDGameHelper and from the group
 * role flags. The two popups are kept in fields so state changes and detaching can close them, and
 * the sound choice persists in KvStore under "game_sound_cache".
 */
package com.pelbemex.module.group.widget.group.content

import com.pelbemex.module.group.constants.currentGroupInfo2
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.TimeUtils
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ConditionBranch
import com.pelbemex.base.exts.getStatusBarHeight
import com.pelbemex.base.exts.doWithContext
import com.pelbemex.base.exts.dpToPx
import com.pelbemex.base.exts.hide
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.isTestEnv
import androidx.core.view.isVisible
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import router.AppRouter.navigate
import com.pelbemex.base.exts.show
import com.pelbemex.base.exts.toPx
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.R
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.constants.isCurrentGroupAdmin
import com.pelbemex.module.group.constants.isCurrentGroupOwner
import com.pelbemex.module.group.constants.isCurrentGroupMember
import com.pelbemex.module.group.databinding.SudPlatformGameTopViewLayoutNewBinding
import com.pelbemex.module.group.game.sud.helper.SUDGameHelper
import com.pelbemex.module.group.game.sud.helper.SudGameRoundHolder
import com.pelbemex.module.group.game.sud.ui.SudGameHelpDialogFragment
import com.pelbemex.module.group.game.sud.ui.SudGamePropsPopup
import com.pelbemex.module.group.game.sud.ui.SudGameStakeNewPopup
import com.pelbemex.service.entity.page.PageWebViewParam
import razerdp.basepopup.BasePopupWindow

class SudPlatformGameTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attach set to true, so the layout's views become children of this FrameLayout.
     * It is declared above init so it already exists when initView and initEvent run.
     */
    private val sudViewBinding: SudPlatformGameTopViewLayoutNewBinding =
        SudPlatformGameTopViewLayoutNewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the panel that was visible before the game-switch panel opened: 0 for
     * llGameSettingContainer, 1 for platformGamePrepare, 2 for neither (values from
     * getShowViewType).
     */
    private var type = 0

    init {
        // Before any switch has been recorded, a value of 1 means closing the switch panel
        // restores platformGamePrepare.
        type = 1
        initView()
        initEvent()
    }

    /**
     * These two fields are declared after init, so their null initializers run after it. They must
     * not be assigned during init, or the later initializer would overwrite them.
     */
    private var lastPropsPopup: SudGamePropsPopup? = null
    private var mSudGameStakePopup: SudGameStakeNewPopup? = null

    /**
     * Opens the stake popup at most once per calendar day by clicking betButton in code. A stored
     * 0 (never shown) or a timestamp from an earlier day both lead to a click and a fresh
     * timestamp.
     */
    private fun checkTodayBetPopupShow() {
        val XUAN_ZHUAN_KV_LAST_BET_POPUP_SHOW = "cache_app_ludo_last_bet_popup_show"
        val lastShowTime = KvStore.decodeLong(XUAN_ZHUAN_KV_LAST_BET_POPUP_SHOW, 0L)
        val todayShowed = lastShowTime != 0L && TimeUtils.isToday(lastShowTime)
        LogHelper.logDebug("SudPlatformGameTopView check today is show bet popup todayShowed=$todayShowed")

        if (!todayShowed) {
            // The click is posted to the button's message queue, so it runs after the current work
            // finishes instead of inside it.
            sudViewBinding.betButton.post { sudViewBinding.betButton.performClick() }
            // The time is saved at once, before the posted click runs, so another check made later
            // the same day will not open the popup again.
            KvStore.encode(XUAN_ZHUAN_KV_LAST_BET_POPUP_SHOW, System.currentTimeMillis())
        }
    }

    private fun clearPropsPopup() {
        try {
            // If dismiss throws, the exception is printed and swallowed, and the reference is not
            // cleared.
            lastPropsPopup?.dismiss()
            lastPropsPopup = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Drops the stake popup reference even when it is not showing. Errors from dismiss are printed
     * and swallowed.
     */
    private fun dismissBetPopup() {
        try {
            mSudGameStakePopup?.let {
                if (it.isShowing()) {
                    mSudGameStakePopup?.dismiss()
                }
            }
            mSudGameStakePopup = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initEvent() {
        // Every sibling lookup goes through the parent cast to ConstraintLayout. If the parent is
        // some other type, the panels stay as they are and only the RoomActivity call has any
        // effect.
        sudViewBinding.backButton.onClick {
            (context as? RoomActivity)?.openPanel(1, true)

            (parent as? ConstraintLayout)?.findViewById<ConstraintLayout>(
                R.id.platformGamePrepare
            )?.let {
                it.show()
            }

            (parent as? ConstraintLayout)?.findViewById<LinearLayoutCompat?>(
                R.id.llGameSettingContainer
            )?.let {
                it.hide()
            }

            (parent as? ConstraintLayout)?.findViewById<LinearLayoutCompat?>(
                R.id.platformGameSwitch
            )?.let {
                it.hide()
            }
        }

        sudViewBinding.helpButton.onClick {
            context.doWithContext {
                SudGameHelpDialogFragment().showInActivity(it)
            }
        }

        // Toggles the game-switch panel. Opening it records the current panel in type, swaps the
        // running game container for the prepare view while a round is playing, and hides the
        // other panels. Closing it reverses those steps.
        sudViewBinding.switchButton.onClick {
            val isShow = switchGameViewIsShow()
            if (!isShow) {
                // This has to run before the panels below are hidden, because getShowViewType
                // reads their current visibility.
                type = getShowViewType()
                if (SudGameRoundHolder.currentRound?.isGamePlaying() == true) {
                    LogHelper.logVerbose("游戏-隐藏游戏布局1")
                    (parent as? ConstraintLayout)?.findViewById<ConstraintLayout?>(
                        R.id.platformGameBaseContainer
                    )?.let {
                        it.hide()
                    }

                    (parent as? ConstraintLayout)?.findViewById<ConstraintLayout?>(
                        R.id.platformGamePrepareCL
                    )?.let {
                        it.show()
                    }
                }

                (parent as? ConstraintLayout)?.findViewById<LinearLayoutCompat?>(
                    R.id.llGameSettingContainer
                )?.let {
                    it.hide()
                }

                (parent as? ConstraintLayout)?.findViewById<LinearLayoutCompat?>(
                    R.id.platformGameSwitch
                )?.let {
                    it.show()
                }

                (parent as? ConstraintLayout)?.findViewById<ConstraintLayout?>(
                    R.id.platformGamePrepare
                )?.let {
                    it.hide()
                }

            } else {
                // The game container is brought back only while a round is still playing.
                // Otherwise the prepare view stays as the switch step left it.
                if (SudGameRoundHolder.currentRound?.isGamePlaying() == true) {
                    (parent as? ConstraintLayout)?.findViewById<ConstraintLayout?>(
                        R.id.platformGameBaseContainer
                    )?.let {
                        it.show()
                    }

                    (parent as? ConstraintLayout)?.findViewById<ConstraintLayout?>(
                        R.id.platformGamePrepareCL
                    )?.let {
                        it.hide()
                    }
                }

                // A recorded type of 2, meaning neither panel was visible, falls into the else
                // branch and shows platformGamePrepare.
                if (type == 0) {
                    (parent as? ConstraintLayout)?.findViewById<LinearLayoutCompat?>(
                        R.id.llGameSettingContainer
                    )?.let {
                        it.show()
                    }
                } else {
                    (parent as? ConstraintLayout)?.findViewById<ConstraintLayout?>(
                        R.id.platformGamePrepare
                    )?.let {
                        it.show()
                    }
                }

                (parent as? ConstraintLayout)?.findViewById<LinearLayoutCompat?>(
                    R.id.platformGameSwitch
                )?.let {
                    it.hide()
                }

            }

            // Runs in both branches, so switch, bet and shop visibility is worked out again after
            // each toggle.
            showTopButton2SwitchGameByHasGame()
        }


        sudViewBinding.shopButton.onClick {
            showProsPopup()
        }

        sudViewBinding.rankButton.onClick1000 {
            LogHelper.logInfo("排行榜-https://web.app.example/index.html#/ludo/ludorank?type=${GroupRoomManager.instance.currentGroupGameType}")
            // 测试环境使用测试地址
            val option: ConditionBranch<String> = if (isTestEnv()) {
                OtherwiseBranch
            } else {
                ResultSuccess("https://web.app.example/index.html#/ludo/ludorank?type=${GroupRoomManager.instance.currentGroupGameType}")
            }
            val webUrl = when (option) {
                is ResultSuccess -> option.data
                OtherwiseBranch -> "https://web-test.app.example/#/ludo/ludorank?type=${GroupRoomManager.instance.currentGroupGameType}"
            }
            // Opens the record screen with page_type 1 and a web parameter that includes the
            // status bar height. A requestCode of -1 is passed.
            navigate(
                "/module_group/SudGameRecordActivity",
                mapOf(
                    "page_type" to 1,
                    "page_web_view_param" to PageWebViewParam(webUrl, getStatusBarHeight())
                ),
                requestCode = -1
            )
        }

        // Each click builds a new stake popup anchored below betButton and stores it so
        // dismissBetPopup can close it. The vertical offset is dp30 when betButton is visible and
        // dp82 when it is not, as happens when the daily check clicks a hidden button.
        sudViewBinding.betButton.onClick {
            context.doWithContext {
                val offsetDp = if (sudViewBinding.betButton.isVisible) {
                    R.dimen.dp30
                } else {
                    R.dimen.dp82
                }
                mSudGameStakePopup = SudGameStakeNewPopup(it).apply {
                    setOffsetY(offsetDp.toPx())
                    setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                }

                mSudGameStakePopup?.showPopupWindow(sudViewBinding.betButton)
            }
        }

        sudViewBinding.musicButton.onClick {
            // A selected button means muted. The game is told sound is open when the button is not
            // selected, and the selected flag is what gets persisted.
            sudViewBinding.musicButton.isSelected = !sudViewBinding.musicButton.isSelected
            SUDGameHelper.notifySoundOpen(!sudViewBinding.musicButton.isSelected)
            KvStore.encode("game_sound_cache", sudViewBinding.musicButton.isSelected)
            // The icon follows the new state: icon_ludo_vol when sound is on and icon_ludo_mute
            // when muted.
            if (!sudViewBinding.musicButton.isSelected) {
                sudViewBinding.musicButton.setBackgroundResource(R.drawable.icon_ludo_vol)
            } else {
                sudViewBinding.musicButton.setBackgroundResource(R.drawable.icon_ludo_mute)
            }
        }

        sudViewBinding.minButton.onClick {
            (context as? RoomActivity)?.openPanel(1)
        }

    }

    private fun initMusic() {
        // Reads the same key the music button writes. The default of false means sound starts on
        // when nothing is stored, and the stored state is pushed to the game as well as to the
        // icon.
        val globalSelected = KvStore.mmkv.decodeBool("game_sound_cache", false)
        sudViewBinding.musicButton.isSelected = globalSelected
        SUDGameHelper.notifySoundOpen(!sudViewBinding.musicButton.isSelected)
        if (!sudViewBinding.musicButton.isSelected) {
            sudViewBinding.musicButton.setBackgroundResource(R.drawable.icon_ludo_vol)
        } else {
            sudViewBinding.musicButton.setBackgroundResource(R.drawable.icon_ludo_mute)
        }
    }

    private fun initView() {
        // Every top button is made a 26dp square in pixels.
        val size = 26.dpToPx()
        sudViewBinding.backButton.setIconSize(size)
        sudViewBinding.helpButton.setIconSize(size)
        sudViewBinding.switchButton.setIconSize(size)
        sudViewBinding.shopButton.setIconSize(size)
        sudViewBinding.rankButton.setIconSize(size)
        sudViewBinding.betButton.setIconSize(size)
        sudViewBinding.musicButton.setIconSize(size)
        sudViewBinding.minButton.setIconSize(size)

        //游戏声音的设置
        initMusic()
    }

    // Makes the icon button a square of the given pixel size.
    private fun View.setIconSize(size: Int) {
        // A view without layout params is left unchanged. Assigning the params back is what
        // requests a new layout with the new size.
        val params = layoutParams ?: return
        params.width = size
        params.height = size
        layoutParams = params
    }

    private fun isShowGameTopSwitch() {
        // Sets switch button visibility from gamePermission, treating missing group info as 2.
        // Permission 0 shows it to everyone, 1 to owner, admin or member, and 2 to owner or admin
        // only. Any other value leaves the visibility unchanged.
        when (currentGroupInfo2?.gamePermission ?: 2) {
            0 -> {
                sudViewBinding.switchButton.setVisibility(View.VISIBLE)
            }

            1 -> {
                sudViewBinding.switchButton.setVisibility(
                    if (isCurrentGroupOwner || isCurrentGroupAdmin || isCurrentGroupMember) View.VISIBLE
                    else View.GONE
                )
            }

            2 -> {
                sudViewBinding.switchButton.setVisibility(
                    if (isCurrentGroupOwner || isCurrentGroupAdmin) View.VISIBLE
                    else View.GONE
                )
            }

            else -> {}
        }

    }

    private fun showProsPopup() {
        // A tap while the popup is showing only closes it, so the shop button works as a toggle.
        if (lastPropsPopup?.isShowing == true) {
            lastPropsPopup?.dismiss()
            return
        }

        val popup = lastPropsPopup
        // The held popup is reused unless it is missing or its context is dead, in which case a
        // new one is built with top gravity and a dp150 offset.
        if (popup == null || popup.context.isContextDead()) {
            lastPropsPopup?.dismiss()

            context.doWithContext {
                val offsetDp = R.dimen.dp150
                lastPropsPopup = SudGamePropsPopup(it).apply {
                    setOffsetY(offsetDp.toPx())
                    setPopupGravity(Gravity.TOP)
                }
            }
        }

        // refresh is called on whichever popup is held after the checks above, whether reused or
        // newly built.
        lastPropsPopup?.refresh()
    }

    /**
     * 游戏状态变化时刷新UI
     */
    fun changeUI(isProcessing: Boolean, isGameViewShow: Boolean = false) {
        LogHelper.logVerbose("游戏-changeUI processing =$isProcessing isGameViewShow = $isGameViewShow")
        // The daily stake popup and the stored sound state are applied only when a round is
        // processing and the game view is showing. Any other combination closes the stake popup.
        // The buttons are recomputed in both cases.
        if (isProcessing && isGameViewShow) {
            checkTodayBetPopupShow()
            initMusic()
        } else {
            dismissBetPopup()
        }
        showTopButton()
    }

    /**
     * Settings is checked first, so if both panels are visible the result is 0. A missing view or
     * a parent that is not a ConstraintLayout gives 2.
     */
    fun getShowViewType(): Int {
        (parent as? ConstraintLayout)?.findViewById<LinearLayoutCompat?>(
            R.id.llGameSettingContainer
        )?.let {
            if (it.isVisible) {
                return 0
            }
        }

        (parent as? ConstraintLayout)?.findViewById<ConstraintLayout?>(
            R.id.platformGamePrepare
        )?.let {
            if (it.isVisible) {
                return 1
            }
        }

        return 2
    }

    override fun onDetachedFromWindow() {
        // Both popups are closed once the view leaves the window.
        super.onDetachedFromWindow()
        dismissBetPopup()
        clearPropsPopup()
    }

    fun showOrHideStore(isShow: Boolean) {
        // This visibility holds only until showTopButton or showTopButton2SwitchGameByHasGame
        // computes shop visibility again.
        sudViewBinding.shopButton.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun showTopButton() {
        sudViewBinding.helpButton.show()
        sudViewBinding.rankButton.show()
        // Bet is visible when either source reports a round playing and bets are allowed. For
        // example, no current round, SUDGameHelper playing and bets allowed still shows it. Shop
        // below uses the same test.
        sudViewBinding.betButton.visibility = if ((SudGameRoundHolder.currentRound?.isGamePlaying() == true || SUDGameHelper.isGamePlaying()) && SudGameRoundHolder.isBetAllowed()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        sudViewBinding.musicButton.show()
        isShowGameTopSwitch()
        sudViewBinding.shopButton.visibility = if ((SudGameRoundHolder.currentRound?.isGamePlaying() == true || SUDGameHelper.isGamePlaying()) && SudGameRoundHolder.isBetAllowed()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 选择游戏界面
     */
    fun showTopButton2SwitchGame() {
        // Hides every button except back and min.
        sudViewBinding.helpButton.hide()
        sudViewBinding.switchButton.hide()
        sudViewBinding.rankButton.hide()
        sudViewBinding.betButton.hide()
        sudViewBinding.musicButton.hide()
        sudViewBinding.shopButton.hide()
    }

    /**
     * 选择游戏界面有游戏选择
     */
    fun showTopButton2SwitchGameByHasGame() {
        sudViewBinding.helpButton.show()
        // Uses the same rules as showTopButton, with the switch checked earlier. Nothing here
        // depends on the order of these steps.
        isShowGameTopSwitch()
        sudViewBinding.rankButton.show()
        sudViewBinding.betButton.visibility = if ((SudGameRoundHolder.currentRound?.isGamePlaying() == true || SUDGameHelper.isGamePlaying()) && SudGameRoundHolder.isBetAllowed()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        sudViewBinding.musicButton.show()
        sudViewBinding.shopButton.visibility = if ((SudGameRoundHolder.currentRound?.isGamePlaying() == true || SUDGameHelper.isGamePlaying()) && SudGameRoundHolder.isBetAllowed()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setMusicState(isSoundOn:Boolean){
        // Only the selected flag changes here. The icon, the stored value and the game's sound
        // setting are left as they are.
        sudViewBinding.musicButton.isSelected = !isSoundOn
    }

    fun switchGameViewIsShow(): Boolean {
        (parent as? ConstraintLayout)?.findViewById<LinearLayoutCompat?>(
            R.id.platformGameSwitch
        )?.let {
            // Returns true only when the switch panel exists under a ConstraintLayout parent and
            // is visible.
            return it.isVisible
        }

        return false
    }
}
