/*
 * Click handler that passes any view click to the activity's back-press handling.
 */
package com.pelbemex.module.login.web

import android.content.Context
import android.view.View

/**
 * 点击返回键
 */
class BackClickListener(context: Context, private val activity: WebViewActivity) : (View) -> Unit {

    override fun invoke(it: View) {
        activity.onBackPressed()
    }
}
