/*
 * Is a LinearLayout subclass that adds no behaviour beyond its constructors.
 */
package com.pelbemex.module.group.widget.group

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class GroupRightLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
