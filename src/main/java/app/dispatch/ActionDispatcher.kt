/*
 * Wraps deferred work as a zero-argument function: each ActionDispatcher holds a target object and
 * an integer kind, and invoke() branches on kind. Each branch casts target to the type it expects,
 * then either returns something built from it (a view model, adapter, dialog, view or queue) or
 * runs a side effect such as a request, a route or a dialog and returns Unit. The two fields are
 * fixed at construction and invoke() keeps no other state, so one instance can be called more than
 * once. Kinds 5 and 8 take another function as target, which lets actions be chained.
 */
package app.dispatch

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.api.GroupApi
import app.api.UserApi
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.BaseFragment
import com.pelbemex.base.basic.base.BaseRecyclerFragment
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.dialog.nobility.NobilityMethodAdapter
import com.pelbemex.base.dialog.nobility.NobilityPaymentSheet
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.base.widget.SimpleMarqueeView
import com.pelbemex.base.widget.SimpleMarqueeViewNew
import com.pelbemex.base.widget.webview.DSJsApi
import com.pelbemex.base.widget.webview.JSModel
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.cache.ResultHandlerFunction
import com.pelbemex.cache.widget.BaseSimpleSVGAPoolLayout
import com.pelbemex.cache.widget.EnterEffectPoolLayout
import com.pelbemex.cache.widget.HideBroadcastDialog
import com.pelbemex.cache.widget.redpacket.RedEnvelopeSkinResourceView
import com.pelbemex.app.CallbackHandler
import com.pelbemex.cn.sku.PaymentManager
import com.pelbemex.cn.sku.agent.AgentListActivity
import com.pelbemex.cn.sku.details.SKURechargeDetailsActivity
import com.pelbemex.cn.sku.details.SKURecordActivity
import com.pelbemex.cn.sku.details.SKURecordAdapter
import com.pelbemex.cn.sku.details.fragment.SKURechargeRecordAdapter
import com.pelbemex.cn.sku.dialog.AgentCountryDialog
import com.pelbemex.cn.sku.dialog.PaymentChooseBuilder
import com.pelbemex.cn.sku.dialog.PaymentMethodAdapter
import com.pelbemex.cn.sku.fragments.SKUCoinFragment
import com.pelbemex.cn.sku.fragments.SKURubyFragment
import com.pelbemex.cn.sku.fragments.adapter.SKUCoinAdapter
import com.pelbemex.module.chat.fragments.ChatFriendsAdapter
import com.pelbemex.module.chat.fragments.ChatFriendsFragment
import com.pelbemex.module.chat.fragments.FamilyInviteFriendsFragment
import com.pelbemex.module.chat.fragments.IMRedEnvelopeReceivedFragment
import com.pelbemex.module.chat.fragments.InviteFriendsAdapter
import com.pelbemex.module.chat.friend.FriendApplyClearHandler
import com.pelbemex.module.chat.friend.FriendApplyListActivity
import com.pelbemex.module.chat.friend.FriendSuggestActivity
import com.pelbemex.module.chat.friend.KeyWordAdapter
import com.pelbemex.module.chat.im.redpacket.RedEnvelopeClaimRecordAdapter
import com.pelbemex.module.group.area.GroupAreaActivity
import com.pelbemex.module.group.area.GroupAreaAdapter
import com.pelbemex.module.mine.dialog.SearchUserDialogFragment
import com.pelbemex.service.entity.Forbidden
import com.pelbemex.service.entity.ServiceHelper
import com.pelbemex.service.entity.im.msg_40.IMInviteMemberFree
import com.pelbemex.service.entity.im.msg_40.IMInviteMicOn
import com.pelbemex.service.entity.noble.NobilityCard
import com.talsavel.http.transformers.SchedulersTransformer
import kotlin.jvm.internal.Ref
import java.lang.reflect.ParameterizedType
import java.util.concurrent.atomic.AtomicBoolean

