/*
 * Declares an empty interface whose only member is an empty companion object.
 */
package app.util.holder

interface ConstantsHolder {

    companion object
}
