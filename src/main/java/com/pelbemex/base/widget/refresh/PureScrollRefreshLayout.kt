package com.pelbemex.base.widget.refresh

import android.content.Context
import android.util.AttributeSet

/**
 * A refresh layout in pure scroll mode: it only gives the over-scroll bounce, with no refresh or
 * load-more actions.
 */
class PureScrollRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : XRefreshLayout(context, attrs) {
    init {
        setEnablePureScrollMode(true)
    }
}
