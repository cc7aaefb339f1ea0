/*
 * Declares an empty marker interface with no members to implement.
 */
package com.pelbemex.cn.sku

interface CacheMarker
