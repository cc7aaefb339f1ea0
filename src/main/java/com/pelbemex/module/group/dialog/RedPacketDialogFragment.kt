/*
 * A bottom-anchored, full-window dialog for creating a red packet in a room, with two tabbed pages
 * in a ViewPager2. initView sizes each view through scaleWidth and shows the cached envelope
 * config's skin. It then fetches a fresh config and links the tabs to the pages with
 * TabLayoutMediator. The chosen skin is stored in selectedSkinId, useDefaultSkin and
 * skinThumbnail, and applySkin pushes it to every page through refreshFragments. Page changes move
 * currentFragment and resize the header and spacer. createRedPacket sends the current page's
 * section to GroupApi, keeps loadingState true while the call runs, and closes the dialog on
 * success.
 */
package com.pelbemex.module.group.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.pelbemex.base.basic.BaseDialogFragment
import com.pelbemex.base.basic.vp2.ChildVp2Adapter
import app.api.GroupApi
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.click
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.scaleHeight
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.global.IMRedEnvelopeConfigManager
import com.pelbemex.cache.widget.RedPacketSVGAPreviewView
import com.pelbemex.module.group.R
import com.pelbemex.module.group.RedPacketConfigHolder
import com.pelbemex.module.group.RoomManager
import com.pelbemex.service.entity.RedEnvelopeImConfigResponse
import com.pelbemex.service.entity.RedEnvelopeSkin
import com.pelbemex.service.entity.RedEnvelopeUsingSkin
import com.talsavel.languages.LanguageManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.text.NumberFormat
import java.util.Locale

class RedPacketDialogFragment : BaseDialogFragment(), TabLayout.OnTabSelectedListener {

    /**
     * Each lazy looks up its view on first read and keeps that result, and a read made before the
     * view exists keeps null for good. So these should first be read from initView or later.
     */
    private val scrollView = lazy { view?.findViewById<NestedScrollView>(R.id.scrollView) }
    private val overlay = lazy { view?.findViewById<ViewGroup>(R.id.overlay) }
    private val viewPager = lazy { view?.findViewById<ViewPager2>(R.id.viewPager) }
    private val tabLayout = lazy { view?.findViewById<TabLayout>(R.id.tabs) }
    val bgOverlay = lazy { view?.findViewById<ImageView>(R.id.bg_overlay) }
    private val spacerView = lazy { view?.findViewById<View>(R.id.spacerView) }
    private val bgMain = lazy { view?.findViewById<ImageView>(R.id.bg_main) }
    private val titleImage = lazy { view?.findViewById<ImageView>(R.id.img_title) }
    private val headerView = lazy { view?.findViewById<View>(R.id.header) }
    val secondButton = lazy { view?.findViewById<View>(R.id.btnAction) }
    private val openButton = lazy { view?.findViewById<View>(R.id.open_btn_action) }
    val footerView = lazy { view?.findViewById<View>(R.id.footer) }
    val firstButton = lazy { view?.findViewById<View>(R.id.btnFirst) }
    val headerLayout = lazy { view?.findViewById<View>(R.id.headerLayout) }
    val ruleText = lazy { view?.findViewById<TextView>(R.id.tvRule) }
    val actionButton = lazy { view?.findViewById<TextView>(R.id.btnSend) }
    val extraView = lazy { view?.findViewById<View>(R.id.btn_open) }
    val closeText = lazy { view?.findViewById<TextView>(R.id.close_text2) }
    val svgPreview = lazy { view?.findViewById<RedPacketSVGAPreviewView>(R.id.gift_svg_detail) }       // Preview animation
    private val footerLayout = lazy { view?.findViewById<View>(R.id.footerLayout) }
    /**
     * The page fragments are built once and shared by the pager adapter, the page-change callback
     * and refreshFragments.
     */
    @Suppress("UNCHECKED_CAST")
    val fragments = lazy { RedPacketDialogViewLookup(this, 12).invoke() as List<RedPacketFragment> }

    /**
     * createRedPacket sets this to true for the whole request, and its finally block clears it on
     * every path.
     */
    val loadingState = MutableLiveData<Boolean?>(false)

