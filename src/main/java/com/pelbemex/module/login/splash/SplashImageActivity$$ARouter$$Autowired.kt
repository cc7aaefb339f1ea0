/*
 * Reads the one pageExtraParam extra into both pageExtraParam and pageExtraParamBackup. When the
 * extra is present, the two fields start out equal. When it is absent, each keeps its own earlier
 * value.
 */
package com.pelbemex.module.login.splash

import com.alibaba.android.arouter.facade.template.ISyringe

class `SplashImageActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as SplashImageActivity
        val intent = substitute.intent
        substitute.pageExtraParam = intent.getStringExtra("pageExtraParam") ?: substitute.pageExtraParam
        substitute.pageExtraParamBackup = intent.getStringExtra("pageExtraParam") ?: substitute.pageExtraParamBackup
    }
}
