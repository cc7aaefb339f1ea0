/*
 * Builds a horizontal row of user badges: level plates, a zodiac chip, a group role icon, gender,
 * a pretty-ID icon, medals, title and activity title plates, a noble icon and a trailing add icon.
 * The constructor reads XML attributes once into enable flags, sizes, gaps and WidgetStyle items.
 * bindUI clears every child and re-adds the enabled items in a fixed order, so changeEnabledState
 * and setClickAction must run before it to take effect. Every child's LayoutParams come from
 * generateLayoutParams, which gives firstMargin to whatever is built while the row is still empty.
 * All clicks report a fixed tag or the item's image URL to the single clickAction callback.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams as LP
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.peldarel.scanning.library.ScanningImageView
import com.pelbemex.base.R
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isRubyOpen
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.service.entity.base.BaseUserInfo
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit.MILLISECONDS
import com.blankj.utilcode.util.SizeUtils

/**
 * 个人信息展示: 财富等级 魅力等级 性别 星座
 */
open class IdentificationLayout : LinearLayout {

    /**
     * Static helpers that copy a size reported by a scanning image into LinearLayout params, and
     * set a bitmap and start scanning. The instance code in addTitleView and addActivityTitleView
     * does the same steps inline rather than calling these.
     */
    companion object {
        /** A title plate takes the size its scanning image reports. */
        @JvmStatic
        fun setTitleLayoutSize(width: Int, height: Int, params: LinearLayout.LayoutParams) {
            params.width = width
            params.height = height
        }

        /** An activity title plate takes the size its scanning image reports. */
        @JvmStatic
        fun setActivityLayoutSize(width: Int, height: Int, params: LinearLayout.LayoutParams) {
            params.width = width
            params.height = height
        }

        /**
         * Writes the reported width and height into the view's LinearLayout params through
         * updateLinearLayoutParams, using the title variant of the size setter.
         */
        @JvmStatic
        fun sizeTitleScanningImage(view: View, width: Int, height: Int) {
            view.updateLinearLayoutParams { setTitleLayoutSize(width, height, this) }
        }

        /**
         * Same as sizeTitleScanningImage, but routes through setActivityLayoutSize. Both setters
         * currently copy width and height unchanged.
         */
        @JvmStatic
        fun sizeActivityScanningImage(view: View, width: Int, height: Int) {
            view.updateLinearLayoutParams { setActivityLayoutSize(width, height, this) }
        }

        /** A title plate starts scanning once its bitmap has loaded. */
        @JvmStatic
        fun startTitleScanningImage(view: ScanningImageView, bitmap: Bitmap) {
            // The bitmap is handed over before start(), the same order the load callbacks in
            // addTitleView use.
            view.setSrcBitmap(bitmap)
            view.start()
        }

        /** An activity title plate starts scanning once its bitmap has loaded. */
        @JvmStatic
        fun startActivityScanningImage(view: ScanningImageView, bitmap: Bitmap) {
            view.setSrcBitmap(bitmap)
            view.start()
        }
    }

    private var mUserChangedDisposable: Disposable? = null


    /**
     * Single click callback shared by all items. It receives "charm", "wealth", "duid",
     * "activityLv", "rubyLv" or "lastAddIcon", or, for titles, activity titles and medals, that
     * item's URL string. The level and DUID items attach a listener only if this is non-null when
     * bindUI runs. Titles, medals and the add icon read it at click time, so a later
     * setClickAction still reaches them.
     */
    private var clickAction: ((String) -> Unit)? = null
    /**
     * marginStart given to any child built while this layout has no children yet, for example the
     * first badge after bindUI's removeAllViews. Set it before bindUI.
     */
    var firstMargin: Int = 0


