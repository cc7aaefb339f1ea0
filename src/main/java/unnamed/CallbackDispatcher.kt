/*
 * Routes one callback argument to one of many unrelated handlers, picked by the integer `kind`
 * fixed at construction, so one function type can stand in for many lambdas. Each branch casts
 * `target` and the argument to the types it expects, so a mismatched pair fails with
 * ClassCastException at call time. Kinds 8, 9 and 10 return the delegate's own result. Every other
 * branch returns Unit, and any kind not listed falls to the gift-dialog teardown.
 */
package unnamed

import android.view.View
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.basic.base.BaseRecyclerFragment
import com.pelbemex.base.basic.base.BaseVMFragment
import com.pelbemex.base.dialog.nobility.NobilityPaymentSheet
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.theme.MainThemeManager
import com.pelbemex.base.utils.PelbemexLog
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.base.widget.EmptyLinearLayout
import com.pelbemex.base.widget.PageLoadingView
import com.pelbemex.cache.DownloadListener
import com.pelbemex.cache.widget.EnterRelationshipLayout
import com.pelbemex.cache.widget.HideBroadcastDialog
import com.pelbemex.app.MainActivity
import com.pelbemex.app.MainEventFragment
import com.pelbemex.cn.sku.details.SKURechargeDetailsActivity
import com.pelbemex.cn.sku.fragments.SKUDiamondFragment
import com.pelbemex.lib.gui.GuideManager
import com.pelbemex.module.chat.ChatFragment
import com.pelbemex.module.chat.ChatResources
import com.pelbemex.module.chat.fragments.IMRedEnvelopeReceivedFragment
import com.pelbemex.module.chat.im.custom.paivate.LuckyGiftCounter2
import com.pelbemex.module.chat.im.custom.paivate.PrivateLuckySummaryEvent
import com.pelbemex.module.chat.im.custom.provider.FamilyGroupProvider
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareFamilyNewMessage
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.area.GroupAreaActivity
import com.pelbemex.module.group.box.LuckyBagGiftActivity
import com.pelbemex.module.group.box.LuckyBagRuleDialogFragment
import com.pelbemex.module.group.box.record.LuckyBagRecordActivity
import com.pelbemex.module.group.dialog.bmob.BombGameCloseFragment
import com.pelbemex.module.group.dialog.bmob.BombGameHelpFragment
import com.pelbemex.module.group.dialog.captain.CaptainChooserSheet
import com.pelbemex.module.group.dialog.finger.FingerPkDialog
import com.pelbemex.module.group.dialog.finger.FingerRecordsDialog
import com.pelbemex.module.group.dialog.game.BSFruitGameNewDialogBuilder
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import com.pelbemex.module.mine.databinding.SearchUserInfoDialogBinding
import com.pelbemex.service.entity.CheckInData
import com.pelbemex.service.entity.Finger
import com.pelbemex.service.entity.GuideIconState
import com.pelbemex.service.entity.LuckyBag
import com.pelbemex.service.entity.event.MainEvent
import com.trello.rxlifecycle4.android.ActivityEvent
import io.rong.imlib.model.Message
import com.pelbemex.service.entity.im.msg_10.IMRelationshipEntryWelcomeItem
import com.pelbemex.common.LoadResult
import router.AppRouter
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Dispatches the callback selected by [kind] to [target].
 */
