/*
 * Builds the bottom sheet used by BenefitsDialogManager. When content is created it adds a
 * full-size PelbemexDWebView to the binding's root and registers a DSJsApi bridge that reports
 * back through the WebViewCallback methods here, then loads the URL. Page callbacks are routed
 * into the manager singleton: page finished destroys the sheet, while back and reload requests
 * only dismiss it. Dismissal posts the benefits-dismiss event, and release2 is the teardown the
 * manager runs before dropping this builder.
 */
package com.pelbemex.module.group.new_hand

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.pelbemex.base.widget.webview.DSJsApi
import app.eventbus.EventType
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.widget.webview.PelbemexDWebView
import com.pelbemex.base.widget.webview.WebViewCallback
import com.pelbemex.module.group.databinding.FragmentNewBenefitsLayoutBinding
import com.pelbemex.service.entity.JsDataState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout

class NewBenefitsBottomSheetBuilder(private val mContext: Context, private val loadUrl: String) :
    BaseQMUIBottomSheetBuilder<NewBenefitsBottomSheetBuilder, FragmentNewBenefitsLayoutBinding>(mContext, FragmentNewBenefitsLayoutBinding::inflate), WebViewCallback {

    /**
     * Created inside the runOnUiThread block in onCreateContent and wiped and destroyed in
     * release2.
     */
    private var webView: PelbemexDWebView? = null

    override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        val binding = binding as FragmentNewBenefitsLayoutBinding
        AppExecutors.runOnUiThread {
            webView = PelbemexDWebView(mContext).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                addJavascriptObject(DSJsApi(this@NewBenefitsBottomSheetBuilder), null)
            }
            binding.viewRoot.addView(webView)
        }
        // Loads only if the runOnUiThread block above has already assigned webView. While webView
        // is still null this call does nothing.
        webView?.loadUrl(loadUrl)
    }

    override fun onPageFinished() {
        // A finished page tears down the whole sheet through the manager, including this builder's
        // own release2.
        BenefitsDialogManager.getSharedInstance().destroyBenefitsDialog()
    }

    override fun onBack() {
        webView?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onMessage(data: String?) {

    }

    override fun onDataState(state: JsDataState?) {

    }

    override fun canGoBack(): Boolean {
        BenefitsDialogManager.getSharedInstance().dismissBenefitsDialog()
        return true
    }

    override fun onRefresh() {

    }

    override fun onDismiss() {
        super.onDismiss()
        // Sent on every dismissal. The dialog fragment posts the same event when it closes.
        postEvent(EventType.APP_NEW_BENEFITS_DIALOG_DISMISS)
    }

    override fun onBottomSlideSheetCallback(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context,
        slideOffset: Float,
        bottomSheetView: View
    ) {
        super.onBottomSlideSheetCallback(bottomSheet, rootLayout, context, slideOffset, bottomSheetView)
    }
    
    
    override fun onBottomStateChangedSheetCallback(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context,
        newState: Int,
        bottomSheetView: View
    ) {
        super.onBottomStateChangedSheetCallback(bottomSheet, rootLayout, context, newState, bottomSheetView)
        when (newState) {
            // Only full expansion tells the web view it is shown. Other states reach only the base
            // class.
            BottomSheetBehavior.STATE_EXPANDED -> webView?.onWebViewShow()
        }
    }

    override fun onReload() {
        // A reload request closes the sheet but keeps the builder and web view for the next show.
        BenefitsDialogManager.getSharedInstance().dismissBenefitsDialog()
    }

    override fun setLoading(isLoading: Boolean) {
        
    }

    fun release2() {
        // The order is: sheet callbacks are cleared and the base is released, then the web view's
        // cache, history and form data are wiped and the view is destroyed. Last, the container is
        // emptied and the binding is unbound.
        clearBottomSheetCallbacks()
        release()
        webView?.apply {
            isFocusable = true
            clearCache(true)
            removeAllViews()
            clearHistory()
            clearFormData()
            destroy()
        }
        val binding = binding as FragmentNewBenefitsLayoutBinding
        binding.viewRoot.removeAllViews()
        binding.unbind()
    }

}
