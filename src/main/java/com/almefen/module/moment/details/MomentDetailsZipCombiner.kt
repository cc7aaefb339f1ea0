package com.almefen.module.moment.details

import com.pelbemex.service.entity.MomentBean
import com.pelbemex.service.entity.CommentBean
import com.pelbemex.service.entity.MomentDetailsZipData
import com.talsavel.http.BaseListResult

/**
 * Merges the moment and its first reply page into one result; refresh is always true here,
 * unlike MomentDetailsZipMapper.
 */
object MomentDetailsZipCombiner : io.reactivex.rxjava3.functions.BiFunction<MomentBean, BaseListResult<CommentBean>, MomentDetailsZipData> {

    override fun apply(
        t1: MomentBean,
        t2: BaseListResult<CommentBean>,
    ): MomentDetailsZipData {
        return MomentDetailsZipData(
            refresh = true,
            momentBean = t1,
            commentBean = t2.list,
            hasMore = t2.hasMore,
            scroll = t2.scroll
        )
    }
}