    /**
     * Every attribute falls back to a dimension or value when absent. Property initializers run
     * before this body, so the values read here are not overwritten by the declarations further
     * down.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        //方向
        orientation = HORIZONTAL
        // Centres children of different heights: 16dp icons, 24dp plates and wrap-content level
        // plates.
        gravity = Gravity.CENTER_VERTICAL
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.IdentificationLayout)
        try {
            // Default gap between badges, 5dp. It is used as marginStart for every badge except
            // one built into an empty row.
            mMargin = typedArray.getDimensionPixelOffset(
                R.styleable.IdentificationLayout_vc_il_margin, ContextUtils.getDimenPixelSize(R.dimen.dp5)
            )
            // Shared fallback size for the charm/wealth attributes and for the activity, new-user
            // and ruby style items.
            val sizeForLv = scaleWidth(20)
            //财富
            mCharmEnabled =
                typedArray.getBoolean(R.styleable.IdentificationLayout_vc_il_charm_enable, false)
            mWealthEnabled =
                typedArray.getBoolean(R.styleable.IdentificationLayout_vc_il_wealth_enable, false)
            mCharmWealthWidth =
                typedArray.getDimensionPixelOffset(
                    R.styleable.IdentificationLayout_vc_il_wealth_charm_width, sizeForLv
                )
            mCharmWealthHeight =
                typedArray.getDimensionPixelOffset(
                    R.styleable.IdentificationLayout_vc_il_wealth_charm_height, sizeForLv
                )

            //性别
            mGenderEnabled =
                typedArray.getBoolean(R.styleable.IdentificationLayout_vc_il_gender_enable, false)
            // Gender icon size, defaulting to 16dp square.
            mGenderWidth =
                (typedArray.getDimensionPixelOffset(
                    R.styleable.IdentificationLayout_vc_il_gender_width,
                    ContextUtils.getDimenPixelSize(R.dimen.dp16)
                ))
            mGenderHeight =
                (typedArray.getDimensionPixelOffset(
                    R.styleable.IdentificationLayout_vc_il_gender_height,
                    ContextUtils.getDimenPixelSize(R.dimen.dp16)
                ))

            //星座
            mConstellationEnabled =
                typedArray.getBoolean(R.styleable.IdentificationLayout_vc_il_constellation_enable, false)
            // Gap before the zodiac chip, defaulting to 8dp. The first child in the row gets
            // firstMargin instead.
            mConstellationMarginStart =
                (typedArray.getDimensionPixelOffset(
                    R.styleable.IdentificationLayout_vc_il_constellation_margin_start, ContextUtils.getDimenPixelSize(
                        R.dimen.dp8
                    )
                ))
            mConstellationBgColor = typedArray.getInt(
                R.styleable.IdentificationLayout_vc_il_constellation_background_color,
                R.color.c_FFF3F3F3
            )
            mConstellationBgRadius = typedArray.getInt(
                R.styleable.IdentificationLayout_vc_il_constellation_radius,
                R.dimen.dp4
            )
            mConstellationPaddingStartEnd =
                typedArray.getDimensionPixelOffset(
                    R.styleable.IdentificationLayout_vc_il_constellation_padding_start_end, ContextUtils.getDimenPixelSize(
                        R.dimen.dp8
                    )
                )
            mConstellationPaddingTopBottom =
                typedArray.getDimensionPixelOffset(
                    R.styleable.IdentificationLayout_vc_il_constellation_padding_top_bottom, ContextUtils.getDimenPixelSize(
                        R.dimen.dp6
                    )
                )
            mConstellationIconWidth =
                typedArray.getDimensionPixelOffset(
                    R.styleable.IdentificationLayout_vc_il_constellation_icon_width,
                    ContextUtils.getDimenPixelSize(R.dimen.dp16)
                )
            mConstellationIconHeight =
                typedArray.getDimensionPixelOffset(
                    R.styleable.IdentificationLayout_vc_il_constellation_icon_height,
                    ContextUtils.getDimenPixelSize(R.dimen.dp16)
                )
            mConstellationIconTextSpace =
                typedArray.getDimensionPixelOffset(
                    R.styleable.IdentificationLayout_vc_il_constellation_icon_text_space,
                    ContextUtils.getDimenPixelSize(R.dimen.dp2)
                )
            // Resolved as a colour value here, so it can be passed straight to setTextColor.
            mConstellationTextColor = typedArray.getColor(
                R.styleable.IdentificationLayout_vc_il_constellation_text_color, ContextUtils.getColorRes(
                    R.color.c_FF333333
                )
            )
            // The 12sp default is converted to pixels here, which is why addConstellationView
            // applies it with COMPLEX_UNIT_PX rather than scaling it a second time.
            mConstellationTextSize = typedArray.getDimension(
                R.styleable.IdentificationLayout_vc_il_constellation_text_size,
                SizeUtils.sp2px(12f) * 1f
            )

            //群聊权限
            mGroupRoleEnabled =
                typedArray.getBoolean(R.styleable.IdentificationLayout_vc_il_group_role_enable, false)
            mGroupRoleWidth =
                typedArray.getDimensionPixelOffset(
                    R.styleable.IdentificationLayout_vc_il_group_role_width,
                    ContextUtils.getDimenPixelSize(R.dimen.dp16)
                )
            mGroupRoleHeight =
                typedArray.getDimensionPixelOffset(
                    R.styleable.IdentificationLayout_vc_il_group_role_height,
                    ContextUtils.getDimenPixelSize(R.dimen.dp16)
                )
            //头衔
            mTitleEnable =
                typedArray.getBoolean(R.styleable.IdentificationLayout_vc_il_title_enable, false)
            // Initial plate size, defaulting to 50x24dp. Each plate later resizes to whatever its
            // scanning view reports.
            mTitleWidth =
                typedArray.getDimensionPixelOffset(
                    R.styleable.IdentificationLayout_vc_il_title_width,
                    ContextUtils.getDimenPixelSize(R.dimen.dp50)
                )
            mTitleHeight =
                typedArray.getDimensionPixelOffset(
                    R.styleable.IdentificationLayout_vc_il_title_height,
                    ContextUtils.getDimenPixelSize(R.dimen.dp24)
                )
            mTitleItemSpace = typedArray.getDimensionPixelOffset(
                R.styleable.IdentificationLayout_vc_il_title_item_space,
                ContextUtils.getDimenPixelSize(R.dimen.dp2)
            )
            // A value of -1 means no cap. For example, with 2, only the first two titles are
            // shown.
            mTitleMaxNum = typedArray.getInteger(R.styleable.IdentificationLayout_vc_il_title_max_num, -1)

            //徽章
            mMedalEnable =
                typedArray.getBoolean(R.styleable.IdentificationLayout_vc_il_medal_enable, false)
            mMedalWidth = typedArray.getDimensionPixelOffset(
                R.styleable.IdentificationLayout_vc_il_medal_width,
                ContextUtils.getDimenPixelSize(R.dimen.dp24)
            )
            mMedalHeight = typedArray.getDimensionPixelOffset(
                R.styleable.IdentificationLayout_vc_il_medal_height,
                ContextUtils.getDimenPixelSize(R.dimen.dp24)
            )
            mMedalItemSpace = typedArray.getDimensionPixelOffset(
                R.styleable.IdentificationLayout_vc_il_medal_item_space,
                ContextUtils.getDimenPixelSize(R.dimen.dp2)
            )
            // Medal cap with the same -1 meaning as mTitleMaxNum.
            mMedalMaxNum = typedArray.getInteger(R.styleable.IdentificationLayout_vc_il_medal_max_num, -1)

            //活动头衔
            mActivityTitleEnable =
                typedArray.getBoolean(R.styleable.IdentificationLayout_vc_il_activity_title_enable, false)
            mActivityTitleWidth =
                typedArray.getDimensionPixelOffset(
                    R.styleable.IdentificationLayout_vc_il_activity_title_width,
                    ContextUtils.getDimenPixelSize(R.dimen.dp86)
                )
            mActivityTitleHeight =
                typedArray.getDimensionPixelOffset(
                    R.styleable.IdentificationLayout_vc_il_activity_title_height,
                    ContextUtils.getDimenPixelSize(R.dimen.dp24)
                )
            mActivityTitleItemSpace = typedArray.getDimensionPixelOffset(
                R.styleable.IdentificationLayout_vc_il_activity_title_item_space,
                ContextUtils.getDimenPixelSize(R.dimen.dp2)
            )
            // Activity-title cap with the same -1 meaning as mTitleMaxNum.
            mActivityTitleMaxNum =
                typedArray.getInteger(R.styleable.IdentificationLayout_vc_il_activity_title_max_num, -1)

            // Pretty-ID icon, hidden by default, 24dp square.
            mDUIDEnabled = typedArray.getBoolean(R.styleable.IdentificationLayout_vc_il_duid_enable, false)
            mDUIDWidth = typedArray.getDimensionPixelOffset(
                R.styleable.IdentificationLayout_vc_il_duid_width,
                ContextUtils.getDimenPixelSize(R.dimen.dp24)
            )
            mDUIDHeight = typedArray.getDimensionPixelOffset(
                R.styleable.IdentificationLayout_vc_il_duid_height,
                ContextUtils.getDimenPixelSize(R.dimen.dp24)
            )

            //代理
            mAgentItem = readDefaultStyle(
                typedArray,
                R.styleable.IdentificationLayout_vc_il_agent_enable,
                R.styleable.IdentificationLayout_vc_il_agent_width,
                R.styleable.IdentificationLayout_vc_il_agent_height,
            )
            //客服
            mServiceItem = readDefaultStyle(
                typedArray,
                R.styleable.IdentificationLayout_vc_il_service_enable,
                R.styleable.IdentificationLayout_vc_il_service_width,
                R.styleable.IdentificationLayout_vc_il_service_height,
            )

            //活动订制客服
            mServiceActivityItem = readDefaultStyle(
                typedArray,
                R.styleable.IdentificationLayout_vc_il_activity_service_enable,
                R.styleable.IdentificationLayout_vc_il_activity_service_width,
                R.styleable.IdentificationLayout_vc_il_activity_service_height,
            )
            //贵族图标
            mNobleItem = readDefaultStyle(
                typedArray,
                R.styleable.IdentificationLayout_vc_il_noble_enable,
                R.styleable.IdentificationLayout_vc_il_noble_width,
                R.styleable.IdentificationLayout_vc_il_noble_height,
            )
            //增加图标
            mAddItem = readDefaultStyle(
                typedArray,
                R.styleable.IdentificationLayout_vc_il_add_img_enable,
                R.styleable.IdentificationLayout_vc_il_add_img_width,
                R.styleable.IdentificationLayout_vc_il_add_img_height,
            )

            //活动等级
            mActicityLvItem = readStyleAttrs(
                typedArray,
                R.styleable.IdentificationLayout_vc_il_activity_img_enable,
                R.styleable.IdentificationLayout_vc_il_activity_img_width,
                R.styleable.IdentificationLayout_vc_il_activity_img_height,
                true,
                sizeForLv,
                sizeForLv
            )
            // Read like the activity and ruby items, except that false is passed where they pass
            // true.
            mNewUserItem = readStyleAttrs(
                typedArray,
                R.styleable.IdentificationLayout_vc_il_new_user_img_enable,
                R.styleable.IdentificationLayout_vc_il_new_user_img_width,
                R.styleable.IdentificationLayout_vc_il_new_user_img_height,
                false,
                sizeForLv,
                sizeForLv
            )

            // rubyLv
            mRubyLvItem = readStyleAttrs(
                typedArray,
                R.styleable.IdentificationLayout_vc_il_ruby_img_enable,
                R.styleable.IdentificationLayout_vc_il_ruby_img_width,
                R.styleable.IdentificationLayout_vc_il_ruby_img_height,
                true,
                sizeForLv,
                sizeForLv
            )

        } catch (e: Exception) {
            // The exception is printed and swallowed. Fields not yet reached keep their declared
            // initial values, so a failure early on leaves mCharmEnabled and similar flags at
            // true.
            e.printStackTrace()
        } finally {
            // Runs whether reading succeeded or threw, so the typed array is released exactly
            // once.
            typedArray.recycle()
        }
    }

    private fun addNewerView(newerStatus: Int) {
    }

    private fun addServiceActivityView(activityService: Int) {
    }


    /**
     * 贵族等级
     */
    private fun addNobleView(level: Int, nobleIcon: String?) {
        // Needs both a noble level accepted by UserUtils and a non-empty icon URL. Icon 0 plus a
        // URL makes generateImageView load the image from the network.
        if (UserUtils.isNobleLevel(level) && !nobleIcon.isNullOrEmpty()) {
            mNobleItem?.apply {
                // A null result (missing or disabled style) skips addView.
                generateImageView(this, icon = 0, iconUrl = nobleIcon)?.apply {
                    addView(this)
                }
            }
        }
    }


