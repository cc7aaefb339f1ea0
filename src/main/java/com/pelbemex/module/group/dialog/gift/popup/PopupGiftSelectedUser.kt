/*
 * Shows a popup, tied to the given dialog, that lists mic users as gift recipients below a
 * select-all button. The view binding is inflated at construction and set as content.
 * onViewCreated then wires the list, divider and background, and it sends throttled select-all
 * clicks to GiftSelectAllConsumer together with this popup. Each time the popup is shown, the
 * select-all button is restyled from the users' isSelect flags.
 */
package com.pelbemex.module.group.dialog.gift.popup

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.media3.exoplayer.audio.SharedHelpers
import androidx.recyclerview.widget.LinearLayoutManager

import app.gift.ErrorLogConsumer
import app.gift.GiftSelectAllConsumer

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setStrokeRoundBackground
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.PopupGiftSelectedUserBinding
import com.pelbemex.service.entity.GiftMicUser
import com.jakewharton.rxbinding4.view.clicks

import razerdp.basepopup.BasePopupWindow

class PopupGiftSelectedUser(private val mContext: Context, mDialog: Dialog) : BasePopupWindow(mDialog) {

    /**
     * Holds the last value computed by updateAllSelectState; calling updateAllSelected directly
     * does not change it.
     */
    var allSelected = false
    val userAdapter by lazy { PopupSelectedUserAdapter() }
    private val selectedUsers = mutableListOf<GiftMicUser>()

    private val binding: PopupGiftSelectedUserBinding? =
        PopupGiftSelectedUserBinding.inflate(LayoutInflater.from(mContext))

    init {
        setContentView(binding?.root)
        setWidth(ContextUtils.getDimenPixelSize(GroupDimens.dp180))
        setHeight(ContextUtils.getDimenPixelSize(GroupDimens.dp300))
        setBackgroundColor(ContextUtils.getColorRes(ColorRes2.c_transparent))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding?.let {
            setShapeBackground(ColorRes2.c_FF2F323D, GroupDimens.dp12, 0, it.usersContainer)
            // Starts the button in its unselected style; showPopupWindow recomputes the real state
            // after the popup appears.
            updateAllSelected(false)
            it.usersList.layoutManager = LinearLayoutManager(mContext)
            it.usersList.adapter = userAdapter
            it.usersList.addDivider(ColorRes2.c_n9FFFFFF, paddingRes = GroupDimens.dp13)
            // Clicks on the select-all text pass through SharedHelpers.throttleFirst before they
            // reach the consumer, and errors in the stream go to ErrorLogConsumer.
            SharedHelpers.throttleFirst(TimerUtils, 0, it.allText.clicks())
                .subscribe(GiftSelectAllConsumer(this),
                    ErrorLogConsumer()
                )
            userAdapter.setList(selectedUsers)
        }
    }

    override fun showPopupWindow(anchorView: View) {
        super.showPopupWindow(anchorView)
        updateAllSelectState()
    }

    /**
     * 更新是否全选
     */
    fun updateAllSelectState() {
        // The isNotEmpty check matters because all on an empty list is true. With no users the
        // button stays unselected, with 3 of 3 selected it shows as selected, and with 2 of 3 it
        // does not.
        allSelected = userAdapter.data.isNotEmpty()
                && userAdapter.data.all { it.isSelect }
        updateAllSelected(allSelected)
    }

    /**
     * 收集所有选中的用户
     */
    fun collectSelectedUsers() {
        val selectList = mutableListOf<GiftMicUser>()
        userAdapter.data.forEach { micUser ->
            if (micUser.isSelect) {
                selectList.add(micUser)
            }
        }
        // Comparing the selected count with the adapter size tells none, all (for example 3 of 3)
        // and some apart.
        if (selectList.isEmpty()) {
            // 不做处理

        }else if (selectList.size == userAdapter.data.size) {
            // 全选

        }else {
            // 部分选择
        }
    }

    /**
     * 更新全选UI
     */
    fun updateAllSelected(isAllSelect: Boolean) {
        binding?.allText?.apply {
            // When selected, the text is white on a two-color gradient. Otherwise the text takes
            // the accent color inside an outline of the same color.
            if (isAllSelect) {
                text = ContextUtils.getStringRes(GroupStrings.str_app_gift_select_all_selected)
                setTextColor(ContextUtils.getColorRes(ColorRes2.c_FFFFFFFF))
                setGradientRadiusBackground(
                    intArrayOf(ColorRes2.c_FF8D8EFB, ColorRes2.c_FFE191FF),
                    GroupDimens.dp13
                )
            } else {
                text = ContextUtils.getStringRes(GroupStrings.str_app_gift_select_all)
                setTextColor(ContextUtils.getColorRes(ColorRes2.c_FF8D8EFB))
                setStrokeRoundBackground(
                    ColorRes2.c_FF8D8EFB, GroupDimens.dp13,
                    GroupDimens.dp1,
                    0
                )
            }
        }
    }
}
