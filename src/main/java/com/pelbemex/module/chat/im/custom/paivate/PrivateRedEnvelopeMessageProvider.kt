/*
 * Renders private red-envelope chat messages in the RongIM list and keeps a small per-message
 * state as JSON in the message extra. Each bind draws the card from the stored status. While that
 * status is 1, it sends at most one server query per envelope id and maps the reply to local
 * status 2 or 4. The item view is tagged with the envelope id, so a late reply only redraws a view
 * that still shows that envelope. A click marks the state as clicked, dims the card and opens the
 * detail screen.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.asFragmentActivity
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.databinding.PrivateRedEnvelopeMessageLayoutBinding
import com.pelbemex.module.chat.family.CustomFamilyConversationActivity
import com.pelbemex.module.chat.im.ChatDispatchCallback
import com.pelbemex.module.chat.im.IMManager
import com.pelbemex.module.chat.im.message.msg_40.VCPrivateRedEnvelopeMessage
import com.pelbemex.service.entity.LocalRedEnvelopeState
import com.pelbemex.service.entity.RedEnvelopeStateRequest
import com.talsavel.http.transformers.SchedulersTransformer
import app.api.UserApi
import router.AppRouter
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import org.json.JSONObject

class PrivateRedEnvelopeMessageProvider : BaseMessageItemProvider<VCPrivateRedEnvelopeMessage>() {
    /**
     * Companion members are shared by all provider instances, so luckyBagIds deduplicates queries
     * for the whole process.
     */
    companion object {
        /** 已发起过状态查询的红包 id */
        val luckyBagIds = mutableSetOf<Long>()
        /**
         * Always returns a status in 1..4. A null message or extra, a null parse result or any
         * exception gives a fresh LocalRedEnvelopeState, and a stored status such as 0 or 7
         * becomes 1.
         */
        fun parseState(uiMessage: UiMessage?): LocalRedEnvelopeState {
            val state = try {
                val raw = uiMessage?.extra
                if (uiMessage == null || raw == null) {
                    LocalRedEnvelopeState()
                } else {
                    GsonUtils.fromJson<LocalRedEnvelopeState>(raw, RedEnvelopeStateToken().type)
                        ?: LocalRedEnvelopeState()
                }
            } catch (e: Exception) {
                LocalRedEnvelopeState()
            }
            if (state.status !in 1..4) state.status = 1
            return state
        }

        /**
         * A message whose id is null or not positive is left untouched. Otherwise one JSON string
         * goes to the UiMessage extra, to the content extra and to IMManager under the message id.
         * That string is "{}" if serialization yields null.
         */
        fun persistState(uiMessage: UiMessage?, state: LocalRedEnvelopeState) {
            val messageId = uiMessage?.messageId?.takeIf { it > 0 } ?: return
            val json = state.toJsonSafe() ?: JSONObject().toString()
            uiMessage.extra = json
            (uiMessage.content as? VCPrivateRedEnvelopeMessage)?.extra = json
            IMManager.instance.updateMessageContent(messageId, json)
        }

        /**
         * 仅当 itemView 仍绑定同一红包 id 时刷新卡片。
         */
        fun bindCardIfMatches(
            holder: ViewHolder,
            item: VCPrivateRedEnvelopeMessage?,
            uiMessage: UiMessage?,
            luckyBagId: Long,
            statusToShow: Int,
        ) {
            // If the recycled view is tagged with another id, or is not tagged with a Long, the
            // stale reply is dropped.
            val tagged = holder.itemView.getTag(R.id.privateRedEnvelopeCardCl) as? Long
            if (tagged != luckyBagId) return
            PrivateRedEnvelopeBinder.bindCard(
                PrivateRedEnvelopeMessageLayoutBinding.bind(holder.itemView),
                uiMessage,
                item?.contentBean,
                statusToShow
            )
        }
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parent: ViewHolder?,
        content: VCPrivateRedEnvelopeMessage?,
        uiMessage: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        val item = content
        val extraSnippet = uiMessage?.extra
        val extraContentSnippet = uiMessage?.content?.extra
        val state = parseState(uiMessage)

        holder ?: return
        val bean = item?.contentBean
        val binding = PrivateRedEnvelopeMessageLayoutBinding.bind(holder.itemView)
        val luckyBagId = bean?.luckyBagId ?: 0L
        // The tag is set before any query starts so bindCardIfMatches can compare against it; a
        // missing bean tags the view with 0.
        holder.itemView.setTag(R.id.privateRedEnvelopeCardCl, luckyBagId)

        // Alpha is set on every bind because the same view is reused for other messages.
        binding.contentLayout.alpha = if (state.isClick) 0.4f else 1f
        PrivateRedEnvelopeBinder.bindCard(binding, uiMessage, bean, state.status)
        if (item == null) return
        val myLuckyBagId = item.contentBean?.luckyBagId ?: return
        if (myLuckyBagId <= 0L) return
        // After parseState only status 1 gets past here, so statuses 2 to 4 are never queried
        // again.
        if (state.status in 2..4) return
        // 未领完：只发一次详情请求，不要每次列表回调都 request
        if (!luckyBagIds.add(myLuckyBagId)) return
        val stateRequest = RedEnvelopeStateRequest(myLuckyBagId)
        // A failed request removes the id so a later bind retries. After a reply the id stays in
        // the set, so an envelope whose reply had any other server status is not queried again
        // during this process.
        UserApi.getApi().getRedEnvelopeState(stateRequest)
            .compose(SchedulersTransformer())
            .subscribeWithDefaults(
                onNext = fun(stateResult) {
                    // The state is read again rather than reused, so fields persisted in the
                    // meantime, such as isClick from onItemClick, are kept.
                    val state = parseState(uiMessage)

                    // Server status 4 is stored as local 2 and server status 9 as local 4; other
                    // values change nothing. For example, a reply of 9 persists 4 and redraws with
                    // 4 only if the view still carries this id.
                    when (stateResult.status) {
                        4 -> {
                            state.status = 2
                            persistState(uiMessage, state)
                            bindCardIfMatches(holder, item, uiMessage, myLuckyBagId, 2)
                        }

                        9 -> {
                            state.status = 4
                            persistState(uiMessage, state)
                            bindCardIfMatches(holder, item, uiMessage, myLuckyBagId, 4)
                        }

                        else -> {
                        }
                    }
                },
                onError = {
                    luckyBagIds.remove(myLuckyBagId)
                }
            )
    }


    override fun getSummarySpannable(
        context: Context?,
        content: VCPrivateRedEnvelopeMessage?
    ): Spannable {
        return SpannableString("[${context?.getString(R.string.str_app_im_red_envelope)}]")
    }

    override fun isMessageViewType(content: MessageContent?): Boolean =
        content is VCPrivateRedEnvelopeMessage

    override fun onCreateMessageContentViewHolder(
        group: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view: View = LayoutInflater.from(group.context).inflate(
            R.layout.private_red_envelope_message_layout,
            group,
            false
        )
        return ViewHolder(group.context, view)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        content: VCPrivateRedEnvelopeMessage?,
        uiMessage: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Nothing happens without a contentBean, but the method returns true either way. Only an
        // empty bless is replaced by the hint and a null one stays null; the change is made on the
        // bean that goes into the query.
        content?.contentBean?.let { redEnvelope ->

            val hostActivity = holder?.itemView?.context?.asFragmentActivity()
            val isFamilyGroup = hostActivity is CustomFamilyConversationActivity

            if (redEnvelope.bless?.isEmpty() == true) {
                redEnvelope.bless = getStringRes(R.string.str_app_im_red_envelope_blessing_hint)
            }

            // The fallbacks are message id 0 and conversation type "PRIVATE". isFamilyGroup
            // depends only on the type of the hosting activity.
            val analyticsProps = mapOf(
                "page_im_open_red_envelope_message" to redEnvelope,
                "page_im_open_red_envelope_message_id" to (uiMessage?.messageId ?: 0),
                "page_im_open_red_envelope_conversation_type" to (uiMessage?.message?.conversationType?.name
                    ?: "PRIVATE"),
                "page_im_open_red_envelope_from_me" to (redEnvelope.sender.uid == UserUtils.getCurrentUserId()),
                "page_im_open_red_envelope_is_family_group" to isFamilyGroup,
            )

            // 更改点击状态
            val state = parseState(uiMessage).apply { isClick = true }
            persistState(uiMessage, state)
            // Alpha is set directly so the card dims without waiting for another bind.
            holder?.let {
                PrivateRedEnvelopeMessageLayoutBinding.bind(it.itemView).contentLayout.alpha =
                    if (state.isClick) 0.4f else 1f
            }

            // The status sent has passed through parseState, so it lies in 1..4.
            val query = analyticsProps + ("page_im_open_red_envelope_status" to state.status)

            // 打开红包领取详情
            AppRouter.navigate(
                "/module_chat/OpenRedEnvelopeActivity",
                query,
                postcard = ChatDispatchCallback(5)
            )

        }

        return true
    }


}
