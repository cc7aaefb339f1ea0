package com.pelbemex.module.group.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.widget.group.GroupBottomLayout

/**
 * Root layout of the room screen; gives its children the room's bottom bar.
 */
class GroupConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    fun groupBottomLayout(): GroupBottomLayout? = findViewById(GroupViewIds.roomBottomContainer)
}
