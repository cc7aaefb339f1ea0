package com.almefen.module.moment.details

import com.pelbemex.service.entity.CommentBean
import com.pelbemex.service.entity.MomentDetailsZipData
import com.talsavel.http.BaseListResult

/**
 * For later reply pages: no moment is carried (dynamic is null) and isFirstPage is false, and the
 * paging fields come straight from the list result.
 */
object MomentDetailsZipMapper : io.reactivex.rxjava3.functions.Function<BaseListResult<CommentBean>, MomentDetailsZipData> {

    override fun apply(
        t: BaseListResult<CommentBean>,
    ): MomentDetailsZipData {
        return MomentDetailsZipData(
            isFirstPage = false,
            dynamic = null,
            commentList = t.list,
            hasMore = t.hasMore,
            scrollCursor = t.scroll
        )
    }
}
