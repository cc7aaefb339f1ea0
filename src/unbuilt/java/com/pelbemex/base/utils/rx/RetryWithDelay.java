package com.pelbemex.base.utils.rx;

import rxfunctions.Mapper;

import io.reactivex.rxjava3.core.Flowable;

import streams.Source;

/**
 * 错误重试
 */
public class RetryWithDelay implements Mapper<Flowable<? extends Throwable>, Source<?>> {

    public final int maxRetries;
    public  final int delayMillis;
    /**
     * Mutable and shared. Reusing one instance across subscriptions carries the attempt count
     * over.
     */
    public  int attempts;

    public RetryWithDelay(int maxRetries, int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Source<?> apply(Flowable<? extends Throwable> errors) {
        // Each upstream error goes to RetryAttemptFunction, which either delays a retry or fails.
        return errors
            .k(new RetryAttemptFunction(this));
    }
}
