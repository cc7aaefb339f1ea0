/*
 * Hosts the red envelope creation screen as a routed activity; the route fills its `@Autowired`
 * fields from the extras. `onPreInit` parses the config JSON into `config`, which `onPostInit`
 * uses to choose the top bar title and `onAfterCreate` checks before adding
 * `CreateRedEnvelopeFragment`. The fragment gets the raw extras under the same keys, not the
 * parsed object.
 */
package com.pelbemex.module.chat.im.redpacket

import android.app.Activity
import android.os.Bundle
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.databinding.ActivityCreateRedPacketBinding
import com.pelbemex.service.entity.RedEnvelopeImConfig
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/module_chat/CreateRedPacketActivity")
@AndroidEntryPoint
class CreateRedEnvelopeActivity : Hilt_CreateRedEnvelopeActivity<ActivityCreateRedPacketBinding, BaseViewModel>(
    ActivityCreateRedPacketBinding::inflate
) {

    @Autowired(name = "page_im_red_envelope_type")
    @JvmField
    var type: Int = 0

    @Autowired(name = "page_im_red_envelope_target_id")
    @JvmField
    var targetId: String? = null

    @Autowired(name = "page_im_red_envelope_config")
    @JvmField
    var configJson: String? = null

    @Autowired(name = "page_im_red_envelope_config_response")
    @JvmField
    var configResponseJson: String? = null

    private var config: RedEnvelopeImConfig? = null

    override fun isImmersive(): Boolean = true

    /** Its route extras are injected, as for the open and skin screens. */
    override fun isMainActivity(): Boolean = true

    override fun onPreInit() {
        // Missing or blank JSON gives null, and a parse exception is caught and also gives null;
        // either way `onAfterCreate` then finishes the activity.
        config = try {
            configJson
                ?.takeIf { it.isNotBlank() }
                ?.let { GsonUtils.fromJson<RedEnvelopeImConfig>(it, object : TypeToken<RedEnvelopeImConfig>() {}.type) }
        } catch (_: Exception) {
            null
        }
    }

    override fun onPostInit() {
        with(binding) {
            val context = this@CreateRedEnvelopeActivity.context

            // Sub type 1 and 2 get their own titles; any other value, including a null config,
            // gets the standard title.
            val titleRes = when (config?.subType) {
                1 -> ChatStrings.str_app_im_red_envelope_title_lucky_draw
                2 -> ChatStrings.str_app_im_red_envelope_title_random
                else -> ChatStrings.str_app_im_red_envelope_title_standard
            }

            topBar?.apply {
                addLeftBackImageButton()?.apply {
                    updateRelativeLayoutParams {
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }

                }?.also {
                    // The back button finishes the activity through the context cast; nothing
                    // happens if the context is not an Activity.
                    it.onClick {
                        (context as? Activity)?.finish()
                    }
                }

                if (titleRes != -1) {
                    setTitle(ContextUtils.getStringRes(titleRes))
                }
                TopBarButtonHelper.adjustTopBarButtons(this)
            }
        }
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        val targetId = targetId
        val config = config
        // A blank target id or a missing config ends the screen before any fragment is added.
        if (targetId.isNullOrBlank() || config == null) {
            finish()
            return
        }
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second one.
        if (savedInstanceState != null) {
            return
        }
        supportFragmentManager
            .beginTransaction()
            .replace(
                ChatResourceIds.container,
                CreateRedEnvelopeFragment().apply {
                    // JSON strings are passed unparsed; `configResponseJson` may be null, in which
                    // case the fragment gets a null value under that key.
                    arguments = Bundle().apply {
                        putInt("page_im_red_envelope_type", type)
                        putString("page_im_red_envelope_target_id", targetId)
                        putString("page_im_red_envelope_config", configJson)
                        putString("page_im_red_envelope_config_response", configResponseJson)
                    }
                }
            )
            .commitAllowingStateLoss()
    }
}
