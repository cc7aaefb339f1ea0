// Stand-in for AgentWeb's WebChromeClient: the app's chrome client base; drives AgentWeb's progress bar and keeps the legacy file-chooser hooks.
package com.just.agentweb;

import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb agentWeb;

    /** The client this one wraps; none here, as no middleware chain is built. */
    public android.webkit.WebChromeClient getDelegate() {
        return null;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (agentWeb != null) {
            agentWeb.setProgress(newProgress);
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (agentWeb != null && agentWeb.interceptsPermission(request.getResources(), "onPermissionRequest")) {
            return;
        }
        request.grant(request.getResources());
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        openFileChooser(valueCallback, "*/*");
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        openFileChooser(valueCallback, acceptType, null);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
        }
    }
}
