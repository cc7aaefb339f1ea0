package retrofit2

import kotlinx.coroutines.CancellableContinuation

/**
 * Unlike q_2 and s_2, any response resumes with the Response itself, so the caller sees the
 * status and an error body; only a transport failure fails the continuation.
 */
class u_2<T>(private val a: CancellableContinuation<Response<T>>) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        a.resumeWith(Result.success(response))
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        a.resumeWith(Result.failure(t))
    }
}
