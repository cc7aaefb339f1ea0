/*
 * A two-method callback: one method takes a Long seconds value and the other takes no arguments.
 */
package com.pelbemex.service.entity

//自定义回调接口
interface UpdateTextListener {
    fun doSomething(seconds: Long)

    fun onFinish()
}
