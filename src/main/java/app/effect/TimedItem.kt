package app.effect

import app.model.TimedEntity

abstract class TimedItem : TimedEntity, Cloneable {
    override var timestamp: Long = 0 // 事件时间戳
    override var createdTime: Long = 0
    override var typeCode = 0 // 子类型

    override var level = 0 // 事件优先级

    var sortIndex = 0 // 排序

    var durationMillis: Long = 0 // 播放持续时间

    override var status = 1 // 状态

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a field-by-field copy; the Cloneable marker is required for it.
        return super.clone()
    }

    override fun compareTo(o: TimedEntity): Int {
        // An earlier timestamp sorts first; the Long values are compared directly.
        return timestamp.compareTo(o.timestamp)
    }
}
