package com.pelbemex.base.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import io.reactivex.rxjava3.functions.Action

/**
 * Input box container: holds the screen's EditText and adds a clear button at its end. The
 * button shows while the field has text; tapping it empties the field, then runs the action
 * given to [setOnClearAction].
 */
class AppInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var clearAction: Action? = null
    private var editText: EditText? = null

    private val clearButton = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        visibility = View.GONE
        setOnClickListener {
            editText?.text?.clear()
            clearAction?.run()
        }
    }

    /** False hides the clear button for good, e.g. for a multi-line field. */
    var isTextClearable: Boolean = true
        set(value) {
            field = value
            updateClearButton()
        }

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateClearButton()
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // The first EditText added is the field the clear button serves.
        if (child is EditText && editText == null) {
            editText = child
            child.addTextChangedListener(watcher)
            updateClearButton()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Added once, after the children from the layout, so it sits at the end.
        if (clearButton.parent == null) {
            addView(clearButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        updateClearButton()
    }

    fun setOnClearAction(action: Action?) {
        clearAction = action
    }

    private fun updateClearButton() {
        val hasText = !editText?.text.isNullOrEmpty()
        clearButton.visibility = if (isTextClearable && hasText) View.VISIBLE else View.GONE
    }
}
