/*
 * Routes many unrelated UI callbacks through one Function1 class, and each instance carries a
 * fixed id, an owner and a captured value. Callers build an instance with one of the two
 * constructors and hand it to an API that later calls invoke with one argument, such as a clicked
 * View, a sheet state, a tab position, a loaded SVGA entity or a server list result. invoke
 * switches on id and casts owner, captured and the argument to the types that branch needs. It
 * then either acts directly or forwards to a private helper or a method of the owner. Instances
 * keep no state beyond the three fields, and id 23 chains into a second DispatchLambda held in
 * captured.
 */
package com.pelbemex.module.group.dialog.finger

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.core.processing.DeferredTaskRunnable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.audio.SharedHelpers
import com.bumptech.glide.Glide
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.runIfAlive
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.loadImage
import com.pelbemex.service.entity.DynamicItem
import com.pelbemex.cache.createDrawable
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.ActivityPkListBinding
import com.pelbemex.module.group.databinding.BottomSheetGiftMomentLayoutBinding
import com.pelbemex.module.group.databinding.DialogFragmentGiftContentInputLayoutBinding
import com.pelbemex.module.group.dialog.GroupDialogAction
import com.pelbemex.module.group.dialog.game.VoiceSeatGuidePopup
import com.pelbemex.module.group.dialog.gift.GiftContentInputDialogBuilder
import com.pelbemex.module.group.dialog.gift.GiftInputContentDialogFragment
import com.pelbemex.module.group.dialog.gift.moment.BottomSheetMomentGiftBuilder
import com.pelbemex.module.group.dialog.vm.GroupMemberDialog
import com.pelbemex.module.group.fragments.inner.RCVSFragment
import com.pelbemex.module.group.pk.PKListActivity
import com.pelbemex.module.group.rank.AppRankActivity
import com.pelbemex.module.group.rank.AppRankFragment
import com.pelbemex.module.group.setting.manager.GroupManagerActivity
import com.pelbemex.module.group.video.BottomSheetVideoPreviewBuilder
import com.pelbemex.module.group.widget.MagicBoxNewLayout
import com.pelbemex.module.group.widget.NewYear2026Layout
import com.pelbemex.module.group.widget.NewYearEffectLayout
import com.pelbemex.module.group.widget.RecommendGameSVGAImageView
import com.pelbemex.module.group.widget.RecommendWeeklySVGAImageView
import com.pelbemex.module.group.widget.RoomFloatPoolView
import com.pelbemex.module.group.widget.bomb.BombGameProcessingLayout
import com.pelbemex.module.group.widget.group.GroupBottomLayout
import com.pelbemex.module.login.LoginStrings
import com.pelbemex.module.login.login.area.AreaCountryActivity
import com.pelbemex.module.login.splash.SplashImageActivity
import com.pelbemex.module.login.web.LocalWebViewActivity
import com.pelbemex.module.login.web.ViewClickHandler
import com.pelbemex.module.login.web.WebViewActivity
import com.pelbemex.service.entity.BombGame
import com.pelbemex.service.entity.GroupCountryInfo
import com.pelbemex.service.entity.RankItemModel
import com.pelbemex.service.entity.SeatInfo
import com.pelbemex.service.entity.User
import com.pelbemex.base.utils.link.LinkManager
import com.talsavel.http.BaseListResult
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import app.listener.getCurrentGroupInfo
import app.listener.getCurrentGroupRole
import app.listener.isAdminRole
import com.pelbemex.module.group.constants.isCurrentGroupMember
import app.listener.isCurrentUserOwner
import router.AppRouter as AppServices
import java.util.Locale

/**
 * Shared one-argument callback; [id] selects which callback body runs,
 * [owner] and [captured] hold the values that body works on.
 */
class DispatchLambda : Function1<Any?, Any?> {

    /**
     * Picks the branch of invoke. Ids 0 through 28 have their own bodies, and every other value,
     * negatives included, runs the final else branch for WebViewActivity. The id is set only in a
     * constructor, so one instance always runs the same body.
     */
    @JvmField
    val id: Int
    /**
     * captured and owner are untyped, and each branch casts them itself. A wrong pairing of id and
     * values therefore fails with a cast exception only when invoke runs, not at construction. Ids
     * 1, 2, 7 and 13 read only captured, while ids 14 to 21 combine captured with a method or view
     * of owner.
     */
    @JvmField
    val captured: Any?
    @JvmField
    val owner: Any?

