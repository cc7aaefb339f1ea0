/*
 * Holds the three file paths of one relationship mic-line effect: the start and circle PAG
 * animations and the level image.
 */
package com.pelbemex.module.group.widget.seat

data class RelationshipMicLinePagPaths(
    val startPagPath: String,
    val circlePagPath: String,
    val levelImagePath: String
)
