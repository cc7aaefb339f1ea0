package widget

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.pelbemex.base.R

/**
 * A plain loading dialog over the given context, shown while a request runs.
 */
class ImCallbackHolder(context: Context) : Dialog(context, R.style.DialogFullScreen) {

    init {
        setContentView(R.layout.dialog_loading)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** The text the dialog shows under its animation; applied by [setUI]. */
    private var message: String? = null

    fun showLoading() {
        show()
    }

    fun showDialog() {
        show()
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    /** Puts the current [message] on the dialog. */
    fun setUI() {
        findViewById<TextView>(R.id.loading_message)?.text = message
    }
}
