/*
 * Wraps the other settings layout in a typed holder with three switches, a setting item, a
 * container and the top bar. bind finds each child by id in a fixed order, and the first one
 * missing raises a NullPointerException naming it. Otherwise bind hands all the views to the
 * private constructor. Both inflate overloads inflate the layout and then call bind, and the root
 * is cast to QMUIWindowInsetLayout unchecked.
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

import com.pelbemex.base.widget.SettingItemView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.kyleduo.switchbutton.SwitchButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityOtherSettingLayoutBinding implements ViewBinding {
    /**
     * Set from the root that bind received; getRoot returns the same object.
     */
    public final QMUIWindowInsetLayout root;

    @NonNull
    public final SwitchButton forceNavigationPaddingSwitch;

    @NonNull
    public final SwitchButton friendRequestSwitch;

    @NonNull
    public final SwitchButton vpnModeSwitch;

    @NonNull
    public final SettingItemView testNetItem;

    @NonNull
    public final QMUITopBarLayout topBar;

    @NonNull
    public final LinearLayout vpnModeContainer;

    /**
     * All three switches share the SwitchButton type. bind passes arguments positionally, so
     * reordering this list without reordering the call compiles but binds the wrong switch.
     */
    private ActivityOtherSettingLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
                                              @NonNull SwitchButton forceNavigationPaddingSwitch,
                                              @NonNull SwitchButton friendRequestSwitch,
                                              @NonNull SwitchButton vpnModeSwitch,
                                              @NonNull SettingItemView testNetItem,
                                              @NonNull QMUITopBarLayout topBar,
                                              @NonNull LinearLayout vpnModeContainer) {
        this.root = rootView;
        this.forceNavigationPaddingSwitch = forceNavigationPaddingSwitch;
        this.friendRequestSwitch = friendRequestSwitch;
        this.vpnModeSwitch = vpnModeSwitch;
        this.testNetItem = testNetItem;
        this.topBar = topBar;
        this.vpnModeContainer = vpnModeContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Every id below must resolve under rootView to a view of the declared type. The first one
     * that does not stops bind before a binding is built.
     */
    @NonNull
    public static ActivityOtherSettingLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, so the code after it runs only on
        // failure, with id naming the view that was not found.
        missingId:
        {
            id = MineViewIds.ac_app_setting_force_navigation_padding;
            SwitchButton forceNavigationPaddingSwitch = ViewBindings.findChildViewById(rootView, id);
            if (forceNavigationPaddingSwitch == null) {
                break missingId;
            }

            // This id constant also appears in the notification settings binding; each binding
            // searches only its own root, so the two do not interfere.
            id = MineViewIds.ac_app_setting_friend_request;
            SwitchButton friendRequestSwitch = ViewBindings.findChildViewById(rootView, id);
            if (friendRequestSwitch == null) {
                break missingId;
            }

            id = MineViewIds.ac_app_setting_vpn_mode;
            SwitchButton vpnModeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (vpnModeSwitch == null) {
                break missingId;
            }

            // If the view under this id is not a SettingItemView, the cast on assignment throws
            // ClassCastException instead of the missing-view error.
            id = MineViewIds.appTestNet;
            SettingItemView testNetItem = ViewBindings.findChildViewById(rootView, id);
            if (testNetItem == null) {
                break missingId;
            }

            id = MineViewIds.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // vpnModeContainer is the last lookup, although the constructor takes it as its final
            // argument after topBar; the argument order in the call below must match.
            id = MineViewIds.vpn_mode_container;
            LinearLayout vpnModeContainer = ViewBindings.findChildViewById(rootView, id);
            if (vpnModeContainer == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed, so a root of another class
            // fails here with ClassCastException.
            return new ActivityOtherSettingLayoutBinding((QMUIWindowInsetLayout) rootView,
                    forceNavigationPaddingSwitch, friendRequestSwitch, vpnModeSwitch, testNetItem,
                    topBar, vpnModeContainer);
        }
        // Reached only via break. getResourceName turns the failed id into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityOtherSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtherSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself, while a given parent still supplies
        // matching layout parameters.
        View root = inflater.inflate(LayoutIds.activity_other_setting_layout, parent, false);
        // Attaching needs a non-null parent. The root is added before bind, so a bind failure
        // leaves it in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
