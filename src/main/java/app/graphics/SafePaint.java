/*
 * A Paint whose constructors can set a color, a PorterDuff transfer mode, or both. Its setAlpha
 * clamps the value to 0 to 255, and its setTextLocales ignores the locales it is given.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public class SafePaint extends Paint {
    public SafePaint() {
    }

    // 单独传mode，没有颜色初始化
    public SafePaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    // 单独传颜色，没有mode填充
    public SafePaint(int color) {
        super(color);
    }

    // 结合颜色、mode初始化
    public SafePaint(int color, PorterDuff.Mode mode) {
        super(color);
        setXfermode(new PorterDuffXfermode(mode));
    }

    // SDK 30 以下直接改写颜色的 alpha 位，否则交给父类处理
    @Override
    public final void setAlpha(int alpha) {
        if (Build.VERSION.SDK_INT < 30) {
            // For example, alpha 300 clamps to 255, so color 0x80FF0000 becomes 0xFFFF0000 and
            // only the top byte changes.
            setColor((Math.max(0, Math.min(255, alpha)) << 24) | (getColor() & 0x00FFFFFF));
        } else {
            // Negative alpha is clamped to 0 before it reaches Paint.
            super.setAlpha(Math.max(0, Math.min(255, alpha)));
        }
    }

    // 忽略本地化设置
    @Override
    public final void setTextLocales(LocaleList localeList) {
    }
}
