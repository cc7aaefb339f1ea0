/*
 * Hosts a single PelbemexDWebView inside webContainer and tears it down together with the
 * fragment's view. initView builds the web view with a transparent background, starts
 * WebViewStateJob on it, and adds it to the container. It then starts WebPageInfoJob. Both jobs
 * run in the view lifecycle scope, so they are cancelled when the view is destroyed. The page to
 * show comes from the arguments that create puts in place.
 */
package com.pelbemex.module.login.web

import app.adapters.consumeWindowInsets
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pelbemex.base.widget.webview.PelbemexDWebView
import com.pelbemex.module.login.LayoutIds
import com.pelbemex.module.login.databinding.FragmentWebContainerBinding
import com.pelbemex.module.login.vm.WebViewViewModel
import com.pelbemex.service.entity.local.WebPageInfo
import dev.braletia.vbpd.fragmentViewBinding
import kotlinx.coroutines.launch

class WebViewFragment : Hilt_WebViewFragment(LayoutIds.fragment_web_container) {
    private val bindingDelegate = fragmentViewBinding<WebViewFragment, FragmentWebContainerBinding>(FragmentWebContainerBinding::bind)
    private val binding: FragmentWebContainerBinding by bindingDelegate
    /**
     * Holds the web view only between initView and the view's destruction, when the observer
     * clears it.
     */
    var webView: PelbemexDWebView? = null
    val viewModel: WebViewViewModel by viewModels()

    override fun onFirstResume() {
    }

    override fun initView() {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            val view: PelbemexDWebView = PelbemexDWebView(activity).apply {
                setBackgroundColor(Color.TRANSPARENT)
            }
            viewLifecycleOwner.lifecycleScope.launch { WebViewStateJob(view) }
            webView = view
            with(webContainer){
                addView(view)
                consumeWindowInsets()
            }
            // This job starts only after the web view is in the container and stored in webView.
            viewLifecycleOwner.lifecycleScope.launch { WebPageInfoJob() }

            // Observes the view's lifecycle, so teardown runs each time the view is
            // destroyed. The WebView is detached from the container before destroy().
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    webContainer.removeAllViews()
                    webView?.destroy()
                    // Clearing the field drops the reference to the destroyed view, so a later
                    // view starts again with a fresh instance.
                    webView = null
                }
            })
        }
    }

    companion object {
        /** A page fragment for [webInfo]; the view model reads it back from the arguments under "web_info". */
        fun create(webInfo: WebPageInfo): WebViewFragment = WebViewFragment().apply {
            arguments = Bundle().apply { putParcelable("web_info", webInfo) }
        }
    }


}
