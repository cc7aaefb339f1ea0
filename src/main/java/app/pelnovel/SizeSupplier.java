/*
 * Returns one of several fixed values from invoke, chosen by the int given at construction. Kinds
 * 0 to 6 give a scaled width, 7 to 9 a player ScaleType, 10 Kotlin's Unit, and any other kind the
 * screen width as a float. Nothing is cached, so widths are worked out again on every call.
 */
package app.pelnovel;

import com.blankj.utilcode.util.ScreenUtils;
import com.pelbemex.base.exts.WidgetExtKt;
import com.tencent.qgame.animplayer.util.ScaleType;

import kotlin.Unit;

public final class SizeSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch of invoke. Any value outside 0 to 10, negatives included, falls to the
     * screen-width default.
     */
    public final int kind;

    public SizeSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * The result type depends on kind, so callers must cast by the kind they passed. For example,
     * kind 8 returns ScaleType.CENTER_CROP and kind 2 returns getScaleWidth(400).
     */
    @Override
    public final Object invoke() {
        // Cases 0-6 touch DimensionValues.INSTANCE so the object is initialized first.
        switch (this.kind) {
            case 0: {
                DimensionValues dimens = DimensionValues.INSTANCE;
                return WidgetExtKt.getScaleWidth(56);
            }
            case 1: {
                DimensionValues dimens = DimensionValues.INSTANCE;
                return WidgetExtKt.getScaleWidth(200);
            }
            case 2: {
                DimensionValues dimens = DimensionValues.INSTANCE;
                return WidgetExtKt.getScaleWidth(400);
            }
            // Uses the same base of 400 as kind 2, so kinds 2 and 3 return equal values.
            case 3: {
                DimensionValues dimens = DimensionValues.INSTANCE;
                return WidgetExtKt.getScaleWidth(400);
            }
            case 4: {
                DimensionValues dimens = DimensionValues.INSTANCE;
                return WidgetExtKt.getScaleWidth(69);
            }
            case 5: {
                DimensionValues dimens = DimensionValues.INSTANCE;
                return WidgetExtKt.getScaleWidth(36);
            }
            case 6: {
                DimensionValues dimens = DimensionValues.INSTANCE;
                return WidgetExtKt.getScaleWidth(5);
            }
            // Kinds 7-9 give the player's fit modes.
            case 7:
                return ScaleType.FIT_CENTER;
            case 8:
                return ScaleType.CENTER_CROP;
            case 9:
                return ScaleType.FIT_XY;
            // Kind 10 returns no size, only Kotlin's Unit.
            case 10:
                return Unit.INSTANCE;
            default:
                // The broadcast view's screen size: the screen width as a float.
                return ScreenUtils.getScreenWidth() * 1f;
        }
    }
}
