/*
 * A plain ConstraintLayout subclass that adds no fields or behavior of its own, beyond having its
 * own type.
 */
package com.pelbemex.module.group.game.sud.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class SudGamePrepareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs)