class CallbackDispatcher(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    /**
     * Each call reads `kind` again, so one instance always runs the same branch, and `target` is
     * captured at construction.
     */
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast fails on null. toInt truncates toward zero, so 42.9f is reported as 42.
                val progress = it as Float
                // Once the listener has been collected, get() returns null and the progress update
                // is dropped without error.
                val listener = (target as WeakReference<DownloadListener?>).get()
                if (listener != null) {
                    listener.onProgress(progress.toInt())
                }
            }
            1 -> {
                // The View is unused; the cast only checks the argument type before the id field
                // is cleared.
                val v = it as View
                (target as SearchUserInfoDialogBinding).edit_send_id.setText("")
            }
            2 -> {
                val v = it as View
                (target as BombGameCloseFragment).dismiss()
            }
            3 -> {
                val v = it as View
                (target as BombGameHelpFragment).dismiss()
            }
            4 -> {
                // The Throwable is not inspected; any failure stops the refresh and load-more
                // indicators.
                val it = it as Throwable
                (target as BaseRecyclerFragment<*, *, *>).run {
                    finishRefreshAndLoad(false)
                    // The empty view appears only when no items are loaded, so rows that were
                    // already shown stay visible after a failed refresh.
                    if (items.isEmpty()) {
                        getLoadingView()?.showEmpty()
                    }
                }
            }
            5 -> {
                val it = it as LoadResult<*>
                (target as BaseVMFragment<*, *>).run {
                    when (it) {
                        is LoadResult.Loading -> {
                            // The loading view appears only before the first success, so later
                            // reloads do not hide the existing content.
                            if (!isInitialized) {
                                getLoadingView()?.showLoading()
                            }
                        }

                        is LoadResult.Success<*> -> {
                            if (!isInitialized) {
                                // The flag is set once, and both Loading and LoadError read it to
                                // tell first load from reload.
                                isInitialized = true
                            }
                            onLoadResult(true)
                            showContentState()
                        }

                        is LoadResult.LoadError -> {
                            PelbemexLog.log(6, BaseVMFragment.TAG, "errorState: ${it.error.message}")
                            onLoadResult(false)
                            // After any earlier success the error state is not shown, and the old
                            // content stays on screen; onLoadResult(false) still runs either way.
                            if (!isInitialized) {
                                showErrorState()
                            }
                        }
                    }
                }
            }
            6 -> {
                // The Long payload is unused; only the first row and the confirm button are
                // refreshed.
                val it = it as Long
                (target as NobilityPaymentSheet).run {
                    adapter.notifyItemChanged(0)
                    updateConfirmButton()
                }
            }
            7 -> {
                val it = it as String
                (target as LinkedHashSet<String>).add(it)
            }
            // Kinds 8 to 10 return the delegate's value instead of Unit.
            8 -> return (target as EmptyLinearLayout).onTryAgainClick(it as View)
            9 -> return (target as PageLoadingView).handleReloadClick(it as View)
            10 -> return (target as EnterRelationshipLayout).addWelcomeMsg(it as List<IMRelationshipEntryWelcomeItem>?)
            11 -> {
                val v = it as View
                (target as HideBroadcastDialog).dismiss()
            }
            12 -> {
                val it = it as CheckInData
                (target as MainEventFragment).run {
                    // The update-check event is posted on every check-in result, before the branch
                    // runs.
                    EventBusUtils.postEvent(MainEvent.CheckAppUpdateEvent)
                    // If the user already checked in today, adverts load at once. Otherwise they
                    // load in the callback passed to showCheckIn. When mineProvider is null the
                    // safe call skips both the dialog and the advert load.
                    if (it.todayCheckin) {
                        loadAdverts()
                    } else {
                        AppRouter.mineProvider?.showCheckIn(it, MainActivity::class) {
                            loadAdverts()
                        }
                    }
                }
            }
            13 -> {
                val it = it as Long
                (target as SKURechargeDetailsActivity).run {
                    // The raw Long is shown unformatted.
                    binding.descText.text = it.toString()
                }
            }
            14 -> {
                val it = it as Long
                (target as SKUDiamondFragment).run {
                    // Dividing by 100 always terminates, and DOWN truncates. For example, 12345
                    // becomes "123.45" and 199 becomes "1.99".
                    binding.fragmentSkuDiamondInfoTv.text = BigDecimal(it.toString()).divide(BigDecimal("100")).setScale(2, RoundingMode.DOWN).toPlainString()
                    val isOpen = SharedHelpers.settingConfig(GlobalUserManager.Companion).diamond2USDOpen
                    if (isOpen) {
                        val diamondToUsdScale = GlobalUserManager.instance.settingConfig.value.diamond2USDScale
                        val usdState = (diamondToUsdScale * 100).toString()
                        // The diamond count is divided by scale × 100, kept to two decimals and
                        // truncated. For example, 12345 over "700" is 17.635…, which shows as
                        // "≈$17.63". The scale must be nonzero or BigDecimal.divide throws
                        // ArithmeticException.
                        val usdState2 = BigDecimal(it.toString()).divide(BigDecimal(usdState), 2, RoundingMode.DOWN).toPlainString().let { cur ->
                            "≈$$cur"
                        }
                        binding.fragmentSkuDiamondPriceTv.text = usdState2
                    }
                    // When conversion is off, the price text is not updated, and both the currency
                    // and price views are hidden.
                    binding.fragmentSkuDiamondCurrencyTv.visibility = if (isOpen) View.VISIBLE else View.GONE
                    binding.fragmentSkuDiamondPriceTv.visibility = if (isOpen) View.VISIBLE else View.GONE
                }
            }
            15 -> {
                val it = it as GuideIconState
                (target as GuideManager).onNewHandIconStateChanged(it)
            }
            16 -> {
                val it = it as Int
                (target as ChatFragment).run {
                    LogHelper.logVerbose("获取好友申请数量 结束")
                    // A negative count leaves the icon as it was. Zero shows the no-dot icon, and
                    // any positive count shows the dot icon.
                    if (it >= 0) {
                        val showDot = it != 0
                        // media is the same view as binding.fgChatFriendMessageIb.
                        val media = binding.fgChatFriendMessageIb
                        if (showDot) {
                            // A dynamic theme's drawable wins over the bundled resource in both
                            // cases.
                            if (MainThemeManager.getSharedInstance().hasDynamicTheme()) {
                                binding.fgChatFriendMessageIb.setImageDrawable(MainThemeManager.getSharedInstance().topNotificationRedDrawable)
                            } else {
                                ImageLoadUtils.showPlaceholder(binding.fgChatFriendMessageIb, ChatResources.ic_moment_notification)
                            }
                        } else {
                            if (MainThemeManager.getSharedInstance().hasDynamicTheme()) {
                                media.setImageDrawable(MainThemeManager.getSharedInstance().topNotificationDrawable)
                            } else {
                                ImageLoadUtils.showPlaceholder(media, ChatResources.ic_moment_notification_none)
                            }
                        }
                    }
                }
            }
            17 -> {
                // The host activity must implement Listener. Otherwise the safe cast yields null
                // and nothing happens.
                val v = it as View
                (target as IMRedEnvelopeReceivedFragment).run {
                    (activity as? IMRedEnvelopeReceivedFragment.Listener)?.onFinished()
                }
            }
            18 -> {
                val it = it as View
                (target as RPCShareFamilyNewMessage?).run {
                    // return@run leaves only this block. When the invite came from the current
                    // user, the family center is not opened.
                    if (UserUtils.isCurrentUser(this?.inviteUid)) return@run
                    // With a null target, familyId falls back to 0L.
                    UserUtils.openFamilyCenter(this?.familyId ?: 0L)
                }
            }
            19 -> {
                val it = it as Message
                (target as LuckyGiftCounter2.Result).run {
                    // The Result's targetId is paired with the received message in the posted
                    // summary event.
                    PrivateLuckySummaryEvent(targetId, it).postEvent()
                }
            }
            20 -> {
                val it = it as Throwable
                (target as FamilyGroupProvider).run {
                    // Only the loading flag is cleared; the Throwable is ignored.
                    loading = false
                }
            }
            21 -> {
                val it = it as List<*>
                (target as GroupAreaActivity).run {
                    // The items are copied into a new ArrayList before being handed over, so the
                    // adapter does not keep the caller's list. The cast to List<Nothing> only
                    // satisfies the adapter's erased type parameter.
                    val list = ArrayList<Any?>()
                    list.addAll(it)
                    adapter.setList(list as List<Nothing>)
                }
            }
            22 -> {
                val list = it as List<*>
                (target as LuckyBagGiftActivity).run {
                    // Unlike kind 21, this list is passed through without a copy.
                    giftAdapter.setList(list as List<Nothing>)
                }
            }
            23 -> {
                val v = it as View
                (target as LuckyBagRuleDialogFragment).dismiss()
            }
            24 -> {
                val it = it as LuckyBag
                (target as LuckyBagRecordActivity).run {
                    ImageLoadUtils.loadWithGrayBackground(binding.avatarIv, it.sendUserInfo?.avatarurl)
                    binding.nameTv.text = ContextUtils.formatStringRes(
                        GroupStrings.str_app_lucky_bag_users_bag,
                        it.sendUserInfo?.nickname ?: ""
                    )
                    // The section showing the user's own grab is visible only when meGrab has a
                    // non-empty gift list. The count, coin icon and list are filled only in that
                    // case, and a null meGrab hides the section.
                    binding.grabMeContainer.visibility = if (!it.meGrab?.gifts.isNullOrEmpty()) {
                        binding.grabCountTv.text = it.meGrab?.gold.toString()
                        ImageLoadUtils.showPlaceholder(binding.grabCoinIv, GroupDrawables.ic_coin_14_14)
                        mineAdapter.setList(it.meGrab?.gifts)
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // The list of all grabs is set every time, whatever the user's own grab.
                    allAdapter.setList(it.grabList)
                    // The tip is built from the grab count, bag count and bag gold, in that order,
                    // each as plain text.
                    binding.grabTipTv.text = ContextUtils.formatStringRes(
                        GroupStrings.str_app_lucky_bag_open_info_tips,
                        it.grabNum.toString(),
                        it.bagNum.toString(),
                        it.bagGold.toString()
                    )
                }
            }
            25 -> {
                val it = it as String
                (target as CaptainChooserSheet).keyword = it.trim()
            }
            26 -> {
                // Only the finger type is kept from the Finger.
                val it = it as Finger
                (target as FingerPkDialog).playerFinger = it.fingerType
            }
            27 -> {
                val it = it as Throwable
                (target as FingerRecordsDialog).run {
                    // On any load failure the adapter shows its empty view, and refresh/load-more
                    // finish without more data.
                    adapter.showEmptyView()
                    binding!!.refreshLayout.finishRefreshLoad(true, false)
                }
            }
            28 -> {
                // The View only checks the argument type; the confirm dialog opens on every click.
                val v = it as View
                (target as BSFruitGameNewDialogBuilder).showConfirmDialog()
            }
            else -> {
                // Any kind not matched above lands here. The ActivityEvent is cast but unused, and
                // the manager is destroyed.
                val event = it as ActivityEvent
                (target as GiftDialogManager).destroy()
            }
        }
        // Every branch without its own return gives Unit, matching the function type's Any?
        // result.
        return Unit
    }
}
