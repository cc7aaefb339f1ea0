package app.pelnovel;

import com.pelbemex.base.exts.WidgetExtKt;
import com.tencent.qgame.animplayer.util.ScaleTypeUtil;
import com.almefen.module.broadcast.base.AbsBroadcastView;

import kotlin.Unit;

/**
 * Each instance yields one fixed value chosen by kind, and any kind outside 0-10 returns the
 * screen width.
 */
public final class SizeSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public SizeSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Cases 0-6 touch Dimens.INSTANCE so the object is initialized first.
        switch (this.kind) {
            case 0: {
                Dimens dimens = Dimens.INSTANCE;
                return WidgetExtKt.getScaleWidth(56);
            }
            case 1: {
                Dimens dimens = Dimens.INSTANCE;
                return WidgetExtKt.getScaleWidth(200);
            }
            case 2: {
                Dimens dimens = Dimens.INSTANCE;
                return WidgetExtKt.getScaleWidth(400);
            }
            // Kinds 2 and 3 both return the scaled width of 400.
            case 3: {
                Dimens dimens = Dimens.INSTANCE;
                return WidgetExtKt.getScaleWidth(400);
            }
            case 4: {
                Dimens dimens = Dimens.INSTANCE;
                return WidgetExtKt.getScaleWidth(69);
            }
            case 5: {
                Dimens dimens = Dimens.INSTANCE;
                return WidgetExtKt.getScaleWidth(36);
            }
            case 6: {
                Dimens dimens = Dimens.INSTANCE;
                return WidgetExtKt.getScaleWidth(5);
            }
            case 7:
                return ScaleTypeUtil.b();
            case 8:
                return ScaleTypeUtil.c();
            case 9:
                return ScaleTypeUtil.a();
            // Kind 10 returns Unit, not a size, unlike every other kind.
            case 10:
                return Unit.INSTANCE;
            default:
                return AbsBroadcastView.screenWidth();
        }
    }
}
