/*
 * Startup task that only forces GlobalAliveManager's instance into existence.
 */
package com.pelbemex.cn.task.child

import com.pelbemex.app.GlobalAliveManager
import startup.Task

class AliveManagerInitTask : Task() {
    
    override fun run() {
        GlobalAliveManager.getInstance()
    }
}
