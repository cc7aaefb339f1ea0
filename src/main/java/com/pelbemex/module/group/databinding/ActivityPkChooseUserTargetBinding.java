/*
 * Gives typed access to a second search screen built from its own layout resource: search input,
 * edit text, cancel label, refreshable list and top bar. bind checks six ids in the same order and
 * with the same names as ActivityPkChooseGroupTargetBinding, so both layouts must declare these
 * ids. It returns the binding only if every view is present, and throws naming the first one that
 * is not. Callers get the QMUIWindowInsetLayout root from getRoot.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityPkChooseUserTargetBinding implements ViewBinding {
    @NonNull
    public final QMUIWindowInsetLayout rootView;
    @NonNull
    public final QMUIAlphaTextView cancelText;
    @NonNull
    public final XRefreshLayout refreshLayout;
    @NonNull
    public final AppInputView searchInput;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final RecyclerView targetList;
    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * Argument order mirrors the lookups in bind; the field names come from the assignments, e.g.
     * the EditText argument becomes searchEditText and the RecyclerView becomes targetList.
     */
    private ActivityPkChooseUserTargetBinding(@NonNull QMUIWindowInsetLayout qMUIWindowInsetLayout, @NonNull AppInputView appInputView, @NonNull EditText editText, @NonNull QMUIAlphaTextView qMUIAlphaTextView, @NonNull XRefreshLayout xRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull QMUITopBarLayout qMUITopBarLayout) {
        this.rootView = qMUIWindowInsetLayout;
        this.searchInput = appInputView;
        this.searchEditText = editText;
        this.cancelText = qMUIAlphaTextView;
        this.refreshLayout = xRefreshLayout;
        this.targetList = recyclerView;
        this.topBar = qMUITopBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPkChooseUserTargetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortcut for inflating with no parent, leaving placement to the caller.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPkChooseUserTargetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false keeps the inflater from attaching, so the returned view is this layout's
        // root, not the parent.
        View inflate = layoutInflater.inflate(LayoutIds.activity_pk_choose_user_target, viewGroup, false);
        // With z true the caller must supply viewGroup; a null one throws NullPointerException
        // here.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityPkChooseUserTargetBinding bind(@NonNull View view) {
        // i is set before every lookup and left unchanged once one returns null, which lets the
        // message identify the missing view.
        int i = GroupViewIds.fg_chat_friends_input_container;
        AppInputView appInputView = (AppInputView) ViewBindings.findChildViewById(view, i);
        if (appInputView != null) {
            i = GroupViewIds.fg_chat_friends_input_id_et;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
            if (editText != null) {
                i = GroupViewIds.fg_chat_friends_search_cancel_tv;
                QMUIAlphaTextView qMUIAlphaTextView = (QMUIAlphaTextView) ViewBindings.findChildViewById(view, i);
                if (qMUIAlphaTextView != null) {
                    i = GroupViewIds.refresh;
                    XRefreshLayout xRefreshLayout = (XRefreshLayout) ViewBindings.findChildViewById(view, i);
                    // The refresh view fills refreshLayout; a layout without the refresh id fails
                    // to bind.
                    if (xRefreshLayout != null) {
                        i = GroupViewIds.rv;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (recyclerView != null) {
                            i = GroupViewIds.topBar;
                            QMUITopBarLayout qMUITopBarLayout = (QMUITopBarLayout) ViewBindings.findChildViewById(view, i);
                            if (qMUITopBarLayout != null) {
                                // The root must be a QMUIWindowInsetLayout or this cast throws
                                // ClassCastException.
                                return new ActivityPkChooseUserTargetBinding((QMUIWindowInsetLayout) view, appInputView, editText, qMUIAlphaTextView, xRefreshLayout, recyclerView, qMUITopBarLayout);
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout with every view except the top bar passes five checks and ends
        // with i equal to GroupViewIds.topBar, whose resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
