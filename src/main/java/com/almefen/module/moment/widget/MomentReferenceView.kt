/*
 * Card that shows a referenced moment. It inflates its layout into itself when created.
 * bindReferData decides from the moment's id whether the card is shown, and gives it a rounded
 * gray background when it is.
 */
package com.almefen.module.moment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.service.entity.MomentBean
import com.almefen.module.moment.ColorRes2
import com.almefen.module.moment.LayoutResources
import com.almefen.module.moment.MomentDimens

class MomentReferenceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Holds the last bound bean, which may be null.
     */
    private var forwardInfo: MomentBean? = null

    init {
        View.inflate(context, LayoutResources.item_moment_reference, this)
        initView()
        initEvents()
    }

    private fun initEvents() {
    }

    private fun initView() {
    }

    fun bindReferData(forwardInfo: MomentBean?) {
        this.forwardInfo = forwardInfo
        // A null bean, or a mid of zero or below, hides the card; for example, a mid of 42 shows
        // it.
        if ((forwardInfo?.mid ?: 0L) <= 0L) {
            setGone()
        } else {
            setVisible()
            setRadiusBackground(ColorRes2.c_FFF3F3F3, MomentDimens.dp15)
        }
    }


}
