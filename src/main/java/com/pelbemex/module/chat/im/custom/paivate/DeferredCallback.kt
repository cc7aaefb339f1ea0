package com.pelbemex.module.chat.im.custom.paivate

/**
 * 针对某个连击批次的回调 Runnable，通过 [mode] 区分 flush/emit。
 */
class DeferredCallback(
    val owner: LuckyGiftCounter2,
    val comboBatch: String?,
    val mode: Int,  // 0=flush，其他=emit
) : Runnable {
    /**
     * Mode 0 flushes the batch (a null batch flushes all); any other mode emits its summary.
     */
    override fun run() = when (mode) {
        0 -> owner.flushCombo(comboBatch)
        else -> if (comboBatch != null) owner.emitSummary(comboBatch) else Unit
    }
}
