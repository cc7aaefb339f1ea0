/*
 * Declares no members, so implementing it requires no methods.
 */
package com.pelbemex.module.group

interface RtcListener {
}
