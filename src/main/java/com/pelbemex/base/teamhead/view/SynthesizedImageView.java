package com.pelbemex.base.teamhead.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelbemex.base.teamhead.support.TeamHeadView;

import java.util.List;

/**
 * An ImageView that shows up to nine avatars drawn into one grid image, as a group or family
 * portrait. Calls chain: displayImage(urls).synthesizedWidthHeight(w, h).defaultImage(res).load().
 */
public class SynthesizedImageView extends AppCompatImageView {
    /** Side used when neither the caller nor the layout gives a size, in dp. */
    private static final int DEFAULT_SIZE_DP = 48;

    private final TeamHeadView teamHeadView;

    public SynthesizedImageView(Context context) {
        this(context, null);
    }

    public SynthesizedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SynthesizedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        teamHeadView = new TeamHeadView(context, this);
    }

    /** Sets the images, in cell order; only the first nine are drawn. */
    public SynthesizedImageView displayImage(List<String> urls) {
        teamHeadView.model.urls = urls;
        return this;
    }

    /** Size of the synthesized image in pixels; a value of 0 or less falls back to the view's size. */
    public SynthesizedImageView synthesizedWidthHeight(int width, int height) {
        teamHeadView.width = width;
        teamHeadView.height = height;
        return this;
    }

    /** Drawn while the cells load and in place of any cell that fails. */
    public SynthesizedImageView defaultImage(int resId) {
        teamHeadView.model.placeholderRes = resId;
        return this;
    }

    /** Draws the grid on a background thread; a repeated call with the same images does nothing. */
    public void load() {
        List<String> urls = teamHeadView.model.urls;
        // With no images there is no grid to draw, only the default image.
        if (urls == null || urls.isEmpty()) {
            setImageResource(teamHeadView.model.placeholderRes);
            return;
        }
        if (teamHeadView.width <= 0 || teamHeadView.height <= 0) {
            int side = fallbackSize();
            teamHeadView.width = side;
            teamHeadView.height = side;
        }
        teamHeadView.refresh();
    }

    private int fallbackSize() {
        int side = Math.min(getWidth(), getHeight());
        if (side <= 0 && getLayoutParams() != null) {
            side = Math.min(getLayoutParams().width, getLayoutParams().height);
        }
        if (side <= 0) {
            side = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        }
        return side;
    }
}
