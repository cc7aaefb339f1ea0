/*
 * Function2 that sends two arguments to a NewYearEffectLayout handler. Kind 0 passes an int and a
 * String to handlePlayError; any other kind passes a DLInfo and a File to handleActiveDownload.
 */
package com.pelbemex.module.group.widget;

import com.pelbemex.service.entity.cache.DLInfo;

import java.io.File;

import kotlin.jvm.functions.Function2;

public final class NewYearEffectCallback implements Function2 {
    public final int kind;
    public final NewYearEffectLayout layout;
    public NewYearEffectCallback(NewYearEffectLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument is unboxed, so a null Integer throws NullPointerException.
                return NewYearEffectLayout.handlePlayError(this.layout, ((Integer) obj).intValue(), (String) obj2);
            default:
                return NewYearEffectLayout.handleActiveDownload(this.layout, (DLInfo) obj, (File) obj2);
        }
    }
}
