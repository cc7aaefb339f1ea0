/*
 * Lays out the pictures of a post as a grid of image views. setAdapter must run first: it reads
 * the adapter's list, sets columns and rows, adds or removes cached image views to match the
 * count, stores the list and requests layout. onMeasure then sizes each cell from the count, keeps
 * a single picture's aspect ratio within limits, and records the resulting width. onLayout uses
 * that width, the cell size and the grid shape to place and bind each child by index, mirroring
 * columns in right-to-left layouts.
 */
package com.almefen.module.moment.widget.pic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.moment.pic.PicGridAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.service.entity.PostPic
import com.qmuiteam.qmui.kotlin.onClick
import com.almefen.module.moment.MomentDimens

class PicsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ViewGroup(context, attrs, defStyleAttr) {

    private val TAG = "PicsLayout"

    /**
     * Image views by position; views removed from the layout stay here and are handed back when
     * that index is needed again.
     */
    private val views by lazy { mutableListOf<ImageView>() }

    private val MAX_HEIGHT = 500.0f
    private val MAX_WIDTH = 686.0f
    private val singleItemRatio = MAX_WIDTH / MAX_HEIGHT

    /**
     * Grid shape, set in setAdapter and read by both measure and layout; row feeds the measured
     * height directly.
     */
    private var column = 3

    private var itemSpacing = SizeUtils.dp2px(10f)

    private val screenWidth = ScreenUtils.getScreenWidth()

    private val layoutMargin = ContextUtils.getDimenPixelSize(MomentDimens.dp16)

    /**
     * Cell size computed in onMeasure and reused by onLayout, so placement depends on an earlier
     * measure pass.
     */
    private var itemWidth = 0
    private var itemHeight = 0
    /**
     * Width from the last measure, used as the right edge when placing children right-to-left.
     */
    private var mLayoutWidth = 0

    private var row = 0

    private var picList: List<PostPic>? = null

    private var picAdapter: PicGridAdapter? = null

