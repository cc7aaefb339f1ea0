/*
 * Routes one outcome of the medal-list request into ObtainedMedalBottomSheet's adapter; the sheet
 * creates one instance per type for each request.
 */
package com.pelbemex.module.mine.medal.old.dialog

import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.mine.R
import com.pelbemex.service.entity.AppMedalModel

class MedalDialogCallback(
    private val dialog: ObtainedMedalBottomSheet,
    private val type: Int
) :
    (Any) -> Unit {
    companion object {
        const val TYPE_ERROR = 0
        const val TYPE_SUCCESS = 1
    }

    override fun invoke(value: Any) {
        // Any type other than TYPE_ERROR takes the success branch, where value must be a
        // List<AppMedalModel> or the cast throws.
        when (type) {
            TYPE_ERROR -> {
                (value as Throwable).printStackTrace()
                dialog.adapter.showEmptyView(
                    textRes = R.string.str_app_medals_empty,
                    topPadding = scaleWidth(80)
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val medalListModel = (value as List<AppMedalModel>)
                dialog.adapter.setList(medalListModel)
                // The empty view is set on both paths, with the same text and padding.
                dialog.adapter.showEmptyView(
                    textRes = R.string.str_app_medals_empty,
                    topPadding = scaleWidth(80)
                )
            }
        }
    }
}
