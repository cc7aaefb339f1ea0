/*
 * Lazy value supplier for RelationshipInviteDialogFragment, with $id choosing what invoke builds.
 * Id 0 resolves a RelationshipTheme from the fragment's arguments. Any other id builds the invite
 * list adapter from the fragment's configLazy value and attaches its child-click listener. Each
 * call to invoke builds a new object.
 */
package com.pelbemex.module.mine.relationship;

import android.os.BaseBundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelbemex.module.group.fragments.popular.PopularListenerDispatcher;

import kotlin.jvm.functions.Function0;

public final class RelationshipInviteSupplier implements Function0 {
    public RelationshipInviteSupplier(RelationshipInviteDialogFragment fragment, int $id) {
        this.$id = $id;
        this.fragment = fragment;
    }

    public final int $id;
    public final RelationshipInviteDialogFragment fragment;

    @Override
    public final Object invoke() {
        RelationshipInviteDialogFragment fragment = this.fragment;

        // Only 0 is matched explicitly; every other id, negative ones included, takes the adapter
        // branch.
        switch ($id) {
            case 0:
                {
                    int tabIndex;
                    String themeKey;
                    RelationshipTheme.Companion companion = RelationshipTheme.Companion;
                    RelationshipInviteDialogFragment.Companion dialogCompanion = RelationshipInviteDialogFragment.Companion;
                    BaseBundle args = fragment.getArguments();
                    // A missing argument bundle falls back to tab index 0.
                    if (args != null) {
                        tabIndex = args.getInt("key_tab_index", 0);
                    } else {
                        tabIndex = 0;
                    }
                    BaseBundle args2 = fragment.getArguments();
                    if (args2 != null) {
                        themeKey = args2.getString("key_theme");
                    } else {
                        themeKey = null;
                    }
                    // A null key and an empty key both end up as the fragment's relationship
                    // title; with no arguments at all the call becomes forKey(0, title).
                    if (themeKey == null) {
                        themeKey = "";
                    }
                    if (themeKey.length() == 0) {
                        themeKey = fragment.getRelationshipTitle();
                    }
                    return companion.forKey(tabIndex, themeKey);
                }
            default:
                {
                    RelationshipInviteDialogFragment.Companion dialogCompanion = RelationshipInviteDialogFragment.Companion;
                    // The lazy value is cast to RelationshipTheme, so configLazy must hold a
                    // theme; the adapter is created first because the listener takes both the
                    // adapter and the fragment.
                    BaseQuickAdapter adapter = new RelationshipInviteAdapter((RelationshipTheme) ((kotlin.Lazy) fragment.configLazy).getValue());
                    adapter.setOnItemChildClickListener(new PopularListenerDispatcher(adapter, fragment, 19));
                    return adapter;
                }
        }
    }
}
