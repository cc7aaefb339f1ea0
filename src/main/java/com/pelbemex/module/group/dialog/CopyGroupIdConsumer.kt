/*
 * Whenever it gets a signal, it copies the current room's dgid to the clipboard as text and shows
 * a success toast.
 */
package com.pelbemex.module.group.dialog

import com.blankj.utilcode.util.ClipboardUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.GroupStrings
import io.reactivex.rxjava3.functions.Consumer

class CopyGroupIdConsumer(private val builder: BottomSheetGroupInfoBuilder) : Consumer<Any> {
    override fun accept(t: Any) {
        ClipboardUtils.copyText(builder.enterRoomInfo.dgid.toString())
        ToastHelper.showToastRes(GroupStrings.str_app_group_info_copy_success)
    }
}
