/*
 * After each edit to the family name input, shows its length out of 16, copies the text into the
 * create activity's familyName and asks it to re-check the submit button.
 */
package com.pelbemex.module.mine.family_new

import android.text.Editable
import android.text.TextWatcher
import com.pelbemex.module.mine.databinding.ActivityFamilyNewCreateBinding

/**
 * 创建家族：标题名称长度的监听事件
 */
class TitleLengthWatcher(
    private val binding: ActivityFamilyNewCreateBinding,
    private val activity: FamilyNewCreateActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val length = binding.familyNameInput.text.length
        binding.familyNameCount.text = "$length/16"
        // Stored before updateSubmitButton, so the check sees the new name.
        activity.familyName = binding.familyNameInput.text.toString()
        activity.updateSubmitButton()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
