/*
 * Holds one shared a_2 instance, created with 10 on first access.
 */
package app.events

import com.facebook.appevents.internal.a_2

object AppEventsHolder {
    val logger: a_2 = a_2(10)
}
