package app.adapters

import androidx.recyclerview.widget.RecyclerView

/**
 * 关闭 RecyclerView 的 item 动画
 * @receiver 要关闭动画的 RecyclerView
 */
fun RecyclerView.disableItemAnimator() {
    // With no animator, item changes apply at once without change animations.
    this.itemAnimator = null
}
