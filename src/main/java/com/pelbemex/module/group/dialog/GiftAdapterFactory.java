/*
 * Deferred adapter builder: each invoke call creates a new adapter and attaches a
 * GiftSheetActionListener before returning it. The caller therefore gets an adapter whose item
 * clicks already route back to the builder.
 */
package com.pelbemex.module.group.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelbemex.module.group.dialog.gift.GiftUserAdapter;
import com.pelbemex.module.group.dialog.gift.popup.PopupSelectedCountAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 builds the gift-user adapter over the builder's mic users; any other value builds the
 * selected-count adapter.
 */
public final class GiftAdapterFactory implements Function0 {
    public final BottomSheetGiftBuilder builder;
    public final int kind;

    public GiftAdapterFactory(BottomSheetGiftBuilder bottomSheetGiftBuilder, int kind) {
        this.kind = kind;
        this.builder = bottomSheetGiftBuilder;
    }

    @Override
    public final Object invoke() {
        BaseQuickAdapter baseQuickAdapter;
        switch (this.kind) {
            case 0:
                // getMicUsers is read at build time, so the adapter starts with the mic users
                // present at that moment.
                baseQuickAdapter = new GiftUserAdapter(this.builder.getMicUsers());
                baseQuickAdapter.setOnItemClickListener(new GiftSheetActionListener(this.builder, baseQuickAdapter, 2));
                return baseQuickAdapter;
            default:
                baseQuickAdapter = new PopupSelectedCountAdapter();
                // The listener takes adapter and builder in the reverse order from kind 0, with
                // code 3 instead of 2.
                baseQuickAdapter.setOnItemClickListener(new GiftSheetActionListener(baseQuickAdapter, this.builder, 3));
                return baseQuickAdapter;
        }
    }
}
