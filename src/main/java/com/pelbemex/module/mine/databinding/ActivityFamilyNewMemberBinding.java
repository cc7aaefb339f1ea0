/*
 * Gives typed access to the views of one inflated layout whose root is a ConstraintLayout holding
 * two top bars, an input field with a cancel text, a refreshable RecyclerView and a
 * ConstraintLayout for the empty state. Either inflate overload builds the view tree from the
 * layout resource and hands it to bind. bind finds twelve children by id in a fixed order and
 * calls the private constructor only if all of them are present. A missing child ends bind with a
 * NullPointerException naming the first absent id. Each bind call walks the tree again and returns
 * a new instance over the same views.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.base.widget.refresh.PureScrollRefreshLayout;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Every field is final and non-null, because bind reaches the constructor only after each lookup
 * has returned a view, so callers need no null checks.
 */
public final class ActivityFamilyNewMemberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final XRefreshLayout listRefresh;
    @NonNull
    public final RecyclerView listRecyclerView;
    /**
     * title右边按钮
     */
    @NonNull
    public final TextView titleRightText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AppInputView inputContainer;
    @NonNull
    public final EditText inputIdEditText;
    @NonNull
    public final QMUIAlphaTextView searchCancelText;
    /**
     * toolbar
     */
    @NonNull
    public final QMUITopBarLayout topBar;

    @NonNull
    public final ConstraintLayout searchContainerCl;

    @NonNull
    public final QMUITopBarLayout topBarRight;

    /**
     * Shown when the first page of the member list comes back empty.
     */
    @NonNull
    public final ConstraintLayout emptyContent;

    /**
     * Arguments are positional and several share a type: two QMUITopBarLayout, and two
     * ConstraintLayout besides the root. A reordering here that is not mirrored in the call in
     * bind still compiles but wires views to the wrong fields.
     */
    private ActivityFamilyNewMemberBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull TextView titleRightText,
                                           @NonNull View bottomDivider,
                                           @NonNull AppInputView inputContainer,
                                           @NonNull EditText inputIdEditText,
                                           @NonNull QMUIAlphaTextView searchCancelText,
                                           @NonNull PureScrollRefreshLayout listRefreshBaseRefresh,
                                           @NonNull XRefreshLayout listRefresh,
                                           @NonNull RecyclerView listRecyclerView,
                                           @NonNull ConstraintLayout searchContainerCl,
                                           @NonNull QMUITopBarLayout topBar,
                                           @NonNull QMUITopBarLayout topBarRight,
                                           @NonNull ConstraintLayout emptyContent) {
        this.rootLayout = rootLayout;
        this.titleRightText = titleRightText;
        this.bottomDivider = bottomDivider;
        this.inputContainer = inputContainer;
        this.inputIdEditText = inputIdEditText;
        this.searchCancelText = searchCancelText;
        this.listRefresh = listRefresh;
        this.listRecyclerView = listRecyclerView;
        this.topBar = topBar;
        this.searchContainerCl = searchContainerCl;
        this.topBarRight = topBarRight;
        this.emptyContent = emptyContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view that was given to bind, which bind has already cast to
        // ConstraintLayout.
        return rootLayout;
    }

    @NonNull
    public static ActivityFamilyNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is not attached and no container supplies
        // LayoutParams for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilyNewMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams that match its type.
        // Attach is always false here, and any attachment is done by addView below.
        View root = inflater.inflate(LayoutIds.activity_family_new_member, parent, false);
        // With attachToParent true the caller must supply a non-null parent, or addView throws
        // NullPointerException; with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFamilyNewMemberBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step writes the id before its lookup, so a null result breaks out of this labeled
        // block with id still holding the view that was not found. Checks run top to bottom and
        // only the first gap is reported. For example, if both topBar and topBarRight are absent,
        // the message names topBar and topBarRight is never looked up.
        missingId:
        {
            id = MineViewIds.ac_family_member_title_right_tv;
            // findChildViewById is generic, so the result is cast to TextView on assignment. A
            // view of another type under this id throws ClassCastException instead of taking the
            // missing-id path.
            TextView titleRightText = ViewBindings.findChildViewById(rootView, id);
            if (titleRightText == null) {
                break missingId;
            }

            id = MineViewIds.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = MineViewIds.fg_chat_friends_input_container;
            AppInputView inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }

            id = MineViewIds.fg_chat_friends_input_id_et;
            EditText inputIdEditText = ViewBindings.findChildViewById(rootView, id);
            if (inputIdEditText == null) {
                break missingId;
            }

            id = MineViewIds.fg_chat_friends_search_cancel_tv;
            QMUIAlphaTextView searchCancelText = ViewBindings.findChildViewById(rootView, id);
            if (searchCancelText == null) {
                break missingId;
            }

            id = MineViewIds.listBaseRefresh;
            PureScrollRefreshLayout listRefreshBaseRefresh = ViewBindings.findChildViewById(rootView, id);
            if (listRefreshBaseRefresh == null) {
                break missingId;
            }

            id = MineViewIds.listRefresh;
            XRefreshLayout listRefresh = ViewBindings.findChildViewById(rootView, id);
            if (listRefresh == null) {
                break missingId;
            }

            id = MineViewIds.listRv;
            RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (listRecyclerView == null) {
                break missingId;
            }

            id = MineViewIds.searchContainerCl;
            ConstraintLayout searchContainerCl = ViewBindings.findChildViewById(rootView, id);
            if (searchContainerCl == null) {
                break missingId;
            }

            id = MineViewIds.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = MineViewIds.topBarRight;
            QMUITopBarLayout topBarRight = ViewBindings.findChildViewById(rootView, id);
            if (topBarRight == null) {
                break missingId;
            }

            id = MineViewIds.empty_ll;
            ConstraintLayout emptyContent = ViewBindings.findChildViewById(rootView, id);
            if (emptyContent == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so a layout with another root type
            // throws ClassCastException here even after all twelve children were found.
            return new ActivityFamilyNewMemberBinding((ConstraintLayout) rootView, titleRightText,
                    bottomDivider, inputContainer, inputIdEditText, searchCancelText,
                    listRefreshBaseRefresh, listRefresh, listRecyclerView, searchContainerCl, topBar,
                    topBarRight, emptyContent);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message, and throws Resources.NotFoundException if rootView's resources do
        // not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
