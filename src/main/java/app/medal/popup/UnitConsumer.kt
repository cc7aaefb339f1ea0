/*
 * Rx consumer that ignores every Unit it receives and does nothing.
 */
package app.medal.popup

import io.reactivex.rxjava3.functions.Consumer

class UnitConsumer : Consumer<Unit> {
    override fun accept(t: Unit) {
    }
}
