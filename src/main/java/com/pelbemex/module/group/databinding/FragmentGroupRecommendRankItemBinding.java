/*
 * Wraps a layout whose root is a FrameLayout and exposes no child views. inflate builds the layout
 * from LayoutIds and hands it to bind, which only checks for null and casts the root.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.group.LayoutIds;

public final class FragmentGroupRecommendRankItemBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    private FragmentGroupRecommendRankItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupRecommendRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupRecommendRankItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_group_recommend_rank_item, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupRecommendRankItemBinding bind(@NonNull View rootView) {
        // Without this check, the cast below would accept null and yield a binding whose getRoot
        // returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root of the layout is not a FrameLayout.
        FrameLayout root = (FrameLayout) rootView;

        return new FragmentGroupRecommendRankItemBinding(root, root);
    }
}
