/*
 * Immutable load settings; the constructor defaults to priority 0, while the companion's create
 * fixes priority at 7.
 */
package com.pelbemex.cache

data class LoadOptions(val priority: Int = 0,
                       val waitIfMultiTask: Boolean = false,
                       val needCutBitmap: Boolean = false) {

    /**
     * Prints as LoadOptions, not LoadOptions.
     */
    override fun toString(): String =
        "LoadOptions(priority=$priority, waitIfMultiTask=$waitIfMultiTask, needCutBitmap=$needCutBitmap)"

    companion object DEFAULT {
        /**
         * @param waitIfMultiTask 有多个并行任务时是否等待
         * @param needCutBitmap 是否切图
         */
        fun create(waitIfMultiTask: Boolean = false,
                   needCutBitmap: Boolean = false): LoadOptions {
            // For example, create(true) yields priority 7 with waiting on and cutting off.
            return LoadOptions(7, waitIfMultiTask, needCutBitmap)
        }
    }
}
