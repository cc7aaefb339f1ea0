package com.pelbemex.base.exts;

import androidx.media3.exoplayer.audio.i_2;

import functions.NoArgFunction;

import kotlin.Unit;

import router.AppServices;

public final class OpenSkuPageAction implements NoArgFunction {
    public final boolean changeIndex;

    public OpenSkuPageAction(boolean changeIndex) {
        this.changeIndex = changeIndex;
    }

    @Override
    public final Object invoke() {
        // The flag is sent under page_change_index as 1 or 0, not as a boolean.
        AppServices.navigate("/module_main/SKUActivity", i_2.r("page_change_index", changeIndex ? 1 : 0), null, -1, 4);
        return Unit.INSTANCE;
    }
}
