/*
 * Binds each VideoInfo row with its thumbnail, author, title, formatted duration and suggest text.
 * The top and delete buttons are registered as child-click views in init, so the adapter's
 * child-click listener receives their taps. Whether those buttons show is decided on every bind
 * from the video manager's control permission.
 */
package com.pelbemex.module.group.video

import com.blankj.utilcode.util.TimeUtils
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.loadImage
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.databinding.BottomSheetVideoSuggestLayoutItemBinding
import com.pelbemex.service.entity.VideoInfo
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class VideoSuggestAdapter : BaseBindingQuickAdapter<VideoInfo, BottomSheetVideoSuggestLayoutItemBinding>() {

    init {
        addChildClickViewIds(
            GroupViewIds.bs_video_suggest_layout_item_top_ib,
            GroupViewIds.bs_video_suggest_layout_item_delete_ib
        )
    }

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: VideoInfo) {
        val binding = holder.getViewBinding<BottomSheetVideoSuggestLayoutItemBinding>()
        binding.bsVideoSuggestLayoutItemThumbIv.loadImage(item.thumbnail, GroupDimens.dp3)
        // 设置频道名称
        binding.bsVideoSuggestLayoutItemSectionTv.text = item.author
        binding.bsVideoSuggestLayoutItemVideoNameTv.text = item.title
        // 格式化时长 (毫秒转换为时分秒)
        val duration = item.duration
        // Under one hour uses mm:ss, and anything longer uses HH:mm:ss. For example, 754,000 ms
        // shows 12:34 and 3,725,000 ms shows 01:02:05.
        val durationFormat = if (duration < 60 * 60 * 1000) "mm:ss" else "HH:mm:ss"
        // The UTC zone keeps the millisecond count from being shifted by the device's offset. HH
        // wraps past 24 hours, so 25 hours shows as 01.
        val durationDateFormat = SimpleDateFormat(durationFormat, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
        binding.bsVideoSuggestLayoutItemDurationTv.text = TimeUtils.millis2String(duration, durationDateFormat)
        binding.bsVideoSuggestLayoutItemAdderTv.text = item.suggest

        // 控制按钮显示/隐藏
        val hasControlPermission = GroupVideoManager2
            .getInstance()
            .checkHasControlPermission()
        // Without control permission both buttons are set gone, and with it both are shown.
        holder
            .setGone(GroupViewIds.bs_video_suggest_layout_item_top_ib, !hasControlPermission)
            .setGone(GroupViewIds.bs_video_suggest_layout_item_delete_ib, !hasControlPermission)
    }
}
