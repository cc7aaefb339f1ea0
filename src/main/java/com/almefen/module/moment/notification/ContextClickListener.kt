/*
 * Click handler usable as a (View) -> Unit lambda that ignores the tapped view and finishes the
 * activity through ContextUtils using the stored context.
 */
package com.almefen.module.moment.notification

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextClickListener(val context: Context) : (View) -> Unit {
    override fun invoke(view: View) {
        ContextUtils.finishActivity(context)
    }
}
