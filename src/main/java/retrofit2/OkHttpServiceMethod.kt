/*
 * Turns each service-method invocation into a fresh OkHttpCall and lets a subclass adapt it into
 * the value the proxy returns. CallAdapted returns whatever its CallAdapter produces. The two
 * suspend variants take the caller's Continuation from the last argument, start a coroutine on it,
 * and return either its result or COROUTINE_SUSPENDED. Failures raised while starting those
 * coroutines reach the caller only after a dispatch through suspendAndThrow. The three constructor
 * fields are shared, read-only inputs to every call that invoke creates.
 */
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

internal abstract class OkHttpServiceMethod<ResponseT, ReturnT> : ServiceMethod<ReturnT> {
    private val requestFactory: RequestFactory
    private val callFactory: okhttp3.Call.Factory
    private val responseConverter: Converter<ResponseBody, ResponseT>

    constructor(
        requestFactory: RequestFactory, callFactory: okhttp3.Call.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>
    ) : super() {
        this.requestFactory = requestFactory
        this.callFactory = callFactory
        this.responseConverter = responseConverter
    }

    /**
     * Receives the new call plus the raw argument array; the suspend variants depend on that array
     * ending with the Continuation.
     */
    abstract fun adapt(call: Call<ResponseT>, args: Array<Any?>): ReturnT?

    final override fun invoke(`object`: Any?, args: Array<Any?>): ReturnT? {
        // A new call per invocation, so no state carries over between invocations.
        val call: Call<ResponseT> = OkHttpCall<ResponseT>(
            requestFactory, `object`, args, callFactory,
            responseConverter
        )
        return adapt(call, args)
    }

    /**
     * Non-suspend path, where the CallAdapter alone decides the return value and args are ignored.
     */
    class CallAdapted<ResponseT, ReturnT> :
        OkHttpServiceMethod<ResponseT, ReturnT> {
        private val callAdapter: CallAdapter<ResponseT, ReturnT>

        constructor(
            requestFactory: RequestFactory, callFactory: okhttp3.Call.Factory,
            responseConverter: Converter<ResponseBody, ResponseT>,
            callAdapter: CallAdapter<ResponseT, ReturnT>
        ) : super(
            requestFactory, callFactory, responseConverter
        ) {
            this.callAdapter = callAdapter
        }

        override fun adapt(call: Call<ResponseT>, args: Array<Any?>): ReturnT? {
            return callAdapter.adapt(call)
        }
    }


    /**
     * Suspend variant whose coroutine produces the whole Response<ResponseT>, not just the body.
     */
    class SuspendForResponse<ResponseT> :
        OkHttpServiceMethod<ResponseT, Any> {
    	private val callAdapter: CallAdapter<ResponseT, Call<ResponseT>>

    	constructor(
    		requestFactory: RequestFactory, callFactory: okhttp3.Call.Factory,
    		responseConverter: Converter<ResponseBody, ResponseT>,
    		callAdapter: CallAdapter<ResponseT, Call<ResponseT>>
    	) : super(requestFactory, callFactory, responseConverter) {
    		this.callAdapter = callAdapter
    	}

    	override fun adapt(call: Call<ResponseT>, args: Array<Any?>): Any? {
    		// The adapter must return a Call, because enqueue is invoked on the adapted call
    		// below.
    		val adaptedCall: Call<ResponseT> = callAdapter.adapt(call)
    		// A suspend function's Continuation is passed as its last parameter, so it sits in the
    		// last slot. This line runs before the try, so an empty array throws straight to the
    		// caller.
    		val continuation: Continuation<Response<ResponseT>> = args[args.size - 1] as Continuation<Response<ResponseT>>
    		try {
    			// Suspends until the enqueued call delivers its response; cancelling the coroutine cancels the call.
    			return (suspend {
    				suspendCancellableCoroutine<Response<ResponseT>> { cancellable ->
    					cancellable.invokeOnCancellation(CancelCallHandler(adaptedCall as Call<Any?>))
    					// The cancel handler is registered before enqueue, so a cancellation
    					// arriving at any point afterwards still reaches the call.
    					adaptedCall.enqueue(ResponseCallback(cancellable))
    				}
    			}).startCoroutineUninterceptedOrReturn(continuation)
    		} catch (e: Exception) {
    			// Only Exception is caught here. Such failures reach the caller through the
    			// continuation after a dispatch, rather than being thrown from invoke.
    			return (suspend { e.suspendAndThrow() }).startCoroutineUninterceptedOrReturn(continuation)
    		}
    	}
    }

    /**
     * Suspend variant whose continuation receives the body; isNullable allows a null body and isUnit
     * marks a Unit result.
     */
    class SuspendForBody<ResponseT : Any> :
        OkHttpServiceMethod<ResponseT, Any> {
        private val callAdapter: CallAdapter<ResponseT, Call<ResponseT>>
        private val isNullable: Boolean
        private val isUnit: Boolean

        constructor(
            requestFactory: RequestFactory, callFactory: okhttp3.Call.Factory,
            responseConverter: Converter<ResponseBody, ResponseT>,
            callAdapter: CallAdapter<ResponseT, Call<ResponseT>>, isNullable: Boolean,
            isUnit: Boolean
        ) : super(
            requestFactory, callFactory, responseConverter
        ) {
            this.callAdapter = callAdapter
            this.isNullable = isNullable
            this.isUnit = isUnit
        }

        override fun adapt(call: Call<ResponseT>, args: Array<Any?>): Any? {
            val adaptedCall: Call<ResponseT> = callAdapter.adapt(call)
            // The continuation's result is the body itself, which may be null when isNullable is
            // set.
            val continuation: Continuation<ResponseT?> = args[args.size - 1] as Continuation<ResponseT?>
            try {
                // The Unit check comes first, so a method flagged both Unit and nullable takes the
                // Unit path.
                if (isUnit) {
                    val unitCall = adaptedCall as Call<Unit?>
                    return (suspend { unitCall.await() })
                        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit?>)
                }
                // The cast changes only the static type that await sees; generics are erased at
                // run time.
                if (isNullable) {
                    val nullableCall = adaptedCall as Call<ResponseT?>
                    return (suspend { nullableCall.await() }).startCoroutineUninterceptedOrReturn(continuation)
                }
                return (suspend { adaptedCall.await() }).startCoroutineUninterceptedOrReturn(continuation)
            } catch (error: VirtualMachineError) {
                throw error
            } catch (error: ThreadDeath) {
                throw error
            } catch (error: LinkageError) {
                throw error
            } catch (error: Throwable) {
                // Any other throwable, checked or not, reaches the caller only after a suspension.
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
    // Returning COROUTINE_SUSPENDED suspends the caller; the dispatched block later resumes it
    // with this throwable.
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            // intercepted() sends the resumption through the continuation's own interceptor rather
            // than leaving it on the Default thread.
            continuation.intercepted().resumeWithException(this@suspendAndThrow)
        }
        COROUTINE_SUSPENDED
    }
}
