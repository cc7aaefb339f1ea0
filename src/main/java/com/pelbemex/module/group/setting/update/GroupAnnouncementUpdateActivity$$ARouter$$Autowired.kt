/*
 * Copies the group id and announcement text from the launching intent into
 * GroupAnnouncementUpdateActivity, and each keeps its current value when its extra is missing.
 */
package com.pelbemex.module.group.setting.update

import com.alibaba.android.arouter.facade.template.ISyringe

class `GroupAnnouncementUpdateActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as GroupAnnouncementUpdateActivity
        val intent = substitute.intent
        // groupId must be non-null before injection, since it serves as the default.
        substitute.groupId = intent.getLongExtra("page_group_id", substitute.groupId!!)
        substitute.announcement = intent.getStringExtra("page_group_update_announcement") ?: substitute.announcement
    }
}
