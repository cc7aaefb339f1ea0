/*
 * A two-argument callback bound to a SeatLayout; kind picks which static SeatLayout method
 * receives the layout plus both arguments, and that method's result is returned.
 */
package app.group;

import com.pelbemex.module.group.widget.seat.child.SeatLayout;
import com.pelbemex.service.entity.cache.DLInfo;
import com.opensource.svgaplayer.SVGAVideoEntity;

import kotlin.jvm.functions.Function2;

public final class SeatPairCallback implements Function2 {
    public final int kind;
    public final SeatLayout layout;

    public SeatPairCallback(SeatLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kind 0 expects an Integer and a String; any other kind expects an SVGAVideoEntity and a
        // DLInfo, and wrong types throw ClassCastException.
        switch (kind) {
            case 0:
                return SeatLayout.onHeaderSvgaFailed(this.layout, (Integer) first, (String) second);
            default:
                return SeatLayout.onVideoEntityReady(this.layout, (SVGAVideoEntity) first, (DLInfo) second);
        }
    }
}
