/*
 * On injection, pageParam is set from the page_web_view_param extra. Without that extra it becomes
 * null.
 */
package com.pelbemex.module.login.web

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelbemex.service.entity.page.PageWebViewParam

class `LocalWebViewActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as LocalWebViewActivity
        substitute.pageParam = substitute.intent.getParcelableExtra<PageWebViewParam>("page_web_view_param")
    }
}
