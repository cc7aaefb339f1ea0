/*
 * Wraps a Flowable so that a BaseView loading dialog is shown on subscription, through
 * SettingSaver passing key and flag to showLoading. The dialog is dismissed through
 * DialogDismisser on each item, on error, and again in doFinally.
 */
package com.pelbemex.base.utils;

import com.pelbemex.base.basic.BaseView;

import org.reactivestreams.Publisher;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;

class DialogFlowFunction implements FlowableTransformer<Object, Object> {
    public final BaseView dialog;
    public final boolean flag;
    public final String key;

    /**
     * The flag and key are only handed on to SettingSaver; this class does not read them itself.
     */
    public DialogFlowFunction(BaseView baseView, boolean z, String str) {
        this.dialog = baseView;
        this.flag = z;
        this.key = str;
    }

    @Override
    public final Publisher<Object> apply(Flowable<Object> upstream) {
        // Every item dismisses again. Completion and cancellation also dismiss the loading dialog.
        return upstream
                .doOnSubscribe(new SettingSaver(dialog, flag, key))
                .doOnNext(new DialogDismisser(dialog, 0))
                .doOnError(new DialogDismisser(dialog, 1))
                .doFinally(() -> new DialogDismisser(dialog, 0).accept(new Object()));
    }
}
