/*
 * Handles the results of two kinds of asynchronous request through one Function1 callback, chosen
 * by kind. Kinds 0 and 1 serve the friend invite list of RelationshipInviteDialogFragment; any
 * other kind serves the magic box levels of MagicBoxBottomSheet. For the invite list, a result is
 * dropped when requestId no longer equals the fragment's page, so only the latest request updates
 * the adapter, scroll cursor and refresh layout. For magic boxes, a refresh builds the whole level
 * row from the cached box configuration and the received progress list. A non-refresh call
 * re-binds only the boxes whose configured level equals requestId, indexing into the sheet's items
 * list that the refresh filled.
 */
package com.pelbemex.module.mine.relationship

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LayoutParamsAction as LayoutSizeAction
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientPlainBackground
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.utils.LayoutParamsAction
import com.pelbemex.base.widget.LayoutParamsUpdater
import com.pelbemex.module.group.R
import com.pelbemex.module.group.dialog.RelationshipListAction
import com.pelbemex.module.group.dialog.DialogActionHandler
import com.pelbemex.module.group.dialog.MagicBoxBottomSheet
import com.pelbemex.module.group.dialog.ScrollToEndRunnable
import com.pelbemex.cache.GroupMagicBoxCache
import com.pelbemex.service.entity.GroupMagicBox
import com.pelbemex.service.entity.Friend
import com.talsavel.http.BaseListResult
import text.span2.FontWeight
import text.span2.applyTypeface

/**
 * owner is typed Any so one class can serve both owners; the public constructors fix its type for
 * each use, and invoke casts it back according to kind.
 */
