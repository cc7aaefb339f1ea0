/*
 * Pairs lists of selected and unselected tab icon ids, whose entries may be null.
 */
package com.pelbemex.base.theme

class TabIcons(
    val selectedIcons: List<Int?>,
    val unSelectedIcons: List<Int?>,
)
