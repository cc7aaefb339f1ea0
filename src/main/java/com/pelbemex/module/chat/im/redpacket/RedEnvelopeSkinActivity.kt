/*
 * Hosts RedEnvelopeSkinFragment in the container and sets up the top bar with a back button and a
 * title. The skin id arrives through the route extra and is copied into the fragment's arguments
 * under the same key. The fragment then reads it from there.
 */
package com.pelbemex.module.chat.im.redpacket

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.databinding.ActivityRedPacketSkinBinding

@Route(path = "/module_chat/RedPacketSkinActivity")
class RedEnvelopeSkinActivity : Hilt_RedEnvelopeSkinActivity<ActivityRedPacketSkinBinding, BaseViewModel>(
    ActivityRedPacketSkinBinding::inflate
) {
    /** 初始选中的皮肤 id，透传给子 Fragment */
    @JvmField
    @Autowired(name = "page_im_red_envelope_selected_skin_id")
    var skinId: Long = 0

    override fun isMainActivity(): Boolean = true

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the fragment itself, and replacing it
        // again would discard the restored instance and its state.
        if (savedInstanceState != null) return
        // commitAllowingStateLoss lets the transaction go through even if state was already saved,
        // at the cost of the transaction being lost on a later restore.
        supportFragmentManager.beginTransaction()
            .replace(
                ChatResourceIds.container,
                RedEnvelopeSkinFragment().apply {
                    arguments = Bundle().apply {
                        putLong("page_im_red_envelope_selected_skin_id", skinId)
                    }
                }
            ).commitAllowingStateLoss()
    }

    override fun onPostInit() {
        val binding = this.binding
        val context = hostContext
        val titleRes = ChatStrings.str_app_im_red_envelope_cover
        // topBar is nullable in the binding, so the whole bar setup is skipped when the layout has
        // none. The back button is sized to 40 by 40 dp with a 10 dp left margin, and it calls
        // onBackPressed only when hostContext is an Activity.
        binding.topBar?.apply {
            addLeftBackImageButton()?.apply {
                updateRelativeLayoutParams {
                    height = DimenRes2.dp40
                    width = DimenRes2.dp40
                    leftMargin = DimenRes2.dp10
                }
                onClick {
                    (context as? Activity)?.onBackPressed()
                }
            }
            if (titleRes != -1) setTitle(ContextUtils.getStringRes(titleRes))
            TopBarButtonHelper.adjustTopBarButtons(this)
        }
    }
}
