/*
 * Adapts a view click into a call on one shared ClickHandler, passing the fixed viewId given at
 * construction so a single handler can tell many views apart.
 */
package com.pelbemex.module.login.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {

    public final ClickHandler handler;

    public final int viewId;

    public OnClickListener(ClickHandler clickHandler, int sourceViewId) {
        this.handler = clickHandler;
        this.viewId = sourceViewId;
    }

    @Override
    public void onClick(View view) {
        handler.onViewClicked(viewId, view);
    }

    public interface ClickHandler {

        void onViewClicked(int viewId, View view);
    }
}
