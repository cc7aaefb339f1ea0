package com.pelbemex.base.basic;

import android.content.Context;

/**
 * The context part of {@link BaseView}. Declared in Java so that a Fragment's own getContext()
 * serves it, while Kotlin callers still read it as {@code view.context}.
 */
public interface ContextView {

    /**
     * 获取Context上下文
     */
    Context getContext();
}
