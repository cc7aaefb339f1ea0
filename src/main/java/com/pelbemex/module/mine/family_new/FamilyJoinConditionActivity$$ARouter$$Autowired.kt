/*
 * Copies four launch extras from the intent into the join condition screen: family id, join
 * condition, apply-immediately flag and condition type. Each one defaults to the field's current
 * value.
 */
package com.pelbemex.module.mine.family_new

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelbemex.service.entity.JoinConditionData

class `FamilyJoinConditionActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as FamilyJoinConditionActivity
        val intent = substitute.intent
        substitute.familyId = intent.getLongExtra("page_family_id", substitute.familyId)
        // A missing or other-typed extra keeps the current joinConditionData.
        substitute.joinConditionData = intent.getSerializableExtra("joinConditionData") as? JoinConditionData ?: substitute.joinConditionData
        substitute.applyImmediately = intent.getBooleanExtra("applyImmediately", substitute.applyImmediately)
        substitute.joinConditionType = intent.getIntExtra("joinConditionType", substitute.joinConditionType)
    }
}
