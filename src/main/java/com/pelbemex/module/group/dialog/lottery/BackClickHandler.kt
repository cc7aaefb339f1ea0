/*
 * Click handler that finishes the activity behind the given context, whichever view was clicked.
 */
package com.pelbemex.module.group.dialog.lottery

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.finishActivity

class BackClickHandler(val context: Context) : (View) -> Unit {

    override fun invoke(it: View) {
        context.finishActivity()
    }
}
