/*
 * Copies the "page_group_id" long extra from the launching intent into
 * GroupMemberActivity.groupId, keeping its current value when the extra is missing.
 */
package com.pelbemex.module.group.member

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GroupMemberActivity$$ARouter$$Autowired` :ISyringe {
   private var serializationService: SerializationService? = null

   
   override fun inject(target: Any?) {
      serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      // A target that is not a GroupMemberActivity throws ClassCastException here.
      val substitute = target as GroupMemberActivity
      substitute.groupId = substitute.intent.getLongExtra("page_group_id", substitute.groupId)
   }
}
