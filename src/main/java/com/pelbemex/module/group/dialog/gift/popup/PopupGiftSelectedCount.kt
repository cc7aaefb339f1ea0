/*
 * Shows a narrow dropdown of gift counts in a popup tied to the given dialog. Its content is a
 * vertical RecyclerView with dividers and a dark rounded background. The rows come from the
 * sendGiftNum list of the system config stream and are replaced on each emission that carries such
 * a list.
 */
package com.pelbemex.module.group.dialog.gift.popup

import android.app.Dialog
import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.SystemConfigManager
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.dialog.gift.moment.GiftCountListener

import razerdp.basepopup.BasePopupWindow

class PopupGiftSelectedCount(mContext: Context, mDialog: Dialog): BasePopupWindow(mDialog) {
    val adapter by lazy { PopupSelectedCountAdapter() }
    var countState: GiftCountListener? = null
    init {
        setContentView(
            RecyclerView(mContext).apply {
                layoutManager = LinearLayoutManager(mContext)
                // The qualified reference is needed because, inside this apply block, a bare
                // adapter means the RecyclerView's own property.
                adapter = this@PopupGiftSelectedCount.adapter
                addDivider(ColorRes2.c_n9FFFFFF, paddingRes = GroupDimens.dp0)
                setShapeBackground(ColorRes2.c_FF2F323D, GroupDimens.dp4, 0, this)
            }
        )
        setWidth(ContextUtils.getDimenPixelSize(GroupDimens.dp64))
        // Only the height is capped, so a short list shrinks the popup while a longer one scrolls
        // within dp170.
        setMaxHeight(ContextUtils.getDimenPixelSize(GroupDimens.dp170))
        setBackgroundColor(ContextUtils.getColorRes(ColorRes2.c_transparent))

        // Only a non-null config with a non-null count list fills the rows.
        SystemConfigManager.instance.systemConfig
            .subscribeWithDefaults { secondState ->
                secondState?.sendGiftNum?.let {
                    adapter.setList(it)
                }
            }
    }
}
