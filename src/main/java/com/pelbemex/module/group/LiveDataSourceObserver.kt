/*
 * Feeds one source into a CombinedLiveData by storing each value in the slot chosen by sourceType,
 * then recombining both slots and publishing the result.
 */
package com.pelbemex.module.group

class LiveDataSourceObserver(
    private val mediat: CombinedLiveData,
    private val sourceType: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Only 0 selects the first slot; every other sourceType writes the second.
        when (sourceType) {
            0 -> {
                mediat.firstValue = value
                val result = mediat.combiner(mediat.firstValue, mediat.secondValue)
                mediat.value = result
            }

            else -> {
                mediat.secondValue = value
                val result = mediat.combiner(mediat.firstValue, mediat.secondValue)
                mediat.value = result
            }
        }
    }
}
