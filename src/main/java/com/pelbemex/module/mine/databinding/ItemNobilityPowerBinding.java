/*
 * Binds the item_nobility_power layout and holds typed references to its QMUIAlphaLinearLayout
 * root and to its icon and text children. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent by hand when asked, and then pass the root to bind. bind
 * looks up each child by id and either returns a binding or throws a NullPointerException that
 * names the first id it could not find.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;

public final class ItemNobilityPowerBinding implements ViewBinding {
    /**
     * The same object that getRoot returns, so callers can use QMUIAlphaLinearLayout methods on it
     * without a cast.
     */
    public final @NonNull QMUIAlphaLinearLayout root;

    public final @NonNull ImageView icon;

    public final @NonNull TextView text;

    private ItemNobilityPowerBinding(@NonNull QMUIAlphaLinearLayout root,
            @NonNull QMUIAlphaLinearLayout root2, @NonNull ImageView icon, @NonNull TextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemNobilityPowerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNobilityPowerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so root is the layout's own top
        // view and not the parent; bind needs that view. When attachToParent is true, parent must
        // be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.item_nobility_power, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNobilityPowerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed, so the code after the block can report exactly which view was missing.
        missingId: {
            // The cast runs before any child lookup, so a root of the wrong type fails with a
            // ClassCastException instead of the missing-view error.
            QMUIAlphaLinearLayout root = (QMUIAlphaLinearLayout) rootView;

            id = MineViewIds.item_np_icon_iv;
            // findChildViewById searches the whole subtree under rootView, not only its direct
            // children.
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = MineViewIds.item_np_text_tv;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ItemNobilityPowerBinding((QMUIAlphaLinearLayout) rootView, root, icon, text);
        }
        // The numeric id is turned into its full resource name so the message is readable; the
        // method never returns from this path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
