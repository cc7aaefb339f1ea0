package com.pelbemex.module.mine.gift.pelnovel

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.utils.snap.GravitySnapHelper
import kotlin.jvm.internal.Ref

/**
 * 选择藏品变更时的协程收集函数。
 *
 * 监听选中藏品状态流，当选择变更时：
 * 1. 刷新上一个选中藏品的列表项
 * 2. 刷新新选中藏品的列表项
 * 3. 短暂延迟后将画廊吸附到对应位置
 *
 * @param fragment 用于获取生命周期的 Fragment
 * @param vm 画廊视图模型实例
 * @param rvAdapter 画廊列表适配器引用
 * @param snapHelper 画廊滚动吸附辅助类
 */
suspend fun initGallery(
    fragment: Fragment,
    vm: UserPelnoVelGalleryViewModel,
    rvAdapter: Ref.ObjectRef<RecyclerView.Adapter<*>>,
    snapHelper: GravitySnapHelper
) {
    // Collection restarts each time the fragment returns to CREATED.
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // A fresh selection ref is made on every restart, so the first emission afterwards
        // refreshes only the new item.
        vm.collectionStateFlow.collect(GalleryCollector(vm, rvAdapter, snapHelper, Ref.ObjectRef()))
    }
}
