/*
 * Copies the routing extras from the activity's intent into its public fields, keyed by the
 * page_im_open_red_envelope names. Every field except the message is read with its current value
 * as the default, so a missing extra leaves the field's initial value in place; for example,
 * status stays 1.
 */
package com.pelbemex.module.chat.im.redpacket

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelbemex.service.entity.im.msg_40.IMPrivateRedEnvelope

/**
 * Injects the route extras into [OpenRedEnvelopeActivity].
 */
class `OpenRedEnvelopeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Suppress("DEPRECATION")
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as OpenRedEnvelopeActivity
        // No default here: a missing extra sets null, and onPreInit then reads the intent again.
        substitute.redEnvelopeMessage = substitute.intent.getParcelableExtra<IMPrivateRedEnvelope>("page_im_open_red_envelope_message")
        substitute.messageId = substitute.intent.getIntExtra("page_im_open_red_envelope_message_id", substitute.messageId)
        // When the intent has no extras bundle at all, the field is left unchanged.
        substitute.conversationType = if (substitute.intent.extras == null) substitute.conversationType else substitute.intent.extras!!.getString(
            "page_im_open_red_envelope_conversation_type",
            substitute.conversationType
        )
        substitute.fromMe = substitute.intent.getBooleanExtra("page_im_open_red_envelope_from_me", substitute.fromMe)
        substitute.status = substitute.intent.getIntExtra("page_im_open_red_envelope_status", substitute.status)
        substitute.previewMode = substitute.intent.getBooleanExtra("page_im_open_red_envelope_preview_mode", substitute.previewMode)
        substitute.isFamilyGroup = substitute.intent.getBooleanExtra("page_im_open_red_envelope_is_family_group", substitute.isFamilyGroup)
    }
}
