/*
 * Gives typed access to one music row's views. Both inflate overloads end in bind. bind requires
 * the content layout, indicator, name text and playing animation to exist under the root, and
 * otherwise throws, naming the first missing id. getRoot returns the FrameLayout root, for example
 * to serve as a list item view.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class ActivityMusicItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final View acMusicItemIndicatorVi;
    @NonNull
    public final TextView acMusicItemNameTv;
    @NonNull
    public final LottieAnimationView acMusicItemPlayingLav;

    /**
     * Called only from bind after every lookup has succeeded, so each public field is non-null for
     * the binding's whole life.
     */
    private ActivityMusicItemBinding(@NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull TextView textView, @NonNull LottieAnimationView lottieAnimationView) {
        this.rootView = frameLayout;
        this.acMusicItemIndicatorVi = view;
        this.acMusicItemNameTv = textView;
        this.acMusicItemPlayingLav = lottieAnimationView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMusicItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMusicItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.activity_music_item, viewGroup, false);
        // attachToRoot is passed as false above, so the inflater returns the row rather than the
        // parent. Adding the row here instead needs a non-null viewGroup; otherwise this throws
        // NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityMusicItemBinding bind(@NonNull View view) {
        // i is reassigned before each lookup so that, when one returns null, it still holds the
        // failing id for the message below.
        int i = GroupViewIds.ac_music_item_content_cl;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = GroupViewIds.ac_music_item_indicator_vi;
            View findChildViewById = ViewBindings.findChildViewById(view, i);
            if (findChildViewById != null) {
                i = GroupViewIds.ac_music_item_name_tv;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = GroupViewIds.ac_music_item_playing_lav;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                    if (lottieAnimationView != null) {
                        // The root must itself be a FrameLayout; any other view type makes this
                        // cast throw ClassCastException.
                        return new ActivityMusicItemBinding((FrameLayout) view, constraintLayout, findChildViewById, textView, lottieAnimationView);
                    }
                }
            }
        }
        // For example, if the name text view is absent, the first two lookups succeed, i ends as
        // ac_music_item_name_tv, and its full resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
