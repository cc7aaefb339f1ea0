/*
 * Exception whose error text is kept in errMessage; its standard message stays null.
 */
package com.pelbemex.base.utils.oss

class OssException(val errMessage: String):Exception()
