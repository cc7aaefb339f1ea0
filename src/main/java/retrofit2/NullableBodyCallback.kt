package retrofit2

import kotlinx.coroutines.CancellableContinuation

/**
 * Unlike NonNullBodyCallback, a successful response resumes with body() as it is, even when that
 * is null.
 */
class NullableBodyCallback(private val continuation: CancellableContinuation<Any?>) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful()) {
            continuation.resumeWith(Result.success(response.body()))
        } else {
            continuation.resumeWith(Result.failure(HttpException(response)))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        continuation.resumeWith(Result.failure(t))
    }
}
