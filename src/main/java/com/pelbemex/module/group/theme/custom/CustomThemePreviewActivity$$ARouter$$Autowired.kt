/*
 * Sets CustomThemePreviewActivity's imageSource from the imageSource string extra, keeping the
 * current value when the extra is absent.
 */
package com.pelbemex.module.group.theme.custom

import com.alibaba.android.arouter.facade.template.ISyringe

class `CustomThemePreviewActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as CustomThemePreviewActivity
        substitute.imageSource = substitute.intent.getStringExtra("imageSource") ?: substitute.imageSource
    }
}
