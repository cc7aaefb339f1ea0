package retrofit2

/**
 * Cancels the wrapped call, and n_2.c_2 passes it to invokeOnCancellation.
 */
internal class CancelCallHandler(private val call: Call<Any?>) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
