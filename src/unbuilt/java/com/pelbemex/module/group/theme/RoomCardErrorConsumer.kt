package com.pelbemex.module.group.theme

class RoomCardErrorConsumer : hb.e<Throwable> {
    /**
     * Click stream errors are only printed and never rethrown.
     */
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
