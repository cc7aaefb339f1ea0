/*
 * Click listener for the back button that finishes the activity owning the given context, through
 * ContextUtils.finishActivity.
 */
package com.pelbemex.module.login.login.password

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class BackClickHandler(private val context: Context) : Function1<View, Unit> {
    override fun invoke(view: View) {
        ContextUtils.finishActivity(context)
    }
}
