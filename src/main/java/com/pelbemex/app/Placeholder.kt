/*
 * Declares an empty class with no members or behaviour.
 */
package com.pelbemex.app

class Placeholder
