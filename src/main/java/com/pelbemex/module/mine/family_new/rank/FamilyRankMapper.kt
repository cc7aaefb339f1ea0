package com.pelbemex.module.mine.family_new.rank

import com.pelbemex.service.entity.FamilyInfoNew
import com.pelbemex.service.entity.RankFamilyNew
import io.reactivex.rxjava3.functions.Function

/**
 * Takes the ranked families out of the family ranking reply; a missing list gives an empty one.
 */
class FamilyRankMapper : Function<RankFamilyNew, List<FamilyInfoNew>> {

    override fun apply(t: RankFamilyNew): List<FamilyInfoNew> = t.list ?: emptyList()

    companion object {
        @JvmField
        val INSTANCE = FamilyRankMapper()
    }
}
