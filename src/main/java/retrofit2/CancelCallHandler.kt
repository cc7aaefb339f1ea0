package retrofit2

/**
 * Cancels the wrapped call, and OkHttpServiceMethod.SuspendForResponse passes it to
 * invokeOnCancellation.
 */
internal class CancelCallHandler(private val call: Call<Any?>) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
