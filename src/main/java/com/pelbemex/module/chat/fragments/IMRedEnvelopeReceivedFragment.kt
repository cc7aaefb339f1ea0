/*
 * Shows the details of a received red envelope: the skin header, the sender's avatar and name, the
 * blessing, and then either the amount the user claimed or a group summary above a paged list of
 * claim records. Arguments are unpacked in initParams, and initData builds the views and prepares
 * the entrance animation. Records are fetched with a cursor through UserApi, and each response
 * feeds updateStatusViews, which picks which views to show from getDisplayMode. The entrance
 * animation is gated by isVisibleToUser, animationPending and animationFinished. Once it ends,
 * cancelAnimation restores every alpha and refreshes the record list.
 */
package com.pelbemex.module.chat.fragments

import app.api.UserApi
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.NumberFormatUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.getStatusBarHeight
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.cache.widget.redpacket.RedEnvelopeSkinResourceView
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.databinding.FragmentImRedEnvelopeReceivedBinding
import com.pelbemex.module.chat.im.redpacket.RedEnvelopeClaimRecordAdapter
import com.pelbemex.service.entity.RedEnvelopeClaimResult
import com.pelbemex.service.entity.RedEnvelopeRecordRequest
import com.pelbemex.service.entity.im.msg_40.IMPrivateRedEnvelope
import com.talsavel.http.transformers.SchedulersTransformer
import io.rong.imlib.model.Conversation
import java.util.Locale
import router.AppRouter

/**
 * Acts as the item click listener for its own claim-record adapter, so a tapped record opens that
 * claimer's profile.
 */
