/*
 * Binds the recommended game-match item. bind requires a child SVGAImageView with id
 * gameMatchPlayBtn and then wraps the ConstraintLayout root. inflate builds the view and attaches
 * it by hand when asked.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemRecommendGameMatchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Receives the play button from bind but keeps only the root, so rootView is the sole field.
     */
    private ItemRecommendGameMatchBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView gameMatchPlayBtn) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendGameMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendGameMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the item root; a non-null parent is needed
        // when attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_recommend_game_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendGameMatchBinding bind(@NonNull View rootView) {
        int id;
        id = GroupViewIds.gameMatchPlayBtn;
        // The view with this id must be an SVGAImageView from the svgaplayer library; if no such
        // child exists, bind throws with the resource name.
        SVGAImageView gameMatchPlayBtn = ViewBindings.findChildViewById(rootView, id);
        if (gameMatchPlayBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root is cast after the lookup, so a missing play button is reported before a
        // non-ConstraintLayout root.
        return new ItemRecommendGameMatchBinding((ConstraintLayout) rootView, gameMatchPlayBtn);
    }
}
