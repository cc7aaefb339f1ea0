/*
 * Holds a count, a mutable FamilyInfoNew list that starts empty, and an optional mine entry.
 */
package com.pelbemex.service.entity

data class RankFamilyNew(var count: Int=0, var list: MutableList<FamilyInfoNew>?= mutableListOf(), var mine: FamilyInfoNew ?= null)