    var collapsedHeight: Int = scaleWidth(240)
    /**
     * The US locale keeps the grouping fixed whatever the device locale, so 1234567 formats as
     * "1,234,567".
     */
    val numberFormat = NumberFormat.getInstance(Locale.US)
    /**
     * These are design units that updateLayoutForPage passes through scaleWidth, not pixels.
     */
    private val collapsedSkinHeight = 130
    private val expandedSkinHeight = 250


    var isFirstPage: Boolean = false
    var currentFragment: RedPacketFragment? = null


    /**
     * selectedSkinId can be non-zero while useDefaultSkin is true, since applySkin keeps a default
     * skin's id. createRedPacket still sends 0 in that case.
     */
    var selectedSkinId: Long = 0
    var useDefaultSkin = true
    var skinThumbnail: String? = null
    var pendingRefresh = false

    /**
     * Bottom gravity with -1, which is MATCH_PARENT, for width and height lets the content fill
     * the window from the bottom edge.
     */
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWidthParam(): Int = -1

    override fun getHeightParam(): Int = -1

    override fun getWindowAnimations(): Int = R.style.lucky_reward

    /**
     * Registered in initView and removed in onDestroy. A position outside the fragment list gives
     * a null currentFragment, so no measure is posted, but the layout still switches.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            isFirstPage = (position == 0)
            currentFragment = fragments.value.getOrNull(position)

            currentFragment?.view?.let { fragView ->
                viewPager.value?.let { vp ->
                    fragView.post(MeasureHeightRunnable(fragView, vp, 1))
                }
            }

            updateLayoutForPage(isFirstPage)
        }

    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.create_red_packet_dialog_layout, container, false)
    }


    /**
     * The cached config is applied first so a known skin shows at once. The fetch callback applies
     * it again if a newer response arrives.
     */
    override fun initView(rootView: View) {
        // cached red envelope config; an empty state is created on first access
        val config =
            IMRedEnvelopeConfigManager.requestStates.getOrPut(1) { MutableStateFlow(null) }.asStateFlow().value as RedEnvelopeImConfigResponse?
        applySkin(config?.usingSkin)
        // Any callback value that is not a RedEnvelopeImConfigResponse, such as an error, leaves
        // the current skin as it is.
        IMRedEnvelopeConfigManager.fetchConfig(1, callback = { e: Any? ->
            if (e is RedEnvelopeImConfigResponse) {
                applySkin(e.usingSkin)
            }
            null
        })
        titleImage.value?.layoutParams?.width = scaleWidth(255)
        titleImage.value?.layoutParams?.height = scaleWidth(120)

        rootView.findViewById<View>(R.id.red_packet_root)?.setOnClickListener {

        }
        // Only the "tr" language code gets the second title image, and every other language uses
        // the default one.
        titleImage.value.showPlaceholder(if (LanguageManager.getLanguage2() =="tr") R.drawable.img_room_lucky_bag_title_tr else       R.drawable.img_room_lucky_bag_title)

        openButton.value?.onClick1000 { view ->

        }


        (headerLayout.value?.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
            scaleWidth(140)
        // If RedPacketConfigHolder has no config yet, the rule text is set to null and the view
        // shows nothing.
        ruleText.value?.apply {
            (layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = scaleWidth(24)
            val config = RedPacketConfigHolder.config

            text = config?.rule
        }



        svgPreview.value?.layoutParams?.apply {
            width = scaleWidth(375)
            height = scaleWidth(150)
        }
        loadingState.observe(viewLifecycleOwner) { loading ->

        }

        actionButton.value?.apply {
            (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                bottomMargin = scaleWidth(50)
                width = scaleWidth(240)
                height = scaleWidth(72)
            }
            onClick1000(block = DialogActionHandler(this@RedPacketDialogFragment, this, 1))
        }

        // Both buttons' click streams are merged into one subscription tied to the view lifecycle,
        // so a click on either one reveals the open button. If either view is missing, nothing is
        // subscribed.
        firstButton.value?.click(1000)?.let { firstClicks ->
            secondButton.value?.click(1000)?.let { secondClicks ->
                Observable.merge(firstClicks, secondClicks)
                    .bindLifecycleObservable(viewLifecycleOwner)
                    .subscribeObservableWithDefaults {
                        openButton.value?.setVisible()
                    }
            }
        }

        headerView.value?.onClick1000 { view ->
        }

        closeText.value?.onClick1000 { view -> }

        // The coin-change subscription is set up before refreshUserCoin, so the refreshed value
        // can reach it.
        val manager = GlobalUserManager.getInstance()
        manager.registerUserCoinChanged()
            .bindLifecycleObservable(viewLifecycleOwner).subscribeObservableWithDefaults {
            }

        manager.refreshUserCoin(context)

        scrollView.value?.layoutParams?.height = scaleWidth(640)
        // An empty listener still makes the overlay clickable, so taps on it are consumed instead
        // of reaching views behind it.
        overlay.value?.setOnClickListener { }
        bgMain.value?.apply {
            layoutParams?.width = scaleWidth(375)
            layoutParams?.height = scaleWidth(640)
            showPlaceholder(R.drawable.img_room_lucky_bag_bg_main_)
        }
        bgOverlay.value?.apply {
            layoutParams?.width = scaleWidth(375)
            layoutParams?.height = scaleWidth(508)
            showPlaceholder(R.drawable.img_room_lucky_bag_bg_overlay)
        }
        // The adapter asks for page i and gets fragments[i]. With offscreenPageLimit 2, nearby
        // pages stay created, so refreshFragments can update their previews while they are off
        // screen.
        viewPager.value?.apply pager@{
            adapter = ChildVp2Adapter(
                childFragmentManager,
                lifecycle,
                fragments.value.size
            ) { index ->
                fragments.value[index]
            }
            registerOnPageChangeCallback(onPageChangeCallback)
            offscreenPageLimit = 2
            val tabLabels = arrayListOf(
                getString(R.string.str_bag_tab_room_title), getString(R.string.str_bag_tab_world_title)
            )

            tabLayout.value?.apply {
                (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.topMargin = scaleWidth(87)
                    it.width = scaleWidth(280)
                    it.height = scaleWidth(42)
                }
                // The dialog listens for tab changes so it can restyle each tab's custom view. It
                // is added before the mediator attaches, so the selectTab call below is styled
                // too.
                addOnTabSelectedListener(this@RedPacketDialogFragment)

                // the mediator remembers the first tab so it can be selected after attaching
                var selectedTab: TabLayout.Tab? = null
                // The mediator reads tabLabels[position] for each adapter position, so the
                // fragment count must not exceed the two labels.
                TabLayoutMediator(
                    this,
                    this@pager
                ) { tab, position ->
                    tab.setCustomView(R.layout.item_red_packet_tab)
                    tab.customView?.findViewById<TextView>(R.id.tab_tv)?.text = tabLabels[position]
                    if (position == 0) {
                        selectedTab = tab
                    }
                }.attach()
                selectTab(selectedTab)
            }
            // Swiping is turned off, so pages change only through the tabs. The pager starts on
            // page 0 without animation.
            viewPager.value?.isUserInputEnabled = false
            viewPager.value?.setCurrentItem(0, false)
        }

        // This runs after the adapter is set, so pages already created get the skin that was
        // applied earlier in initView.
        refreshFragments()

    }

    /**
     * Copies the dialog's skin state into every page. coverUrl becomes null when the default skin
     * is used, and each page's adapter gets the flag and the URL. refreshPreview is called only on
     * pages that already have a view, and the others pick up the fields once their view is
     * created.
     */
    fun refreshFragments() {
        fragments.value.forEach { fr ->
            fr.coverUrl = if (useDefaultSkin) null else skinThumbnail
            fr.useDefaultSkin = useDefaultSkin
            fr.contentAdapter.apply {
                useDefaultBackground = fr.useDefaultSkin
                notifyDataSetChanged()
            }
            fr.contentAdapter.backgroundUrl = fr.coverUrl
            fr.contentAdapter.notifyDataSetChanged()

            if (fr.view != null) {
                fr.refreshPreview()
            }
        }
    }

    /**
     * For skin id 7 with isDefault false and a blank thumbnail, the result is selectedSkinId 7,
     * useDefaultSkin false and skinThumbnail null, so pages get a null coverUrl without using the
     * default flag. A null skin resets to id 0 and the default skin.
     */
    fun applySkin(skin: RedEnvelopeUsingSkin?) {
        if (skin != null && !skin.isDefault) {
            selectedSkinId = skin.id
            useDefaultSkin = false
            skinThumbnail = skin.thumbnail.takeIf { it.isNotBlank() }
        } else {
            selectedSkinId = skin?.id ?: 0
            useDefaultSkin = true
            skinThumbnail = null
        }
        refreshFragments()
    }

    /** Applies a skin the user picked in the skin dialog. */
    fun applySkin(skin: RedEnvelopeSkin) {
        RedPacketDialogCallback(this, 3).invoke(skin)
    }

    /**
     * On the first page, the header is scaleWidth(130) minus 35 scaled height, the spacer is
     * scaleWidth(250) plus 50, and the preview is hidden. On other pages, the header collapses to
     * 0, the spacer is scaleWidth(380) plus 12, and the preview is shown.
     */
    fun updateLayoutForPage(isFirstPage: Boolean) {
        val svgPreview = this.svgPreview
        val headerLayout = this.headerView
        if (isFirstPage) {
            headerLayout.value?.layoutParams?.height = (scaleWidth(collapsedSkinHeight) - 35.scaleHeight())

            getSpacerView()?.layoutParams?.height = (scaleWidth(expandedSkinHeight) + 50.scaleHeight())
            svgPreview.value?.setGone()
        } else {
            headerLayout.value?.layoutParams?.height = (scaleWidth(0))
            getSpacerView()?.layoutParams?.height =
                (scaleWidth(expandedSkinHeight + collapsedSkinHeight) + 12.scaleHeight())
            svgPreview.value?.setVisible()
        }
    }

    fun getSpacerView(): View?{
        return spacerView.value
    }

    /**
     * Sends the packet the current page describes to this room. The page keeps the chosen gold in
     * timeMillis, the number of shares in count and a type-1 packet's blessing in label. A success
     * closes the dialog; a refusal shows the server's message.
     */
    suspend fun createRedPacket(section: RedPacketSection) {
        loadingState.value = true
        try {
            // Bundle.getLong returns 0 for a missing key, so RoomManager.currentGid is used only
            // when the fragment has no arguments at all.
            val params = mapOf(
                "gid" to (arguments?.getLong("gid") ?: RoomManager.currentGid),
                "type" to section.type,
                "gold" to section.timeMillis,
                "num" to section.count,
                "blessing" to section.label.orEmpty(),
                "skinId" to if (useDefaultSkin) 0L else selectedSkinId
            )
            val result = GroupApi.getApi().send(params).body()
            // A null body counts as a failure, and the toast then gets a null message.
            if (result?.isSuccess == true) {
                GlobalUserManager.getInstance().refreshUserCoin(context)
                dismissAllowingStateLoss()
            } else {
                ToastHelper.showToast(result?.msg)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogHelper.w("red_packet send failed err=$e", e)
            ToastHelper.showToast(e.message)
        } finally {
            loadingState.value = false
        }
    }

    /**
     * Returns without showing anything if there is no live activity or if a skin dialog with this
     * tag is already in the child manager, so repeated taps cannot stack dialogs. The picked skin
     * comes back through applySkin.
     */
    fun showSkinDialog() {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val sku = childFragmentManager.findFragmentByTag("RoomRedPacketSkinDialogFragment")
        if (sku != null) return
        RoomRedPacketSkinDialogFragment.newInstance(
            selectedSkinId,
            { skin ->
                applySkin(skin)
            },
        ).show(childFragmentManager, "RoomRedPacketSkinDialogFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.bottom_dialog)
    }


    override fun onDestroy() {
        super.onDestroy()
        // viewPager keeps the view it looked up earlier, so the callback is removed from the pager
        // it was registered on.
        viewPager.value?.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The window background is set again on every start, so it replaces whatever background
        // the dialog's style gave.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextUtils.getColorRes(R.color.qmui_config_color_50_pure_black)))
    }

    /**
     * The `!!` relies on each tab using item_red_packet_tab, which the mediator sets.
     * onTabUnselected undoes the text colour and clears the slider background.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.apply {
            findViewById<TextView>(R.id.tab_tv)!!.setTextColor(
                Color.parseColor("#FF7A4900"),
            )
            background =
                ContextUtils.getAppDrawable(R.drawable.img_room_lucky_bag_tab_slider)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.apply {
            findViewById<TextView>(R.id.tab_tv)!!.setTextColor(
                Color.parseColor("#FFFFFBC3"),
            )
            background = null
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    companion object
}
