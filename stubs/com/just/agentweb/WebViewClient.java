// Stand-in for AgentWeb's WebViewClient: the app's web client base; tells AgentWeb of main-frame errors and keeps unknown schemes inside the page.
package com.just.agentweb;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb agentWeb;

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (agentWeb != null && request != null && request.isForMainFrame()) {
            agentWeb.showMainFrameError();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return agentWeb != null && agentWeb.blocksUrl(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return agentWeb != null && request != null && agentWeb.blocksUrl(request.getUrl().toString());
    }
}
