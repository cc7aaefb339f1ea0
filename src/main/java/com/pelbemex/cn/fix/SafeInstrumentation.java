/*
 * Returning true from onException reports the throwable as handled. Here that happens on API 24
 * and up when the throwable's toString contains DeadSystemException; otherwise the base decision
 * stands.
 */
package com.pelbemex.cn.fix;

import android.app.Instrumentation;
import android.os.Build;

/**
 * 用于替代Instrumentation
 * treats DeadSystemException as handled on API 24 and above
 */
public class SafeInstrumentation extends Instrumentation {
    @Override
    public final boolean onException(Object obj, Throwable t) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A text match also hits any throwable whose message contains that name.
            if (t.toString().contains("DeadSystemException")) {
                return true;
            } else {
                return super.onException(obj, t);
            }
        }
        return super.onException(obj, t);
    }
}
