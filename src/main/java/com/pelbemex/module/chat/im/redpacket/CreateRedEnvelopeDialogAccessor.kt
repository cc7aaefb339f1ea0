/*
 * Gives a CreateRandomRedEnvelopeDialogFragment one no-argument function whose work is picked by
 * mode, so callers invoke it and cast the Any? result. Modes 0, 2, 3 and 4 read values from the
 * fragment's arguments. Mode 1 and any other value change the fragment's refresh and send-button
 * state and return Unit.
 */
package com.pelbemex.module.chat.im.redpacket

import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.service.entity.RedEnvelopeImConfig
import com.pelbemex.service.entity.RedEnvelopeImConfigResponse
import com.google.gson.reflect.TypeToken

class CreateRedEnvelopeDialogAccessor(
    private val fragment: CreateRandomRedEnvelopeDialogFragment,
    private val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> fragment.arguments?.getInt("page_im_red_envelope_type") ?: 0
            1 -> {
                // Mode 1 touches the fragment only while it is added, so a late call after removal
                // does nothing but still returns Unit.
                if (fragment.isAdded) {
                    fragment.refreshLocked = false
                    fragment.updateSendButton()
                }
                Unit
            }
            2 -> fragment.arguments?.getString("page_im_red_envelope_target_id").orEmpty()
            // Modes 3 and 4 return null for a missing or blank string, and also for JSON that Gson
            // cannot parse, because the exception is caught and dropped.
            3 -> try {
                fragment.arguments?.getString("page_im_red_envelope_config")
                    ?.takeIf { it.isNotBlank() }
                    ?.let {
                        GsonUtils.fromJson<RedEnvelopeImConfig>(
                            it,
                            object : TypeToken<RedEnvelopeImConfig>() {}.type
                        )
                    }
            } catch (e: Exception) {
                null
            }
            4 -> try {
                fragment.arguments?.getString("page_im_red_envelope_config_response")
                    ?.takeIf { it.isNotBlank() }
                    ?.let<String, RedEnvelopeImConfigResponse> {
                        GsonUtils.fromJson<RedEnvelopeImConfigResponse>(
                            it,
                            object : TypeToken<RedEnvelopeImConfigResponse>() {}.type
                        )
                    }
            } catch (e: Exception) {
                null
            }
            else -> {
                fragment.enableRefresh()
                fragment.updateSendButton()
                Unit
            }
        }
    }
}
