/*
 * Shows a bottom sheet for one magic box in the current group: once the sheet is shown it asks
 * GroupApi for the box list, then binds the chosen box's images, score bar and either its rewards
 * or its top contributors into the view binding. Display data for each position comes from
 * GroupMagicBoxCache, matched to the fetched boxes by the same list index. The sheet is registered
 * on the EventBus between onShow and onDismiss, so onIMMagicBoxChanged updates stored scores and
 * the bar only in that window. bindBox binds one level and calls bindClosedBox for unopened boxes,
 * while highlightLevel and styleTag move the selected look between row items.
 */
package com.pelbemex.module.group.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.api.GroupApi
import app.eventbus.EventBusSubscriber
import app.listener.getCurrentGroupId
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.formatCountCompactOneDecimal
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientStrokeBackground
import com.pelbemex.base.exts.setStrokeBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.cache.GroupMagicBoxCache
import com.pelbemex.lib.gui.GuiDrawables
import com.pelbemex.lib.gui.GuiStrings
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.databinding.BottomSheetMagicBoxNewBinding
import com.pelbemex.module.group.dialog.adapter.BSMagicBoxRewardNewAdapter
import com.pelbemex.service.entity.GroupMagicBox
import com.pelbemex.service.entity.GroupMagicBoxContributor
import com.pelbemex.service.entity.im.msg_10.IMMagicBoxChanged
import com.talsavel.http.transformers.SchedulersTransformer
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import text.span2.FontWeight
import text.span2.applyTypeface
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.AppRouter
import com.pelbemex.module.mine.relationship.RelationshipResultCallback

/**
 * Built with the context and the id of the box to show; the id is sent with the group id on every
 * list request.
 */
