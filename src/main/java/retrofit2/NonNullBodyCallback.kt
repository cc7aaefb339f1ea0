/*
 * Bridges a Retrofit Callback to a coroutine continuation. A 2xx response with a body resumes with
 * that body, and a 2xx response without one fails with KotlinNullPointerException naming the
 * service and method. A non-2xx response fails with HttpException, and a transport failure passes
 * its throwable through unchanged.
 */
package retrofit2

import kotlin.KotlinNullPointerException
import kotlinx.coroutines.CancellableContinuation

class NonNullBodyCallback(private val continuation: CancellableContinuation<Any?>) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful()) {
            val body: Any? = response.body()
            if (body == null) {
                val invocation: Invocation =
                    call.request().tag(Invocation::class.java)!!
                val method = invocation.method()
                val e: KotlinNullPointerException = KotlinNullPointerException(
                    "Response from " +
                            invocation.service().name + '.' + method.name +
                            " was null but response body type was declared as non-null"
                )

                continuation.resumeWith(Result.failure(e))
            } else {
                continuation.resumeWith(Result.success(body))
            }
        } else {
            continuation.resumeWith(Result.failure(HttpException(response)))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        continuation.resumeWith(Result.failure(t))
    }
}
