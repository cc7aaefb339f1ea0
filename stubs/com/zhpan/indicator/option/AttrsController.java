// Stand-in for ViewPagerIndicator's attribute reader: copies an indicator's vpi_* layout attributes into its IndicatorOptions.
package com.zhpan.indicator.option;

import android.content.Context;
import android.util.AttributeSet;

public final class AttrsController {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private AttrsController() {
    }

    /** Attributes the layout leaves out keep the options' current values. */
    public static void initAttrs(Context context, AttributeSet attrs, IndicatorOptions options) {
        if (attrs == null || options == null) {
            return;
        }
        options.setOrientation(attrs.getAttributeIntValue(NS, "vpi_orientation", options.getOrientation()));
        options.setIndicatorStyle(attrs.getAttributeIntValue(NS, "vpi_style", options.getIndicatorStyle()));
        options.setSlideMode(attrs.getAttributeIntValue(NS, "vpi_slide_mode", options.getSlideMode()));
        options.setSliderColor(
                color(context, attrs, "vpi_slider_normal_color", options.getNormalSliderColor()),
                color(context, attrs, "vpi_slider_checked_color", options.getCheckedSliderColor()));
        // Only a dimension resource reference is read for the radius here, so a literal value
        // written in the layout is ignored; the library reads its attributes through a TypedArray,
        // which takes either a literal or a reference.
        int radiusRes = attrs.getAttributeResourceValue(NS, "vpi_slider_radius", 0);
        if (radiusRes != 0) {
            float diameter = context.getResources().getDimension(radiusRes) * 2;
            options.setSliderWidth(diameter, diameter);
        }
    }

    private static int color(Context context, AttributeSet attrs, String name, int fallback) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) {
            return context.getColor(res);
        }
        return attrs.getAttributeUnsignedIntValue(NS, name, fallback);
    }
}
