/*
 * Lays out one to four post pictures in one of four grid containers, chosen by how many there are.
 * Each cell is a PicImageView with play and sound overlay icons. bindImages stores the list and a
 * post id, hides every container, binds each picture with a cornerState, and then shows the
 * matching container. A tap on a cell calls goWithIndex with the cell's position. With a nonzero
 * post id it opens the post details; otherwise it previews the pictures or, for a single video,
 * opens the video preview.
 */
package com.almefen.module.moment.widget.pic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setImageRes
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.image.ImageChooser
import com.pelbemex.service.entity.PostPic
import com.luck.picture.lib.config.PictureMimeType
import com.almefen.module.moment.MomentDrawableRes
import com.almefen.module.moment.databinding.LayoutPicListBinding
import router.AppRouter

class PicListLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflated and attached to this layout in init, so every cell exists before the first
     * bindImages call.
     */
    private var binding: LayoutPicListBinding

    private var picList: List<PostPic>? = null

    /**
     * Set by bindImages and defaults to 0. Zero makes a tap preview the media in place instead of
     * opening the post details.
     */
    private var mid: Long = 0

    init {
        binding = LayoutPicListBinding.inflate(LayoutInflater.from(context), this, true)
        this.binding.apply {
            // Each index is the cell's position within its own container: ivPic1 alone, ivPic2 and
            // ivPic3 for two, ivPic4 to ivPic6 for three, and ivPic7 to ivPic10 for four.
            ivPic1.onClick { goWithIndex(0) }
            ivPic2.onClick { goWithIndex(0) }
            ivPic3.onClick { goWithIndex(1) }
            ivPic4.onClick { goWithIndex(0) }
            ivPic5.onClick { goWithIndex(1) }
            ivPic6.onClick { goWithIndex(2) }
            ivPic7.onClick { goWithIndex(0) }
            ivPic8.onClick { goWithIndex(1) }
            ivPic9.onClick { goWithIndex(2) }
            ivPic10.onClick { goWithIndex(3) }
        }
    }

    private fun goWithIndex(index: Int) {
        if (mid != 0L) {
            // Go to post details
            AppRouter.navigate("/module_moment/MomentDetailsActivity", SharedHelpers.singleEntryMap("mid", mid))
        } else {
            // urls keeps the list order, so index points at the tapped picture.
            val urls = picList?.map { it.url } ?: ArrayList()
            if (urls.isEmpty()) return
            picList?.firstOrNull()?.let {
                // Only a one-item list whose item has a video mime type or a url ending in .mp4
                // opens the video preview. With two or more items, every url goes to the image
                // preview starting at index.
                if (urls.size == 1 && (PictureMimeType.isHasVideo(it.mimeType) || it.url.endsWith(
                        ".mp4"
                    ))
                ) {
                    AppRouter.navigate("/module_group/VideoPreviewActivity", SharedHelpers.singleEntryMap("pageExtraParam", it.url))
                } else {
                    ImageChooser.getInstance().previewImageList(
                        index,
                        urls as java.util.ArrayList<String>, true
                    )
                }
            }
        }
    }

    /**
     * picList and mid are replaced before the empty check, so a tap after an empty bind sees the
     * new values and not the previous post's.
     */
    fun bindImages(pics: List<PostPic>?, mid: Long = 0) {
        val size = pics?.size ?: 0
        this.picList = pics
        this.mid = mid
        // A null or empty list hides the whole layout and binds no cells.
        if (pics.isNullOrEmpty() || size == 0) {
            setGone()
            return
        }
        // Hiding all four first means a recycled view bound again with a different count never
        // keeps the previous grid visible.
        binding.container1.setGone()
        binding.container2.setGone()
        binding.container3.setGone()
        binding.container4.setGone()
        when (size) {
            1 -> {
                bindItemData(
                    pics.getOrNull(0),
                    binding.ivPic1,
                    binding.ivPic1Start,
                    binding.ivPic1Sound,
                    cornerState = 1
                )
                binding.container1.setVisible()
            }

            2 -> {
                bindItemData(
                    pics.getOrNull(0),
                    binding.ivPic2,
                    binding.ivPic2Start,
                    binding.ivPic2Sound,
                    cornerState = 2
                )
                bindItemData(
                    pics.getOrNull(1),
                    binding.ivPic3,
                    binding.ivPic3Start,
                    binding.ivPic3Sound,
                    cornerState = 3
                )
                binding.container2.setVisible()
            }

            3 -> {
                // Three pictures: the first rounds both left corners (2), the second top-right (4)
                // and the third bottom-right (5).
                bindItemData(
                    pics.getOrNull(0),
                    binding.ivPic4,
                    binding.ivPic4Start,
                    binding.ivPic4Sound,
                    cornerState = 2
                )
                bindItemData(
                    pics.getOrNull(1),
                    binding.ivPic5,
                    binding.ivPic5Start,
                    binding.ivPic5Sound,
                    4
                )
                bindItemData(
                    pics.getOrNull(2),
                    binding.ivPic6,
                    binding.ivPic6Start,
                    binding.ivPic6Sound,
                    cornerState = 5
                )
                binding.container3.setVisible()
            }

            4 -> {
                // Four pictures get one corner each: top-left (6), top-right (4), bottom-left (7)
                // and bottom-right (5).
                bindItemData(
                    pics.getOrNull(0),
                    binding.ivPic7,
                    binding.ivPic7Start,
                    binding.ivPic7Sound,
                    cornerState = 6
                )
                bindItemData(
                    pics.getOrNull(1),
                    binding.ivPic8,
                    binding.ivPic8Start,
                    binding.ivPic8Sound,
                    4
                )
                bindItemData(
                    pics.getOrNull(2),
                    binding.ivPic9,
                    binding.ivPic9Start,
                    binding.ivPic9Sound,
                    cornerState = 7
                )
                bindItemData(
                    pics.getOrNull(3),
                    binding.ivPic10,
                    binding.ivPic10Start,
                    binding.ivPic10Sound,
                    cornerState = 5
                )
                binding.container4.setVisible()
            }
        }
        setVisible()
    }

    private fun bindItemData(
        postPic: PostPic?,
        picImageView: PicImageView?,
        startIv: ImageView?,
        soundIv: ImageView?,
        cornerState: Int
    ) {
        // cornerState is written onto the caller's PostPic object itself, and PicImageView later
        // reads it from that object when it builds its rounded corners.
        postPic?.cornerState = cornerState
        // A video gets the play and sound icons and takes loadUrl from its image field. Any other
        // picture hides both icons and copies url into loadUrl.
        if (PictureMimeType.isHasVideo(postPic?.mimeType)) {
            startIv?.setVisible()
            startIv?.setImageRes(MomentDrawableRes.ic_moment_list_play)
            soundIv?.setVisible()
            soundIv?.setImageRes(MomentDrawableRes.ic_moment_list_sound)
            postPic?.let { it.loadUrl = it.image }
        } else {
            startIv?.setGone()
            soundIv?.setGone()
            postPic?.let { it.loadUrl = it.url }
        }
        soundIv?.setGone()
        // Runs after cornerState is set, because bindData starts the load at once and reads the
        // corners during that load.
        picImageView?.bindData(postPic)
    }

}
