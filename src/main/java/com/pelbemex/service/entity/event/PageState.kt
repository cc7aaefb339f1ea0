/*
 * Marks a page as loading, finished, or in error.
 */
package com.pelbemex.service.entity.event

enum class PageState {
    LOADING, FINISH, ERROR
}
