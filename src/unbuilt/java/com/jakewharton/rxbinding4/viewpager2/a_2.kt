/*
 * Bridges ViewPager2 page selection to an Observable<Int>. On subscribe the base class calls y,
 * which registers an a_3 callback and gives its disposable to the observer, and then emits
 * a.currentItem. Each selected position reaches the observer until disposal unregisters the
 * callback.
 */
package com.jakewharton.rxbinding4.viewpager2

import androidx.viewpager2.widget.ViewPager2
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class a_2(
    viewPager2: ViewPager2
) : com.jakewharton.rxbinding4.a_2<Int>() {

    val a: ViewPager2 = viewPager2

    override fun w(): Int = a.currentItem

    override fun y(observer: Observer<in Int>) {
        val listener = a_3(a, observer)
        // onSubscribe runs before registration, so the observer holds the disposable before any
        // onNext arrives.
        observer.onSubscribe(listener.a)
        a.registerOnPageChangeCallback(listener)
    }

    class a_3(
        viewPager2: ViewPager2,
        observer: Observer<in Int>
    ) : ViewPager2.OnPageChangeCallback() {

        val b: ViewPager2 = viewPager2
        val c: Observer<in Int> = observer

        val a: MainThreadDisposable = object : MainThreadDisposable() {
            override fun onDispose() {
                b.unregisterOnPageChangeCallback(this@a_3)
            }
        }

        override fun onPageSelected(position: Int) {
            if (!a.isDisposed()) {
                c.onNext(position)
            }
        }
    }
}
