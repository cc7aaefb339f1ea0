/*
 * View binding for a box layout that requires five child views and exposes three of them plus the
 * root. bind looks each child up by id inside rootView in a fixed order. The first one that is
 * absent stops the search by leaving the labeled block, and its resource name goes into a
 * NullPointerException. The private constructor means bind is the only way to get an instance. No
 * inflate method is offered, so callers pass a view that is already inflated.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;

public final class LayoutMagicBoxBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View magicBoxPv;

    @NonNull
    public final View magicBoxPvBgIv;

    @NonNull
    public final View magicBoxStroke;

    private LayoutMagicBoxBinding(@NonNull View rootView, @NonNull Group magicBoxGroupView, @NonNull ImageView magicBoxIvView,
                                  @NonNull View magicBoxPvView, @NonNull View magicBoxPvBgIvView, @NonNull View magicBoxStrokeView) {
        this.rootView = rootView;
        this.magicBoxPv = magicBoxPvView;
        this.magicBoxPvBgIv = magicBoxPvBgIvView;
        this.magicBoxStroke = magicBoxStrokeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMagicBoxBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so after a break id names exactly the
        // view that was missing.
        missingId: {
            id = GroupViewIds.magicBoxGroup;
            // The group and the image view are required like the others, though they are only
            // passed to the constructor and not stored.
            Group magicBoxGroup = ViewBindings.findChildViewById(rootView, id);
            if (magicBoxGroup == null) {
                break missingId;
            }

            id = GroupViewIds.magic_box_iv;
            ImageView magicBoxIv = ViewBindings.findChildViewById(rootView, id);
            if (magicBoxIv == null) {
                break missingId;
            }

            id = GroupViewIds.magic_box_pv;
            View magicBoxPv = ViewBindings.findChildViewById(rootView, id);
            if (magicBoxPv == null) {
                break missingId;
            }

            id = GroupViewIds.magic_box_pv_bg_iv;
            View magicBoxPvBgIv = ViewBindings.findChildViewById(rootView, id);
            if (magicBoxPvBgIv == null) {
                break missingId;
            }

            id = GroupViewIds.magicBoxStroke;
            View magicBoxStroke = ViewBindings.findChildViewById(rootView, id);
            if (magicBoxStroke == null) {
                break missingId;
            }

            return new LayoutMagicBoxBinding(rootView, magicBoxGroup, magicBoxIv, magicBoxPv, magicBoxPvBgIv, magicBoxStroke);
        }
        // Example: if magic_box_pv is missing, id still holds that id and the message ends with
        // its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
