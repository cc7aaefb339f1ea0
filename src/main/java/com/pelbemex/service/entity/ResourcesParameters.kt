/*
 * Mutable pair of a resource type and an optional version string.
 */
package com.pelbemex.service.entity

data class ResourcesParameters(
    var type: String,
    var version: String?
)
