/*
 * An EditText that reports soft-keyboard key events, including backspace, to a listener set with
 * setSoftKeyListener. DeleteKeyConnection wraps the input connection. It turns a one-character
 * backward delete into a DEL key press and calls the listener for each key event before passing it
 * on.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText

class WiseEditText : AppCompatEditText {
    private var mOnKeyListener: View.OnKeyListener? = null

    /**
     * A null context throws NullPointerException.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        return DeleteKeyConnection(super.onCreateInputConnection(outAttrs), true)
    }

    fun setSoftKeyListener(listener: View.OnKeyListener?) {
        mOnKeyListener = listener
    }

    inner class DeleteKeyConnection(target: InputConnection?, mutable: Boolean)
        : InputConnectionWrapper(target, mutable) {

        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            if (beforeLength == 1 && afterLength == 0) {
                // The up event is sent only if the down event returned true, and the result
                // reports both.
                return sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                        sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            }

            // Longer deletions, or deletions after the cursor, pass through without reaching the
            // listener.
            return super.deleteSurroundingText(beforeLength, afterLength)
        }


        override fun sendKeyEvent(event: KeyEvent): Boolean {
            // The listener's return value is ignored, so it can observe the key but cannot consume
            // it.
            mOnKeyListener?.onKey(this@WiseEditText, event.keyCode, event)
            return super.sendKeyEvent(event)
        }
    }

}
