/*
 * Routes many unrelated screen, library and stream callbacks through one class. Each instance
 * carries an owner, a payload and an integer kind, and the interface method that gets called
 * decides how owner and payload are cast. The two click listeners switch on kind to pick a screen,
 * such as the black list, admin list, video suggestions, store, music scan, room cards, themes,
 * areas, language, medals or the friend list. They read the tapped item from the adapter's data,
 * then call an API, show a confirm dialog or finish an activity. Only execute reads kind outside
 * the click listeners. The instance keeps no state of its own, so all changes land on the
 * adapters, activities and fragments passed in.
 */
package com.pelbemex.module.group.fragments.popular

import com.pelbemex.module.group.utils.MusicPlayer
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import analytics.AnalyticsReporter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.R as BaseR
import com.pelbemex.base.db.entities.Music
import com.pelbemex.base.dialog.AppActionListener
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.subscribeWithDefaults

import com.pelbemex.base.global.CallbackDispatcher2
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.widget.refresh.XRefreshLayout
import com.pelbemex.cache.GroupMagicBoxCache
import com.pelbemex.module.chat.ChatActionCallback
import com.pelbemex.module.chat.fragments.FragmentActionRunnable
import com.pelbemex.module.chat.friend.FriendActionRunner
import com.pelbemex.module.group.R as GroupR
import com.pelbemex.module.group.databinding.ActivityGroupSearchBinding
import com.pelbemex.module.group.databinding.ActivityMusicEditBinding
import com.pelbemex.module.group.databinding.ActivityMusicScanBinding
import com.pelbemex.module.group.dialog.adapter.GroupModeAdapter
import com.pelbemex.module.group.dialog.finger.DispatchLambda
import com.pelbemex.module.group.fragments.adapter.RecommendPageAdapterOld
import com.pelbemex.module.group.micskin.GroupMicSkinAdapter
import com.pelbemex.module.group.micskin.MicSkinSettingActivity
import com.pelbemex.module.group.micskin.MicSkinSettingFragment
import com.pelbemex.module.group.micskin.MicSkinUpdateCallback
import com.pelbemex.module.group.music.MusicEditActivity
import com.pelbemex.module.group.music.ScanMusicActivity
import com.pelbemex.module.group.music.ScanMusicAdapter
import com.pelbemex.module.group.room_card.GroupRoomCardItemFragment
import com.pelbemex.module.group.room_card.RoomCardItemAdapter
import com.pelbemex.module.group.search.GroupSearchActivity
import com.pelbemex.module.group.search.SearchKeywordAdapter
import com.pelbemex.module.group.setting.black.GroupBlackActivity
import com.pelbemex.module.group.setting.black.GroupBlackAdapter
import com.pelbemex.module.group.setting.manager.GroupManagerActivity
import com.pelbemex.module.group.setting.manager.GroupManagerAdapter
import com.pelbemex.module.group.setting.manager.AddAdminClickCallback
import com.pelbemex.module.group.theme.GroupThemeAdapter
import com.pelbemex.module.group.theme.GroupThemeFragment
import com.pelbemex.module.group.theme.ThemeUpdateAction
import com.pelbemex.module.group.video.VideoSuggestAdapter
import com.pelbemex.module.group.video.VideoSuggestBottomSheet
import com.pelbemex.module.group.widget.GroupModeRecyclerView
import com.pelbemex.module.group.widget.TranslateContainer
import com.pelbemex.module.login.R as LoginR
import com.pelbemex.module.login.login.area.AreaActivity
import com.pelbemex.module.login.login.area.AreaCountryActivity
import com.pelbemex.module.login.login.area.AreasAdapter
import com.pelbemex.module.login.login.area.AreasCountryAdapter
import com.pelbemex.module.mine.R as MineR
import com.pelbemex.module.mine.account.AccountActionCallback
import com.pelbemex.module.mine.language.LanguageActivity
import com.pelbemex.module.mine.language.LanguageAdapter
import com.pelbemex.module.mine.language.ActionDispatcher
import com.pelbemex.module.mine.medal.old.dialog.ObtainedMedalAdapter
import com.pelbemex.module.mine.medal.old.dialog.ObtainedMedalBottomSheet
import com.pelbemex.module.mine.medal.old.mine.MineMedalActivity
import com.pelbemex.module.mine.medal.old.mine.MineMedalAdapter
import com.pelbemex.module.mine.relations.RelationItemCallback
import com.pelbemex.module.mine.relations.RelationsActivity
import com.pelbemex.module.mine.relations.RelationsAdapter
import com.pelbemex.module.mine.relationship.RelationshipInviteAdapter
import com.pelbemex.module.mine.relationship.RelationshipInviteDialogFragment
import com.pelbemex.module.mine.store.PelbemexStoreFgAdapter
import com.pelbemex.module.mine.store.PelbemexStoreFragment
import com.pelbemex.module.mine.store.StoreActionHandler
import com.pelbemex.module.mine.store.StoreManager
import com.pelbemex.module.mine.store.StorePreviewLauncher
import com.pelbemex.module.mine.store.StorePurchaseCallback
import com.pelbemex.module.mine.store_user.DressingGiftBoxAdapter
import com.pelbemex.module.mine.store_user.DressingGiftBoxDetailDialogFragment
import com.pelbemex.module.mine.store_user.GiftBoxListFragment
import com.pelbemex.module.mine.store_user.ToggleInUseCallback
import com.pelbemex.module.mine.store_user.UserStoreAdapter
import com.pelbemex.module.mine.store_user.UserStoreFragment
import com.pelbemex.module.mine.taskcenter.TaskCenterListFragment
import com.pelbemex.service.entity.AppMedalModel
import com.pelbemex.service.entity.AppStoreModel
import com.pelbemex.service.entity.Background
import com.pelbemex.service.entity.BlackUserInfo
import com.pelbemex.service.entity.ChooseResultEvent
import com.pelbemex.service.entity.CountryInfo
import com.pelbemex.service.entity.DressingGiftBox
import com.pelbemex.service.entity.Friend
import com.pelbemex.service.entity.FriendListInfo
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.GroupCountryInfo
import com.pelbemex.service.entity.LanguageModel
import com.pelbemex.service.entity.MicSkin
import com.pelbemex.service.entity.RoomCard
import com.pelbemex.service.entity.VideoInfo
import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import com.pelbemex.service.entity.base.BaseUserInfo
import com.pelbemex.service.entity.im.msg_30.IBroadcast
import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.internal.FetchedAppSettings
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.pelbemex.module.group.utils.AppEventsBridge
import com.talsavel.http.transformers.SchedulersTransformer
import com.talsavel.languages.LanguageManager
import com.almefen.module.broadcast.MagicBoxBroadcastManager
import com.almefen.module.moment.R as MomentR
import com.almefen.module.moment.databinding.ActivityFriendListBinding
import com.almefen.module.moment.friend.FriendListActivity
import com.almefen.module.moment.friend.FriendListAdapter
import app.api.GroupApi
import app.api.LikeApi
import app.api.UserApi
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import router.AppRouter.openGroupWithBundle
import router.AppRouter.getIMProvider
import router.AppRouter.navigate

