package com.pelbemex.base.basic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.eventbus.EventBusSubscriber;

import com.pelbemex.base.exts.LogHelper;

// androidx版本

public abstract class AbsBaseQMUIRxActivity extends AppCompatActivity
        implements com.trello.rxlifecycle4.b<com.trello.rxlifecycle4.android.a_2>, EventBusSubscriber {
    /**
     * Every lifecycle callback below pushes its event here, and j() passes this subject to
     * com.trello.rxlifecycle4.f.a.
     */
    public final io.reactivex.rxjava3.subjects.a_2<com.trello.rxlifecycle4.android.a_2> lifecycleSubject =
            io.reactivex.rxjava3.subjects.a_2.x();
    public final String logTag = this.getClass().getSimpleName();

    @Override
    public final com.trello.rxlifecycle4.c_2 j() {
        return com.trello.rxlifecycle4.f.a(lifecycleSubject, com.trello.rxlifecycle4.android.c_2.a);
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start-side events are pushed after the super call and end-side events before it.
        // Observers therefore receive them while the activity is in the matching state.
        lifecycleSubject.onNext(com.trello.rxlifecycle4.android.a_2.CREATE);
        LogHelper.writeLog(logTag + " Create", "lifecycle");
    }

    /**
     * Called when the activity is about to be destroyed.
     */
    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(com.trello.rxlifecycle4.android.a_2.DESTROY);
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
        lifecycleSubject.onNext(com.trello.rxlifecycle4.android.a_2.PAUSE);
        super.onPause();
    }

    /**
     * Called when the activity is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(com.trello.rxlifecycle4.android.a_2.RESUME);
        LogHelper.writeLog(logTag + " Resume", "lifecycle");
    }

    /**
     * Called when the activity is becoming visible to the user.
     */
    @Override
    public final void onStart() {
        // onStart is final, so subclasses cannot change when START is pushed.
        super.onStart();
        lifecycleSubject.onNext(com.trello.rxlifecycle4.android.a_2.START);
        LogHelper.writeLog(logTag + " Start", "lifecycle");
    }

    /**
     * Called when the activity is no longer visible to the user.
     */
    @Override
    public void onStop() {
        lifecycleSubject.onNext(com.trello.rxlifecycle4.android.a_2.STOP);
        super.onStop();
        LogHelper.writeLog(logTag + " Stop", "lifecycle");
    }
}
