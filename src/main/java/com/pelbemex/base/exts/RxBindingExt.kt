/*
 * Extension helpers built on RxBinding view streams. Each click variant passes clicks() through
 * SharedHelpers.throttleFirst with TimerUtils and a duration. The variants that subscribe use an
 * ActionConsumer, which runs the callback and ignores the click value. They differ in whether the
 * duration is passed in or fixed, and in where stream errors go: a caller lambda, RxErrorHandler,
 * or a printed stack trace.
 */
package com.pelbemex.base.exts

import android.annotation.SuppressLint
import android.view.View
import android.widget.EditText
import androidx.annotation.Keep
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.utils.TimerUtils
import io.reactivex.rxjava3.functions.Consumer
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges

fun EditText.textChanges() =
    this.textChanges()
        .skipInitialValue().map { it.toString() }


@SuppressLint("CheckResult")
@Keep
fun View.click(what: () -> Unit, error: (Throwable) -> Unit, duration: Int) {
    SharedHelpers.throttleFirst(TimerUtils, duration, this.clicks())
        .subscribe(ActionConsumer<Unit>(what), object : Consumer<Any> {
            override fun accept(error0: Any) {
                val err = error0 as Throwable
                return error(err)
            }
        })
}

@Keep
fun View.click(duration: Int) =
    SharedHelpers.throttleFirst(TimerUtils, duration, this.clicks())


@SuppressLint("CheckResult")
@Keep
fun View.click(what: () -> Unit) {
    // The duration is fixed at 1000, and errors are printed through RxErrorHandler.
    SharedHelpers.throttleFirst(TimerUtils, 1000, this.clicks())
        .subscribe(ActionConsumer<Unit>(what), RxErrorHandler())
}

@SuppressLint("CheckResult")
@Keep
fun View.click(duration: Int, what: () -> Unit) {
    SharedHelpers.throttleFirst(TimerUtils, duration, this.clicks())
        .subscribe(ActionConsumer<Unit>(what), object : Consumer<Any> {
            override  fun accept(error: Any) {
                (error as Throwable).printStackTrace()
            }
        })
}
