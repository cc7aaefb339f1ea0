package com.pelbemex.module.login.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelbemex.service.entity.page.PageWebViewParam

class `LocalWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LocalWebViewActivity
        substitute.pageParam = substitute.intent.getParcelableExtra<PageWebViewParam>("page_web_view_param")
    }
}
