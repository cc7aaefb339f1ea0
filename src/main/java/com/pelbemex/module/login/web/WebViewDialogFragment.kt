/*
 * A full-screen dialog that hosts a web page with its own WebViewViewModel. initView ties the
 * binding to the view lifecycle and closes the dialog on a throttled tap of imageView. It also
 * starts two coroutines in lifecycleScope, one sizing the dialog from the binding and one loading
 * the page.
 */
package com.pelbemex.module.login.web

import app.adapters.setThrottledClickListener
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelbemex.base.utils.setWindowLayout
import com.pelbemex.module.login.LayoutIds
import com.pelbemex.module.login.StyleIds
import com.pelbemex.module.login.databinding.DialogFragmentWebViewBinding
import com.pelbemex.module.login.vm.WebViewViewModel
import dev.braletia.vbpd.fragmentViewBinding
import kotlinx.coroutines.launch

class WebViewDialogFragment : Hilt_WebViewDialogFragment(LayoutIds.dialog_fragment_web_view) {

    private val bindingDelegate = fragmentViewBinding<WebViewDialogFragment, DialogFragmentWebViewBinding>(DialogFragmentWebViewBinding::bind)
    private val binding: DialogFragmentWebViewBinding by bindingDelegate
    val viewModel: WebViewViewModel by viewModels()

    override fun initView() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.imageView.setThrottledClickListener(500L) {
            // Because of the allowing-state-loss variant, the close does not throw if the tap
            // arrives after instance state has been saved.
            dismissAllowingStateLoss()
        }
        
        lifecycleScope.launch { DialogSizeLauncher(this@WebViewDialogFragment, binding).launch() }

        lifecycleScope.launch { WebPageLauncher(this@WebViewDialogFragment).launch() }
    }

    override fun onFirstResume() {
    }

    companion object {}

    override fun onStart() {
        super.onStart()

        // Runs in onStart, after the dialog window exists, so the layout change applies to a real
        // window.
        setWindowLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, StyleIds.DialogFullScreen)
    }

}
