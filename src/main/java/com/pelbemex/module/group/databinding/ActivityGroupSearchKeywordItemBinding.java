/*
 * Binds the keyword item layout, whose root is itself the keyword text view, so rootView and
 * keywordTextView always refer to the same QMUIAlphaTextView. inflate inflates and optionally
 * attaches the layout, then bind casts the root, throwing ClassCastException if the root is of any
 * other type.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class ActivityGroupSearchKeywordItemBinding implements ViewBinding {
    @NonNull
    public final QMUIAlphaTextView rootView;

    @NonNull
    public final QMUIAlphaTextView keywordTextView;

    private ActivityGroupSearchKeywordItemBinding(@NonNull QMUIAlphaTextView rootView,
            @NonNull QMUIAlphaTextView keywordTextView) {
        this.rootView = rootView;
        this.keywordTextView = keywordTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupSearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupSearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_group_search_keyword_item, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupSearchKeywordItemBinding bind(@NonNull View rootView) {
        // A null root is rejected here with a NullPointerException whose message is just
        // "rootView"; there are no child lookups that could fail later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup is needed because the text view is the root itself.
        QMUIAlphaTextView keywordTextView = (QMUIAlphaTextView) rootView;

        return new ActivityGroupSearchKeywordItemBinding((QMUIAlphaTextView) rootView,
                keywordTextView);
    }
}
