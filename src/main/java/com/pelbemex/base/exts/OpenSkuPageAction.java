/*
 * Kotlin no-argument callback that routes to the SKU activity, passing page_change_index as 1 when
 * changeIndex is true and 0 otherwise, and returns Unit.
 */
package com.pelbemex.base.exts;

import androidx.media3.exoplayer.audio.SharedHelpers;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import router.AppRouter;

public final class OpenSkuPageAction implements Function0 {
    public final boolean changeIndex;

    public OpenSkuPageAction(boolean changeIndex) {
        this.changeIndex = changeIndex;
    }

    @Override
    public final Object invoke() {
        AppRouter.navigate("/module_main/SKUActivity", SharedHelpers.singleEntryMap("page_change_index", changeIndex ? 1 : 0));
        return Unit.INSTANCE;
    }
}
