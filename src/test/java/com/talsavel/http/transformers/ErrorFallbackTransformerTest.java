/*
 * Feeds hand-built Flowables through the transformer's shared instance and inspects what comes
 * out. run collects values on a TestSubscriber for the success case, while errorOf blocks until
 * the stream ends and returns the captured error. No network is involved: transport failures are
 * Flowables that fail with the JDK's own exceptions.
 */
package com.talsavel.http.transformers;

import static org.junit.Assert.assertEquals;

import com.talsavel.http.BaseResult;
import com.talsavel.http.exception.ResponseThrowable;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.subscribers.TestSubscriber;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.junit.Test;

/** The reply envelope rule every request rests on: code 0 yields res, anything else an error with its code. */
public class ErrorFallbackTransformerTest {

    /**
     * compose applies the transformer and test() subscribes at once; a Flowable.just source
     * finishes synchronously, so the assertions can follow straight away.
     */
    private static <T> TestSubscriber<T> run(Flowable<BaseResult<? extends T>> replies) {
        return replies.compose(ErrorFallbackTransformer.Companion.<T>getInstance()).test();
    }

    /**
     * A one-slot array holds the error because the lambda cannot assign a local. A stream that
     * completes without error leaves it null, so null is returned, and an error of another type
     * makes the cast throw ClassCastException.
     */
    private static ResponseThrowable errorOf(Flowable<BaseResult<? extends String>> replies) {
        Throwable[] error = new Throwable[1];
        replies.compose(ErrorFallbackTransformer.Companion.<String>getInstance())
                .blockingSubscribe(value -> { }, e -> error[0] = e);
        return (ResponseThrowable) error[0];
    }

    @Test
    public void successfulReplyYieldsItsRes() {
        // Going by the assertions in the next test, the first argument is the code and the last is
        // the data that comes back as res.
        run(Flowable.<BaseResult<? extends String>>just(new BaseResult<>(0, "", 0L, "room-1")))
                .assertValue("room-1").assertComplete();
    }

    @Test
    public void failedReplyEndsWithItsCodeAndMessage() {
        ResponseThrowable error = errorOf(Flowable.just(new BaseResult<>(52, "banned", 0L, "detail")));
        assertEquals(52, error.getCode());
        assertEquals("banned", error.getMsg());
        assertEquals("detail", error.getData());
    }

    @Test
    public void transportFailuresMapToTheirOwnCodes() {
        ResponseThrowable offline = errorOf(Flowable.error(new UnknownHostException()));
        ResponseThrowable timeout = errorOf(Flowable.error(new SocketTimeoutException()));
        // These are the codes the transformer gives to these two exception types; they are checked
        // as they stand.
        assertEquals(-1002, offline.getCode());
        assertEquals(-1005, timeout.getCode());
    }
}
