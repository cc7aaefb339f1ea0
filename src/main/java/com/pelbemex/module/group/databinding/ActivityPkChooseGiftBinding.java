/*
 * Gives typed access to a screen with a top bar, a data list and a confirm button. inflate creates
 * the view tree, and bind resolves four views in order, including the refresh layout. It returns a
 * binding only if all are found under a FrameLayout root, and otherwise throws with the missing
 * view's name.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityPkChooseGiftBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView acDataRv;
    @NonNull
    public final CustomQMUIAlphaButton acPkConfirm;
    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * Reached only through bind, after every argument was checked non-null.
     */
    private ActivityPkChooseGiftBinding(@NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView, @NonNull CustomQMUIAlphaButton customQMUIAlphaButton, @NonNull XRefreshLayout xRefreshLayout, @NonNull QMUITopBarLayout qMUITopBarLayout) {
        this.rootView = frameLayout;
        this.acDataRv = recyclerView;
        this.acPkConfirm = customQMUIAlphaButton;
        this.topBar = qMUITopBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPkChooseGiftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching, so the caller places the returned root
        // itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPkChooseGiftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.activity_pk_choose_gift, viewGroup, false);
        if (z) {
            // viewGroup must be non-null here; z true with no parent throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityPkChooseGiftBinding bind(@NonNull View view) {
        // The id is kept in i before each search so the final exception can name whichever view
        // was not found.
        int i = GroupViewIds.ac_data_rv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = GroupViewIds.ac_pk_confirm;
            CustomQMUIAlphaButton customQMUIAlphaButton = (CustomQMUIAlphaButton) ViewBindings.findChildViewById(view, i);
            if (customQMUIAlphaButton != null) {
                // A layout missing the refresh view cannot be bound, since this lookup is required
                // too.
                i = GroupViewIds.refresh;
                XRefreshLayout xRefreshLayout = (XRefreshLayout) ViewBindings.findChildViewById(view, i);
                if (xRefreshLayout != null) {
                    i = GroupViewIds.topBar;
                    QMUITopBarLayout qMUITopBarLayout = (QMUITopBarLayout) ViewBindings.findChildViewById(view, i);
                    if (qMUITopBarLayout != null) {
                        return new ActivityPkChooseGiftBinding((FrameLayout) view, recyclerView, customQMUIAlphaButton, xRefreshLayout, qMUITopBarLayout);
                    }
                }
            }
        }
        // For example, if the list and confirm button are found but no refresh view, i holds
        // GroupViewIds.refresh and its resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
