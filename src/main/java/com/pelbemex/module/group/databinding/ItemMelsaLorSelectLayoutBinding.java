/*
 * Holds typed references to the views of the item_room_game_select layout, built either by
 * inflating that layout or by finding the views under an existing root. Both inflate overloads end
 * in bind, which finds the child ids in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. The root must be a ConstraintLayout, since bind casts it to that type.
 * Callers reach the children through the public final fields and the whole tree through getRoot.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class ItemMelsaLorSelectLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemMelsaLorIconIv;

    @NonNull
    public final TextView itemMelsaLorNameTv;

    @NonNull
    public final TextView itemMelsaLorPlaceholderTv;

    @NonNull
    public final TextView itemMelsaLorPlayingTv;

    @NonNull
    public final ImageView itemMelsaLorSelectedFrameIv;

    private ItemMelsaLorSelectLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout itemMelsaLorIconContainer, @NonNull ImageView itemMelsaLorIconIv,
            @NonNull TextView itemMelsaLorNameTv, @NonNull TextView itemMelsaLorPlaceholderTv,
            @NonNull TextView itemMelsaLorPlayingTv, @NonNull ConstraintLayout root,
            @NonNull ImageView itemMelsaLorSelectedFrameIv) {
        this.rootView = rootView;
        this.itemMelsaLorIconIv = itemMelsaLorIconIv;
        this.itemMelsaLorNameTv = itemMelsaLorNameTv;
        this.itemMelsaLorPlaceholderTv = itemMelsaLorPlaceholderTv;
        this.itemMelsaLorPlayingTv = itemMelsaLorPlayingTv;
        this.itemMelsaLorSelectedFrameIv = itemMelsaLorSelectedFrameIv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMelsaLorSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params, but the inflater is never asked to attach, because with
     * attachToRoot true it would return the parent instead of the new root that bind needs.
     * Passing attachToParent true requires a non-null parent, since parent.addView is then called
     * on it.
     */
    @NonNull
    public static ItemMelsaLorSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_room_game_select_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMelsaLorSelectLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = GroupViewIds.item_room_game_icon_container;
            // The icon container must exist for the bind to succeed, although no field keeps it
            // after construction.
            FrameLayout itemMelsaLorIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemMelsaLorIconContainer == null) {
                break missingId;
            }

            id = GroupViewIds.item_room_game_icon_iv;
            ImageView itemMelsaLorIconIv = ViewBindings.findChildViewById(rootView, id);
            if (itemMelsaLorIconIv == null) {
                break missingId;
            }

            id = GroupViewIds.item_room_game_name_tv;
            TextView itemMelsaLorNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMelsaLorNameTv == null) {
                break missingId;
            }

            id = GroupViewIds.item_room_game_placeholder_tv;
            TextView itemMelsaLorPlaceholderTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMelsaLorPlaceholderTv == null) {
                break missingId;
            }

            id = GroupViewIds.item_room_game_playing_tv;
            TextView itemMelsaLorPlayingTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMelsaLorPlayingTv == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, before the
            // selected-frame lookup, so that case is never reported as a missing id.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = GroupViewIds.item_room_game_selected_frame_iv;
            ImageView itemMelsaLorSelectedFrameIv = ViewBindings.findChildViewById(rootView, id);
            if (itemMelsaLorSelectedFrameIv == null) {
                break missingId;
            }

            return new ItemMelsaLorSelectLayoutBinding((ConstraintLayout) rootView,
                    itemMelsaLorIconContainer, itemMelsaLorIconIv, itemMelsaLorNameTv,
                    itemMelsaLorPlaceholderTv, itemMelsaLorPlayingTv, root,
                    itemMelsaLorSelectedFrameIv);
        }
        // This line is reached only through a break, so id still holds the lookup that failed. For
        // example, a missing name text view makes the message carry the resource name of
        // GroupViewIds.item_room_game_name_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
