/*
 * Reacts once an edit has been applied to the search field and rebuilds the dialog's state from
 * the whole current text rather than from the changed range. This is why the before and on
 * callbacks are left empty.
 */
package app.dispatch

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.pelbemex.module.mine.DrawableRes
import com.pelbemex.module.mine.databinding.SearchUserInfoDialogBinding
import com.pelbemex.module.mine.dialog.SearchUserDialogFragment

/**
 * 搜索输入监听：按输入内容切换清除图标的显示以及搜索按钮的背景和可点击状态
 */
class SearchUserTextWatcher(val binding: SearchUserInfoDialogBinding,
                            val fragment: SearchUserDialogFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        with(s.toString()) {
            binding.ivClear.visibility = if (isNotEmpty()) View.VISIBLE else View.GONE
            // Any edit clears a previous search error, even one that leaves the field empty.
            fragment.showSearchError(false)
            // Only emptiness matters here: one typed character enables the button and switches it
            // to the enabled gradient, and deleting it reverts both.
            val isEnable = isNotEmpty()
            val background = if (isEnable) DrawableRes.basic_gradient_next_btn_enable_shape else DrawableRes.basic_gradient_next_btn_shape
            // If binding5 or btnSearch is null, the button keeps its old state while the clear
            // icon still updates.
            fragment.binding5?.btnSearch?.apply {
                setBackgroundResource(background)
                isEnabled = isEnable
                isClickable = isEnable
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}
