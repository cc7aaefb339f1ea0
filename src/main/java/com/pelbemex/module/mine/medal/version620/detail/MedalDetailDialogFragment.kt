/*
 * Shows one medal's detail as a full-screen dialog that slides in from the bottom, with a banner
 * pager of the medal's details and a bitmap indicator under it. newInstance packs the list item,
 * show type and uid into the arguments, and onFirstResume starts the view model's load. The
 * binding adapter links the pager, the indicator and the view model both ways. A page swipe writes
 * the selected detail into showMedalDataState, and collecting that flow moves the pager to the
 * detail's index. Indicator icons load through Glide and are cached per position in a creator
 * stored on the indicator's tag.
 */
package com.pelbemex.module.mine.medal.version620.detail

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.findFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelbemex.base.exts.AppUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.utils.setWindowLayout
import com.pelbemex.base.widget.indicator.MedalIndicator
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.MineStyle
import com.pelbemex.module.mine.databinding.DialogFragmentMedalDetailBinding
import com.pelbemex.service.entity.MedalDetailV2Response
import com.pelbemex.service.entity.MedalListItemV2Response
import com.pelbemex.service.entity.request.MedalType
import com.zhpan.bannerview.BannerViewPager
import dagger.hilt.android.AndroidEntryPoint
import dev.braletia.vbpd.viewBinding
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MedalDetailDialogFragment : Hilt_MedalDetailDialogFragment(LayoutIds.dialog_fragment_medal_detail) {

    val binding by viewBinding(DialogFragmentMedalDetailBinding::bind)

    val viewModel by viewModels<MedalDetailViewModel>()

    /**
     * The line count is read once from showTypeFlow: 3 lines for the full type, otherwise 1. The
     * collector below re-applies this captured value each time showMedalDataState emits.
     */
    override fun initView() {
        val descMaxLines = if (viewModel.showTypeFlow.value.isFull) 3 else 1
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.descText.maxLines = descMaxLines
        lifecycleScope.launch {
            viewModel.showMedalDataState.collect {
                binding.descText.maxLines = descMaxLines
            }
        }
    }

    /**
     * Loading waits for the first resume rather than view creation.
     */
    override fun onFirstResume() {
        viewModel.load()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style lets the window cover the screen, and onStart then dims it.
        setStyle(STYLE_NORMAL, MineStyle.DialogFullScreen)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, after the dialog window exists, and sets the dim background
        // and the 250 bottom in/out animation.
        context?.run {
            setWindowLayout(background = ColorDrawable(ContextCompat.getColor(this, ColorRes2.c_66000000)),
                animStyle = MineStyle.DialogBottomInOutAnim250)
        }
    }

    companion object {
        /**
         * A null showType is stored as FULL. When the uid is the signed-in user's, it is stored as
         * 0, so viewing your own medals and passing the default give the same argument. Any other
         * uid is kept.
         */
        fun newInstance(model: MedalListItemV2Response, uid: Long = 0, showType: MedalDetailState? = null): MedalDetailDialogFragment {
            val bundle = Bundle().apply {
                putParcelable("MEDAL_DETAIL_DATA", model)
                putSerializable("MEDAL_DETAIL_SHOW_TYPE", showType ?: MedalDetailState.FULL)
                putLong("uid", if (UserUtils.isCurrentUser(uid)) 0L else uid)
            }
            return MedalDetailDialogFragment().apply {
                arguments = bundle
            }
        }

        /**
         * With requireAll set, data binding calls this only when all the listed attributes are
         * bound, and calls it again on each rebind.
         */
        @JvmStatic
        @BindingAdapter(requireAll = true, value = ["showMedalAdapter", "medalVM", "medalData"])
        fun showMedalAdapter(pager: BannerViewPager<MedalDetailV2Response>,
                             model: MedalDetailViewModel,
                             response: MedalListItemV2Response,
                             indicator: MedalIndicator) {
            val details = response.details
            indicator.setIndicatorGap(indicator.context.resources.getDimensionPixelOffset(DimenRes2.dp12))
            val width: Int
            val height: Int
            // Title and identity medals get wide 54x16 dp indicator icons. All other types get
            // square 16x16 dp icons.
            if (model.medalDetail.value.type == MedalType.TITLE.value || model.medalDetail.value.type == MedalType.IDENTITY.value) {
                width = indicator.context.resources.getDimensionPixelSize(DimenRes2.dp54)
                height = indicator.context.resources.getDimensionPixelSize(DimenRes2.dp16)
                indicator.setIndicatorDrawable(DrawableRes2.img_honor_wall_title_wear_position_66_s, DrawableRes2.img_honor_wall_wear_position_space_line)
            } else {
                width = indicator.context.resources.getDimensionPixelSize(DimenRes2.dp16)
                height = indicator.context.resources.getDimensionPixelSize(DimenRes2.dp16)
                indicator.setIndicatorDrawable(DrawableRes2.img_honor_wall_medal_wear_position_24_s, DrawableRes2.img_honor_wall_wear_position_space_line)
            }
            // The creator is stored on the indicator under its own id. Rebinds reuse it and its
            // cache, and only the first bind creates it and starts the collector.
            var creatorTag = indicator.getTag(indicator.id)
            if (creatorTag == null) {
                val creator = object : MedalIndicator.NormalBitmapCreator {

                    // Maps a position to its loaded bitmap. The entry stays absent until Glide
                    // delivers it.
                    private val bitmapCache = mutableMapOf<Int, Bitmap?>()

                    // The first call for a position returns null and starts a load. When the load
                    // is ready, the bitmap is cached and the indicator is invalidated, so its
                    // redraw calls this again and gets the bitmap. Each call issues a Glide
                    // request, even once the bitmap is cached.
                    override fun getBitmap(position: Int): Bitmap? {
                        // An out-of-range position gives a null detail, an empty url and the
                        // grayscale path.
                        val data = runCatching { model.medalDetail.value.details[position] }.getOrNull()
                        val url = data?.icon ?: ""
                        Glide.with(indicator.context)
                            .asBitmap()
                            .load(url)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(width, height)
                            .run {
                                //未激活时应用变换
                                if (data == null || !data.activated()) {
                                    // A missing or inactive detail is drawn in grayscale.
                                    apply(RequestOptions.bitmapTransform(jp.wasabeef.glide.transformations.GrayscaleTransformation()))
                                } else {
                                    this
                                }
                            }
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    bitmapCache[position] = resource
                                    indicator.invalidate()
                                }

                                // A cleared load leaves the cached bitmap in place.
                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })
                        return bitmapCache[position]
                    }

                    override fun destroy() = bitmapCache.clear()

                    override fun onClick(position: Int) {
                        // Tapping an indicator dot selects that page, and errors are swallowed.
                        runCatching { pager.setCurrentItem(position) }
                    }
                }
                indicator.setTag(indicator.id, creator)
                // findFragment walks up the view tree. If the indicator is not inside this dialog,
                // no collector is started.
                runCatching { indicator.findFragment<MedalDetailDialogFragment>() }
                    .getOrNull()
                    ?.let { fragment ->
                        fragment.lifecycleScope.launch {
                            // The collector runs only while the fragment is resumed and restarts
                            // on each resume.
                            fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                                model.showMedalDataState.collect {
                                    val currentDetails = model.medalDetail.value.details
                                    // indexOf gives -1 when the emitted detail is not in the
                                    // current list. Any exception from setCurrentItem is caught.
                                    runCatching { pager.setCurrentItem(currentDetails.indexOf(it)) }
                                }
                            }
                        }
                    }
                creatorTag = creator
            }
            // A tag of another type leaves the indicator's creator unchanged.
            if (creatorTag is MedalIndicator.NormalBitmapCreator) {
                indicator.setNormalBitmapCreator(creatorTag)
            }
            pager.setRTLMode(AppUtils.isRtlLayout())
                .setIndicatorView(indicator)
                .setIndicatorVisibility(View.VISIBLE)
                .setAutoPlay(false)
                .setAdapter(MedalAdapter(model))
                .create(details)
            // With, for example, 5 details, the limit is 5, so every page stays attached. An empty
            // list passes -1 instead of 0.
            if (details.isNotEmpty()) {
                pager.setOffScreenPageLimit(details.size)
            } else {
                pager.setOffScreenPageLimit(-1)
            }
            // Opens on the item's show index without animation, and errors are ignored.
            runCatching { pager.setCurrentItem(response.show, false) }
            // The page callback is registered once per pager and kept across rebinds.
            if (pager.getTag(pager.id) == null) {
                pager.setTag(pager.id, true)
                pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // Swiping pushes the selected detail into the flow, and the collector then
                    // sets the same index again. An equal value does not re-emit from the
                    // MutableStateFlow, so the two do not loop.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        val medalDetail = model.medalDetail.value
                        runCatching {
                            // A position outside the details list is ignored.
                            medalDetail.details[position]
                        }.getOrNull()?.let { newValue ->
                            model.showMedalDataState.update { newValue }
                        }
                    }
                })
            }
        }
    }
}
