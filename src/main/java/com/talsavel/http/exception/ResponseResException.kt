package com.talsavel.http.exception

import java.io.IOException

/**
 * A reply refused by the server whose reason is in its res field (code 11, token expired).
 */
class ResponseResException(val code: Int, res: String) : IOException(res)
