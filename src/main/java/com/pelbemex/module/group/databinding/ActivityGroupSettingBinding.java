/*
 * Binds the group settings screen: a QMUIWindowInsetLayout root holding a top bar, a logo image
 * and sixteen SettingItemView rows, each exposed as a final field. inflate inflates the layout and
 * optionally attaches it, then bind looks up eighteen children by id in the same order as the
 * fields, with the top bar last. The binding is constructed only when every lookup succeeds, and
 * the first missing child ends bind with a NullPointerException naming its resource id.
 * contentLayout is not looked up by id: it is the root cast again, so it and rootView are the same
 * object.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.SettingItemView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * All fields are final and set once, so a binding reflects the view tree at the moment bind ran;
 * views added later under the same ids are not picked up.
 */
public final class ActivityGroupSettingBinding implements ViewBinding {
    @NonNull
    public final QMUIWindowInsetLayout rootView;

    @NonNull
    public final SettingItemView blockedSettingItem;

    @NonNull
    public final SettingItemView bombGameSettingItem;

    @NonNull
    public final SettingItemView guestImageSettingItem;

    @NonNull
    public final SettingItemView guestTextSettingItem;

    @NonNull
    public final SettingItemView guestVoiceSettingItem;

    /**
     * An ImageView found by its own id, separate from logoSettingItem; bind requires both to
     * exist.
     */
    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final SettingItemView logoSettingItem;

    @NonNull
    public final SettingItemView managerSettingItem;

    @NonNull
    public final SettingItemView micInvitedSettingItem;

    @NonNull
    public final SettingItemView micNumberSettingItem;

    @NonNull
    public final SettingItemView micSeatSkinSettingItem;

    @NonNull
    public final SettingItemView nameSettingItem;

    @NonNull
    public final SettingItemView noticeSettingItem;

    @NonNull
    public final SettingItemView passwordSettingItem;

    @NonNull
    public final SettingItemView rewardSettingItem;

    @NonNull
    public final SettingItemView supportSettingItem;

    @NonNull
    public final SettingItemView themeSettingItem;

    /**
     * The same object as rootView, typed identically; code may use either reference.
     */
    @NonNull
    public final QMUIWindowInsetLayout contentLayout;

    @NonNull
    public final QMUITopBarLayout topBarLayout;

    /**
     * Private so that only bind creates instances, after it has found every argument; the
     * constructor just stores them.
     */
    private ActivityGroupSettingBinding(@NonNull QMUIWindowInsetLayout rootView,
            @NonNull SettingItemView blockedSettingItem,
            @NonNull SettingItemView bombGameSettingItem,
            @NonNull SettingItemView guestImageSettingItem,
            @NonNull SettingItemView guestTextSettingItem,
            @NonNull SettingItemView guestVoiceSettingItem, @NonNull ImageView logoImageView,
            @NonNull SettingItemView logoSettingItem, @NonNull SettingItemView managerSettingItem,
            @NonNull SettingItemView micInvitedSettingItem,
            @NonNull SettingItemView micNumberSettingItem,
            @NonNull SettingItemView micSeatSkinSettingItem,
            @NonNull SettingItemView nameSettingItem, @NonNull SettingItemView noticeSettingItem,
            @NonNull SettingItemView passwordSettingItem,
            @NonNull SettingItemView rewardSettingItem,
            @NonNull SettingItemView supportSettingItem,
            @NonNull SettingItemView themeSettingItem,
            @NonNull QMUIWindowInsetLayout contentLayout,
            @NonNull QMUITopBarLayout topBarLayout) {
        this.rootView = rootView;
        this.blockedSettingItem = blockedSettingItem;
        this.bombGameSettingItem = bombGameSettingItem;
        this.guestImageSettingItem = guestImageSettingItem;
        this.guestTextSettingItem = guestTextSettingItem;
        this.guestVoiceSettingItem = guestVoiceSettingItem;
        this.logoImageView = logoImageView;
        this.logoSettingItem = logoSettingItem;
        this.managerSettingItem = managerSettingItem;
        this.micInvitedSettingItem = micInvitedSettingItem;
        this.micNumberSettingItem = micNumberSettingItem;
        this.micSeatSkinSettingItem = micSeatSkinSettingItem;
        this.nameSettingItem = nameSettingItem;
        this.noticeSettingItem = noticeSettingItem;
        this.passwordSettingItem = passwordSettingItem;
        this.rewardSettingItem = rewardSettingItem;
        this.supportSettingItem = supportSettingItem;
        this.themeSettingItem = themeSettingItem;
        this.contentLayout = contentLayout;
        this.topBarLayout = topBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching the root; a non-null parent still lends layout
        // params matching its type.
        View root = inflater.inflate(LayoutIds.activity_group_setting, parent, false);
        // A true attachToParent with a null parent throws at addView, so callers who attach must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind performs all lookups on the finished tree, so inflate and bind share the same
        // failure rules.
        return bind(root);
    }

