/*
 * Inflates or wraps the gift item layout and checks that its five required children exist, finding
 * each by id under the root. Both inflate overloads inflate the view detached, attach it by hand
 * if asked, and then call bind. bind throws NullPointerException naming the first missing id, and
 * only the root is kept as a field.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class BottomSheetGiftLayoutItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The five child views are received so that bind can prove they exist, but only the root is
     * stored.
     */
    private BottomSheetGiftLayoutItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView bottomSheetGiftLayoutItemGoldBigIv,
            @NonNull ImageView bottomSheetGiftLayoutItemGoldIv,
            @NonNull TextView bottomSheetGiftLayoutItemGoldTv,
            @NonNull ImageView bottomSheetGiftLayoutItemImageIv,
            @NonNull TextView bottomSheetGiftLayoutItemNameTv) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetGiftLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetGiftLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and added by hand when attachToParent is true, so
        // that case needs a non-null parent.
        View root = inflater.inflate(LayoutIds.bottom_sheet_gift_layout_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetGiftLayoutItemBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after any break it still holds the id of the view
        // that was not found.
        missingId: {
            id = GroupViewIds.bottom_sheet_gift_layout_item_gold_big_iv;
            ImageView bottomSheetGiftLayoutItemGoldBigIv = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGiftLayoutItemGoldBigIv == null) {
                break missingId;
            }

            id = GroupViewIds.bottom_sheet_gift_layout_item_gold_iv;
            ImageView bottomSheetGiftLayoutItemGoldIv = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGiftLayoutItemGoldIv == null) {
                break missingId;
            }

            id = GroupViewIds.bottom_sheet_gift_layout_item_gold_tv;
            TextView bottomSheetGiftLayoutItemGoldTv = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGiftLayoutItemGoldTv == null) {
                break missingId;
            }

            id = GroupViewIds.bottom_sheet_gift_layout_item_image_iv;
            ImageView bottomSheetGiftLayoutItemImageIv = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGiftLayoutItemImageIv == null) {
                break missingId;
            }

            id = GroupViewIds.bottom_sheet_gift_layout_item_name_tv;
            TextView bottomSheetGiftLayoutItemNameTv = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGiftLayoutItemNameTv == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new BottomSheetGiftLayoutItemBinding((ConstraintLayout) rootView,
                    bottomSheetGiftLayoutItemGoldBigIv, bottomSheetGiftLayoutItemGoldIv,
                    bottomSheetGiftLayoutItemGoldTv, bottomSheetGiftLayoutItemImageIv,
                    bottomSheetGiftLayoutItemNameTv);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
