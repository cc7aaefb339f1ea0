/*
 * Maps an integer id to one deferred action on a receiver object, so a single class can serve as
 * many different `() -> Any?` callbacks across the group module. Each instance fixes its receiver
 * and id at construction. invoke casts the receiver to the type that id expects, then either
 * performs a side effect and yields Unit, or returns an object: a list adapter with its listener
 * attached, a popup, tab title views or an existing field. EventRewardFragment.viewLifecycleScope
 * passes an instance with id 0 as the close callback of the web page it opens.
 */
package com.pelbemex.module.group.common

import android.view.Gravity
import androidx.camera.lifecycle.SharedCallback
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.widget.DoubleSizePagerTitleView
import com.pelbemex.module.chat.fragments.FragmentCallbacks
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.dialog.captain.CaptainChooserSheet
import com.pelbemex.module.group.dialog.captain.GameCaptainCandidateAdapter
import com.pelbemex.module.group.dialog.finger.BSFingerGiftAdapter
import com.pelbemex.module.group.dialog.finger.FingerGuessDialog
import com.pelbemex.module.group.dialog.game.BSFruitGameNewDialogBuilder
import com.pelbemex.module.group.dialog.gift.moment.BottomSheetMomentGiftBuilder
import com.pelbemex.module.group.dialog.gift.moment.GiftCountListener
import com.pelbemex.module.group.dialog.gift.popup.PopupGiftSelectedCount
import com.pelbemex.module.group.dialog.invate.UserInviteFragment
import com.pelbemex.module.group.dialog.invite.BSMicInviteAdapter
import com.pelbemex.module.group.dialog.invite.MicInviteDialog
import com.pelbemex.module.group.dialog.lottery.LotteryDialog
import com.pelbemex.module.group.databinding.BsLotteryBinding
import com.pelbemex.module.group.fragments.adapter.RecommendPageAdapterOld
import com.pelbemex.module.group.fragments.adapter.RecommendPageMultiAdapter
import com.pelbemex.module.group.fragments.popular.GroupPopularItemFragment
import com.pelbemex.module.group.fragments.popular.GroupPopularItemFragmentNew
import com.pelbemex.module.group.fragments.popular.PopularListenerDispatcher
import com.pelbemex.module.group.music.MusicEditActivity
import com.pelbemex.module.group.music.ScanMusicActivity
import com.pelbemex.module.group.music.ScanMusicAdapter
import com.pelbemex.module.group.rank.AppRankAdapter
import com.pelbemex.module.group.rank.AppRankFragment
import com.pelbemex.module.group.room_card.GroupRoomCardItemFragment
import com.pelbemex.module.group.room_card.RoomCardItemAdapter
import com.pelbemex.module.group.search.GroupSearchActivity
import com.pelbemex.module.group.search.SearchKeywordAdapter
import com.pelbemex.module.group.setting.black.GroupBlackActivity
import com.pelbemex.module.group.setting.black.GroupBlackAdapter
import com.pelbemex.module.group.setting.manager.GroupManagerActivity
import com.pelbemex.module.group.setting.manager.GroupManagerAdapter
import com.pelbemex.module.group.theme.GroupThemeActivity
import com.pelbemex.module.group.theme.GroupThemeAdapter
import com.pelbemex.module.group.theme.GroupThemeFragment
import com.pelbemex.module.group.utils.AgoraManager
import com.pelbemex.module.group.utils.GameFruitNewDialogManager
import com.pelbemex.module.group.utils.MusicPlayer
import com.pelbemex.module.group.video.VideoSuggestAdapter
import com.pelbemex.module.group.video.VideoSuggestBottomSheet
import com.pelbemex.module.group.widget.FingerGuessView
import com.pelbemex.module.group.widget.GroupModeRecyclerView
import com.pelbemex.module.group.widget.OnlyMyGiftLuckyRewardFrameLayout
import com.pelbemex.module.group.widget.bomb.BombGameView
import com.pelbemex.module.group.widget.group.GroupBottomLayout
import com.pelbemex.module.group.widget.group.GroupTopLayout
import com.pelbemex.module.login.bottomsheet.OtherLoginBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import captcha.CaptchaApi
import razerdp.basepopup.BasePopupWindow

/**
 * Shared supplier whose [invoke] runs the action selected by `$id` against `$receiver`.
 */
class GroupDeferredSupplier(val `$receiver`: Any?, val `$id`: Int) : () -> Any? {

