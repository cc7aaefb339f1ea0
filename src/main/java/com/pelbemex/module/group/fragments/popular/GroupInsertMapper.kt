package com.pelbemex.module.group.fragments.popular

import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.banner.BannerBaseItem
import com.talsavel.http.BaseListResult
import io.reactivex.rxjava3.functions.Function

// Inserts a group built from the extra list at position 4 when the page is long enough
internal object GroupInsertMapper : Function<Pair<BaseListResult<Group>, List<BannerBaseItem>>, BaseListResult<Group>> {

    override fun apply(pair: Pair<BaseListResult<Group>, List<BannerBaseItem>>): BaseListResult<Group> {
        val listData = pair.first
        val nuxtData = pair.second
        // Pages with a count below 4 and an empty extra list pass through unchanged; otherwise the
        // first list is changed in place.
        if (listData.count >= 4 && nuxtData.isNotEmpty()) {
            (listData.list as? MutableList<Group>)?.add(4, Group.createGroup(nuxtData.toMutableList()))
        }
        return listData
    }
}
