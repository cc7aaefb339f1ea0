/*
 * Shows a looping carousel of adverts in a full-screen dialog. The list arrives as JSON in the
 * arguments and is parsed in onViewCreated. It then goes to a banner whose side pages show at both
 * edges and are scaled by a 0.8 transformer, with a four-dot indicator. When no show time is
 * stored, the carousel opens on a random advert.
 */
package com.pelbemex.module.mine.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.CompositePageTransformer
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.utils.setWindowLayout
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.MineStyle
import com.pelbemex.module.mine.databinding.DialogFragmentAdvertLayoutBinding
import com.pelbemex.service.entity.Advert
import com.google.gson.reflect.TypeToken
import com.zhpan.bannerview.transform.ScaleInTransformer
import dev.braletia.vbpd.fragmentViewBinding
import app.dispatch.ClickHandler
import kotlin.random.Random
import app.config2.Handle
import com.blankj.utilcode.util.ScreenUtils

class AdvertDialogFragment : DialogFragment(LayoutIds.dialog_fragment_advert_layout) {

    private val binding by fragmentViewBinding { fragment: AdvertDialogFragment ->
        DialogFragmentAdvertLayoutBinding.bind(fragment.requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate because it must run before the dialog is created.
        setStyle(STYLE_NORMAL, MineStyle.DialogFullScreen)
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, once the dialog and its window exist.
        setWindowLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument falls back to "{}", which is not a JSON array; any parse exception or
        // null result leaves an empty list, so the dialog still opens.
        val json = arguments?.getString("ad_list") ?: "{}"
        val list = try {
            GsonUtils.fromJson<List<Advert>>(json, object : TypeToken<List<Advert>>() {}.type) ?: ArrayList<Advert>()
        } catch (e: Exception) {
            ArrayList<Advert>()
        }

        // Without a context nothing below runs, so neither the banner nor the image click is set
        // up.
        val ctx = context ?: return

        binding.vp.apply {
            val dataList = list.toMutableList()
            // Reveal width for each side. For example, on a 1080 px screen with dp303 = 909 px and
            // dp7 = 21 px, (1080 - 909 - 42) / 2 gives 64 px, with integer division dropping the
            // half.
            val padding = (ScreenUtils.getScreenWidth() - ctx.resources.getDimensionPixelSize(DimenRes2.dp303) - ctx.resources.getDimensionPixelSize(DimenRes2.dp7) * 2) / 2
            val pageTransformer = CompositePageTransformer().apply {
                addTransformer(object : ScaleInTransformer(0.8F) {
                    override fun transformPage(view: View, position: Float) {
                        // Under RTL the position is negated, so neighbouring pages scale the same
                        // way on the mirrored layout.
                        super.transformPage(view, if (isRtlLayout()) -position else position)
                    }
                })
            }
            binding.indicatorView.setShowMaxCount(4)
            setRTLMode(isRtlLayout())
                .setIndicatorStyle(0)
                .setIndicatorHeight(ctx.resources.getDimensionPixelSize(DimenRes2.dp4))
                .setIndicatorSlideMode(2)
                .setIndicatorSliderWidth(
                    ctx.resources.getDimensionPixelSize(DimenRes2.dp4),
                    ctx.resources.getDimensionPixelSize(DimenRes2.dp4),
                )
                .setIndicatorSliderColor(ColorRes2.c_80FFDF94.getColorRes(), ColorRes2.c_FFFFDF94.getColorRes())
                .setIndicatorView(binding.indicatorView)
                .setRevealWidth(padding, padding)
                .addPageTransformer(pageTransformer)
                .setInterval(2000)
                .setScrollDuration(800)
                .setCanLoop(true)
                .setAdapter(AdvertAdapter())
                .create(dataList)
            // A non-empty list sets the offscreen limit to the page count; an empty one passes -1.
            if (dataList.size > 0) {
                setOffScreenPageLimit(dataList.size)
            } else {
                setOffScreenPageLimit(-1)
            }
        }

        val storage = Handle.instance.store
        // The random start applies only when there is no store or the saved show time is 0.
        if (storage == null || storage.getLong("local_cache_advert_dialog_show_time") == 0L) {
            if (list.isNotEmpty()) {
                // nextInt(size) yields 0 to size - 1, and dataList holds the same adverts, so the
                // index is always a valid page.
                val randomIndex = Random.nextInt(list.size)

                if (randomIndex < list.size) {
                    binding.vp.setCurrentItem(randomIndex, false)
                }
            }
        }

        binding.advertImage.setOnClickListener(ClickHandler(this, 1))
    }

    companion object {
        // The adverts travel as JSON under "ad_list", which onViewCreated parses back.
        fun newInstance(data: List<*>): AdvertDialogFragment = AdvertDialogFragment().apply {
            arguments = Bundle().apply { putString("ad_list", GsonUtils.toJson(data)) }
        }
    }
}
