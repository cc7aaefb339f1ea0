/*
 * Empty startup task; needWait returns true and run does nothing.
 */
package com.pelbemex.cn.task.child

import startup.Task

class PassiveTask : Task() {
    override fun needWait(): Boolean {
        return true
    }
    
    override fun run() {
    
    }
}
