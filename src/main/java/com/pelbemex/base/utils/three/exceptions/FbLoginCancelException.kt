package com.pelbemex.base.utils.three.exceptions

/**
 * The user closed the Facebook login without finishing it; callers show a cancel toast instead of
 * an error.
 */
class FbLoginCancelException(message: String) : Exception(message)
