/*
 * Binds a medal detail dialog layout to a MedalDetailViewModel. Ten StateFlows from the view model
 * are registered in observer slots 0 to 9, and each change sets one bit in a dirty mask.
 * executeBindings then recomputes only the values behind set bits and writes them into the views.
 * The low twelve bits mark sources: 0x1 to 0x200 for the flows, 0x400 for a new view model and
 * 0x800 for a full invalidation. Higher bits are set only inside executeBindings, to carry branch
 * results between its steps. Five views send clicks back through onViewClick with ids 1 to 5,
 * which dismiss the dialog, show a description popup or route a link; until a view model is set,
 * computed values fall back to false, zero or null.
 */
package com.pelbemex.module.mine.databinding

import app.adapters.consumeWindowInsets
import app.adapters.loadImage
import app.adapters.preserveMarginOnInsets
import app.adapters.setInvisible
import app.adapters.setRoundedOutlineClip
import app.adapters.setRoundedOutlineRadius
import app.adapters.setSelected
import app.adapters.setSize
import app.adapters.setSizeFloat
import app.adapters.setThrottledClickListener
import app.adapters.setVisible
import app.adapters.toggleTopInsetMargin
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.fragment.app.findFragment
import androidx.media3.exoplayer.audio.SharedHelpers
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.base.widget.common.DescPopup
import com.pelbemex.base.widget.indicator.MedalIndicator
import com.pelbemex.module.group.box.MultiActionListener
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.generated.callback.OnClickListener
import com.pelbemex.module.mine.medal.version620.detail.DismissResetListener
import com.pelbemex.module.mine.medal.version620.detail.MedalDetailDialogFragment
import com.pelbemex.module.mine.medal.version620.detail.MedalDetailState
import com.pelbemex.module.mine.medal.version620.detail.MedalDetailViewModel
import com.pelbemex.service.entity.MedalDetailV2Response
import com.pelbemex.service.entity.MedalListItemV2Response
import com.zhpan.bannerview.BannerViewPager
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import com.blankj.utilcode.util.ScreenUtils

/**
 * The os array holds the 30 views found by mapBindings: indexes 24 to 29 come from sViewsWithIds
 * and the rest from binding tags. The 10 passed up is the number of observable field slots that
 * updateStateFlowRegistration fills in executeBindings.
 */
class DialogFragmentMedalDetailBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) : DialogFragmentMedalDetailBinding(bindingComponent, root, 10, os[26] as AppCompatTextView, os[8] as View, os[16] as AppCompatTextView, os[23] as AppCompatImageView, os[12] as AppCompatTextView, os[27] as ConstraintLayout, os[13] as AppCompatTextView, os[11] as AppCompatTextView, os[22] as AppCompatImageView, os[17] as ConstraintLayout, os[29] as LinearLayout, os[20] as AppCompatTextView, os[21] as AppCompatTextView, os[18] as View, os[25] as MedalIndicator, os[24] as AppCompatImageView, os[6] as AppCompatTextView, os[14] as AppCompatTextView, os[28] as AppCompatTextView, os[15] as AppCompatTextView, os[10] as AppCompatTextView, os[1] as ConstraintLayout, os[2] as View, os[4] as AppCompatImageView, os[5] as AppCompatTextView, os[9] as BannerViewPager<*>), OnClickListener.ViewClickHandler {
  /**
   * Pending-change mask; it is read and written only inside synchronized(this).
   */
  private var mDirtyFlags: Long

  /**
   * Views at indexes 0, 19, 3 and 7 take part in bindings but are not handed to the base binding,
   * so they are held here.
   */
  private val mRootFrame: FrameLayout

  private val mCloseIcon: AppCompatImageView

  private val mTopDivider: View

  private val mBottomDivider: View

  /**
   * Each listener forwards to onViewClick with the id given at construction: 5 here, then 4, 3, 2
   * and 1 below. The id, not the field, selects the branch there.
   */
  private val mHonorWallClick: OnClickListener

  private val mLinkClick: OnClickListener

  private val mGiftLinkClick: OnClickListener

  private val mMoreClick: OnClickListener

