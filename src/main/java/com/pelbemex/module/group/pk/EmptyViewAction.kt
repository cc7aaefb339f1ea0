/*
 * Implements a (View) -> Unit callback whose invoke has an empty body, so calling it leaves the
 * view unchanged.
 */
package com.pelbemex.module.group.pk

import android.content.Context
import android.view.View

internal class EmptyViewAction(
    //传递上下文进来
    context: Context
) : (View) -> Unit {

    override fun invoke(view: View) {


    }

}
