package kotlinx.coroutines

/**
 * Job node that hands the completion cause over to [handler].
 */
internal class y1(val handler: (Throwable?) -> Unit) : d2_2() {
    /**
     * Forwards the cause unchanged. Any exception from handler propagates to the caller.
     */
    override operator fun invoke(cause: Throwable?) = handler(cause)

}
