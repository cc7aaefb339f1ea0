/*
 * Adds an integer value and a nullable name to the timestamp-ordered base item.
 */
package app.effect

class TimedItemSubA : TimedItem() {
    var subValue: Int = 0
    var subName: String? = null
}
