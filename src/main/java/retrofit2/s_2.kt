package retrofit2

import kotlinx.coroutines.CancellableContinuation

/**
 * Unlike q_2, a successful response resumes with body() as it is, even when that is null.
 */
class s_2(private val a: CancellableContinuation<Any?>) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful()) {
            a.resumeWith(Result.success(response.body()))
        } else {
            a.resumeWith(Result.failure(HttpException(response)))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        a.resumeWith(Result.failure(t))
    }
}
