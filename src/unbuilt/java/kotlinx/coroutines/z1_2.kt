/*
 * Declares a coroutine context element with lifecycle flags, start, join, completion handlers,
 * cancellation, child attachment and a select clause; its companion Key lets it be looked up in a
 * CoroutineContext.
 */
package kotlinx.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.selects.SelectClause0

interface z1_2:CoroutineContext.Element{
public companion object Key : CoroutineContext.Key<z1_2>
    val isActive: Boolean

    val isCompleted: Boolean

    val isCancelled: Boolean

    fun start():Boolean



    /**
     * 挂起一个协程，直到此任务完成。
     */
    suspend fun join()


    fun invokeOnCompletion(handler: (Throwable?) -> Unit): DisposableHandle

    fun invokeOnCompletion(
        onCancelling: Boolean = false,
        invokeImmediately: Boolean = true,
        handler: (Throwable?) -> Unit
    ): DisposableHandle

    public fun cancel()
    public fun cancel(cause: CancellationException?)
    public fun cancel(cause: Throwable?): Boolean
    fun attachChild(child: ChildJob): ChildHandle


    fun getCancellationException(): CancellationException

    /**
     * The default returns other unchanged, so the right operand replaces the receiver instead of
     * combining them.
     */
    operator fun plus(other: z1_2): z1_2 = other

    val parent: z1_2?


    val children: Sequence<z1_2>


    val onJoin: SelectClause0


}
