/*
 * Event type with no fields; an instance carries no data.
 */
package com.pelbemex.service.entity

class DestroySudGameEvent
