/*
 * Decides for each upstream error whether to try again: it increments the attempt count held by
 * the RetryWithDelay and, while that count is within maxRetries, returns a one-shot timer on the
 * computation scheduler whose emission signals a retry; otherwise it re-emits the error so the
 * stream fails.
 */
package com.pelbemex.base.utils.rx;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableTimer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

class RetryAttemptFunction implements Function<Throwable, Publisher<?>> {

    public final RetryWithDelay retry;

    public RetryAttemptFunction(RetryWithDelay retry) {
        this.retry = retry;
    }

    @Override
    public final Publisher<?> apply(Throwable throwable) {
        // Because of the pre-increment, maxRetries 3 allows attempts 1 through 3, and the fourth
        // error is passed on.
        if (++retry.attempts <= retry.maxRetries) {
            long delay = retry.delayMillis;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Scheduler scheduler = Schedulers.computation();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            // A negative delayMillis is clamped to zero.
            return new FlowableTimer(Math.max(0L, delay), unit, scheduler);
        } else {
            return Flowable.error(throwable);
        }
    }
}
