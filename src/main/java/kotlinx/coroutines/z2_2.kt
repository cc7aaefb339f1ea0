/*
 * Implementers must also provide Element's key, which places them in a coroutine context.
 */
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * 协程上下文元素：[y] 针对给定上下文返回一个值，[n] 接收一个值。
 */
interface z2_2<in S> : CoroutineContext.Element {

    fun y(context: CoroutineContext): Any?

    fun n(result: Any?)
}
