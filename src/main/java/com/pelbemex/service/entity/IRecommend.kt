/*
 * Marker interface declaring no members, so implementing types share only this type.
 */
package com.pelbemex.service.entity

interface IRecommend
