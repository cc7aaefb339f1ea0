/*
 * Lets a class opt into the default EventBus through isNeededEventBus. EventBusHelper registers or
 * unregisters only when the class opts in and its isRegistered state calls for the change, so
 * repeated calls do nothing.
 */
package app.eventbus

import com.pelbemex.base.exts.isRegistered
import org.greenrobot.eventbus.EventBus

interface EventBusSubscriber {
    fun isNeededEventBus(): Boolean

    fun registerEventBus() = EventBusHelper.register(this)

    fun unRegisterEventBus() = EventBusHelper.unregister(this)

    object EventBusHelper {
        fun register(subscriber: EventBusSubscriber) {
            if (subscriber.isNeededEventBus() && !subscriber.isRegistered) {
                EventBus.getDefault().register(subscriber)
            }
        }

        fun unregister(subscriber: EventBusSubscriber) {
            if (subscriber.isNeededEventBus() && subscriber.isRegistered) {
                EventBus.getDefault().unregister(subscriber)
            }
        }
    }
}
