// Stand-in for MultiStatePage's ErrorState: an error page whose view, when clicked, runs the retry listener.
package com.zy.multistatepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

class ErrorState : MultiState() {
    private var retryListener: (() -> Unit)? = null

    fun retry(listener: () -> Unit) {
        retryListener = listener
    }

    fun onRetryClick(view: View) {
        retryListener?.invoke()
    }

    /**
     * The error page here is a bare TextView reading Retry, where the library's ErrorState
     * inflates its own error layout.
     */
    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        TextView(context).apply { text = "Retry" }

    override fun onViewCreated(view: View) {
        view.setOnClickListener { onRetryClick(it) }
    }
}
