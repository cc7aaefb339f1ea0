/*
 * Shows a dialog for creating a red envelope: it reads the target id, blessing and two JSON
 * configs from its arguments, asks `UserApi` for an amount, and lets the user edit the blessing
 * and pick a cover skin. `initView` dismisses the dialog when the config, blessing or sub type
 * check fails, then wires the blessing counter, refresh, send and cover clicks, and starts the
 * first amount request. The `sending` flag is shared state: `requestRandomAmount` sets it,
 * `enableRefresh` clears it from `onComplete`, and `updateSendButton` reads it with
 * `refreshLocked` and `checkAmount` to enable the buttons. The send click only dismisses the
 * dialog once the amount, target id and trimmed blessing all pass.
 */
package com.pelbemex.module.chat.im.redpacket

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.basic.BaseDialogFragment
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.isSpecialSubType
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setCornerBackgroundRaw
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.utils.ActivityCallBackUtils
import com.pelbemex.module.chat.ChatResources
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.databinding.CreateRadomPacketDialogLayoutBinding
import com.pelbemex.service.entity.RedEnvelopeImConfig
import com.pelbemex.service.entity.RedEnvelopeImConfigResponse
import com.talsavel.http.transformers.SchedulersTransformer
import com.google.gson.reflect.TypeToken
import app.api.UserApi
import java.text.NumberFormat
import java.util.Locale

class CreateRandomRedEnvelopeDialogFragment : BaseDialogFragment() {

