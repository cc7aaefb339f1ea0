/*
 * Adapts a View click into a call on a shared handler, tagging it with the fixed index given at
 * construction so one handler can serve many views.
 */
package com.pelbemex.module.mine.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    public interface ViewClickHandler {
        void onViewClick(int viewId, android.view.View view);
    }

    public final ViewClickHandler handler;
    public final int viewIndex;

    public OnClickListener(ViewClickHandler handler, int viewIndex) {
        this.handler = handler;
        this.viewIndex = viewIndex;
    }

    @Override
    public void onClick(android.view.View view) {
        handler.onViewClick(viewIndex, view);
    }
}
