/*
 * Error consumer that prints the throwable's stack trace and does nothing else.
 */
package com.pelbemex.module.group.music

import io.reactivex.rxjava3.functions.Consumer

class MusicErrorLoggerA : Consumer<Throwable>
{
    override fun accept(e: Throwable)
    {
        e.printStackTrace()
    }
}
