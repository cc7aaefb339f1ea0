/*
 * Applies one UI change chosen by kind. Kind 0 inserts, updates or removes a broadcast in a group
 * broadcast sheet's adapter, depending on the broadcast's isUpdateData flag. Any other kind builds
 * a configured web view inside a rule dialog fragment and loads the address that
 * LuckRuleLazyGetter returns. Target and extra arrive untyped and are cast at the start of each
 * branch, so the caller must pair them with the matching kind. Every branch touches adapters or
 * views directly, so it has to run on the main thread.
 */
package com.pelbemex.module.group.dialog

import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.FrameLayout
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.widget.webview.PelbemexDWebView
import com.pelbemex.base.widget.webview.DSJsApi
import com.pelbemex.module.group.GroupColors
import com.pelbemex.service.entity.Broadcast

/**
 * kind 0 needs a BSGroupBroadcastBuilder target and a Broadcast extra. Any other kind needs a
 * LuckRuleDialogFragment and a FrameLayout. Other types throw ClassCastException.
 */
class GroupActionRunnable(
    private val target: Any,
    private val extra: Any?,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val sheet = target as BSGroupBroadcastBuilder
                val incoming = extra as Broadcast
                val adapter = sheet.broadcastAdapter
                // Values of isUpdateData other than 0, 1 and 2 leave the list unchanged.
                when (incoming.isUpdateData) {
                    0 -> {
                        // 插入到第一个过期时间不大于新广播的位置
                        var insertIndex = -1
                        // If existing expire times are [30, 20, 10] and the new one is 25, index 1
                        // qualifies and the list becomes [30, 25, 20, 10], so a list already in
                        // descending order stays that way.
                        for ((idx, item) in adapter.data.withIndex()) {
                            if (item.expireTimeout <= incoming.expireTimeout) {
                                insertIndex = idx
                                break
                            }
                        }
                        // When no item qualifies, which includes an empty list, the broadcast is
                        // appended at the end.
                        if (insertIndex >= 0) {
                            adapter.addData(insertIndex, incoming)
                        } else {
                            adapter.addData(incoming)
                        }
                    }

                    1 -> {
                        // Every item with a matching id is updated, not just the first. The
                        // incoming expireTimeout is copied into the item.
                        adapter.data.forEachIndexed { idx, item ->
                            if (incoming.id == item.id) {
                                item.score = incoming.score
                                item.giftSend = incoming.giftSend
                                item.inRoomSvga = incoming.inRoomSvga
                                item.expireTimeout = incoming.expireTimeout
                                // Each matching row gets its own change notice, so only those rows
                                // rebind.
                                adapter.notifyItemChanged(idx)
                            }
                        }
                    }

                    2 -> {
                        // -1 means no item with this id was found, and then nothing is removed; at
                        // most one row is removed per call.
                        var indexToRemove = -1
                        adapter.data.forEachIndexed { idx, item ->
                            if (incoming.id == item.id) {
                                indexToRemove = idx
                                return@forEachIndexed
                            }
                        }
                        if (indexToRemove != -1) {
                            adapter.data.removeAt(indexToRemove)
                            adapter.notifyItemRemoved(indexToRemove)
                            // Rows below the removed one shift up, so they are rebound from the
                            // removed index to the end; removing index 1 from 5 items leaves 4 and
                            // rebinds positions 1 to 3.
                            adapter.notifyItemRangeChanged(indexToRemove, adapter.data.size - indexToRemove)
                        }
                    }
                }
            }

            else -> {
                val fragment = target as LuckRuleDialogFragment
                val container = extra as FrameLayout
                // Without an attached activity there is no context for the web view, so the
                // runnable does nothing.
                val host = fragment.activity ?: return
                // A fragment that is no longer added gets no web view.
                if (fragment.isAdded) {
                    val web = PelbemexDWebView(host)
                    web.overScrollMode = 2
                    // Registers a DSJsApi built on this fragment with the new web view.
                    web.addJavascriptObject(DSJsApi(fragment), null)
                    web.setBackgroundColor(
                        ContextUtils.getColorRes(GroupColors.c_transparent)
                    )
                    web.isHorizontalScrollBarEnabled = false
                    val settings = web.settings
                    // Compatibility mode lets a secure page load some insecure resources, and
                    // JavaScript and DOM storage are required by the page.
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    settings.javaScriptEnabled = true
                    settings.pluginState = WebSettings.PluginState.ON
                    settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                    settings.builtInZoomControls = false
                    settings.useWideViewPort = true
                    settings.domStorageEnabled = true
                    settings.allowFileAccess = true
                    settings.allowContentAccess = true
                    // File and content access stay on, but scripts in file URLs get no
                    // cross-origin or file-URL access.
                    settings.allowUniversalAccessFromFileURLs = false
                    settings.allowFileAccessFromFileURLs = false
                    settings.blockNetworkImage = false
                    settings.defaultTextEncodingName = "utf-8"
                    web.webChromeClient = EmptyWebChromeClient()
                    web.webViewClient = BlankWebViewClient()
                    // The view is stored on the fragment before it is attached, and the load below
                    // goes through fragment.webView, so the fragment holds the instance that loads
                    // the page.
                    fragment.webView = web
                    container.addView(
                        web,
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                    // The address is also saved in the fragment arguments when they exist; a null
                    // address makes the view load an empty string.
                    val url = LuckRuleLazyGetter(fragment, 0).invoke() as String?
                    fragment.arguments?.putString("page_key_url", url)
                    fragment.webView?.loadUrl(url ?: "")
                }
            }
        }
    }
}