    /**
     * Read lazily from the arguments, so it is only usable once they are set; a missing key gives
     * the default, and a blank id blocks the send click.
     */
    private val targetId by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getString("page_im_red_envelope_target_id", "") }
    private val blessing by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getString("page_im_red_envelope_blessing", "") }
    /**
     * The result is nullable; `initView` dismisses the dialog and `checkAmount` returns false when
     * it is null.
     */
    private val config by lazy(LazyThreadSafetyMode.NONE) {
        GsonUtils.fromJson<RedEnvelopeImConfig?>(
            requireArguments().getString("page_im_red_envelope_config", ""),
            object : TypeToken<RedEnvelopeImConfig>() {}.type
        )
    }
    private val configResponse by lazy(LazyThreadSafetyMode.NONE) {
        GsonUtils.fromJson<RedEnvelopeImConfigResponse?>(
            requireArguments().getString("page_im_red_envelope_config_response", ""),
            object : TypeToken<RedEnvelopeImConfigResponse>() {}.type
        )
    }
    /**
     * English integer format adds grouping separators, so 12345 is shown as "12,345".
     */
    val amountFormat = NumberFormat.getIntegerInstance(Locale.ENGLISH)

    var binding: CreateRadomPacketDialogLayoutBinding? = null
    var skinId = 0L
    var skinThumbnail: String? = null
    var amount = 0L
    /**
     * True while an amount request is in flight; it blocks a second request and disables both
     * buttons.
     */
    var sending = false
    var refreshLocked = false

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidthParam(): Int = scaleWidth(303)

    override fun getHeightParam(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDimAmount(): Float = 0.45f

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        CreateRadomPacketDialogLayoutBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun initView(root: View) {
        // Without a parsed config nothing below can run, so the dialog closes at once.
        val config = config ?: return dismissAllowingStateLoss()
        if (blessing.isBlank() || !config.isSpecialSubType) {
            dismissAllowingStateLoss()
            return
        }
        // With no response or no `usingSkin`, the id stays 0 and there is no thumbnail, so the
        // default cover is shown.
        skinId = configResponse?.usingSkin?.id ?: 0L
        skinThumbnail = configResponse?.usingSkin?.thumbnail
        binding?.run {
            titleContainer.updateLayoutParams { width = scaleWidth(303) }
            blessContainer.setCornerBackgroundRaw(
                0x4D000000,
                ContextUtils.getDimension(DimenRes2.dp12),
                ContextUtils.getDimension(DimenRes2.dp12),
                ContextUtils.getDimension(DimenRes2.dp12),
                ContextUtils.getDimension(DimenRes2.dp12)
            )
            (bottomImageView.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = scaleWidth(66)
            // The 100-character limit matches the "n/100" counter below.
            blessEditText.filters = arrayOf(InputFilter.LengthFilter(100))
            returnTipTextView.text = String.format(
                Locale.ENGLISH,
                ContextUtils.getStringRes(ChatStrings.str_app_im_red_envelope_return_tip),
                config.returnInHours
            )
            blessCountTextView.text = "0/100"
            // `amount` is still 0 here, so `checkAmount` fails and send starts disabled until the
            // first request returns.
            refreshCoverPreview()
            updateSendButton()
        }
        binding?.blessEditText?.textChanges()?.bindLifecycleObservable(viewLifecycleOwner)?.subscribeObservableWithDefaults { sequence ->
            binding?.let {
                // Uses the edit text's current length and falls back to the emitted sequence, so
                // typing "hi" shows "2/100".
                it.blessCountTextView.text = "${it.blessEditText.text?.length ?: sequence?.length ?: 0}/100"
                updateSendButton()
            }
        }
        binding?.let {
            it.refreshImageView.onClick1000 { requestRandomAmount() }
            it.sendButton.onClick1000 {
                val blessing = binding?.blessEditText?.text?.toString()?.trim().orEmpty()
                // `checkAmount(true)` shows the reason on failure; whitespace-only text trims to
                // blank and keeps the dialog open.
                if (checkAmount(true) && targetId.isNotBlank() && blessing.isNotBlank()) {
                    dismiss()
                }
            }
            // All three cover views open the same picker.
            it.coverLabelTextView.onClick1000 { openSkinPicker() }
            it.coverPreviewImageView.onClick1000 { openSkinPicker() }
            it.coverArrowImageView.onClick1000 { openSkinPicker() }
        }
        requestRandomAmount()
    }

    fun openSkinPicker() {
        // The picker is not opened when the fragment is detached or the activity is finishing or
        // destroyed.
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        // The current `skinId` goes along in the extras so the picker receives the selected skin;
        // the result goes to `RedEnvelopeSkinResultCallback`.
        ActivityCallBackUtils.navigateForResult(
            activity,
            "/module_chat/RedPacketSkinActivity",
            Bundle().apply { putLong("page_im_red_envelope_selected_skin_id", skinId) },
            RedEnvelopeSkinResultCallback(this, 0)
        )
    }

    fun refreshCoverPreview() {
        binding?.run {
            // Default cover first, then the selected skin when there is one
            ImageLoadUtils.showPlaceholder(coverPreviewImageView, ChatResources.img_room_lucky_bag_lucky_bag_n)
            // A blank thumbnail counts as none, which leaves the placeholder in place.
            skinThumbnail?.ifBlank { null }?.let {
                ImageLoadUtils.loadWithHolders(
                    coverPreviewImageView,
                    it,
                    DimenRes2.dp8,
                    ChatResources.img_room_lucky_bag_lucky_bag_n,
                    0,
                    false
                )
            }
        }
    }

    private fun requestRandomAmount() {
        // Skips the request if one is already running, so repeated refresh taps send only one
        // call.
        if (sending) return
        sending = true
        updateSendButton()
        // `onNext` stores and formats the amount; `onComplete` calls `enableRefresh`, which clears
        // `sending`; `onError` only shows the message as a toast.
        UserApi.getApi().getRandomRedEnvelopeAmount()
            .compose(SchedulersTransformer())
            .onErrorCatchWithDefaults()
            .bindLifecycle(viewLifecycleOwner)
            .subscribeWithDefaults(
                onNext = { result ->
                    val data = result
                    amount = data.amount
                    binding?.let {
                        it.amountTextView.text = amountFormat.format(data.amount)
                    }
                    updateSendButton()
                },
                onComplete = {
                    enableRefresh()
                    updateSendButton()
                },
                onError = {
                    ToastHelper.showToastByLength(it.message.orEmpty(), false)
                }
            )
    }

    fun enableRefresh() {
        binding?.let {
            // `sending` is cleared only while the binding exists, so after the view is destroyed
            // it stays true.
            sending = false
            it.refreshImageView.isEnabled = !refreshLocked
            it.refreshImageView.alpha = if (it.refreshImageView.isEnabled) 1f else 0.5f
        }
    }

    fun updateSendButton() {
        binding?.run {
            // For example, with amount 500 in range and no request running, send is enabled at
            // alpha 1; while a request runs, send drops to 0.72 and refresh to 0.5.
            val enabled = !refreshLocked && !sending && checkAmount(false)
            sendButton.isEnabled = enabled
            sendButton.alpha = if (enabled) 1f else 0.72f
            refreshImageView.isEnabled = !(refreshLocked || sending)
            refreshImageView.alpha = if (refreshImageView.isEnabled) 1f else 0.5f
            coverArrowImageView.visibility = View.VISIBLE
        }
    }

    fun checkAmount(showToast: Boolean): Boolean {
        val config = config ?: return false
        // Zero or negative amounts fail before the range check.
        if (amount <= 0L) {
            if (showToast) ToastHelper.showToastRes(ChatStrings.str_app_im_red_envelope_amount_required)
            return false
        }
        // A bound of zero or less means that side is not limited
        val min = config.amountRange.min
        val max = config.amountRange.max
        // With min 100 and max 0, an amount of 50 fails and 5000 passes; with both bounds 0, any
        // positive amount passes.
        if ((min > 0 && amount < min) || (max > 0 && amount > max)) {
            if (showToast) ToastHelper.showToastByLength(
                String.format(Locale.ENGLISH, ContextUtils.getStringRes(ChatStrings.str_app_im_red_envelope_amount_range), min, max),
                false
            )
            return false
        }
        return true
    }

    override fun onDestroyView() {
        // Clearing the binding before `super` turns later callbacks that use `binding?` into
        // no-ops.
        binding = null
        super.onDestroyView()
    }

    companion object
}
