package com.pelbemex.module.mine.family_new.rank

import com.pelbemex.module.mine.databinding.ActivityFamilyStartRankBinding

/**
 * The star rank screen and its view binding, handed to the selection helper so it can turn the
 * rank pager.
 */
class FamilyStarRankHolder(
    val activity: FamilyStarRankActivity,
    val binding: ActivityFamilyStartRankBinding,
)
