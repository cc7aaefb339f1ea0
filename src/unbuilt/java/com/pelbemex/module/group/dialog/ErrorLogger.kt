package com.pelbemex.module.group.dialog

import functions.Consumer2

/**
 * Only prints the stack trace. Nothing is rethrown or reported further.
 */
val errorLogger: Consumer2<Throwable> = Consumer2 { it.printStackTrace() }
