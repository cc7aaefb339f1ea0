/*
 * Holds typed references to the views of the vote bottom sheet. inflate creates the layout without
 * attaching it, adds it to the parent when asked, and hands the root to bind. bind looks up each
 * required child by ID in a fixed order and builds the binding through the private constructor, or
 * throws if any lookup comes back null. Every field is final and set once, and rootLayout and
 * contentLayout both point at the inflated root.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

/**
 * 群聊房面板 - 投票
 */
public final class BottomSheetGroupVoteBinding implements ViewBinding {

    /**
     * Same object as contentLayout; getRoot returns this one.
     */
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final CheckBox coinCheckBox;

    public final ImageView coinIcon;

    public final Button resetDataButton;

    public final CheckBox rubyCheckBox;

    public final ImageView rubyIcon;

    public final Button startButton;

    public final TextView titleText;

    /**
     * Kept as a plain View, so bind applies no cast to it.
     */
    public final View voteView;

    private BottomSheetGroupVoteBinding(ConstraintLayout rootLayout,
                                        ConstraintLayout contentLayout,
                                        CheckBox coinCheckBox,
                                        ImageView coinIcon,
                                        Button resetDataButton,
                                        CheckBox rubyCheckBox,
                                        ImageView rubyIcon,
                                        Button startButton,
                                        TextView titleText,
                                        View voteView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.coinCheckBox = coinCheckBox;
        this.coinIcon = coinIcon;
        this.resetDataButton = resetDataButton;
        this.rubyCheckBox = rubyCheckBox;
        this.rubyIcon = rubyIcon;
        this.startButton = startButton;
        this.titleText = titleText;
        this.voteView = voteView;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container.
     */
    public static @NonNull BottomSheetGroupVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull BottomSheetGroupVoteBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Inflates unattached even when attachToParent is true, so the returned view is the layout
        // root rather than parent, and then adds it by hand. With attachToParent true, parent must
        // not be null, or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.bottom_sheet_group_vote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the ID of the lookup in progress, so when a lookup returns null the break
     * leaves it naming that view. Lookups run in a fixed order and stop at the first miss.
     * Example: if bsGroupVoteCoinCB is found but bsGroupVoteCoinIV is not, the exception names
     * bsGroupVoteCoinIV and the later IDs are never checked.
     */
    public static @NonNull BottomSheetGroupVoteBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root itself serves as the content layout. This cast runs before any lookup and
            // throws ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = GroupViewIds.bsGroupVoteCoinCB;
            // findChildViewById searches below rootView, so an ID set on the root itself would not
            // be found here.
            CheckBox coinCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (coinCheckBox == null) {
                break missingId;
            }

            id = GroupViewIds.bsGroupVoteCoinIV;
            ImageView coinIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coinIcon == null) {
                break missingId;
            }

            id = GroupViewIds.bsGroupVoteResetDataBT;
            Button resetDataButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (resetDataButton == null) {
                break missingId;
            }

            id = GroupViewIds.bsGroupVoteRubyCB;
            CheckBox rubyCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (rubyCheckBox == null) {
                break missingId;
            }

            id = GroupViewIds.bsGroupVoteRubyIV;
            ImageView rubyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rubyIcon == null) {
                break missingId;
            }

            id = GroupViewIds.bsGroupVoteStartBT;
            Button startButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = GroupViewIds.bsGroupVoteTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = GroupViewIds.bsGroupVoteView;
            View voteView = ViewBindings.findChildViewById(rootView, id);
            if (voteView == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; rootView is passed for both
            // rootLayout and contentLayout.
            return new BottomSheetGroupVoteBinding((ConstraintLayout) rootView, contentLayout, coinCheckBox, coinIcon, resetDataButton, rubyCheckBox, rubyIcon, startButton, titleText, voteView);
        }
        // Reached only through a break, with id naming the first view that was not found.
        // getResourceName turns that ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
