package app.rx.mainthread

import android.os.Looper
import io.reactivex.rxjava3.core.r_2
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.a_2

fun checkMainThread(observer: r_2<*>):Boolean {

    // Rx observers expect onSubscribe before onError. Returning false tells the caller not to
    // continue.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.onSubscribe(Disposable.b(a_2.b))
        val e = IllegalStateException(
            "Expected to be called on the main thread but was ${Thread.currentThread().name}"
        )
        observer.onError(e)
        return false
    }
    return true
}
