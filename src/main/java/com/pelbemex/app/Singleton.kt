package com.pelbemex.app

/**
 * This object has no members, so it carries no state.
 */
object Singleton
