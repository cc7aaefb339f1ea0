/*
 * Gives dialog fragments a shared bottom-anchored frame: full width, content height by default, a
 * set window animation, and a title plus a left button that dismisses the dialog.
 * createContentView inflates the frame binding, and preInitViews then places the subclass's view
 * from createBottomContentView into bottomContent.
 */
package com.pelbemex.base.dialog.base

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.pelbemex.base.DialogStyle
import com.pelbemex.base.basic.BaseDialogFragment
import com.pelbemex.base.databinding.BaseBottomDialogFragmentLayoutBinding

abstract class BaseBottomDialogFragment : BaseDialogFragment() {

    var binding: BaseBottomDialogFragmentLayoutBinding? = null

    final override fun getWindowAnimations(): Int {
        return DialogStyle.lucky_reward
    }

    final override fun getWidthParam(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    /**
     * Left open, unlike width and gravity, so a subclass can give a set or full height instead.
     */
    override fun getHeightParam(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    final override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Does nothing if createContentView has not yet set binding.
     */
    final override fun preInitViews(view: View) {
        binding?.apply {
            val contentView = createBottomContentView(layoutInflater)
            bottomContent.addView(contentView)

            btnLeft.setOnClickListener {
                dismiss()
            }
        }
    }

    abstract fun createBottomContentView(inflater: LayoutInflater): View

    fun setTitle(title: String?) {
        binding?.tvTitle?.text = title
    }

    final override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = BaseBottomDialogFragmentLayoutBinding.inflate(layoutInflater)
        return binding?.root
    }
}