class RelationshipResultCallback private constructor(
    val requestId: Int,
    val owner: Any,
    val isRefresh: Boolean,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * For invite list results; invoke casts owner to the fragment for every kind other than the
     * magic box one, so kind should be 0 or 1 here.
     */
    constructor(requestId: Int, fragment: RelationshipInviteDialogFragment, isRefresh: Boolean, kind: Int) : this(requestId, fragment as Any, isRefresh, kind)

    /**
     * kind is fixed to 2; requestId then carries a box level, which is only read when isRefresh is
     * false.
     */
    constructor(owner: MagicBoxBottomSheet, isRefresh: Boolean, requestId: Int) : this(requestId, owner, isRefresh, 2)

    override fun invoke(value: Any?): Any? {
        // kind 0: the invite list request failed, 1: an invite list page arrived, other: magic box levels arrived
        when (kind) {
            !in 0..1 -> {
                // Unchecked cast: entries are matched by position with the cached configuration
                // list, not by level.
                val boxList = value as List<GroupMagicBox>
                val self = owner as MagicBoxBottomSheet
                self.boxes = boxList
                val parent = self.items
                // A refresh rebuilds the level row from scratch; otherwise only matching boxes are
                // re-bound further down.
                if (isRefresh) {
                    val groupMagicBoxBaseList = GroupMagicBoxCache.getInstance().groupMagicBoxBaseList
                    val size78 = scaleWidth(78)
                    val size8 = scaleWidth(8)
                    val size375 = scaleWidth(375)
                    scaleWidth(84)
                    val size72 = scaleWidth(72)
                    val size127 = scaleWidth(127)
                    val size216 = scaleWidth(216)
                    val size48 = scaleWidth(48)
                    val size50 = scaleWidth(50)
                    val size36 = scaleWidth(36)
                    val size24 = scaleWidth(24)
                    val size12 = scaleWidth(12)
                    val size42 = scaleWidth(42)
                    val size18 = scaleWidth(18)
                    val size180 = scaleWidth(180)
                    val size160 = scaleWidth(160)
                    val size102 = scaleWidth(102)
                    // Requires the sheet's binding to still exist when the result arrives; the !!
                    // throws otherwise.
                    val binding = self.binding!!
                    // The row length follows the cached configuration, not the received list;
                    // configured levels with no received entry are treated as opened.
                    val count: Int = groupMagicBoxBaseList?.list?.size ?: 0
                    // horizontalPadding is the sum of both sides of scrollView's padding; it keeps
                    // this value in the fewer-than-five branch.
                    var horizontalPadding: Int = size36 * 2
                    val progressFill = binding.progressView
                    val progressBg = binding.currentBgView
                    val scrollView = binding.topBottomScroll
                    // Seven or more levels get the narrowest side padding (size18) and five or six
                    // get size24; fewer get size36 and a smaller maxWidth.
                    if ((count ?: 0) >= 7) {
                        scrollView.setPaddingRelative(size18, 0, size18, 0)
                        horizontalPadding = size18 * 2
                        self.maxWidth = scaleWidth(327)
                        progressBg.updateConstraintLayoutParams(paramsInvoke = LayoutParamsAction(size18, 18)::invoke)
                        progressFill.updateConstraintLayoutParams(paramsInvoke = LayoutParamsAction(size18, 12)::invoke)
                    } else if ((count ?: 0) >= 5) {
                        scrollView.setPaddingRelative(size24, 0, size24, 0)
                        horizontalPadding = size24 * 2
                        self.maxWidth = scaleWidth(327)
                        progressBg.updateConstraintLayoutParams(paramsInvoke = LayoutParamsAction(size24, 13)::invoke)
                        progressFill.updateConstraintLayoutParams(paramsInvoke = LayoutParamsAction(size24, 14)::invoke)
                    } else {
                        scrollView.setPaddingRelative(size36, 0, size36, 0)
                        self.maxWidth = scaleWidth(303)
                        progressBg.updateConstraintLayoutParams(paramsInvoke = LayoutParamsAction(size36, 15)::invoke)
                        progressFill.updateConstraintLayoutParams(paramsInvoke = LayoutParamsAction(size36, 16)::invoke)
                    }
                    binding.topImage.setBackgroundResource(R.drawable.img_room_crystal_bomb_bg_default_top_blue)
                    binding.bottomImage.setBackgroundResource(R.drawable.img_room_crystal_bomb_bg_default_bottom)
                    binding.rulesImage.onClick(block = DialogActionHandler(self, binding, 5))
                    progressFill.setGradientPlainBackground(intArrayOf(R.color.c_FFD68100, R.color.white), scaleWidth(7))
                    // One params object (wrap width, height size78) is shared by every box view
                    // added to the row.
                    val layoutParams = LinearLayout.LayoutParams(-2, -2)
                    layoutParams.height = size78
                    // Width of each spacer between boxes. Taking each scaled size as its raw
                    // number: count 7 gives (375 - 288) / 6 = 14; count 4 with padding 72 gives
                    // (375 - (192 + 72)) / 3 = 37. The maxOf keeps count 1 from dividing by zero.
                    val slotWidth = if (count > 5) {
                        (size375 - (size48 * 5 + size48)) / (count - 1)
                    } else {
                        (size375 - (count * size48 + horizontalPadding)) / maxOf(count - 1, 1)
                    }
                    for (index in 0 until count) {
                        val boxInfo = boxList.getOrNull(index)
                        val boxConfig = groupMagicBoxBaseList?.list?.getOrNull(index)
                        // Every box that is missing or already opened moves the current level past it
                        if (boxInfo == null || boxInfo.progress == null) {
                            self.pendingLevel = index + 1
                        } else {
                            val progress = boxInfo.progress
                            if (progress == null || progress.openedAt != 0L) {
                                self.pendingLevel = index + 1
                            }
                        }
                        val context = binding.root.context
                        // Inflated without a parent; the row's layout params are applied by
                        // addView below.
                        val boxView = LayoutInflater.from(context).inflate(R.layout.item_box_leve, null as ViewGroup?)
                        val boxRow = binding.topBottomLayout
                        boxRow.addView(boxView, layoutParams)
                        val cardView = boxView.findViewById<ConstraintLayout>(R.id.itemBoxLeveCL)!!
                        // The click handler gets this box's index, matching its position in items.
                        cardView.onClick(block = RelationshipListAction(self, boxView, index, 2))
                        // items holds the cards in configuration order; the non-refresh path looks
                        // them up by config index.
                        parent.add(cardView)
                        val icon = boxView.findViewById<ImageView>(R.id.itemBoxLeveIv)!!
                        icon.updateConstraintLayoutParams(paramsInvoke = LayoutParamsAction(size48, 17)::invoke)
                        // closedImg is used only for a box with progress and openedAt of 0;
                        // missing or opened boxes show openedImg.
                        val boxIconUrl = if (boxInfo != null && boxInfo.progress != null && boxInfo.progress?.openedAt == 0L) {
                            boxConfig?.closedImg
                        } else {
                            boxConfig?.openedImg
                        }
                        icon.loadWithOptions(boxIconUrl)
                        val titleView = boxView.findViewById<TextView>(R.id.itemBoxLeveTv)!!
                        titleView.setText(boxConfig?.title)
                        titleView.updateConstraintLayoutParams(paramsInvoke = LayoutSizeAction(size42, size18, 4)::invoke)
                        self.styleTag(titleView)
                        // pendingLevel is read as it stands mid-loop, so a box matches when the
                        // box before it was missing or opened. With states opened, closed, opened,
                        // closed, indices 1 and 3 both match, and index 3's values are what
                        // selectedLevel and levelView keep.
                        if (index == self.pendingLevel) {
                            val mainTitleView = binding.currentLevelText
                            mainTitleView.applyTypeface(FontWeight.SEMI_BOLD, false)
                            mainTitleView.setText(boxConfig?.title)
                            // Scores fall back to 0 when the box has no progress.
                            val currentScore = if (boxInfo?.progress != null) boxInfo.progress?.currentScore else 0L
                            val targetScore = if (boxInfo?.progress != null) boxInfo.progress?.targetScore else 0L
                            self.updateProgress(currentScore ?: 0L, targetScore ?: 0L)
                            self.highlightLevel(titleView)
                            self.bindBox(index, boxView)
                            binding.topImage.loadWithOptions(boxConfig?.bgImg, R.drawable.img_room_crystal_bomb_bg_default_top_blue, R.drawable.img_room_crystal_bomb_bg_default_top_blue)
                            binding.rulesImage.loadWithOptions(boxConfig?.helpImg, R.drawable.img_room_crystal_bomb_btn_round_bg_blue, R.drawable.img_room_crystal_bomb_btn_round_bg_blue)
                            binding.bottomImage.loadWithOptions(groupMagicBoxBaseList?.bgImg, R.drawable.img_room_crystal_bomb_bg_default_bottom, R.drawable.img_room_crystal_bomb_bg_default_bottom)
                            self.selectedLevel = boxConfig?.level ?: 0
                            self.levelView = titleView
                        }
                        // Spacers are slotWidth wide and scaleWidth(1) high; none follows the last
                        // box, so count boxes get count - 1 gaps.
                        val layoutParams2 = LinearLayout.LayoutParams(-2, -2)
                        layoutParams2.width = slotWidth
                        layoutParams2.height = scaleWidth(1)
                        if (index != count - 1) {
                            boxRow.addView(View(context), layoutParams2)
                        }
                    }
                    // Takes the configured level at the final pendingLevel. When every box is
                    // opened, pendingLevel equals count, getOrNull returns null and the value
                    // falls back to 0.
                    self.displayedLevel = if (groupMagicBoxBaseList?.list != null) groupMagicBoxBaseList.list?.getOrNull(self.pendingLevel)?.level ?: 0 else 0
                    val boxNameView = binding.bottomRewardsTop1BgView
                    boxNameView.updateConstraintLayoutParams(paramsInvoke = LayoutSizeAction(size12, size127, 5)::invoke)
                    val rewardList = binding.bottomRewardsTopList
                    rewardList.updateConstraintLayoutParams(paramsInvoke = LayoutParamsUpdater(size8, size12, size216, 1)::invoke)
                    // Rewards are laid out in a three-column grid.
                    rewardList.setLayoutManager(ContextUtils.createGridLayoutManager(3))
                    rewardList.setAdapter(self.rewardAdapter)
                    val nameLeft = binding.bottomOpenTop1NameText
                    nameLeft.setSelected(true)
                    val nameCenter = binding.bottomOpenTop2NameText
                    nameCenter.setSelected(true)
                    val nameRight = binding.bottomOpenTop3NameText
                    nameRight.setSelected(true)
                    binding.topBoxImage.updateConstraintLayoutParams(paramsInvoke = LayoutSizeAction(size160, size50, 3)::invoke)
                    binding.bottomOpenTop1BgImage.updateConstraintLayoutParams(paramsInvoke = LayoutParamsAction(size180, 6)::invoke)
                    binding.bottomOpenTop1UserImage.updateConstraintLayoutParams(paramsInvoke = LayoutParamsAction(size72, 7)::invoke)
                    binding.bottomOpenTop2UserImage.updateConstraintLayoutParams(paramsInvoke = LayoutParamsAction(size72, 8)::invoke)
                    binding.bottomOpenTop2HeadImage.updateConstraintLayoutParams(paramsInvoke = LayoutParamsAction(size102, 9)::invoke)
                    binding.bottomOpenTop3UserImage.updateConstraintLayoutParams(paramsInvoke = LayoutParamsAction(size72, 10)::invoke)
                    binding.bottomOpenTop3HeadImage.updateConstraintLayoutParams(paramsInvoke = LayoutParamsAction(size102, 11)::invoke)
                    nameLeft.setMaxWidth(size102)
                    nameCenter.setMaxWidth(size102)
                    nameRight.setMaxWidth(size102)
                    // In RTL, ScrollToEndRunnable runs with 0 when there are more than five levels
                    // and the current one is among the first five. In LTR it runs with 1 once the
                    // current level index is 5 or more. Posting with a 400 ms delay makes it run
                    // after this method has added all views.
                    if (isRtl()) {
                        if (count > 5 && self.pendingLevel < 5) {
                            scrollView.postDelayed(ScrollToEndRunnable(binding, 0), 400L)
                        }
                    } else if (self.pendingLevel >= 5) {
                        scrollView.postDelayed(ScrollToEndRunnable(binding, 1), 400L)
                    }
                    return Unit
                }
                // Non-refresh path: requestId holds a box level, and each config entry with that
                // level is re-bound as closed. The index < parent.size check skips positions that
                // have no card yet.
                val boxConfigList = GroupMagicBoxCache.getInstance().groupMagicBoxBaseList
                if (boxConfigList != null) {
                    val configList = boxConfigList.list
                    if (configList != null) {
                        for ((index, configItem) in configList.withIndex()) {
                            if (configItem.level == requestId && index < parent.size) {
                                self.bindClosedBox(index, parent[index] as View)
                            }
                        }
                    }
                }
                return Unit
            }
            1 -> {
                // value must be the paged result; its list is cast to Friend below.
                val result = value as BaseListResult<*>
                val fragment = owner as RelationshipInviteDialogFragment
                // Results of a request whose id no longer equals the fragment's page are dropped.
                if (requestId != fragment.page) {
                    return Unit
                }
                val list = result.list
                val items = ArrayList(list ?: emptyList())
                val cursor = fragment.scrollCursor
                // A refresh, or a null or empty cursor, replaces the adapter's data; otherwise the
                // page is appended.
                if (isRefresh || cursor == null || cursor.length == 0) {
                    fragment.adapter.setList(items as List<Friend>)
                } else {
                    fragment.adapter.addData(items as List<Friend>)
                }
                // loading takes hasMore; while it is true, the load-more listener finishes at once
                // instead of requesting.
                fragment.loading = result.hasMore
                // The returned cursor is kept for the next request; a null cursor makes the next
                // non-refresh result replace the list.
                fragment.scrollCursor = result.scroll
                fragment.contentBinding?.refreshRelationshipInvite?.finishRefreshLoad(isRefresh, result.hasMore)
                fragment.setLoadingVisible(false)
                // false is passed whatever the size of the page that arrived.
                fragment.updateEmptyView(false)
                return Unit
            }
        }
        // kind 0 comes here after the same stale check. The layout finishes with hasMore true, and
        // the empty view depends on whether the adapter already holds data.
        val fragment = owner as RelationshipInviteDialogFragment
        if (requestId != fragment.page) {
            return Unit
        }
        fragment.contentBinding?.refreshRelationshipInvite?.finishRefreshLoad(isRefresh, true)
        fragment.setLoadingVisible(false)
        fragment.updateEmptyView(fragment.adapter.data.isEmpty())
        return Unit
    }
}
