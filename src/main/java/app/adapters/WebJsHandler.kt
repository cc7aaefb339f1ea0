/*
 * Handles bridge callbacks from a web page hosted in a fragment. Refresh, reload, page-finished
 * and back-check events close the nearest dialog that contains the fragment. A message carrying an
 * animation URL opens a preview through the mine provider. closeDialog dismisses the fragment
 * itself when it is a dialog, and otherwise walks up the parent fragments; its result is also the
 * answer to canGoBack.
 */
package app.adapters

import android.graphics.Color
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.pelbemex.base.widget.webview.WebViewCallback
import app.chat.message.CallbackSupplier
import com.pelbemex.service.entity.JsDataState
import com.pelbemex.service.entity.app.GiftPagType
import com.pelbemex.service.entity.local.PreviewAnimData
import kotlin.random.Random
import kotlin.random.nextInt
import org.json.JSONObject
import router.AppRouter as AppServices

class WebJsHandler(
    private val fragment: Fragment,
    private val webView: WebView
) : WebViewCallback {

    /**
     * The seed is fixed, so every WebJsHandler produces the same sequence of preview ids.
     */
    private val random = Random(Int.MAX_VALUE)

    override fun onRefresh() {
        closeDialog()
    }

    override fun onPageFinished() {
        closeDialog()
    }

    override fun onBack() {
        webView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onReload() {
        closeDialog()
    }

    /**
     * Returns true when a dialog was dismissed and false when no dialog was found.
     */
    override fun canGoBack(): Boolean {
        return closeDialog()
    }

    override fun onMessage(data: String?) {
        runCatching {
            // A null message returns without effect. Malformed JSON, or a missing loopUrl or loop
            // key, throws; runCatching swallows the error, so no preview is shown.
            val rootJsonObject = JSONObject(data ?: return)
            val loopUrl = rootJsonObject.getString("loopUrl")
            val loop = rootJsonObject.getInt("loop")
            // Looping is turned on only when loop is exactly 1; any other number plays once.
            val previewAnimData = PreviewAnimData(
                id = random.nextInt(0..Int.MAX_VALUE),
                svga = loopUrl,
                loop = loop == 1,
                typ = GiftPagType.GIFT.value,
            )
            AppServices.mineProvider?.showPreview(
                previewAnimData,
                fragment.childFragmentManager,
                CallbackSupplier(0)
            )
        }
    }

    override fun onDataState(state: JsDataState?) {
        // do nothing
    }

    override fun setLoading(loading: Boolean) {
        // do nothing
    }

    fun closeDialog(): Boolean {
        return if(fragment is DialogFragment) {
            fragment.dismissAllowingStateLoss()
            true
        } else {
            dismissDialogAncestor(fragment)
        }
    }

    companion object {
        @JvmStatic
        fun dismissDialogAncestor(fragment: Fragment) : Boolean {
            // 1. 获取父 Fragment（宿主）
            val parent = fragment.parentFragment ?: return false

            // 2. 如果这一层是对话框，就关掉它
            if (parent is DialogFragment) {
                parent.dismissAllowingStateLoss()
                return true
            }
            // 3. 如果不是，继续往上层找
            return dismissDialogAncestor(parent)
        }

    }
}
