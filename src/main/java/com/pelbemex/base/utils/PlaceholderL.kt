/*
 * Declares LayoutUtils as an empty singleton object with no members.
 */
package com.pelbemex.base.utils

object LayoutUtils