class IMRedEnvelopeReceivedFragment :
    BaseFragmentKt<FragmentImRedEnvelopeReceivedBinding, BaseViewModel>(Inflater),
    OnItemClickListener {

    /**
     * Callback type for hosts that want to know when the screen is done; nothing in this class
     * calls it.
     */
    interface Listener {
        fun onFinished()
    }

    /**
     * Null only when the arguments lack the message, in which case initData finishes the host
     * activity.
     */
    var redEnvelope: IMPrivateRedEnvelope? = null
    var conversationType: String = CONVERSATION_TYPE_PRIVATE
    var isFromMe: Boolean = false
    /**
     * Amount the current user claimed; shown in the private and family layouts and overwritten by
     * onClaimResult.
     */
    var claimedAmount: Long = 0L
    var hasClaimResult: Boolean = false
    /**
     * Server status code compared against the EMPTY and EXPIRED constants to choose between an
     * amount and a status message.
     */
    var status: Int = RED_ENVELOPE_STATUS_VALID
    /**
     * When true, the claim-record list is never requested or refreshed.
     */
    var previewMode: Boolean = false
    var isFamilyGroupConversation: Boolean = false

    /**
     * Paging token from the previous record response; null or empty means start from the first
     * page.
     */
    var cursor: String? = null
    var animatorSet: AnimatorSet? = null
    /**
     * Gate for prepareEntranceAnimation; cancelAnimation sets it back to false.
     */
    var isVisibleToUser = false
    /**
     * Records that an open animation was asked for, so prepareEntranceAnimation can start it once
     * the view is ready.
     */
    var animationPending = false
    /**
     * Set once by cancelAnimation; after that startOpenAnimation does nothing.
     */
    var animationFinished = false
    /**
     * Set by refreshRecords and cleared by either outcome of the request, so a second
     * pull-to-refresh is ignored while one is running.
     */
    var loadingMore = false

    /**
     * Created lazily so the listener registration happens on first use; onDestroyView clears it
     * again.
     */
    val recordAdapter: RedEnvelopeClaimRecordAdapter by lazy {
        RedEnvelopeClaimRecordAdapter().apply {
            setOnItemClickListener(this@IMRedEnvelopeReceivedFragment)
        }
    }

    companion object {
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_CONVERSATION_TYPE = "arg_conversation_type"
        private const val ARG_IS_FROM_ME = "arg_is_from_me"
        private const val ARG_CLAIMED_AMOUNT = "arg_claimed_amount"
        private const val ARG_HAS_CLAIM_RESULT = "arg_has_claim_result"
        private const val ARG_RED_ENVELOPE_STATUS = "arg_red_envelope_status"
        private const val ARG_PREVIEW_MODE = "arg_preview_mode"
        private const val ARG_IS_FAMILY_GROUP_CONVERSATION = "arg_is_family_group_conversation"

        private const val CONVERSATION_TYPE_PRIVATE = "PRIVATE"
        /**
         * Status codes as the server sends them: 1 valid, 3 fully claimed, 4 expired.
         */
        private const val RED_ENVELOPE_STATUS_VALID = 1
        private const val RED_ENVELOPE_STATUS_EMPTY = 3
        private const val RED_ENVELOPE_STATUS_EXPIRED = 4
        /**
         * Sub type a family envelope must have for getDisplayMode to return mode 4.
         */
        private const val RED_ENVELOPE_SUB_TYPE_FAMILY = 3

        /**
         * Packs every display input into the arguments bundle so the values survive fragment
         * recreation; initParams reads them back.
         */
        fun newInstance(
            redEnvelopeMessage: IMPrivateRedEnvelope,
            conversationType: String?,
            isFromMe: Boolean,
            claimedAmount: Long,
            hasClaimResult: Boolean,
            status: Int,
            previewMode: Boolean,
            isFamilyGroupConversation: Boolean
        ): IMRedEnvelopeReceivedFragment {
            return IMRedEnvelopeReceivedFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_MESSAGE, redEnvelopeMessage)
                    putString(ARG_CONVERSATION_TYPE, conversationType)
                    putBoolean(ARG_IS_FROM_ME, isFromMe)
                    putLong(ARG_CLAIMED_AMOUNT, claimedAmount)
                    putBoolean(ARG_HAS_CLAIM_RESULT, hasClaimResult)
                    putInt(ARG_RED_ENVELOPE_STATUS, status)
                    putBoolean(ARG_PREVIEW_MODE, previewMode)
                    putBoolean(ARG_IS_FAMILY_GROUP_CONVERSATION, isFamilyGroupConversation)
                }
            }
        }
    }

    override fun initParams() {
        // API 33 added the class-typed getParcelable; older versions need the deprecated untyped
        // call.
        redEnvelope = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(ARG_MESSAGE, IMPrivateRedEnvelope::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(ARG_MESSAGE)
        }
        // A null or blank type falls back to "PRIVATE", which getDisplayMode treats as a non-group
        // conversation.
        conversationType = arguments?.getString(ARG_CONVERSATION_TYPE).orEmpty()
            .ifBlank { CONVERSATION_TYPE_PRIVATE }
        // The elvis defaults apply only when the bundle is null; a missing key already yields
        // false, 0 or 0L from the Bundle getters.
        isFromMe = arguments?.getBoolean(ARG_IS_FROM_ME) ?: false
        claimedAmount = arguments?.getLong(ARG_CLAIMED_AMOUNT) ?: 0L
        hasClaimResult = arguments?.getBoolean(ARG_HAS_CLAIM_RESULT) ?: false
        status = arguments?.getInt(ARG_RED_ENVELOPE_STATUS) ?: RED_ENVELOPE_STATUS_VALID
        previewMode = arguments?.getBoolean(ARG_PREVIEW_MODE) ?: false
        isFamilyGroupConversation = arguments?.getBoolean(ARG_IS_FAMILY_GROUP_CONVERSATION) ?: false
    }

    override fun initData() {
        // Adds the status bar height to both top bars so they sit below the status bar.
        binding.backIv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin += getStatusBarHeight()
        }
        binding.headerInfoLl.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin += getStatusBarHeight()
        }

        val currentEnvelope = redEnvelope
        // Without an envelope the activity is finished, but the list and refresh setup below still
        // run.
        if (currentEnvelope == null) {
            activity?.finish()
        } else {
            val detailHeader = currentEnvelope.skin.detailHeader
            // A custom header is used only for a non-default skin with a non-blank resource;
            // otherwise the bundled drawable is shown.
            if (!currentEnvelope.skin.isDefault && detailHeader.isNotBlank()) {
                binding.headerIv.loadSkinResource(
                    detailHeader,
                    R.drawable.icon_red_envelop_received_header,
                    ImageView.ScaleType.CENTER_CROP,
                    RedEnvelopeSkinResourceView.ResourceViewType.PAG_VIEW
                )
            } else {
                binding.headerIv.showDefault(
                    R.drawable.icon_red_envelop_received_header,
                    ImageView.ScaleType.CENTER_CROP
                )
            }

            ImageLoadUtils.loadWithDefaultHolder(
                binding.senderAvatarIv,
                currentEnvelope.sender.avatarurl,
                com.pelbemex.base.R.color.c_FFFFCC00,
                resources.getDimensionPixelSize(com.pelbemex.base.R.dimen.dp2)
            )
            binding.senderTv.resetTextRendering()
            binding.senderTv.text = getString(
                R.string.str_red_red_packet_send_by,
                currentEnvelope.sender.nickname
            )
            // A blank blessing is replaced by the default blessing hint string.
            binding.blessTv.text = currentEnvelope.bless.ifBlank {
                ContextUtils.getStringRes(R.string.str_app_im_red_envelope_blessing_hint)
            }
        }
        binding.backIv.onClick1000 {
            activity?.finish()
        }

        binding.recyclerView.apply {
            layoutManager = ContextUtils.createLinearLayoutManagerForActivity()
            adapter = recordAdapter
            recordAdapter.setOnItemClickListener(this@IMRedEnvelopeReceivedFragment)
            addDivider()
        }
        binding.refreshLayout.apply {
            // Load-more is turned on and off later by requestClaimRecords, based on whether the
            // response carried a next cursor.
            setEnableFooterFollowWhenNoMoreData(true)
            setOnRefreshListener { refreshRecords() }
            // Load-more appends the next page using the cursor kept from the last response.
            setOnLoadMoreListener { requestClaimRecords(isRefresh = false) }
        }

        prepareEntranceAnimation()
    }

    /**
     * The first record request happens here rather than in initData; preview mode skips it.
     */
    override fun onFirstResume() {
        if (previewMode) return
        requestClaimRecords()
    }

    /**
     * Shrinks the animated container to zero and hides the visible sections before the open
     * animation runs. Does nothing until the fragment is marked visible and has a view.
     */
    fun prepareEntranceAnimation() {
        if (!isVisibleToUser || view == null) return
        binding.animContainer.apply {
            alpha = 0f
            scaleX = 0f
            scaleY = 0f
            // The pivot is the container's centre at its current measured size, so the pop-in
            // scales out from the middle.
            pivotX = width / 2f
            pivotY = height / 2f
        }
        syncViewAlphas()
        // A startOpenAnimation call made before the view was ready is replayed here.
        if (animationPending) {
            startOpenAnimation()
        }
    }

    /**
     * Stores the claim outcome first so the values survive even when the view is gone; they are
     * then used the next time the views are updated.
     */
    fun onClaimResult(result: RedEnvelopeClaimResult) {
        claimedAmount = result.amount
        hasClaimResult = true
        status = result.status
        if (!isAdded || view == null) return
        // A fully claimed envelope drops the personal result and reloads the record list from the
        // first page, whose response redraws the views.
        if (status == RED_ENVELOPE_STATUS_EMPTY) {
            hasClaimResult = false
            cursor = ""
            requestClaimRecords(true)
            return
        }
        if (view == null) return
        // Sums the loaded records for the group progress text, so the total covers only the pages
        // already fetched.
        updateStatusViews(
            amount = claimedAmount,
            mode = getDisplayMode(),
            claimedCount = recordAdapter.data.size,
            claimedAmount = recordAdapter.data.sumOf { it.amount },
            animate = false
        )
        if (isVisibleToUser && !animationFinished) {
            syncViewAlphas()
        }
    }

    /**
     * Fetches one page of up to 100 claim records from the stored cursor. A refresh replaces the
     * list and a load-more appends to it. The response's scroll value becomes the new cursor, and
     * an empty or null cursor turns off load-more. Both success and error clear loadingMore and
     * stop the refresh and load-more indicators.
     */
    fun requestClaimRecords(isRefresh: Boolean = true, showLoading: Boolean = false) {
        val envelope = redEnvelope ?: return
        // A null cursor is sent as an empty string, which asks for the first page.
        val request = RedEnvelopeRecordRequest(envelope.luckyBagId, 100, cursor ?: "")
        UserApi.getApi().getRedEnvelopeClaimRecords(request)
            .compose(SchedulersTransformer())
            .bindWithLoading(this, showLoading)
            .bindLifecycle(viewLifecycleOwner)
            .subscribeWithDefaults(onNext = { result ->
                loadingMore = false
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                val records = result.list.orEmpty()
                cursor = result.scroll
                if (isRefresh) {
                    // Refresh replaces the whole list, so records from earlier pages are dropped.
                    recordAdapter.setList(records)
                } else {
                    // Load-more appends to what is already in the adapter.
                    recordAdapter.addData(records)
                }
                binding.refreshLayout.setEnableLoadMore(!cursor.isNullOrEmpty())
                updateStatusViews(
                    amount = claimedAmount,
                    mode = getDisplayMode(),
                    claimedCount = recordAdapter.data.size,
                    claimedAmount = recordAdapter.data.sumOf { it.amount },
                    animate = false
                )
            }, onError = {
                loadingMore = false
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            })
    }

    /**
     * Marks the animation as pending before checking the view, so a call made too early is picked
     * up by prepareEntranceAnimation.
     */
    fun startOpenAnimation() {
        if (animationFinished) return
        animationPending = true
        if (!isAdded || view == null) return
        // Posted so the container is laid out first; the state is checked again because the
        // fragment may have changed in the meantime.
        binding.animContainer.post {
            if (animationFinished || !isAdded || view == null) return@post
            val container = binding.animContainer
            // animate = true makes modes 1 and 2 show the claimed amount and auto tip during the
            // pop-in instead of the record list.
            updateStatusViews(
                amount = claimedAmount,
                mode = getDisplayMode(),
                claimedCount = recordAdapter.data.size,
                claimedAmount = recordAdapter.data.sumOf { it.amount },
                animate = true
            )
            // Runs after updateStatusViews so the alpha reset matches the visibility just chosen.
            syncViewAlphas()
            // The container fades and scales from 0 to 1 using the animator's default duration,
            // while each section fades in over 220 ms.
            animatorSet = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(container, View.ALPHA, 0f, 1f),
                    ObjectAnimator.ofFloat(container, View.SCALE_X, 0f, 1f),
                    ObjectAnimator.ofFloat(container, View.SCALE_Y, 0f, 1f),
                    createAlphaAnimator(0L, binding.headerInfoLl),
                    createAlphaAnimator(0L, binding.privateAmountLl),
                    createAlphaAnimator(0L, binding.groupAmountLl),
                    createAlphaAnimator(0L, binding.groupSummaryLl),
                    createAlphaAnimator(0L, binding.summaryDivider),
                    createAlphaAnimator(0L, binding.refreshLayout),
                    createAlphaAnimator(0L, binding.autoTipTv)
                )
                // Whether the set finishes or is cancelled, the end callback runs cancelAnimation
                // to settle the final state.
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        cancelAnimation()
                    }
                })
                start()
            }
        }
    }

    /**
     * A visible view fades from 0 to 1; a view that is not visible animates from 1 to 1, so it
     * stays fully opaque.
     */
    fun createAlphaAnimator(startDelay: Long, view: View): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, View.ALPHA, if (view.visibility == View.VISIBLE) 0f else 1f, 1f).apply {
            duration = 220L
            this.startDelay = startDelay
        }
    }

    /**
     * Makes visible sections transparent so they can fade in, and leaves hidden ones opaque. The
     * header is always made transparent, whatever its visibility.
     */
    fun syncViewAlphas() {
        binding.headerInfoLl.alpha = 0f
        binding.privateAmountLl.alpha = if (binding.privateAmountLl.visibility == View.VISIBLE) 0f else 1f
        binding.groupAmountLl.alpha = if (binding.groupAmountLl.visibility == View.VISIBLE) 0f else 1f
        binding.groupSummaryLl.alpha = if (binding.groupSummaryLl.visibility == View.VISIBLE) 0f else 1f
        binding.summaryDivider.alpha = if (binding.summaryDivider.visibility == View.VISIBLE) 0f else 1f
        binding.refreshLayout.alpha = if (binding.refreshLayout.visibility == View.VISIBLE) 0f else 1f
        binding.autoTipTv.alpha = if (binding.autoTipTv.visibility == View.VISIBLE) 0f else 1f
    }

    /**
     * Final state after the animation: every section fully opaque.
     */
    fun resetViewAlphas() {
        binding.headerInfoLl.alpha = 1f
        binding.privateAmountLl.alpha = 1f
        binding.groupAmountLl.alpha = 1f
        binding.groupSummaryLl.alpha = 1f
        binding.summaryDivider.alpha = 1f
        binding.refreshLayout.alpha = 1f
        binding.autoTipTv.alpha = 1f
    }

    /**
     * Resets the cursor and reloads the first page with a loading indicator. It also disables
     * load-more until the response says whether more pages exist.
     */
    fun refreshRecords() {
        // In preview mode the pull-to-refresh spinner is stopped at once, because no request will
        // end it.
        if (previewMode && view != null) binding.refreshLayout.finishRefresh()
        // While a refresh is running, loadingMore blocks a second one.
        if (previewMode || loadingMore || !isAdded || view == null) return
        loadingMore = true
        cursor = ""
        binding.refreshLayout.setEnableLoadMore(false)
        requestClaimRecords(isRefresh = true, showLoading = true)
    }

    /**
     * Sets visibility and text for each section from the display mode. amount is the user's own
     * claim, claimedCount and claimedAmount summarise the loaded records, and animate picks the
     * pop-in layout for modes 1 and 2.
     */
    fun updateStatusViews(
        amount: Long,
        mode: Int,
        claimedCount: Int,
        claimedAmount: Long,
        animate: Boolean
    ) {
        val envelope = redEnvelope ?: return
        // During the open animation, modes 1 and 2 both show the personal amount with the auto tip
        // and hide the list and group sections.
        if ((mode == 1 || mode == 2) && animate) {
            binding.privateAmountLl.visibility = View.VISIBLE
            binding.privateAmountTv.text = NumberFormatUtils.formatNumber(amount)
            binding.autoTipTv.visibility = View.VISIBLE
            binding.autoTipTv.text = ContextUtils.getStringRes(
                R.string.str_app_im_red_envelope_received_auto_tip
            )
            binding.receiverSpacer.visibility = View.VISIBLE
            binding.groupAmountLl.visibility = View.GONE
            binding.groupSummaryLl.visibility = View.GONE
            binding.summaryDivider.visibility = View.GONE
            binding.refreshLayout.visibility = View.GONE
            return
        }
        // The envelope counts as the user's own when isFromMe is set or its sender uid matches the
        // current user; only then is the group summary shown.
        val isOwn = isFromMe || envelope.sender?.uid == UserUtils.getCurrentUserId()
        when (mode) {
            1 -> {
                binding.privateAmountLl.visibility = View.VISIBLE
                binding.privateAmountTv.text = NumberFormatUtils.formatNumber(amount)
                binding.autoTipTv.visibility = View.VISIBLE
                binding.autoTipTv.text = ContextUtils.getStringRes(
                    R.string.str_app_im_red_envelope_received_auto_tip
                )
                binding.receiverSpacer.visibility = View.VISIBLE
                binding.groupAmountLl.visibility = View.GONE
                binding.groupSummaryLl.visibility = View.GONE
                binding.summaryDivider.visibility = View.GONE
                binding.refreshLayout.visibility = View.GONE
                // Outside the animation, a private envelope shows the record list in place of the
                // amount.
                if (!animate) {
                    binding.refreshLayout.visibility = View.VISIBLE
                    binding.privateAmountLl.visibility = View.GONE
                    binding.receiverSpacer.visibility = View.GONE
                    binding.autoTipTv.visibility = View.GONE
                }
            }

            // The sender's own private envelope with no claim result shows only the record list.
            2 -> {
                binding.privateAmountLl.visibility = View.GONE
                binding.autoTipTv.visibility = View.GONE
                binding.receiverSpacer.visibility = View.GONE
                binding.groupAmountLl.visibility = View.GONE
                binding.groupSummaryLl.visibility = View.GONE
                binding.summaryDivider.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
            }

            // Family envelope: an empty or expired status shows the group status message;
            // otherwise the personal amount and auto tip are shown. The record list stays hidden.
            4 -> {
                binding.privateAmountLl.visibility = View.VISIBLE
                binding.privateAmountTv.text = NumberFormatUtils.formatNumber(amount)
                binding.autoTipTv.visibility = View.VISIBLE
                binding.autoTipTv.text = ContextUtils.getStringRes(
                    R.string.str_app_im_red_envelope_received_auto_tip
                )
                binding.receiverSpacer.visibility = View.VISIBLE
                binding.groupAmountLl.visibility = View.GONE
                binding.groupSummaryLl.visibility = View.GONE
                binding.summaryDivider.visibility = View.GONE
                binding.refreshLayout.visibility = View.GONE

                val shouldShowGroupAmount =
                    status == RED_ENVELOPE_STATUS_EMPTY || status == RED_ENVELOPE_STATUS_EXPIRED
                binding.groupAmountLl.visibility =
                    if (shouldShowGroupAmount) View.VISIBLE else View.GONE
                binding.privateAmountLl.visibility =
                    if (shouldShowGroupAmount) View.GONE else View.VISIBLE
                binding.autoTipTv.visibility =
                    if (shouldShowGroupAmount) View.GONE else View.VISIBLE
                updateAmountView(amount)
            }

            else -> {
                // Group envelope (mode 3): shows the record list, the group amount and a divider;
                // the claim summary is shown only to the sender.
                binding.privateAmountLl.visibility = View.GONE
                binding.autoTipTv.visibility = View.GONE
                binding.receiverSpacer.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
                binding.groupAmountLl.visibility = View.VISIBLE
                binding.groupSummaryLl.visibility =
                    if (isOwn) View.VISIBLE else View.GONE
                binding.summaryDivider.visibility = View.VISIBLE
                updateAmountView(amount)

                // Joins the opened label with the formatted count; Locale.ENGLISH keeps the digits
                // Western. With 3 records loaded and a quantity of 10, the count is formatted from
                // 3 and 10.
                val countText = ContextUtils.getStringRes(
                    R.string.str_app_aristocracy_open
                ) + String.format(
                    Locale.ENGLISH,
                    ContextUtils.getStringRes(R.string.str_app_im_red_envelope_opened_count),
                    claimedCount,
                    envelope.quantity
                )
                binding.openedCountTv.text = countText
                // Progress as claimed sum over total, for example 150/500 when 150 of 500 has been
                // claimed.
                binding.coinProgressTv.text =
                    NumberFormatUtils.formatNumber(claimedAmount) +
                    "/" + NumberFormatUtils.formatNumber(envelope.amount)
            }
        }
    }

    /**
     * Fills the group amount row. An empty or expired envelope gets a status message at 18 sp with
     * no icon and no start margin; otherwise it shows the formatted amount with the icon and a
     * dp10 margin.
     */
    fun updateAmountView(amount: Long) {
        val isInvalidOrExpired = status == RED_ENVELOPE_STATUS_EMPTY ||
            status == RED_ENVELOPE_STATUS_EXPIRED
        binding.groupAmountIconIv.visibility =
            if (isInvalidOrExpired) View.GONE else View.VISIBLE
        binding.groupAmountTv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart =
                if (isInvalidOrExpired) 0 else resources.getDimensionPixelSize(R.dimen.dp10)
        }

        if (isInvalidOrExpired) {
            binding.groupAmountTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            binding.groupAmountTv.text = ContextUtils.getStringRes(
                if (status == RED_ENVELOPE_STATUS_EXPIRED) {
                    R.string.str_app_im_red_envelope_expired_tip
                } else {
                    R.string.str_app_im_red_envelope_has_done
                }
            )
        } else {
            // The amount size comes from a dimension resource already in pixels, so the PX unit
            // keeps it from being scaled twice.
            binding.groupAmountTv.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.sp38)
            )
            binding.groupAmountTv.text = NumberFormatUtils.formatNumber(amount)
        }
    }

    /**
     * 1: private envelope, 2: own private envelope without claim result,
     * 3: group envelope, 4: family-group envelope of sub type 3 sent by someone else.
     */
    fun getDisplayMode(): Int {
        // Same ownership rule as updateStatusViews, but read from the nullable envelope, so a
        // missing envelope or sender compares a null uid.
        val isOwn = isFromMe || redEnvelope?.sender?.uid == UserUtils.getCurrentUserId()
        // An unknown type string makes valueOf throw, which is treated as PRIVATE; for example
        // "SYSTEM" is not a group, so the result depends on ownership.
        val isGroup = runCatching {
            Conversation.ConversationType.valueOf(conversationType)
        }.getOrDefault(Conversation.ConversationType.PRIVATE) ==
            Conversation.ConversationType.GROUP
        // The order of checks matters: the family check must come before the general group check,
        // or every group would fall into mode 3.
        return when {
            isGroup && isFamilyGroupConversation &&
                redEnvelope?.subType == RED_ENVELOPE_SUB_TYPE_FAMILY && !isOwn -> 4

            isGroup -> 3
            // A non-group envelope is mode 2 only when it is the user's own and no claim result
            // has arrived. Once onClaimResult sets the flag it becomes mode 1.
            !hasClaimResult && isOwn -> 2
            else -> 1
        }
    }

    /**
     * Ends the entrance animation for good and settles the final view state. It runs both from the
     * animator's end callback and when called directly.
     */
    fun cancelAnimation() {
        isVisibleToUser = false
        animationPending = false
        animationFinished = true
        val animator = animatorSet
        animatorSet = null
        // Listeners are removed before cancel, because cancelling fires onAnimationEnd, which
        // would call this method again.
        animator?.removeAllListeners()
        animator?.cancel()
        if (!isAdded || view == null) return

        binding.animContainer.apply {
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }
        resetViewAlphas()
        // Reloads the records after the animation so the list reflects the latest claims;
        // refreshRecords skips this in preview mode or while a load is running.
        refreshRecords()
    }

    /**
     * Cancels any running animation and detaches the adapter listener, because both would
     * otherwise reach the destroyed view or this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animatorSet = null
        recordAdapter.setOnItemClickListener(null)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getOrNull ignores a position that is no longer in the list, and a record without a user
        // uid opens nothing.
        val uid = recordAdapter.data.getOrNull(position)?.getUser?.uid ?: return
        AppRouter.openProfileCenter(uid)
    }

    /**
     * Handed to the base class constructor to inflate this fragment's view binding.
     */
    private object Inflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentImRedEnvelopeReceivedBinding {
        override fun invoke(
            layoutInflater: LayoutInflater,
            viewGroup: ViewGroup?,
            attachToParent: Boolean
        ): FragmentImRedEnvelopeReceivedBinding {
            return FragmentImRedEnvelopeReceivedBinding.inflate(layoutInflater, viewGroup, attachToParent)
        }
    }
}
