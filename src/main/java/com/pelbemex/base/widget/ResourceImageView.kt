/*
 * Shows a gender icon chosen by UserUtils.genderIconRes. The view starts hidden and stays hidden
 * when that lookup returns 0.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.showPlaceholder

class ResourceImageView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    init{
        setGone()
    }

    fun bindGender(gender:Int){
       val resId=UserUtils.genderIconRes(gender)
        // A 0 id hides the view instead of loading a placeholder.
        if(resId==0){
            setGone()
        } else {
            showPlaceholder(resId)
            setVisible()
        }
    }

}
