/*
 * Click listener that sends the clicked View and its captured RoomFloatPoolView to a static
 * handler: kind 0 to handleLottieLayoutClick, and any other kind to handleSvgaLayoutClick.
 */
package com.pelbemex.module.group.widget;

import android.view.View;

public final class RoomFloatPoolClickListener implements View.OnClickListener {
    public final int kind;
    public final RoomFloatPoolView poolView;
    public RoomFloatPoolClickListener(RoomFloatPoolView poolView, int kind) {
        this.kind = kind;
        this.poolView = poolView;
    }

    @Override
    public final void onClick(View view) {
        // kind is fixed at construction, so one listener always routes to the same handler.
        switch (this.kind) {
            case 0:
                RoomFloatPoolView.handleLottieLayoutClick(view, this.poolView);
                return;
            default:
                RoomFloatPoolView.handleSvgaLayoutClick(view, this.poolView);
                return;
        }
    }
}