    private fun addConstellationView(
        constellationIcon: String?,
        constellationText: String?
    ) {
        // All three are required. Missing the icon or the text drops the whole chip.
        if (mConstellationEnabled && !constellationIcon.isNullOrEmpty() && !constellationText.isNullOrEmpty()) {
            val container = LinearLayout(context).also {
                it.orientation = HORIZONTAL
                // The chip's own start gap. It becomes firstMargin instead when the chip is the
                // row's first child.
                it.layoutParams = generateLayoutParams(LP.WRAP_CONTENT, LP.WRAP_CONTENT,
                    mConstellationMarginStart)
                //内间距
                val paddingRelative = mConstellationPaddingStartEnd
                val paddingVertical = mConstellationPaddingTopBottom
                // The same padding is applied at both start and end, and the same at top and
                // bottom.
                it.setPaddingRelative(paddingRelative, paddingVertical,
                    paddingRelative, paddingVertical)
                //形状背景
                setShapeBackground(mConstellationBgColor, mConstellationBgRadius, 0, it)
                it.gravity = Gravity.CENTER_VERTICAL
            }
            //icon
            container.addView(
                generateImageView(constellationIcon,
                    generateLayoutParams(
                        width = mConstellationIconWidth,
                        height = mConstellationIconHeight,
                        marginStart = 0
                    ))
            )
            //text
            TextView(container.context).also { tv ->
                tv.layoutParams = generateLayoutParams(LP.WRAP_CONTENT, LP.WRAP_CONTENT,
                    mConstellationIconTextSpace).apply {
                    // The final gap between the icon and the text is 3dp, set after
                    // generateLayoutParams returns.
                    marginStart = ContextUtils.getDimenPixelSize(R.dimen.dp3)
                }
                tv.text = constellationText
                // Pixel unit, because mConstellationTextSize is already in pixels.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mConstellationTextSize)
                tv.setTextColor(mConstellationTextColor)
                container.addView(tv)
            }
            // The chip is attached only after its icon and text are built. This means
            // generateLayoutParams still sees the row's old childCount while they are sized.
            addView(container)
        }
    }

