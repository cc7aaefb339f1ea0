/*
 * On each text change, pushes false to the activity's send relay, and trims text longer than 2000
 * characters after showing a toast.
 */
package com.almefen.module.moment.publish

import android.widget.EditText
import com.pelbemex.base.exts.ToastHelper
import com.almefen.module.moment.MomentStringRes
import com.almefen.module.moment.utils.TextWatcherAdapter

class MaxLengthTextWatcher(
    private val activity: PublishMomentActivity,
    private val editText: EditText
) : TextWatcherAdapter() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.sendEnabledRelay.accept(false)
        // Cut the input back to the 2000-character limit
        if (s != null && s.length > 2000) {
            ToastHelper.showToastRes(MomentStringRes.str_app_moment_input_max)
            // Deleting from index 2000 to the end keeps the first 2000 characters, so pasting up
            // to 2050 removes the last 50.
            editText.editableText.replace(2000, s.length, "")
        }
    }
}