class MagicBoxBottomSheet(
    private val mContext: Context,
    private val magicBoxId: Long
) : BaseQMUIBottomSheetBuilder<MagicBoxBottomSheet, BottomSheetMagicBoxNewBinding>(
    mContext,
    BottomSheetMagicBoxNewBinding::inflate
), EventBusSubscriber {

    /**
     * Adds nothing here; the data load starts in onShowAfter.
     */
    override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
    }

    override fun onDismiss() {
        super.onDismiss()
        // Unregistering pairs with the register in onShow, so change events stop reaching a
        // dismissed sheet; items is emptied because loadBoxes only appends to it.
        EventBusSubscriber.EventBusHelper.unregister(this)
        items.clear()
    }
    override fun onShow(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        super.onShow(bottomSheet, rootLayout, context)
        // Registering on show rather than at construction limits change events to the time the
        // sheet is up.
        EventBusSubscriber.EventBusHelper.register(this)
    }
    override fun onShowAfter(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        super.onShowAfter(bottomSheet, rootLayout, context)
        // The first load is a refresh at position 0.
        loadBoxes(0, true)
    }
    private fun loadBoxes(position: Int, isRefresh: Boolean) {
        // Requests the box list for the current group and this box id; errors are absorbed by
        // onErrorCatchWithDefaults, so onNext runs only when a list arrives, and a non-refresh
        // load with an empty list leaves all state as it was.
        GroupApi.getApi()
            .getMagicBoxList(
                mapOf(
                    "gid" to getCurrentGroupId(),
                    "boxId" to magicBoxId
                )
            ).compose(SchedulersTransformer())
            .onErrorCatchWithDefaults().subscribeWithDefaults(
                onNext = {
                    if (isRefresh) {
                        // A refresh builds the level row, then binds the current level.
                        RelationshipResultCallback(this, true, position).invoke(it)
                    } else if (it.isNotEmpty()) {
                        // The list is stored whole, selectedLevel is reset until bindBox sets it
                        // from the cache entry, and displayedLevel records the position so later
                        // change events for it skip reloading.
                        boxes = it
                        selectedLevel = 0
                        displayedLevel = position
                        // Each box is appended; items is only emptied in onDismiss.
                        for (groupMagicBox in it) {
                            items.add(groupMagicBox)
                        }
                        pendingLevel = position
                        // A view holder exists only for an item that is already laid out.
                        // Otherwise the box is not bound here.
                        // Boxes sit in the top row with one spacer between each two.
                        val itemView = binding?.topBottomLayout?.getChildAt(pendingLevel * 2)
                        if (itemView != null) {
                            bindBox(pendingLevel, itemView)
                        }
                    }

                })
    }
    /** Opens a private chat with a contributor whose avatar was tapped. */
    private fun GroupMagicBoxContributor.runToVideoChatOrPrivateChat() {
        // The uid is passed as a string; if no IM provider is available the tap does nothing.
        AppRouter.getIMProvider()?.openPrivateChat(mContext, uid.toString())
    }

    /** The context the sheet was built with. */
    val context: Context
        get() = mContext

    /**
     * Title view of the level item highlighted last; bindBox gives it the plain style before
     * highlighting the next one, so only one item looks selected.
     */
    var levelView: TextView? = null
    /**
     * Boxes from the last non-empty non-refresh load, indexed by the same position as the cache's
     * base list.
     */
    var boxes: List<GroupMagicBox>? = null
    /**
     * Position bound by the last non-refresh load.
     */
    var pendingLevel = 0
    /**
     * Level of the cache entry bound last; change events for this level redraw the bar directly.
     */
    var selectedLevel = 0
    /**
     * Position passed to the last non-refresh load; a change event for a different level triggers
     * a reload.
     */
    var displayedLevel = 0
    /**
     * Full width of the progress bar and the upper bound used in updateProgress.
     */
    var maxWidth = scaleWidth(327)
    val items = arrayListOf<Any>()
    /**
     * Created on first use in bindClosedBox; NONE makes the lazy init unsynchronized, so it is
     * meant to be reached from one thread.
     */
    val rewardAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BSMagicBoxRewardNewAdapter()
    }
    fun bindBox(
        position: Int,
        itemView: View
    ) {
        // The fetched box and its cache entry are both looked up by position; a missing box
        // returns early and a missing cache entry leaves the view unchanged.
        val magicBox = boxes?.getOrNull(position) ?: return
        val infoData = GroupMagicBoxCache.getInstance().groupMagicBoxBaseList?.list?.getOrNull(position)
        if (infoData != null) {
            // The old title view gets the plain tag style and the item's level title becomes the
            // new selected levelView; the item view must contain itemBoxLeveTv or the non-null
            // assertion throws.
            selectedLevel = infoData.level
            if (levelView != null) {
                styleTag(levelView!!)
            }
            highlightLevel(itemView.findViewById<TextView>(GroupViewIds.itemBoxLeveTv)!!)

            // Background, the two title images beside the tip text, and the rules image all come
            // from the cache entry.
            binding!!.topImage.loadWithOptions(infoData.bgImg)
            binding!!.bottomTopTipLeftImage.loadWithOptions(infoData.titleImg)
            binding!!.bottomTopTipRightImage.loadWithOptions(infoData.titleImg)
            binding!!.rulesImage.loadWithOptions(infoData.helpImg)

            val levelLabel = infoData.title

            // A box that has not been opened yet still shows its score progress
            val isUnopened = magicBox.progress.openedAt == 0L

            // The level title, score texts, score background and bar are shown only for an
            // unopened box; an opened box hides all of them.
            binding!!.currentLevelText.text = levelLabel
            if (isUnopened) {
                // Scores come from the fetched box, not from the cache.
                updateProgress(magicBox.progress.currentScore, magicBox.progress.targetScore)
            }
            binding!!.currentLevelText.visibility = if (isUnopened) View.VISIBLE else View.GONE
            binding!!.currentScoreText.visibility = if (isUnopened) View.VISIBLE else View.GONE
            binding!!.currentScoreTotalText.visibility = if (isUnopened) View.VISIBLE else View.GONE
            binding!!.currentBgView.visibility = if (isUnopened) View.VISIBLE else View.GONE
            if (!isUnopened) {
                binding!!.progressView.setGone()
            } else {
                binding!!.progressView.setVisible()
            }


            if (isUnopened) {
                // bindClosedBox fills the rewards area and loads closedImg into topBoxImage; the
                // next line loads it again with a placeholder.
                bindClosedBox(position, itemView)
                binding!!.topBoxImage.loadWithOptions(infoData.closedImg, placeHolder = GroupDrawables.img_room_crystal_bomb_chest_blue_224)
            } else {
                // Repeats the lookup made for infoData, so it finds the same cache entry.
                val openedBox = GroupMagicBoxCache.getInstance().groupMagicBoxBaseList?.list?.getOrNull(position)
                if (openedBox != null) {
                    // Up to three contributors are shown from the fetched box's topContributor
                    // list.
                    val top3 = boxes?.getOrNull(position)?.progress?.topContributor
                    binding!!.bottomRewardsLayout.setGone()
                    binding!!.bottomOpenLayout.setVisible()
                    binding!!.topBoxImage.loadWithOptions(openedBox.openedImg)
                    itemView.findViewById<ImageView>(GroupViewIds.itemBoxLeveIv).loadWithOptions(openedBox.openedImg)
                    binding!!.bottomTopTipText.text = ContextUtils.getStringRes(GroupStrings.str_magic_box_contributor)

                    // Each slot's avatar, tap listener, name and score are reset first, so a level
                    // with fewer contributors keeps nothing from an earlier bind.
                    binding!!.bottomOpenTop1UserImage.setImageResource(0)
                    binding!!.bottomOpenTop2UserImage.setImageResource(0)
                    binding!!.bottomOpenTop3UserImage.setImageResource(0)
                    binding!!.bottomOpenTop1UserImage.setOnClickListener(null)
                    binding!!.bottomOpenTop2HeadImage.setOnClickListener(null)
                    binding!!.bottomOpenTop3HeadImage.setOnClickListener(null)
                    binding!!.bottomOpenTop1NameText.text = ""
                    binding!!.bottomOpenTop2NameText.text = ""
                    binding!!.bottomOpenTop3NameText.text = ""
                    binding!!.bottomOpenTop1ContributorText.text = "0"
                    binding!!.bottomOpenTop2ContributorText.text = "0"
                    binding!!.bottomOpenTop3ContributorText.text = "0"

                    val contributor1 = top3?.getOrNull(0)
                    // Slot one needs a first contributor; its name view is hidden when the
                    // nickname is null or empty, and its score is shortened to one decimal by
                    // formatCountCompactOneDecimal.
                    if (contributor1 != null && top3 != null) {
                        binding!!.bottomOpenTop1UserImage.loadWithGrayBackground(contributor1.avatarurl)
                        val nick1 = contributor1.nickname
                        if (nick1 == null || nick1.isEmpty()) binding!!.bottomOpenTop1NameText.visibility = View.GONE else binding!!.bottomOpenTop1NameText.visibility = View.VISIBLE
                        binding!!.bottomOpenTop1NameText.text = contributor1.nickname
                        binding!!.bottomOpenTop1UserImage.onClick { contributor1.runToVideoChatOrPrivateChat() }
                        binding!!.bottomOpenTop1ContributorText.text = contributor1.score.formatCountCompactOneDecimal()

                        // With a first contributor present, a size other than 1 means at least
                        // two; a list of 2 fills slots one and two and stops at the next check.
                        if (top3.size != 1) {
                            val contributor2 = top3[1]
                            binding!!.bottomOpenTop2UserImage.loadWithGrayBackground(contributor2.avatarurl)
                            binding!!.bottomOpenTop2NameText.text = contributor2.nickname
                            val nick2 = contributor2.nickname
                            if (nick2 == null || nick2.isEmpty()) binding!!.bottomOpenTop2NameText.visibility = View.GONE else binding!!.bottomOpenTop2NameText.visibility = View.VISIBLE
                            // Taps for slots two and three are taken on the head image views,
                            // while slot one uses its user image.
                            binding!!.bottomOpenTop2HeadImage.onClick { contributor2.runToVideoChatOrPrivateChat() }
                            binding!!.bottomOpenTop2ContributorText.text = contributor2.score.formatCountCompactOneDecimal()

                            // A size other than 2 here means at least three; entries past the
                            // third are ignored.
                            if (top3.size != 2) {
                                val contributor3 = top3[2]
                                binding!!.bottomOpenTop3UserImage.loadWithGrayBackground(contributor3.avatarurl)
                                val nick3 = contributor3.nickname
                                if (nick3 == null || nick3.isEmpty()) binding!!.bottomOpenTop3NameText.visibility = View.GONE else binding!!.bottomOpenTop3NameText.visibility = View.VISIBLE
                                binding!!.bottomOpenTop3NameText.text = contributor3.nickname
                                binding!!.bottomOpenTop3HeadImage.onClick { contributor3.runToVideoChatOrPrivateChat() }
                                binding!!.bottomOpenTop3ContributorText.text = contributor3.score.formatCountCompactOneDecimal()
                            }
                        }
                    }
                }
                // Runs after the opened-box branch and reloads topBoxImage from the same entry
                // with the open-chest placeholder.
                binding!!.topBoxImage.loadWithOptions(infoData.openedImg, placeHolder = GroupDrawables.img_room_crystal_bomb_chest_blue_open_224)
            }
        }
    }

    fun bindClosedBox(
        position: Int,
        itemView: View
    ) {
        // Returns without touching the view when the cache has no entry at this position.
        val infoData =
            GroupMagicBoxCache.getInstance().groupMagicBoxBaseList?.list?.getOrNull(position) ?: return
        val magicBox = boxes?.getOrNull(position)
        // An explicitly empty reward list hides both bottom areas; a null list or a missing box
        // falls through.
        if (magicBox?.rewards?.isEmpty() == true) {
            binding!!.bottomOpenLayout.setGone()
            binding!!.bottomRewardsLayout.setGone()
            return
        }
        val reward = magicBox?.rewards?.getOrNull(0)

        binding!!.bottomRewardsTop1Image.loadWithOptions(reward?.icon)
        // showTyp 1 shows the first reward as a day count in white with no icon; any other value
        // shows its number with the coin icon in the c_FFFFCC00 colour.
        if (reward != null && reward.showTyp == 1) {
            binding!!.bottomRewardsTop1Text.setCompoundDrawables(null, null, null, null)
            binding!!.bottomRewardsTop1Text.text = ContextUtils.formatStringRes(GuiStrings.str_app_store_days, reward.days.toString())
            binding!!.bottomRewardsTop1Text.setTextColor(ContextUtils.getColorRes(ColorRes2.white))
        } else {
            binding!!.bottomRewardsTop1Text.setCompoundDrawablesWithIntrinsicBounds(
                ContextUtils.getAppDrawable(GuiDrawables.ic_coin_14_14),
                null,
                null,
                null
            )
            binding!!.bottomRewardsTop1Text.text = reward?.number.toString()
            binding!!.bottomRewardsTop1Text.setTextColor(ContextUtils.getColorRes(ColorRes2.c_FFFFCC00))
        }
        // The first reward is shown above, the list only holds the remaining ones
        val remainingCount = magicBox?.rewards?.drop(1)?.toMutableList()
        // Rewards [a, b, c] show a at the top and give the adapter [b, c]; a single reward gives
        // it an empty list.
        rewardAdapter.setList(remainingCount)
        // Closed boxes show the rewards area and hide the contributor area, the reverse of the
        // opened branch in bindBox.
        binding!!.bottomOpenLayout.setGone()
        binding!!.bottomRewardsLayout.setVisible()
        val prizeLabel = ContextUtils.getStringRes(GroupStrings.str_magic_box_prize)

        binding!!.bottomTopTipLeftImage.loadWithOptions(infoData.titleImg)
        binding!!.bottomTopTipRightImage.loadWithOptions(infoData.titleImg)
        binding!!.topBoxImage.loadWithOptions(infoData.closedImg)
        // The row item's icon also gets the closed image, so the level row reflects the box state.
        itemView.findViewById<ImageView>(GroupViewIds.itemBoxLeveIv).loadWithOptions(infoData.closedImg)
        binding!!.bottomTopTipText.text = prizeLabel
    }

    fun updateProgress(
        currentScore: Long,
        targetScore: Long
    ) {
        // Text updates are posted to the view's queue, so they run on the main thread even when
        // called from the background event handler.
        binding!!.currentScoreText.post {
            binding!!.currentScoreText.text = "${currentScore}/"
            binding!!.currentScoreTotalText.text = targetScore.toString()
        }
        var percent = 0f
        // Ratio of current to target, floored to five decimals, with a target of 0 giving 0
        // instead of a division error; 150/400 gives 0.375, so with a maxWidth of 300 the bar is
        // 112.5 and is set to 112.
        percent = if (targetScore == 0L) {
            0f
        } else {
            BigDecimal(currentScore).divide(
                BigDecimal(targetScore),
                5,
                BigDecimal.ROUND_FLOOR
            ).toFloat()
        }
        var newWidth = percent * maxWidth
        // A score above target, such as 500/400 = 1.25, is capped at the full width.
        if (newWidth > maxWidth) newWidth = maxWidth.times(1.0f)
        val startLeft = scaleWidth(2)
        LogHelper.logVerbose(
            "$tag calculateProgress score = $currentScore targetScore = $targetScore newWidth = $newWidth"
        )
        binding!!.progressView.post {
            val layoutParams = binding!!.progressView.layoutParams
            // The width is never below scaleWidth(2), so a zero score still leaves a small bar;
            // the change is posted for the same main-thread reason as the text.
            layoutParams.width = newWidth.toInt().coerceAtLeast(startLeft)
            binding!!.progressView.layoutParams = layoutParams
        }
    }
    override fun isNeededEventBus(): Boolean = true

    /**
     * Runs on an EventBus background thread; the first box whose level matches the event gets its
     * target and current score overwritten in place.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMMagicBoxChanged(magicBoxChanged: IMMagicBoxChanged?) {
        if (magicBoxChanged != null) {
            boxes?.filter {
                it.level == magicBoxChanged.boxLevel
            }?.getOrNull(0)?.progress?.targetScore = magicBoxChanged.targetScore
            boxes?.filter {
                it.level == magicBoxChanged.boxLevel
            }?.getOrNull(0)?.progress?.currentScore = magicBoxChanged.currentScore

            // The bar is redrawn only when the event is for the level bound last by bindBox.
            if (selectedLevel == magicBoxChanged.boxLevel) {
                updateProgress(magicBoxChanged.currentScore, magicBoxChanged.targetScore)
            }
            // A level other than the one loaded last triggers a non-refresh reload with the
            // event's level as the position; that load sets displayedLevel to it, so further
            // events for the same level do not reload.
            if (displayedLevel != magicBoxChanged.boxLevel) {
                loadBoxes(magicBoxChanged.boxLevel, false)
            }
        }
    }
    fun highlightLevel(titleView: TextView) {
        // Marks a row item's title as selected with white text, a gradient-stroked background and
        // semi-bold type, and stores it as levelView.
        titleView.setTextColor(ContextUtils.getColorRes(ColorRes2.white))
        levelView = titleView
        titleView.setGradientStrokeBackground(
            GroupDimens.dp25,
            ColorRes2.c_FFFFEDC2,
            GroupDimens.dp0_5,
            16,
            intArrayOf(ColorRes2.c_FFF2D078, ColorRes2.c_FFCD9B1C)
        )
        titleView.applyTypeface(FontWeight.SEMI_BOLD, false)
    }
    fun styleTag(view: TextView) {
        // Plain style for a row title that is no longer selected; bindBox applies it to the
        // previous levelView.
        view.setTextColor(ContextUtils.getColorRes(ColorRes2.c_FFFFEDC2))
        view.setStrokeBackground(
            fillColor = ColorRes2.c_n50000000,
            radius = GroupDimens.dp25,
            strokeColor = ColorRes2.c_FFFFEDC2,
            strokeWidth = GroupDimens.dp0_5,
            0
        )
        view.applyTypeface(FontWeight.REGULAR, false)
    }
}