    private fun addLastAddIconView() {
        mAddItem?.apply {
            // Non-local return out of addLastAddIconView from the inline apply.
            if (!enabled) return

            // No URL is passed, so the local add drawable is used at the style's size.
            generateImageView(styleItem = this, icon = R.drawable.icon_add_circle_fill_60)?.apply {
                addView(this)
                onClick { clickAction?.invoke("lastAddIcon") }

            }
        }
    }

    private fun addActivityView(activityLv: Int) {
        mActicityLvItem?.apply {
            if (!enabled) return
            // Negative levels, including the -1 default, are skipped. The icon lookup is clamped
            // at 100, so 150 checks icon 100, while the plate below still receives the raw 150.
            if (activityLv >= 0 && UserUtils.activityLevelIcon(if (activityLv > 100) 100 else activityLv) != -1) {
                mActicityLvItem?.apply {
                    ICplateView(context).also { iv ->

                        iv.layoutParams = generateLayoutParams(width = ContextUtils.getDimenPixelSize(
                            R.dimen.dp40), height = LP.WRAP_CONTENT)
                        // The ruby, wealth and charm plates pass 0, 1 and 2 in the second argument
                        // where this passes 3.
                        iv.bindUI(activityLv, 3,
                            ContextUtils.getDimenPixelSize(R.dimen.dp12),
                            ContextUtils.getDimenPixelSize(R.dimen.dp16),
                            SizeUtils.dp2px(8f) * 1f)
                        // The listener is attached only if a callback exists now. A callback set
                        // after binding is not seen until the next bindUI.
                        if (clickAction != null) {
                            iv.onClick { clickAction?.invoke("activityLv") }
                        }
                        addView(iv)
                    }
                }
            }
        }
    }

