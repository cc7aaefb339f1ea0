/*
 * A mutable theme record that pairs a numeric id with a name.
 */
package com.pelbemex.service.entity

class DynamicThemeBean {
    var themeId: Long = 0L
    var themeName: String = ""

    override fun toString(): String {
        return "DynamicThemeBean(themeId=$themeId, themeName=$themeName)"
    }

}
