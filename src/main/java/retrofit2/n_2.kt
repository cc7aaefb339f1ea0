package retrofit2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody

/**
 * Builds a fresh OkHttpCall for every invocation and lets the subclass adapt it.
 */
internal abstract class n_2<ResponseT, ReturnT> : ServiceMethod<ReturnT> {
    private val a: RequestFactory
    private val b_4: okhttp3.Call.Factory
    private val c: Converter<ResponseBody, ResponseT>

    constructor(
        requestFactory: RequestFactory, callFactory: okhttp3.Call.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>
    ) : super() {
        this.a = requestFactory
        this.b_4 = callFactory
        this.c = responseConverter
    }

    abstract fun c(call: Call<ResponseT>, args: Array<Any?>): ReturnT?

    final override fun invoke(`object`: Any?, args: Array<Any?>): ReturnT? {
        // A new call per invocation means no call is ever shared between invocations.
        val call: Call<ResponseT> = OkHttpCall<ResponseT>(
            a, `object`, args, b_4,
            c
        )
        return c(call, args)
    }

    /**
     * Returns whatever the call adapter makes of the call.
     */
    class a_2<ResponseT, ReturnT> :
        n_2<ResponseT, ReturnT> {
        private val d: CallAdapter<ResponseT, ReturnT>

        constructor(
            requestFactory: RequestFactory, callFactory: okhttp3.Call.Factory,
            responseConverter: Converter<ResponseBody, ResponseT>,
            callAdapter: CallAdapter<ResponseT, ReturnT>
        ) : super(
            requestFactory, callFactory, responseConverter
        ) {
            this.d = callAdapter
        }

        override fun c(call: Call<ResponseT>, args: Array<Any?>): ReturnT? {
            return d.adapt(call)
        }
    }


    /**
     * Suspend variant whose continuation receives a Response rather than just the body.
     */
    class c_2<ResponseT> :
        n_2<ResponseT, Any> {
    	private val d: CallAdapter<ResponseT, Call<ResponseT>>

    	constructor(
    		requestFactory: RequestFactory, callFactory: okhttp3.Call.Factory,
    		responseConverter: Converter<ResponseBody, ResponseT>,
    		callAdapter: CallAdapter<ResponseT, Call<ResponseT>>
    	) : super(requestFactory, callFactory, responseConverter) {
    		this.d = callAdapter
    	}

    	override fun c(call: Call<ResponseT>, args: Array<Any?>): Any? {
    		val c: Call<ResponseT> = d.adapt(call)
    		// A suspend function receives its continuation as the last argument, so args must not
    		// be empty.
    		val continuation: Continuation<Response<ResponseT>> = args[args.size - 1] as Continuation<Response<ResponseT>>
    		try {
    			// Suspends until the enqueued call delivers its response; cancelling the coroutine cancels the call.
    			return (suspend {
    				suspendCancellableCoroutine<Response<ResponseT>> { cancellable ->
    					cancellable.invokeOnCancellation(CancelCallHandler(c as Call<Any?>))
    					c.enqueue(ResponseCallback(cancellable))
    				}
    			}).startCoroutineUninterceptedOrReturn(continuation)
    		} catch (e: Exception) {
    			// An exception thrown while starting is delivered through the continuation instead
    			// of leaving invoke.
    			return (suspend { e.suspendAndThrow() }).startCoroutineUninterceptedOrReturn(continuation)
    		}
    	}
    }

    /**
     * Suspend variant whose continuation receives the body; e allows a null body and f marks a
     * Unit result.
     */
    class b<ResponseT : Any> :
        n_2<ResponseT, Any> {
        private val d: CallAdapter<ResponseT, Call<ResponseT>>
        private val e: Boolean
        private val f: Boolean

        constructor(
            requestFactory: RequestFactory, callFactory: okhttp3.Call.Factory,
            responseConverter: Converter<ResponseBody, ResponseT>,
            callAdapter: CallAdapter<ResponseT, Call<ResponseT>>, isNullable: Boolean,
            isUnit: Boolean
        ) : super(
            requestFactory, callFactory, responseConverter
        ) {
            this.d = callAdapter
            this.e = isNullable
            this.f = isUnit
        }

        override fun c(call: Call<ResponseT>, args: Array<Any?>): Any? {
            val c: Call<ResponseT> = d.adapt(call)
            val continuation: Continuation<ResponseT?> = args[args.size - 1] as Continuation<ResponseT?>
            try {
                // The Unit check comes first, so it wins when both flags are set.
                if (f) {
                    val unitCall = c as Call<Unit?>
                    return (suspend { unitCall.await() })
                        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit?>)
                }
                if (e) {
                    val nullableCall = c as Call<ResponseT?>
                    return (suspend { nullableCall.await() }).startCoroutineUninterceptedOrReturn(continuation)
                }
                return (suspend { c.await() }).startCoroutineUninterceptedOrReturn(continuation)
            } catch (error: VirtualMachineError) {
                throw error
            } catch (error: ThreadDeath) {
                throw error
            } catch (error: LinkageError) {
                throw error
            } catch (error: Throwable) {
                return (suspend { error.suspendAndThrow() }).startCoroutineUninterceptedOrReturn(continuation)
            }
        }
    }
}

/**
 * Throws only after a real suspension through Dispatchers.Default, so a checked exception never
 * leaves the service proxy synchronously (the same work as Retrofit's own internal helper).
 */
private suspend fun Throwable.suspendAndThrow(): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            continuation.intercepted().resumeWithException(this@suspendAndThrow)
        }
        COROUTINE_SUSPENDED
    }
}
