/*
 * Plays two roles through untyped fields. As a picker listener, callback is a Kotlin Function1 and
 * options a List of strings: the chosen first-column entry is parsed to an Integer and passed to
 * the callback. As a Flowable transformer, callback is a BaseView and options a String key: the
 * stream moves to the main thread, is bound to the view's destroy lifecycle, and is wrapped with
 * DialogFlowFunction.
 */
package com.pelbemex.base.utils;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.pelbemex.base.basic.BaseView;

import org.reactivestreams.Publisher;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import kotlin.jvm.functions.Function1;

public final class OptionSelectionHandler implements FlowableTransformer, OnOptionsSelectListener {
    public final Object callback;
    public final Object options;

    public OptionSelectionHandler(Object callback, Object options) {
        this.callback = callback;
        this.options = options;
    }

    @Override
    public void onOptionsSelect(int p0, int options2, int options3, View v) {
        PickerHelper.Companion pickerCompanionAccessor = PickerHelper.Companion;
        Function1 callbackFunction = (Function1) callback;
        List list = (List) options;
        try {
            Integer valueOf = Integer.parseInt((String) list.get(p0));
            callbackFunction.invoke(valueOf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Publisher apply(Flowable upstream) {
        // observeOn comes first, so items and terminal events reach the lifecycle and dismiss
        // steps on the main thread. Showing the dialog happens on subscription, on whichever
        // thread subscribes.
        return upstream
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseView) callback).getRxLifecycleOnDestroy())
                .compose(new DialogFlowFunction((BaseView) callback, false, (String) options));
    }
}
