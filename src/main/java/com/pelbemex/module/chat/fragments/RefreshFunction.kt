package com.pelbemex.module.chat.fragments

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Turns a fetched unread-application count into the badge count; the IM store can report a
 * negative number for an unknown conversation, which shows as no badge.
 */
internal object RefreshFunction : Function<Int, ObservableSource<Int>> {
    override fun apply(count: Int): ObservableSource<Int> = Observable.just(maxOf(count, 0))
}
