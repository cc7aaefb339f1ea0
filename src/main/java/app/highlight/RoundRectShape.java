/*
 * Draws a rounded rectangle with an optional solid blur halo onto a bitmap, after the inherited
 * insets shrink or grow the target rect in place. Corner radii default to 6 unless the
 * five-argument constructor sets them.
 */
package app.highlight;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.pelbemex.lib.gui.light.HighLight;

public class RoundRectShape extends HighlightShape {
    public final float cornerRadiusX;
    public final float cornerRadiusY;

    /**
     * Implicitly calls the no-argument super constructor, which gives a blur radius of 15 and
     * insets of 0.
     */
    public RoundRectShape() {
        this.cornerRadiusX = 6.0f;
        this.cornerRadiusY = 6.0f;
    }

    public RoundRectShape(float insetX, float insetY) {
        super(insetX, insetY);
        this.cornerRadiusX = 6.0f;
        this.cornerRadiusY = 6.0f;
    }

    public RoundRectShape(float insetX, float insetY, float blurRadius) {
        super(insetX, insetY, blurRadius);
        this.cornerRadiusX = 6.0f;
        this.cornerRadiusY = 6.0f;
    }

    public RoundRectShape(float insetX, float insetY, float blurRadius, float cornerRadiusX, float cornerRadiusY) {
        super(insetX, insetY, blurRadius);
        this.cornerRadiusX = cornerRadiusX;
        this.cornerRadiusY = cornerRadiusY;
    }

    @Override
    public final void drawShape(Bitmap bitmap, HighLight.TargetInfo rectSpec) {
        // A fresh Canvas wraps the caller's bitmap on each call, so drawing goes straight into
        // that bitmap, which Android's Canvas requires to be mutable.
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(1);
        paint.setDither(true);
        paint.setAntiAlias(true);
        // A BlurMaskFilter is built only for a positive radius, so with 0 or less the rect is
        // drawn with hard edges. SOLID keeps the inside fully painted and adds the blur outside
        // the edge.
        if (blurRadius > 0) {
            paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID));
        }
        canvas.drawRoundRect(rectSpec.rect, cornerRadiusX, cornerRadiusY, paint);
    }

    @Override
    public final void applyInset(RectF rectF, float insetX, float insetY) {
        // RectF.inset changes the rect in place: positive values shrink it and negative ones grow
        // it. For example, (0,0,100,50) inset by 10 and 5 becomes (10,5,90,45).
        rectF.inset(insetX, insetY);
    }
}
