package com.pelbemex.base.basic.arch;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import hd.a_2;

import io.reactivex.rxjava3.core.e;
import io.reactivex.rxjava3.core.i_2;
import io.reactivex.rxjava3.core.m_2;
import io.reactivex.rxjava3.core.p_2;
import io.reactivex.rxjava3.core.q_2;
import io.reactivex.rxjava3.disposables.d;
import io.reactivex.rxjava3.internal.operators.flowable.j_2;
import io.reactivex.rxjava3.internal.operators.observable.o_2;
import io.reactivex.rxjava3.subjects.b;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Lifecycle-aware transformer: keeps the latest upstream value and only emits it
 * while the owner is at least STARTED.
 */
public final class Live<T> implements q_2<T, T>, i_2<T, T>, LifecycleObserver {
    public final b<T> subject;
    public final LifecycleOwner owner;

    public T value;
    /**
     * version counts upstream signals and lastVersion records the last one emitted. Both start at
     * -1, so nothing is emitted before the first signal.
     */
    public int version = -1;
    public int lastVersion = -1;

    public boolean started;
    public AtomicReference disposable;

    /**
     * Fields are changed without locks, so both transforms must be set up on the main thread.
     */
    public static void assertMainThread() {
        final Thread mainThread = Looper.getMainLooper().getThread();
        final Thread currentThread = Thread.currentThread();
        if (mainThread != currentThread) {
            throw new IllegalStateException("You should not use the Live Transformer at a background thread.");
        }
    }

    private Live(final LifecycleOwner owner) {
        this.subject = new b<>();
        this.owner = owner;
    }

    public static Live of(final LifecycleOwner owner) {
        return new Live(owner);
    }

    @Override
    public a_2 b(e<T> upstream) {
        assertMainThread();
        // With the owner already destroyed, no observer is added and upstream is never subscribed.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return j_2.b;
        }
        owner.getLifecycle().addObserver(this);
        final d upstreamDisposable = upstream.q(t -> {
                    value = t;
                    version++;
                    drain();
                }, throwable -> {
                    // An error or completion is not forwarded as such. It clears value and bumps
                    // version like a new item.
                    value = null;
                    version++;
                    drain();
                }, () -> {
                    value = null;
                    version++;
                    drain();
                });
        // Kept so onStateChange can dispose upstream once the owner is destroyed.
        disposable = (AtomicReference) upstreamDisposable;
        return subject.f(io.reactivex.rxjava3.internal.functions.a_2.d, upstreamDisposable::dispose)
                .v(io.reactivex.rxjava3.core.a_2.LATEST);
    }

    @Override
    public p_2 c(m_2<T> upstream) {
        assertMainThread();
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return o_2.a;
        }
        owner.getLifecycle().addObserver(this);
        final d upstreamDisposable = upstream.o(t -> {
                    value = t;
                    version++;
                    drain();
                }, throwable -> {
                    value = null;
                    version++;
                    drain();
                }, () -> {
                    value = null;
                    version++;
                    drain();
                });
        disposable = (AtomicReference) upstreamDisposable;
        return subject.f(io.reactivex.rxjava3.internal.functions.a_2.d, upstreamDisposable::dispose);
    }

    public final void drain() {
        if (started && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // Only the newest value is emitted. For example, if versions 3, 4 and 5 arrive while
            // stopped, lastVersion jumps from 2 to 5 with a single onNext on restart.
            if (lastVersion < version) {
                lastVersion = version;
                // 已正常完成的subject不再发送
                if (subject.a.get() == b.c && subject.b == null) {
                    return;
                }
                subject.onNext(value);
            }
        }
    }

    /**
     * Runs on every lifecycle event, not just start and stop.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onStateChange() {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            if (disposable != null && !((d) disposable).isDisposed()) {
                ((d) disposable).dispose();
            }
            // 尚未正常完成时发送完成事件
            if (subject.a.get() != b.c || subject.b != null) {
                subject.onComplete();
            }
            // Removing the observer stops further callbacks after destruction.
            owner.getLifecycle().removeObserver(this);
            return;
        }
        final boolean isStarted = owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        // drain runs only when started changes, so repeated events in the same state emit nothing
        // extra.
        if (isStarted != started) {
            started = isStarted;
            drain();
        }
    }
}
