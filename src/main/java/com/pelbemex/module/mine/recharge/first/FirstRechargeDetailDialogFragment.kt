/*
 * Shows a full-screen dialog holding a web page whose URL reaches it through the view model's
 * pageUrl flow. initView wires everything up. An empty URL dismisses the dialog, and each other
 * URL is loaded into a transparent PelbemexDWebView placed in a container sized to the screen
 * width. The webView reference lives from initView until the fragment's lifecycle is destroyed,
 * when it is cleared.
 */
package com.pelbemex.module.mine.recharge.first

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.widget.webview.PelbemexDWebView
import com.pelbemex.module.group.dialog.gift.pelnovel.DialogTouchListener
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.MineStyle
import com.pelbemex.module.mine.databinding.DialogFragmentFirstRechargeDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import dev.braletia.vbpd.fragmentViewBinding
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.ScreenUtils

@AndroidEntryPoint
class FirstRechargeDetailDialogFragment :
    Hilt_FirstRechargeDetailDialogFragment(LayoutIds.dialog_fragment_first_recharge_detail) {
    companion object {
        /** The page to show travels as page_key_url, which the view model reads back. */
        fun newInstance(url: String): FirstRechargeDetailDialogFragment = FirstRechargeDetailDialogFragment().apply {
            arguments = Bundle().apply { putString("page_key_url", url) }
        }
    }

    /**
     * BindingFactory binds through requireView, so the binding may only be used once the
     * fragment's view exists, as it is in initView.
     */
    private val binding by fragmentViewBinding(
        BindingFactory()
    )
    private val viewModelDelegate by viewModels<FirstRechargeDetailViewModel>()
    val viewModel: FirstRechargeDetailViewModel get() = viewModelDelegate

    /**
     * Set in initView and reset to null on destroy, so any caller must handle null.
     */
    var webView: PelbemexDWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why it goes in onCreate
        // rather than later.
        setStyle(STYLE_NORMAL, MineStyle.DialogFullScreen)
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog's window exists by then.
        DialogUtils.setWindowLayout(this)
    }

    override fun initView() {
        binding.run {
            // Creates the view model up front
            viewModelDelegate
            lifecycleOwner = viewLifecycleOwner

            // This is the fragment's lifecycleScope, not the view's. Because a StateFlow replays
            // its current value, a dialog started without a URL dismisses itself at once.
            lifecycleScope.launch {
                viewModelDelegate.pageUrl.collect { url ->
                    if (url.isEmpty()) dismissAllowingStateLoss()
                }
            }
            lifecycleScope.launch { DetailCreateCollector(this@FirstRechargeDetailDialogFragment).collect() }

            val realWidth = ScreenUtils.getScreenWidth()
            // Multiplying before dividing keeps the 375:556 ratio with integer maths; a width of
            // 1080 gives 1080*556/375 = 1601.
            val realHeight = realWidth * 556 / 375

            this.container.run {
                layoutParams.apply {
                    width = realWidth
                    height = realHeight
                }
                val view = PelbemexDWebView(activity).apply {
                    setBackgroundColor(0)
                }
                webView = view
                addView(view)
                lifecycleScope.launch {
                    // A StateFlow skips a value equal to the last one, so the same URL is not
                    // loaded twice in a row.
                    viewModelDelegate.pageUrl.collect { url ->
                        webView?.loadUrl(url)
                    }
                }
                // Drops the reference on fragment destroy so that later code does not reach the
                // removed web view.
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        webView = null
                    }
                })
            }

            // The root view's touches go to DialogTouchListener, which is given the binding, this
            // fragment and 3.
            root.setOnTouchListener(DialogTouchListener(this, this@FirstRechargeDetailDialogFragment, 3))
        }

    }

    /**
     * Builds the binding from the view the fragment has already inflated, rather than inflating a
     * new one.
     */
    private class BindingFactory :
        (Fragment) -> DialogFragmentFirstRechargeDetailBinding {
        override fun invoke(fragment: Fragment): DialogFragmentFirstRechargeDetailBinding {
            return DialogFragmentFirstRechargeDetailBinding.bind(fragment.requireView())
        }
    }
}
