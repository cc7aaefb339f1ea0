package com.pelbemex.module.mine.relations

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.mine.StringRes

/**
 * Result of an action on one row of the relations list: kind 0 removed the user from the block
 * list, kind 1 cancelled a moment shield. Either way the row leaves the list.
 */
class RelationItemCallback(
    private val adapter: RelationsAdapter,
    private val position: Int,
    @Suppress("unused") private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        ToastHelper.showToastRes(StringRes.str_app_operate_success)
        if (position in adapter.data.indices) {
            adapter.removeAt(position)
        }
        return Unit
    }
}
