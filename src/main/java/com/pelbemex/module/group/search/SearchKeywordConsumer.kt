/*
 * On each emission, removes the value cached under cache_search_keyword and then asks the
 * GroupSearchActivity it was given to refresh its keyword list.
 */
package com.pelbemex.module.group.search

import com.pelbemex.base.exts.removeCachedValue

class SearchKeywordConsumer<T> (private val activity: GroupSearchActivity) : io.reactivex.rxjava3.functions.Consumer<Unit> {
    override fun accept(it: Unit) {
        removeCachedValue("cache_search_keyword")
        activity.refreshKeywordList()
    }
}