    constructor(sheet: QMUIBottomSheet, builder: BaseQMUIBottomSheetBuilder<*, *>, id: Int) {
        // The sheet goes into captured and the builder into owner, which lets the sheet-cancelling
        // branches (ids 0, 1, 2, 7 and 13) cast captured back to QMUIBottomSheet. Id 0 also casts
        // owner to FingerGuessDialog, so that id needs a builder of that type.
        this.id = id
        this.captured = sheet
        this.owner = builder
    }

    /**
     * This general constructor takes owner first and captured second, while the sheet constructor
     * takes the captured sheet first. Swapping the arguments compiles but fails in the branch
     * casts.
     */
    constructor(owner: Any?, captured: Any?, id: Int) {
        this.id = id
        this.owner = owner
        this.captured = captured
    }

    /**
     * Body for id 24. The input must be the loaded SVGAVideoEntity and captured the list passed
     * along with it. Activity.runOnUiThread runs the task at once when already on the main thread
     * and otherwise posts it, so the SVGA work always happens on the UI thread.
     */
    private fun onSplashSvgaLoaded(input: Any?): Any? {
        val entity = input as SVGAVideoEntity
        val activity = owner as SplashImageActivity
        val list = captured as List<*>
        // The runnable gets the activity, the number 20, the captured list and the loaded entity,
        // in that order.
        activity.runOnUiThread(DeferredTaskRunnable(activity, 20, list, entity))
        return Unit
    }

    /**
     * Body for id 25. It edits the splash image's ConstraintLayout params in place, and the bitmap
     * in captured supplies the height side of the ratio.
     */
    private fun applySplashImageParams(input: Any?): Any? {
        val params = input as ConstraintLayout.LayoutParams
        val activity = owner as SplashImageActivity
        // A height of 0 (match constraint) together with dimensionRatio makes ConstraintLayout
        // compute the height from the width. For example, a bitmap 1334 pixels high gives the
        // ratio "750:1334", so a 375-wide view becomes 667 high.
        params.height = 0
        // FIT_XY stretches the bitmap to fill the computed box, which keeps its proportions only
        // because the box already follows the ratio.
        activity.binding.splashImage.scaleType = ImageView.ScaleType.FIT_XY
        params.dimensionRatio = "750:" + (captured as Bitmap).height
        params.matchConstraintDefaultHeight = 0
        // The bottom constraint is dropped so that the ratio alone decides the height instead of
        // the view being stretched to the parent's bottom.
        params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        return Unit
    }

    /**
     * Body for id 26. It creates an ImageView for the URL in captured, using the context passed as
     * input, and adds it over the activity's SVGA container.
     */
    private fun addLocalWebImage(input: Any?): Any? {
        val context = input as Context
        val activity = owner as LocalWebViewActivity
        val binding = activity.binding
        val imageView = ImageView(context)
        // Passing 0 for placeholder and error loads with no placeholder or error image, and the
        // corner radius is 30.
        loadImage(imageView, captured as String, placeholder = 0, error = 0, blur = false, cornerRadius = 30)
        // Clicks go to a ViewClickHandler built with this image view and the value 0.
        imageView.onClick { ViewClickHandler(imageView, 0).invoke(it) }
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // Both dimensions are MATCH_PARENT, so the image covers the whole container and FIT_CENTER
        // keeps its aspect ratio inside it.
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.svgaContainer.addView(imageView, layoutParams)
        return Unit
    }

    /**
     * Body for id 27. The input is cast to View only to check its type. The view stopped is the
     * activity's own svgaView, read at click time, and nothing is stopped when that is null;
     * captured is the container to release.
     */
    private fun closeLocalWebSvgaFromContainer(input: Any?): Any? {
        input as View
        val activity = owner as LocalWebViewActivity
        val container = captured as FrameLayout
        activity.svgaView?.let {
            it.stopAnimation()
            setGone(it)
        }
        // The container stops taking clicks and focus after the animation is hidden, and this step
        // runs even when svgaView was null.
        container.isClickable = false
        container.isFocusable = false
        return Unit
    }

    /**
     * Body for id 28. Unlike id 27, the animation view to stop comes from captured and the
     * container is always the activity's binding.svgaContainer.
     */
    private fun closeLocalWebSvga(input: Any?): Any? {
        input as View
        val activity = owner as LocalWebViewActivity
        val svgaImageView = captured as SVGAImageView
        val container = activity.binding.svgaContainer
        // The container is released before the animation stops, the reverse of id 27's order. Both
        // orders end with the view hidden and the container not clickable or focusable.
        container.isClickable = false
        container.isFocusable = false
        svgaImageView.stopAnimation()
        setGone(svgaImageView)
        return Unit
    }