    private fun addRubyView(rubyLv: Int) {
        mRubyLvItem?.apply {
            if (!enabled) return
            // Same rule as the activity plate: a non-negative level, with the icon check clamped
            // at 100.
            if (rubyLv >= 0 && UserUtils.rubyLevelIcon(if (rubyLv > 100) 100 else rubyLv) != -1) {
                mRubyLvItem?.apply {
                    ICplateView(context).also { iv ->

                        iv.layoutParams = generateLayoutParams(width = ContextUtils.getDimenPixelSize(
                            R.dimen.dp40),
                            height = ContextUtils.getDimenPixelSize(R.dimen.dp16),
                            marginStart = ContextUtils.getDimenPixelSize(R.dimen.dp0))
                        iv.bindUI(rubyLv, 0,
                            ContextUtils.getDimenPixelSize(R.dimen.dp12),
                            ContextUtils.getDimenPixelSize(R.dimen.dp16),
                            SizeUtils.dp2px(8f) * 1f)
                        if (clickAction != null) {
                            iv.onClick { clickAction?.invoke("rubyLv") }
                        }
                        addView(iv)
                    }
                }
            }
        }
    }

    private fun addDUIDView(duidlv: Int) {
        // Only a positive level shows the icon. The default 0 hides it.
        if (!mDUIDEnabled) return
        if (duidlv > 0) {
            generateImageView(R.drawable.ic_pretty,
                generateLayoutParams(
                    width = mDUIDWidth,
                    height = mDUIDHeight,
                    marginStart = mMargin)
            ).also {
                if (clickAction != null) {
                    // throttleFirst lets the first click through and drops the others for the next
                    // 1000 ms.
                    it.clicks().throttleFirst(1000, MILLISECONDS).subscribeWithDefaults {
                        clickAction?.invoke("duid")
                    }
                }
                addView(it)
            }
        }
    }

    /**
     * A sizeForLv of 0 or less, which is bindUI's default, means a 40dp width. For example, 30
     * gives a 30px plate.
     */
    private fun addCharmView(charmLv: Int, sizeForLv: Int) {
        if (!mCharmEnabled) return
        // Level rules match addActivityView: negative skips, and the icon check is clamped at 100.
        if (charmLv >= 0 && UserUtils.charmLevelIcon(if (charmLv > 100) 100 else charmLv) != -1) {
            ICplateView(context).also { iv ->

                iv.layoutParams = generateLayoutParams(width = if (sizeForLv <= 0) ContextUtils.getDimenPixelSize(
                    R.dimen.dp40) else sizeForLv,
                    height = LP.WRAP_CONTENT)
                iv.bindUI(charmLv, 2,
                    ContextUtils.getDimenPixelSize(R.dimen.dp16),
                    ContextUtils.getDimenPixelSize(R.dimen.dp16),
                    SizeUtils.dp2px(8f) * 1f)
                if (clickAction != null) {
                    // Throttled like the DUID icon: at most one "charm" report per second.
                    iv.clicks().throttleFirst(1000, MILLISECONDS).subscribeWithDefaults {
                        clickAction?.invoke("charm")
                    }
                }
                addView(iv)
            }
        }
    }

    private fun addAgentView(agent: Int) {
    }

    private fun addWealthView(wealthLv: Int, sizeForLv: Int) {
        if (!mWealthEnabled) return
        // Same clamping and width rule as addCharmView.
        if (wealthLv >= 0 && UserUtils.wealthLevelIcon(if (wealthLv > 100) 100 else wealthLv) != -1) {
            ICplateView(context).also { iv ->

                iv.layoutParams = generateLayoutParams(width = if (sizeForLv <= 0) ContextUtils.getDimenPixelSize(
                    R.dimen.dp40) else sizeForLv,
                    height = LP.WRAP_CONTENT)
                iv.bindUI(wealthLv, 1,
                    ContextUtils.getDimenPixelSize(R.dimen.dp16),
                    ContextUtils.getDimenPixelSize(R.dimen.dp16),
                    SizeUtils.dp2px(8f) * 1f)
                if (clickAction != null) {
                    iv.clicks().throttleFirst(1000, MILLISECONDS).subscribeWithDefaults {
                        clickAction?.invoke("wealth")
                    }
                }
                addView(iv)
            }

        }
    }

    private fun addServiceView(service: Int) {
    }

    /**
     * Role 1 maps to the member icon, 2 to admin and 3 to owner. Role 0, and any other value, adds
     * nothing.
     */
    private fun addGroupRoleView(groupRole: Int) {
        if (!mGroupRoleEnabled) return
        if (groupRole == 0) return
        val res = when (groupRole) {
            1 -> R.drawable.ic_group_role_member_16
            2 -> R.drawable.ic_group_role_admin_16
            3 -> R.drawable.ic_group_role_owner_16
            else -> 0
        };
        if (res == 0) {
            return
        }
        // The named LayoutParams argument selects the resource overload of generateImageView.
        generateImageView(res, styleItem = generateLayoutParams(
            mGroupRoleWidth,
            mGroupRoleHeight, mMargin)).apply {
            addView(this)
        }
    }

    private fun addGenderView(gender: Int) {
        if (!mGenderEnabled) return
        // Both a gender of 0 and a gender with no icon from UserUtils leave no view.
        if (gender == 0) return
        val genderRes = UserUtils.genderIconRes(gender)
        if (genderRes == 0) return

        generateImageView(genderRes, styleItem = generateLayoutParams(
            mGenderWidth,
            mGenderHeight, mMargin)).apply {
            addView(this)
        }
    }

