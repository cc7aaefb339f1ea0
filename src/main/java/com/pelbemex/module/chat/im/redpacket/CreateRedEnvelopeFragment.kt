/*
 * Drives the red envelope creation screen. initParams reads the envelope type, target id and two
 * JSON configs from the arguments, and initData needs it to have run first because it closes the
 * activity when imConfig or targetId is missing. Every amount or quantity change runs
 * updateTotalAmount and then refreshSendButton, which calls validateInput without toasts to enable
 * the send button, show the inline error and tint an out-of-range amount red. When the config is a
 * special sub type, the amount field is locked and filled from the server by requestRandomAmount,
 * both at start and on each tap of the amount card. Blessing edits, cover picking and sending are
 * handed to CreateRedEnvelopeCallback with an action code.
 */
package com.pelbemex.module.chat.im.redpacket

import app.api.UserApi
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.NumberFormatUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.isSpecialSubType
import com.pelbemex.base.exts.loadWithHolders
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setCornerBackgroundRaw
import com.pelbemex.base.exts.setGradientPlainBackground
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.module.chat.ChatResources
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.databinding.FragmentCreateRedPacketBinding
import com.pelbemex.service.entity.RedEnvelopeImConfig
import com.pelbemex.service.entity.RedEnvelopeImConfigResponse
import com.talsavel.http.transformers.SchedulersTransformer
import com.google.gson.reflect.TypeToken
import java.text.NumberFormat

