/*
 * Declares an empty class with no members or behavior.
 */
package com.pelbemex.app

class EmptyPlaceholder
