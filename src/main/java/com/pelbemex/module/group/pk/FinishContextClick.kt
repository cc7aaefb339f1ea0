/*
 * Click handler: finishes the activity tied to the stored context and does nothing with the view.
 */
package com.pelbemex.module.group.pk

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class FinishContextClick(private val context: Context) : (View) -> Unit {
    override fun invoke(it: View) {
        ContextUtils.finishActivity(context)
    }
}
