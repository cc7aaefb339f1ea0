/*
 * Click handler that ignores the clicked view and finishes the activity behind the stored context
 * through ContextUtils.
 */
package com.pelbemex.module.group.music

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextCloseClickListenerB(
    private val context: Context
) : (View) -> Unit
{
    override fun invoke(view: View)
    {
        ContextUtils.finishActivity(context)
    }
}
