/*
 * Holds one process-wide switch, enabled, which starts false.
 */
package view.tracking

@androidx.annotation.RestrictTo(value = [androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP])
object FeatureFlags {

    @JvmField
    var enabled = false

}
