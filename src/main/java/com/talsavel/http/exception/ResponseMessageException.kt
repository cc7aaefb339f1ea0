package com.talsavel.http.exception

import java.io.IOException

/**
 * A reply refused by the server with a message for the user (code 39, account forbidden).
 */
class ResponseMessageException(val code: Int, message: String) : IOException(message)
