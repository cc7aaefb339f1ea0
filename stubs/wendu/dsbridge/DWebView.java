// Stand-in for DSBridge's DWebView: a WebView whose page calls the Java objects' @JavascriptInterface methods through window._dsbridge, and whose handlers Java can call back.
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue<?>> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callID = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /**
     * Loads the page as the engine would as far as the app sees it: a page on this device's loopback is
     * fetched, and its progress and title go to the WebChromeClient; any other host is not reached here.
     */
    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        if (url == null || !(url.startsWith("http://127.0.0.1:") || url.startsWith("http://localhost:"))) {
            return;
        }
        new Thread(() -> {
            String title = null;
            try {
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                try (java.io.InputStream in = c.getInputStream()) {
                    String html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("<title>([^<]*)</title>").matcher(html);
                    if (m.find()) title = m.group(1);
                }
            } catch (java.io.IOException e) {
                return; // the page did not load
            }
            String pageTitle = title;
            mainHandler.post(() -> {
                android.webkit.WebChromeClient chrome = getWebChromeClient();
                if (chrome == null) return;
                chrome.onProgressChanged(this, 100);
                if (pageTitle != null) chrome.onReceivedTitle(this, pageTitle);
            });
        }, "webview-page-load").start();
    }

    /** Registers an object whose @JavascriptInterface methods the page may call as "namespace.method". */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
        }
    }

    /**
     * The call goes to the page as soon as it is posted, with no queue. The real DWebView holds
     * handler calls until the page's bridge script reports it is ready, so calls made before then
     * are not lost there.
     */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id = ++callID;
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        JSONArray data = new JSONArray();
        if (args != null) {
            for (Object a : args) {
                data.put(a == null ? JSONObject.NULL : JSONObject.wrap(a));
            }
        }
        JSONObject call = new JSONObject();
        try {
            call.put("method", method);
            call.put("callbackId", id);
            call.put("data", data.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        evaluate("window._handleMessageFromNative(" + call + ")");
    }

    public void hasJavascriptMethod(String handlerName, OnReturnValue<Boolean> existCallback) {
        callHandler("_hasJavascriptMethod", new Object[]{handlerName}, existCallback);
    }

    private void evaluate(String script) {
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    /** The object behind window._dsbridge. */
    private final class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject result = new JSONObject();
            try {
                result.put("code", -1);
                String namespace = "";
                int dot = methodName.lastIndexOf('.');
                if (dot >= 0) {
                    namespace = methodName.substring(0, dot);
                    methodName = methodName.substring(dot + 1);
                }
                Object target = javaScriptNamespaceInterfaces.get(namespace);
                if (target == null) {
                    return result.toString();
                }
                JSONObject args = new JSONObject(argStr == null ? "{}" : argStr);
                Object arg = args.opt("data");
                final String callback = args.optString("_dscbstub", null);
                Method async = find(target, methodName, true);
                if (callback != null && async != null) {
                    async.invoke(target, arg, new CompletionHandler<Object>() {
                        @Override
                        public void complete(Object retValue) {
                            answer(retValue, true);
                        }

                        @Override
                        public void complete() {
                            answer(null, true);
                        }

                        @Override
                        public void setProgressData(Object value) {
                            answer(value, false);
                        }

                        private void answer(Object value, boolean done) {
                            JSONObject ret = new JSONObject();
                            try {
                                ret.put("code", 0);
                                ret.put("data", value == null ? JSONObject.NULL : JSONObject.wrap(value));
                            } catch (JSONException e) {
                                return;
                            }
                            String js = "try{" + callback + "(" + ret + ");" + (done ? "delete window." + callback + ";" : "") + "}catch(e){}";
                            evaluate(js);
                        }
                    });
                    result.put("code", 0);
                    return result.toString();
                }
                // When the page passed a callback but no two-argument method taking a
                // CompletionHandler exists, this stub falls back to the one-argument method and
                // answers synchronously. The real DSBridge reports such a method as not found.
                Method sync = find(target, methodName, false);
                if (sync == null) {
                    return result.toString();
                }
                Object ret = sync.invoke(target, arg);
                result.put("code", 0);
                result.put("data", ret == null ? JSONObject.NULL : JSONObject.wrap(ret));
            } catch (Exception e) {
                // the page gets code -1, as for an unknown method
            }
            return result.toString();
        }

        private Method find(Object target, String name, boolean async) {
            for (Method m : target.getClass().getMethods()) {
                if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                    continue;
                }
                Class<?>[] p = m.getParameterTypes();
                if (async && p.length == 2 && p[1] == CompletionHandler.class) {
                    return m;
                }
                if (!async && p.length == 1) {
                    return m;
                }
            }
            return null;
        }

        @JavascriptInterface
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void returnValue(String json) {
            try {
                JSONObject obj = new JSONObject(json);
                int id = obj.getInt("id");
                boolean complete = obj.optBoolean("complete", true);
                Object data = obj.opt("data");
                Object value = data == JSONObject.NULL ? null : data;
                mainHandler.post(() -> {
                    OnReturnValue handler = complete ? handlerMap.remove(id) : handlerMap.get(id);
                    if (handler != null) {
                        handler.onValue(value);
                    }
                });
            } catch (JSONException e) {
                // a malformed answer is dropped
            }
        }
    }
}
