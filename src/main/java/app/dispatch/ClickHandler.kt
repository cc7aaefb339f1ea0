/*
 * Routes a view click to one of many actions chosen by an integer kind given at construction, with
 * target cast to the type that kind expects. Kinds 0 to 25 each cover one case, such as following
 * an advert or banner link, dismissing a dialog, opening family member pages, showing a gift
 * preview or retrying a list load. Any other kind fires a combo callback on a float pool view. A
 * target of the wrong type for its kind makes the cast throw ClassCastException at click time, so
 * each creator must pair kind and target consistently. The handler keeps no state of its own
 * beyond those two fields.
 */
package app.dispatch

import android.app.Activity
import android.app.Dialog
import android.os.Message
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.media3.exoplayer.audio.SharedHelpers
import androidx.mediarouter.app.MediaRouteChooserDialog
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.basic.component.BackContainerActivity
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.dialog.base.BaseBottomDialogFragment
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.utils.DomainWhitelist
import com.pelbemex.base.utils.PickerHelper
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.lib.gui.light.HighLight
import com.pelbemex.module.chat.widget.PrivateLuckyComboFloatPoolView
import com.pelbemex.module.group.fragments.inner.LuckyRewardItemFragment
import com.pelbemex.module.login.login.LoginLambdaFactory
import com.pelbemex.module.login.web.LoginWebTaskRunnable
import com.pelbemex.module.login.web.WebViewDialogFragment
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.dialog.AdvertDialogFragment
import com.pelbemex.module.mine.dialog.sign.UserSignInDialogFragment
import com.pelbemex.module.mine.family_new.FamilyNewChatSettingActivity
import com.pelbemex.module.mine.family_new.FamilyNewMemberActivity
import com.pelbemex.module.mine.gift.preview.PreviewAnimDialogFragment
import com.pelbemex.service.entity.ActivityBannerItem
import com.pelbemex.service.entity.Advert
import com.pelbemex.service.entity.Task
import com.pelbemex.service.entity.app.PelnoVelPuzzleItem
import com.pelbemex.service.entity.app.UserPelnoVelGiftBag
import com.pelbemex.service.entity.local.PreviewAnimData
import com.google.android.material.datepicker.MaterialDatePicker
import com.luck.picture.lib.PictureExternalPreviewActivity
import com.luck.picture.lib.R
import com.luck.picture.lib.adapter.PictureImageGridAdapter
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.listener.OnPhotoSelectChangedListener
import com.almefen.module.moment.RoomActivitiesFragment
import com.zy.multistatepage.state.ErrorState
import com.chad.library.adapter.base.module.BaseLoadMoreModule as LoadMoreHelper
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import router.AppRouter as RouterManager
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog as TipDialog

/**
 * The kind is fixed at construction and read on every click; target is a plain field reference, so
 * the handler keeps that object reachable for as long as the view holds the listener.
 */
