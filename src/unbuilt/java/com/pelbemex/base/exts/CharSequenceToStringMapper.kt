package com.pelbemex.base.exts

import functions.MapFunction

/**
 * Has no state, so one shared object serves every mapping.
 */
internal object CharSequenceToStringMapper :
  MapFunction<CharSequence, String> {
  override fun apply(
    charSequence: CharSequence
  ): String = charSequence.toString()
}
