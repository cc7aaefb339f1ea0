/*
 * Lazy adapter builder whose kind chooses which list adapter to create and how to connect it to
 * its hosting fragment. The fragment is cast to the type that kind expects, so pairing a kind with
 * a different fragment throws ClassCastException. Click handling goes through
 * PopularListenerDispatcher with a numeric tag, or through fragment-specific preview and
 * child-click handlers.
 */
package com.pelbemex.module.mine.store_user;

import androidx.fragment.app.Fragment;

import com.pelbemex.module.group.fragments.popular.PopularListenerDispatcher;

public final class StoreAdapterFactory
        implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Fragment fragment;

    public StoreAdapterFactory(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 build the same reward adapter type for two dialogs, kind 2 builds the gift
        // box list adapter, and every other value builds the user store adapter.
        switch (this.kind) {
            case 0: {
                DressingGiftBoxDetailDialogFragment.Companion companion = DressingGiftBoxDetailDialogFragment.Companion;
                DressingGiftBoxDetailDialogFragment dressingGiftBoxDetailDialogFragment = (DressingGiftBoxDetailDialogFragment)this.fragment;
                DressingGiftBoxRewardAdapter dressingGiftBoxRewardAdapter = new DressingGiftBoxRewardAdapter();
                dressingGiftBoxRewardAdapter.setDecorFactory(new DressingGiftBoxDetailDialogFragment.RewardPreviewHandler(dressingGiftBoxDetailDialogFragment));
                return dressingGiftBoxRewardAdapter;
            }
            case 2: {
                GiftBoxListFragment.Companion companion = GiftBoxListFragment.Companion;
                GiftBoxListFragment giftBoxListFragment = (GiftBoxListFragment)this.fragment;
                DressingGiftBoxAdapter dressingGiftBoxAdapter = new DressingGiftBoxAdapter();
                // Tag 21 is the dispatcher constant for this list; the user store adapter uses 22.
                dressingGiftBoxAdapter.setOnItemClickListener(new PopularListenerDispatcher(dressingGiftBoxAdapter, giftBoxListFragment, 21));
                return dressingGiftBoxAdapter;
            }
            case 1: {
                DressingGiftBoxOpenResultDialogFragment.Companion companion = DressingGiftBoxOpenResultDialogFragment.Companion;
                DressingGiftBoxOpenResultDialogFragment dressingGiftBoxOpenResultDialogFragment = (DressingGiftBoxOpenResultDialogFragment)this.fragment;
                DressingGiftBoxRewardAdapter dressingGiftBoxRewardAdapter = new DressingGiftBoxRewardAdapter();
                dressingGiftBoxRewardAdapter.setDecorFactory(new DressingGiftBoxOpenResultDialogFragment.RewardPreviewHandler(dressingGiftBoxOpenResultDialogFragment));
                // Only the open-result dialog turns on number display; kind 0 leaves the adapter's
                // own setting.
                dressingGiftBoxRewardAdapter.setShowNumber(true);
                return dressingGiftBoxRewardAdapter;
            }
            default: {
                UserStoreFragment.Companion companion = UserStoreFragment.Companion;
                UserStoreFragment userStoreFragment = (UserStoreFragment)this.fragment;
                // The adapter is built with the fragment's page type, read once at creation time.
                UserStoreAdapter userStoreAdapter = new UserStoreAdapter(userStoreFragment.getPageType());
                userStoreAdapter.setOnItemClickListener(new PopularListenerDispatcher(userStoreAdapter, userStoreFragment, 22));
                // Child-view clicks go to a separate UserStoreListener, while whole-item clicks
                // use the dispatcher above.
                userStoreAdapter.setOnItemChildClickListener(new UserStoreListener(userStoreFragment));
                return userStoreAdapter;
            }
        }
    }
}
