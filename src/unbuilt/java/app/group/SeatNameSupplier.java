/*
 * A no-argument callback holding a SeatLayout and a name; invoke passes both to one of three
 * static SeatLayout methods, chosen by kind, and returns that method's result.
 */
package app.group;

import com.pelbemex.module.group.widget.seat.child.SeatLayout;

import kotlin.jvm.functions.Function0;

public final class SeatNameSupplier implements Function0 {
    public final int kind;
    public final SeatLayout layout;
    public final String name;

    public SeatNameSupplier(SeatLayout layout, int kind, String name) {
        this.kind = kind;
        this.layout = layout;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched; every other kind value, not just 2, falls to the icon call.
        switch (kind) {
            case 0:
                return SeatLayout.clearCenterTopUrlIfMatches(this.layout, this.name);
            case 1:
                return SeatLayout.clearCrownUrlIfMatches(this.layout, this.name);
            default:
                return SeatLayout.clearIconUrlIfMatches(this.layout, this.name);
        }
    }
}
