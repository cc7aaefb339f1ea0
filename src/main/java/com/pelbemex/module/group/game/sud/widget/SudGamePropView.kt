/*
 * Inflates prop_show_layout into this LinearLayout and keeps references to the icon image and the
 * number text, which are looked up once after inflation.
 */
package com.pelbemex.module.group.game.sud.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds

class SudGamePropView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var iconView: ImageView? = null
    private var numView: TextView? = null

    init {
        inflate(context, LayoutIds.prop_show_layout, this)
        assignView()
    }

    /**
     * This runs after inflate in init, so the ids resolve against the inflated layout. A missing
     * id leaves its field null.
     */
    private fun assignView() {
        iconView = findViewById(GroupViewIds.propIconIv)
        numView = findViewById(GroupViewIds.propNumTv)
    }

}
