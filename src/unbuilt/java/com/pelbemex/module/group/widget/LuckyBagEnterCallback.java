/*
 * Function1 that routes one argument to a LuckyBagEnterView handler by kind. Kind 0 passes a
 * clicked View to handleEnterClick, 1 passes a List to handleBagList, and any other kind passes a
 * Context to handleBagDialog.
 */
package com.pelbemex.module.group.widget;

import android.content.Context;
import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LuckyBagEnterCallback implements Function1 {
    public final int kind;
    public final LuckyBagEnterView view;
    public LuckyBagEnterCallback(LuckyBagEnterView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type for kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                return LuckyBagEnterView.handleEnterClick(this.view, (View) obj);
            case 1:
                return LuckyBagEnterView.handleBagList(this.view, (List) obj);
            default:
                return LuckyBagEnterView.handleBagDialog(this.view, (Context) obj);
        }
    }
}
