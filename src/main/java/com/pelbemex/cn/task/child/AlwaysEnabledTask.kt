/*
 * Empty startup task that others depend on; needWait returns true.
 */
package com.pelbemex.cn.task.child

import startup.Task

class AlwaysEnabledTask : Task() {
    override fun needWait(): Boolean {
        return true
    }

    override fun run() {
        
    }
}
