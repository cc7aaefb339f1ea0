/*
 * Converts each emitted CharSequence into a String snapshot for downstream consumers.
 */
package com.almefen.module.moment.friend

object TextToStringMapper : io.reactivex.rxjava3.functions.Function<CharSequence, String> {

    override fun apply(t: CharSequence): String {
        return t.toString()
    }
}
