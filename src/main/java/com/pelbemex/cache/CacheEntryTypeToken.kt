/*
 * Gson type token that lets readLaunchCache parse stored JSON into a CacheEntry.
 */
package com.pelbemex.cache

import com.google.gson.reflect.TypeToken

internal class CacheEntryTypeToken : TypeToken<CacheEntry>()
