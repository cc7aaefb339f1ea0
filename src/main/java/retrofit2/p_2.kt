/*
 * Function that cancels the given call when invoked, ignoring the cause argument.
 */
package retrofit2

internal class p_2(private val call: Call<Any?>) : Function1<Throwable?, Unit> {
	override fun invoke(cause: Throwable?) {
		call.cancel()
	}
}
