/*
 * Gives SeekBar listeners a base that ignores touch start and stop, leaving onProgressChanged as
 * the one callback a subclass fills in.
 */
package com.pelbemex.module.group.video

import android.widget.SeekBar

/**
 * 空实现 SeekBar.OnSeekBarChangeListener，方便只关注进度变化的场景。
 * 只能重写 onProgressChanged。
 */
abstract class SeekBarChangeAdapter : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

    final override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    final override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
