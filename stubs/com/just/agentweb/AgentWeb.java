// Stand-in for AgentWeb: builds a WebView with a progress bar inside a parent view, applies the settings and clients, and gives access to JS calls, JS objects and the page life cycle.
package com.just.agentweb;

import android.app.Activity;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Builds the whole web view in the constructor. The WebView and an optional progress bar go into a
 * frame that is added to the parent. The given or default settings and clients are applied, and
 * each client gets a reference back to this object. A key listener sends back presses first to the
 * event handler and then to the page history. The inner classes share that one WebView, so
 * WebLifeCycle.onDestroy() leaves the WebView, the JavaScript calls and the added JavaScript
 * objects unusable.
 */
public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK,
        STRICT_CHECK
    }

    private final Activity activity;
    private final FrameLayout frame;
    private final WebView webView;
    private final ProgressBar progressBar;
    private final SecurityType securityType;
    private final boolean interceptUnknownUrl;
    private final DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    private final int errorLayout;
    private final int errorClickId;
    private final PermissionInterceptor permissionInterceptor;
    private View errorView;
    private final WebCreator webCreator = new WebCreator();
    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder();
    private final JsAccessEntrace jsAccessEntrace = new JsAccessEntrace();
    private final WebLifeCycle webLifeCycle = new WebLifeCycle();

    private AgentWeb(AgentBuilder b) {
        activity = b.activity;
        securityType = b.securityType;
        interceptUnknownUrl = b.interceptUnknownUrl;
        openOtherPageWays = b.openOtherPageWays;
        errorLayout = b.errorLayout;
        errorClickId = b.errorClickId;
        frame = new FrameLayout(activity);
        webView = new LollipopFixedWebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.indicatorHeightDp > 0) {
            progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            progressBar.setProgressTintList(android.content.res.ColorStateList.valueOf(b.indicatorColor));
            int h = (int) (b.indicatorHeightDp * activity.getResources().getDisplayMetrics().density + 0.5f);
            frame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        } else {
            progressBar = null;
        }
        if (b.parent != null) {
            b.parent.addView(frame, b.parentLayoutParams);
        }
        IAgentWebSettings<?> settings = b.settings != null ? b.settings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        settings.toSetting(webView);
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bind(this);
        }
        WebViewClient client = b.webViewClient != null ? b.webViewClient : new WebViewClient();
        client.agentWeb = this;
        webView.setWebViewClient(client);
        WebChromeClient chrome = b.webChromeClient != null ? b.webChromeClient : new WebChromeClient();
        chrome.agentWeb = this;
        webView.setWebChromeClient(chrome);
        permissionInterceptor = b.permissionInterceptor;
        final IEventHandler eventHandler = b.eventHandler;
        webView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            if (eventHandler != null && eventHandler.onKeyDown(keyCode, event)) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return false;
        });
    }

    /** Whether the app's interceptor takes over a page's permission request. */
    boolean interceptsPermission(String[] permissions, String action) {
        return permissionInterceptor != null && permissionInterceptor.intercept(webView.getUrl(), permissions, action);
    }

    public static AgentBuilder with(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity can not be null .");
        }
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public void destroy() {
        webLifeCycle.onDestroy();
    }

    void setProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
            progressBar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    /** Whether a link must stay unopened: unknown schemes when asked to intercept them, or when other apps are disallowed. */
    boolean blocksUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        boolean web = "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                || "file".equalsIgnoreCase(scheme) || "about".equalsIgnoreCase(scheme)
                || "javascript".equalsIgnoreCase(scheme) || "data".equalsIgnoreCase(scheme);
        return !web && (interceptUnknownUrl || openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DISALLOW);
    }

    void showMainFrameError() {
        if (errorLayout == 0 || errorView != null) {
            return;
        }
        errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
        View retry = errorClickId == 0 ? errorView : errorView.findViewById(errorClickId);
        if (retry != null) {
            retry.setOnClickListener(v -> {
                frame.removeView(errorView);
                errorView = null;
                webView.reload();
            });
        }
        frame.addView(errorView);
    }

    /** Gives the WebView AgentWeb made. */
    public final class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    /** Adds Java objects to the page's JavaScript, by name. */
    public final class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObjects(Map<String, Object> objects) {
            for (Map.Entry<String, Object> e : objects.entrySet()) {
                Object o = e.getValue();
                if (securityType == SecurityType.STRICT_CHECK && !hasJavascriptInterface(o)) {
                    throw new IllegalArgumentException("This object has not offer method javascript to call ,please check addJavascriptInterface annotation was be added");
                }
                webView.addJavascriptInterface(o, e.getKey());
            }
            return this;
        }

        private boolean hasJavascriptInterface(Object o) {
            for (Method m : o.getClass().getMethods()) {
                if (m.isAnnotationPresent(JavascriptInterface.class)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Calls JavaScript functions of the page. */
    public final class JsAccessEntrace implements QuickCallJs {
        @Override
        public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
            StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) {
                        js.append(',');
                    }
                    js.append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
                }
            }
            js.append(')');
            webView.post(() -> webView.evaluateJavascript(js.toString(), callback));
        }

        @Override
        public void quickCallJs(String method, String... params) {
            quickCallJs(method, null, params);
        }

        @Override
        public void quickCallJs(String method) {
            quickCallJs(method, (String[]) null);
        }
    }

    /** Forwards the host's life cycle to the WebView. */
    public final class WebLifeCycle {
        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        public void onDestroy() {
            webView.stopLoading();
            ViewGroup parent = (ViewGroup) frame.getParent();
            if (parent != null) {
                parent.removeView(frame);
            }
            frame.removeAllViews();
            webView.destroy();
        }
    }

    /** Collects AgentWeb's parts step by step. */
    public static final class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams parentLayoutParams;
        int indicatorColor;
        int indicatorHeightDp;
        IAgentWebSettings<?> settings;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;
        PermissionInterceptor permissionInterceptor;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        int errorLayout;
        int errorClickId;
        boolean interceptUnknownUrl;
        IEventHandler eventHandler;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.parentLayoutParams = lp;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings<?> settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public AgentBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            this.permissionInterceptor = interceptor;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.errorLayout = layoutRes;
            this.errorClickId = clickViewId;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public AgentBuilder setEventHanadler(IEventHandler handler) {
            this.eventHandler = handler;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** A built AgentWeb before its first use. */
    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * Does nothing here, since the constructor has already done all the setup; AgentWeb
         * instead does its setup in ready().
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }
}
