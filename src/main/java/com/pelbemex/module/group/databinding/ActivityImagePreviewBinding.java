/*
 * Binds activity_image_preview, a FrameLayout root holding one PhotoView. inflate builds the tree
 * and calls bind, which casts the root, finds the PhotoView by id and wraps both, or throws a
 * NullPointerException naming the id when the PhotoView is absent.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityImagePreviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PhotoView photoView;

    private ActivityImagePreviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout activityImage,
            @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens on the next line and needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds.activity_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before the lookup, so a root that is not a FrameLayout fails with
            // ClassCastException first; activityImage is the same object as rootView.
            FrameLayout activityImage = (FrameLayout) rootView;

            id = GroupViewIds.ac_image_preview_pv;
            // A view with this id that is not a PhotoView throws ClassCastException here.
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            return new ActivityImagePreviewBinding((FrameLayout) rootView, activityImage, photoView);
        }
        // There is only one lookup, so the message can only name the PhotoView's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
