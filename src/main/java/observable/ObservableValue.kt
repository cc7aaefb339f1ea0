package observable

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * A value that can be read, set and watched. [observable] gives each subscriber the current value
 * first and then every later one.
 */
class ObservableValue<T : Any>(initial: T) {

    private val subject = BehaviorSubject.createDefault(initial)

    val observable: Observable<T>
        get() = subject

    var value: T
        get() = subject.value!!
        set(newValue) = subject.onNext(newValue)

    fun get(): T = value

    fun set(newValue: T) {
        value = newValue
    }

    /** Sets the value from any thread; watchers get it on the main thread. */
    fun post(newValue: T) {
        AndroidSchedulers.mainThread().scheduleDirect { value = newValue }
    }
}
