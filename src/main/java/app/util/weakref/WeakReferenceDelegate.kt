/*
 * A read-only delegate that returns the owner given at construction while that object is still
 * reachable, and null once it has been collected.
 */
package app.util.weakref

import java.lang.ref.WeakReference
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 以弱引用持有对象的只读属性委托
 */
class WeakReferenceDelegate(owner: Any?) : ReadOnlyProperty<Any?, Any?> {
    /**
     * Because ref is a var, assigning a new WeakReference changes what later reads return.
     */
    var ref: WeakReference<Any?> = WeakReference(owner)
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = ref.get()
}
