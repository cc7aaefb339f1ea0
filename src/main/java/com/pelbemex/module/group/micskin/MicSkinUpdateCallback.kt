package com.pelbemex.module.group.micskin

import android.annotation.SuppressLint

/**
 * Success of setting the mic skin at [position]: that skin is marked as the one in use. [kind] tells
 * the host that asked (0 the settings page, 1 its fragment); both are marked the same way.
 */
class MicSkinUpdateCallback(
    private val adapter: GroupMicSkinAdapter,
    private val position: Int,
    private val kind: Int
) : (Any?) -> Unit {

    @SuppressLint("NotifyDataSetChanged")
    override fun invoke(result: Any?) {
        val skin = adapter.data.getOrNull(position) ?: return
        adapter.selectedId = skin.id
        adapter.notifyDataSetChanged()
    }
}
