// Stand-in for Broccoli: shows placeholder drawables over views while their content loads, and puts the views back after.
package me.samlss.broccoli;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class Broccoli {
    private final Map<View, PlaceholderParameter> placeholders = new LinkedHashMap<>();
    private final Map<View, Drawable> originalBackgrounds = new LinkedHashMap<>();

    public void addPlaceholder(PlaceholderParameter parameter) {
        if (parameter != null && parameter.getView() != null) {
            placeholders.put(parameter.getView(), parameter);
        }
    }

    public void show() {
        for (PlaceholderParameter p : placeholders.values()) {
            View view = p.getView();
            if (!originalBackgrounds.containsKey(view)) {
                originalBackgrounds.put(view, view.getBackground());
            }
            Drawable d = p.getDrawable();
            view.setBackground(d);
            if (d instanceof BroccoliGradientDrawable) {
                ((BroccoliGradientDrawable) d).start();
            }
        }
    }

    public void removePlaceholder(View view) {
        PlaceholderParameter p = placeholders.remove(view);
        if (p != null && p.getDrawable() instanceof BroccoliGradientDrawable) {
            ((BroccoliGradientDrawable) p.getDrawable()).stop();
        }
        if (originalBackgrounds.containsKey(view)) {
            view.setBackground(originalBackgrounds.remove(view));
        }
    }
}
