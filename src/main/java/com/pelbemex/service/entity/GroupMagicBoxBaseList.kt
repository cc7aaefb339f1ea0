package com.pelbemex.service.entity

/**
 * filename: GroupMagicBoxBaseList
 */
data class GroupMagicBoxBaseList(var list:List<GroupMagicBoxBaseInfo>,
                                 var rule: String,
                                 var bgImg: String)