/**
 * One listener type shared by many screens. owner and payload are fixed at construction and are
 * cast again on every call. The casts are not checked against kind, so an instance whose owner or
 * payload does not match the branch it reaches throws ClassCastException. In some branches owner
 * is the adapter and payload the screen, and in others the roles are swapped (kinds 18 and the
 * friend-list default), so read each branch before reusing a kind.
 */
class PopularListenerDispatcher(
    @JvmField val owner: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) :
    com.chad.library.adapter.base.listener.OnItemClickListener,
    com.chad.library.adapter.base.listener.OnItemChildClickListener,
    ObservableOnSubscribe<Any>,
    com.scwang.smart.refresh.layout.listener.OnRefreshListener,
    SynchronizationGuard.CriticalSection<Any?>,
    io.reactivex.rxjava3.functions.Consumer<Any> {

    /**
     * Schedules a codeless session check for one activity on the SDK executor. It runs only when
     * the settings allow codeless events and the SDK reports codeless setup enabled. payload must
     * be the activity name and owner the fetched app settings or null. Any throwable is passed to
     * CrashShieldHandler instead of reaching the caller.
     */
    fun indexActivity() {
        // Non-null cast: a null or non-String payload throws before any crash-shield guard is in
        // place, so that failure does reach the caller.
        val activityName = this.payload as String
        // When the crash shield has flagged CodelessManager, the whole method does nothing.
        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(CodelessManager::class.java)) {
            // Nullable cast. Null settings make codelessEventsEnabled false below, so nothing is
            // scheduled.
            val appSettings = this.owner as FetchedAppSettings?
            try {
                // Both flags must be true. For example, settings with codeless events on but SDK
                // setup off still schedule nothing.
                val codelessEventsEnabled = appSettings != null && appSettings.codelessEventsEnabled
                val codelessSetupEnabled = FacebookSdk.getCodelessSetupEnabled()
                if (codelessEventsEnabled && codelessSetupEnabled) {
                    // The manager object gets its own crash-shield check, separate from the
                    // class-level one above.
                    val manager: Any = CodelessManager
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(manager)) {
                        try {
                            // Only one session check is scheduled at a time
                            if (!AppEventsBridge.checkingCodelessSession) {
                                // The flag is set on the calling thread before the task is queued.
                                // A second call that arrives while the task is still pending
                                // therefore sees true and skips scheduling.
                                AppEventsBridge.checkingCodelessSession = true
                                // The check runs on the SDK's executor, not the caller's thread.
                                // The activity name is captured by the lambda.
                                FacebookSdk.getExecutor().execute { AppEventsBridge.checkCodelessSession(activityName) }
                            }
                        } catch (th: Throwable) {
                            // Failures while scheduling are reported against the manager object
                            // and swallowed.
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, manager)
                        }
                    }
                }
            } catch (th2: Throwable) {
                // Failures while reading settings or flags are reported against the
                // CodelessManager class and swallowed.
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th2, CodelessManager::class.java)
            }
        }
    }

    /**
     * payload must be a Ref.ObjectRef of the view and each received item an IBroadcast. Both go to
     * MagicBoxBroadcastManager, with owner as the manager.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        // Type arguments are erased at runtime, so this cast checks only that payload is an
        // ObjectRef. A ref holding something other than a View would fail later, where its element
        // is read.
        val ref = payload as kotlin.jvm.internal.Ref.ObjectRef<android.view.View>
        val broadcast = t as IBroadcast
        // Has no return value. Whatever happens to the ref and the broadcast is up to
        // removeAndReschedule.
        MagicBoxBroadcastManager.removeAndReschedule(owner as MagicBoxBroadcastManager, ref, broadcast)
    }

    /**
     * Body run under a SynchronizationGuard. Kind 26 marks an event batch as failed, and every
     * other kind records dropped-event counts. Both paths return null, so the guard's result
     * carries no data.
     */
    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        when (kind) {
            26 -> {
                // owner is the uploader's event store; the batch that failed to send is marked failed.
                (owner as EventStore).recordFailure(payload as Iterable<com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent>)
                return null
            }
            else -> {
                // owner is the uploader's client health metrics store.
                val metricsStore = owner as ClientHealthMetricsStore
                // payload maps a log source name to a dropped count. Each entry becomes one
                // recordLogEventDropped call. A key or value of the wrong type throws in the
                // middle of the loop, after the earlier entries have already been recorded.
                for (entry in (payload as HashMap<*, *>).entries) {
                    // The Int count is widened to Long for the store's signature. For example, an
                    // entry of 3 is recorded as 3L.
                    val count = (entry.value as Int).toLong()
                    // Every entry is recorded with the same drop reason, whatever the source. So
                    // {"a": 2, "b": 5} yields two calls, both with INVALID_PAYLOD.
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    val logSource = entry.key as String
                    metricsStore.recordLogEventDropped(count, reason, logSource)
                }
                return null
            }
        }
    }

    /**
     * Handles taps on child views inside a row. Each kind checks the view id first, so taps on
     * other children of the same row fall through and do nothing. The item is looked up by
     * position in the adapter's current data.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            // Black-list row: the remove button opens a cancel/confirm tip dialog. Only confirm
            // runs the removal through FriendActionRunner with code 2, which is given the
            // activity, item, adapter and position.
            7 -> {
                val blackAdapter = owner as GroupBlackAdapter
                val blackActivity = payload as GroupBlackActivity
                if (view.getId() == GroupR.id.ac_group_black_item_remove_ib) {
                    // getOrNull turns a stale position past the end of the data into null, which
                    // ends the branch quietly. A non-null item of another type throws on the cast.
                    val item = blackAdapter.data.getOrNull(position) as BlackUserInfo?
                    if (item != null) {
                        val context = blackActivity.getHostContext()
                        // Built before the dialog is shown but invoked only from the confirm
                        // button. It captures position as it was at tap time.
                        val onConfirm = FriendActionRunner(blackActivity, item, blackAdapter, position, 2)
                        val message = ContextUtils.getStringResFrom(context, GroupR.string.str_app_group_black_remove_tips)
                        val cancelRes = BaseR.string.str_app_tips_cancel
                        val confirmRes = BaseR.string.str_app_tips_confirm
                        val actions = ArrayList<DialogBuilder>()
                        // Each button is added only when its string resource is not -1. Cancel is
                        // added first, so it comes before confirm in the dialog.
                        if (cancelRes != -1) {
                            actions.add(DialogButton(context, cancelRes, AppActionListener { dialog, _ -> dialog.dismiss() }))
                        }
                        if (confirmRes != -1) {
                            // The confirm button dismisses the dialog before running the action.
                            // The action therefore runs even if it then fails, and the dialog is
                            // already gone.
                            val confirmAction = DialogButton(context, confirmRes, AppActionListener { dialog, _ ->
                                dialog.dismiss()
                                onConfirm.invoke()
                            })
                            // The confirm button is marked highlighted and given style 0. The
                            // cancel button keeps the DialogButton defaults.
                            confirmAction.highlighted = true
                            confirmAction.style = 0
                            actions.add(confirmAction)
                        }
                        // The context is checked here, before the builder is made, and again just
                        // before show. An activity that dies in between gets no dialog.
                        if (!ContextUtils.isContextDead(context)) {
                            val builderTips = TipsDialogBuilder(context)
                            builderTips.backgroundRes = -1
                            // The tip text goes in the title slot, and content is set to an empty
                            // string.
                            builderTips.title = message
                            builderTips.titleColor = -1
                            builderTips.content = ""
                            builderTips.contentColor = -1
                            builderTips.cancelable = true
                            builderTips.canceledOnTouchOutside = true
                            builderTips.customView = null
                            // Actions are added in list order, so the button order follows the
                            // list built above.
                            actions.forEach { builderTips.addAction(it) }
                            if (!ContextUtils.isContextDead(context)) {
                                builderTips.show()
                            }
                        }
                    }
                }
                return
            }
            // Admin-list row: the remove button revokes admin rights for the tapped user through
            // cancelAdmin. It only runs when the group id, the owner check and the user id all
            // pass.
            8 -> {
                val managerAdapter = owner as GroupManagerAdapter
                val managerActivity = payload as GroupManagerActivity
                if (view.getId() == GroupR.id.acgroup_manager_item_remove_ib) {
                    val item = managerAdapter.data.getOrNull(position) as BaseUserInfo?
                    if (item != null) {
                        val uid = item.uid
                        // A null nickname becomes an empty string. It is passed to the success
                        // handler only.
                        val nickname = item.nickname ?: ""
                        // The group id may be missing. A non-positive id is turned into null
                        // below, so gid 0 sends no request.
                        var gid: Number? = managerActivity.groupId

                        if (gid != null) {
                            if (gid.toLong() <= 0L) gid = null
                            // Only the group owner may revoke an admin, and the uid must be
                            // positive. For example, uid 0 or a non-owner viewer does nothing, and
                            // no loading is shown.
                            if (gid != null && managerActivity.isOwner() && uid > 0L) {
                                // Loading is shown before the request starts. Dismissing it is
                                // left to the subscriber callbacks, since nothing here hides it.
                                managerActivity.showLoading("", true)
                                val params = mapOf(
                                    Pair("gid", gid),
                                    Pair("uid", uid)
                                )
                                // retry(1) resubscribes once after an error, so the request can be
                                // sent twice. AddAdminClickCallback (code 1) sees only the second
                                // failure, and DispatchLambda (code 12) gets the nickname on
                                // success.
                                GroupApi.getApi().cancelAdmin(params)
                                    .compose(SchedulersTransformer())
                                    .retry(1L)
                                    .bindLifecycle(managerActivity)
                                    .subscribeWithDefaults(
                                        onError = AddAdminClickCallback(managerActivity, 1),
                                        onNext = DispatchLambda(managerActivity, nickname, 12)
                                    )
                            }
                        }
                    }
                }
                return
            }
            // Video-suggestion row: handles the top button and the delete button. Both send the
            // item's video id as the single request parameter.
            10 -> {
                val videoSuggestAdapter = owner as VideoSuggestAdapter
                val suggestSheet = payload as VideoSuggestBottomSheet
                val item = videoSuggestAdapter.data.getOrNull(position) as VideoInfo?
                if (item != null) {
                    val id = view.getId()
                    if (id == GroupR.id.bs_video_suggest_layout_item_top_ib) {
                        // The first row is already at the top, so it only shows a success toast
                        // and sends no request.
                        if (position == 0) {
                            ToastHelper.showToast(GroupR.string.str_app_operate_success)
                        } else {
                            // Moves the tapped video to the top. The success handler is
                            // ChatActionCallback with code 16, given the adapter and the position
                            // from tap time.
                            val params = androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("youtubeId", item.youtubeId)
                            GroupApi.getApi().getYoutubeTopList(params)
                                .compose(SchedulersTransformer())
                                .retry(1L)
                                .subscribeWithDefaults(onNext = ChatActionCallback(videoSuggestAdapter, position, 16))
                        }
                    } else if (id == GroupR.id.bs_video_suggest_layout_item_delete_ib) {
                        // Deletes the tapped video. The success handler is CallbackDispatcher2
                        // with code 4, given the adapter, the position and the bottom sheet.
                        val params = androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("youtubeId", item.youtubeId)
                        GroupApi.getApi().deleteYoutubeVideo(params)
                            .compose(SchedulersTransformer())
                            .retry(1L)
                            .subscribeWithDefaults(onNext = CallbackDispatcher2(videoSuggestAdapter, position, suggestSheet, 4))
                    }
                }
                return
            }
            // Relations page: here owner is the activity and payload the adapter. Only page types
            // 3 and 4 react, and only to the follow-state button.
            18 -> {
                val relationsActivity = owner as RelationsActivity
                val relationsAdapter = payload as RelationsAdapter
                val relationType = relationsActivity.pageChangeType
                if ((relationType == 3 || relationType == 4) && view.getId() == MineR.id.ac_relations_item_follow_state_btn) {
                    // Safe cast: an item of another type becomes null, and the tap is ignored
                    // instead of throwing.
                    val item = adapter.data.getOrNull(position) as? BaseSimpleUserInfo
                    if (item != null) {
                        // Page type is read again here. It selects the endpoint: 3 removes the
                        // user from the block list and 4 cancels a shield.
                        val currentType = relationsActivity.pageChangeType
                        if (currentType == 3) {
                            val params = androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("uid", item.uid)
                            // Uses UserApi, with loading tied to the activity.
                            // RelationItemCallback gets code 0 and the position.
                            UserApi.getApi().removeBlockedUser(params)
                                .compose(SchedulersTransformer())
                                .bindWithLoading(relationsActivity, true)
                                .subscribeWithDefaults(onNext = RelationItemCallback(relationsAdapter, position, 0))
                        } else if (currentType == 4) {
                            val params = androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("uid", item.uid)
                            // Uses LikeApi for the shield case. RelationItemCallback gets code 1,
                            // so the adapter can tell which action succeeded.
                            LikeApi.getApi().cancelShield(params)
                                .compose(SchedulersTransformer())
                                .bindWithLoading(relationsActivity, true)
                                .subscribeWithDefaults(onNext = RelationItemCallback(relationsAdapter, position, 1))
                        }
                    }
                }
                return
            }
            // Relationship-invite row: the action button opens a dialog whose body is a custom
            // layout. The layout describes the gift token and its cost.
            19 -> {
                val inviteAdapter = owner as RelationshipInviteAdapter
                val inviteFragment = payload as RelationshipInviteDialogFragment
                if (view.getId() == MineR.id.tvRelationshipInviteActionTv) {
                    val friend = inviteAdapter.data.getOrNull(position) as Friend?
                    if (friend != null) {
                        val invitedUids = inviteFragment.invitedUids
                        // Friends already in the fragment's invited uid set get no dialog.
                        if (!invitedUids.contains(friend.uid) && !invitedUids.contains(friend.uid)) {
                            // getContext is null when the fragment is detached. The dialog is then
                            // skipped below, but the layout is still inflated with requireContext
                            // first.
                            val context = inviteFragment.getContext()
                            val backgroundRes = MineR.drawable.bg_relationship_expand_dialog
                            // Dialog buttons come from the fragment for this friend, not from the
                            // cancel/confirm pattern used by other branches.
                            val actions = inviteFragment.buildExpandDialogActions(friend)

                            // Inflated without a parent, because the view is handed to the dialog
                            // builder as its custom view.
                            val layout = LayoutInflater.from(inviteFragment.requireContext()).inflate(MineR.layout.dialog_relationship_expand_content, null)
                            val titleId = MineR.id.tvRelationshipExpandDialogTitle
                            layout.findViewById<TextView>(titleId)?.setText(inviteFragment.getString(MineR.string.str_app_relationship_expand_dialog_title))
                            // setGone hides the title view after its text is set.
                            layout.findViewById<TextView>(titleId)?.setGone()

                            val viewDesc = layout.findViewById<TextView>(MineR.id.tvRelationshipExpandDialogDesc)
                            // The description is formatted with the gift token's name, or an empty
                            // string when there is no token, and with the relationship title.
                            viewDesc?.setText(
                                inviteFragment.getString(
                                    MineR.string.str_app_relationship_create_relationship,
                                    inviteFragment.giftToken?.name ?: "",
                                    inviteFragment.getRelationshipTitle()))

                            layout.findViewById<ImageView>(MineR.id.ivRelationshipExpandDialogCard)?.let {
                                ImageLoadUtils.loadImage(it, inviteFragment.giftToken?.image)
                            }

                            // With a null giftToken, gold is null and toString prints the text
                            // "null".
                            layout.findViewById<TextView>(MineR.id.tvRelationshipExpandDialogCost)?.setText(
                                (inviteFragment.giftToken?.gold).toString())

                            if (context != null && !ContextUtils.isContextDead(context)) {
                                val builderTips = TipsDialogBuilder(context)
                                // The custom layout replaces the title and content slots, which
                                // are set to null. The background comes from a
                                // relationship-specific drawable.
                                builderTips.backgroundRes = backgroundRes
                                builderTips.title = null
                                builderTips.titleColor = -1
                                builderTips.content = null
                                builderTips.contentColor = -1
                                builderTips.cancelable = true
                                builderTips.canceledOnTouchOutside = true
                                builderTips.customView = layout

                                actions.forEach { builderTips.addAction(it) }
                                if (!ContextUtils.isContextDead(context)) {
                                    builderTips.show()
                                }
                            }
                        }
                    }
                }
                return
            }
            else -> {
                // Store item buttons: send opens the friend chooser, buy goes through a purchase
                // delegate chosen by page type, and the click area opens a preview.
                val storeAdapter = owner as PelbemexStoreFgAdapter
                val storeFragment = payload as PelbemexStoreFragment
                val model = storeAdapter.data.getOrNull(position) as AppStoreModel?
                if (model != null) {
                    val id = view.getId()
                    if (id == MineR.id.ac_store_item_send_tv) {
                        // The model is modified in place, so the adapter's own item now carries
                        // the page type, before it is sent as a navigation extra.
                        model.storeState = storeFragment.pageType
                        navigate(
                            "/module_chat/ChatFriendsActivity",
                            mapOf(Pair("friends_extra_params", model)),
                            requestCode = -1
                        )
                    } else if (id == MineR.id.ac_store_item_buy_tv) {
                        // Each page type maps to one delegate, one StoreActionHandler code and one
                        // StorePurchaseCallback code. For example, page type 2 calls the bubble
                        // delegate with handler code 4 and callback code 1. Page types outside
                        // 0..5 do nothing.
                        when (storeFragment.pageType) {
                            0 -> StoreManager.getInstance().delegateAppHeadBuyClicked(storeFragment.getActivity(), model, { StoreActionHandler(storeFragment, 7).invoke(it) }, StorePurchaseCallback(model, 5))
                            1 -> StoreManager.getInstance().delegateAppHorseBuyClicked(storeFragment.getActivity(), model, { StoreActionHandler(storeFragment, 9).invoke(it) }, StorePurchaseCallback(model, 0))
                            2 -> StoreManager.getInstance().delegateAppBubbleBuyClicked(storeFragment.getActivity(), model, { StoreActionHandler(storeFragment, 4).invoke(it) }, StorePurchaseCallback(model, 1))
                            3 -> StoreManager.getInstance().delegateAppCardBuyClicked(storeFragment.getActivity(), model, { StoreActionHandler(storeFragment, 5).invoke(it) }, StorePurchaseCallback(model, 2))
                            4 -> StoreManager.getInstance().delegateAppDecorationBuyClicked(storeFragment.getActivity(), model, { StoreActionHandler(storeFragment, 6).invoke(it) }, StorePurchaseCallback(model, 3))
                            5 -> StoreManager.getInstance().delegateAppEntryBuyClicked(storeFragment.getActivity(), model, { StoreActionHandler(storeFragment, 8).invoke(it) }, StorePurchaseCallback(model, 4))
                            else -> {}
                        }
                    } else if (id == MineR.id.ac_store_item_click_vi && !ContextUtils.isContextDead(storeFragment.getActivity())) {
                        val hostActivity = storeFragment.getActivity()
                        val storeType = storeFragment.pageType
                        StorePreviewLauncher.launch(hostActivity, storeFragment, storeType, model)
                    }
                }
                return
            }
        }
    }

    /**
     * Handles taps on whole rows. Kind picks the screen, and most kinds look the item up with
     * getOrNull so a stale position does nothing. Kinds 1 and 2 index directly instead.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            // Recommended-room list: opens the tapped room, then reports an analytics event by
            // page index. Only indexes 0, 1 and 2 report, and 1 and 2 report the same event name.
            0 -> {
                val pageAdapter = owner as RecommendPageAdapterOld
                val popularFragment = payload as GroupPopularItemFragmentNew
                val group = pageAdapter.data.getOrNull(position) as Group?
                if (group != null) {
                    openGroupWithBundle(group.gid, null)
                    when (popularFragment.pageIndex) {
                        0 -> AnalyticsReporter.reportEvent("popular_recommendation_list_enters_the_room")
                        1 -> AnalyticsReporter.reportEvent("popular_recommendation_new_room_enters_the_room")
                        2 -> AnalyticsReporter.reportEvent("popular_recommendation_new_room_enters_the_room")
                        else -> {}
                    }
                }
                return
            }
            // Mic-skin screen in activity form: sets the tapped skin by its id.
            // MicSkinUpdateCallback gets code 0, and loading is bound to the activity.
            1 -> {
                val skinAdapter = owner as GroupMicSkinAdapter
                val skinActivity = payload as MicSkinSettingActivity
                // Direct indexing throws IndexOutOfBoundsException for a stale position, unlike
                // the getOrNull lookups in other branches.
                val params = androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("id", (skinAdapter.data[position] as MicSkin).id)
                GroupApi.getApi().setMicSkin(params)
                    .compose(SchedulersTransformer())
                    .bindWithLoading(skinActivity, true)
                    .subscribeWithDefaults(onNext = MicSkinUpdateCallback(skinAdapter, position, 0))
                return
            }
            // Mic-skin screen in fragment form: the same request as kind 1, but loading is bound
            // to the fragment and the callback code is 1.
            2 -> {
                val skinAdapter = owner as GroupMicSkinAdapter
                val skinFragment = payload as MicSkinSettingFragment
                val params = androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("id", (skinAdapter.data[position] as MicSkin).id)
                GroupApi.getApi().setMicSkin(params)
                    .compose(SchedulersTransformer())
                    .bindWithLoading(skinFragment, true)
                    .subscribeWithDefaults(onNext = MicSkinUpdateCallback(skinAdapter, position, 1))
                return
            }
            // Music edit list: toggles the tapped track's selection unless it is the track now
            // playing. It then updates the select-all box from the whole list.
            3 -> {
                val musicAdapter = owner as ScanMusicAdapter
                val musicEditActivity = payload as MusicEditActivity
                val music = musicAdapter.data.getOrNull(position) as Music?
                if (music != null) {
                    val playingMusic = MusicPlayer.getInstance().playingMusic
                    // Tracks are compared by path. With nothing playing, playingMusic is null and
                    // any track with a non-null path can be toggled.
                    if (playingMusic?.path != music.path) {
                        music.transientFlag = !music.transientFlag
                        musicAdapter.notifyItemChanged(position)

                        // Becomes true only when the list is non-empty and every item's
                        // transientFlag is set. The loop stops at the first unset one. For
                        // example, flags [true, false, true] give false after the second item, and
                        // an empty list gives false.
                        var allSelected = false
                        if (musicEditActivity.scanAdapter.data.isNotEmpty()) {
                            for (item in musicEditActivity.scanAdapter.data) {
                                allSelected = item.transientFlag
                                if (!allSelected) break
                            }
                        }
                        musicEditActivity.allChecked = allSelected

                        (musicEditActivity.binding as ActivityMusicEditBinding).checkAllCheckBox.isChecked = musicEditActivity.allChecked
                        LogHelper.logDebug(musicEditActivity.localClassName + " MusicEditActivity onItemClicked allSelect=" + musicEditActivity.allChecked + " dataSize=" + musicAdapter.data.size + " musics=" + musicAdapter.data)
                        // Returns early so the playing-track toast below shows only when the
                        // toggle was refused.
                        return
                    }
                    ToastHelper.showToast(GroupR.string.str_app_music_edit_tip)
                }
                return
            }
            // Music scan list: the same toggle and select-all update as kind 3, with no
            // playing-track check and no log.
            4 -> {
                val musicAdapter = owner as ScanMusicAdapter
                val scanMusicActivity = payload as ScanMusicActivity
                val music = musicAdapter.data.getOrNull(position) as Music?
                if (music != null) {
                    music.transientFlag = !music.transientFlag
                    musicAdapter.notifyItemChanged(position)

                    var allSelected = false
                    if (scanMusicActivity.scanAdapter.data.isNotEmpty()) {
                        for (item in scanMusicActivity.scanAdapter.data) {
                            allSelected = item.transientFlag
                            if (!allSelected) break
                        }
                    }
                    scanMusicActivity.allChecked = allSelected

                    (scanMusicActivity.binding as ActivityMusicScanBinding).acMusicScanCheckAllCb.isChecked = scanMusicActivity.allChecked
                }
                return
            }
            // Room-card picker: tapping the selected card does nothing. Tapping another card
            // restyles both rows, records the new selection and tells the fragment.
            5 -> {
                val cardAdapter = owner as RoomCardItemAdapter
                val cardFragment = payload as GroupRoomCardItemFragment
                val card = cardAdapter.data.getOrNull(position) as RoomCard?
                if (card != null) {
                    val selectedPosition = cardAdapter.selectedPosition
                    if (selectedPosition != position) {
                        if (position != selectedPosition) {
                            val backViewId = GroupR.id.itemGroupRoomCardBackV
                            val recyclerView = cardAdapter.recyclerViewOrNull
                            // findViewHolderForLayoutPosition returns null for rows not on screen.
                            // Only visible rows are restyled here, and the nullable cast skips the
                            // rest.
                            val holder = recyclerView?.findViewHolderForLayoutPosition(position) as BaseViewHolder?
                            holder?.getViewOrNull<View>(backViewId)?.setBackgroundResource(GroupR.drawable.stroke_ffa585ff_fff5f5fa_1)

                            // Read before selectedPosition is overwritten below, so it still holds
                            // the old selection. -1 means nothing was selected and there is no row
                            // to restyle.
                            val previousPosition = cardAdapter.selectedPosition
                            if (previousPosition != -1) {
                                val recyclerView2 = cardAdapter.recyclerViewOrNull
                                val previousHolder = recyclerView2?.findViewHolderForLayoutPosition(previousPosition) as BaseViewHolder?
                                previousHolder?.getViewOrNull<View>(backViewId)?.setBackgroundResource(GroupR.drawable.solid_fff5f5fa_8_shape)
                            }
                            // Must come after both restyles. Moving it earlier would make the
                            // previous-position lookup find the new card.
                            cardAdapter.selectedPosition = position
                        }
                        // The listener hears about the card first, then the use button is updated
                        // for the same card.
                        cardFragment.roomCardSelectInterface.onRoomCardSelected(card)
                        cardFragment.updateUseButton(card)
                    }
                }
                return
            }
            // Search history: a tapped keyword fills the input with the cursor at its end, is
            // saved, and is searched right away.
            6 -> {
                val keywordAdapter = owner as SearchKeywordAdapter
                val searchActivity = payload as GroupSearchActivity
                val keyword = keywordAdapter.data.getOrNull(position) as String?
                if (keyword != null) {
                    val searchBinding = searchActivity.binding as ActivityGroupSearchBinding
                    val editText = searchBinding.inputIdEditText
                    editText.setText(keyword)
                    editText.setSelection(keyword.length)

                    // Saved before the search starts, so a tapped keyword is recorded even if the
                    // search call fails.
                    searchActivity.saveKeyword(keyword)
                    searchActivity.searchApp(keyword)
                }
                return
            }
            // Theme list: custom entries open the custom theme editor, and the theme already in
            // use ignores taps. Others may show a toast or a confirm dialog whose confirm runs
            // ThemeUpdateAction.
            9 -> {
                val themeAdapter = owner as GroupThemeAdapter
                val themeFragment = payload as GroupThemeFragment
                val background = themeAdapter.data.getOrNull(position) as Background?
                if (background != null) {
                    if (background.isCustom) {
                        navigate("/module_group/CustomThemeActivity", requestCode = -1)
                    } else if (!background.use) {
                        // A type 2 theme whose status is not 1 only gets the processing toast.
                        if (background.type == 2 && background.status != 1) {
                            ToastHelper.showToast(GroupR.string.str_app_theme_processing)
                        } else if (background.type == 1 && background.canUse != 1
                            && background.expiresTime == 0L) {
                            ToastHelper.showToast(background.prompt, false)
                        } else {
                            // A detached fragment has no activity, so the whole onItemClick
                            // returns here without a dialog.
                            val activity = themeFragment.getActivity() ?: return
                            val onConfirm = ThemeUpdateAction(position, themeAdapter, themeFragment, background)
                            val message = ContextUtils.getStringResFrom(activity, GroupR.string.str_app_group_theme_tips)
                            val cancelRes = BaseR.string.str_app_tips_cancel
                            val confirmRes = BaseR.string.str_app_tips_confirm
                            val actions = ArrayList<DialogBuilder>()
                            if (cancelRes != -1) {
                                actions.add(DialogButton(activity, cancelRes, AppActionListener { dialog, _ -> dialog.dismiss() }))
                            }
                            if (confirmRes != -1) {
                                val confirmAction = DialogButton(activity, confirmRes, AppActionListener { dialog, _ ->
                                    dialog.dismiss()
                                    onConfirm.invoke()
                                })
                                confirmAction.highlighted = true
                                confirmAction.style = 0
                                actions.add(confirmAction)
                            }
                            if (!ContextUtils.isContextDead(activity)) {
                                val builderTips = TipsDialogBuilder(activity)
                                builderTips.backgroundRes = -1
                                builderTips.title = message
                                builderTips.titleColor = -1
                                builderTips.content = ""
                                builderTips.contentColor = -1
                                builderTips.cancelable = true
                                builderTips.canceledOnTouchOutside = true
                                builderTips.customView = null
                                actions.forEach { builderTips.addAction(it) }
                                if (!ContextUtils.isContextDead(activity)) {
                                    builderTips.show()
                                }
                            }
                        }
                    }
                }
                return
            }
            // Mode picker: the whole tap, including the listener's own adapter argument, is handed
            // to GroupModeRecyclerView.
            11 -> {
                GroupModeRecyclerView.onModeItemClick(owner as GroupModeAdapter, payload as GroupModeRecyclerView, adapter, view, position)
                return
            }
            // Area list: a country with a non-negative id is returned to the caller under
            // "area_selected_param" with result code -1, and the screen closes. Negative ids
            // ignore taps.
            13 -> {
                val areasAdapter = owner as AreasAdapter
                val areaActivity = payload as AreaActivity
                val country = areasAdapter.data.getOrNull(position) as CountryInfo?
                if (country != null && country.countryId >= 0) {
                    val intent = Intent()
                    intent.putExtra("area_selected_param", country)
                    // -1 is Activity.RESULT_OK, so the caller reads it as a successful pick.
                    areaActivity.setResult(-1, intent)
                    ContextUtils.finishActivity(areaActivity)
                }
                return
            }
            // Country picker: when pageGroupId is true, picking the user's current country shows a
            // toast. Picking any other country asks for confirmation, and confirm runs
            // FragmentActionRunnable with code 5 and the country. When the flag is false, it
            // returns the pick like kind 13.
            14 -> {
                val areasCountryAdapter = owner as AreasCountryAdapter
                val areaCountryActivity = payload as AreaCountryActivity
                val country = areasCountryAdapter.data.getOrNull(position) as GroupCountryInfo?
                if (country != null && country.countryId >= 0) {
                    if (areaCountryActivity.pageGroupId) {
                        val userInfo = UserUtils.getCurrentUser()
                        // With no current user, the same-country check is skipped and the confirm
                        // dialog is shown.
                        if (userInfo != null && country.countryId == userInfo.countryId) {
                            ToastHelper.showToast(LoginR.string.str_app_modify_country_same)
                        } else {
                            val context = areaCountryActivity.getHostContext()
                            // Title and tip are read through ContextUtils without the host
                            // context, while the buttons and dialog use the host context.
                            val title = ContextUtils.getStringRes(LoginR.string.str_first_change_country_title)
                            val tip = ContextUtils.getStringRes(LoginR.string.str_first_change_country_tip)
                            // Each button gets a two-color gradient. Cancel uses one flat color
                            // twice, and confirm blends two colors.
                            val cancelColors = intArrayOf(LoginR.color.c_fff2f2f2, LoginR.color.c_fff2f2f2)
                            val confirmColors = intArrayOf(LoginR.color.c_FFF2D078, LoginR.color.c_FFCD9B1C)
                            // Converted to pixels once and shared by both buttons. The height is
                            // applied only when non-zero, so a zero leaves the DialogButton
                            // default.
                            val buttonHeight = ContextUtils.getDimenPixelSize(LoginR.dimen.dp36)
                            val cancelTextColor = LoginR.color.c_FFA47D1C
                            val cornerRadiusRes = LoginR.dimen.dp18
                            val confirmTextColor = LoginR.color.white
                            val onConfirm = FragmentActionRunnable(areaCountryActivity, 5, country, country)
                            val cancelRes = BaseR.string.str_app_tips_cancel
                            val confirmRes = BaseR.string.str_app_tips_confirm
                            val actions = ArrayList<DialogBuilder>()
                            if (cancelRes != -1) {
                                val cancelAction = DialogButton(context, cancelRes, AppActionListener { dialog, _ -> dialog.dismiss() })
                                cancelAction.gradientColors = cancelColors
                                cancelAction.cornerRadiusRes = cornerRadiusRes
                                if (cancelTextColor != 0) {
                                    cancelAction.textColorRes = cancelTextColor
                                }
                                if (buttonHeight != 0) {
                                    cancelAction.height = buttonHeight
                                }
                                // The text size is set directly in the float form used by
                                // DialogButton, 14 for both buttons.
                                cancelAction.textSize = 14.0f
                                actions.add(cancelAction)
                            }
                            if (confirmRes != -1) {
                                val confirmAction = DialogButton(context, confirmRes, AppActionListener { dialog, _ ->
                                    dialog.dismiss()
                                    onConfirm.invoke()
                                })
                                confirmAction.highlighted = true
                                confirmAction.gradientColors = confirmColors
                                confirmAction.cornerRadiusRes = cornerRadiusRes
                                if (confirmTextColor != 0) {
                                    confirmAction.textColorRes = confirmTextColor
                                }
                                if (buttonHeight != 0) {
                                    confirmAction.height = buttonHeight
                                }
                                confirmAction.textSize = 14.0f
                                confirmAction.style = 0
                                actions.add(confirmAction)
                            }
                            if (!ContextUtils.isContextDead(context)) {
                                val builderTips = TipsDialogBuilder(context)
                                builderTips.backgroundRes = -1
                                builderTips.title = title
                                builderTips.titleColor = -1
                                builderTips.content = tip
                                builderTips.contentColor = -1
                                builderTips.cancelable = true
                                builderTips.canceledOnTouchOutside = true
                                builderTips.customView = null
                                actions.forEach { builderTips.addAction(it) }
                                if (!ContextUtils.isContextDead(context)) {
                                    builderTips.show()
                                }
                            }
                        }
                    } else {
                        val intent = Intent()
                        intent.putExtra("area_selected_param", country)
                        areaCountryActivity.setResult(-1, intent)
                        ContextUtils.finishActivity(areaCountryActivity)
                    }
                }
                return
            }
            15 -> {
                val languageAdapter = owner as LanguageAdapter
                val languageActivity = payload as LanguageActivity
                val model = languageAdapter.data.getOrNull(position) as LanguageModel?
                if (model != null) {
                    // Only language codes are compared. Switching between two regions of one
                    // language, such as en-US to en-GB, ends here with no change and no result.
                    val currentLocale = LanguageManager.getAppLocale()
                    val selectedLocale = model.locale
                    if (currentLocale.getLanguage() != selectedLocale.getLanguage()) {
                        // changed holds whatever changeLanguage reports. It decides below whether
                        // the screen is reopened.
                        val changed = LanguageManager.changeLanguage(languageActivity.getHostContext(), model.locale)
                        val imProvider = getIMProvider()
                        // These calls read getAppLocale again rather than model's locale, so
                        // they follow whatever changeLanguage actually set. The magic box info is
                        // fetched with the refresh flag true.
                        imProvider?.setIMLanguage(LanguageManager.getAppLocale())
                        GlobalUserManager.getInstance().refreshAppLang()
                        GroupMagicBoxCache.getInstance().getMagicBoxInfo({ }, true) { GroupMagicBoxCache.getInstance().cacheSvga() }
                        // With pageOpenType 1 the caller gets RESULT_OK (-1) and the screen closes
                        // even if nothing changed. Otherwise, only when the switch reported a
                        // change, LanguageActivity is opened again and this instance is finished.
                        if (languageActivity.pageOpenType == 1) {
                            languageActivity.setResult(-1)
                            ContextUtils.finishActivity(languageActivity.getHostContext())
                        } else if (changed) {
                            navigate("/module_mine/LanguageActivity", postcard = ActionDispatcher(0), requestCode = -1)
                            languageActivity.finish()
                        }
                    }
                }
                return
            }
            // Obtained-medal sheet: closes the sheet, then passes the tapped medal and the sheet's
            // medal type to onMedalClick.
            16 -> {
                val medalAdapter = owner as ObtainedMedalAdapter
                val medalDialog = payload as ObtainedMedalBottomSheet
                val model = medalAdapter.data.getOrNull(position) as AppMedalModel?
                if (model != null) {
                    val bottomSheet = medalDialog.bottomSheet
                    if (bottomSheet != null) {
                        // A failing cancel is logged and swallowed, so the click callback below
                        // still runs. It also runs when the sheet is already null.
                        try {
                            bottomSheet.cancel()
                            LogHelper.logInfo("弹窗 hideByState state=0 callMethodName=cancel clazzName=" + bottomSheet.javaClass.name + " fromClazzName=" + ObtainedMedalBottomSheet::class.java.name)
                        } catch (e: Exception) {
                            androidx.media3.exoplayer.audio.SharedHelpers.logError(e,
                                androidx.media3.exoplayer.audio.SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e))
                        }
                    }

                    val medalType = medalDialog.medalType
                    // Runs after the sheet has been cancelled, so the callback cannot rely on the
                    // sheet still being shown.
                    medalDialog.onMedalClick.invoke(medalType, model)
                }
                return
            }
            // My-medals list: the tapped medal is handed to AccountActionCallback with code 1, run
            // through runWithContext on the host context.
            17 -> {
                val medalAdapter = owner as MineMedalAdapter
                val mineMedalActivity = payload as MineMedalActivity
                val model = medalAdapter.data.getOrNull(position) as AppMedalModel?
                if (model != null) {
                    ContextUtils.runWithContext(mineMedalActivity.getHostContext(), AccountActionCallback(mineMedalActivity, position, medalAdapter, model, 1))
                }
                return
            }
            // Gift-box list: opens a detail dialog for the tapped box, passed as a Parcelable
            // under "key_gift_box".
            21 -> {
                val giftBoxAdapter = owner as DressingGiftBoxAdapter
                val giftBoxListFragment = payload as GiftBoxListFragment
                val box = giftBoxAdapter.data.getOrNull(position) as DressingGiftBox?
                if (box != null) {
                    val detailDialogFragment = DressingGiftBoxDetailDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("key_gift_box", box)
                    // Arguments are set before the fragment is shown, so the dialog can read the
                    // box when it is created.
                    detailDialogFragment.arguments = bundle
                    DialogUtils.showDialog(detailDialogFragment, giftBoxListFragment.activity)
                }
                return
            }
            // My-store list: each page type maps to one delegate, one StoreActionHandler code and
            // one ToggleInUseCallback code. For example, page type 3 calls the card delegate with
            // handler code 16 and toggle code 5, and reports "wearing_profile_card". Types 6 and 7
            // report nothing, and types outside 0..7 do nothing.
            22 -> {
                val userStoreAdapter = owner as UserStoreAdapter
                val userStoreFragment = payload as UserStoreFragment
                val model = userStoreAdapter.data.getOrNull(position) as AppStoreModel?
                if (model != null) {
                    when (userStoreFragment.pageType) {
                        0 -> {
                            // The analytics event is sent right after the delegate call returns,
                            // whatever the delegate later decides.
                            StoreManager.getInstance().delegateMineHeadStoreItemClicked(userStoreFragment.getActivity(), model, position, { StoreActionHandler(18).invoke(it) }, { p1, p2 -> ToggleInUseCallback(userStoreAdapter, model, position, userStoreFragment, 2).invoke(p1, p2) })
                            AnalyticsReporter.reportEvent("wearing_headgear")
                        }
                        1 -> {
                            StoreManager.getInstance().delegateMineHorseStoreItemClicked(userStoreFragment.getActivity(), model, position, { StoreActionHandler(14).invoke(it) }, { p1, p2 -> ToggleInUseCallback(userStoreAdapter, model, position, userStoreFragment, 3).invoke(p1, p2) })
                            AnalyticsReporter.reportEvent("wearing_a_seat")
                        }
                        2 -> {
                            StoreManager.getInstance().delegateMineBubbleStoreItemClicked(userStoreFragment.getActivity(), model, position, { StoreActionHandler(15).invoke(it) }, { p1, p2 -> ToggleInUseCallback(userStoreAdapter, model, position, userStoreFragment, 4).invoke(p1, p2) })
                            AnalyticsReporter.reportEvent("wearing_headgear")
                        }
                        3 -> {
                            StoreManager.getInstance().delegateMineCardStoreItemClicked(userStoreFragment.getActivity(), model, position, { StoreActionHandler(16).invoke(it) }, { p1, p2 -> ToggleInUseCallback(userStoreAdapter, model, position, userStoreFragment, 5).invoke(p1, p2) })
                            AnalyticsReporter.reportEvent("wearing_profile_card")
                        }
                        4 -> {
                            StoreManager.getInstance().delegateMineDecorationStoreItemClicked(userStoreFragment.getActivity(), model, position, { StoreActionHandler(17).invoke(it) }, { p1, p2 -> ToggleInUseCallback(userStoreAdapter, model, position, userStoreFragment, 6).invoke(p1, p2) })
                            AnalyticsReporter.reportEvent("wearing_frofile_decoration")
                        }
                        5 -> {
                            StoreManager.getInstance().delegateMineEntryStoreItemClicked(userStoreFragment.getActivity(), model, position, { StoreActionHandler(19).invoke(it) }, { p1, p2 -> ToggleInUseCallback(userStoreAdapter, model, position, userStoreFragment, 7).invoke(p1, p2) })
                            AnalyticsReporter.reportEvent("wearing_entry_effect")
                        }
                        6 -> {
                            StoreManager.getInstance().delegateRoomBgDecorItemClicked(userStoreFragment.getActivity(), model, position, { StoreActionHandler(13).invoke(it) }, { p1, p2 -> ToggleInUseCallback(userStoreAdapter, model, position, userStoreFragment, 1).invoke(p1, p2) })
                        }
                        7 -> {
                            StoreManager.getInstance().delegateMineProfileDecorItemClicked(userStoreFragment.getActivity(), model, position, { StoreActionHandler(20).invoke(it) }, { p1, p2 -> ToggleInUseCallback(userStoreAdapter, model, position, userStoreFragment, 0).invoke(p1, p2) })
                        }
                        else -> {}
                    }
                }
                return
            }
            else -> {
                // Friend list: here owner is the activity and payload the adapter. In select mode
                // a tap toggles the friend in the selection within the limit. Otherwise the single
                // friend is returned as the choice and the screen closes.
                val friendListActivity = owner as FriendListActivity
                val friendListAdapter = payload as FriendListAdapter
                // Safe cast: an item of another type becomes null and the tap is ignored.
                val info = adapter.data.getOrNull(position) as? FriendListInfo
                if (info != null) {
                    if (friendListActivity.selectMode) {
                        // The limit is checked only when adding. With a maximum of 9 and 9
                        // selected, tapping an unselected friend shows the toast and returns,
                        // while tapping a selected one still deselects it.
                        if (!info.isSelect) {
                            // If reading the size throws, the count stays 0 and the limit check
                            // passes.
                            var selectedCount = 0
                            try {
                                selectedCount = friendListActivity.selectedFriends.size
                            } catch (e: Exception) {
                            }
                            val maxCount = friendListActivity.maxSelectCount
                            if (selectedCount >= maxCount) {
                                ToastHelper.showToast(ContextUtils.formatStringWithContext(MomentR.string.str_app_member_more_users,
                                    maxCount.toString(), friendListActivity), false)
                                return
                            }
                        }
                        // The flag is flipped on the shared item before the list is updated.
                        // Everything below reads the new value.
                        info.isSelect = !info.isSelect
                        val select = info.isSelect
                        val selectedFriends = friendListActivity.selectedFriends
                        if (!select) {
                            var index = -1
                            // A deselected friend is removed by uid, not by identity. Only the
                            // first entry with that uid is removed.
                            for (k in 0 until selectedFriends.size) {
                                if ((selectedFriends[k] as FriendListInfo).uid == info.uid) {
                                    index = k
                                    break
                                }
                            }
                            if (index != -1) {
                                selectedFriends.removeAt(index)
                            }
                        } else {
                            // Appended at the end, so the selected strip keeps the order of
                            // selection.
                            selectedFriends.add(info)
                        }
                        // The tapped row is redrawn first, then the activity's confirm button is
                        // refreshed.
                        friendListAdapter.notifyItemChanged(position)
                        friendListActivity.updateConfirmButton()
                        val binding = friendListActivity.binding as ActivityFriendListBinding
                        var count = 0
                        try {
                            count = friendListActivity.selectedFriends.size
                        } catch (e: Exception) {
                        }
                        // The share button is enabled only while at least one friend is selected.
                        // A failed size read counts as zero and disables it.
                        binding.shareFriendsBottomBtn.isEnabled = count > 0
                        val selectedAdapter = friendListActivity.selectedAdapter
                        // The activity's own selection list is passed to setList.
                        selectedAdapter.setList(selectedFriends)
                        val binding1 = friendListActivity.binding as ActivityFriendListBinding
                        // The strip is hidden when its data is null or empty, for example after
                        // the last friend is deselected.
                        val selectedData = selectedAdapter.data as Collection<*>?
                        binding1.selectedRv.visibility =
                            if (selectedData == null || selectedData.isEmpty()) View.GONE else View.VISIBLE
                    } else {
                        // Outside select mode the choice is posted as an event with code 1001 and
                        // a one-item list. The activity then finishes without a result intent.
                        val list = arrayListOf(info)
                        postEvent(ChooseResultEvent(1001, list))
                        ContextUtils.finishActivity(friendListActivity)
                    }
                }
                return
            }
        }
    }

    /**
     * Pull-to-refresh for the task center list. When the fragment has a refresh callback,
     * finishing the refresh is left to that callback. When it has none, the refresh layout held in
     * payload is stopped at once, not the layout passed in.
     */
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        val taskCenterListFragment = owner as TaskCenterListFragment
        val xRefreshLayout = payload as XRefreshLayout

        val refreshCallback = taskCenterListFragment.onRefresh
        if (refreshCallback != null) {
            // Returns without calling finishRefresh, so the spinner keeps running until the
            // callback's own code stops it.
            refreshCallback.invoke()
            return
        }
        xRefreshLayout.finishRefresh()
    }

    /**
     * Source for an Observable: owner is the text to translate and payload the container. What is
     * emitted, and whether the stream completes or errors, is up to TranslateContainer.translate.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val container = payload as TranslateContainer
        TranslateContainer.translate(owner as String, container, emitter)
    }
}
