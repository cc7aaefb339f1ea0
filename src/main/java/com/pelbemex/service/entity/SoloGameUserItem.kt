/*
 * Holds one non-null avatar URL string for a user entry.
 */
package com.pelbemex.service.entity

class SoloGameUserItem(
        val avatarurl: String
) {
}
