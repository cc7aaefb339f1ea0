package retrofit2

import kotlinx.coroutines.CancellableContinuation

/**
 * Unlike NonNullBodyCallback and NullableBodyCallback, any response resumes with the Response
 * itself, so the caller sees the status and an error body; only a transport failure fails the
 * continuation.
 */
class ResponseCallback<T>(private val continuation: CancellableContinuation<Response<T>>) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        continuation.resumeWith(Result.success(response))
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        continuation.resumeWith(Result.failure(t))
    }
}
