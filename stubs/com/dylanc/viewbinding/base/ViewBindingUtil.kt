// Stand-in for ViewBindingKTX's ViewBindingUtil: inflates the ViewBinding named by the generic type arguments of the caller's class.
@file:JvmName("ViewBindingUtil")

package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Inflates, into [parent] without attaching, the ViewBinding class among this object's generic superclass arguments. */
fun <VB : ViewBinding> Any.inflateBindingWithGeneric(parent: ViewGroup): VB {
    var clazz: Class<*>? = javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            for (arg in type.actualTypeArguments) {
                if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                    val inflate = arg.getMethod(
                        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                    )
                    @Suppress("UNCHECKED_CAST")
                    return inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
                }
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("There is no generic of ViewBinding in ${javaClass.name}.")
}
