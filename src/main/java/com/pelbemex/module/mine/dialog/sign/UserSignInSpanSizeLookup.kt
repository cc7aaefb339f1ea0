/*
 * Gives grid positions 0 to 5 one span each and every later position two spans.
 */
package com.pelbemex.module.mine.dialog.sign

import androidx.recyclerview.widget.GridLayoutManager

class UserSignInSpanSizeLookup: GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // 前 6 项占 1 格，其余项占 2 格
        return if(position < 6) 1 else 2
    }
}