    /**
     * This method does not check mTitleEnable; bindUI does.
     */
    private fun addTitleView(titles: List<String>?) {
        if (titles.isNullOrEmpty()) return
        // The container takes the default mMargin, or firstMargin if it is the first child of the
        // row.
        val container = LinearLayout(context).also {
            it.orientation = HORIZONTAL
            it.layoutParams = generateLayoutParams(LP.WRAP_CONTENT, LP.WRAP_CONTENT)
        }
        // Skipping continues the loop, but every later index also fails the cap check. For
        // example, a cap of 2 on 4 titles shows indexes 0 and 1.
        titles.forEachIndexed { index, title ->
            if (mTitleMaxNum != -1 && index >= mTitleMaxNum) {
                return@forEachIndexed
            }
            // generateLayoutParams checks this row's childCount, not the container's. If no badge
            // precedes the container, every title gets firstMargin; otherwise the first gets 0 and
            // the rest get mTitleItemSpace.
            val space: Int = if (index == 0) 0 else mTitleItemSpace
            val params: LayoutParams =
                generateLayoutParams(mTitleWidth, mTitleHeight, space)
            val civ = generateScanningImageView(styleItem = params).also { iv ->
                // resize to the size reported by the scanning view
                iv.setmUpdateSizeListener { width, height ->
                    iv.updateLinearLayoutParams {
                        // The reported size replaces mTitleWidth and mTitleHeight.
                        this.width = width
                        this.height = height
                    }
                }
                // The title string is the image source. The bitmap is set and scanning started
                // only after loading finishes.
                ImageLoadUtils.loadScanningImage(iv, title) { bitmap ->
                    iv.setSrcBitmap(bitmap)
                    iv.start()
                }
                // The click reports this title's URL string, not a fixed tag.
                iv.setOnClickListener { clickAction?.invoke(title) }
            }
            container.addView(civ)
        }
        addView(container)
    }

    private fun addActivityTitleView(activityTitle: List<String>?) {
        // Checks its own flag as well as the one bindUI checks.
        if (!mActivityTitleEnable) return
        if (activityTitle.isNullOrEmpty()) return
        val container = LinearLayout(context).also {
            it.orientation = HORIZONTAL
            it.layoutParams = generateLayoutParams(LP.WRAP_CONTENT, LP.WRAP_CONTENT)
        }
        activityTitle.forEachIndexed { index, title ->
            if(mActivityTitleMaxNum != -1 && index>=mActivityTitleMaxNum){
                return@forEachIndexed
            }
            // Same margin rule as titles: items get firstMargin when no badge precedes the
            // container.
            val space: Int = if (index == 0) 0 else mActivityTitleItemSpace
            val params: LayoutParams =
                generateLayoutParams(mActivityTitleWidth, mActivityTitleHeight, space)
            val civ = generateScanningImageView(styleItem = params).also { iv ->
                // resize to the size reported by the scanning view
                iv.setmUpdateSizeListener { width, height ->
                    iv.updateLinearLayoutParams {
                        this.width = width
                        this.height = height
                    }
                }
                ImageLoadUtils.loadScanningImage(iv, title) { bitmap ->
                    iv.setSrcBitmap(bitmap)
                    iv.start()
                }
                iv.setOnClickListener { clickAction?.invoke(title) }
            }
            container.addView(civ)
        }
        addView(container)
    }


    /**
     * Medals are plain ImageViews loaded from URLs, with no scanning effect.
     */
    private fun addMedalsView(medals: List<String>?) {
        if (!mMedalEnable) return
        if (medals.isNullOrEmpty()) return
        val container = LinearLayout(context).also {
            it.orientation = HORIZONTAL
            it.layoutParams = generateLayoutParams(LP.WRAP_CONTENT, LP.WRAP_CONTENT)
        }
        // A cap of -1 shows all medals; otherwise indexes at or above the cap are skipped.
        medals.forEachIndexed { index, medal ->
            if (mMedalMaxNum != -1 && index >= mMedalMaxNum) {
                return@forEachIndexed
            }
            val space: Int = if (index == 0) 0 else mMedalItemSpace
            val params: LayoutParams =
                generateLayoutParams(mMedalWidth, mMedalHeight, space)
            val civ = generateImageView(styleItem = params).also { iv ->
                ImageLoadUtils.loadWithOptions(iv, medal)
                // The click reports the medal URL.
                iv.setOnClickListener { clickAction?.invoke(medal) }
            }
            container.addView(civ)
        }
        addView(container)
    }

    /**
     * Declared true, but the constructor overwrites it with the attribute, which defaults to
     * false, unless reading fails before this point.
     */
    private var mCharmEnabled: Boolean = true

    /**
     * 是否开始财富等级属性
     */
    private var mWealthEnabled: Boolean = true
    private var mGenderEnabled: Boolean = true
    private var mConstellationEnabled: Boolean = true
    private var mGroupRoleEnabled: Boolean = true
    /**
     * -1 means unlimited for titles, medals and activity titles.
     */
    private var mTitleMaxNum = -1
    private var mMedalMaxNum = -1
    private var mActivityTitleMaxNum = -1

