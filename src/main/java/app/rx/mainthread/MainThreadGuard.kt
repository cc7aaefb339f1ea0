/*
 * Checks that the caller is on the main looper. On any other thread the observer gets a no-op
 * disposable, then an IllegalStateException naming the thread, and the function returns false. On
 * the main thread it returns true and leaves the observer untouched.
 */
package app.rx.mainthread

import android.os.Looper
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions

fun checkMainThread(observer: Observer<*>):Boolean {

    if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.onSubscribe(Disposable.fromAction(Functions.EMPTY_ACTION))
        val e = IllegalStateException(
            "Expected to be called on the main thread but was ${Thread.currentThread().name}"
        )
        observer.onError(e)
        return false
    }
    return true
}
