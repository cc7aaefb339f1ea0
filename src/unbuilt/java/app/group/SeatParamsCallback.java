/*
 * A callback that passes layout params, together with the bound SeatLayout, to a static SeatLayout
 * method chosen by kind.
 */
package app.group;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbemex.module.group.widget.seat.child.SeatLayout;

import kotlin.jvm.functions.Function1;

public final class SeatParamsCallback implements Function1 {
    public final int kind;
    public final SeatLayout layout;

    public SeatParamsCallback(SeatLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds 0 and 1 need ConstraintLayout.LayoutParams, and every other kind needs
        // LinearLayout.LayoutParams; the caller must pair each kind with the matching params type,
        // or the cast throws.
        switch (kind) {
            case 0:
                return SeatLayout.applyHeaderMargins(this.layout, (ConstraintLayout.LayoutParams) o);
            case 1:
                return SeatLayout.applyCharmLayoutParams(this.layout, (ConstraintLayout.LayoutParams) o);
            default:
                return SeatLayout.applyNumLayoutParams(this.layout, (LinearLayout.LayoutParams) o);
        }
    }
}
