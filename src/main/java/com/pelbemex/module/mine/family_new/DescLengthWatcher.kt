/*
 * After each edit to the family announcement input, shows its length out of 300 and asks the
 * create activity to re-check its submit button.
 */
package com.pelbemex.module.mine.family_new

import android.text.Editable
import android.text.TextWatcher
import com.pelbemex.module.mine.databinding.ActivityFamilyNewCreateBinding

/**
 * 创建家族：描述内容长度的监听事件
 */
class DescLengthWatcher(
    private val binding: ActivityFamilyNewCreateBinding,
    private val activity: FamilyNewCreateActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Reads the bound input rather than s, so 120 characters display as "120/300".
        val length = binding.familyAnnouncementInput.text.length
        binding.familyAnnouncementCount.text = "$length/300"
        activity.updateSubmitButton()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