    @NonNull
    public static ActivityGroupSettingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookup order decides which id a failure reports; for example, with both the notice row
        // and the top bar missing, the message names the notice row because it is checked first.
        missingId: {
            id = GroupViewIds.ac_room_setting_blocked_si;
            // The lookup casts to SettingItemView, so a child with this id but of another class
            // throws ClassCastException instead of taking the missing-view path.
            SettingItemView blockedSettingItem = ViewBindings.findChildViewById(rootView, id);
            if (blockedSettingItem == null) {
                break missingId;
            }

            id = GroupViewIds.ac_room_setting_bomb_game_siv;
            SettingItemView bombGameSettingItem = ViewBindings.findChildViewById(rootView, id);
            if (bombGameSettingItem == null) {
                break missingId;
            }

            id = GroupViewIds.ac_room_setting_guest_image_si;
            SettingItemView guestImageSettingItem = ViewBindings.findChildViewById(rootView, id);
            if (guestImageSettingItem == null) {
                break missingId;
            }

            id = GroupViewIds.ac_room_setting_guest_text_si;
            SettingItemView guestTextSettingItem = ViewBindings.findChildViewById(rootView, id);
            if (guestTextSettingItem == null) {
                break missingId;
            }

            id = GroupViewIds.ac_room_setting_guest_voice_si;
            SettingItemView guestVoiceSettingItem = ViewBindings.findChildViewById(rootView, id);
            if (guestVoiceSettingItem == null) {
                break missingId;
            }

            // The logo image and the logo row are checked one after the other; either one missing
            // stops bind before the manager row is looked up.
            id = GroupViewIds.ac_room_setting_logo_iv;
            ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            id = GroupViewIds.ac_room_setting_logo_si;
            SettingItemView logoSettingItem = ViewBindings.findChildViewById(rootView, id);
            if (logoSettingItem == null) {
                break missingId;
            }

            id = GroupViewIds.ac_room_setting_manager_si;
            SettingItemView managerSettingItem = ViewBindings.findChildViewById(rootView, id);
            if (managerSettingItem == null) {
                break missingId;
            }

            id = GroupViewIds.ac_room_setting_mic_invited;
            SettingItemView micInvitedSettingItem = ViewBindings.findChildViewById(rootView, id);
            if (micInvitedSettingItem == null) {
                break missingId;
            }

            id = GroupViewIds.ac_room_setting_mic_number_si;
            SettingItemView micNumberSettingItem = ViewBindings.findChildViewById(rootView, id);
            if (micNumberSettingItem == null) {
                break missingId;
            }

            id = GroupViewIds.ac_room_setting_mic_seat_skin;
            SettingItemView micSeatSkinSettingItem = ViewBindings.findChildViewById(rootView, id);
            if (micSeatSkinSettingItem == null) {
                break missingId;
            }

            id = GroupViewIds.ac_room_setting_name_si;
            SettingItemView nameSettingItem = ViewBindings.findChildViewById(rootView, id);
            if (nameSettingItem == null) {
                break missingId;
            }

            id = GroupViewIds.ac_room_setting_notice_si;
            SettingItemView noticeSettingItem = ViewBindings.findChildViewById(rootView, id);
            if (noticeSettingItem == null) {
                break missingId;
            }

            id = GroupViewIds.ac_room_setting_password_si;
            SettingItemView passwordSettingItem = ViewBindings.findChildViewById(rootView, id);
            if (passwordSettingItem == null) {
                break missingId;
            }

            id = GroupViewIds.ac_room_setting_reward_si;
            SettingItemView rewardSettingItem = ViewBindings.findChildViewById(rootView, id);
            if (rewardSettingItem == null) {
                break missingId;
            }

            id = GroupViewIds.ac_room_setting_support_si;
            SettingItemView supportSettingItem = ViewBindings.findChildViewById(rootView, id);
            if (supportSettingItem == null) {
                break missingId;
            }

            id = GroupViewIds.ac_room_setting_theme_si;
            SettingItemView themeSettingItem = ViewBindings.findChildViewById(rootView, id);
            if (themeSettingItem == null) {
                break missingId;
            }

            // This cast runs after seventeen lookups and before the top bar check, so a root that
            // is not a QMUIWindowInsetLayout fails here with ClassCastException even when the top
            // bar is also missing.
            QMUIWindowInsetLayout contentLayout = (QMUIWindowInsetLayout) rootView;

            // Uses the shared GroupViewIds.topBar id that the search and theme layouts also use.
            id = GroupViewIds.topBar;
            QMUITopBarLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBarLayout == null) {
                break missingId;
            }

            // rootView is cast a second time, giving the same object already held as
            // contentLayout.
            return new ActivityGroupSettingBinding((QMUIWindowInsetLayout) rootView,
                    blockedSettingItem, bombGameSettingItem, guestImageSettingItem,
                    guestTextSettingItem, guestVoiceSettingItem, logoImageView, logoSettingItem,
                    managerSettingItem, micInvitedSettingItem, micNumberSettingItem,
                    micSeatSkinSettingItem, nameSettingItem, noticeSettingItem, passwordSettingItem,
                    rewardSettingItem, supportSettingItem, themeSettingItem, contentLayout,
                    topBarLayout);
        }
        // Reached only by a break, where id still holds the id that was not found; getResourceName
        // renders it as package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