    private var mMargin: Int = 0
    private var mCharmWealthWidth: Int = 0
    private var mCharmWealthHeight: Int = 0
    private var mGenderWidth: Int = 0
    private var mGenderHeight: Int = 0
    private var mConstellationMarginStart: Int = 0
    private var mConstellationBgColor: Int = 0
    private var mConstellationBgRadius: Int = 0
    private var mConstellationPaddingStartEnd: Int = 0
    private var mConstellationPaddingTopBottom: Int = 0
    private var mConstellationIconWidth: Int = 0
    private var mConstellationIconHeight: Int = 0
    private var mConstellationIconTextSpace: Int = 0
    private var mConstellationTextColor: Int = 0
    private var mConstellationTextSize: Float = 0f
    private var mGroupRoleWidth: Int = 0
    private var mGroupRoleHeight: Int = 0
    private var mTitleEnable: Boolean = false
    private var mTitleWidth: Int = 0
    private var mTitleHeight: Int = 0
    private var mTitleItemSpace: Int = 0
    private var mMedalEnable: Boolean = false
    private var mMedalWidth: Int = 0
    private var mMedalHeight: Int = 0
    private var mActivityTitleEnable: Boolean = false
    private var mActivityTitleWidth: Int = 0
    private var mActivityTitleHeight: Int = 0
    private var mActivityTitleItemSpace: Int = 0
    private var mDUIDEnabled: Boolean = false
    private var mDUIDWidth: Int = 0
    private var mDUIDHeight: Int = 0
    private var mMedalItemSpace: Int = 0

    /**
     * Each WidgetStyle carries an enabled flag, a width and a height, read by generateImageView
     * and the add methods. The styles are null until the constructor assigns them.
     */
    private var mAgentItem: WidgetStyle? = null

    private var mServiceItem: WidgetStyle? = null

    private var mServiceActivityItem: WidgetStyle? = null

    private var mNobleItem: WidgetStyle? = null

    private var mAddItem: WidgetStyle? = null

    private var mActicityLvItem: WidgetStyle? = null

    private var mNewUserItem: WidgetStyle? = null


    private var mRubyLvItem: WidgetStyle? = null

    /**
     * Fills only the group-related fields. Because bindUI first removes all views, level plates,
     * gender and the rest disappear under their defaults. Calling this and then bindGroupChatUI2
     * therefore leaves only the second call's badges.
     */
    fun <T : BaseUserInfo> bindGroupChatUI(userInfo: T?) {
        userInfo?.apply {
            bindUI(
                groupRole = role,
                medals = medalsIcon,
                duidlv = duidlv,
                agent = agent,
                service = server,
                nobleIdLv = nobleLvId,
                nobleIcon = nobleUrl,
                duid = duid,
                activityService = activity,
                newerStatus = newerStatus
            )
        }
    }

    /**
     * Shows only the wealth, charm, activity and ruby levels. Everything else falls to its default
     * and is removed.
     */
    fun <T : BaseUserInfo> bindGroupChatUI2(userInfo: T?) {
        userInfo?.apply {
            val wealth = wealthLv
            val charm = charmLv
            val ruby = rubyLv
            bindUI(
                wealthLv = wealth,
                charmLv = charm,
                activityLv = activityLv,
                rubyLv = ruby

            )
        }
    }

    /**
     * The defaults mean "absent": -1 for levels, 0 for ids, flags and size, and null for strings
     * and lists. The badges are added left to right in the order of the calls below.
     */
    open fun bindUI(
        wealthLv: Int = -1,
        charmLv: Int = -1,
        gender: Int = 0,
        constellationIcon: String? = null,
        constellationText: String? = null,
        groupRole: Int = 0,
        medals: List<String>? = null,
        duidlv: Int = 0,
        agent: Int = 0,
        service: Int = 0,
        nobleIdLv: Int = 0,
        nobleIcon: String? = null,
        activityLv: Int = -1,
        duid: String? = null,
        activityService: Int = 0,
        newerStatus: Int = 0,
        rubyLv: Int = -1,
        activitytitle:List<String>? =null,
        titles: List<String>? = null,
        sizeForLv: Int = 0
    ) {
        // Clears the previous badges so a rebind does not stack them. It also returns childCount
        // to 0, so the next badge gets firstMargin.
        this.removeAllViews()
        mNobleItem?.apply {
            if (enabled) addNobleView(nobleIdLv, nobleIcon)
        }
        if (mGroupRoleEnabled) {
            addGroupRoleView(groupRole)
        }
        mNewUserItem?.apply {
            if (enabled) addNewerView(newerStatus)
        }
        mRubyLvItem?.apply {
            // The ruby plate also needs the isRubyOpen() check to pass.
            if (enabled && isRubyOpen()) addRubyView(rubyLv)
        }

        if (mWealthEnabled) {
            addWealthView(wealthLv, sizeForLv)
        }
        if (mCharmEnabled) {
            addCharmView(charmLv, sizeForLv)
        }
        if (mDUIDEnabled) {
            addDUIDView(duidlv)
        }

        mServiceItem?.apply {
            if (enabled) addServiceView(service)
        }
        mServiceActivityItem?.apply {
            if (enabled) addServiceActivityView(activityService)
        }

        mAgentItem?.apply {
            if (enabled) addAgentView(agent)
        }

        if (mGenderEnabled) {
            addGenderView(gender)
        }
        if (mConstellationEnabled) {
            addConstellationView(constellationIcon, constellationText)
        }
        if (mMedalEnable) {
            addMedalsView(medals)
        }
        if (mTitleEnable) {
            addTitleView(titles)
        }
        if(mActivityTitleEnable){
            addActivityTitleView(activitytitle)
        }

        // Added last so the add icon sits at the end of the row.
        mAddItem?.apply {
            if (enabled) addLastAddIconView()
        }
    }


