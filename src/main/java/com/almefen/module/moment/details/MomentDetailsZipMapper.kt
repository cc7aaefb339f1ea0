package com.almefen.module.moment.details

import com.pelbemex.service.entity.CommentBean
import com.pelbemex.service.entity.MomentDetailsZipData
import com.talsavel.http.BaseListResult

/**
 * For later reply pages: no moment is carried (momentBean is null) and refresh is false, and the
 * paging fields come straight from the list result.
 */
object MomentDetailsZipMapper : io.reactivex.rxjava3.functions.Function<BaseListResult<CommentBean>, MomentDetailsZipData> {

    override fun apply(
        t: BaseListResult<CommentBean>,
    ): MomentDetailsZipData {
        return MomentDetailsZipData(
            refresh = false,
            momentBean = null,
            commentBean = t.list,
            hasMore = t.hasMore,
            scroll = t.scroll
        )
    }
}
