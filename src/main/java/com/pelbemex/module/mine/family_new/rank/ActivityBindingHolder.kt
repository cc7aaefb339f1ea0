package com.pelbemex.module.mine.family_new.rank

import com.pelbemex.module.mine.databinding.ActivityFamilyGlobalRankBinding

/**
 * 宿主 Activity 与其视图绑定的简单持有者。
 */
class ActivityBindingHolder(
    val activity: FamilyGlobalRankActivity,
    val binding: ActivityFamilyGlobalRankBinding,
)
