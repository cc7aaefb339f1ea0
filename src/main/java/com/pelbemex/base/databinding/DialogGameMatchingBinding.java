/*
 * Binds the dialog layout's root ConstraintLayout and its three child views (a round cancel
 * button, an SVGA animation view and a text view) to final fields, so callers reach them without
 * repeated lookups. inflate builds the view tree from the layout id and passes the root to bind.
 * bind looks up each child by id and throws if any of them is absent.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.BaseDrawables;
import com.pelbemex.base.LayoutIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogGameMatchingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final QMUIRoundButton cancelButton;

    @NonNull
    public final SVGAImageView animationView;

    @NonNull
    public final TextView textView;


    private DialogGameMatchingBinding(
            @NonNull ConstraintLayout rootView, @NonNull QMUIRoundButton cancelButton,
            @NonNull SVGAImageView animationView, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.animationView = animationView;
        // The public field is textView, but it is filled from the constructor parameter named
        // textView4.
        this.textView = textView4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGameMatchingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created detached and no parent is used to
        // build its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGameMatchingBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, then adds the root by hand, so
        // bind always receives the layout root and not the parent. When attachToParent is true,
        // parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.dialog_game_matching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGameMatchingBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order: cancel button, animation view, text view. The first one that
        // finds nothing breaks out with id still holding its id, so the exception after the block
        // names the first missing view.
        missingId: {
            id = BaseDrawables.dialogGameMatchingCancelBt;
            QMUIRoundButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = BaseDrawables.dialogGameMatchingSiv;
            SVGAImageView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = BaseDrawables.dialogGameMatchingTv;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws a ClassCastException here.
            return new DialogGameMatchingBinding((ConstraintLayout) rootView, cancelButton,
                    animationView, textView4);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