    /**
     * Every parameter defaults to false, so any flag not passed switches that item off. Title,
     * activity title, new-user, ruby, service-activity and add items are left unchanged. Existing
     * views are unchanged until the next bindUI.
     */
    fun changeEnabledState(
        groupRoleEnabled: Boolean = false,
        wealthEnabled: Boolean = false,
        charmEnabled: Boolean = false,
        genderEnabled: Boolean = false,
        constellationEnabled: Boolean = false,
        medalEnable: Boolean = false,
        duidEnable: Boolean = false,
        agentEnable: Boolean = false,
        serviceEnable: Boolean = false,
        nobleEnable: Boolean = false,
        activityLvEnable: Boolean = false,
    ) {
        mGroupRoleEnabled = groupRoleEnabled
        mWealthEnabled = wealthEnabled
        mCharmEnabled = charmEnabled
        mGenderEnabled = genderEnabled
        mConstellationEnabled = constellationEnabled
        mMedalEnable = medalEnable
        mDUIDEnabled = duidEnable
        // Style items are updated only if the constructor created them. A null style stays null
        // and its item stays hidden.
        mAgentItem?.apply {
            enabled = agentEnable
        }
        mServiceItem?.apply {
            enabled = serviceEnable
        }
        mNobleItem?.apply {
            enabled = nobleEnable
        }
        mActicityLvItem?.apply {
            enabled = activityLvEnable
        }
    }

    /**
     * The callback should be set before bindUI, because level and DUID listeners are attached only
     * when it is non-null at bind time.
     */
    fun setClickAction(click: ((String) -> Unit)? = null) {
        clickAction = click
    }


    /**
     * @param styleItem            style param
     * @param icon                 本地图标
     * @param iconUrl              网络图标
     */
    private fun generateImageView(
        styleItem: WidgetStyle?,
        icon: Int,
        iconUrl: String? = null,
        marginStart: Int = mMargin
    ): View? {
        // A missing or disabled style returns null, and the callers' ?.apply then adds nothing.
        if (styleItem == null) return null
        if (!styleItem.enabled) return null
        // A non-empty URL takes precedence over the local icon. For example, addNobleView passes
        // icon 0 with a URL.
        if (!iconUrl.isNullOrEmpty()) {
            return generateImageView(iconUrl,
                styleItem = generateLayoutParams(styleItem.width,
                    styleItem.height,
                    marginStart))
        }
        return generateImageView(icon,
            styleItem = generateLayoutParams(styleItem.width,
                styleItem.height,
                marginStart))
    }

    /**
     * Width and height default to 0. The margin argument is used only if this row already has
     * children; otherwise firstMargin is used. For example, with firstMargin 0 and two children,
     * marginStart 8 gives 8.
     */
    private fun generateLayoutParams(
        width: Int = 0,
        height: Int = 0,
        marginStart: Int = mMargin
    ): LayoutParams {
        val layoutParams = LayoutParams(width, height)
        // This reads this row's childCount even when the params are for a view inside a nested
        // container.
        if (childCount > 0) {
            layoutParams.marginStart = marginStart
        } else {
            layoutParams.marginStart = firstMargin
        }
        return layoutParams
    }

    /**
     * A resourceId of 0, which the title callers always use, leaves the view without a bitmap
     * until ImageLoadUtils delivers one.
     */
    private fun generateScanningImageView(
        resourceId: Int = 0,
        styleItem: LayoutParams
    ): ScanningImageView {
        return ScanningImageView(context).also {
            it.layoutParams = styleItem
            if (resourceId > 0) {
                // decodeResource can return null, for example for a non-bitmap drawable, and that
                // null is passed on as is.
                val bitmap: Bitmap? = BitmapFactory.decodeResource(it.context.resources, resourceId)
                it.setSrcBitmap(bitmap)
            }
        }
    }

    /**
     * A resourceId of 0 or less leaves the ImageView empty but still sized by the given params.
     */
    private fun generateImageView(resourceId: Int = 0, styleItem: LayoutParams): ImageView {
        return ImageView(context).also {
            it.layoutParams = styleItem
            if (resourceId > 0) {
                it.setImageResource(resourceId)
            }
        }

    }

    private fun generateImageView(url: String?, styleItem: LayoutParams): ImageView {
        return ImageView(context).also {
            it.layoutParams = styleItem
            // A null or empty URL gives a sized, empty ImageView.
            if (!url.isNullOrEmpty()) {
                ImageLoadUtils.loadWithOptions(it, url)
            }
        }
    }


}
