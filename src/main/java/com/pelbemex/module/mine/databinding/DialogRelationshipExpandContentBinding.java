/*
 * Holds typed references to the views of the dialog_relationship_expand_content layout: a card
 * frame and image, a coin image, a cost row with its text, and description and title texts under a
 * ConstraintLayout root. The inflate overloads build the tree and hand its root to bind. bind
 * checks seven ids through nested ifs rather than a labelled block. Any failed check falls through
 * to the single throw after the nesting, where viewId still holds the id that failed.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class DialogRelationshipExpandContentBinding implements ViewBinding {
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout flRelationshipExpandDialogCard;

    @NonNull
    public final ImageView ivRelationshipExpandDialogCard;

    @NonNull
    public final ImageView ivRelationshipExpandDialogCoin;

    @NonNull
    public final LinearLayout llRelationshipExpandDialogCost;

    @NonNull
    public final TextView tvRelationshipExpandDialogCost;

    @NonNull
    public final TextView tvRelationshipExpandDialogDesc;

    @NonNull
    public final TextView tvRelationshipExpandDialogTitle;

    /**
     * Argument order from bind must follow this parameter list. The three TextViews are adjacent,
     * so a swap would compile but bind the wrong views.
     */
    private DialogRelationshipExpandContentBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flRelationshipExpandDialogCard, @NonNull ImageView ivRelationshipExpandDialogCard, @NonNull ImageView ivRelationshipExpandDialogCoin, @NonNull LinearLayout llRelationshipExpandDialogCost, @NonNull TextView tvRelationshipExpandDialogCost, @NonNull TextView tvRelationshipExpandDialogDesc, @NonNull TextView tvRelationshipExpandDialogTitle) {
        this.root = root;
        this.flRelationshipExpandDialogCard = flRelationshipExpandDialogCard;
        this.ivRelationshipExpandDialogCard = ivRelationshipExpandDialogCard;
        this.ivRelationshipExpandDialogCoin = ivRelationshipExpandDialogCoin;
        this.llRelationshipExpandDialogCost = llRelationshipExpandDialogCost;
        this.tvRelationshipExpandDialogCost = tvRelationshipExpandDialogCost;
        this.tvRelationshipExpandDialogDesc = tvRelationshipExpandDialogDesc;
        this.tvRelationshipExpandDialogTitle = tvRelationshipExpandDialogTitle;
    }

    @NonNull
    public static DialogRelationshipExpandContentBinding bind(@NonNull View view) {
        // viewId is reassigned just before each lookup, so it names the most recent attempt when
        // control reaches the throw.
        int viewId = MineViewIds.flRelationshipExpandDialogCard;
        FrameLayout flRelationshipExpandDialogCard = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
        if (flRelationshipExpandDialogCard != null) {
            viewId = MineViewIds.ivRelationshipExpandDialogCard;
            ImageView ivRelationshipExpandDialogCard = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (ivRelationshipExpandDialogCard != null) {
                viewId = MineViewIds.ivRelationshipExpandDialogCoin;
                ImageView ivRelationshipExpandDialogCoin = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (ivRelationshipExpandDialogCoin != null) {
                    viewId = MineViewIds.llRelationshipExpandDialogCost;
                    LinearLayout llRelationshipExpandDialogCost = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                    if (llRelationshipExpandDialogCost != null) {
                        viewId = MineViewIds.tvRelationshipExpandDialogCost;
                        TextView tvRelationshipExpandDialogCost = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (tvRelationshipExpandDialogCost != null) {
                            viewId = MineViewIds.tvRelationshipExpandDialogDesc;
                            TextView tvRelationshipExpandDialogDesc = (TextView) ViewBindings.findChildViewById(view, viewId);
                            if (tvRelationshipExpandDialogDesc != null) {
                                viewId = MineViewIds.tvRelationshipExpandDialogTitle;
                                TextView tvRelationshipExpandDialogTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
                                if (tvRelationshipExpandDialogTitle != null) {
                                    // The root cast happens only after all seven children are
                                    // found, so a root that has them all but is not a
                                    // ConstraintLayout throws ClassCastException here.
                                    return new DialogRelationshipExpandContentBinding((ConstraintLayout) view, flRelationshipExpandDialogCard, ivRelationshipExpandDialogCard, ivRelationshipExpandDialogCoin, llRelationshipExpandDialogCost, tvRelationshipExpandDialogCost, tvRelationshipExpandDialogDesc, tvRelationshipExpandDialogTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the card frame and card image are found but the coin image is not, the
        // third if fails and nothing deeper runs. The message then names
        // ivRelationshipExpandDialogCoin's resource.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogRelationshipExpandContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller is left to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        // Returns the view that was passed to bind, cast to ConstraintLayout.
        return root;
    }

    @NonNull
    public static DialogRelationshipExpandContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params, with attachToRoot false.
        // Attaching is done by addView below, which requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(LayoutIds.dialog_relationship_expand_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
