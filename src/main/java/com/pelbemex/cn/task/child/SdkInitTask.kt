/*
 * Startup task ordered after AlwaysEnabledTask, with needWait true. It initialises Singleton with
 * the app instance and prints any exception instead of letting it escape.
 */
package com.pelbemex.cn.task.child

import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.app.Singleton
import startup.MainTask

class SdkInitTask : MainTask() {
    override fun dependsOn(): List<Class<*>> {
        return listOf(AlwaysEnabledTask::class.java)
    }
    
    override fun needWait(): Boolean {
        return true
    }
    
    override fun run() {
        try {
            Singleton.initialize(getAppInstance())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
