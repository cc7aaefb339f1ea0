/*
 * Renders the full-size PK board for a group. The board has a blue side and a red side, each with
 * an avatar, an optional animated header, a nickname and up to three supporter slots, plus a
 * shared score bar, a gift icon and a countdown. Data enters through refreshAllUI, directly or via
 * initByApi, as a PKListItem that is cached for the click handlers. EventBus messages filtered by
 * the current group id then drive updates: score changes redraw supporters and the bar, a start
 * message redraws everything, and a win message hides the board and opens PKWinDialogFragment.
 * Subscription starts on attach and ends in onPKDestroy.
 */
package com.pelbemex.module.group.widget.pk

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.eventbus.EventBusSubscriber
import app.listener.getCurrentGroupId
import cn.iwgang.countdownview.CountdownView
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.loadGiftIcon
import com.pelbemex.base.exts.loadRoomIcon
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientBackgroundDefault
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.exts.setStrokeRoundBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.cache.loadHeaderSvga
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.pk.PKWinDialogFragment
import com.pelbemex.service.entity.PKListItem
import com.pelbemex.service.entity.PKUserInfo
import com.pelbemex.service.entity.im.msg_30.IMPKScoreChanged
import com.pelbemex.service.entity.im.msg_30.IMPKStart
import com.pelbemex.service.entity.im.msg_30.IMPKWin
import com.opensource.svgaplayer.SVGAImageView
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.AppRouter

/**
 * Inflates layout_timeline_pk into itself and keeps nullable references to its children. Every UI
 * update is therefore a null-safe call that does nothing if an id is absent from the layout.
 */
class PKTimelineBroadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs),
    EventBusSubscriber {

    private var pkTimeLineBg: ImageView? = null
    private var pkStateBg: ImageView? = null
    private var pkStateTv: TextView? = null
    private var pkCountDownBg: ImageView? = null
    private var pkCountdownView: CountdownView? = null
    private var pkVs: ImageView? = null
    private var pkGift: ImageView? = null

    //blue
    private var pkBlueContainer: FrameLayout? = null
    private var pkBlueAvatar: ImageView? = null
    private var pkBlueAvatarBorder: View? = null
    private var pkBlueHeader: SVGAImageView? = null
    private var pkBlueNickname: TextView? = null
    private var pkBlueSupportContainer: ConstraintLayout? = null
    private var pkBlueS1: ImageView? = null
    private var pkBlueS1Shadow: ImageView? = null
    private var pkBlueS1Index: TextView? = null
    private var pkBlueS2: ImageView? = null
    private var pkBlueS2Shadow: ImageView? = null
    private var pkBlueS2Index: TextView? = null
    private var pkBlueS3: ImageView? = null
    private var pkBlueS3Shadow: ImageView? = null
    private var pkBlueS3Index: TextView? = null


    //red
    private var pkRedContainer: FrameLayout? = null
    private var pkRedAvatar: ImageView? = null
    private var pkRedAvatarBorder: View? = null
    private var pkRedHeader: SVGAImageView? = null
    private var pkRedNickname: TextView? = null
    private var pkRedSupportContainer: ConstraintLayout? = null
    private var pkRedS1: ImageView? = null
    private var pkRedS1Shadow: ImageView? = null
    private var pkRedS1Index: TextView? = null
    private var pkRedS2: ImageView? = null
    private var pkRedS2Shadow: ImageView? = null
    private var pkRedS2Index: TextView? = null
    private var pkRedS3: ImageView? = null
    private var pkRedS3Shadow: ImageView? = null
    private var pkRedS3Index: TextView? = null

    /**
     * Total pixel width shared by the blue and red bars. setDefaultUISize gives the progress
     * container this same width, so the two bars together fill it, apart from any pixels lost to
     * truncation in refreshProgressUIChanged.
     */
    private var allSize = scaleWidth(309)
    private var pkProgressContainer: LinearLayout? = null
    private var pkProgressBlue: View? = null
    private var pkProgressBlueText: TextView? = null
    private var pkProgressSpace: ImageView? = null
    private var pkProgressRed: View? = null
    private var pkProgressRedText: TextView? = null
    private var pkTimelineSmall: QMUIAlphaImageButton? = null
    /**
     * Compact sibling view, found lazily and cached by getPKMinBroadView.
     */
    private var pkMinBroadView: PKMinBroadView? = null


    /**
     * Header SVGA size as first read from pkBlueHeader's layout params. Each refresh scales from
     * this base, so sizes do not compound across calls. The field is public and mutable, and a
     * nonzero value set from outside prevents the one-time capture in refreshAllUI.
     */
    var svgaOriginWidth: Int = 0
    var svgaOriginHeight: Int = 0

    /**
     * Last item accepted by refreshAllUI, read by the avatar and minimize click handlers. Score
     * events do not replace it.
     */
    private var pkListItem: PKListItem? = null

    /**
     * Views must be looked up after inflate and before bindEvents, because bindEvents attaches
     * listeners to those references.
     */
    init {
        inflate(context, LayoutIds.layout_timeline_pk, this)
        assignsView()
        bindEvents()
    }

    private fun assignsView() {
        pkTimeLineBg = findViewById(GroupViewIds.pk_timeline_bg)
        pkStateBg = findViewById(GroupViewIds.pk_timeline_state_bg)
        pkStateTv = findViewById(GroupViewIds.pk_timeline_state_tv)
        pkCountDownBg = findViewById(GroupViewIds.pk_timeline_count_bg)
        pkCountdownView = findViewById(GroupViewIds.pk_timeline_countdown_view)
        pkVs = findViewById(GroupViewIds.pk_timeline_vs)
        pkGift = findViewById(GroupViewIds.pk_timeline_gift)
        pkBlueContainer = findViewById(GroupViewIds.pk_timeline_blue_user_container)
        pkBlueAvatar = findViewById(GroupViewIds.pk_timeline_blue_avatar)
        pkBlueAvatarBorder = findViewById(GroupViewIds.pk_timeline_blue_avatar_border)
        pkBlueHeader = findViewById(GroupViewIds.pk_timeline_blue_header)
        pkBlueNickname = findViewById(GroupViewIds.pk_timeline_blue_nickname)
        pkBlueSupportContainer = findViewById(GroupViewIds.pk_timeline_blue_container)
        pkBlueS1 = findViewById(GroupViewIds.pk_timeline_blue_s1)
        pkBlueS1Shadow = findViewById(GroupViewIds.pk_timeline_blue_s1_shadow)
        pkBlueS1Index = findViewById(GroupViewIds.pk_timeline_blue_s1_text)
        pkBlueS2 = findViewById(GroupViewIds.pk_timeline_blue_s2)
        pkBlueS2Shadow = findViewById(GroupViewIds.pk_timeline_blue_s2_shadow)
        pkBlueS2Index = findViewById(GroupViewIds.pk_timeline_blue_s2_text)
        pkBlueS3 = findViewById(GroupViewIds.pk_timeline_blue_s3)
        pkBlueS3Shadow = findViewById(GroupViewIds.pk_timeline_blue_s3_shadow)
        pkBlueS3Index = findViewById(GroupViewIds.pk_timeline_blue_s3_text)
        pkRedContainer = findViewById(GroupViewIds.pk_timeline_red_user_container)
        pkRedAvatar = findViewById(GroupViewIds.pk_timeline_red_avatar)
        pkRedAvatarBorder = findViewById(GroupViewIds.pk_timeline_red_avatar_border)
        pkRedHeader = findViewById(GroupViewIds.pk_timeline_red_header)
        pkRedNickname = findViewById(GroupViewIds.pk_timeline_red_nickname)
        pkRedSupportContainer = findViewById(GroupViewIds.pk_timeline_red_container)
        pkRedS1 = findViewById(GroupViewIds.pk_timeline_red_s1)
        pkRedS1Shadow = findViewById(GroupViewIds.pk_timeline_red_s1_shadow)
        pkRedS1Index = findViewById(GroupViewIds.pk_timeline_red_s1_text)
        pkRedS2 = findViewById(GroupViewIds.pk_timeline_red_s2)
        pkRedS2Shadow = findViewById(GroupViewIds.pk_timeline_red_s2_shadow)
        pkRedS2Index = findViewById(GroupViewIds.pk_timeline_red_s2_text)
        pkRedS3 = findViewById(GroupViewIds.pk_timeline_red_s3)
        pkRedS3Shadow = findViewById(GroupViewIds.pk_timeline_red_s3_shadow)
        pkRedS3Index = findViewById(GroupViewIds.pk_timeline_red_s3_text)
        pkProgressContainer = findViewById(GroupViewIds.pk_timeline_progress_container)
        pkProgressBlue = findViewById(GroupViewIds.pk_timeline_progress_blue)
        pkProgressBlueText = findViewById(GroupViewIds.pk_timeline_progress_blue_score)
        pkProgressSpace = findViewById(GroupViewIds.pk_timeline_progress_space)
        pkProgressRed = findViewById(GroupViewIds.pk_timeline_progress_red)
        pkProgressRedText = findViewById(GroupViewIds.pk_timeline_progress_red_score)
        pkTimelineSmall = findViewById(GroupViewIds.pk_timeline_small)
    }

    /**
     * Tapping the small button hides this board and hands the cached item, possibly null, to the
     * compact view. Avatar taps open a profile with that side's ugid only when pkType is 1; for
     * any other type the taps do nothing.
     */
    private fun bindEvents() {
        pkTimelineSmall?.onClick {
            setGone()
            getPKMinBroadView()?.showMinView(pkListItem)
        }
        pkBlueAvatar?.onClick {
            pkListItem?.let {
                if (it.pkType == 1) {
                    val blueInfo = it.blueInfo()
                    AppRouter.openProfileCenter(blueInfo?.ugid)
                }
            }
        }
        pkRedAvatar?.onClick {
            pkListItem?.let {
                if (it.pkType == 1) {
                    val blueInfo = it.redInfo()
                    AppRouter.openProfileCenter(blueInfo?.ugid)
                }
            }
        }
        // Consumes background clicks
        pkTimeLineBg?.onClick {
        }
    }

    /**
     * Looks up the compact view by id among the parent's children and caches it. If the parent is
     * not a ViewGroup or has no such child, the field stays null and the next call tries again.
     * Both return paths give the same field.
     */
    private fun getPKMinBroadView(): PKMinBroadView? {
        pkMinBroadView ?: let {
            pkMinBroadView = parent.let {
                val viewGroup = it as? ViewGroup
                viewGroup
            }?.findViewById<PKMinBroadView>(GroupViewIds.ac_group_bottom_menu_pk_view)
            return pkMinBroadView
        }
        return pkMinBroadView
    }

    /**
     * Fills the three blue supporter slots from supportList indices 0 to 2. A null, empty or short
     * list leaves the remaining slots empty. An empty slot uses setInvisible rather than gone, so
     * it keeps its space, and its shadow switches to the empty drawable. The rank text is the same
     * in both branches.
     */
    private fun refreshBlueSupports(blue: PKUserInfo?) {

        LogHelper.logVerbose("blue=" + blue)
        val blueS1 = blue?.supportList?.getOrNull(0)
        if (blueS1 != null) {
            pkBlueS1?.setVisible()
            pkBlueS1?.loadWithGrayBackground(blueS1)
            pkBlueS1Shadow?.showPlaceholder(GroupDrawables.ic_pk_timeline_blue_s)
            pkBlueS1Index?.text = "1"
        } else {
            pkBlueS1?.setInvisible()
            pkBlueS1Shadow?.showPlaceholder(GroupDrawables.ic_pk_timeline_blue_empty)
            pkBlueS1Index?.text = "1"
        }
        val blueS2 = blue?.supportList?.getOrNull(1)
        if (blueS2 != null) {
            pkBlueS2?.setVisible()
            pkBlueS2?.loadWithGrayBackground(blueS2)
            pkBlueS2Shadow?.showPlaceholder(GroupDrawables.ic_pk_timeline_blue_s)
            pkBlueS2Index?.text = "2"
        } else {
            pkBlueS2?.setInvisible()
            pkBlueS2Shadow?.showPlaceholder(GroupDrawables.ic_pk_timeline_blue_empty)
            pkBlueS2Index?.text = "2"
        }
        val blueS3 = blue?.supportList?.getOrNull(2)
        if (blueS3 != null) {
            pkBlueS3?.setVisible()
            pkBlueS3?.loadWithGrayBackground(blueS3)
            pkBlueS3Shadow?.showPlaceholder(GroupDrawables.ic_pk_timeline_blue_s)
            pkBlueS3Index?.text = "3"
        } else {
            pkBlueS3?.setInvisible()
            pkBlueS3Shadow?.showPlaceholder(GroupDrawables.ic_pk_timeline_blue_empty)
            pkBlueS3Index?.text = "3"
        }
    }

    /**
     * Sizes the two bars in proportion to each side's gold. With allSize 400, golds 300 and 100
     * give a rate of 0.75, so blue is 300 and red is 100. Golds 1 and 2 give blue 133 and red 266,
     * because each width is truncated separately and their sum can fall short of allSize. A null
     * item changes nothing.
     */
    private fun refreshProgressUIChanged(pkInfo: PKListItem?) {
        pkInfo?.let { pkItem ->
            val blue = pkItem.blueInfo()
            val red = pkItem.redInfo()
            // A missing side or missing gold counts as zero for the width maths only; the score
            // texts below read gold directly.
            val blueGold = blue?.gold ?: 0
            val redGold = red?.gold ?: 0
            val allGold = blueGold + redGold
            val blueWidth: Int
            val redWidth: Int
            // When neither side has gold, the bar is split evenly instead of dividing by zero. An
            // odd allSize leaves one pixel unused.
            if (allGold == 0) {
                blueWidth = allSize / 2
                redWidth = blueWidth
                pkProgressBlue?.updateLinearLayoutParams(blueWidth)
                // A side whose neighbour has width gets dp0 in the positions that take the
                // middle-corner value, so the bars meet flush. A side whose neighbour has zero
                // width gets dp12 there too, rounding it at both ends. For example, golds 500 and
                // 0 give red a width of 0, so blue uses dp12 everywhere.
                val blueMiddleCorner = if (redWidth > 0) GroupDimens.dp0 else GroupDimens.dp12
                pkProgressBlue?.setGradientBackgroundDefault(
                    GroupDimens.dp12, blueMiddleCorner,
                    GroupDimens.dp12, blueMiddleCorner,
                    intArrayOf(ColorRes2.c_FF73C2FA, ColorRes2.c_FF73C2FA)
                )
                pkProgressRed?.updateLinearLayoutParams(redWidth)
                val redMiddleCorner = if (blueWidth > 0) GroupDimens.dp0 else GroupDimens.dp12
                pkProgressRed?.setGradientBackgroundDefault(
                    redMiddleCorner, GroupDimens.dp12,
                    redMiddleCorner, GroupDimens.dp12,
                    intArrayOf(ColorRes2.c_FFD55268, ColorRes2.c_FFD55268)
                )
            } else {
                val rate = blueGold * 1F / allGold
                blueWidth = (rate * allSize).toInt()
                // Red's width comes from its own share, not from allSize minus blue, which is why
                // truncation can leave a small gap.
                redWidth = (redGold * 1F / allGold * allSize).toInt()
                pkProgressBlue?.updateLinearLayoutParams(blueWidth)
                val blueMiddleCorner = if (redWidth > 0) GroupDimens.dp0 else GroupDimens.dp12
                pkProgressBlue?.setGradientBackgroundDefault(
                    GroupDimens.dp12, blueMiddleCorner,
                    GroupDimens.dp12, blueMiddleCorner,
                    intArrayOf(ColorRes2.c_FF73C2FA, ColorRes2.c_FF73C2FA)
                )
                pkProgressRed?.updateLinearLayoutParams(redWidth)
                val redMiddleCorner = if (blueWidth > 0) GroupDimens.dp0 else GroupDimens.dp12
                pkProgressRed?.setGradientBackgroundDefault(
                    redMiddleCorner, GroupDimens.dp12,
                    redMiddleCorner, GroupDimens.dp12,
                    intArrayOf(ColorRes2.c_FFD55268, ColorRes2.c_FFD55268)
                )
            }
            pkProgressBlueText?.text = "${blue?.gold}"
            pkProgressRedText?.text = "${red?.gold}"

            // Places the divider image at the blue/red boundary, pulled back by dp4. If dp4
            // resolves to 8 px and blueWidth is 300, marginStart becomes 292. When blueWidth is at
            // or below dp4, the margin is clamped to 0 so it never goes negative.
            pkProgressSpace?.updateConstraintLayoutParams {
                val dp4 = ContextUtils.getDimenPixelSize(GroupDimens.dp4)
                if (blueWidth <= dp4)
                    marginStart = 0
                else
                    marginStart = blueWidth - dp4
            }

        }
    }

    /**
     * Same slot logic as refreshBlueSupports, applied to the red side with the red drawables.
     */
    private fun refreshRedSupports(red: PKUserInfo?) {

        LogHelper.logVerbose("red=" + red)
        val redS1 = red?.supportList?.getOrNull(0)
        if (redS1 != null) {
            pkRedS1?.setVisible()
            pkRedS1?.loadWithGrayBackground(redS1)
            pkRedS1Shadow?.showPlaceholder(GroupDrawables.ic_pk_timeline_red_s)
            pkRedS1Index?.text = "1"
        } else {
            pkRedS1?.setInvisible()
            pkRedS1Shadow?.showPlaceholder(GroupDrawables.ic_pk_timeline_red_empty)
            pkRedS1Index?.text = "1"
        }
        val redS2 = red?.supportList?.getOrNull(1)
        if (redS2 != null) {
            pkRedS2?.setVisible()
            pkRedS2?.loadWithGrayBackground(redS2)
            pkRedS2Shadow?.showPlaceholder(GroupDrawables.ic_pk_timeline_red_s)
            pkRedS2Index?.text = "2"
        } else {
            pkRedS2?.setInvisible()
            pkRedS2Shadow?.showPlaceholder(GroupDrawables.ic_pk_timeline_red_empty)
            pkRedS2Index?.text = "2"
        }
        val redS3 = red?.supportList?.getOrNull(2)
        if (redS3 != null) {
            pkRedS3?.setVisible()
            pkRedS3?.loadWithGrayBackground(redS3)
            pkRedS3Shadow?.showPlaceholder(GroupDrawables.ic_pk_timeline_red_s)
            pkRedS3Index?.text = "3"
        } else {
            pkRedS3?.setInvisible()
            pkRedS3Shadow?.showPlaceholder(GroupDrawables.ic_pk_timeline_red_empty)
            pkRedS3Index?.text = "3"
        }

    }

    override fun isNeededEventBus(): Boolean {
        return true
    }

    /**
     * Registers on every attach. The matching unregisterEventBus call is in onPKDestroy.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerEventBus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Reapplies the static drawables on every full refresh. isRtl selects the mirrored background
     * and state badge for right-to-left layouts.
     */
    private fun setDefaultUIParam() {
        pkTimeLineBg?.showPlaceholder(if (isRtl()) GroupDrawables.bg_item_pk_ar else GroupDrawables.bg_item_pk)
        pkStateBg?.showPlaceholder(if (isRtl()) GroupDrawables.ic_pk_timeline_state_bg_ar else GroupDrawables.ic_pk_timeline_state_bg)
        pkCountDownBg?.showPlaceholder(GroupDrawables.ic_pk_countdown_bg)
        pkVs?.showPlaceholder(GroupDrawables.ic_game_enter_pk)
        pkTimelineSmall?.showPlaceholder(GroupDrawables.ic_pk_small)
        pkProgressSpace?.showPlaceholder(GroupDrawables.ic_timeline_space)
    }

    /**
     * Gives the progress container the allSize width that the bar widths are computed against.
     */
    private fun setDefaultUISize() {
        pkProgressContainer?.updateConstraintLayoutParams(allSize)
    }

    /**
     * Teardown for the owner to call: it stops event delivery, releases both header animations and
     * stops the countdown.
     */
    fun onPKDestroy() {
        unRegisterEventBus()
        pkBlueHeader?.releaseSvga(true)
        pkRedHeader?.releaseSvga(true)
        pkCountdownView?.stop()
    }

    /**
     * Entry point for data loaded outside the event stream; it behaves exactly like refreshAllUI.
     */
    fun initByApi(pkListItem: PKListItem?) {
        refreshAllUI(pkListItem)
    }

    /**
     * Full redraw of the board. A non-null item with pkid 0 is ignored and the current state
     * stays. A null item is stored, resets the defaults and shows the board, but skips all data
     * binding, so earlier texts and images remain.
     */
    fun refreshAllUI(pkListItem: PKListItem?) {
        if (pkListItem != null) {
            if (pkListItem.pkid == 0) {
                return
            }
        }
        this.pkListItem = pkListItem
        setDefaultUIParam()
        setDefaultUISize()

        // The board becomes visible before any binding, even when the item is null.
        showTimeLineBroadView()
        pkListItem?.let {
            pkStateTv?.text =
                ContextUtils.getStringRes(if (pkListItem.pkType == 1) GroupStrings.str_app_game_pk_state_user else GroupStrings.str_app_game_pk_state_room)
            // Converts remainingSeconds to milliseconds; the Long literal makes the product a
            // Long. For example, 90 s starts the countdown at 90000 ms.
            pkCountdownView?.start(it.remainingSeconds * 1000L)
            val blue = pkListItem.blueInfo()
            // pkType 1 gets a circular frame (shape 1, radius dp25) and an animated header. Any
            // other type gets a room icon, a rounded-square frame (shape 0, radius dp12), and its
            // header released and hidden.
            if (pkListItem.pkType == 1) {
                pkBlueAvatar?.loadWithGrayBackground(blue?.image)
                pkBlueAvatarBorder?.setStrokeRoundBackground(
                    ColorRes2.c_FF5469CC,
                    radius = GroupDimens.dp25,
                    strokeWidth = GroupDimens.dp2,
                    shape = 1
                )
            } else {
                pkBlueAvatar?.loadRoomIcon(blue?.image)
                pkBlueAvatarBorder?.setStrokeRoundBackground(
                    ColorRes2.c_FF5469CC,
                    radius = GroupDimens.dp12,
                    strokeWidth = GroupDimens.dp2,
                    shape = 0
                )
            }
            // Captures the unscaled header size once, from the blue header only; the red header is
            // scaled from the same base. If the params report a width of 0, the capture is retried
            // on the next refresh.
            if (svgaOriginWidth == 0) {
                svgaOriginWidth = pkBlueHeader?.layoutParams?.width ?: 0
                svgaOriginHeight = pkBlueHeader?.layoutParams?.height ?: 0
            }
            // Header size is the base times svgaScale, truncated; for example, a base of 120 with
            // a scale of 1.25 gives 150. A null side keeps its previous size.
            blue?.let {
                pkBlueHeader?.layoutParams?.let { lp ->
                    lp.width = (svgaOriginWidth.toFloat() * it.svgaScale).toInt()
                }
                pkBlueHeader?.layoutParams?.let { lp ->
                    lp.height = (svgaOriginHeight.toFloat() * it.svgaScale).toInt()
                }
            }
            // headid falls back to 0 when the side is null.
            if (pkListItem.pkType == 1) {
                pkBlueHeader?.loadHeaderSvga(blue?.headUrl, blue?.headid ?: 0)
            } else {
                pkBlueHeader?.releaseSvga(true)
                pkBlueHeader?.setGone()
            }
            pkBlueNickname?.text = blue?.name
            refreshBlueSupports(blue)
            pkGift?.loadGiftIcon(pkListItem.giftImage)

            val red = pkListItem.redInfo()
            if (pkListItem.pkType == 1) {
                pkRedAvatar?.loadWithGrayBackground(red?.image)
                pkRedAvatarBorder?.setStrokeRoundBackground(
                    ColorRes2.c_FFC7435B,
                    radius = GroupDimens.dp25,
                    strokeWidth = GroupDimens.dp2,
                    shape = 1
                )
            } else {
                pkRedAvatar?.loadRoomIcon(red?.image)
                pkRedAvatarBorder?.setStrokeRoundBackground(
                    ColorRes2.c_FFC7435B,
                    radius = GroupDimens.dp12,
                    strokeWidth = GroupDimens.dp2,
                    shape = 0
                )
            }
            red?.let {
                pkRedHeader?.layoutParams?.let { lp ->
                    lp.width = (svgaOriginWidth.toFloat() * it.svgaScale).toInt()
                }
                pkRedHeader?.layoutParams?.let { lp ->
                    lp.height = (svgaOriginHeight.toFloat() * it.svgaScale).toInt()
                }
            }

            if (pkListItem.pkType == 1) {
                pkRedHeader?.loadHeaderSvga(red?.headUrl, red?.headid ?: 0)
            } else {
                pkRedHeader?.releaseSvga(true)
                pkRedHeader?.setGone()
            }

            pkRedNickname?.text = red?.name
            refreshRedSupports(red)
            // The score bar is drawn last, after both sides, from the same item.
            refreshProgressUIChanged(pkListItem)
        }

    }

    /**
     * Only makes this view visible; the compact view is not touched here.
     */
    fun showTimeLineBroadView() {
        setVisible()
    }


    /**
     * Delivered on a background thread. Only messages whose handleGids include the current group
     * id are applied, and the view work is posted to the main thread. Only the supporters and the
     * bar are redrawn; avatars, names, the countdown and the cached pkListItem keep their values.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMPKScoreChangedEvent(impkScoreChanged: IMPKScoreChanged?) {
        impkScoreChanged?.let {
            val handleGids = it.handleGids
            if (handleGids != null && handleGids.isNotEmpty() && handleGids.contains(getCurrentGroupId())) {
                AppExecutors.runOnMainThread {
                    refreshBlueSupports(it.pkInfo?.blueInfo())
                    refreshRedSupports(it.pkInfo?.redInfo())
                    refreshProgressUIChanged(it.pkInfo)
                }

            }
        }
    }

    /**
     * Uses the same group filter as the score handler, but redraws the whole board through
     * refreshAllUI. That also replaces the cached item and restarts the countdown.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMPKStartEvent(impkStart: IMPKStart?) {
        impkStart?.let {
            val handleGids = it.handleGids
            if (handleGids != null && handleGids.isNotEmpty() && handleGids.contains(getCurrentGroupId())) {
                AppExecutors.runOnMainThread {
                    refreshAllUI(it.pkInfo)
                }
            }
        }

    }


    /**
     * On a win for this group, stops both header animations, hides this board and closes the
     * compact view if it is found. It then opens PKWinDialogFragment with the whole IMPKWin
     * message passed as a Parcelable under pageExtraParam, shown with this view's context.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMPKWinEvent(impkWin: IMPKWin?) {
        impkWin?.let {
            val handleGids = it.handleGids
            if (handleGids != null && handleGids.isNotEmpty() && handleGids.contains(getCurrentGroupId())) {
                AppExecutors.runOnMainThread {
                    pkBlueHeader?.stopAnimation(true)
                    pkRedHeader?.stopAnimation(true)
                    setGone()
                    val pkMinBroadView = getPKMinBroadView()
                    pkMinBroadView?.closeMinView()
                    PKWinDialogFragment().apply {
                        val bundle = Bundle()
                        bundle.putParcelable("pageExtraParam", it)
                        arguments = bundle
                    }.showInActivity(context)
                }
            }
        }

    }

}
