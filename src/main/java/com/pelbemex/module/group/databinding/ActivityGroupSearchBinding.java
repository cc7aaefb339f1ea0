/*
 * Wraps the inflated group-search screen in an object whose final fields hold its root and
 * thirteen child views, so callers reach each view without repeated lookups. Either inflate
 * overload inflates the layout, optionally attaches it, and hands the root to bind. bind looks up
 * every child by id in a fixed order and builds the binding only when all are found. The first
 * missing child ends bind with a NullPointerException naming that id's resource, and a root that
 * is not a QMUIWindowInsetLayout fails at the cast. The fields are set once in the private
 * constructor and never reassigned.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.base.widget.EmptyLinearLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is
 * non-null once an instance exists, because bind constructs one only after each lookup has found
 * its view.
 */
public final class ActivityGroupSearchBinding implements ViewBinding {
    /**
     * The layout's top-level view, the very object bind received, cast to QMUIWindowInsetLayout.
     */
    @NonNull
    public final QMUIWindowInsetLayout rootView;

    @NonNull
    public final QMUIAlphaImageButton deleteButton;

    @NonNull
    public final AppInputView inputContainer;

    @NonNull
    public final EditText inputIdEditText;

    @NonNull
    public final RecyclerView keywordsRecyclerView;

    @NonNull
    public final RecyclerView peopleRecyclerView;

    @NonNull
    public final TextView peopleTitleTextView;

    @NonNull
    public final ConstraintLayout recordContainer;

    @NonNull
    public final RecyclerView roomRecyclerView;

    @NonNull
    public final TextView roomTitleTextView;

    @NonNull
    public final QMUIAlphaTextView searchCancelTextView;

    @NonNull
    public final LinearLayout containerLinearLayout;

    @NonNull
    public final EmptyLinearLayout emptyLinearLayout;

    @NonNull
    public final QMUITopBarLayout topBarLayout;

    /**
     * Private, so instances come only from bind, which passes views it has already found; the
     * constructor just stores the references.
     */
    private ActivityGroupSearchBinding(@NonNull QMUIWindowInsetLayout rootView,
            @NonNull QMUIAlphaImageButton deleteButton, @NonNull AppInputView inputContainer,
            @NonNull EditText inputIdEditText, @NonNull RecyclerView keywordsRecyclerView,
            @NonNull RecyclerView peopleRecyclerView, @NonNull TextView peopleTitleTextView,
            @NonNull ConstraintLayout recordContainer, @NonNull RecyclerView roomRecyclerView,
            @NonNull TextView roomTitleTextView, @NonNull QMUIAlphaTextView searchCancelTextView,
            @NonNull LinearLayout containerLinearLayout, @NonNull EmptyLinearLayout emptyLinearLayout,
            @NonNull QMUITopBarLayout topBarLayout) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.inputContainer = inputContainer;
        this.inputIdEditText = inputIdEditText;
        this.keywordsRecyclerView = keywordsRecyclerView;
        this.peopleRecyclerView = peopleRecyclerView;
        this.peopleTitleTextView = peopleTitleTextView;
        this.recordContainer = recordContainer;
        this.roomRecyclerView = roomRecyclerView;
        this.roomTitleTextView = roomTitleTextView;
        this.searchCancelTextView = searchCancelTextView;
        this.containerLinearLayout = containerLinearLayout;
        this.emptyLinearLayout = emptyLinearLayout;
        this.topBarLayout = topBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view itself; a non-null parent still
        // supplies layout params of its own type for the root.
        View root = inflater.inflate(LayoutIds.activity_group_search, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly and places the root after parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation finishes before bind runs, so every child already exists when the lookups
        // start.
        return bind(root);
    }

    @NonNull
    public static ActivityGroupSearchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The lookups run in this order, so when several views are missing, the earliest in the
        // sequence is the one reported; for example, with both the delete button and the top bar
        // absent, the message names the delete button's id.
        missingId: {
            id = GroupViewIds.ac_group_search_delete_ib;
            // The generic lookup casts to the declared type, so a view that has this id but
            // belongs to another class fails with ClassCastException rather than with the
            // missing-view message.
            QMUIAlphaImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_search_input_container;
            AppInputView inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_search_input_id_et;
            EditText inputIdEditText = ViewBindings.findChildViewById(rootView, id);
            if (inputIdEditText == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_search_keywords_rv;
            RecyclerView keywordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (keywordsRecyclerView == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_search_people_rv;
            RecyclerView peopleRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (peopleRecyclerView == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_search_people_title_tv;
            TextView peopleTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (peopleTitleTextView == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_search_record_container;
            ConstraintLayout recordContainer = ViewBindings.findChildViewById(rootView, id);
            if (recordContainer == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_search_room_rv;
            RecyclerView roomRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (roomRecyclerView == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_search_room_title_tv;
            TextView roomTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (roomTitleTextView == null) {
                break missingId;
            }

            id = GroupViewIds.ac_group_search_search_cancel_tv;
            QMUIAlphaTextView searchCancelTextView = ViewBindings.findChildViewById(rootView, id);
            if (searchCancelTextView == null) {
                break missingId;
            }

            id = GroupViewIds.acg_search_container_ll;
            LinearLayout containerLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLinearLayout == null) {
                break missingId;
            }

            id = GroupViewIds.acg_search_empty_ll;
            EmptyLinearLayout emptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLinearLayout == null) {
                break missingId;
            }

            // The top bar id is the same GroupViewIds.topBar used by the settings and theme
            // bindings, so each layout is expected to carry a child with that id.
            id = GroupViewIds.topBar;
            QMUITopBarLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBarLayout == null) {
                break missingId;
            }

            // This cast succeeds only when the layout's root is a QMUIWindowInsetLayout; any other
            // root type throws ClassCastException after all thirteen lookups have passed.
            return new ActivityGroupSearchBinding((QMUIWindowInsetLayout) rootView, deleteButton,
                    inputContainer, inputIdEditText, keywordsRecyclerView, peopleRecyclerView,
                    peopleTitleTextView, recordContainer, roomRecyclerView, roomTitleTextView,
                    searchCancelTextView, containerLinearLayout, emptyLinearLayout, topBarLayout);
        }
        // Reached only through a break, so id still holds the last id assigned, which is the one
        // that was not found; getResourceName turns that integer into its readable
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
