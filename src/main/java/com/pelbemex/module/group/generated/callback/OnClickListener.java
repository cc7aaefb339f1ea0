/*
 * Turns a View click into a call on an ItemClickCallback, passing the position fixed at
 * construction so one callback can tell many click sources apart.
 */
package com.pelbemex.module.group.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    public interface ItemClickCallback {
        void onItemClick(int sourceId, android.view.View view);
    }

    public final ItemClickCallback mListener;

    /**
     * Passed unchanged as sourceId on every click.
     */
    public final int mSourcePosition;
    public OnClickListener(ItemClickCallback listener,
        int sourcePosition) {
        mListener = listener;
        mSourcePosition = sourcePosition;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Nothing checks the listener at construction, so a null listener throws
        // NullPointerException only here.
        mListener.onItemClick(mSourcePosition, callbackArg_0);
    }
}
