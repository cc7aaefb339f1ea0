/*
 * Adapts View.OnClickListener to a shared handler and passes the viewId fixed at construction with
 * each click, so one handler can tell its views apart.
 */
package com.pelbemex.module.chat.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {

    public final ClickHandler handler;
    /**
     * Passed unchanged to handleClick on every click, together with the clicked view.
     */
    public final int viewId;

    public OnClickListener(ClickHandler handler, int viewId) {
        this.handler = handler;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View view) {
        handler.handleClick(viewId, view);
    }

    public interface ClickHandler {
        void handleClick(int viewId, View view);
    }
}
