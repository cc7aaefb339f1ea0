/*
 * Turns an Int count into a yes-or-no flag and passes it to onSuccess together with storeId. Every
 * value of branch, including ones above 7, makes the same call, so branch does not change the
 * outcome.
 */
package com.pelbemex.module.mine.store


class StoreCountCallback(val onSuccess: Function2<Any?, Any?, Any?>, val storeId: Int, val branch: Int) : Function1<Any?, Unit> {

    // function.OneArgFunction
    override fun invoke(obj: Any?) {
        // obj must be an Int; a count of 0 or below gives false, and e.g. 3 gives true.
        val intValue = obj as Int
        when (this.branch) {
            0 -> {
                // storeId is boxed as an Integer because onSuccess takes Any? parameters.
                onSuccess.invoke(Integer.valueOf(this.storeId), intValue > 0)
            }
            1 -> {
                onSuccess.invoke(Integer.valueOf(this.storeId), intValue > 0)
            }
            2 -> {
                onSuccess.invoke(Integer.valueOf(this.storeId), intValue > 0)
            }
            3 -> {
                onSuccess.invoke(Integer.valueOf(this.storeId), intValue > 0)
            }
            4 -> {
                onSuccess.invoke(Integer.valueOf(this.storeId), intValue > 0)
            }
            5 -> {
                onSuccess.invoke(Integer.valueOf(this.storeId), intValue > 0)
            }
            6 -> {
                onSuccess.invoke(Integer.valueOf(this.storeId), intValue > 0)
            }
            7 -> {
                onSuccess.invoke(Integer.valueOf(this.storeId), intValue > 0)
            }
            else -> {
                onSuccess.invoke(Integer.valueOf(this.storeId), intValue > 0)
            }
        }
        return Unit
    }
}
