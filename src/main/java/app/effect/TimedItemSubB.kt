/*
 * Adds display text, link fields, a count, an untyped tag list and rank numbers to the base item.
 */
package app.effect

class TimedItemSubB : TimedItem() {
    var title: String? = null
    var coverUrl: String? = null
    var description: String? = null
    var linkUrl: String? = null
    var count: Int = 0
    var tagList: ArrayList<*>? = null
    var rank: Int = 0
    var score: Int = 0
}
