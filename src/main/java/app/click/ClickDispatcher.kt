/*
 * Routes one click to one of seventeen numbered behaviours, picked by the integer action given at
 * construction. A single listener class thus serves list rows, dialogs, banners, medal screens, a
 * snackbar and a video preview, with only the action number telling them apart. target and payload
 * carry whatever objects that behaviour needs, and each branch casts them to its expected types.
 * Wrong types for an action fail with a ClassCastException when the view is clicked, not when the
 * listener is built. Most branches hand the work to shared managers, adapters or view models, and
 * several read the current room id from RoomManager rather than from their arguments.
 */
package app.click

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.media3.exoplayer.audio.SharedHelpers
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.utils.getLocalizedValue
import com.pelbemex.base.widget.common.CheckItemPopup
import com.pelbemex.base.widget.webview.PelbemexDWebView
import com.pelbemex.cn.sku.dialog.AgentCountryDialog
import com.pelbemex.module.group.GroupChatAdapter
import com.pelbemex.module.group.GroupColors
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.databinding.ViewGiftContainerBinding
import com.pelbemex.module.group.dialog.adapter.GroupRankItemAdapter
import com.pelbemex.module.group.dialog.game.ChooseGameDialogFragment
import com.pelbemex.module.group.dialog.game.GameBannerBinder
import com.pelbemex.module.group.dialog.gift.GiftContainerLayout
import com.pelbemex.module.group.utils.GameFruitNewDialogManager
import com.pelbemex.module.group.utils.UserInfoDialogManager
import com.pelbemex.module.mine.TitleAdapter
import com.pelbemex.module.mine.center.ProfileCenterActivity
import com.pelbemex.module.mine.databinding.ActivityFamilyJoinConditionBinding
import com.pelbemex.module.mine.family_new.FamilyJoinConditionActivity
import com.pelbemex.module.mine.medal.version620.detail.MedalDetailDialogFragment
import com.pelbemex.module.mine.medal.version620.detail.MedalDetailState
import com.pelbemex.module.mine.medal.version620.wear.WearViewModel
import com.pelbemex.service.entity.AlreadyWearResponse
import com.pelbemex.service.entity.AppGameFruitNew
import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.GameBannerBean
import com.pelbemex.service.entity.GroupRankItem
import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.MedalDetailV2Response
import com.pelbemex.service.entity.MedalListItemV2Response
import com.pelbemex.service.entity.MedalShowItem
import com.pelbemex.service.entity.User
import com.pelbemex.service.entity.app.PelnoVelComboOverResponse
import com.pelbemex.service.entity.app.PelnoVelPuzzleItem
import com.pelbemex.service.entity.app.SeedBeanBroadcastResponse
import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import com.pelbemex.service.entity.local.PositionEntry
import com.pelbemex.service.entity.request.MedalType
import com.google.android.material.snackbar.Snackbar
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.tools.JumpUtils
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import android.content.ContextWrapper
import kotlinx.coroutines.flow.update
import app.config2.Handle
import app.config2.LocalCacheStore
import router.AppRouter as AppServices
import unnamed.MultiTypeCallback

/**
 * The three fields are set once and never change, so one instance always performs the same action
 * on the same objects. Action values 0 to 16 have their own branch, and any other value, negative
 * ones included, falls to the banner branch.
 */
