/*
 * Shared Rx error consumer that prints each throwable's stack trace.
 */
package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer

val errorLogger: Consumer<Throwable> = Consumer { it.printStackTrace() }
