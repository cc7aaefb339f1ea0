/*
 * Binds the family create-or-join screen's layout to typed final fields so callers can reach its
 * views without looking them up by id. Callers either use an inflate overload, which inflates the
 * layout and ends in bind, or call bind on a root they already inflated. bind finds each of seven
 * required children by id and builds the object only when every one is found. Each field is
 * therefore set once, is never null after construction, and is never reassigned.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * 我的家族 - 去加入或创建
 */
public final class ActivityFamilyCreateOrJoinBinding implements ViewBinding {

    /**
     * The layout root returned by getRoot. bind casts the passed view to this type, so a root of
     * any other class fails with ClassCastException.
     */
    @NonNull
    public final QMUIWindowInsetLayout rootView;

    @NonNull
    public final ImageView toCreateIv;

    @NonNull
    public final TextView toCreateTipsTv;

    @NonNull
    public final TextView toCreateTitleTv;

    @NonNull
    public final ImageView toJoinIv;

    /**
     * Unlike its siblings it has no NonNull mark, but bind constructs the object only after
     * finding this view, so it is never null here.
     */
    public final QMUITopBarLayout topBar;

    @NonNull
    public final TextView toCreateTv;

    @NonNull
    public final TextView toJoinTv;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. Parameters
     * arrive in a different order than the fields are assigned, but each one is matched by name.
     */
    private ActivityFamilyCreateOrJoinBinding(
         @NonNull QMUIWindowInsetLayout rootView,
         @NonNull ImageView toCreateIv,
         @NonNull TextView toCreateTipsTv,
         @NonNull TextView toCreateTitleTv,
         @NonNull TextView toCreateTv,
         @NonNull ImageView toJoinIv,
         @NonNull TextView toJoinTv,
         @NonNull QMUITopBarLayout topBar

    ) {

        this.rootView = rootView;
        this.toCreateIv = toCreateIv;
        this.toCreateTipsTv = toCreateTipsTv;
        this.toCreateTitleTv = toCreateTitleTv;
        this.toJoinIv = toJoinIv;
        this.topBar = topBar;
        this.toCreateTv = toCreateTv;
        this.toJoinTv = toJoinTv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static @NonNull
    ActivityFamilyCreateOrJoinBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilyCreateOrJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false and attaches by hand below, so root is the layout root rather
        // than the parent, while parent still supplies layout params. When attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        final View root = inflater.inflate(LayoutIds.activity_family_create_or_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFamilyCreateOrJoinBinding bind(@NonNull View view) {

        // holds the id of the view currently looked up, so a missing one can be reported
        int id = MineViewIds.toCreateIv;
        // Lookups run in a fixed order and id is reassigned just before each one. When a lookup
        // returns null, the nesting falls through with id still naming that view; for example, if
        // toCreateTitleTv is absent, the exception names it rather than toCreateIv.
        final ImageView toCreateIv = ViewBindings.findChildViewById(view, id);

        if (toCreateIv != null) {

            id = MineViewIds.toCreateTipsTv;
            final TextView toCreateTipsTv = ViewBindings.findChildViewById(view, id);

            if (toCreateTipsTv != null) {

                id = MineViewIds.toCreateTitleTv;
                final TextView toCreateTitleTv = ViewBindings.findChildViewById(view, id);

                if (toCreateTitleTv != null) {

                    id = MineViewIds.toCreateTv;
                    final TextView toCreateTv = ViewBindings.findChildViewById(view, id);
                    if (toCreateTv != null) {

                        id = MineViewIds.toJoinIv;
                        final ImageView toJoinIv = ViewBindings.findChildViewById(view, id);
                        if (toJoinIv != null) {

                            id = MineViewIds.toJoinTv;
                            final TextView toJoinTv = ViewBindings.findChildViewById(view, id);
                            if (toJoinTv != null) {

                                id = MineViewIds.topBar;
                                final QMUITopBarLayout topBar = ViewBindings.findChildViewById(view, id);
                                if (topBar != null) {
                                    return new ActivityFamilyCreateOrJoinBinding((QMUIWindowInsetLayout) view, toCreateIv, toCreateTipsTv, toCreateTitleTv, toCreateTv, toJoinIv, toJoinTv, topBar);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the numeric id into its full resource name for the error message.
        final String idName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
