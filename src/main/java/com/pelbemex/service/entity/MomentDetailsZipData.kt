package com.pelbemex.service.entity

/**动态详情的缓存，区分是否来自刷新获取*/
data class MomentDetailsZipData(
    val refresh:Boolean, //是否刷新
    val momentBean: MomentBean?, //动态实体
    var commentBean: List<CommentBean>?, //评论数据
    var hasMore: Boolean,
    val scroll: String?,
)
