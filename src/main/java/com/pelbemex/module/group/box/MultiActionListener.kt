/*
 * Routes callbacks from many UI and library listener interfaces to one host object, so a single
 * class can stand in for many small listeners. Each instance holds a `target` and a `kind`; each
 * callback casts `target` to the host type it expects and calls into that host. Where several
 * hosts share one interface (item clicks, banner clicks, activity results, countdown end, refresh,
 * popup showing), `kind` picks the branch and any unmatched value falls to that method's `else`
 * host. A `target` that does not match the type chosen for its callback and `kind` makes the cast
 * throw `ClassCastException`.
 */
package com.pelbemex.module.group.box

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

import cn.iwgang.countdownview.CountdownView

import com.blankj.utilcode.util.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.db.entities.Music
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.ActivityCallBackUtils
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.broadcast.BroadcastActivity
import com.pelbemex.module.group.broadcast.BroadcastMineActivity
import com.pelbemex.module.group.databinding.DialogLuckyBagPasswordBinding
import com.pelbemex.module.group.fragments.GroupRecommendFragment
import com.pelbemex.module.group.fragments.adapter.GroupExploreEventsAdapter
import com.pelbemex.module.group.fragments.adapter.GroupTopAdapter
import com.pelbemex.module.group.fragments.adapter.RecommendPageAdapterOld
import com.pelbemex.module.group.fragments.popular.GroupCountryFragment
import com.pelbemex.module.group.mic_seat_setting.MicSeatSettingActivity
import com.pelbemex.module.group.music.MusicAdapter
import com.pelbemex.module.group.search.SearchGroupAdapter
import com.pelbemex.module.group.search.SearchUserAdapter
import com.pelbemex.module.group.setting.manager.AddAdminBottomSheet
import com.pelbemex.module.group.setting.manager.CandidateResultHandler
import com.pelbemex.module.group.utils.MusicPlayer
import com.pelbemex.module.group.widget.FingerGuessView
import com.pelbemex.module.group.widget.GroupMessageEnterLayout
import com.pelbemex.module.group.widget.LuckyBagEnterView
import com.pelbemex.module.group.widget.RewardItemView
import com.pelbemex.module.group.widget.input.ChatInputContainer
import com.pelbemex.module.chat.im.redpacket.RedEnvelopeParcelUtils
import com.pelbemex.module.login.LoginStyles
import com.pelbemex.module.login.bottomsheet.OtherLoginBottomSheet
import com.pelbemex.module.login.login.area.AreaActivity
import com.pelbemex.module.login.login.area.AreaCountryActivity
import com.pelbemex.module.login.login.phone.PhoneVerifyActivity
import com.pelbemex.module.login.login.verify.VerificationCodeActivity
import com.pelbemex.module.login.web.WebViewActivity
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ActivityBigImageBinding
import com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelGalleryViewModel
import com.pelbemex.module.mine.image.BigImageActivity
import com.pelbemex.module.mine.medal.old.mine.MineTitleAdapter
import com.pelbemex.module.mine.medal.version620.detail.MedalDetailViewModel
import com.pelbemex.module.mine.medal.version620.wear.WearViewModel
import com.pelbemex.module.mine.noble.NobilityActivity
import com.pelbemex.module.mine.noble.NobilityCardActivity
import com.pelbemex.module.mine.noble.NobilityCardAdapter
import com.pelbemex.service.entity.AppMedalModel
import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.Broadcast
import com.pelbemex.service.entity.CountryInfo
import com.pelbemex.service.entity.Events
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.GroupCountryInfo
import com.pelbemex.service.entity.GroupMemberInfo
import com.pelbemex.service.entity.ServiceHelper
import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import com.pelbemex.service.entity.noble.NobilityCard
import com.talsavel.http.transformers.SchedulersTransformer
import com.tencent.bugly.crashreport.CrashReport
import com.zhpan.bannerview.BannerViewPager

import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imkit.utils.PermissionCheckUtil
import io.rong.imkit.widget.dialog.OptionsPopupDialog

import app.api.GroupApi
import analytics.AnalyticsReporter
import router.AppRouter

import kotlinx.coroutines.flow.update

import razerdp.basepopup.BasePopupWindow
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Shared callback object; [kind] selects which host in [target] a callback is routed to.
 */
