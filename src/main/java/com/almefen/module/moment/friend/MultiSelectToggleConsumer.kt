/*
 * Flips the friend list between its two select modes on each Rx emission, then restyles the toggle
 * button to match the new mode. The button's color and label both follow the flipped flag.
 * updateSelectMode is called last, so the activity acts on the new value.
 */
package com.almefen.module.moment.friend

import android.widget.Button
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess
import com.pelbemex.base.exts.elseThen
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringResFrom
import com.almefen.module.moment.MomentColorRes
import com.almefen.module.moment.MomentStringRes
import io.reactivex.rxjava3.functions.Consumer

class MultiSelectToggleConsumer<T : Any>(
    val activity: FriendListActivity,
    private val button: Button,
) : Consumer<T> {

    override fun accept(t: T) {
        t as Unit
        with(activity) {
            val result = selectMode
            selectMode = !result
            // result holds the old mode. If the list was not in select mode (result false), the
            // color comes from c_999999; otherwise the OtherwiseBranch is resolved by elseThen to
            // c_FF23DEBB.
            val color = when {
                !result -> ResultSuccess(getColorRes(MomentColorRes.c_999999))
                else -> OtherwiseBranch
            }.elseThen { getColorRes(MomentColorRes.c_FF23DEBB) }
            button.setTextColor(color)
            // The label reads the new selectMode: the cancel string while select mode is on, the
            // multi string otherwise.
            val text = when {
                selectMode -> ResultSuccess(getStringResFrom(MomentStringRes.str_app_friend_list_cancel))
                else -> OtherwiseBranch
            }.elseThen { getStringResFrom(MomentStringRes.str_app_friend_list_multi) }
            button.text = text
            updateSelectMode(selectMode)
        }
    }
}
