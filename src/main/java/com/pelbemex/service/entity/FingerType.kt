/*
 * Marker annotation for fields and parameters, kept only in source code.
 */
package com.pelbemex.service.entity

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class FingerType
