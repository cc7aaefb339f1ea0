/*
 * Base for highlight shapes: draw first adjusts the target rect through applyInset using the
 * stored insets, then passes the same target to drawShape. A subclass supplies both steps, and
 * drawShape always sees the rect after the inset has been applied.
 */
package app.highlight;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.pelbemex.lib.gui.light.HighLight;

public abstract class HighlightShape implements HighLight.LightShape {
    /**
     * Blur radius for subclasses to use. The first two constructors fix it at 15, and the third
     * takes it from the caller.
     */
    public final float blurRadius;
    /**
     * insetX and insetY stay 0 when the no-argument constructor is used, and they can be changed
     * after construction because they are not final.
     */
    public float insetX;
    public float insetY;

    public abstract void drawShape(Bitmap bitmap, HighLight.TargetInfo rectSpec);
    public abstract void applyInset(RectF rect, float insetX, float insetY);

    public HighlightShape() {
        this.blurRadius = 15.0f;
    }

    public HighlightShape(float insetX, float insetY) {
        this.blurRadius = 15.0f;
        this.insetX = insetX;
        this.insetY = insetY;
    }

    public HighlightShape(float insetX, float insetY, float blurRadius) {
        this.insetX = insetX;
        this.insetY = insetY;
        this.blurRadius = blurRadius;
    }

    // Insets the target rect first, then draws the shape onto the bitmap.
    @Override
    public final void draw(Bitmap bitmap, HighLight.TargetInfo rectSpec) {
        // rectSpec.rect itself is passed, not a copy, so any change applyInset makes stays visible
        // to the caller and to a later draw with the same TargetInfo.
        applyInset(rectSpec.rect, this.insetX, this.insetY);
        drawShape(bitmap, rectSpec);
    }
}
