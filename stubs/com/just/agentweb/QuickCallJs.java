// Stand-in for AgentWeb's QuickCallJs: calls a JavaScript function of the page with string arguments.
package com.just.agentweb;

import android.webkit.ValueCallback;

public interface QuickCallJs {
    void quickCallJs(String method, ValueCallback<String> callback, String... params);

    void quickCallJs(String method, String... params);

    void quickCallJs(String method);
}
