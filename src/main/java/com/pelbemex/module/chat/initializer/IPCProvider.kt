/*
 * Subclasses the AndroidX Startup InitializationProvider without adding or overriding any
 * behavior.
 */
package com.pelbemex.module.chat.initializer

import androidx.startup.InitializationProvider

class IPCProvider : InitializationProvider()
