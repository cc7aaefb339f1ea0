package app.adapters

import android.view.View
import com.pelbemex.base.exts.ContextUtils

/**
 * 检查关联视图的上下文 (Context) 是否对应的 Activity 已经结束或被销毁。
 * 此扩展函数用于避免在 `setVisibleDelayed` 等异步操作中对无效 Context 进行操作。
 *
 * @receiver View 目标视图。
 * @return Boolean 如果 Activity 已结束或视图上下文无效则返回 true，否则返回 false。
 */
fun View?.isActivityFinished(): Boolean {
    // 获取视图的上下文
    val context = this?.context ?: return true
    val activity = ContextUtils.asFragmentActivity(context)
    return activity != null && (activity.isFinishing || activity.isDestroyed)
}
