package com.pelbemex.module.group.rank

import com.pelbemex.module.group.databinding.ActivityAppRankBinding

// 存储 activity 和 binding 引用
class ActivityBindingHolder(
    val activity: AppRankActivity,
    val binding: ActivityAppRankBinding
)