    /**
     * Most branches return Unit. Id 17 returns true, and ids 14, 15, 16, 18, 20 and 21 return
     * whatever the forwarded method returns. The unchecked generic casts (List, Function0,
     * BaseListResult) are not verified at runtime until an element or call is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Only id 9 writes this flag; every other branch leaves it false and never reads it.
        var canStart = false
        return when (id) {
            0 -> {
                val state = input as Int
                // The builder cast still runs, so an owner that is not a FingerGuessDialog throws
                // before the state is examined.
                val builder = owner as FingerGuessDialog
                val sheet = captured as QMUIBottomSheet
                // In id 0, state 0 opens GroupDialogAction(5) (the records sheet) from the sheet's context, and
                // any other state cancels the sheet. Ids 1 and 2 differ: they cancel only on state
                // 0 and ignore every other state.
                if (state == 0) {
                    // The records action is invoked with the sheet's context as its receiver
                    // inside runIfAlive, and the sheet itself stays open on this path.
                    sheet.context.runIfAlive { GroupDialogAction(5).invoke(this) }
                } else {
                    // cancel is wrapped so that any exception it throws is logged through
                    // SharedHelpers and not thrown back to the caller of invoke. A success line
                    // naming both classes is logged only when cancel returns normally.
                    try {
                        sheet.cancel()
                        LogHelper.info(
                            "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" +
                                sheet.javaClass.name + " fromClazzName=" + FingerGuessDialog::class.java.name
                        )
                    } catch (e: Exception) {
                        SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
                    }
                }
                Unit
            }
            // Same cancel-and-log pattern as id 0, but the log names FingerPkDialog as the source
            // and there is no records action for other states.
            1 -> {
                val state = input as Int
                val sheet = captured as QMUIBottomSheet
                if (state == 0) {
                    try {
                        sheet.cancel()
                        LogHelper.info(
                            "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" +
                                sheet.javaClass.name + " fromClazzName=" + FingerPkDialog::class.java.name
                        )
                    } catch (e: Exception) {
                        SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
                    }
                }
                Unit
            }
            // Same as id 1 except that the log names FingerRulesDialog as the source.
            2 -> {
                val state = input as Int
                val sheet = captured as QMUIBottomSheet
                if (state == 0) {
                    try {
                        sheet.cancel()
                        LogHelper.info(
                            "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" +
                                sheet.javaClass.name + " fromClazzName=" + FingerRulesDialog::class.java.name
                        )
                    } catch (e: Exception) {
                        SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
                    }
                }
                Unit
            }
            // The clicked View is only type-checked. The popup is dismissed before the confirm
            // callback in captured runs, so the callback never sees the popup still showing.
            3 -> {
                input as View
                val popup = owner as VoiceSeatGuidePopup
                val onConfirm = captured as Function0<Any?>
                popup.dismiss()
                onConfirm.invoke()
                Unit
            }
            4 -> {
                input as View
                // Here the dialog to cancel is owner, not captured, unlike the sheet branches.
                // Errors from cancel are logged and swallowed, as in id 0.
                val dialog = owner as QMUIDialog
                try {
                    dialog.cancel()
                    LogHelper.info(
                        "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" +
                            dialog.javaClass.name + " fromClazzName=" + GiftContentInputDialogBuilder::class.java.name
                    )
                } catch (e: Exception) {
                    SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
                }
                Unit
            }
            // The text is read at click time from the binding in owner. An empty field passes an
            // empty string rather than skipping the callback.
            5 -> {
                input as View
                val binding = owner as DialogFragmentGiftContentInputLayoutBinding
                val fragment = captured as GiftInputContentDialogFragment
                val content = binding.contentEditText.text.toString().ifEmpty { "" }
                // The safe call means nothing happens when the fragment has no onContentConfirm
                // set, and this branch does not close the fragment itself.
                fragment.onContentConfirm?.invoke(content)
                Unit
            }
            6 -> {
                input as View
                // owner must be the moment builder that owns giftPopup, and captured the sheet
                // binding that holds the anchor view.
                val builder = owner as BottomSheetMomentGiftBuilder
                val binding = captured as BottomSheetGiftMomentLayoutBinding
                // A tap toggles the gift popup: it closes if showing, and otherwise opens anchored
                // to the count container.
                if (builder.giftPopup.isShowing) {
                    builder.giftPopup.dismiss()
                } else {
                    builder.giftPopup.showPopupWindow(binding.giftCountContainer)
                }
                Unit
            }
            7 -> {
                input as View
                // Only captured is read; the log names GroupMemberDialog as the source and cancel
                // errors are logged, not rethrown.
                val sheet = captured as QMUIBottomSheet
                try {
                    sheet.cancel()
                    LogHelper.info(
                        "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" +
                            sheet.javaClass.name + " fromClazzName=" + GroupMemberDialog::class.java.name
                    )
                } catch (e: Exception) {
                    SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
                }
                Unit
            }
            8 -> {
                // The input is never cast, so any value, null included, is accepted.
                val fragment = owner as RCVSFragment
                val dismiss = captured as Function0<Any?>
                // The invite subscription is cleared before the dismiss callback runs, so the
                // invite guard treats the fragment as idle again.
                fragment.disposable = null
                dismiss.invoke()
                // The success toast shows after the dismiss callback has returned.
                ToastHelper.showToast(GroupStrings.str_app_operate_success)
                Unit
            }
            // Besides setting pageIndex, this branch rebuilds the start button's enabled state,
            // text and colour on every tab change, so returning to a tab always refreshes it.
            9 -> {
                val position = input as Int
                val activity = owner as PKListActivity
                val binding = captured as ActivityPkListBinding
                // The tab position maps to a 1-based page type: position 0 gives 1, and position 1
                // gives 2.
                activity.pageIndex = position + 1
                val startButton = binding.startButton
                if (position == 1) {
                    // Position 1 enables start when the current user owns the group, when pkAdd is
                    // 1, when pkAdd is 2 and the user is a member, or when pkAdd is 3 and the role
                    // is an admin role. A null group info makes every pkAdd test false, so only
                    // ownership counts; for example pkAdd 2 and a non-member gives a disabled
                    // button.
                    canStart = isCurrentUserOwner() ||
                        getCurrentGroupInfo()?.pkAdd == 1 ||
                        (getCurrentGroupInfo()?.pkAdd == 2 && isCurrentGroupMember) ||
                        (getCurrentGroupInfo()?.pkAdd == 3 && getCurrentGroupRole().isAdminRole())
                    startButton.isEnabled = canStart
                    if (!canStart) {
                        // A disabled button gets the can-not-start text and the c_FF666666 colour,
                        // while an enabled one gets the group PK text formatted with "20" and
                        // c_FF333333.
                        startButton.text = activity.getString(GroupStrings.str_app_pk_start_can_not)
                        startButton.setTextColor(ContextUtils.getColorRes(ColorRes2.c_FF666666))
                    } else {
                        startButton.text = ContextUtils.formatStringWithContext(GroupStrings.str_app_pk_start_group_pk, "20", activity)
                        startButton.setTextColor(ContextUtils.getColorRes(ColorRes2.c_FF333333))
                    }
                } else {
                    // Every position other than 1, including 0, always enables the button with the
                    // user PK text, so permissions are checked only on the group tab.
                    startButton.isEnabled = true
                    startButton.text = ContextUtils.formatStringWithContext(GroupStrings.str_app_pk_start_user_pk, "20", activity)
                    startButton.setTextColor(ContextUtils.getColorRes(ColorRes2.c_FF333333))
                }
                Unit
            }
            10 -> {
                input as View
                val activity = owner as AppRankActivity
                // Tabs at index 9 and above open the mine center through the router's mine
                // provider instead of a web page, and nothing happens when no provider is
                // registered. The captured URL is read only on the web path.
                if (activity.binding.acAppRankVp2.currentItem >= 9) {
                    val provider = AppServices.mineProvider
                    if (provider != null) {
                        val supportFragmentManager = activity.supportFragmentManager
                        provider.showMineCenter(supportFragmentManager)
                    }
                } else {
                    val linkManager = LinkManager.instance
                    val index = activity.binding.acAppRankVp2.currentItem
                    // Three tabs share each web page; map the tab index to its page type
                    val type = if (index in 0..2) {
                        0
                    } else if (index in 3..5) {
                        1
                    } else if (index in 6..8) {
                        2
                    } else {
                        0
                    }
                    // For example, page 4 gives type 1, so the route becomes captured +
                    // "?type=1". An index outside 0..8 falls back to type 0.
                    linkManager.routeToAppWebView((captured as String) + "?type=" + type)
                }
                Unit
            }
            // Fills the three podium slots from the head of the server list, hides the columns the
            // list cannot fill, and hands the rest to the fragment's adapter through the captured
            // list.
            11 -> {
                val result = input as BaseListResult<RankItemModel?>
                val fragment = owner as AppRankFragment
                val rankList = captured as ArrayList<RankItemModel?>
                val firstList = result.list
                // Column hiding by list size: null or empty hides all three, one entry hides two
                // and three, two entries hide three, and three or more hide none.
                if (!firstList.isNullOrEmpty()) {
                    val currentList = result.list
                    if (currentList != null) {
                        when (currentList.size) {
                            1 -> {
                                fragment.hideRankColumnThree()
                                fragment.hideRankColumnTwo()
                            }
                            2 -> fragment.hideRankColumnThree()
                        }
                    }
                } else {
                    fragment.hideRankColumnOne()
                    fragment.hideRankColumnThree()
                    fragment.hideRankColumnTwo()
                }
                // When result.list is non-null the cast does not copy it, so removals through this
                // iterator shrink result.list itself. That is why remaining at the end no longer
                // holds the podium entries.
                val items = (result.list ?: ArrayList<RankItemModel?>()) as MutableList<RankItemModel?>
                if (items.size > 0) {
                    // The first three entries fill the podium and are taken out of the list
                    val iterator = items.iterator()
                    var index = 0
                    // At most three entries are visited. A null entry is still removed and still
                    // advances index, so its podium slot is left without new content.
                    while (iterator.hasNext() && index <= 2) {
                        val model = iterator.next()
                        if (model != null) {
                            val avatarUrl: String?
                            val nickname: String?
                            if (model.gid == 0L) {
                                val logoUrl = model.logourl
                                if (logoUrl.isNullOrEmpty()) {
                                    avatarUrl = model.avatarurl
                                    nickname = model.nickname
                                    model.duid
                                } else {
                                    avatarUrl = model.logourl
                                    nickname = model.name
                                    model.dgid
                                }
                            } else {
                                avatarUrl = model.logourl
                                nickname = model.name
                                model.dgid
                            }
                            // A gender icon resource of 0 hides the sex frame for that slot; any
                            // other value becomes its background.
                            val genderIcon = UserUtils.genderIconRes(model.gender)
                            when (index) {
                                0 -> {
                                    ImageLoadUtils.loadWithGrayBackground(fragment.binding.topOneImage, avatarUrl)
                                    fragment.binding.topOneImage.tag = model
                                    if (nickname != null) {
                                        val nameView = fragment.binding.topOneNameText
                                        nameView.text = nickname
                                        nameView.resetTextRendering()
                                        nameView.setEnable(UserUtils.isHighNoble(model), model.nobleLvId, ColorRes2.c_FFFFDB21)
                                    }
                                    if (genderIcon == 0) {
                                        fragment.binding.topOneSexFrame.visibility = View.GONE
                                    } else {
                                        fragment.binding.topOneSexFrame.visibility = View.VISIBLE
                                        fragment.binding.topOneSexFrame.setBackgroundResource(genderIcon)
                                    }
                                    Glide.with(fragment.requireContext()).load(model.countryIcon)
                                        .into(fragment.binding.topOneFlagImage)
                                    val binding = fragment.binding
                                    // The id checked is gid for group ranks and uid otherwise.
                                    // When canJoinFamily returns true, both display ids on the
                                    // model are overwritten with "****" before setAabb reads them.
                                    if (UserUtils.canJoinFamily(if (model.isGroupRank) model.gid else model.uid)) {
                                        model.dgid = "****"
                                        model.duid = "****"
                                    }
                                    if (model.isGroupRank) {
                                        // Group ranks pass only the display group id, and user
                                        // ranks pass the whole model with copying turned off.
                                        binding.topOneDuidLayout.setAabb(model.dgid, ColorRes2.white)
                                    } else {
                                        binding.topOneDuidLayout.setAabb(
                                            model,
                                            ContextUtils.getColorRes(ColorRes2.c_FFFFFFFF),
                                            showCopy = false,
                                            isHighNoble = UserUtils.isHighNoble(model),
                                            nobleLvId = model.nobleLvId
                                        )
                                    }
                                    // The value is formatted compactly to one decimal and then
                                    // replaced with "****" under the same canJoinFamily check used
                                    // for the ids.
                                    fragment.binding.topOneFinancialText.text = UserUtils.formatCountCompactOneDecimal(model.value)
                                    if (UserUtils.canJoinFamily(if (model.isGroupRank) model.gid else model.uid)) {
                                        fragment.binding.topOneFinancialText.text = "****"
                                    }
                                    val medalsIcon = model.medalsIcon
                                    // Medal icons are added only when the list is non-empty, and
                                    // at most five are added through take(5). For example, seven
                                    // icons add five, and an empty or null list hides the
                                    // container.
                                    if (!medalsIcon.isNullOrEmpty()) {
                                        fragment.binding.topOneMetalContainer.visibility = View.VISIBLE
                                        val icons = model.medalsIcon
                                        if (icons != null) {
                                            for (icon in icons.take(5)) {
                                                val container = fragment.binding.topOneMetalContainer
                                                fragment.addMedalIcon(icon, container)
                                            }
                                        }
                                    } else {
                                        fragment.binding.topOneMetalContainer.visibility = View.GONE
                                    }
                                    val identification = fragment.binding.topOneWealthLevel
                                    // The wealth part is enabled only when wealthLv is non-zero,
                                    // while the noble part is always enabled.
                                    identification.changeEnabledState(
                                        wealthEnabled = model.wealthLv != 0,
                                        nobleEnable = true
                                    )
                                    identification.bindUI(
                                        model.wealthLv,
                                        nobleIdLv = model.nobleLvId,
                                        nobleIcon = model.nobleUrl
                                    )
                                }
                                // Second place binds the same fields as first place: avatar, tag,
                                // ids, name, gender, flag, wealth level, value and medals, though
                                // the steps run in a different order.
                                1 -> {
                                    ImageLoadUtils.loadWithGrayBackground(fragment.binding.topTwoImage, avatarUrl)
                                    fragment.binding.topTwoImage.tag = model
                                    val binding = fragment.binding
                                    if (UserUtils.canJoinFamily(if (model.isGroupRank) model.gid else model.uid)) {
                                        model.dgid = "****"
                                        model.duid = "****"
                                    }
                                    if (model.isGroupRank) {
                                        binding.topTwoDuidLayout.setAabb(model.dgid, ColorRes2.white)
                                    } else {
                                        binding.topTwoDuidLayout.setAabb(
                                            model,
                                            ContextUtils.getColorRes(ColorRes2.c_FFFFFFFF),
                                            showCopy = false,
                                            isHighNoble = UserUtils.isHighNoble(model),
                                            nobleLvId = model.nobleLvId
                                        )
                                    }
                                    if (nickname != null) {
                                        val nameView = fragment.binding.topTwoNameText
                                        nameView.text = nickname
                                        nameView.resetTextRendering()
                                        nameView.setEnable(UserUtils.isHighNoble(model), model.nobleLvId, ColorRes2.c_FFFFDB21)
                                    }
                                    if (genderIcon == 0) {
                                        fragment.binding.topTwoSexFrame.visibility = View.GONE
                                    } else {
                                        fragment.binding.topTwoSexFrame.visibility = View.VISIBLE
                                        fragment.binding.topTwoSexFrame.setBackgroundResource(genderIcon)
                                    }
                                    Glide.with(fragment.requireContext()).load(model.countryIcon)
                                        .into(fragment.binding.topTwoFlagImage)
                                    val identification = fragment.binding.topTwoWealthLevel
                                    identification.changeEnabledState(
                                        wealthEnabled = model.wealthLv != 0,
                                        nobleEnable = true
                                    )
                                    identification.bindUI(
                                        model.wealthLv,
                                        nobleIdLv = model.nobleLvId,
                                        nobleIcon = model.nobleUrl
                                    )
                                    fragment.binding.topTwoFinancialText.text = UserUtils.formatCountCompactOneDecimal(model.value)
                                    if (UserUtils.canJoinFamily(if (model.isGroupRank) model.gid else model.uid)) {
                                        fragment.binding.topTwoFinancialText.text = "****"
                                    }
                                    val medalsIcon = model.medalsIcon
                                    if (!medalsIcon.isNullOrEmpty()) {
                                        fragment.binding.topTwoMetalContainer.visibility = View.VISIBLE
                                        val icons = model.medalsIcon
                                        if (icons != null) {
                                            for (icon in icons.take(5)) {
                                                val container = fragment.binding.topTwoMetalContainer
                                                fragment.addMedalIcon(icon, container)
                                            }
                                        }
                                    } else {
                                        fragment.binding.topTwoMetalContainer.visibility = View.GONE
                                    }
                                }
                                // Third place repeats the same binding with the topThree views.
                                2 -> {
                                    ImageLoadUtils.loadWithGrayBackground(fragment.binding.topThreeImage, avatarUrl)
                                    fragment.binding.topThreeImage.tag = model
                                    if (nickname != null) {
                                        val nameView = fragment.binding.topThreeNameText
                                        nameView.text = nickname
                                        nameView.resetTextRendering()
                                        nameView.setEnable(UserUtils.isHighNoble(model), model.nobleLvId, ColorRes2.c_FFFFDB21)
                                    }
                                    if (genderIcon == 0) {
                                        fragment.binding.topThreeSexFrame.visibility = View.GONE
                                    } else {
                                        fragment.binding.topThreeSexFrame.visibility = View.VISIBLE
                                        fragment.binding.topThreeSexFrame.setBackgroundResource(genderIcon)
                                    }
                                    Glide.with(fragment.requireContext()).load(model.countryIcon)
                                        .into(fragment.binding.topThreeFlagImage)
                                    val binding = fragment.binding
                                    if (UserUtils.canJoinFamily(if (model.isGroupRank) model.gid else model.uid)) {
                                        model.dgid = "****"
                                        model.duid = "****"
                                    }
                                    if (model.isGroupRank) {
                                        binding.topThreeDuidLayout.setAabb(model.dgid, ColorRes2.white)
                                    } else {
                                        binding.topThreeDuidLayout.setAabb(
                                            model,
                                            ContextUtils.getColorRes(ColorRes2.c_FFFFFFFF),
                                            showCopy = false,
                                            isHighNoble = UserUtils.isHighNoble(model),
                                            nobleLvId = model.nobleLvId
                                        )
                                    }
                                    val identification = fragment.binding.topThreeWealthLevel
                                    identification.changeEnabledState(
                                        wealthEnabled = model.wealthLv != 0,
                                        nobleEnable = true
                                    )
                                    identification.bindUI(
                                        model.wealthLv,
                                        nobleIdLv = model.nobleLvId,
                                        nobleIcon = model.nobleUrl
                                    )
                                    fragment.binding.topThreeFinancialText.text = UserUtils.formatCountCompactOneDecimal(model.value)
                                    if (UserUtils.canJoinFamily(if (model.isGroupRank) model.gid else model.uid)) {
                                        fragment.binding.topThreeFinancialText.text = "****"
                                    }
                                    val medalsIcon = model.medalsIcon
                                    if (!medalsIcon.isNullOrEmpty()) {
                                        fragment.binding.topThreeMetalContainer.visibility = View.VISIBLE
                                        val icons = model.medalsIcon
                                        if (icons != null) {
                                            for (icon in icons.take(5)) {
                                                val container = fragment.binding.topThreeMetalContainer
                                                fragment.addMedalIcon(icon, container)
                                            }
                                        }
                                    } else {
                                        fragment.binding.topThreeMetalContainer.visibility = View.GONE
                                    }
                                }
                            }
                        }
                        // Every visited entry is removed from the list, so it is never shown both
                        // on the podium and in the adapter.
                        iterator.remove()
                        index++
                    }
                    // The captured list is cleared and refilled from what remains, so it holds
                    // entries from the fourth on; for example, a result of 10 entries leaves 7.
                    rankList.clear()
                    val remaining = result.list
                    if (remaining != null) {
                        for (model in remaining) {
                            rankList.add(model)
                        }
                    }
                    // The adapter's style follows the fragment's rankType and is set before
                    // setList, so the new rows bind with the current style.
                    fragment.adapter.styleType = fragment.rankType
                    // With fewer than 4 rows, nested scrolling is turned off. With 4 or more,
                    // nested scrolling is on, the list height becomes WRAP_CONTENT and
                    // contentLayout is asked to lay out again.
                    if (rankList.size < 4) {
                        fragment.binding.rankDataRecyclerView.isNestedScrollingEnabled = false
                    } else {
                        fragment.binding.rankDataRecyclerView.isNestedScrollingEnabled = true
                        val layoutParams = fragment.binding.rankDataRecyclerView.layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        fragment.binding.rankDataRecyclerView.layoutParams = layoutParams
                        fragment.binding.contentLayout.requestLayout()
                    }
                    // The adapter gets a null-free copy, while the captured list keeps any null
                    // entries that came from the server.
                    fragment.adapter.setList(rankList.filterNotNull())
                } else {
                    // Reached when result.list is null or empty, and hides all three podium
                    // columns.
                    fragment.hideRankColumnOne()
                    fragment.hideRankColumnThree()
                    fragment.hideRankColumnTwo()
                }
                Unit
            }
            12 -> {
                val activity = owner as GroupManagerActivity
                val name = captured as String
                // The dialog is dismissed before the toast and the reload, so the toast is not
                // shown over it.
                activity.dismissDialog()
                // The removed member's name from captured fills the success string, which is
                // formatted with Locale.ENGLISH and shown with false as the second toast argument.
                ToastHelper.showToast(
                    String.format(
                        Locale.ENGLISH,
                        ContextUtils.getStringResFrom(activity, GroupStrings.str_app_group_admin_remove_success),
                        name
                    ),
                    false
                )
                // Members are reloaded with the arguments true and false, so the list reflects the
                // removal.
                activity.loadMembers(true, false)
                Unit
            }
            13 -> {
                input as View
                // Only captured is read. The log names BottomSheetVideoPreviewBuilder as the
                // source, and cancel errors are logged, not rethrown.
                val sheet = captured as QMUIBottomSheet
                try {
                    sheet.cancel()
                    LogHelper.info(
                        "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" +
                            sheet.javaClass.name + " fromClazzName=" + BottomSheetVideoPreviewBuilder::class.java.name
                    )
                } catch (e: Exception) {
                    SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
                }
                Unit
            }
            // Ids 14, 15 and 16 pass the possibly null captured item list and the Mp4AnimView from
            // input to the matching layout, and return whatever onAnimViewReady returns.
            14 -> (owner as MagicBoxNewLayout).onAnimViewReady(
                captured as List<DynamicItem>?,
                input as Mp4AnimView
            )
            15 -> (owner as NewYear2026Layout).onAnimViewReady(
                captured as List<DynamicItem>?,
                input as Mp4AnimView
            )
            16 -> (owner as NewYearEffectLayout).onAnimViewReady(
                captured as List<DynamicItem>?,
                input as Mp4AnimView
            )
            17 -> {
                val view = owner as RecommendGameSVGAImageView
                val videoEntity = input as SVGAVideoEntity
                // The icons in captured are drawn into the loaded item.
                videoEntity.antiAlias = true
                view.setVisible()
                view.setImageDrawable(videoEntity.createDrawable(captured as List<DynamicItem>, endCallback = null))
                view.startAnimation()
                true
            }
            // Forwards the owner view, the no-argument callback in captured and the loaded entity
            // to RecommendWeeklySVGAImageView.onVideoLoaded, and returns its result.
            18 -> RecommendWeeklySVGAImageView.onVideoLoaded(
                owner as RecommendWeeklySVGAImageView,
                captured as () -> Unit,
                input as SVGAVideoEntity
            )
            19 -> {
                // The finished gift icon is taken off the pool view.
                input as Animator
                (owner as RoomFloatPoolView).removeView(captured as ImageView)
                Unit
            }
            // Passes the captured BombGame and the Int from input to onJoinConfirmed, and returns
            // its result.
            20 -> (owner as BombGameProcessingLayout).onJoinConfirmed(
                captured as BombGame,
                input as Int
            )
            // Passes the captured SeatInfo and the Int from input to onSeatAction, and returns its
            // result.
            21 -> (owner as GroupBottomLayout).onSeatAction(
                captured as SeatInfo,
                input as Int
            )
            22 -> {
                // The User input is only type-checked; the result carries the captured country
                // info, not the user.
                input as User
                val activity = owner as AreaCountryActivity
                val info = captured as GroupCountryInfo
                val intent = Intent()
                // The country info is returned under the key "area_selected_param", and RESULT_OK
                // is set before the activity finishes so the caller receives it.
                intent.putExtra("area_selected_param", info)
                activity.setResult(Activity.RESULT_OK, intent)
                ContextUtils.finishActivity(activity)
                Unit
            }
            23 -> {
                val user = input as User
                val activity = owner as AreaCountryActivity
                // captured must itself be a DispatchLambda, and it receives the same user. A next
                // with id 22 sends back the country result and finishes the activity.
                val next = captured as DispatchLambda
                // The dialog is dismissed and the success toast shown before next runs, because
                // next may finish the activity.
                activity.dismissDialog()
                ToastHelper.showToast(LoginStrings.str_app_modify_success)
                next.invoke(user)
                Unit
            }
            // Ids 24 to 28 delegate to the private helpers above with the unchanged input.
            24 -> onSplashSvgaLoaded(input)
            25 -> applySplashImageParams(input)
            26 -> addLocalWebImage(input)
            27 -> closeLocalWebSvgaFromContainer(input)
            28 -> closeLocalWebSvga(input)
            else -> {
                // Runs for any id outside 0..28. It matches id 27 except that the view stopped is
                // WebViewActivity's svgaImageView, and nothing is stopped when that is null.
                input as View
                val activity = owner as WebViewActivity
                val container = captured as FrameLayout
                activity.svgaImageView?.let {
                    it.stopAnimation()
                    setGone(it)
                }
                container.isClickable = false
                container.isFocusable = false
                Unit
            }
        }
    }
}
