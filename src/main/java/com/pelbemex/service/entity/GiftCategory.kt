/*
 * Holds a category's gifts, either as a flat list or as activity groups that each pair a banner
 * with gifts. Construction stamps the category type onto every gift, and the show list and paging
 * read the flat list first.
 */
package com.pelbemex.service.entity

data class GiftCategory(
    val categoryType: Int = 0,
    val categoryName: String = "",
    val tabColors: List<String> = arrayListOf(),
    var list: List<GiftInfo> = emptyList(),
    var subCateGift: List<GiftCategory>  = emptyList(),
    val categoryRuby: Int = 0,
    var activityList: List<ActivityGiftItem> = emptyList(),
    val canSort: Boolean = false, // 分类是否可以 排序
    val sort:Int = Sort.NORMAL.value, // 分类排序值
) {

    private var bannerAndGiftList: MutableList<Any> = mutableListOf()

    /**
     * Runs only at construction, so gifts assigned later through the var lists keep their own
     * categoryType.
     */
    init {
        list.forEach {
            it.categoryType = categoryType
        }
        activityList.forEach { item ->
            item.giftList.forEach {
                it.categoryType = categoryType
            }
        }
    }

    fun checkGiftInCategory(gift: GiftInfo): Boolean {
        return list.contains(gift) || activityList.firstOrNull { it.giftList.contains(gift) } != null
    }

    fun getShowItemList(): List<Any> {
        return if (list.isNotEmpty()) {
            list
        } else {
            // Built once and then reused, so later changes to activityList are not reflected.
            if (bannerAndGiftList.isEmpty()) {
                for (item in activityList) {
                    bannerAndGiftList.add(item.banner)
                    bannerAndGiftList.addAll(item.giftList)
                }
            }
            bannerAndGiftList
        }
    }

    fun isContainerTopGift(): Boolean {
        return list.isContainerTopGift()
    }

    fun isRubyCategory(): Boolean {
        return categoryRuby == 1
    }

    // 每页 8 个礼物，置顶礼物单独占一页
    fun pageSize(): Int = list.size.minus(takeSplitSize()).let { if (it < 0) 0 else it }.let {
        // For example, 14 gifts with top gifts leave 9, giving 1 full page, 1 split page and 1
        // partial page, which is 3 in all.
        it.div(8).plus(if (takeSplitSize() > 0) 1 else 0).plus(
            if (it.mod(8) > 0) 1 else 0
        )
    }

    // 含置顶礼物时，前 5 个单独成页
    fun takeSplitSize(): Int {
        return if (isContainerTopGift()) 5 else 0
    }
}
