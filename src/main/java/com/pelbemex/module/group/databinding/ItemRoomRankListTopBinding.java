/*
 * Wraps the item_room_rank_list_top layout, either inflating it or taking an existing root, and
 * checks that four child views are present under that root. bind finds the coin frame, countdown,
 * description and total-money views in that order and throws a NullPointerException naming the
 * first missing id. The constructor receives those views but stores only the ConstraintLayout
 * root, so callers reach the tree through getRoot or rootView.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class ItemRoomRankListTopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    private ItemRoomRankListTopBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flCoin, @NonNull TextView tvCountDown, @NonNull TextView tvDesc,
            @NonNull TextView tvTotalMoney) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomRankListTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. The inflater itself never attaches, so bind
     * always gets the inflated root rather than the parent.
     */
    @NonNull
    public static ItemRoomRankListTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_room_rank_list_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomRankListTopBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = GroupViewIds.fl_coin;
            FrameLayout flCoin = ViewBindings.findChildViewById(rootView, id);
            if (flCoin == null) {
                break missingId;
            }

            id = GroupViewIds.tv_count_down;
            TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = GroupViewIds.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = GroupViewIds.tv_total_money;
            TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type throws ClassCastException after
            // all four lookups have passed.
            return new ItemRoomRankListTopBinding((ConstraintLayout) rootView,
                    flCoin, tvCountDown, tvDesc,
                    tvTotalMoney);
        }
        // id holds whichever lookup broke out. For example, it is GroupViewIds.tv_desc when the
        // coin frame and countdown were found but the description view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
