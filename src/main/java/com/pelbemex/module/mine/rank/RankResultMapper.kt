package com.pelbemex.module.mine.rank

import com.pelbemex.service.entity.RankItemModel
import com.talsavel.http.BaseListResult
import io.reactivex.rxjava3.functions.Function

/**
 * Gives the rank reply its element type: the wealth rank comes back as a raw stream, the others
 * typed, and the podium/list consumer reads a BaseListResult of RankItemModel.
 */
object RankResultMapper : Function<Any, BaseListResult<RankItemModel>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): BaseListResult<RankItemModel> = t as BaseListResult<RankItemModel>
}
