package com.pelbemex.module.mine.account

internal class MobileBindErrorConsumer<T> :hb.e<T>{

    /**
     * Any non-Throwable argument fails the cast. The error is only printed, never shown.
     */
    override fun accept(t: T) {
        val throwable = t as Throwable
        throwable.printStackTrace()
    }

}
