/*
 * Provides a typed view holder for the noble card screen layout. bind looks up nine child views in
 * order and throws a NullPointerException naming the first one that is missing. Otherwise it
 * passes them to the private constructor, which fills the public fields. Both inflate overloads
 * inflate the layout and then call bind, and the root is cast to QMUIWindowInsetLayout without a
 * check.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.GlideRecyclerView;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityNobleCardBinding implements ViewBinding {
    /**
     * Set from the root view that bind was given, cast to QMUIWindowInsetLayout; getRoot returns
     * this same object.
     */
    public final QMUIWindowInsetLayout root;

    @NonNull
    public final TextView cardDaysText;

    @NonNull
    public final TextView cardCountText;

    @NonNull
    public final ConstraintLayout opContainer;

    @NonNull
    public final TextView opSendText;

    @NonNull
    public final TextView opUseText;

    @NonNull
    public final GlideRecyclerView cardRecycler;

    @NonNull
    public final QMUITopBarLayout topBar;

    @NonNull
    public final XRefreshLayout refresh;

    /**
     * Parameter order differs from field order, with refresh before topBar. Because bind passes
     * arguments positionally, swapping two parameters of the same type, such as the TextView ones,
     * would compile and bind the wrong views.
     */
    private ActivityNobleCardBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull TextView cardDaysText,
                                     @NonNull TextView cardCountText,
                                     @NonNull ConstraintLayout opContainer,
                                     @NonNull LinearLayout opSendContainer,
                                     @NonNull TextView opSendText, @NonNull TextView opUseText,
                                     @NonNull GlideRecyclerView cardRecycler,
                                     @NonNull XRefreshLayout refresh,
                                     @NonNull QMUITopBarLayout topBar) {
        this.root = rootView;
        this.cardDaysText = cardDaysText;
        this.cardCountText = cardCountText;
        this.opContainer = opContainer;
        this.opSendText = opSendText;
        this.opUseText = opUseText;
        this.cardRecycler = cardRecycler;
        this.topBar = topBar;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Binds to an already inflated root. Every one of the nine ids must resolve below it to a view
     * of the declared type, or nothing is returned.
     */
    @NonNull
    public static ActivityNobleCardBinding bind(@NonNull View rootView) {
        // Tracks the lookup being attempted so the error path reports the view that was absent,
        // not one that was found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path. Success returns
        // from inside, so the code after the block runs only when a view is missing.
        missingId:
        {
            id = MineViewIds.acn_card_count_days_tv;
            TextView cardDaysText = ViewBindings.findChildViewById(rootView, id);
            if (cardDaysText == null) {
                break missingId;
            }

            id = MineViewIds.acn_card_count_tv;
            TextView cardCountText = ViewBindings.findChildViewById(rootView, id);
            if (cardCountText == null) {
                break missingId;
            }

            id = MineViewIds.acn_card_op_container;
            ConstraintLayout opContainer = ViewBindings.findChildViewById(rootView, id);
            if (opContainer == null) {
                break missingId;
            }

            id = MineViewIds.acn_card__op_send_container;
            LinearLayout opSendContainer = ViewBindings.findChildViewById(rootView, id);
            if (opSendContainer == null) {
                break missingId;
            }

            id = MineViewIds.acn_card__op_send_tv;
            TextView opSendText = ViewBindings.findChildViewById(rootView, id);
            if (opSendText == null) {
                break missingId;
            }

            id = MineViewIds.acn_card__op_use_tv;
            TextView opUseText = ViewBindings.findChildViewById(rootView, id);
            if (opUseText == null) {
                break missingId;
            }

            id = MineViewIds.acn_card_rv;
            // The local's declared type fixes the class that is expected. If the view under this
            // id is not a GlideRecyclerView, bind fails with ClassCastException rather than the
            // missing-view error.
            GlideRecyclerView cardRecycler = ViewBindings.findChildViewById(rootView, id);
            if (cardRecycler == null) {
                break missingId;
            }

            id = MineViewIds.refresh;
            XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = MineViewIds.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // A root that is not a QMUIWindowInsetLayout fails here with ClassCastException, and
            // only after all nine lookups have succeeded.
            return new ActivityNobleCardBinding((QMUIWindowInsetLayout) rootView, cardDaysText,
                    cardCountText, opContainer, opSendContainer, opSendText, opUseText, cardRecycler,
                    refresh, topBar);
        }
        // Reached only through a break. getResourceName converts the failed id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityNobleCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNobleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself, while passing parent still gives
        // that root layout parameters that match the container.
        View root = inflater.inflate(LayoutIds.activity_noble_card, parent, false);
        // Needs a non-null parent when attaching. The root is added before bind runs, so if bind
        // throws, the view stays attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
