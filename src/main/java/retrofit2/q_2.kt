package retrofit2

import kotlin.KotlinNullPointerException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the continuation with a non-null body, or fails it.
 */
class q_2(private val a: CancellableContinuation<Any?>) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful()) {
            val body: Any? = response.body()
            // A successful response without a body fails with KotlinNullPointerException, naming
            // the service method.
            if (body == null) {
                val invocation: Invocation =
                    call.request().tag(Invocation::class.java)!!
                val method = invocation.method()
                val e: KotlinNullPointerException = KotlinNullPointerException(
                    "Response from " +
                            invocation.service().name + '.' + method.name +
                            " was null but response body type was declared as non-null"
                )

                a.resumeWith(Result.failure(e))
            } else {
                a.resumeWith(Result.success(body))
            }
        } else {
            // A response outside the 2xx range fails with HttpException.
            a.resumeWith(Result.failure(HttpException(response)))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        a.resumeWith(Result.failure(t))
    }
}
