/*
 * Function0 that builds a widget part from a captured Context. Kind 0 gives a red packet model
 * from GroupBoxAndPacket, 1 an icon view from GroupTypeView, and any other kind a text view from
 * GroupTypeView.
 */
package com.pelbemex.module.group.widget;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class GroupContextSupplier implements Function0 {
    public final int kind;
    public final Context context;
    public GroupContextSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Kinds above 1, or negative, all fall to buildTextView.
        switch (this.kind) {
            case 0:
                return GroupBoxAndPacket.buildRedPacketModel(this.context);
            case 1:
                return GroupTypeView.buildIconView(this.context);
            default:
                return GroupTypeView.buildTextView(this.context);
        }
    }
}
