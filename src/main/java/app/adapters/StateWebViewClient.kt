/*
 * Reports the end of page loading into a shared state flow. Both a finished page and a received
 * error set the flow to FINISH, so observers stop waiting either way.
 */
package app.adapters

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelbemex.service.entity.event.PageState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class StateWebViewClient(private val pageState: MutableStateFlow<PageState>) : WebViewClient() {

    override fun onPageFinished(
        view: WebView?,
        url: String?
    ) {
        super.onPageFinished(view, url)
        pageState.update { PageState.FINISH }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Errors also end loading, so a page that fails does not stay in LOADING.
        pageState.update { PageState.FINISH }
    }
}
