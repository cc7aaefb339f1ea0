package com.almefen.module.moment.publish

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * This copies the extras "page_type", "pageExtraParam" and "page_comment_id" onto
 * PublishMomentActivity. Each field's current value is the default, so a missing extra leaves it
 * unchanged.
 */
class `PublishMomentActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PublishMomentActivity
    substitute.pageType = substitute.intent.getIntExtra("page_type", substitute.pageType)
    substitute.pageExtraParam = substitute.intent.extras?.getString("pageExtraParam", substitute.pageExtraParam)
    substitute.commentId = substitute.intent.getLongExtra("page_comment_id", substitute.commentId)
  }
}
