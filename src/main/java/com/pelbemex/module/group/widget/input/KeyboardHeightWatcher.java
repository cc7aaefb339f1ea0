/*
 * Subscribes to every global layout pass of an activity's window decor view by registering, once
 * in the constructor, a GlobalLayoutDispatcher built from this watcher with selector 1.
 */
package com.pelbemex.module.group.widget.input;

import android.app.Activity;
import android.view.View;

import com.pelbemex.base.widget.common.GlobalLayoutDispatcher;
import com.pelbemex.module.group.RoomActivityHolder;

public class KeyboardHeightWatcher {

    public final View decorView;
    public int keyboardHeight;
    public RoomActivityHolder callback;

    public KeyboardHeightWatcher(Activity activity) {

        decorView = activity.getWindow().getDecorView();

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(this, 1));
    }
}
