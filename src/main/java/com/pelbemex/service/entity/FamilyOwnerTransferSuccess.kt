/*
 * Immutable data holding a family id and a target uid.
 */
package com.pelbemex.service.entity

data class FamilyOwnerTransferSuccess(val familyId:Long,val toUid:Long)
