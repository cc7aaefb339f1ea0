/*
 * Copies the launch intent's "mid", "show_soft_input" and "page_open_type" extras into
 * MomentDetailsActivity's public fields. Each read uses the field's current value as its default,
 * so a missing extra leaves 0 or false unchanged.
 */
package com.almefen.module.moment.details

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MomentDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if this injector is handed any object other than a
    // MomentDetailsActivity.
    val substitute = target as MomentDetailsActivity
    substitute.momentId = substitute.intent.getLongExtra("mid", substitute.momentId)
    substitute.showSoftInput = substitute.intent.getBooleanExtra("show_soft_input",
        substitute.showSoftInput)
    substitute.pageOpenType = substitute.intent.getBooleanExtra("page_open_type",
        substitute.pageOpenType)
  }
}
