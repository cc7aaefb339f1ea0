/*
 * Holds a group ranking; me and rank may be null, countdown and sum are mutable.
 */
package com.pelbemex.service.entity

data class GroupRank(var countdown:Long,
                     val me:GroupRankItem?,
                     val rank:List<GroupRankItem>?,
                     var sum:String)
