// Stand-in for BannerViewPager's ScaleInTransformer: side pages shrink towards a minimum scale.
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ScaleInTransformer implements ViewPager2.PageTransformer {
    public static final float DEFAULT_MIN_SCALE = 0.85f;
    private final float minScale;

    public ScaleInTransformer() {
        this(DEFAULT_MIN_SCALE);
    }

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        // No elevation is set here, whereas the library also lowers each page's elevation to minus
        // the absolute position.
        view.setPivotY(view.getHeight() / 2f);
        float scale;
        if (position < -1 || position > 1) {
            scale = minScale;
            view.setPivotX(position < 0 ? view.getWidth() : 0f);
        } else {
            scale = minScale + (1 - minScale) * (1 - Math.abs(position));
            view.setPivotX(view.getWidth() * (position < 0 ? 1 - (position + 1) / 2f : (1 - position) / 2f));
        }
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
