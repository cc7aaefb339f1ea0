/*
 * RxJava Function mapping any CharSequence to its String via toString().
 */
package com.pelbemex.base.exts

import io.reactivex.rxjava3.functions.Function

internal object CharSequenceToStringMapper :
  Function<CharSequence, String> {
  override fun apply(
    charSequence: CharSequence
  ): String = charSequence.toString()
}
