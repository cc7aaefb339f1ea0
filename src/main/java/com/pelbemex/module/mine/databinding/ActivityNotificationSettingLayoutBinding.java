/*
 * Wraps the notification settings layout in a typed holder. It exposes three SwitchButton views, a
 * LinearLayout container and the top bar. bind resolves them in order and throws a
 * NullPointerException naming the first missing id. The inflate overloads inflate the layout and
 * then delegate to bind. The root must be a QMUIWindowInsetLayout because it is cast unchecked.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.kyleduo.switchbutton.SwitchButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityNotificationSettingLayoutBinding implements ViewBinding {
    /**
     * Set from the root passed to bind; getRoot returns this object.
     */
    public final QMUIWindowInsetLayout root;

    @NonNull
    public final SwitchButton broadcastSwitch;

    @NonNull
    public final SwitchButton friendRequestSwitch;

    @NonNull
    public final LinearLayout networkContainer;

    @NonNull
    public final SwitchButton networkSwitch;

    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * Three parameters share the SwitchButton type, so the positional call in bind must keep the
     * broadcast, friend request and network order or the switches are silently swapped.
     */
    private ActivityNotificationSettingLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
                                                     @NonNull SwitchButton broadcastSwitch,
                                                     @NonNull SwitchButton friendRequestSwitch,
                                                     @NonNull LinearLayout networkContainer,
                                                     @NonNull SwitchButton networkSwitch,
                                                     @NonNull QMUITopBarLayout topBar) {
        this.root = rootView;
        this.broadcastSwitch = broadcastSwitch;
        this.friendRequestSwitch = friendRequestSwitch;
        this.networkContainer = networkContainer;
        this.networkSwitch = networkSwitch;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Requires every id below to exist under rootView with the declared type. The first one absent
     * stops bind with an exception that names it.
     */
    @NonNull
    public static ActivityNotificationSettingLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Failed lookups break out of this labeled block to the error path, and success returns
        // from inside, so the code below the block runs only on failure.
        missingId:
        {
            id = MineViewIds.ac_app_setting_broadcast_sb;
            SwitchButton broadcastSwitch = ViewBindings.findChildViewById(rootView, id);
            if (broadcastSwitch == null) {
                break missingId;
            }

            // This id constant is also looked up by the other settings binding. Each binding
            // searches only below its own root, so the shared identifier does not conflict.
            id = MineViewIds.ac_app_setting_friend_request;
            SwitchButton friendRequestSwitch = ViewBindings.findChildViewById(rootView, id);
            if (friendRequestSwitch == null) {
                break missingId;
            }

            id = MineViewIds.ac_app_setting_network_root_layout;
            LinearLayout networkContainer = ViewBindings.findChildViewById(rootView, id);
            if (networkContainer == null) {
                break missingId;
            }

            id = MineViewIds.ac_app_setting_network_sb;
            SwitchButton networkSwitch = ViewBindings.findChildViewById(rootView, id);
            if (networkSwitch == null) {
                break missingId;
            }

            id = MineViewIds.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The root is cast here, after all five lookups, so a root of the wrong class fails
            // with ClassCastException only when every child was found.
            return new ActivityNotificationSettingLayoutBinding((QMUIWindowInsetLayout) rootView,
                    broadcastSwitch, friendRequestSwitch, networkContainer, networkSwitch, topBar);
        }
        // id still holds the failed lookup, and getResourceName expands it into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityNotificationSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root itself, with layout parameters taken from parent when one is
        // given.
        View root = inflater.inflate(LayoutIds.activity_notification_setting_layout, parent, false);
        // A null parent here throws NullPointerException. If bind later throws, the root stays
        // added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