  private val mDescClick: OnClickListener

  /**
   * Maps the root's 30 views, using sViewsWithIds for the six views that have no binding
   * expression.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(
      bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds)
  )

  init {
    // This -1 is replaced by invalidateAll at the end of init, which leaves only 0x800 set.
    this.mDirtyFlags = -1L
    // mapBindings has already located the views by their binding tags, so the tags are cleared and
    // the views keep no data binding markers.
    this.divider.setTag(null as Any?)
    this.countText.setTag(null as Any?)
    this.badgeImage.setTag(null as Any?)
    this.descText.setTag(null as Any?)
    this.hintText.setTag(null as Any?)
    this.levelText.setTag(null as Any?)
    this.medalImage.setTag(null as Any?)
    this.infoLayout.setTag(null as Any?)
    this.progressText.setTag(null as Any?)
    this.progressUnitText.setTag(null as Any?)
    this.backgroundView.setTag(null as Any?)
    this.mRootFrame = (os[0] as FrameLayout).apply {
      this.tag = null
    }
    this.mCloseIcon = (os[19] as AppCompatImageView).apply {
      this.tag = null
    }
    this.mTopDivider = (os[3] as View).apply {
      this.tag = null
    }
    this.mBottomDivider = (os[7] as View).apply {
      this.tag = null
    }
    this.rankText.setTag(null as Any?)
    this.timeText.setTag(null as Any?)
    this.unitText.setTag(null as Any?)
    this.unlockText.setTag(null as Any?)
    this.bottomLayout.setTag(null as Any?)
    this.topShadowView.setTag(null as Any?)
    this.closeImage.setTag(null as Any?)
    this.titleText.setTag(null as Any?)
    this.bannerPager.setTag(null as Any?)
    // Lets the binding be looked up later from its root view.
    setRootTag(root)
    this.mHonorWallClick = OnClickListener(this, 5)
    this.mLinkClick = OnClickListener(this, 4)
    this.mGiftLinkClick = OnClickListener(this, 3)
    this.mMoreClick = OnClickListener(this, 2)
    this.mDescClick = OnClickListener(this, 1)
    // Must run after the listeners exist, because the 0x800 pass in executeBindings attaches them
    // to views.
    invalidateAll()
  }

  public override fun executeBindings() {
    // The mask is copied and cleared in one locked step, so a change reported during binding sets
    // fresh bits and schedules another pass instead of being lost.
    var dirtyFlags: Long = synchronized(this) {
      val flags = this.mDirtyFlags
      this.mDirtyFlags = 0L
      flags
    }
    val medalDetailViewModel = mViewModel
    var maskHeight = 0
    var contentHeight = 0
    var titleArrow: Drawable? = null
    var giftArrow: Drawable? = null
    var uidFlow: StateFlow<Long>? = null
    var uid: Long? = null
    var uidEmpty = false
    var isFull = false
    var isFullForTitle = false
    var isBottom = false
    var shadowHeight = 0f
    var unlockPaddingTop = 0f
    var giftPaddingTop = 0f
    var bottomRadius = 0
    var titlePaddingTop = 0f
    var namePaddingBottom = 0f
    var background: Drawable? = null
    var isCustomMedal = false
    var medalData: MedalDetailV2Response? = null
    var hasObtained = false
    var expireText: String? = null
    var listItem: MedalListItemV2Response? = null
    var onlyGiftEventRoute = false
    var onlyShowEventRoute = false
    var giftUrl: String? = null
    var giftName: String? = null
    var giftVisible = false
    var giftEmpty = false
    var progress: CharSequence? = null
    var hasProgress = false
    var name: CharSequence? = null
    var condition: CharSequence? = null
    var hasCondition = false
    var title: CharSequence? = null
    var loading = false
    var desc: CharSequence? = null
    // Bits above 0xfff record which side of each condition was taken for the checks further down.
    if ((dirtyFlags and 0xfffL) != 0L) {
      // This block runs only for a new view model or a full invalidation. hasPermission and the
      // showTypeFlow value are read without registration, so a later showTypeFlow change alone
      // does not resize the mask or the content area.
      if ((dirtyFlags and 0xc00L) != 0L) {
        var hasPermission = false
        if (medalDetailViewModel != null) {
          hasPermission = medalDetailViewModel.hasPermission
          if (medalDetailViewModel.showTypeFlow.value.isFull) {
            // Full mode passes -1 as the height to setSize; the other branch computes a pixel
            // height.
            contentHeight = -1
          } else {
            // Non-full content takes 70% of the screen height, floored at dp545 minus dp5. A 2000
            // px screen gives 1400; on a density-3 display the floor is 1635 − 15 = 1620 px, and
            // that floor wins.
            contentHeight = (ScreenUtils.getScreenHeight() * 0.7f).toInt()
            val context = root.context
            val minHeight = context.resources.getDimensionPixelSize(DimenRes2.dp545) -
                context.resources.getDimensionPixelSize(DimenRes2.dp5)
            if (contentHeight < minHeight) {
              contentHeight = minHeight
            }
          }
          // For a 2000 px screen the mask is 640 px in full mode and 440 px otherwise.
          maskHeight = (ScreenUtils.getScreenHeight() * (if (medalDetailViewModel.showTypeFlow.value.isFull) 0.32f else 0.22f)).toInt()
        }
        dirtyFlags = dirtyFlags or (if (hasPermission) 0x802000000L else 0x401000000L)
        // giftArrow goes to medalImage and titleArrow to countText; both use the start arrow when
        // permission is held and the end arrow otherwise.
        giftArrow = AppCompatResources.getDrawable(medalImage.context,
            if (hasPermission) DrawableRes2.ic_arrow_generic_start else DrawableRes2.ic_arrow_generic_end)
        titleArrow = AppCompatResources.getDrawable(countText.context,
            if (hasPermission) DrawableRes2.ic_arrow_generic_start else DrawableRes2.ic_arrow_generic_end)
      }
      if ((dirtyFlags and 0xc01L) != 0L) {
        uidFlow = medalDetailViewModel?.uidFlow
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uidFlow)
        uid = uidFlow?.value
        // A null uid also counts as empty, since safeUnbox turns null into 0.
        uidEmpty = ViewDataBinding.safeUnbox(uid) == 0L
      }
      if ((dirtyFlags and 0xc02L) != 0L) {
        val showTypeFlow: StateFlow<MedalDetailState>? = medalDetailViewModel?.showTypeFlow
        // Registering again in slot 1 replaces any flow observed there before, so a newly set view
        // model's flow takes over.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, showTypeFlow)
        val state = showTypeFlow?.value
        if (state != null) {
          isFull = state.isFull
          isFullForTitle = state.isFull
          isBottom = state.isBottom
        }
        // isFull and isFullForTitle hold the same state value but record separate branch bits.
        dirtyFlags = dirtyFlags or (if (isFull) 0x2000082000L else 0x1000041000L)
        dirtyFlags = dirtyFlags or (if (isFullForTitle) 0x80808000L else 0x40404000L)
        dirtyFlags = dirtyFlags or (if (isBottom) 0x20000L else 0x10000L)
        // In full mode the shadow view shrinks to 1 px height; otherwise it is dp228 tall.
        shadowHeight = if (isFull) 1.0f else topShadowView.resources.getDimension(DimenRes2.dp228)
        unlockPaddingTop = unitText.resources.getDimension(if (isFull) DimenRes2.dp24 else DimenRes2.dp12)
        giftPaddingTop = if (isFull) {
          infoLayout.resources.getDimension(DimenRes2.dp24)
        } else {
          infoLayout.resources.getDimension(DimenRes2.dp12)
        }
        // Applied to mBottomDivider: corners are rounded by 16 in partial mode and square in full
        // mode.
        bottomRadius = if (isFullForTitle) 0 else 16
        titlePaddingTop = if (isFullForTitle) {
          titleText.resources.getDimension(DimenRes2.dp50)
        } else {
          titleText.resources.getDimension(DimenRes2.dp24)
        }
        namePaddingBottom = if (isFullForTitle) {
          rankText.resources.getDimension(DimenRes2.dp24)
        } else {
          rankText.resources.getDimension(DimenRes2.dp15)
        }
        background = if (isBottom) {
          AppCompatResources.getDrawable(closeImage.context, DrawableRes2.img_honor_wall_detail_popup_bg)
        } else {
          AppCompatResources.getDrawable(closeImage.context, DrawableRes2.img_honor_wall_detail_bg_light)
        }
      }
      if ((dirtyFlags and 0xc04L) != 0L) {
        var showMedalData: StateFlow<MedalDetailV2Response>? = null
        if (medalDetailViewModel != null) {
          showMedalData = medalDetailViewModel.showMedalData
          // isCustomMedal stays false without a view model.
          isCustomMedal = medalDetailViewModel.isCustomMedal()
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, showMedalData)
        dirtyFlags = dirtyFlags or (if (isCustomMedal) 0x8000000L else 0x4000000L)
        medalData = showMedalData?.value
        var getAt = 0L
        var expireTime: String? = null
        if (medalData != null) {
          getAt = medalData.getAt
          expireTime = medalData.getExpireTime()
        }
        // Only a positive getAt counts as obtained; 0 or a missing medal means not obtained.
        // expireText is formatted even when expireTime is null.
        hasObtained = getAt > 0L
        expireText = levelText.resources.getString(StringRes2.str_app_app_medal_expire, expireTime)
        dirtyFlags = dirtyFlags or (if (hasObtained) 0x200000000L else 0x100000000L)
      }
      // The mask includes the uid bit because giftEmpty feeds showUnlockHint, which also depends
      // on uid.
      if ((dirtyFlags and 0xc09L) != 0L) {
        val medalDetailFlow: StateFlow<MedalListItemV2Response>? = medalDetailViewModel?.medalDetail
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, medalDetailFlow)
        val item = medalDetailFlow?.value
        listItem = item
        // Gift name, URL and route flags are read only when medalDetail or the view model changed.
        // On a uid-only change they stay null, and the block that applies them does not run.
        val listItemDirty = (dirtyFlags and 0xc08L) != 0L
        if (listItemDirty && item != null) {
          onlyGiftEventRoute = item.onlyGiftEventRoute()
          giftUrl = item.giftUrl
          onlyShowEventRoute = item.onlyShowEventRoute()
          giftName = item.giftName
        }
        // A missing item counts as gift 0, which makes giftEmpty true. For example, gift 5 with
        // medalDetail dirty gives giftVisible true and giftEmpty false.
        val gift = if (item != null) item.gift else 0L
        giftVisible = listItemDirty && gift > 0L
        giftEmpty = gift == 0L
        dirtyFlags = dirtyFlags or (if (giftEmpty) 0x20000000L else 0x10000000L)
      }
      if ((dirtyFlags and 0xc10L) != 0L) {
        val progressFlow: StateFlow<CharSequence>? = medalDetailViewModel?.progress
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, progressFlow)
        progress = progressFlow?.value
        hasProgress = (progress?.length ?: 0) > 0
      }
      if ((dirtyFlags and 0xc20L) != 0L) {
        val nameFlow: StateFlow<CharSequence>? = medalDetailViewModel?.name
        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, nameFlow)
        name = nameFlow?.value
      }
      if ((dirtyFlags and 0xc40L) != 0L) {
        val conditionFlow: StateFlow<CharSequence>? = medalDetailViewModel?.condition
        ViewDataBindingKtx.updateStateFlowRegistration(this, 6, conditionFlow)
        condition = conditionFlow?.value
        hasCondition = (condition?.length ?: 0) > 0
      }
      if ((dirtyFlags and 0xc80L) != 0L) {
        val titleFlow: StateFlow<CharSequence>? = medalDetailViewModel?.title
        ViewDataBindingKtx.updateStateFlowRegistration(this, 7, titleFlow)
        title = titleFlow?.value
      }
      if ((dirtyFlags and 0xd00L) != 0L) {
        val loadingFlow: StateFlow<Boolean>? = medalDetailViewModel?.loading
        ViewDataBindingKtx.updateStateFlowRegistration(this, 8, loadingFlow)
        loading = ViewDataBinding.safeUnbox(loadingFlow?.value)
      }
      if ((dirtyFlags and 0xe00L) != 0L) {
        val descFlow: StateFlow<CharSequence>? = medalDetailViewModel?.desc
        ViewDataBindingKtx.updateStateFlowRegistration(this, 9, descFlow)
        desc = descFlow?.value
      }
    }
    // Runs only when the gift is empty. If just medalDetail was dirty, the 0xc01 block was
    // skipped, so uid is read again here to keep uidEmpty current.
    if ((dirtyFlags and 0x20000000L) != 0L) {
      if (medalDetailViewModel != null) {
        uidFlow = medalDetailViewModel.uidFlow
      }
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uidFlow)
      uidEmpty = ViewDataBinding.safeUnbox(if (uidFlow != null) uidFlow.value else uid) == 0L
    }
    var obtainedText: String? = null
    if ((dirtyFlags and 0x200000000L) != 0L) {
      // The obtained-time text is built only for an obtained medal.
      obtainedText = unlockText.resources.getString(StringRes2.str_app_obtained_time, medalData?.getObtainedTime())
    }
    var showUnlockHint = false
    if ((dirtyFlags and 0xc09L) != 0L) {
      // The hint holds only when both gift and uid are 0. Gift 0 with uid 0 gives true; gift 5
      // gives false whatever the uid.
      showUnlockHint = if (giftEmpty) uidEmpty else false
      dirtyFlags = dirtyFlags or (if (showUnlockHint) 0x200000L else 0x100000L)
    }
    // A medal that is not obtained gets the fixed not-obtained text. When medal data is not dirty
    // the value is dropped, since unlockText is then not updated.
    if ((dirtyFlags and 0xc04L) != 0L) {
      if (!hasObtained) {
        obtainedText = unlockText.resources.getString(StringRes2.str_app_not_obtained)
      }
    } else {
      obtainedText = null
    }
    var unlockVisible = false
    // Re-reads isCustomMedal because this bit can be set when the 0xc04 block, which normally
    // fills it, did not run.
    if ((dirtyFlags and 0x200000L) != 0L) {
      if (medalDetailViewModel != null) {
        isCustomMedal = medalDetailViewModel.isCustomMedal()
      }
      if ((dirtyFlags and 0xc04L) != 0L) {
        dirtyFlags = dirtyFlags or (if (isCustomMedal) 0x8000000L else 0x4000000L)
      }
      unlockVisible = !isCustomMedal
    }
    val medalDetailDirty = (dirtyFlags and 0xc09L) != 0L
    // Net rule for unitText: it is visible only for gift 0, uid 0 and a non-custom medal. For
    // example, gift 0, uid 0 and a custom medal leave it hidden.
    if (!medalDetailDirty || !showUnlockHint) {
      unlockVisible = false
    }
    val showMedalDataDirty = (dirtyFlags and 0xc04L) != 0L
    var expireVisible = false
    if (showMedalDataDirty) {
      // The expiry line shows only for a custom medal that has been obtained.
      expireVisible = if (!isCustomMedal) false else hasObtained
    }
    // One-time setup: only invalidateAll sets 0x800, and setViewModel never sets it. This pass
    // attaches the five click listeners, insets handling and outline shapes, and sets the "more"
    // label lowercased in the default locale.
    if ((dirtyFlags and 0x800L) != 0L) {
      this@DialogFragmentMedalDetailBindingImpl.divider.preserveMarginOnInsets()
      this@DialogFragmentMedalDetailBindingImpl.countText.setThrottledClickListener(0L, mGiftLinkClick)
      this@DialogFragmentMedalDetailBindingImpl.badgeImage.setThrottledClickListener(0L, mHonorWallClick)
      this@DialogFragmentMedalDetailBindingImpl.infoLayout.setThrottledClickListener(0L, mLinkClick)
      this@DialogFragmentMedalDetailBindingImpl.backgroundView.setRoundedOutlineRadius(12)
      this@DialogFragmentMedalDetailBindingImpl.mRootFrame.consumeWindowInsets()
      this@DialogFragmentMedalDetailBindingImpl.mRootFrame.setThrottledClickListener(0L, mDescClick)
      this@DialogFragmentMedalDetailBindingImpl.mTopDivider.setRoundedOutlineClip(16)
      TextViewBindingAdapter.setText(this@DialogFragmentMedalDetailBindingImpl.timeText, this@DialogFragmentMedalDetailBindingImpl.timeText.getResources().getString(StringRes2.str_app_more).lowercase(Locale.getDefault()))
      this@DialogFragmentMedalDetailBindingImpl.timeText.setThrottledClickListener(0L, mMoreClick)
    }
    // Applies the heights computed for the mask view and the content area, and the two arrows.
    if ((dirtyFlags and 0xc00L) != 0L) {
      this@DialogFragmentMedalDetailBindingImpl.divider.setSize(null, maskHeight)
      TextViewBindingAdapter.setDrawableEnd(this@DialogFragmentMedalDetailBindingImpl.countText, titleArrow)
      ImageViewBindingAdapter.setImageDrawable(this@DialogFragmentMedalDetailBindingImpl.medalImage, giftArrow)
      this@DialogFragmentMedalDetailBindingImpl.bottomLayout.setSize(null, contentHeight)
    }
    if ((dirtyFlags and 0xc08L) != 0L) {
      this@DialogFragmentMedalDetailBindingImpl.countText.setVisible(onlyShowEventRoute)
      this@DialogFragmentMedalDetailBindingImpl.medalImage.setVisible(onlyGiftEventRoute)
      this@DialogFragmentMedalDetailBindingImpl.infoLayout.setVisible(giftVisible)
      TextViewBindingAdapter.setText(this@DialogFragmentMedalDetailBindingImpl.progressText, giftName)
      this@DialogFragmentMedalDetailBindingImpl.mCloseIcon.loadImage(giftUrl, false)
      // The banner is filled only when both a view model and a list item are present; each
      // medalDetail change calls showMedalAdapter again.
      if (medalDetailViewModel != null) listItem?.let { MedalDetailDialogFragment.showMedalAdapter(this@DialogFragmentMedalDetailBindingImpl.bannerPager as BannerViewPager<MedalDetailV2Response>, medalDetailViewModel, it, this@DialogFragmentMedalDetailBindingImpl.bannerIndicator) }
    }
    if ((dirtyFlags and 0xc40L) != 0L) {
      this@DialogFragmentMedalDetailBindingImpl.descText.setInvisible(hasCondition)
      TextViewBindingAdapter.setText(this@DialogFragmentMedalDetailBindingImpl.descText, condition)
    }
    if ((dirtyFlags and 0xc10L) != 0L) {
      // timeText, the "more" label, is shown only while progress text is non-empty.
      this@DialogFragmentMedalDetailBindingImpl.hintText.setVisible(hasProgress)
      TextViewBindingAdapter.setText(this@DialogFragmentMedalDetailBindingImpl.hintText, progress)
      this@DialogFragmentMedalDetailBindingImpl.timeText.setVisible(hasProgress)
    }
    if (showMedalDataDirty) {
      this@DialogFragmentMedalDetailBindingImpl.levelText.setVisible(expireVisible)
      TextViewBindingAdapter.setText(this@DialogFragmentMedalDetailBindingImpl.levelText, expireText)
      TextViewBindingAdapter.setText(this@DialogFragmentMedalDetailBindingImpl.unlockText, obtainedText)
    }
    // Applies the padding, radius, inset margin, shadow size and background chosen for the current
    // display state.
    if ((dirtyFlags and 0xc02L) != 0L) {
      ViewBindingAdapter.setPaddingTop(this@DialogFragmentMedalDetailBindingImpl.infoLayout, giftPaddingTop)
      this@DialogFragmentMedalDetailBindingImpl.mBottomDivider.setVisible(isBottom)
      this@DialogFragmentMedalDetailBindingImpl.mBottomDivider.setRoundedOutlineRadius(bottomRadius)
      ViewBindingAdapter.setPaddingBottom(this@DialogFragmentMedalDetailBindingImpl.rankText, namePaddingBottom)
      ViewBindingAdapter.setPaddingTop(this@DialogFragmentMedalDetailBindingImpl.unitText, unlockPaddingTop)
      this@DialogFragmentMedalDetailBindingImpl.topShadowView.toggleTopInsetMargin(isFull)
      this@DialogFragmentMedalDetailBindingImpl.topShadowView.setSizeFloat(null, shadowHeight)
      ImageViewBindingAdapter.setImageDrawable(this@DialogFragmentMedalDetailBindingImpl.closeImage, background)
      this@DialogFragmentMedalDetailBindingImpl.titleText.toggleTopInsetMargin(isFullForTitle)
      ViewBindingAdapter.setPaddingTop(this@DialogFragmentMedalDetailBindingImpl.titleText, titlePaddingTop)
    }
    if ((dirtyFlags and 0xc01L) != 0L) {
      // progressUnitText is visible only for an empty uid; it shows the same desc text as
      // unitText.
      this@DialogFragmentMedalDetailBindingImpl.progressUnitText.setVisible(uidEmpty)
    }
    if ((dirtyFlags and 0xe00L) != 0L) {
      TextViewBindingAdapter.setText(this@DialogFragmentMedalDetailBindingImpl.progressUnitText, desc)
      TextViewBindingAdapter.setText(this@DialogFragmentMedalDetailBindingImpl.unitText, desc)
    }
    if ((dirtyFlags and 0xc20L) != 0L) {
      TextViewBindingAdapter.setText(this@DialogFragmentMedalDetailBindingImpl.rankText, name)
    }
    if ((dirtyFlags and 0xd00L) != 0L) {
      // Marks the "more" label as selected while loading is true.
      this@DialogFragmentMedalDetailBindingImpl.timeText.setSelected(loading)
    }
    if (medalDetailDirty) {
      this@DialogFragmentMedalDetailBindingImpl.unitText.setVisible(unlockVisible)
    }
    if ((dirtyFlags and 0xc80L) != 0L) {
      // titleText receives the title flow's value, which is null when no view model is set.
      TextViewBindingAdapter.setText(this@DialogFragmentMedalDetailBindingImpl.titleText, title)
    }
  }

  override fun invalidateAll() {
    // Replaces the whole mask with 0x800. Every block's mask includes 0x800, so the next pass
    // recomputes everything and redoes the one-time setup.
    synchronized(this) { this.mDirtyFlags = 2048L }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    // True while any bit, source or branch, is still pending.
    synchronized(this) { return (0L != this.mDirtyFlags) }
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    // Only variable id 18 is accepted; any other id returns false.
    if (18 == variableId) {
      setViewModel(variable as MedalDetailViewModel?)
      return true
    }
    return false
  }

  override fun setViewModel(viewModel: MedalDetailViewModel?) {
    mViewModel = viewModel
    // 0x400 is part of every block's mask, so a new view model reruns all computed blocks but not
    // the 0x800 setup.
    synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 1024L }
    notifyPropertyChanged(18)
    super.requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    // Slot n maps to dirty bit 1 shl n, for example slot 4 to 0x10. Only fieldId 0 (the flow's
    // value) counts, and returning true asks for a rebind.
    when (localFieldId) {
      0 -> return onRedPointChanged(fieldId)
      1 -> return onStateChanged(fieldId)
      2 -> return onDetailChanged(fieldId)
      3 -> return onListItemChanged(fieldId)
      4 -> return onTitleChanged(fieldId)
      5 -> return onDescChanged(fieldId)
      6 -> return onSubtitleChanged(fieldId)
      7 -> return onBackgroundChanged(fieldId)
      8 -> return onVisibilityChanged(fieldId)
      9 -> if (fieldId == 0) {
        synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 512L }
        return true
      }
    }
    return false
  }

  /**
   * Slot 2 (showMedalData) sets 0x4.
   */
  fun onDetailChanged(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 4L }
      return true
    }
    return false
  }

  /**
   * Slot 8 (loading) sets 0x100.
   */
  fun onVisibilityChanged(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 256L }
      return true
    }
    return false
  }

  /**
   * Slot 1 (showTypeFlow) sets 0x2.
   */
  fun onStateChanged(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 2L }
      return true
    }
    return false
  }

  /**
   * Slot 7 (title) sets 0x80.
   */
  fun onBackgroundChanged(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 128L }
      return true
    }
    return false
  }

  /**
   * Slot 6 (condition) sets 0x40.
   */
  fun onSubtitleChanged(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 64L }
      return true
    }
    return false
  }

  /**
   * Slot 4 (progress) sets 0x10.
   */
  fun onTitleChanged(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 16L }
      return true
    }
    return false
  }

  /**
   * Slot 0 (uidFlow) sets 0x1.
   */
  fun onRedPointChanged(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 1L }
      return true
    }
    return false
  }

  /**
   * Slot 3 (medalDetail) sets 0x8.
   */
  fun onListItemChanged(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 8L }
      return true
    }
    return false
  }

  /**
   * Slot 5 (name) sets 0x20.
   */
  fun onDescChanged(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 32L }
      return true
    }
    return false
  }

  override fun onViewClick(viewId: Int, view: View?) {
    when (viewId) {
      // Id 1 (the root frame) and id 5 (badgeImage) dismiss MedalDetailDialogFragment dialogs on
      // the top activity; without a view model they do nothing.
      1, 5 -> if (this@DialogFragmentMedalDetailBindingImpl.mViewModel != null) {
        DialogUtils.dismissDialogs(ActivityUtils.getTopActivity(), MedalDetailDialogFragment::class)
      }
      2 -> {
        val medalDetailViewModel = this@DialogFragmentMedalDetailBindingImpl.mViewModel ?: return
        val anchor: View = this@DialogFragmentMedalDetailBindingImpl.timeText
        // The popup is cached on the view model, so it is built once and then reused on later
        // taps.
        var popup = medalDetailViewModel.popup
        if (popup == null) {
          // findFragment throws IllegalStateException unless timeText sits inside a fragment's
          // view.
          val fragment = anchor.findFragment<MedalDetailDialogFragment>()
          popup = DescPopup(fragment)
          popup.setPopupGravity(if (isRtlLayout()) Gravity.TOP else Gravity.TOP or Gravity.START)
          // In left-to-right layouts the popup is shifted by the anchor's measured width; in
          // right-to-left layouts there is no shift.
          popup.setOffsetX(if (!isRtlLayout()) anchor.measuredWidth else 0)
          popup.setOnPopupWindowShowListener(MultiActionListener(medalDetailViewModel, 26))
          popup.setOnDismissListener(DismissResetListener(medalDetailViewModel))
          medalDetailViewModel.popup = popup
        }
        // A tap while the popup is open does nothing; otherwise the text is refreshed from the
        // current medal desc before showing.
        if (!popup.isShowing) {
          val desc = medalDetailViewModel.showMedalData.value.desc
          popup.textState.update { desc }
          popup.showPopupWindow(anchor)
        }
      }
      // Ids 3 (countText) and 4 (infoLayout) route the medal's link; an empty link is ignored.
      3, 4 -> {
        val medalDetailViewModel = this@DialogFragmentMedalDetailBindingImpl.mViewModel ?: return
        val link = medalDetailViewModel.medalDetail.value.link
        if (link.length > 0) {
          SharedHelpers.routeByScheme(LinkManager.Companion, link)
        }
      }
    }
  }

  companion object {
    /**
     * Maps view ids that carry no binding expression to their indexes in the os array, so
     * mapBindings still collects them.
     */
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(MineViewIds.medal_base, 24)
      sViewsWithIds.put(MineViewIds.indicator_container, 25)
      sViewsWithIds.put(MineViewIds.about, 26)
      sViewsWithIds.put(MineViewIds.desc_container, 27)
      sViewsWithIds.put(MineViewIds.more_start, 28)
      sViewsWithIds.put(MineViewIds.gift_info_container, 29)
    }
  }
}