// Deferred action chosen by [kind]; [target] is the object the action works on.
class ActionDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : () -> Any? {
    /**
     * Casts on target are checked only when this runs, so a target whose type does not fit its
     * kind throws ClassCastException here, not when the dispatcher is built.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Yields null when the fragment has no arguments or the key is absent.
                return (target as SearchUserDialogFragment).arguments?.getParcelable<NobilityCard>("page_nobility_card_key")
            }
            1 -> {
                return (target as AbsBaseDialogFragment<*>).createBinding()
            }
            2 -> {
                // Requests the second type argument of the activity's direct superclass; for a
                // class extending BaseActivity<B, VM> that is VM. If the superclass is not
                // parameterized, BaseViewModel itself is used. The argument must be a plain class,
                // or the cast to Class fails. ViewModelProvider returns the instance already
                // stored for that class in this owner, if there is one.
                return ViewModelProvider(target as BaseActivity<*, *>).get(
                    ((target.javaClass.genericSuperclass as? ParameterizedType)?.let { it.actualTypeArguments[1] as Class<BaseViewModel> }
                        ?: BaseViewModel::class.java)
                )
            }
            3 -> {
                // Same lookup as kind 2, with the fragment as the owner, so the view model is
                // stored per fragment rather than per activity.
                return ViewModelProvider(target as BaseFragment<*, *>).get(
                    ((target.javaClass.genericSuperclass as? ParameterizedType)?.let { it.actualTypeArguments[1] as Class<BaseViewModel> }
                        ?: BaseViewModel::class.java)
                )
            }
            4 -> {
                (target as BaseRecyclerFragment<*, *, *>).loadData("")
                return Unit
            }
            // The nested dispatcher's result is dropped, and this kind yields Unit.
            5 -> {
                (target as ActionDispatcher).invoke()
                return Unit
            }
            6 -> {
                // The sheet supplies its context and payment methods and is itself the child-click
                // listener, so it must implement that listener type.
                val adapter = NobilityMethodAdapter(((target as NobilityPaymentSheet).mContext))
                adapter.setList((target).paymentMethods)
                adapter.setOnItemChildClickListener(target)
                return adapter
            }
            7 -> {
                val jumpUrl = ((target as Ref.ObjectRef<Any>).element as Forbidden).jumpUrl
                // The double negation reduces to "jumpUrl is neither null nor empty". Otherwise
                // nothing is routed and Unit is returned.
                if (!(jumpUrl.isNullOrEmpty() != false)) {
                    LinkManager.getInstance().routeToAppWebView(((target as Ref.ObjectRef<Any>).element as Forbidden).jumpUrl)
                }
                return Unit
            }
            // Runs any zero-argument function and discards its result.
            8 -> {
                (target as () -> Any?).invoke()
                return Unit
            }
            9 -> {
                return SimpleMarqueeView.getMarqueeQueue(target as SimpleMarqueeView)
            }
            10 -> {
                return SimpleMarqueeViewNew.getMarqueeQueue(target as SimpleMarqueeViewNew)
            }
            11 -> {
                // The friend picker was closed without a choice.
                return (target as wendu.dsbridge.CompletionHandler<String>).complete(GsonUtils.toJson(JSModel<Any?>(1, "cancel", null)))
            }
            12 -> {
                // Returns the layout's SVGA view field; kind 13 does the same for
                // EnterEffectPoolLayout.
                return (target as BaseSimpleSVGAPoolLayout).mSVGAImageView
            }
            13 -> {
                return (target as EnterEffectPoolLayout).mSVGAImageView
            }
            14 -> {
                // The dialog is shown at once, and its result goes to ResultHandlerFunction(26)
                // rather than back to the caller.
                val hideBroadcastDialog = HideBroadcastDialog(target as FragmentActivity) { ResultHandlerFunction(26).invoke(it) }
                hideBroadcastDialog.show()
                return Unit
            }
            15 -> {
                return RedEnvelopeSkinResourceView.consumeFlag(target as AtomicBoolean)
            }
            16 -> {
                // Accepts the free invite for the invite's gid. The fixed label names the call for
                // ServiceHelper, and the result goes to CallbackHandler(4).
                // memberInviteFreeHandle
                SchedulersTransformer.safeRequest(
                    GroupApi.getApi().acceptMemberInvite(
                        mapOf(
                            "gid" to (target as IMInviteMemberFree).gid,
                            "accept" to true,
                        )
                    )
                ).onErrorCatchWithDefaults<Any>().subscribeWithDefaults(onNext = CallbackHandler(4))
                // Returns before any response arrives; errors pass through
                // onErrorCatchWithDefaults before reaching the subscriber.
                return Unit
            }
            17 -> {
                // Accepts the mic invite for its gid and seat. Unlike kind 16, this calls
                // GroupApi.micInviteChangeState directly, without getApi() or safeRequest, and
                // reports to CallbackHandler(3).
                GroupApi.micInviteChangeState(
                    mapOf(
                        "gid" to ((target as IMInviteMicOn).gid),
                        "accept" to true,
                        "seat" to (target.seat),
                    )
                )
                    .onErrorCatchWithDefaults<Any>()
                    .subscribeWithDefaults(onNext = CallbackHandler(3))
                return Unit
            }
            18 -> {
                // The dialog is returned unshown and wired to the activity's
                // countryChangeListener; the caller decides when to show it.
                return AgentCountryDialog(target as AgentListActivity, (target as AgentListActivity).countryChangeListener)
            }
            19 -> {
                // Kinds 19 and 20 each build a record adapter from the activity's pageChangeType.
                return SKURechargeRecordAdapter((target as SKURechargeDetailsActivity).pageChangeType)
            }
            20 -> {
                return SKURecordAdapter((target as SKURecordActivity).pageChangeType)
            }
            21 -> {
                // Same wiring as kind 6 but without a context: the builder fills the list and
                // handles child clicks.
                val adapter = PaymentMethodAdapter()
                adapter.setList((target as PaymentChooseBuilder).paymentMethods)
                adapter.setOnItemChildClickListener(target)
                return adapter
            }
            22 -> {
                val skuCoinAdapter = SKUCoinAdapter()
                // The click listener is built from the new adapter, the fragment and a fixed
                // number. Kinds 24, 25, 28 and the default branch wire their listeners the same
                // way.
                skuCoinAdapter.setOnItemClickListener(androidx.camera.lifecycle.SharedCallback(skuCoinAdapter, target as SKUCoinFragment, 16))
                return skuCoinAdapter
            }
            23 -> {
                (target as SKURubyFragment).selectedIndex = -1
                // Resets the fragment's selectedIndex to -1 before the shared PaymentManager runs
                // init().
                PaymentManager.getInstance().init()
                return Unit
            }
            24 -> {
                // The adapter is typed by the fragment's friendsType. Item clicks go to a listener
                // holding both adapter and fragment, and child clicks go to one holding only the
                // adapter.
                val baseQuickAdapter = ChatFriendsAdapter((target as ChatFriendsFragment).friendsType)
                baseQuickAdapter.setOnItemClickListener(androidx.camera.lifecycle.SharedCallback(baseQuickAdapter, target, 19))
                baseQuickAdapter.setOnItemChildClickListener(androidx.camera.core.impl.SharedListener(baseQuickAdapter, 26))
                return baseQuickAdapter
            }
            25 -> {
                // Only child clicks get a listener; item clicks are not wired.
                val baseQuickAdapter2 = InviteFriendsAdapter((target as FamilyInviteFriendsFragment).friendsType)
                baseQuickAdapter2.setOnItemChildClickListener(androidx.camera.lifecycle.SharedCallback(baseQuickAdapter2, target, 20))
                return baseQuickAdapter2
            }
            26 -> {
                val redEnvelopeClaimRecordAdapter = RedEnvelopeClaimRecordAdapter()
                // The fragment itself must implement the item click listener.
                redEnvelopeClaimRecordAdapter.setOnItemClickListener(target as IMRedEnvelopeReceivedFragment)
                return redEnvelopeClaimRecordAdapter
            }
            27 -> {
                // Unlike kinds 16 and 17, this stream binds a loading state to the activity and
                // has no onErrorCatchWithDefaults step. Results go to FriendApplyClearHandler with
                // the same activity.
                UserApi.getApi().clearFriends().compose(SchedulersTransformer())
                    .bindWithLoading(target as FriendApplyListActivity, true)
                    .subscribeWithDefaults(onNext = FriendApplyClearHandler(target, 0))
                return Unit
            }
            28 -> {
                val keyWordAdapter = KeyWordAdapter()
                keyWordAdapter.setOnItemClickListener(androidx.camera.lifecycle.SharedCallback(keyWordAdapter, target as FriendSuggestActivity, 21))
                return keyWordAdapter
            }
            else -> {
                // Every kind outside 0 to 28, negatives included, lands here, so target must then
                // be a GroupAreaActivity.
                val adapter2 = GroupAreaAdapter()
                adapter2.setOnItemClickListener(androidx.camera.lifecycle.SharedCallback(adapter2, target as GroupAreaActivity, 22))
                return adapter2
            }
        }
    }
}