class ClickDispatcher(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val action: Int
) : View.OnClickListener {

    /**
     * Builds the video preview listener. media is not stored, videoPath becomes target and
     * container becomes payload, with action 16, so a later click opens videoPath using the
     * context of container.
     */
    constructor(media: LocalMedia, videoPath: String, container: ViewGroup) :
            this(videoPath, container, 16)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // Each branch reads target and payload only by casting, so callers must pair each action
        // with the exact types that branch expects.
        when (action) {
            0 -> {
                val adapter = target as GroupRankItemAdapter
                val item: BaseSimpleUserInfo = payload as GroupRankItem
                val selfUid = UserUtils.getCurrentUserId()
                // The self check always runs on the item's uid, including when the current user is the adapter's host
                val uid = item.uid
                // The self check runs on the item's uid, and the profile that opens always belongs to
                // the item's uid.
                if (!UserUtils.isCurrentUser(uid)) {
                    // A tap on the current user's own row opens nothing, and a tap on any other
                    // row opens that user's profile center.
                    AppServices.openProfileCenter(item.uid)
                }
            }

            1 -> {
                val holder = target as BaseViewHolder
                val adapter = payload as BaseBinderAdapter
                val bindingAdapterPosition = holder.bindingAdapterPosition
                // -1 is RecyclerView's NO_POSITION, which a holder reports when it is no longer
                // bound, for example while its row is being removed, so the click is dropped.
                if (bindingAdapterPosition != -1) {
                    // The position is shifted down by one when there is a header, so adapter position 3
                    // reads data index 2.
                    val index = bindingAdapterPosition - (if (adapter.hasHeaderLayout()) 1 else 0)
                    // The binder is chosen by the holder's view type, so each row type handles its
                    // own clicks with the row's data and its data index.
                    val binder = adapter.getItemBinder(holder.itemViewType)
                    // getOrNull drops the click when the index falls outside the data or the
                    // element is null. With a header, position 0 is the header itself, which gives
                    // index -1, so nothing is dispatched.
                    if (adapter.data.getOrNull(index) != null) {
                        binder.onClick(holder, v, adapter.data[index], index)
                    }
                }
            }

            2 -> {
                val holder = target as BaseViewHolder
                val adapter = payload as BaseProviderMultiAdapter<Any>
                val bindingAdapterPosition = holder.bindingAdapterPosition
                if (bindingAdapterPosition != -1) {
                    val index = bindingAdapterPosition - (if (adapter.hasHeaderLayout()) 1 else 0)
                    val itemViewType = holder.itemViewType
                    // The providers are private to the adapter, so the click goes to its item click
                    // listener, whatever the view type. data[index] is read without the
                    // getOrNull guard used in action 1.
                    adapter.data[index]
                    // When no item click listener is set, the ?. call skips it and the tap does
                    // nothing.
                    adapter.getOnItemClickListener()?.onItemClick(adapter, v, index)
                }
            }

            3 -> {
                val popup = target as CheckItemPopup<*>
                val label = payload as String
                // The tapped row's key becomes the selection, and the popup closes.
                popup.onItemClick(label)
            }

            4 -> {
                val adapter = target as AgentCountryDialog.BottomCountryAdapter
                val holder = payload as BaseViewHolder
                // Only one country row shows the selected mark: the icon marked before is hidden
                // before the tapped row's icon is stored and shown.
                adapter.selectedIcon?.setGone()
                val icon = holder.getViewOrNull<ImageView>(2131365197)
                // selectedIcon is stored even when the row has no such view, and then the next tap
                // has nothing to hide.
                adapter.selectedIcon = icon
                if (icon != null) {
                    icon.setVisible()
                    icon.loadImage(null, 2131232355)
                }
                // The callback receives layoutPosition after the mark has moved. If no callback is
                // set, only the mark changes.
                adapter.clickCallback?.invoke(holder.layoutPosition)
            }

            5 -> {
                val response = target as PelnoVelComboOverResponse
                val user = payload as User
                // The room id comes from the combo response, while uid and role come from the
                // tapped user.
                UserInfoDialogManager.instance.showUserInfoDialog(
                    v.context,
                    response.gid,
                    user.uid,
                    user.role
                )
            }

            6 -> {
                val adapter = target as GroupChatAdapter
                val chat = payload as IGroupChat
                val manager = UserInfoDialogManager.instance
                val context = adapter.context
                // The room id is the one RoomManager holds at click time, not one stored in the
                // chat item.
                val gid = RoomManager.currentGid
                // Only SeedBeanBroadcastResponse items are accepted here, and any other IGroupChat
                // throws ClassCastException.
                val response = chat as SeedBeanBroadcastResponse
                manager.showUserInfoDialog(context, gid, response.uid, response.role)
            }

            7 -> {
                val bannerBinder = target as GameBannerBinder
                val banner = payload as Banner
                // bean is the first banner group whose list holds this banner, or null when no
                // group does.
                val bean = (bannerBinder.viewModel.bannersFlow.value as Iterable<GameBannerBean>)
                    .firstOrNull { it.list.contains(banner) }
                val context = v.context
                val config = SharedHelpers.settingConfig(GlobalUserManager.Companion)
                val title = config.gameTipsText.title.getLocalizedValue()
                val content = config.gameTipsText.content.getLocalizedValue()
                // The tips path needs a title, a content and a cache handle. If any of these is
                // missing, or markOncePerDay returns false, the click falls through to the fruit
                // dialog below.
                if (!title.isNullOrEmpty() && !content.isNullOrEmpty()) {
                    val handle = Handle.instance.store
                    // Show the game tips dialog instead when the cached tip time allows it
                    if (handle != null &&
                        LocalCacheStore.markOncePerDay(handle, LocalCacheStore.prefixWithUserId("local_cache_room_game_tip_show_time"))
                    ) {
                        val webView: WebView = PelbemexDWebView(ActivityUtils.getTopActivity())
                        // The tip content is HTML rendered in the web view, and the dialog's own
                        // content is set to null below, so the tip text appears only in the web
                        // view.
                        webView.loadData(content, "text/html", "utf-8")
                        val exitText = GroupStrings.str_app_game_tip_exit
                        val awareText = GroupStrings.str_app_game_tip_i_am_aware
                        val exitColors = intArrayOf(GroupColors.c_FFF0F0F0, GroupColors.c_FFF0F0F0)
                        val awareColors = intArrayOf(GroupColors.c_FFF2D078, GroupColors.c_FFCD9B1C)
                        val buttonHeight = GroupDimens.dp24
                        val exitTextColor = GroupColors.c_FFA47D1C
                        val awareTextColor = GroupColors.white
                        val onAware = MultiTypeCallback(bean, banner, 13)
                        val buttons = ArrayList<DialogButton>()
                        // A button is added only when its text resource is not -1, and its text
                        // color is set only when that color is not 0.
                        if (exitText != -1) {
                            val button = DialogButton(context, exitText) { }
                            button.gradientColors = exitColors
                            button.height = buttonHeight
                            if (exitTextColor != 0) {
                                button.textColorRes = exitTextColor
                            }
                            button.textSize = 14.0f
                            buttons.add(button)
                        }
                        if (awareText != -1) {
                            // Only the aware button runs onAware. The exit button's own action is
                            // empty.
                            val button = DialogButton(context, awareText) { onAware.invoke() }
                            button.highlighted = true
                            button.gradientColors = awareColors
                            button.height = buttonHeight
                            if (awareTextColor != 0) {
                                button.textColorRes = awareTextColor
                            }
                            button.textSize = 14.0f
                            button.style = 0
                            buttons.add(button)
                        }
                        // Once the tips branch is entered the click always returns. With a null or
                        // dead context, neither the tips dialog nor the fruit dialog appears, and
                        // the game chooser is not dismissed.
                        if (context != null && !context.isContextDead()) {
                            val dialog = TipsDialogBuilder(context)
                            dialog.titleRes = -1
                            dialog.title = title
                            dialog.contentRes = -1
                            dialog.content = null
                            dialog.cancelable = true
                            dialog.canceledOnTouchOutside = true
                            dialog.customView = webView
                            for (button in buttons) {
                                dialog.addAction(button)
                            }
                            // The context is checked a second time right before showing, after the
                            // dialog has been built.
                            if (!context.isContextDead()) {
                                dialog.show()
                                return
                            }
                        }
                        return
                    }
                }
                if (bean != null) {
                    val allGameFruitNew: List<AppGameFruitNew> = bean.allGameFruitNew
                    // index is the banner's place in its group, for example 2 for the third
                    // banner. It cannot be -1 here, because bean was found by containing this
                    // banner.
                    val index = bean.list.indexOfFirst { it == banner }
                    GameFruitNewDialogManager.instance.showGameFruitDialog(allGameFruitNew, index)
                }
                val activity = ActivityUtils.getTopActivity()
                // The game chooser is dismissed whether or not a banner group was found.
                DialogUtils.dismissDialogs(activity, ChooseGameDialogFragment::class)
            }

            // The bag tab: runs the bag container's own click, which selects the bag category page.
            8 -> (target as GiftContainerLayout).let {
                (payload as ViewGiftContainerBinding).bagContainer.performClick()
            }

            9 -> {
                // target must be a ContextWrapper, such as an Activity, and it is passed on as the
                // dialog context.
                val context = target as ContextWrapper
                val item = payload as PelnoVelPuzzleItem
                UserInfoDialogManager.instance.showUserInfoDialog(
                    context,
                    RoomManager.currentGid,
                    item.userInfo.uid,
                    item.userInfo.role
                )
            }

            10 -> {
                val item = payload as PelnoVelPuzzleItem
                val manager = UserInfoDialogManager.instance
                // target is cast as nullable, but the !! below throws NullPointerException when it
                // is null.
                val context = target as Context?
                manager.showUserInfoDialog(
                    context!!,
                    RoomManager.currentGid,
                    item.userInfo.uid,
                    item.userInfo.role
                )
            }

            11 -> {
                val item = target as MedalShowItem
                val adapter = payload as TitleAdapter
                val type = MedalType.TITLE.value
                // A one-item list is built from only the medal detail id, as a TITLE medal with
                // no other fields. Nothing opens when mineProvider() returns null.
                val list = listOf(MedalDetailV2Response(medalDetailId = item.medalDetailId))
                val response = MedalListItemV2Response(list, type = type)
                val provider = AppServices.mineProvider
                if (provider != null) {
                    // The list opens for the page owner's id held by the adapter, with
                    // ProfileCenterActivity passed as the class.
                    provider.showMedalListDefault(response, adapter.mPageUserId, ProfileCenterActivity::class)
                }
            }

            12 -> {
                val binding = target as ActivityFamilyJoinConditionBinding
                val activity = payload as FamilyJoinConditionActivity
                // When the streamer option is not selected, the tap does nothing.
                if (binding.rbStreamer.isSelected) {
                    // The drop view is taken from the activity's own binding, not from the target
                    // binding.
                    val streamerDrop = (activity.binding as ActivityFamilyJoinConditionBinding).streamerDrop
                    activity.showPopup(streamerDrop)
                }
            }

            13 -> {
                // target is not read here; only the medal in payload decides what the full detail
                // dialog shows.
                val medal = payload as MedalListItemV2Response
                DialogUtils.showDialog(
                    MedalDetailDialogFragment.newInstance(medal, showType = MedalDetailState.FULL),
                    null
                )
            }

            14 -> {
                val model = target as WearViewModel
                val medal = payload as MedalListItemV2Response
                // When no position is being edited the value is null, and the tap only shows the
                // medal's full detail.
                val value = model.positionStateFlow.value as PositionEntry<AlreadyWearResponse>?
                if (value != null) {
                    val entry = value.entry
                    if (entry != null && entry.medalId == medal.medalId) {
                        // Tapping the medal already worn at this position clears it
                        model.setPosition(value.copy(entry = null))
                    } else {
                        // A different medal replaces the worn one at the same position. The old
                        // entry is copied with the new icon, detail id and medal id, or a new
                        // entry is built when the slot is empty, and either way the position is
                        // value.position.
                        val wear = entry?.copy(
                            medal.showMedalData().icon,
                            medal.showMedalData().medalDetailId,
                            medal.medalId,
                            value.position
                        ) ?: AlreadyWearResponse(
                            medal.showMedalData().icon,
                            medal.showMedalData().medalDetailId,
                            medal.medalId,
                            value.position
                        )
                        model.setPosition(value.copy(entry = wear))
                    }
                } else {
                    DialogUtils.showDialog(
                        MedalDetailDialogFragment.newInstance(medal, showType = MedalDetailState.FULL),
                        null
                    )
                }
            }

            // The action button: runs the action, then closes the bar.
            15 -> (target as Snackbar).let {
                (payload as View.OnClickListener).onClick(v)
                // dismiss runs only after the action returns, so if the action throws, the bar
                // stays open.
                it.dismiss()
            }

            16 -> {
                // When a custom video play callback is registered, it takes over playback and
                // receives a LocalMedia whose path is target.
                val previewListener = PictureSelectionConfig.customVideoPlayCallback
                if (previewListener != null) {
                    previewListener.startPlayVideo(LocalMedia().apply { path = target as String })
                } else {
                    val intent = Intent()
                    val bundle = Bundle()
                    // Without a callback, the flag and the path travel in the bundle to the
                    // library's video activity, which is started from the context of container
                    // with the preview request code.
                    bundle.putBoolean("isExternalPreviewVideo", true)
                    bundle.putString("videoPath", target as String)
                    intent.putExtras(bundle)
                    JumpUtils.startPictureVideoPlayActivity((payload as ViewGroup).context, bundle, PictureConfig.PREVIEW_VIDEO_CODE)
                }
            }

            else -> {
                // Any action outside 0 to 16 lands here, so target must be a BaseBannerAdapter and
                // payload must be the banner library's own BaseViewHolder.
                val adapter = target as BaseBannerAdapter<*>
                val adapterPosition = (payload as com.zhpan.bannerview.BaseViewHolder<*>).adapterPosition
                // -1 means the holder has no adapter position, so the click is dropped rather than
                // sent to the wrong page.
                if (adapterPosition != -1) {
                    // The pages do not loop here, so the adapter position is the real position.
                    adapter.dispatchPageClick(v, adapterPosition)
                }
            }
        }
    }
}
