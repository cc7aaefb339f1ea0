/*
 * Holds the currently selected theme bean and five fixed theme ids, 1 to 5, as Long constants.
 */
package com.pelbemex.service.entity

class DynamicTheme {
    var currTheme: DynamicThemeBean? = null

    companion object {
        const val DYNAMIC_THEME_DEFAULT = 1L

        const val DYNAMIC_THEME_RAMADAN = 2L

        const val DYNAMIC_THEME_CHRISTMAS = 3L

        const val DYNAMIC_THEME_NEW_YEAR = 4L

        const val DYNAMIC_THEME_NEW_RAMADAN = 5L
    }

}