    /**
     * The id is checked on every call. The receiver must be an instance of the type its branch
     * casts to, otherwise the cast throws ClassCastException, and a null receiver also fails the
     * cast.
     */
    override fun invoke(): Any? {
        return when (`$id`) {
            // Sets the view model's current reward to null and yields Unit.
            0 -> {
                (`$receiver` as EventRewardFragment).viewModel.setCurrentReward(null)
                Unit
            }
            1 -> {
                val sheet = `$receiver` as CaptainChooserSheet
                // The adapter gets the sheet's current captain uid as it stands at the moment
                // invoke runs.
                return GameCaptainCandidateAdapter(sheet.currentCaptainUid)
            }
            2 -> {
                val dialog = `$receiver` as FingerGuessDialog
                return BSFingerGiftAdapter().apply {
                    // The click listener is another id-dispatched callback, built from this
                    // adapter, the dialog and id 24.
                    setOnItemClickListener(SharedCallback(this, dialog, 24))
                }
            }
            3 -> {
                val builder = `$receiver` as BSFruitGameNewDialogBuilder
                // The outer try swallows any exception, including one from
                // destroyLastGameFruitDialog, so this branch always ends by yielding Unit.
                try {
                    val dialog = builder.bottomSheet
                    // A null bottom sheet skips the cancel step, but the last fruit game dialog is
                    // still destroyed.
                    if (dialog != null) {
                        try {
                            dialog.cancel()
                            // The success line is logged only after cancel returns. If cancel
                            // throws, the inner catch prints the stack trace and an error line
                            // instead, and control still reaches destroyLastGameFruitDialog.
                            LogHelper.printToConsole("弹窗 hideByState state=0 callMethodName=cancel clazzName=${dialog::class.java.name} fromClazzName=${builder::class.java.name}")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            LogHelper.printToConsole("弹窗 hideByState state=0 clazzName=unknown err=${e.message}")
                        }
                    }
                    GameFruitNewDialogManager.instance.destroyLastGameFruitDialog()
                } catch (e: Exception) {
                    // failures while closing the dialog are ignored
                }
                Unit
            }
            4 -> {
                val builder = `$receiver` as BottomSheetMomentGiftBuilder
                // The !! throws NullPointerException if the builder has no bottom sheet yet, so
                // this id must only be invoked after the sheet exists.
                val dialog = builder.bottomSheet!!
                val context = builder.context
                // The popup is positioned relative to its anchor with TOP gravity. run yields
                // whatever the last chained setter returns, and that value becomes the branch
                // result.
                PopupGiftSelectedCount(context, dialog).run {
                    this.countState = GiftCountListener(builder)

                    setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.TOP)
                        .setOffsetY(ContextUtils.getDimenPixelSize(GroupDimens._dp12))
                        .setOffsetX(if (!isRtl()) ContextUtils.getDimenPixelSize(GroupDimens.dp12) else 0)
                        .setOnDismissListener(BottomSheetMomentGiftBuilder.DismissArrowListener(builder))
                        .setOnPopupWindowShowListener(GiftCountListener(builder))
                }
            }
            // requireParentFragment throws IllegalStateException when the invite fragment has no
            // parent fragment.
            5 -> return (`$receiver` as UserInviteFragment).requireParentFragment()
            6 -> {
                (`$receiver` as QMUIBottomSheet).dismiss()
                Unit
            }
            7 -> {
                val dialog = `$receiver` as MicInviteDialog
                // This branch has no return, but the apply expression is the last value, so the
                // adapter is still what invoke yields.
                BSMicInviteAdapter().apply {
                    setOnItemChildClickListener(SharedCallback(this, dialog, 27))
                }
            }
            8 -> {
                // The binding is cast to BsLotteryBinding on both uses. A binding of another type
                // throws at the first cast, after stopLoading has already run.
                val dialog = `$receiver` as LotteryDialog
                // The loading indicator is hidden and the container shown only after
                // stopLoading has run.
                dialog.stopLoading()
                (dialog.binding as BsLotteryBinding).loadingContainer.setGone()
                (dialog.binding as BsLotteryBinding).container.setVisible()
                Unit
            }
            9 -> {
                val fragment = `$receiver` as GroupPopularItemFragment
                // Each call creates a fresh adapter whose item clicks go to an id-dispatched
                // callback with id 29.
                return RecommendPageMultiAdapter().apply {
                    setOnItemClickListener(SharedCallback(this, fragment, 29))
                }
            }
            10 -> {
                val fragment = `$receiver` as GroupPopularItemFragmentNew
                // Unlike the id 9 branch, this one uses RecommendPageAdapterOld and a
                // PopularListenerDispatcher keyed 0.
                return RecommendPageAdapterOld().apply {
                    this.setOnItemClickListener(PopularListenerDispatcher(this, fragment, 0))
                }
            }
            11 -> {
                val activity = `$receiver` as MusicEditActivity
                // MusicEditActivity and ScanMusicActivity share ScanMusicAdapter. They differ only
                // in the receiver and the dispatcher id (3 versus 4).
                return ScanMusicAdapter().apply {
                    setOnItemClickListener(PopularListenerDispatcher(this, activity, 3))
                }
            }
            12 -> {
                val activity = `$receiver` as ScanMusicActivity
                return ScanMusicAdapter().apply {
                    setOnItemClickListener(PopularListenerDispatcher(this, activity, 4))
                }
            }
            13 -> {
                val fragment = `$receiver` as AppRankFragment
                return AppRankAdapter().apply {
                    // Here the listener is a FragmentCallbacks built from the fragment and id 10,
                    // rather than a PopularListenerDispatcher.
                    setOnItemClickListener(FragmentCallbacks(fragment, 10))
                }
            }
            14 -> {
                val fragment = `$receiver` as GroupRoomCardItemFragment
                return RoomCardItemAdapter().apply {
                    setOnItemClickListener(PopularListenerDispatcher(this, fragment, 5))
                }
            }
            15 -> {
                val activity = `$receiver` as GroupSearchActivity
                return SearchKeywordAdapter().apply {
                    setOnItemClickListener(PopularListenerDispatcher(this, activity, 6))
                }
            }
            16 -> {
                val activity = `$receiver` as GroupBlackActivity
                return GroupBlackAdapter().apply {
                    // Child-view clicks, not whole-item clicks, are routed to the dispatcher with
                    // id 7.
                    setOnItemChildClickListener(PopularListenerDispatcher(this, activity, 7))
                }
            }
            17 -> {
                val activity = `$receiver` as GroupManagerActivity
                // The owner flag is read once, when the adapter is created.
                return GroupManagerAdapter(activity.isOwner()).apply {
                    setOnItemChildClickListener(PopularListenerDispatcher(this, activity, 8))
                }
            }
            18 -> {
                val activity = `$receiver` as GroupThemeActivity
                val context = activity.getHostContext()
                // tabTitles must hold at least two entries; with fewer, indexing the second title
                // throws an index out-of-bounds exception.
                val tabTitles = activity.tabTitles
                // Returns a two-element array of title views that share the same color resources
                // and the same two 16.0f sizes, differing only in their title text.
                return arrayOf(
                    DoubleSizePagerTitleView(
                        context,
                        tabTitles[0],
                        ColorRes2.c_ff36373d,
                        ColorRes2.c_9936373D,
                        16.0f,
                        16.0f
                    ),
                    DoubleSizePagerTitleView(
                        activity.getHostContext(),
                        tabTitles[1],
                        ColorRes2.c_ff36373d,
                        ColorRes2.c_9936373D,
                        16.0f,
                        16.0f
                    )
                )
            }
            19 -> {
                val fragment = `$receiver` as GroupThemeFragment
                // The adapter is built for the fragment's page type as read at this call, with
                // item clicks dispatched under id 9.
                return GroupThemeAdapter(fragment.pageType).apply {
                    setOnItemClickListener(PopularListenerDispatcher(this, fragment, 9))
                }
            }
            // Wraps the manager in a new event handler object on every call.
            20 -> return AgoraManager.AgoraEventHandler(`$receiver` as AgoraManager)
            // Wraps the player in a new observer object on every call.
            21 -> return MusicPlayer.MusicPlayObserver(`$receiver` as MusicPlayer)
            22 -> {
                val sheet = `$receiver` as VideoSuggestBottomSheet
                return VideoSuggestAdapter().apply {
                    // Item clicks go to a FragmentCallbacks with id 11, and child clicks go to the
                    // dispatcher with id 10, both on the same adapter.
                    setOnItemClickListener(FragmentCallbacks(11))
                    setOnItemChildClickListener(PopularListenerDispatcher(this, sheet, 10))
                }
            }
            23 -> return FingerGuessView.createFingersAdapter(`$receiver` as FingerGuessView)
            // Ids 24 to 26 return existing fields of the receiver rather than building new
            // objects, so repeated calls yield the same instance while the field is unchanged.
            24 -> return (`$receiver` as GroupModeRecyclerView).mModeAdapter
            25 -> return (`$receiver` as OnlyMyGiftLuckyRewardFrameLayout).centerView
            26 -> return (`$receiver` as BombGameView).mPaintArc
            // Ids 27 and 28 call helpers on the layout classes with the receiver passed
            // explicitly, and the branch yields whatever those helpers return.
            27 -> return GroupBottomLayout.showChatInputUi(`$receiver` as GroupBottomLayout)
            28 -> return GroupTopLayout.updateCollectButton(`$receiver` as GroupTopLayout)
            else -> {
                // Every id not matched above, including negative values and values above 28, lands
                // here and is treated as an OtherLoginBottomSheet.
                val sheet = `$receiver` as OtherLoginBottomSheet
                // Yields null when the binding, its root's context or the FragmentActivity lookup
                // is null. Otherwise it yields a new CaptchaApi for that activity with a null
                // second argument.
                return sheet.binding?.root?.context?.let {
                    ContextUtils.asFragmentActivity(it)?.let { activity ->
                        CaptchaApi(activity, null)
                    }
                }
            }
        }
    }
}
