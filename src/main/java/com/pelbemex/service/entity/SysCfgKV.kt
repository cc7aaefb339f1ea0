/*
 * Holds one nullable config flag, pk_open, which defaults to false.
 */
package com.pelbemex.service.entity

data class SysCfgKV(
    var pk_open: Boolean? = false,
)
