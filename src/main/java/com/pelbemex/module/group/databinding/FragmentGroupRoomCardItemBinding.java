/*
 * Binds a layout whose LinearLayout root holds a Button and a RecyclerView, resolving both by
 * their GroupViewIds ids. inflate creates the layout from LayoutIds and calls bind, which throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class FragmentGroupRoomCardItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button useButton;

    @NonNull
    public final RecyclerView roomCardList;

    private FragmentGroupRoomCardItemBinding(@NonNull LinearLayout rootView, @NonNull Button useButton,
            @NonNull LinearLayout root, @NonNull RecyclerView roomCardList) {
        this.rootView = rootView;
        this.useButton = useButton;
        this.roomCardList = roomCardList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupRoomCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupRoomCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_group_room_card_item, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupRoomCardItemBinding bind(@NonNull View rootView) {
        // Any missing child view leaves the block with its id, which is reported below.
        int id;
        missingId: {
            // The button is looked up before the root is cast, so a missing button is reported
            // even if the root has the wrong type.
            id = GroupViewIds.acRoomCarUseBt;
            Button useButton = ViewBindings.findChildViewById(rootView, id);
            if (useButton == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, before
            // roomCardList is looked up.
            LinearLayout root = (LinearLayout) rootView;

            id = GroupViewIds.acRoomCardRv;
            RecyclerView roomCardList = ViewBindings.findChildViewById(rootView, id);
            if (roomCardList == null) {
                break missingId;
            }

            // The first root argument becomes rootView, which getRoot returns.
            return new FragmentGroupRoomCardItemBinding(root, useButton, root, roomCardList);
        }
        // id is acRoomCarUseBt or acRoomCardRv, whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
