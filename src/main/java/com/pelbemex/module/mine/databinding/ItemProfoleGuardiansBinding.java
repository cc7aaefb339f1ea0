/*
 * Binds the item_profole_guardians layout and holds typed references to its ConstraintLayout root
 * and to the avatar, shadow and name views inside it. The inflate overloads inflate without
 * attaching, add the view to the parent by hand when asked, and pass the root to bind. bind checks
 * the avatar, then the shadow, then the name. It returns a binding when all three are found, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class ItemProfoleGuardiansBinding implements ViewBinding {
    /**
     * Returned by getRoot, typed as ConstraintLayout so callers need no cast.
     */
    public final @NonNull ConstraintLayout root;

    public final @NonNull ImageView avatar;

    public final @NonNull ImageView shadow;

    public final @NonNull TextView nameText;

    private ItemProfoleGuardiansBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView avatar, @NonNull ConstraintLayout layout, @NonNull ImageView shadow,
            @NonNull TextView nameText) {
        this.root = root;
        this.avatar = avatar;
        this.shadow = shadow;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemProfoleGuardiansBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is detached and has no container-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfoleGuardiansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false so that bind receives the layout's own root.
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.item_profole_guardians, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfoleGuardiansBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id set to the id that failed, which the code after the
        // block reports.
        missingId: {
            id = MineViewIds.itemGuardiansAvatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // The cast comes after the avatar lookup, so a wrong root type that also lacks the
            // avatar reports the missing id, not a ClassCastException.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = MineViewIds.itemGuardiansShadow;
            ImageView shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            id = MineViewIds.itemGuardiansTv;
            // findChildViewById searches the whole subtree, so the name view may sit at any depth.
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            return new ItemProfoleGuardiansBinding((ConstraintLayout) rootView, avatar, layout, shadow, nameText);
        }
        // Turns the numeric id into its resource name for the message; this path always ends in
        // the throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
