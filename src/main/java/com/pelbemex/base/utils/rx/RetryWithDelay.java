/*
 * Retry policy that sends each error through RetryAttemptFunction, which delays each retry by
 * delayMillis and gives up after maxRetries.
 */
package com.pelbemex.base.utils.rx;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Flowable;

import org.reactivestreams.Publisher;

/**
 * 错误重试
 */
public class RetryWithDelay implements Function<Flowable<? extends Throwable>, Publisher<?>> {

    public final int maxRetries;
    public  final int delayMillis;
    /**
     * RetryAttemptFunction increments this for every error that reaches this instance, and nothing
     * here resets it.
     */
    public  int attempts;

    public RetryWithDelay(int maxRetries, int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Publisher<?> apply(Flowable<? extends Throwable> errors) {
        return errors
            .flatMap(new RetryAttemptFunction(this));
    }
}
