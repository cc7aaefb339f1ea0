/*
 * Abstract ItemSource base adding an enabled flag that is always true.
 */
package app.data

abstract class DefaultItemSource : ItemSource() {

    val enabled: Boolean = true
}
