/*
 * Keeps one fruit-game web dialog and reuses it while the requested game stays the same.
 * showGameFruitDialog checks the request and needs the top activity to be a live RoomActivity. It
 * tears down the previous dialog when its url, width or height differ from the last shown request.
 * It builds a new dialog through BSFruitGameDialogBuilder when none is usable, then shows it and
 * records the request in lastReference. destroyLastGameFruitDialog releases the WebView and clears
 * all three fields, while dismissGameFruitDialog only cancels and keeps them for reuse.
 */
package com.pelbemex.module.group.utils

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.module.group.R
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.dialog.game.BSFruitGameDialogBuilder
import com.pelbemex.service.entity.AppGameFruit
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference

class GameFruitDialogManager private constructor() : Serializable {
    private val TAG = GameFruitDialogManager::class.java.simpleName
    private var fruitDialog: QMUIBaseDialog? = null

    private var fruitBuilder: BSFruitGameDialogBuilder? = null

    /**
     * Last request that was shown; null after a destroy, which makes the next show rebuild the
     * dialog.
     */
    private var lastReference: AtomicReference<AppGameFruit?> = AtomicReference()

    /**
     *
     * 帮助类，解决序列化破坏单例
     */
    private fun readResolve(): Any {
        // Deserialization gets the holder's instance instead of a second manager.
        return SingletonHolder.instance
    }

    private object SingletonHolder {
        val instance = GameFruitDialogManager()
    }

    companion object {
        @JvmStatic
        val instance: GameFruitDialogManager
            get() = SingletonHolder.instance
    }

    //摧毁最后一个的摇果摇奖
    fun destroyLastGameFruitDialog() {
        try {
            // Wrapped in runCatching so a failing dismiss does not skip the WebView teardown and
            // field reset below.
            runCatching { fruitDialog?.dismiss() }
            fruitBuilder?.webView?.let { webView->
                webView.isFocusable = true
                webView.clearCache(true)
                webView.removeAllViews()
                webView.clearHistory()
                webView.clearFormData()
                // destroy comes last, after the cache, views, history and form data are cleared.
                webView.destroy()
            }
            fruitBuilder = null
            fruitDialog = null
            lastReference.set(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //隐藏弹窗
    fun dismissGameFruitDialog() {
        fruitDialog?.let{
            if (it.isShowing) {
                try {
                    // cancel keeps fruitDialog and fruitBuilder, so a later show of the same game
                    // reuses the same dialog and WebView.
                    it.cancel()
                    LogHelper.printToConsole("弹窗 hideByState state=0 callMethodName=cancel clazzName=${it::class.java.name} fromClazzName=${GameFruitDialogManager::class.java.name}")
                }catch (e:Exception){
                    e.printStackTrace()
                    LogHelper.logError("弹窗 hideByState state=0 clazzName=unknown err=$e")
                }
            }
        }

    }
    //摇果摇奖
    fun showGameFruitDialog(appGameFruit: AppGameFruit?) {
        // A null or empty url, or a width or height of 0 or below, is ignored without feedback.
        if(appGameFruit==null || appGameFruit.url.isNullOrEmpty() || appGameFruit.width <= 0 || appGameFruit.height <= 0)
            return
        val ctx: Activity = ActivityUtils.getTopActivity() ?: return
        if(ctx.isContextDead || ctx !is RoomActivity) // 只支持RoomActivity
            return
        val lastObj = lastReference.get()
        // For example, last url equal but width 300 versus a new 320 counts as a different game,
        // so the old dialog is destroyed before a new one is built.
        if (lastObj == null || lastObj.url != appGameFruit.url || lastObj.width != appGameFruit.width || lastObj.height != appGameFruit.height) {
            destroyLastGameFruitDialog()
        }
        val fruitD = fruitDialog
        // Also catches a dialog built on an activity that has since died, even when the game is
        // unchanged.
        if (fruitBuilder==null || fruitD == null || fruitD.context.isContextDead) {
            destroyLastGameFruitDialog()
            fruitBuilder = BSFruitGameDialogBuilder(ctx, appGameFruit)
            fruitDialog = fruitBuilder!!.build(R.style.TRANS_2_Style)
        }
        fruitDialog?.show()
        // Recorded after showing, so the next call compares against this request.
        lastReference.set(appGameFruit)
    }

    fun showGameFruitDialog(url: String?, width: Float, height: Float) {
        // 摇果摇奖
        if(url.isNullOrEmpty() || width <= 0 || height <= 0)
            return

        // The three values are wrapped into an AppGameFruit, so the other overload's change check
        // uses them.
        showGameFruitDialog(AppGameFruit(url, width, height, true))
    }
}
