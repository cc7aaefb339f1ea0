package app.data

/**
 * Being a fun interface, it can be implemented by a lambda.
 */
fun interface ItemSourceProvider {

    /**
     * Provides an [ItemSource].
     */
    fun getItemSource(): ItemSource


}
