/*
 * Copies the two route extras from the launching intent into a FamilyStarActivity's fields, using
 * each field's current value as the default when that extra is absent.
 */
package com.pelbemex.module.mine.family.star

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `FamilyStarActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if target is not a FamilyStarActivity.
    val substitute = target as FamilyStarActivity
    substitute.familyId = substitute.getIntent().getLongExtra("page_family_id", substitute.familyId)
    substitute.changeIndex = substitute.getIntent().getIntExtra("page_change_index",
        substitute.changeIndex)
  }
}
