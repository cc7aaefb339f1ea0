/*
 * Function that cancels the held call whenever invoked, whatever cause is passed.
 */
package retrofit2

internal class r_2(private val call: Call<Any?>) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
