/*
 * Gives typed access to one scan result row, a check icon and a name. bind builds the binding only
 * when both views exist under a LinearLayout root, and both inflate paths end in bind.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class ActivityMusicScanItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView acMusicScanItemCheckIv;
    @NonNull
    public final TextView acMusicScanItemNameTv;

    private ActivityMusicScanItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.acMusicScanItemCheckIv = imageView;
        this.acMusicScanItemNameTv = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMusicScanItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMusicScanItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached so the row itself is returned; the parent, if given, only supplies
        // layout params unless z adds the row to it.
        View inflate = layoutInflater.inflate(LayoutIds.activity_music_scan_item, viewGroup, false);
        if (z) {
            // Requires a non-null viewGroup whenever z is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityMusicScanItemBinding bind(@NonNull View view) {
        // i carries the id of the current lookup, so if the name text is missing the exception
        // reports ac_music_scan_item_name_tv rather than the check icon's id.
        int i = GroupViewIds.ac_music_scan_item_check_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = GroupViewIds.ac_music_scan_item_name_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // A root that is not a LinearLayout makes this cast throw ClassCastException.
                return new ActivityMusicScanItemBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
