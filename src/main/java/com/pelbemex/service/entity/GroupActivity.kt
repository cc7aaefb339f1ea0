/*
 * Records one scheduled activity of a group room, with isSelfRoom, status, day and hour left
 * mutable. Equality and hashing are written out by hand over all nine constructor properties, so
 * every field, the mutable ones included, takes part.
 */
package com.pelbemex.service.entity

data class GroupActivity(val id:Long,val gid:Long,val name:String?,val image:String?,val startTime:Long,var isSelfRoom:Boolean,
                         var status:Int,var day:Int,var hour:Int){

    override fun hashCode(): Int {
        // Folds each field in with multiplier 31; null strings add 0 and Int fields add
        // themselves, e.g. id 1, gid 2 gives 31*1+2 = 33 before name is added.
        var result = id.hashCode()
        result = 31 * result + gid.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + startTime.hashCode()
        result = 31 * result + isSelfRoom.hashCode()
        result = 31 * result + status
        result = 31 * result + day
        result = 31 * result + hour
        return result
    }

    override fun toString(): String {
        return "GroupActivity(id=$id, gid=$gid, name=$name, image=$image, startTime=$startTime, isSelfRoom=$isSelfRoom, status=$status, day=$day, hour=$hour)"
    }


    /**
     * Changing status, day, hour or isSelfRoom after storing the object in a hash set or map key
     * changes its hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GroupActivity) return false

        if (id != other.id) return false
        if (gid != other.gid) return false
        if (name != other.name) return false
        if (image != other.image) return false
        if (startTime != other.startTime) return false
        if (isSelfRoom != other.isSelfRoom) return false
        if (status != other.status) return false
        if (day != other.day) return false
        if (hour != other.hour) return false

        return true
    }
}
