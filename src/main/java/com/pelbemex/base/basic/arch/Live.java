/*
 * Upstream items overwrite value and advance version, and drain pushes the newest unseen value
 * into subject once the owner is started. Lifecycle callbacks toggle started and call drain; on
 * DESTROYED the upstream subscription is disposed, subject completes and the observer unregisters.
 * Both apply methods must run on the main thread and register this instance as a lifecycle
 * observer.
 */
package com.pelbemex.base.basic.arch;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import org.reactivestreams.Publisher;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Lifecycle-aware transformer: keeps the latest upstream value and only emits it
 * while the owner is at least STARTED.
 */
public final class Live<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>, LifecycleObserver {
    /**
     * Shared output of the returned stream; a PublishSubject keeps no items, so an observer
     * subscribing after an emission does not receive it.
     */
    public final PublishSubject<T> subject;
    public final LifecycleOwner owner;

    /**
     * version counts upstream events from -1 and lastVersion marks the last one drained; e.g.
     * three items while stopped take version from -1 to 2, and the next start emits only the third
     * item, once.
     */
    public T value;
    public int version = -1;
    public int lastVersion = -1;

    /**
     * Owner state as of the last lifecycle callback; drain also checks the live state.
     */
    public boolean started;
    /**
     * Holds the upstream subscription, cast back to Disposable when the owner is destroyed.
     */
    public AtomicReference disposable;

    /**
     * Both apply methods call this before touching the lifecycle or the unsynchronized fields.
     */
    public static void assertMainThread() {
        final Thread mainThread = Looper.getMainLooper().getThread();
        final Thread currentThread = Thread.currentThread();
        if (mainThread != currentThread) {
            throw new IllegalStateException("You should not use the Live Transformer at a background thread.");
        }
    }

    private Live(final LifecycleOwner owner) {
        this.subject = PublishSubject.create();
        this.owner = owner;
    }

    public static <T> Live<T> of(final LifecycleOwner owner) {
        return new Live<>(owner);
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        assertMainThread();
        // A destroyed owner gets an empty stream with no observer registered and upstream never
        // subscribed.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return Flowable.empty();
        }
        // addObserver replays events up to the current state at once, so started may already be
        // true before upstream is subscribed.
        owner.getLifecycle().addObserver(this);
        final Disposable upstreamDisposable = upstream.subscribe(t -> {
                    value = t;
                    version++;
                    drain();
                }, throwable -> {
                    // An error is not forwarded as such. It clears value and bumps version like a
                    // new item; completion leaves the last value to be emitted.
                    value = null;
                    version++;
                    drain();
                }, this::drain); // a value that came while stopped stays for the restart
        disposable = (AtomicReference) upstreamDisposable;
        // Disposing the returned stream disposes upstream as well; LATEST keeps only the newest
        // item when the subscriber lags.
        return subject.doOnLifecycle(io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), upstreamDisposable::dispose)
                .toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST);
    }

    /**
     * Same flow as the Flowable variant, without the backpressure conversion.
     */
    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        assertMainThread();
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return Observable.empty();
        }
        owner.getLifecycle().addObserver(this);
        final Disposable upstreamDisposable = upstream.subscribe(t -> {
                    value = t;
                    version++;
                    drain();
                }, throwable -> {
                    value = null;
                    version++;
                    drain();
                }, this::drain); // a value that came while stopped stays for the restart
        disposable = (AtomicReference) upstreamDisposable;
        return subject.doOnLifecycle(io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), upstreamDisposable::dispose);
    }

    public final void drain() {
        if (started && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            if (lastVersion < version) {
                // Set before the early return, so a cleared value counts as seen and is not
                // retried.
                lastVersion = version;
                // 已正常完成的subject不再发送; a failed upstream leaves no value, and RxJava takes no null
                if (subject.hasComplete() || value == null) {
                    return;
                }
                subject.onNext(value);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onStateChange() {
        // Teardown: after this the owner sends no more callbacks.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            if (disposable != null && !((Disposable) disposable).isDisposed()) {
                ((Disposable) disposable).dispose();
            }
            // 尚未正常完成时发送完成事件
            if (!subject.hasComplete()) {
                subject.onComplete();
            }
            owner.getLifecycle().removeObserver(this);
            return;
        }
        final boolean isStarted = owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        // Only a change triggers drain; e.g. RESUME after START leaves started true and does
        // nothing.
        if (isStarted != started) {
            started = isStarted;
            drain();
        }
    }
}
