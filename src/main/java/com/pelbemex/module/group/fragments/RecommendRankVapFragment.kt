/*
 * Shows one rank card whose `index` (0, 1 or 2) picks the background, the avatar positions and the
 * avatar shape. `newInstance` stores `path` and `index` as arguments, and `initData` reads them,
 * lays out the three avatar views and hides them. Avatar URLs come from `itemProvider`, called
 * with `index`. Each resume runs `onBeforeResume` and then `loadGiftAnimation`, which reloads the
 * avatars and, unless `isLowSpec`, requests the MP4 at `path` from `SvgaResourceCache`. Pause and
 * view destruction stop `animView` and detach it.
 */
package com.pelbemex.module.group.fragments

import android.os.Bundle
import com.pelbemex.cache.isLowSpec
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelbemex.base.DrawableIds
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.removeFromParent
import com.pelbemex.base.exts.setVisible
import com.pelbemex.cache.LoadOptions
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.MainRecommendVapFragmentBinding
import com.pelbemex.service.entity.InnerRankItem

class RecommendRankVapFragment :
    BaseFragmentKt<MainRecommendVapFragmentBinding, BaseViewModel>(
        MainRecommendVapFragmentBinding::inflate
    ) {

    var animView: Mp4AnimView? = null

    /**
     * Invoked with this fragment at the start of every `onResume`, before the avatars reload.
     */
    var onBeforeResume: ((fragment: Fragment) -> Unit)? = null

    /**
     * Called with this fragment's index when the page is clicked.
     */
    var onExecuteCallback: ((Any?) -> Any?)? = null
    /**
     * Called with `index`; a null provider or a null item leaves the avatar list empty.
     */
    var itemProvider: ((positin: Int) -> InnerRankItem?)? = null

    /**
     * Set from the arguments in `initData` and defaulting to 0. Values other than 0, 1 and 2 get
     * the `rank_cp` background and no position changes.
     */
    var index: Int = 0

    private var path: String? = null
    private var pendingInitCallback: ((Any?) -> Unit)? = null

    override fun initData() {
        // Without arguments, `path` stays null and `index` becomes 0.
        path = arguments?.getString(ARG_PATH)
        index = arguments?.getInt(ARG_INDEX, 0) ?: 0
        // 背景图
        val bgRes = when (index) {
            // For example, index 1 gets `rank_room`, while index 2 or any larger value gets
            // `rank_cp`.
            0 -> GroupDrawables.rank_wealth
            1 -> GroupDrawables.rank_room
            else -> GroupDrawables.rank_cp
        }
        binding.imgVapBg.setImageResource(bgRes)

        // 拦截点击
        binding.rootLayout.onClick1000 {
            onExecuteCallback?.invoke(index)
        }

        // 头像列表
        val allImageViews = listOf(
            binding.img1,
            binding.img2,
            binding.img3
        )

        // Indexes 0 and 1 share one layout: a 48dp avatar at top 83dp, left 219dp, with two 32dp
        // avatars lower on either side, at left 157dp and left 297dp.
        if (index == 0) {
            // 统一位置和大小
            allImageViews.forEachIndexed { i, img ->
                img.layoutParams.apply {
                    // Only `MarginLayoutParams` carry margins, so views with other params keep
                    // their XML layout.
                    if (this is ViewGroup.MarginLayoutParams) {
                        when (i) {
                            0 -> {
                                width = 48.dp
                                height = 48.dp
                                topMargin = 83.dp
                                leftMargin = 219.dp
                            }

                            1 -> {
                                width = 32.dp
                                height = 32.dp
                                topMargin = 119.dp
                                leftMargin = 157.dp
                            }

                            2 -> {
                                width = 32.dp
                                height = 32.dp
                                topMargin = 128.dp
                                leftMargin = 297.dp
                            }
                        }
                    }
                }
            }
        } else if(index == 1) {
            // 统一位置和大小
            allImageViews.forEachIndexed { i, img ->
                img.layoutParams.apply {
                    if (this is ViewGroup.MarginLayoutParams) {
                        when (i) {
                            0 -> {
                                width = 48.dp
                                height = 48.dp
                                topMargin = 83.dp
                                leftMargin = 219.dp
                            }

                            1 -> {
                                width = 32.dp
                                height = 32.dp
                                topMargin = 119.dp
                                leftMargin = 157.dp
                            }

                            2 -> {
                                width = 32.dp
                                height = 32.dp
                                topMargin = 128.dp
                                leftMargin = 297.dp
                            }
                        }
                    }
                }
            }
        }else if(index == 2) {
            // Index 2 places two 48dp avatars at top 84dp, with their left edges 36dp apart (201
            // vs 237). `img3` keeps its XML params because `loadAvatars` hides it.
            allImageViews.forEachIndexed { i, img ->
                img.layoutParams.apply {
                    if (this is ViewGroup.MarginLayoutParams) {
                        when (i) {
                            0 -> {
                                width = 48.dp
                                height = 48.dp
                                topMargin = 84.dp
                                leftMargin = 201.dp
                            }

                            1 -> {
                                width = 48.dp
                                height = 48.dp
                                topMargin = 84.dp
                                leftMargin = 237.dp
                            }

                        }
                    }
                }
            }
        }
        // The avatars stay invisible, still holding their space, until `loadAvatars` shows them.
        allImageViews.forEach { img ->
            img.setInvisible()
        }

        loadAvatars()
    }

    /**
     * Builds a fresh list from the provided item's `avatars` on each call, so later reloads see
     * the provider's current data.
     */
    private fun getAvatars(): List<String> {
        val avatars = mutableListOf<String>()
        val item = itemProvider?.invoke(index)
        if (item != null) {
            item.avatars.forEach {
                avatars.add(it)
            }
        }
        return avatars
    }


    private fun loadAvatars() {
        // Returns early when the fragment is detached, before any binding or image work.
        if (!isAdded) return
        if (index == 0) {
            val allImageViews = listOf(
                binding.img1,
                binding.img2,
                binding.img3
            )
            val avatars = getAvatars()
            // The i-th URL goes to the i-th view, and a fourth or later URL gets a null target
            // from `getOrNull`.
            avatars.forEachIndexed { i, url ->
                loadImage(
                    allImageViews.getOrNull(i),
                    url = url,
                    placeholder = DrawableIds.icon_place_holder,
                    error = DrawableIds.icon_place_holder,
                    options = { it.circleCrop() }
                )
            }
            // All three views become visible whatever the avatar count, so a slot without a URL
            // keeps whatever it already shows.
            allImageViews.forEach { img ->
                img.setVisible()
            }
        } else if (index == 1) {
            val allImageViews = listOf(
                binding.img1,
                binding.img2,
                binding.img3
            )
            binding.img3.setVisible()

            val avatars = getAvatars()
            avatars.forEachIndexed { i, url ->
                val margin = if (i == 0) 12 else 8
                loadImage(
                    allImageViews.getOrNull(i),
                    url = url,
                    placeholder = DrawableIds.icon_place_holder,
                    error = DrawableIds.icon_place_holder,
                    cornerRadius = margin.dp
                )
            }

            allImageViews.forEach { img ->
                img.setVisible()
            }
        } else if (index == 2) {
            val allImageViews = listOf(
                binding.img1,
                binding.img2,
                binding.img3
            )
            val avatars = getAvatars()
            avatars.forEachIndexed { i, url ->
                loadImage(
                    allImageViews.getOrNull(i),
                    url = url,
                    placeholder = DrawableIds.icon_place_holder,
                    error = DrawableIds.icon_place_holder,
                    options = { it.circleCrop() }
                )
            }
            allImageViews.forEach { img ->
                img.setVisible()
            }
            // Runs after the loop, so only two avatars remain visible for this card; a third URL
            // is still loaded into the gone `img3`.
            binding.img3.setGone()
        }
       // The container and background are shown for every index, including ones with no avatar
       // branch.
       binding.imgContainer?.setVisible()
       binding.imgVapBg?.setVisible()
    }

    private fun clearAnimView() {
        // Detaches only when attached and always drops the reference, so a second call is a no-op.
        if (animView?.parent != null) {
            animView?.removeFromParent()
        }
        animView = null
    }

    /**
     * Reloads the avatars before the low-spec check, so low-spec devices still refresh the avatars
     * but never request the MP4.
     */
    fun loadGiftAnimation() {
        loadAvatars()
        if (isLowSpec) {
            return
        }
        // Requests `path` (an empty string when no argument was given) under the fixed gift id
        // 999.
        SvgaResourceCache.instance.loadGiftMP4(
            url = path ?: "",
            giftId = 999,
            onSuccess = { _, filePath ->
            },
            option = LoadOptions.create()
        )
    }

    override fun onDestroyView() {
        // Playback stops before the view is detached and the reference is dropped.
        animView?.stopPlay()
        clearAnimView()
        clearAnimView()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Runs after `super.onPause()` and mirrors `onDestroyView`, so `animView` is null whenever
        // the fragment is not resumed.
        animView?.stopPlay()
        clearAnimView()
        clearAnimView()

    }

    override fun onResume() {
        super.onResume()
        // Runs before `loadGiftAnimation`, so anything it sets, such as `itemProvider`, is in
        // place when the avatars reload.
        onBeforeResume?.invoke(this)
        loadGiftAnimation()
    }

    companion object {
        private const val ARG_PATH = "arg_path"
        private const val ARG_INDEX = "arg_index"

        /**
         * `path` and `index` travel in the arguments `Bundle`, which Android restores when it
         * recreates the fragment. The callback properties are plain fields and must be set again
         * after recreation.
         */
        fun newInstance(path: String, index: Int): RecommendRankVapFragment =
            RecommendRankVapFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PATH, path)
                    putInt(ARG_INDEX, index)
                }
            }
    }
}
