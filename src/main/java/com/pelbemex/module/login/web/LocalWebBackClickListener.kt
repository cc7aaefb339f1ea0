/*
 * Click handler that sends every click on a view to the host activity's back-press handling.
 */
package com.pelbemex.module.login.web

import android.content.Context
import android.view.View

class LocalWebBackClickListener(context: Context, val activity: LocalWebViewActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.onBackPressed()
    }
}
