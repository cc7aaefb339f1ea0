/*
 * Integer codes 1 to 4 for relationship types, kept as compile-time constants in a companion
 * object.
 */
package com.pelbemex.service.entity

class RelationshipConstants {
    companion object {
        const val RELATIONSHIP_CP = 1          //CP
        const val RELATIONSHIP_FRIEND = 2    //密友
        const val RELATIONSHIP_BROTHER = 3     //兄弟
        const val RELATIONSHIP_SISTER = 4    //姐妹
    }
}