    /**
     * Returns the cached view for index, or asks the adapter for a new one and appends it, so
     * cache position matches index only while indices are requested in order, as setAdapter does;
     * null when there is no adapter.
     */
    private fun getImageView(index: Int): ImageView? {
        if (index < views.size) {
            LogHelper.logWarn("$TAG get by cache")
            return views[index]
        }

        LogHelper.logWarn("$TAG get by create")
        return picAdapter?.generateImageView(context)?.also { view ->
            views.add(view)
            // The click handler captures this index and reads the adapter's list at click time,
            // not when the view was created.
            view.onClick {
                picAdapter?.onImageItemClicked(view.context, it, index, picAdapter?.picList)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        picList?.forEachIndexed { index, picBean ->
            val childView = getChildAt(index) as? PicImageView

            // With 4 pictures and column 2, index 3 goes to row 1, column 1.
            val rowNum = index / column
            val columnNum = index % column

            val childLeft: Int
            // Right-to-left columns count from the measured right edge: mLayoutWidth 700,
            // itemWidth 200, spacing 30 and column 1 give 700 - 400 - 30 = 270.
            if (isRtl()) {
                childLeft = mLayoutWidth - (columnNum + 1) * itemWidth - itemSpacing * columnNum
            } else {
                childLeft = paddingStart + (itemWidth + itemSpacing) * columnNum
            }
            val childRight = childLeft + itemWidth
            val childTop = paddingTop + (itemHeight + itemSpacing) * rowNum
            val childBottom = childTop + itemHeight

            // Children that are not PicImageView are neither positioned nor bound.
            childView?.layout(childLeft, childTop, childRight, childBottom)
            childView?.bindData(picBean)
            LogHelper.logWarn("$TAG index=$index rowNum=$rowNum columnNum=$columnNum  left=$childLeft top=$childTop right=$childRight bottom=$childBottom childView=$childView")
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = View.MeasureSpec.getSize(widthMeasureSpec)

        val totalWidth = width - paddingStart - paddingEnd

        var layoutWidth = width
        var layoutHeight = 0

        // With no pictures the view takes the full spec width and zero height.
        val size = picList?.size ?: 0
        if (size != 0) {
            if (size == 1) {
                val bitmapInfo = picList?.getOrNull(0)
                // A single picture's long side is 73% of the content width: content 1000 gives
                // 730, and a 2000x500 picture becomes 730x182, then raised to 233 by the minimum
                // below.
                val targetWidth = (totalWidth * 0.73f).toInt()

                if (bitmapInfo == null) {
                    itemWidth = targetWidth
                    itemHeight = targetWidth
                } else {
                    // Missing or non-positive dimensions, like square pictures, get a square cell.
                    if (bitmapInfo.width < 1 || bitmapInfo.height < 1) {
                        itemWidth = targetWidth
                        itemHeight = targetWidth
                    } else if (bitmapInfo.width == bitmapInfo.height) {
                        itemWidth = targetWidth
                        itemHeight = targetWidth
                    } else if (bitmapInfo.width > bitmapInfo.height) {
                        itemWidth = targetWidth
                        itemHeight =
                            (targetWidth * bitmapInfo.height * 1.0f / bitmapInfo.width).toInt()

                        // the short side of a single picture is kept at no less than 80/250 of the long side
                        if (itemHeight < targetWidth * 80f / 250f) {
                            itemHeight = (targetWidth * 80f / 250f).toInt()
                        }
                    } else {
                        itemWidth =
                            (targetWidth * bitmapInfo.width * 1.0f / bitmapInfo.height).toInt()
                        itemHeight = targetWidth
                        if (itemWidth < targetWidth * 80f / 250f) {
                            itemWidth = (targetWidth * 80f / 250f).toInt()
                        }
                    }
                }

            } else if (size == 2) {
                itemWidth = (totalWidth - itemSpacing) / 2
                itemHeight = itemWidth

            } else {
                // Three or more pictures, including four shown in two columns, use a third of the
                // content width per cell.
                itemWidth = (totalWidth - itemSpacing * 2) / 3
                itemHeight = itemWidth
            }

            // Width covers only the columns in use, so one or two pictures give a view narrower
            // than the spec width.
            val usedColumns = minOf(column, size)
            layoutWidth = paddingStart + itemWidth * usedColumns + (usedColumns - 1) * itemSpacing + paddingEnd
            layoutHeight = paddingTop + itemHeight * row + (row - 1) * itemSpacing + paddingBottom
        }

        LogHelper.logWarn("$TAG width=$layoutWidth mLayoutWidth=$mLayoutWidth totalWidth=$totalWidth screenWidth=$screenWidth layoutMargin=$layoutMargin  itemWidth=$itemWidth itemHeight=$itemHeight itemSpacing=$itemSpacing column=$column row=$row")

        picList?.forEachIndexed { index, bean ->
            LogHelper.logWarn("$TAG index=$index picWidth=${bean.width} picHeight=${bean.height} url=${bean.url}")
        }

        mLayoutWidth = layoutWidth
        setMeasuredDimension(layoutWidth, layoutHeight)
    }

    /** Click on the picture slot [view] at [index]; the list is read from the adapter now. */
    fun onImageItemClick(view: ImageView, index: Int, clicked: View?) {
        picAdapter?.onImageItemClicked(view.context, clicked, index, picAdapter?.picList)
    }

    fun setAdapter(adapter: PicGridAdapter?) {
        this.picAdapter = adapter

        val list = adapter?.picList
        // An empty or missing list hides this view and leaves the previous children and stored
        // list as they were.
        if (list.isNullOrEmpty()) {
            setGone(this)
            return
        }
        setVisible(this)

        val size = list.size

        column = 3
        // Rows round up, so 5 pictures give 1 + 1 = 2 rows; 4 is special-cased to a 2x2 grid.
        row = (size / 3) + if ((size % 3) == 0) 0 else 1
        if (size == 4) {
            column = 2
            row = 2
        }

        // With no earlier list, one child is added per picture; otherwise only the difference is
        // added, or trailing children are removed.
        if (this.picList.isNullOrEmpty()) {
            repeat(size) { index ->
                val childView = getImageView(index) ?: return
                addView(childView, generateDefaultLayoutParams())
            }
        } else {
            val oldSize = this.picList?.size ?: 0
            if (oldSize > size) {
                // Removed children stay in the view cache for reuse when the count grows again.
                removeViews(size, oldSize - size)

            } else if (oldSize < size) {
                repeat(size - oldSize) { index ->
                    val childView = getImageView(oldSize + index) ?: return
                    addView(childView, generateDefaultLayoutParams())
                }
            }
        }

        picList = list
        requestLayout()
    }

}
