/*
 * Hosts the relationship screen: before handing back a new RelationshipFragment, it sets the
 * status bar to non-light mode and shows a white back icon that is mirrored for right-to-left
 * layouts.
 */
package com.pelbemex.module.mine.relationship

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.module.mine.MineDrawableRes
import kotlinx.coroutines.flow.update

@Route(path = "/module_mine/RelationshipActivity", name = "关系页")
class RelationshipActivity : Hilt_RelationshipActivity() {

    override fun createFragment(): Fragment {
        barConfigFlow.update {
            it.copy(
                lightStatusBar = false,
            )
        }
        binding.backImage.apply {
            setImageResource(MineDrawableRes.main_back_white)
            // Rotating 180 degrees around the Y axis flips the arrow horizontally, so in RTL it
            // points the other way.
            rotationY = if (isRtlLayout()) 180f else 0f
        }
        return RelationshipFragment.newInstance()
    }
}
