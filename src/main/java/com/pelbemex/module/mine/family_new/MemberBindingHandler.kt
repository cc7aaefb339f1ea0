/*
 * Handles two controls of the member page, chosen by mode. Mode 0 takes a Boolean and gives the
 * title's right text one of two fixed colours. Other modes clear the search input, drop its focus
 * and hide the keyboard.
 */
package com.pelbemex.module.mine.family_new

import android.graphics.Color
import android.view.View
import com.pelbemex.module.mine.databinding.ActivityFamilyNewMemberBinding
import com.blankj.utilcode.util.KeyboardUtils

/**
 * 家族成员：页面控件 的 事件处理
 * mode = 0: 根据 Boolean 切换右上角文字颜色
 * mode = 1: 点击后清空输入框并取消焦点
 */
class MemberBindingHandler(
    private val binding: ActivityFamilyNewMemberBinding,
    private val mode: Int
) : (Any?) -> Unit {

    override operator fun invoke(data: Any?) {
        when(mode){
            0 -> {
                data as Boolean
                if (data) {
                    binding.titleRightText.setTextColor(Color.parseColor("#FF3B30"))
                } else {
                    binding.titleRightText.setTextColor(Color.parseColor("#A47B1A"))
                }
            }
            else -> {
                // The clicked view is only type-checked. The keyboard is hidden for the search
                // input itself, since it is the also receiver.
                data as View
                binding.inputIdEditText.also {
                    it.setText("")
                    it.clearFocus()
                }.also { KeyboardUtils.hideSoftInput(it) }
            }
        }
    }

}
