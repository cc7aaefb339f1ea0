package com.pelbemex.module.chat.im.redpacket

import com.alibaba.android.arouter.facade.template.ISyringe

class `CreateRedEnvelopeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as CreateRedEnvelopeActivity
        val intent = substitute.intent
        substitute.type = intent.getIntExtra("page_im_red_envelope_type", substitute.type)
        substitute.targetId = intent.getStringExtra("page_im_red_envelope_target_id") ?: substitute.targetId
        substitute.configJson = intent.getStringExtra("page_im_red_envelope_config") ?: substitute.configJson
        substitute.configResponseJson = intent.getStringExtra("page_im_red_envelope_config_response") ?: substitute.configResponseJson
    }
}