// Composes an IM red envelope: amount, quantity (group envelopes only), blessing and cover,
// with live validation of the entered values against the IM config.
class CreateRedEnvelopeFragment : BaseFragmentKt<FragmentCreateRedPacketBinding, BaseViewModel>(
    FragmentCreateRedPacketBinding::inflate
) {

    companion object {}

    /**
     * Only the value 4 shows the quantity card, prefills it and makes validateInput check
     * quantity; any other value skips quantity entirely.
     */
    var envelopeType: Int = 0
    /**
     * Stays null when the argument is missing, blank or fails to parse; initData then finishes the
     * activity, and validateInput returns invalid with no message.
     */
    var imConfig: RedEnvelopeImConfig? = null
    /**
     * Read only in initParams, to pick up the skin id and thumbnail.
     */
    private var configResponse: RedEnvelopeImConfigResponse? = null
    /**
     * Falls back to 0 when the response or its skin is absent.
     */
    var usingSkinId: Long = 0
    var skinThumbnail: String? = null
    var targetId: String = ""
    /**
     * The initial colour is replaced in initData by the amount field's own colour, which
     * refreshSendButton restores once an amount is back in range.
     */
    private var defaultTextColor: Int = Color.parseColor("#FFB300")
    /**
     * Formats with English grouping separators, so 12345 shows as "12,345" in the footer.
     */
    private val numberFormat = NumberFormat.getIntegerInstance(java.util.Locale.ENGLISH)

    /**
     * When shouldShowError is false, refreshSendButton hides the inline tip even if the result is
     * invalid.
     */
    data class InputValidationResult(
        val isValid: Boolean,
        val errorMessage: String = "",
        val shouldShowError: Boolean = false,
    )

    override fun initParams() {
        arguments?.let {
            envelopeType = it.getInt("page_im_red_envelope_type")
            targetId = it.getString("page_im_red_envelope_target_id").orEmpty()
            // Any parse exception is swallowed and yields null, so bad JSON is handled like a
            // missing config.
            imConfig = try {
                it.getString("page_im_red_envelope_config")
                    ?.takeIf(String::isNotBlank)
                    ?.let { json ->
                        GsonUtils.fromJson<RedEnvelopeImConfig>(json, object : TypeToken<RedEnvelopeImConfig>() {}.type)
                    }
            } catch (e: Exception) {
                null
            }
            configResponse = try {
                it.getString("page_im_red_envelope_config_response")
                    ?.takeIf(String::isNotBlank)
                    ?.let { json ->
                        GsonUtils.fromJson<RedEnvelopeImConfigResponse>(
                            json,
                            object : TypeToken<RedEnvelopeImConfigResponse>() {}.type
                        )
                    }
            } catch (e: Exception) {
                null
            }
        }
        // Runs even when arguments is null, leaving id 0 and no thumbnail.
        usingSkinId = configResponse?.usingSkin?.id ?: 0L
        skinThumbnail = configResponse?.usingSkin?.thumbnail
    }

    override fun initData() {
        // Returns right after finish, so none of the views below are styled or wired.
        val config = imConfig ?: run { activity?.finish(); return }
        if (targetId.isBlank()) {
            activity?.finish()
            return
        }

        // Captured before refreshSendButton can recolour the field, so this is the layout's own
        // colour.
        defaultTextColor = binding.amountEt.currentTextColor

        val bg = Color.parseColor("#FFF6F6F6")
        binding.contentLayout.setCornerBackgroundRaw(bg, 0f, 0f, 0f, 0f)
        listOf(binding.amountCard, binding.quantityCard, binding.blessCard, binding.coverCard).forEach {
            it.setCornerBackgroundRaw(
                Color.WHITE,
                ContextUtils.getDimension(DimenRes2.dp22),
                ContextUtils.getDimension(DimenRes2.dp22),
                ContextUtils.getDimension(DimenRes2.dp22),
                ContextUtils.getDimension(DimenRes2.dp22)
            )
        }

        // Type 4 envelopes are split into several packets, so the quantity input is shown
        binding.quantityCard.setVisibility(if (envelopeType == 4) View.VISIBLE else View.GONE)
        // The footer shows "0" until the first amount update.
        binding.footerAmountTv.text = numberFormat.format(0L)
        // The counter starts at 0 of 100, which matches the 100-character filter set on blessEt
        // below.
        binding.blessCountTv.text = String.format(
            java.util.Locale.ENGLISH,
            ContextUtils.getStringRes(ChatStrings.str_app_im_red_envelope_blessing_count),
            0, 100
        )
        binding.refundTipTv.text = String.format(
            java.util.Locale.ENGLISH,
            ContextUtils.getStringRes(ChatStrings.str_app_im_red_envelope_return_tip),
            config.returnInHours
        )

        // The length filters cap the amount at 9 digits (at most 999,999,999, within Long) and the
        // quantity at 4 digits (at most 9999, within Int), so parsing cannot overflow; text that
        // does not parse still reads as 0.
        binding.amountEt.filters = arrayOf(android.text.InputFilter.LengthFilter(9))
        binding.quantityEt.filters = arrayOf(android.text.InputFilter.LengthFilter(4))
        binding.blessEt.filters = arrayOf(android.text.InputFilter.LengthFilter(100))
        loadCoverImage()
        binding.errorTipsTv.visibility = View.GONE
        refreshSendButton()

        // The amount cannot be focused or typed in, so it only changes through
        // requestRandomAmount.
        if (config.isSpecialSubType) {
            binding.amountEt.apply {
                isFocusable = false
                isFocusableInTouchMode = false
                isCursorVisible = false
                isLongClickable = false
            }
        }

        // The subscriptions are bound to the view lifecycle, so they stop when the view is
        // destroyed.
        binding.amountEt.textChanges()
            .bindLifecycleObservable(viewLifecycleOwner)
            .subscribeObservableWithDefaults { updateTotalAmount(); refreshSendButton() }
        binding.quantityEt.textChanges()
            .bindLifecycleObservable(viewLifecycleOwner)
            .subscribeObservableWithDefaults {
                updateTotalAmount(); refreshSendButton()
            }
        binding.blessEt.textChanges()
            .bindLifecycleObservable(viewLifecycleOwner)
            .subscribeObservableWithDefaults {
                // Action 6 receives the current blessing text; the button state is refreshed
                // afterwards.
                CreateRedEnvelopeCallback(this, 6).invoke(it.toString())
                refreshSendButton()
            }

        binding.sendBtn.onClick1000 { createRedEnvelope() }

        binding.coverCard.onClick1000 { openCoverSelector() }

        // The amount card tap is registered only for the special sub type, giving a new random
        // amount on each tap.
        if (config.isSpecialSubType) {
            binding.amountCard.onClick1000 { requestRandomAmount() }
        }

        binding.contentLayout.setOnClickListener(HideKeyboardClickListener(this))

        if (envelopeType == 4) {
            // Example: a minQuantity of 0 prefills "1", and 5 prefills "5"; the change goes
            // through the quantityEt listener above.
            binding.quantityEt.setText(maxOf(config.minQuantity, 1).toString())
        }

        if (config.isSpecialSubType) {
            requestRandomAmount()
        } else {
            // A negative minimum is treated as 0, and 0 leaves the field empty, so validation
            // starts by reporting the blank amount.
            val defaultAmount = config.amountRange.min.coerceAtLeast(0)
            if (defaultAmount > 0) {
                binding.amountEt.setText(defaultAmount.toString())
                // Moves the cursor to the end of the prefilled value.
                binding.amountEt.setSelection(binding.amountEt.text?.length ?: 0)
            }
            updateTotalAmount()
            refreshSendButton()
        }
    }

    /**
     * The trimmed text is parsed, and empty or non-numeric text gives 0.
     */
    fun getAmountValue(): Long = binding.amountEt.text?.toString()?.trim()?.toLongOrNull() ?: 0L

    fun getQuantityValue(): Int = binding.quantityEt.text?.toString()?.trim()?.toIntOrNull() ?: 0

    fun loadCoverImage() {
        val defaultCover = ChatResources.img_room_lucky_bag_lucky_bag_n
        // The default cover is set first so it stays visible when there is no usable thumbnail.
        binding.coverPreviewIv.showPlaceholder(defaultCover)
        val thumbnail = skinThumbnail?.takeIf(String::isNotBlank)
        if (thumbnail != null) {
            binding.coverPreviewIv.loadWithHolders(
                thumbnail,
                DimenRes2.dp12,
                defaultCover,
                0)
        }
    }

    /**
     * A negative server amount is shown as 0, and errors fall through to subscribeWithDefaults'
     * default handling.
     */
    fun requestRandomAmount() {
        UserApi.getApi().getRandomRedEnvelopeAmount()
            .compose(SchedulersTransformer()).bindLifecycle(viewLifecycleOwner).subscribeWithDefaults(
                onNext = { response ->
                    binding.amountEt.setText(response.amount.coerceAtLeast(0).toString())
                    binding.amountEt.setSelection(binding.amountEt.text?.length ?: 0)
                    updateTotalAmount()
                    refreshSendButton()
                },
            )
    }

    fun updateTotalAmount() {
        // Example: with sub type 3, an amount of 100 and a quantity of 5 give a footer of "500";
        // in every other case the footer shows "100".
        var perPacket = getAmountValue().coerceAtLeast(0L)
        // Sub type 3 of type 4 envelopes: the entered amount is per packet, so the total scales with the quantity
        if (envelopeType == 4 && imConfig?.subType == 3) {
            perPacket *= getQuantityValue().coerceAtLeast(0)
        }
        binding.footerAmountTv.text = numberFormat.format(perPacket.coerceAtLeast(0L))
    }

    fun refreshSendButton() {
        // Runs without toasts because it fires on every keystroke; only the send path validates
        // with toasts.
        val result = validateInput(showToast = false)
        binding.sendBtn.isEnabled = result.isValid
        binding.errorTipsTv.visibility =
            if (result.shouldShowError && result.errorMessage.isNotBlank()) View.VISIBLE else View.GONE
        binding.errorTipsTv.text = result.errorMessage

        val config = imConfig
        val text = binding.amountEt.text?.toString()?.trim().orEmpty()
        val value = getAmountValue()
        // The range check is repeated here apart from validateInput, so a blank field keeps the
        // default colour. Example: with min 10 and max 1000, 5 and 2000 turn red, while 10 and
        // 1000 stay normal.
        val isOutOfRange = config != null && text.isNotBlank() &&
            ((config.amountRange.min > 0 && value < config.amountRange.min) ||
                (config.amountRange.max > 0 && value > config.amountRange.max))
        binding.amountEt.setTextColor(if (isOutOfRange) Color.parseColor("#FF3B30") else defaultTextColor)

        // A valid form gets the gold gradient and an invalid one the flat pale fill, both with the
        // same corner size.
        if (result.isValid) binding.sendBtn.setGradientPlainBackground(
            intArrayOf(
                Color.parseColor("#FFF6D667"),
                Color.parseColor("#FFD9A316"),
            ), DimenRes2.dp30
        )
        else binding.sendBtn.setCornerBackgroundRaw(
            Color.parseColor("#FFE9DDB5"),
            ContextUtils.getDimension(DimenRes2.dp30),
            ContextUtils.getDimension(DimenRes2.dp30),
            ContextUtils.getDimension(DimenRes2.dp30),
            ContextUtils.getDimension(DimenRes2.dp30)
        )
    }

    /**
     * Checks run in order (blank amount, below min, above max, then quantity for type 4), and the
     * first failure is returned; a min or max of 0 or less switches that bound off.
     */
    fun validateInput(showToast: Boolean): InputValidationResult {
        val config = imConfig ?: return InputValidationResult(isValid = false)
        val amountText = binding.amountEt.text?.toString()?.trim().orEmpty()
        val minAmount = config.amountRange.min
        val maxAmount = config.amountRange.max
        val amount = getAmountValue()
        // Built up front because both the blank case and the below-min case show it.
        val amountRangeMessage = String.format(
            java.util.Locale.ENGLISH,
            ContextUtils.getStringRes(ChatStrings.str_app_im_red_envelope_amount_min_error),
            NumberFormatUtils.formatNumber(minAmount)
        )

        if (amountText.isBlank()) {
            if (showToast) ToastHelper.showToastRes(ChatStrings.str_app_im_red_envelope_amount_required)
            // The inline tip shows the minimum message even though the toast asks for an amount.
            return InputValidationResult(false, amountRangeMessage, true)
        }
        if (minAmount > 0 && amount < minAmount) {
            if (showToast) ToastHelper.showToastByLength(amountRangeMessage, false)
            return InputValidationResult(false, amountRangeMessage, true)
        }
        if (maxAmount > 0 && amount > maxAmount) {
            val msg = String.format(
                java.util.Locale.ENGLISH,
                ContextUtils.getStringRes(ChatStrings.str_app_im_red_envelope_amount_max_error),
                NumberFormatUtils.formatNumber(maxAmount)
            )
            if (showToast) ToastHelper.showToastByLength(msg, false)
            return InputValidationResult(false, msg, true)
        }

        if (envelopeType == 4) {
            val quantityStr = binding.quantityEt.text?.toString()?.trim().orEmpty()
            val quantity = getQuantityValue()
            // A negative minQuantity becomes 0, and a maxQuantity of 0 or less means no upper
            // limit.
            val minQuantity = config.minQuantity.coerceAtLeast(0)
            val maxQuantity = config.maxQuantity
            if (quantityStr.isBlank()) {
                if (showToast) ToastHelper.showToastRes(ChatStrings.str_app_im_red_envelope_quantity_required)
                // This failure has no message, so the inline tip is hidden while the send button
                // stays disabled.
                return InputValidationResult(false)
            }
            if (quantity < minQuantity) {
                val msg = String.format(
                    java.util.Locale.ENGLISH,
                    ContextUtils.getStringRes(ChatStrings.str_app_im_red_envelope_quantity_min_error),
                    minQuantity
                )
                if (showToast) ToastHelper.showToastByLength(msg, false)
                return InputValidationResult(false, msg, true)
            }
            if (maxQuantity > 0 && quantity > maxQuantity) {
                val msg = String.format(
                    java.util.Locale.ENGLISH,
                    ContextUtils.getStringRes(ChatStrings.str_app_im_red_envelope_quantity_max_error),
                    maxQuantity
                )
                if (showToast) ToastHelper.showToastByLength(msg, false)
                return InputValidationResult(false, msg, true)
            }
        }
        // Reached by non-type-4 envelopes as soon as the amount passes.
        return InputValidationResult(true)
    }

    private fun openCoverSelector() {
        // The skin page gets the skin chosen on this page and returns the new choice through
        // RedEnvelopeSkinResultCallback.
        CreateRedEnvelopeCallback(this, 2).invoke(binding.coverCard)
    }

    private fun createRedEnvelope() {
        val config = imConfig
        // Sending is refused while imConfig is still null.
        if (config == null) { ToastHelper.showToastRes(ChatStrings.str_app_im_red_envelope_config_pending); return }
        // CreateRedEnvelopeCallback action 0 repeats the validation with toasts (the click can
        // arrive before the button state catches up), sends, and on success closes the page.
        CreateRedEnvelopeCallback(this, 0).invoke(binding.sendBtn)
    }
}
