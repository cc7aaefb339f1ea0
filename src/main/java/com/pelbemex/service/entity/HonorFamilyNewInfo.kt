package com.pelbemex.service.entity

import java.util.ArrayList

/** 荣耀家族 */
class HonorFamilyNewInfo(
    /** 成员信息 */
    val memberRank: List<RankItemModel>? = ArrayList()
) : FamilyInfoNew()