class MultiActionListener(
    val target: Any,
    val kind: Int
) : CountdownView.OnCountdownEndListener, 
    BannerViewPager.OnPageClickListener, 
    com.chad.library.adapter.base.listener.OnItemClickListener, 
    ActivityResultCallback<Any?>, 
    com.chad.library.adapter.base.listener.OnItemChildClickListener, 
    UnReadMessageManager.IUnReadMessageObserver, 
    AsyncLayoutInflater.OnInflateFinishedListener, 
    KeyboardUtils.OnSoftInputChangedListener, 
    com.scwang.smart.refresh.layout.listener.OnRefreshListener, 
    ActivityCallBackUtils.ActivityResultCallback2, 
    io.reactivex.rxjava3.functions.Consumer<Any>, 
    BasePopupWindow.OnPopupWindowShowListener, 
    OptionsPopupDialog.OnOptionsItemClickedListener 
{

    // Handles the area picker result for the phone verify screen, whatever `kind` is. A country is
    // applied only when the result code is -1 (`Activity.RESULT_OK`) and the intent carries a
    // `CountryInfo` under "area_selected_param". A cancelled result, or one without that extra, is
    // ignored.
    override fun onResult(resultCode: Int, data: Intent?) {
        val activity = target as PhoneVerifyActivity
        if (resultCode == -1) {
            val info = data?.getParcelableExtra<CountryInfo>("area_selected_param")
            if (info != null) {
                activity.applyCountry(info)
                return
            }
        }
    }

    // Rx consumer for the verification code screen. The emitted value is cast to `Int` but not
    // otherwise used; each emission opens the other login options bottom sheet in the
    // `TRANS_2_Style` style. The activity is passed as both constructor arguments.
    override fun accept(obj: Any) {
        obj as Int
        val loginActivity = target as VerificationCodeActivity
        OtherLoginBottomSheet(loginActivity, loginActivity).setStyle(LoginStyles.TRANS_2_Style).show()
    }

    // Countdown end. Kind 0 targets the lucky bag password dialog binding; any other kind hands
    // the event to `LuckyBagEnterView.renderCountdownEnd` together with the countdown view that
    // finished.
    override fun onEnd(countdownView: CountdownView) {
        when (this.kind) {
            0 -> {
                val binding = target as DialogLuckyBagPasswordBinding
                // Hides the countdown and relabels the send button. The new tag 3 is stored on the
                // button, where other code can read it to tell which state the button is in.
                setGone(binding.countdownContainer)
                val btnText = ContextUtils.getStringRes(GroupStrings.str_app_lucky_bag_open_now)
                val sendButton = binding.sendButton
                sendButton.setText(btnText)
                sendButton.setTag(3)
            }
            else -> LuckyBagEnterView.renderCountdownEnd(target as LuckyBagEnterView, countdownView)
        }
    }

    // Forwards the soft keyboard height reported by `KeyboardUtils` unchanged to the chat input
    // container.
    override fun onSoftInputChanged(i: Int) {
        (target as ChatInputContainer).onKeyboardHeightChanged(i)
    }

    // Handles taps on child views of the admin candidate list. Only the remove button id is acted
    // on; every other child view is ignored.
    override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val bottomSheet = target as AddAdminBottomSheet
        if (view.id == GroupViewIds.acgroup_manager_item_remove_ib) {
            val memberInfo = baseQuickAdapter.data.getOrNull(i) as? GroupMemberInfo
            // Skips rows that are out of range, are not `GroupMemberInfo`, have a uid of 0 or
            // below, or have role 2, which is the role the invite below assigns.
            if (memberInfo != null && memberInfo.uid > 0L && memberInfo.role != 2) {
                // Admin limit check. Example: with `adminCount` 5 and `maxAdminCount` 5, a toast
                // is shown and no request is sent. Every candidate row is then rebound, so the
                // rows are redrawn from the adapter's current state.
                if (bottomSheet.adminCount >= bottomSheet.maxAdminCount) {
                    ToastHelper.showToastRes(GroupStrings.str_app_group_admin_limit_reached)
                    val candidateAdapter = bottomSheet.candidateAdapter
                    candidateAdapter.notifyItemRangeChanged(0, candidateAdapter.data.size)
                    return
                }
                val pending = bottomSheet.pendingDisposable
                // Allows only one invite request at a time. A tap while `pendingDisposable` is
                // still live is dropped; a tap goes through once there is no disposable or the
                // previous one has been disposed.
                if (pending == null || pending.isDisposed) {
                    // Marks the member as selected before the request is sent, so the row changes
                    // at once. What happens after that is up to the result handlers below.
                    bottomSheet.candidateAdapter.updateSelection(memberInfo.uid, true)
                    val params = mapOf(
                        Pair("gid", bottomSheet.groupId),
                        Pair("uid", memberInfo.uid),
                        Pair("role", 2)
                    )
                    val request = GroupApi.getApi().inviteMember(params)
                    // Keeps the subscription in `pendingDisposable`, which is what the guard above
                    // checks. Success and failure both go to `CandidateResultHandler`, built with
                    // the bottom sheet and the same member and differing only in `Kind`.
                    bottomSheet.pendingDisposable = ServiceHelper
                        .transformResponse(SchedulersTransformer, request, "memberInviteFree(...)")
                        .onErrorCatchWithDefaults()
                        .subscribeWithDefaults(
                            onNext = CandidateResultHandler(CandidateResultHandler.Kind.SUCCESS, bottomSheet, memberInfo),
                            onError = CandidateResultHandler(CandidateResultHandler.Kind.FAILURE, bottomSheet, memberInfo)
                        )
                }
            }
        }
    }

    // Activity Result API callback. Kind 6 handles the country picker for the country fragment;
    // any other kind handles the web view file chooser.
    override fun onActivityResult(obj: Any?) {
        var countryInfo: GroupCountryInfo? = null
        val result = obj as ActivityResult
        when (this.kind) {
            6 -> {
                val countryFragment = target as GroupCountryFragment
                if (result.resultCode == -1) {
                    // On SDK 33 and above, the country is read from the extras through
                    // `RedEnvelopeParcelUtils`. Below that, it is read with `getParcelable` under
                    // "country_info_key". Either way, missing extras leave `countryInfo` null, and
                    // the tabs are left untouched.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val extras = result.data?.extras
                        if (extras != null) {
                            countryInfo = RedEnvelopeParcelUtils.getCountryInfo(extras) as GroupCountryInfo?
                        }
                    } else {
                        val extras = result.data?.extras
                        if (extras != null) {
                            countryInfo = extras.getParcelable<GroupCountryInfo>("country_info_key")
                        }
                    }
                    if (countryInfo != null) {
                        val countries = countryFragment.countries
                        try {
                            // Three cases. A country already present only moves the pager to its
                            // tab. If the list is smaller than `initialCount`, the new country is
                            // appended as a tab. If the list is not smaller, the new country
                            // replaces the last tab. Example with `initialCount` 5: a 3-item list
                            // grows to 4 and shows index 3, while a 5-item list stays at 5 and
                            // shows index 4.
                            if (countries.contains(countryInfo)) {
                                val index = countries.indexOf(countryInfo)
                                if (index >= 0 && index < countries.size) {
                                    countryFragment.binding.countryPager.setCurrentItem(index)
                                }
                            } else if (countries.size < countryFragment.initialCount) {
                                countries.add(countryInfo)
                                // Detaching and reattaching the `TabLayoutMediator` rebuilds the
                                // tabs from the changed list. The adapter is notified before the
                                // pager jumps to the last page.
                                countryFragment.tabLayoutMediator?.detach()
                                countryFragment.tabLayoutMediator?.attach()
                                countryFragment.pagerAdapter?.notifyDataSetChanged()
                                countryFragment.binding.countryPager.setCurrentItem(countries.size - 1)
                            } else {
                                // Full: replace the last tab with the new country
                                countries.removeLastOrNull()
                                countries.add(countryInfo)
                                countryFragment.tabLayoutMediator?.detach()
                                countryFragment.tabLayoutMediator?.attach()
                                countryFragment.pagerAdapter?.notifyDataSetChanged()
                                countryFragment.binding.countryPager.setCurrentItem(countries.size - 1)
                            }
                        } catch (e2: Exception) {
                            // Errors while changing the tabs are printed and swallowed, so the
                            // result callback itself does not throw.
                            e2.printStackTrace()
                        }
                    }
                }
            }
            else -> {
                val activity = target as WebViewActivity
                try {
                    if (result.resultCode == -1) {
                        val data = result.data
                        val clip = data?.clipData
                        val results: Array<Uri>?
                        if (clip != null && clip.itemCount > 0) {
                            val uris = ArrayList<Uri>()
                            val itemCount = clip.itemCount
                            for (j in 0 until itemCount) {
                                val uri = clip.getItemAt(j)?.uri
                                if (uri != null) {
                                    uris.add(uri)
                                }
                            }
                            results = uris.toTypedArray()
                        } else {
                            // A single pick, or one without clip data, falls back to
                            // `FileChooserParams.parseResult`. That call can return null, and null
                            // is passed on to the callback as it is.
                            results = WebChromeClient.FileChooserParams.parseResult(result.resultCode, data)
                        }
                        activity.mUploadMessage?.onReceiveValue(results)
                    } else {
                        // A cancelled or failed pick still answers the pending WebView callback,
                        // with an empty array instead of no reply.
                        activity.mUploadMessage?.onReceiveValue(arrayOf<Uri>())
                    }
                } catch (e: Exception) {
                    // Exceptions are reported to Bugly with `postCatchedException` rather than
                    // rethrown. The callback is then cleared on the next line either way.
                    CrashReport.postCatchedException(e)
                }
                // Cleared after every result, so each stored `ValueCallback` is answered at most
                // once from here.
                activity.mUploadMessage = null
            }
        }
    }

    // Forwards the unread message count from the RongCloud observer to the group message entry
    // layout.
    override fun onCountChanged(i: Int) {
        GroupMessageEnterLayout.onUnreadCountChanged(target as GroupMessageEnterLayout, i)
    }

    // Hands each finished async inflation to `RewardItemView.onItemInflated`, passing the inflated
    // view, the resource id and the parent.
    override fun onInflateFinished(view: View, i: Int, viewGroup: ViewGroup?) {
        RewardItemView.onItemInflated(target as RewardItemView, view, i, viewGroup)
    }

    // List item clicks, routed by `kind`. Most branches read the item at the tapped position with
    // `getOrNull` and do nothing when it is missing or of another type.
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (this.kind) {
            2 -> {
                val activity = target as BroadcastMineActivity
                // Reads the broadcast from the activity's own adapter with a direct `get`, not
                // from the `baseQuickAdapter` argument. It opens that broadcast's group with no
                // extra bundle.
                AppRouter.openGroupWithBundle((activity.adapter.data.get(i) as Broadcast).gid, null)
            }
            3 -> {
                val eventsAdapter = target as GroupExploreEventsAdapter
                val event = eventsAdapter.data.getOrNull(i) as Events?
                if (event != null) {
                    LinkManager.getInstance().routeByScheme(event.link)
                }
            }
            5 -> {
                val topAdapter = target as GroupTopAdapter
                val group = topAdapter.data.getOrNull(i) as Group?
                if (group != null) {
                    AppRouter.openGroupWithBundle(group.gid, null)
                    // Reports the popular recommendation analytics event only after the group has
                    // been opened. A missing row reports nothing.
                    AnalyticsReporter.reportEvent("popular_recommendation_list_enters_the_room")
                }
            }
            7 -> {
                val pageAdapter = target as RecommendPageAdapterOld
                val group = pageAdapter.data.getOrNull(i) as Group?
                if (group != null) {
                    AppRouter.openGroupWithBundle(group.gid, null)
                }
            }
            8 -> {
                val activity = target as MicSeatSettingActivity
                // When `mode` is 1, taps change nothing. Otherwise the tapped seat's pending flag
                // is flipped: for example, `pendingSeats` [true, false] with a tap on position 1
                // becomes [true, true]. Then the whole seat list is redrawn.
                if (activity.mode != 1) {
                    val list = activity.pendingSeats
                    val selected = list.getOrNull(i) as Boolean?
                    if (selected != null) {
                        list.set(i, !selected)
                        activity.seatAdapter().notifyDataSetChanged()
                    }
                }
            }
            9 -> {
                val musicAdapter = target as MusicAdapter
                val music = musicAdapter.data.getOrNull(i) as Music?
                if (music != null) {
                    // Starts playback of the tapped track through the shared `MusicPlayer`
                    // instance. It then rebinds every row so all of them are redrawn after the
                    // change.
                    MusicPlayer.getInstance().playMusic(music)
                    musicAdapter.notifyDataSetChanged()
                }
            }
            10 -> {
                val groupAdapter = target as SearchGroupAdapter
                val group = groupAdapter.data.getOrNull(i) as Group?
                if (group != null) {
                    AppRouter.openGroupWithBundle(group.gid, null)
                }
            }
            11 -> {
                val userAdapter = target as SearchUserAdapter
                val user = userAdapter.data.getOrNull(i) as BaseSimpleUserInfo?
                if (user != null) {
                    // Opens the profile center for the tapped user's uid.
                    AppRouter.openProfileCenter(user.uid)
                }
            }
            // Passes the click, with its adapter, view and position, to
            // `FingerGuessView.onFingerClick`.
            13 -> FingerGuessView.onFingerClick(target as FingerGuessView, baseQuickAdapter, view, i)
            25 -> {
                val titleAdapter = target as MineTitleAdapter
                val medal = titleAdapter.data.getOrNull(i) as AppMedalModel?
            }
            else -> {
                // Any kind not listed above is treated as the nobility card screen. The card is
                // read from the adapter argument, not from the activity.
                val activity = target as NobilityCardActivity
                val card = baseQuickAdapter.data.getOrNull(i) as? NobilityCard
                if (card != null) {
                    // `selectedCard` is set as soon as the row holds a `NobilityCard`. The
                    // positions, the adapter refresh and `updateCardView` run only when the
                    // adapter is a `NobilityCardAdapter`.
                    activity.selectedCard = card
                    val adapter = baseQuickAdapter as? NobilityCardAdapter
                    if (adapter != null) {
                        activity.selectedPosition = i
                        adapter.selectedPosition = i
                        adapter.notifyDataSetChanged()
                        activity.updateCardView()
                    }
                }
            }
        }
    }

    // Option click on the big image screen, whatever `kind` is. Only option 0, which saves the
    // shown image, does anything.
    override fun onOptionsItemClicked(i: Int) {
        val activity = target as BigImageActivity
        if (i == 0) {
            try {
                // Above SDK 28 the save goes ahead without a request for the legacy storage
                // permission. On SDK 28 and below it goes ahead only when `requestPermissions`
                // returns true; otherwise nothing happens and no toast is shown.
                if (Build.VERSION.SDK_INT > 28 || PermissionCheckUtil.requestPermissions(activity.getHostContext() as Activity, arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"))) {
                    // Converts the photo view's current drawable to a bitmap. A null bitmap falls
                    // through to the "file not found" toast.
                    val bitmap = ImageUtils.drawable2Bitmap((activity.binding as ActivityBigImageBinding).photoView.getDrawable())
                    if (bitmap != null) {
                        val format = Bitmap.CompressFormat.JPEG
                        // `save2Album` stores the image as a JPEG; a null return is treated as
                        // failure.
                        if (ImageUtils.save2Album(bitmap, format) == null) {
                            ToastHelper.showToastRes(StringRes2.rc_picture_save_error)
                            return
                        }
                        ToastHelper.showToastByLength(ContextUtils.getStringResFrom(activity, StringRes2.rc_save_picture_at), false)
                        return
                    }
                    ToastHelper.showToastRes(StringRes2.rc_src_file_not_found)
                    return
                }
            } catch (e: Exception) {
                // Any exception during the conversion or the save shows the save error toast
                // instead of crashing.
                e.printStackTrace()
                ToastHelper.showToastRes(StringRes2.rc_picture_save_error)
            }
        }
    }

    // Banner page clicks. Kinds 1 and 4 look up the banner at the clicked index and route its link
    // through `LinkManager`; any other kind passes the index to the nobility screen.
    override fun onPageClick(view: View, i: Int) {
        when (this.kind) {
            1 -> {
                val bannerActivity = target as BroadcastActivity
                val banner = bannerActivity.itemList.getOrNull(i) as Banner?
                if (banner != null) {
                    LinkManager.getInstance().routeByScheme(banner.link)
                }
            }
            4 -> {
                val recommendFragment = target as GroupRecommendFragment
                val bannerItem = recommendFragment.bannerItems.getOrNull(i) as Banner?
                if (bannerItem != null) {
                    LinkManager.getInstance().routeByScheme(bannerItem.link)
                }
            }
            else -> {
                val activity = target as NobilityActivity
                activity.updateNobilityPage(i)
            }
        }
    }

    // Pull-to-refresh handler. It reruns the activity's `onAfterCreate` with a null argument: kind
    // 18 targets the area screen, and any other kind targets the area-country screen.
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        when (this.kind) {
            18 -> (target as AreaActivity).onAfterCreate(null)
            else -> (target as AreaCountryActivity).onAfterCreate(null)
        }
    }

    // Runs when the popup window is shown, and sets the target view model's loading flow to true
    // with `update`. Kinds 23 and 26 select the gallery and medal detail models; any other kind
    // uses the wear model's `loadingFlow`.
    override fun onShowing() {
        when (this.kind) {
            23 -> (target as UserPelnoVelGalleryViewModel).loadingState.update { true }
            26 -> (target as MedalDetailViewModel).loadingState.update { true }
            else -> (target as WearViewModel).loadingFlow.update { true }
        }
    }
}
