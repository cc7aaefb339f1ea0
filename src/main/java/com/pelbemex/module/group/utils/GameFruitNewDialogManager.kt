/*
 * Shows a web dialog for a list of AppGameFruitNew entries in the top RoomActivity, starting at a
 * chosen entry. showGameFruitDialog clamps the index and checks only the selected entry. It builds
 * a ManagedFruitNewDialogBuilder only when no usable dialog exists; otherwise it shows the
 * existing one. That builder calls destroyLastGameFruitDialog from its onDismiss, so closing the
 * dialog releases its WebView and clears both fields, and the next show builds afresh.
 */
package com.pelbemex.module.group.utils

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.module.group.R
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.dialog.game.BSFruitGameNewDialogBuilder
import com.pelbemex.service.entity.AppGameFruitNew
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import java.io.Serializable

/**
 * 记牌器
 */
class GameFruitNewDialogManager private constructor() : Serializable {
    private val TAG = GameFruitNewDialogManager::class.java.simpleName
    private var fruitDialog: QMUIBaseDialog? = null
    private var fruitBuilder: BSFruitGameNewDialogBuilder? = null

    /**
     *
     * 帮助类，解决序列化破坏单例
     */
    private fun readResolve(): Any {
        return SingletonHolder.instance
    }

    private object SingletonHolder {
        val instance = GameFruitNewDialogManager()
    }

    companion object {
        @JvmStatic
        val instance: GameFruitNewDialogManager
            get() = SingletonHolder.instance
    }

    //清除最后一个的摇果摇奖
    fun destroyLastGameFruitDialog() {
        try {
            LogHelper.logVerbose("AutoCalculateWebNewManager destroyLastGameFruitDialog")
            fruitBuilder?.releaseWebView()
        } catch (e: Exception) {
            e.printStackTrace()
        }finally {
            // Done in finally so both fields are cleared even when releaseWebView throws.
            fruitBuilder = null
            fruitDialog = null
        }
    }

    //隐藏弹窗
    fun dismissGameFruitDialog() {
        fruitDialog?.let{
            if (it.isShowing) {
                try {
                    it.cancel()
                    LogHelper.printToConsole("弹窗 hideByState state=0 callMethodName=cancel clazzName=${it::class.java.name} fromClazzName=${GameFruitNewDialogManager::class.java.name}")
                }catch (e:Exception){
                    e.printStackTrace()
                    LogHelper.logError("弹窗 hideByState state=0 clazzName=unknown err=$e")
                }
            }
        }

    }

    //显示记牌器
    fun showGameFruitDialog(fruit: List<AppGameFruitNew>,index: Int=0) {
        LogHelper.logVerbose("AutoCalculateWebNewManager  index = $index")
        if(fruit.isEmpty()){
            return;
        }

        // An out-of-range index falls back to the first entry: with 3 entries, index 5 or -1
        // becomes 0.
        val nowIndex = if(index < fruit.size && index >= 0  ) index else 0

        var appGameFruit = fruit.getOrNull(nowIndex)

        // Only the selected entry is checked; other entries in the list are not.
        if(appGameFruit==null || appGameFruit.url.isNullOrEmpty() || appGameFruit.width <= 0 || appGameFruit.height <= 0)
            return
        val ctx: Activity = ActivityUtils.getTopActivity() ?: return
        if(ctx.isContextDead || ctx !is RoomActivity) // 只支持RoomActivity
            return

        val fruitD = fruitDialog
        // When a live dialog already exists, the new list and index are not applied; the existing
        // dialog is shown as it is.
        if (fruitBuilder==null || fruitD == null || fruitD.context.isContextDead) {
            fruitBuilder = ManagedFruitNewDialogBuilder(ctx,fruit,nowIndex,this)
            fruitDialog = fruitBuilder!!.build(R.style.TRANS_2_Style)
        }
        fruitDialog?.show()
    }


    /**
     * Always returns false.
     */
    fun isHasLastGame(): Boolean {
        return false
    }


    /**
     * Builder that ties the dialog's dismissal to the manager's cleanup.
     */
    class ManagedFruitNewDialogBuilder (
        ctx: Activity,
        appGameFruitList: List<AppGameFruitNew>,
        index: Int,
        private val manager: GameFruitNewDialogManager
    ) : BSFruitGameNewDialogBuilder(ctx, appGameFruitList, index) {

        override fun onDismiss() {
            super.onDismiss()
            // Runs after the base handling, clearing the manager's builder and dialog so they are
            // not reused after closing.
            manager.destroyLastGameFruitDialog()
        }
    }
}