class ClickHandler(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kinds 0 through 25 are listed below; every other value falls to the last branch, which
        // casts target to PrivateLuckyComboFloatPoolView and invokes its nullable combo callback
        // only if one is set.
        when (kind) {
            // Routes the advert's link by scheme first, then asks DialogUtils to dismiss
            // AdvertDialogFragment dialogs on the current top activity.
            0 -> {
                (target as Advert).link.let { LinkManager.getInstance().routeByScheme(it) }
                DialogUtils.dismissDialogs(ActivityUtils.getTopActivity(), AdvertDialogFragment::class)
            }
            // Kinds 1, 2, 3, 10, 12, 24 and 25 only close their target; the fragment kinds 1, 10
            // and 12 use dismissAllowingStateLoss, so closing does not throw after the host's
            // state has been saved.
            1 -> (target as AdvertDialogFragment).dismissAllowingStateLoss()
            2 -> (target as MediaRouteChooserDialog).dismiss()
            3 -> (target as Dialog).dismiss()
            4 -> (target as PickerHelper).dismissPicker()
            5 -> (target as HighLight).onOverlayClicked()
            6 -> {
                val textView = target as TextView
                // Only text whose full content passes the domain whitelist is opened in the in-app
                // web view; the value built in either branch is not used by the click.
                if (DomainWhitelist.isWhitelistedUrl(textView.text.toString())) {
                    LinkManager.getInstance().routeToAppWebView(textView.text.toString())
                    ResultSuccess(Unit)
                } else {
                    OtherwiseBranch
                }
            }
            7 -> {
                val link = (target as ActivityBannerItem).link
                // An empty link skips routing entirely; a non-empty one goes through the shared
                // routing helper with the LinkManager companion.
                if (link.length != 0) {
                    SharedHelpers.routeByScheme(LinkManager.Companion, link)
                }
            }
            8 -> {
                val jumpUrl = (target as PelnoVelPuzzleItem).jumpUrl
                // Same empty check as kind 7, applied to the puzzle item's jumpUrl.
                if (jumpUrl.length != 0) {
                    SharedHelpers.routeByScheme(LinkManager.Companion, jumpUrl)
                }
            }
            9 -> (target as LuckyRewardItemFragment).startRewardLoop()
            10 -> (target as WebViewDialogFragment).dismissAllowingStateLoss()
            11 -> {
                val task = target as Task
                // Dismissal of the sign-in dialog is requested before routing to the task's event
                // route.
                DialogUtils.dismissDialogs(ActivityUtils.getTopActivity(), UserSignInDialogFragment::class)
                LinkManager.getInstance().routeByScheme(task.eventRoute)
            }
            12 -> (target as UserSignInDialogFragment).dismissAllowingStateLoss()
            13 -> {
                val familyNewChatSettingActivity = target as FamilyNewChatSettingActivity
                // Passes the setting activity's family id and power as route extras when opening
                // the member page.
                RouterManager.navigate("/module_mine/FamilyNewMemberActivity", mapOf(
                        "page_family_id" to familyNewChatSettingActivity.familyId,
                        "page_family_power" to familyNewChatSettingActivity.familyPower
                    ))
            }
            14 -> {
                val familyNewMemberActivity = target as FamilyNewMemberActivity
                val memberAdapter = familyNewMemberActivity.memberAdapter
                // The same button both toggles and commits. With selection mode off, it turns the
                // mode on. With it on, it collects the uids of ticked members. For example, a
                // first tap enables selection, a tap with nothing ticked turns it back off, and a
                // tap with two members ticked shows the removal confirmation.
                if (memberAdapter.selectMode.value == true) {
                    val arrayList = ArrayList<Long>()
                    memberAdapter.data.forEach {
                        if (it.selected) {
                            arrayList.add(it.uid)
                        }
                    }
                    if (arrayList.isEmpty()) {
                        familyNewMemberActivity.setSelectionMode(false)
                    } else {
                        // Confirmation dialog with a cancel and a confirm button before removing the selected members
                        val stringResFrom =
                            ContextUtils.getStringResFrom(familyNewMemberActivity, StringRes2.family_member_remove_tip_content)
                        // The confirm button's action invokes this lambda; the cancel button's
                        // action is empty.
                        val confirmAction = LoginLambdaFactory(familyNewMemberActivity, 13)
                        val cancelColors = intArrayOf(ColorRes2.c_FFF0F0F0, ColorRes2.c_FFF0F0F0)
                        val confirmColors = intArrayOf(ColorRes2.c_FFF2D078, ColorRes2.c_FFCD9B1C)
                        val cornerRes = DimenRes2.dp24
                        val cancelTextColor = ColorRes2.c_FFA47D1C
                        val confirmTextColor = ColorRes2.white
                        val buttonHeight = ContextUtils.getDimenPixelSize(DimenRes2.dp36)
                        val cancelText = BaseStrings.str_app_tips_cancel
                        val confirmText = BaseStrings.str_app_tips_confirm
                        val buttons = ArrayList<DialogButton>()
                        // A string resource of -1 drops that button, and a text colour or height
                        // of 0 leaves that property unset here, so each button is built only from
                        // the values that are present.
                        if (cancelText != -1) {
                            val button = DialogButton(familyNewMemberActivity, cancelText) { }
                            button.gradientColors = cancelColors
                            button.cornerRadiusRes = cornerRes
                            if (cancelTextColor != 0) {
                                button.textColorRes = cancelTextColor
                            }
                            if (buttonHeight != 0) {
                                button.height = buttonHeight
                            }
                            button.textSize = 14.0f
                            buttons.add(button)
                        }
                        if (confirmText != -1) {
                            val button = DialogButton(familyNewMemberActivity, confirmText) { confirmAction.invoke() }
                            // Only the confirm button is marked highlighted and given style 0; the
                            // cancel button leaves both unset.
                            button.highlighted = true
                            button.gradientColors = confirmColors
                            button.cornerRadiusRes = cornerRes
                            if (confirmTextColor != 0) {
                                button.textColorRes = confirmTextColor
                            }
                            if (buttonHeight != 0) {
                                button.height = buttonHeight
                            }
                            button.textSize = 14.0f
                            button.style = 0
                            buttons.add(button)
                        }
                        // The dead-context check runs before building and again right before show,
                        // so show is skipped if the context became dead while the builder was
                        // being filled.
                        if (!ContextUtils.isContextDead(familyNewMemberActivity)) {
                            val builder = TipsDialogBuilder(familyNewMemberActivity)
                            // Both resource ids are set to -1 and the title to null, leaving the
                            // resolved removal tip as the only text given to the builder.
                            builder.titleRes = -1
                            builder.title = null
                            builder.contentRes = -1
                            builder.content = stringResFrom
                            builder.cancelable = true
                            builder.canceledOnTouchOutside = true
                            builder.onDismiss = null
                            for (button in buttons) {
                                builder.addAction(button)
                            }
                            if (!ContextUtils.isContextDead(familyNewMemberActivity)) {
                                builder.show()
                            }
                        }
                    }
                } else {
                    familyNewMemberActivity.setSelectionMode(true)
                }
            }
            15 -> {
                val bag = target as UserPelnoVelGiftBag
                // Copies the bag's id, dynamic, svga, scale, preview background and type into
                // PreviewAnimData and shows the preview dialog built from it.
                DialogUtils.showDialog(
                    PreviewAnimDialogFragment.newInstance(
                        PreviewAnimData(bag.id, bag.dynamic, bag.svga, bag.svgaScale, bag.previewBg, bag.typ)
                    ),
                    null
                )
            }
            // The header toggle: switches between calendar and text input.
            16 -> (target as MaterialDatePicker<*>).let { (view as? Checkable)?.toggle() }
            // The cast of target only checks its type; the activity that is finished comes from
            // the clicked view's context, using the fade-in enter animation and the exit animation
            // from the picture selection config.
            17 -> (target as PictureExternalPreviewActivity.SimpleFragmentAdapter).let { view.context as Activity }.let {
                it.finish()
                it.overridePendingTransition(R.anim.picture_anim_fade_in, PictureSelectionConfig.windowAnimationStyle.activityExitAnimation)
            }
            // Kinds 18 and 19 likewise cast target only to check it and use safe casts on the
            // view's context, so a context without the listener interface makes the click do
            // nothing.
            18 -> (target as PictureImageGridAdapter).let { view.context as? OnPhotoSelectChangedListener<*> }?.onTakePhoto()
            19 -> (target as PictureSimpleFragmentAdapter).let { view.context as? PictureSimpleFragmentAdapter.OnCallBackActivity }?.onActivityBackPressed()
            // childAdapter is a nullable function; when it is null the click does nothing.
            20 -> (target as RoomActivitiesFragment).childAdapter?.invoke()
            21 -> {
                val loadMoreHelper = target as LoadMoreHelper
                val loadState = loadMoreHelper.loadMoreStatus
                // Only Fail and Complete start a new load; any other status, such as Loading or
                // End, leaves the click without effect, so a tap while already loading does not
                // start another load.
                if (loadState == LoadMoreStatus.Fail) {
                    if (loadState != LoadMoreStatus.Loading) {
                        // Sets Loading, refreshes the load-more row, then runs the load from a
                        // task posted to the list, after the item change has been dispatched.
                        loadMoreHelper.loadMoreToLoading()
                    }
                } else if (loadState == LoadMoreStatus.Complete && loadState != LoadMoreStatus.Loading) {
                    loadMoreHelper.loadMoreToLoading()
                }
            }
            22 -> {
                val backContainerActivity = target as BackContainerActivity
                backContainerActivity.onBackPressed()
            }
            // Passes the clicked view on to the error state's retry handler.
            23 -> (target as ErrorState).onRetryClick(view)
            24 -> {
                val tipDialog = target as TipDialog
                tipDialog.dismiss()
            }
            25 -> {
                val baseBottomDialogFragment = target as BaseBottomDialogFragment
                baseBottomDialogFragment.dismiss()
            }
            else -> (target as PrivateLuckyComboFloatPoolView).onComboClick?.invoke()
        }
    }
}
