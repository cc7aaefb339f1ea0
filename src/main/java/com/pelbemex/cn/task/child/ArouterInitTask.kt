/*
 * Startup task that initialises ARouter with the app instance; the private constructor and holder
 * object make instance the single shared task.
 */
package com.pelbemex.cn.task.child

import com.alibaba.android.arouter.launcher.ARouter
import com.pelbemex.base.exts.getAppInstance
import startup.Task

class ArouterInitTask private constructor() : Task() {
    companion object {
        val instance: ArouterInitTask = Holder.instance
    }

    private object Holder {
        val instance = ArouterInitTask()
    }
    override fun run() {
        ARouter.init(getAppInstance())
    }
}
