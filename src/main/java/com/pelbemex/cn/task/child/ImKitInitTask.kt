/*
 * Startup task ordered after AlwaysEnabledTask. It initialises the IM manager with the app
 * instance, then installs AppImageEngine for the chat kit; both steps are skipped when
 * getAppInstance returns null.
 */
package com.pelbemex.cn.task.child

import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.module.chat.im.IMManager
import io.rong.imkit.config.RongConfigCenter
import startup.Task

class ImKitInitTask : Task() {
    override fun dependsOn(): List<Class<*>> {
        return mutableListOf(AlwaysEnabledTask::class.java)
    }
    
    override fun run() {
        getAppInstance()?.let {
            // 初始化 IMKit
            IMManager.instance.init(it)
            RongConfigCenter.featureConfig()
                .setKitImageEngine(
                    AppImageEngine()
                )
        }
    }
}
