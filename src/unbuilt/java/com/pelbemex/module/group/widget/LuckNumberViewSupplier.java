/*
 * Function0 that builds one of ten LuckNumberView drawables, selected by kind. Kinds 0 through 8
 * map to buildDrawable1 through buildDrawable9, one higher than the kind. Any other kind,
 * including 9, falls to buildDrawable0.
 */
package com.pelbemex.module.group.widget;

import kotlin.jvm.functions.Function0;

public final class LuckNumberViewSupplier implements Function0 {
    public final int kind;
    public final LuckNumberView view;
    public LuckNumberViewSupplier(LuckNumberView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // For example, kind 4 calls buildDrawable5, and kind 9 or -1 calls buildDrawable0; keep
        // this offset in mind when adding cases.
        switch (this.kind) {
            case 0:
                return LuckNumberView.buildDrawable1(this.view);
            case 1:
                return LuckNumberView.buildDrawable2(this.view);
            case 2:
                return LuckNumberView.buildDrawable3(this.view);
            case 3:
                return LuckNumberView.buildDrawable4(this.view);
            case 4:
                return LuckNumberView.buildDrawable5(this.view);
            case 5:
                return LuckNumberView.buildDrawable6(this.view);
            case 6:
                return LuckNumberView.buildDrawable7(this.view);
            case 7:
                return LuckNumberView.buildDrawable8(this.view);
            case 8:
                return LuckNumberView.buildDrawable9(this.view);
            default:
                return LuckNumberView.buildDrawable0(this.view);
        }
    }
}
