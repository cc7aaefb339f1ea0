package app.model

/**
 * An item queued for timed display: when it happened, when it was made, its kind, its priority
 * and its state. Items order by time.
 */
interface TimedEntity : Comparable<TimedEntity> {
    var timestamp: Long
    var createdTime: Long
    var typeCode: Int
    var level: Int
    var status: Int
}
