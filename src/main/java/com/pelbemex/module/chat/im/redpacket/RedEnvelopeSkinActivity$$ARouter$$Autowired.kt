package com.pelbemex.module.chat.im.redpacket

import com.alibaba.android.arouter.facade.template.ISyringe

class `RedEnvelopeSkinActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as RedEnvelopeSkinActivity
        substitute.skinId = substitute.intent.getLongExtra("page_im_red_envelope_selected_skin_id", substitute.skinId)
    }
}
