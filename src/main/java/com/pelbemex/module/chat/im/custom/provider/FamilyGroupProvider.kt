/*
 * Binds conversation rows for private and group chats. Private rows keep the normal portrait.
 * Group rows get a colored family tag before the title and a combined avatar image, which a
 * member-list request loads through FamilyAvatarCallback. Each request is kept as a tag on its
 * image view and in compositeDisposable, so cancelPending can drop it when the row is rebound.
 */
package com.pelbemex.module.chat.im.custom.provider

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.api.UserApi
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.teamhead.view.SynthesizedImageView
import com.pelbemex.module.chat.ChatColor
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.im.AdapterFactory
import com.talsavel.http.transformers.SchedulersTransformer
import io.rong.imkit.R
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.provider.BaseConversationProvider
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation
import unnamed.CallbackDispatcher

class FamilyGroupProvider : BaseConversationProvider() {

    val lazyFamilyHelper = lazy(AdapterFactory(1))

    override fun bindViewHolder(
        viewHolder: ViewHolder?,
        item: BaseUiConversation?,
        position: Int,
        list: List<BaseUiConversation>?,
        listener: IViewProviderListener<BaseUiConversation>?
    ) {
        super.bindViewHolder(viewHolder, item, position, list, listener)
        // This runs on every bind, so a recycled row never keeps another background.
        viewHolder?.convertView?.setBackgroundColor(ContextUtils.getColorRes(ChatColor.c_transparent))
        // isItemViewType admits only GROUP and PRIVATE, so the else branch handles group rows; a
        // null type also lands there.
        when (item?.mCore?.conversationType) {
            Conversation.ConversationType.PRIVATE -> {
                viewHolder?.getView<ImageView>(R.id.rc_conversation_portrait)?.setVisible()
                val context = viewHolder?.getView<RelativeLayout>(R.id.rc_conversation_portrait_rl)
                // The combined avatar is expected as the second child of the portrait layout. A
                // row reused from a group chat may still show it, so it is hidden and its request
                // is dropped.
                val view = context?.getChildAt(1)
                if (view is SynthesizedImageView) {
                    view.setGone()
                    cancelPending(view)
                }
            }
            else -> {
                val groupTag = "[${ContextUtils.getStringRes(ChatStrings.str_app_group_family)}]"
                // For example, the tag "[F]" and the title "Fans" give "[F] Fans", and only
                // indices 0 to 3 are colored.
                val spannableBuilder = SpannableStringBuilder(groupTag).append(" ").append(item?.mCore?.conversationTitle)
                try {
                    spannableBuilder.setSpan(ForegroundColorSpan(ContextUtils.getColorRes(ChatColor.c_ffa585ff)), 0, groupTag.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewHolder?.getView<TextView>(R.id.rc_conversation_title)?.text = spannableBuilder
                val imageView = viewHolder?.getView<ImageView>(R.id.rc_conversation_portrait)
                val context = viewHolder?.getView<RelativeLayout>(R.id.rc_conversation_portrait_rl)
                // The family id is the second underscore-separated part: the targetId "g_42" gives
                // "42", which is sent as the number 42.
                val targetId = item?.mCore?.targetId?.split("_")?.get(1)
                imageView?.setGone()

                if(context != null && targetId != null) {
                    // familyQueryParams is one field shared by all rows, and each bind rewrites it
                    // just before building its request.
                    familyQueryParams = mapOf("scroll" to "", "familyId" to targetId.toInt(), "keyword" to "")
                    val view = context.getChildAt(1) as? SynthesizedImageView
                    view?.setVisible()
                    // The request source depends on the feature flag.
                    val disposable = if(UserUtils.isFeatureEnabled()) UserApi.getFamilyMembers(familyQueryParams as Map<String, Any>) else
                        androidx.media3.exoplayer.audio.SharedHelpers.applySchedulers(SchedulersTransformer, UserApi.getApi().getFamilyMemberList(familyQueryParams as Map<String, Any>))
                    // each row runs its own member request; rebinding a row drops its earlier one
                    cancelPending(view)
                    // loading is cleared only by FamilyAvatarCallback.
                    loading = true
                    val subscription = disposable.subscribeWithDefaults(CallbackDispatcher(this, 20), onNext = FamilyAvatarCallback(this, view))
                    // The subscription is tagged on the view so cancelPending finds it when this
                    // view is bound again.
                    view?.setTag(R.id.rc_conversation_portrait, subscription)
                    compositeDisposable.add(subscription)
                }
            }
        }
    }

    /**
     * Reads the tagged subscription, clears the tag and removes it from compositeDisposable, which
     * in RxJava also disposes it. A null view or a missing tag does nothing.
     */
    private fun cancelPending(view: SynthesizedImageView?) {
        val pending = view?.getTag(R.id.rc_conversation_portrait) as? io.reactivex.rxjava3.disposables.Disposable ?: return
        view.setTag(R.id.rc_conversation_portrait, null)
        compositeDisposable.remove(pending)
    }

    override fun isItemViewType(item: BaseUiConversation): Boolean {
        return item.mCore.conversationType == Conversation.ConversationType.GROUP || item.mCore.conversationType == Conversation.ConversationType.PRIVATE
    }

    /**
     * Holds every request started in bindViewHolder until cancelPending removes it.
     */
    val compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    var familyQueryParams: Any? = null
    /**
     * There is one flag for the whole provider: any row that starts a request sets it, and any
     * callback that runs clears it.
     */
    var loading: Boolean = false
}
