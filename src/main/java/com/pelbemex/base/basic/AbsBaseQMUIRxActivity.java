package com.pelbemex.base.basic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.eventbus.EventBusSubscriber;

import com.pelbemex.base.exts.LogHelper;

// androidx版本

public abstract class AbsBaseQMUIRxActivity extends AppCompatActivity
        implements com.trello.rxlifecycle4.LifecycleProvider<com.trello.rxlifecycle4.android.ActivityEvent>, EventBusSubscriber {
    /**
     * Every lifecycle callback below pushes its event here, and bindToLifecycle() passes this subject
     * to RxLifecycleAndroid.bindActivity.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<com.trello.rxlifecycle4.android.ActivityEvent> lifecycleSubject =
            io.reactivex.rxjava3.subjects.BehaviorSubject.create();
    public final String logTag = this.getClass().getSimpleName();

    /**
     * This activity as a Context; Kotlin callers also read it as hostContext.
     */
    public android.content.Context getHostContext() {
        return this;
    }

    @Override
    public final io.reactivex.rxjava3.core.Observable<com.trello.rxlifecycle4.android.ActivityEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    public final <T> com.trello.rxlifecycle4.LifecycleTransformer<T> bindUntilEvent(com.trello.rxlifecycle4.android.ActivityEvent event) {
        return com.trello.rxlifecycle4.RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> com.trello.rxlifecycle4.LifecycleTransformer<T> bindToLifecycle() {
        return com.trello.rxlifecycle4.android.RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start-side events are pushed after the super call and end-side events before it.
        // Observers therefore receive them while the activity is in the matching state.
        lifecycleSubject.onNext(com.trello.rxlifecycle4.android.ActivityEvent.CREATE);
        LogHelper.writeLog(logTag + " Create", "lifecycle");
    }

    /**
     * Called when the activity is about to be destroyed.
     */
    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(com.trello.rxlifecycle4.android.ActivityEvent.DESTROY);
        super.onDestroy();
        // This log is written after super.onDestroy returns. onPause is the only callback here
        // that logs nothing.
        LogHelper.writeLog(logTag + " Destroy", "lifecycle");
    }

    /**
     * Called when the activity is paused.
     */
    @Override
    public void onPause() {
        lifecycleSubject.onNext(com.trello.rxlifecycle4.android.ActivityEvent.PAUSE);
        super.onPause();
    }

    /**
     * Called when the activity is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(com.trello.rxlifecycle4.android.ActivityEvent.RESUME);
        LogHelper.writeLog(logTag + " Resume", "lifecycle");
    }

    /**
     * Called when the activity is becoming visible to the user.
     */
    @Override
    public final void onStart() {
        // onStart is final, so subclasses cannot change when START is pushed.
        super.onStart();
        lifecycleSubject.onNext(com.trello.rxlifecycle4.android.ActivityEvent.START);
        LogHelper.writeLog(logTag + " Start", "lifecycle");
    }

    /**
     * Called when the activity is no longer visible to the user.
     */
    @Override
    public void onStop() {
        lifecycleSubject.onNext(com.trello.rxlifecycle4.android.ActivityEvent.STOP);
        super.onStop();
        LogHelper.writeLog(logTag + " Stop", "lifecycle");
    }
}
