package app.data

/**
 * The list is untyped, so callers must check element types themselves.
 */
abstract class ItemSource  {
    /**
     * Returns the items.
     */
    abstract fun getItems(): List<*>
}
