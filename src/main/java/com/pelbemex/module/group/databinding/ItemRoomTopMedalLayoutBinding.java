/*
 * Wraps the item_room_top_medal_layout, whose root is itself an AppCompatImageView, so bind finds
 * no children. bind checks the root for null, casts it, and passes the same view as both the root
 * and the medal image. The constructor keeps only the root, which callers reach through getRoot or
 * rootView.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.group.LayoutIds;

public final class ItemRoomTopMedalLayoutBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView rootView;

    private ItemRoomTopMedalLayoutBinding(@NonNull AppCompatImageView rootView,
            @NonNull AppCompatImageView itemRankTopMedalIv) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomTopMedalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomTopMedalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_room_top_medal_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomTopMedalLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here, rather than the missing-view
        // NullPointerException that the ConstraintLayout bindings throw.
        AppCompatImageView itemRankTopMedalIv = (AppCompatImageView) rootView;

        return new ItemRoomTopMedalLayoutBinding((AppCompatImageView) rootView,
                itemRankTopMedalIv);
    }
}
