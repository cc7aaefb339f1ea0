/*
 * Binds a gallery screen's views to a UserPelnoVelGalleryViewModel and sends their clicks back to
 * it. Eight state flows on the view model are registered under local ids 0 to 7. Each emission
 * sets the matching bit of _dirtyFlags, a new view model sets 0x100 and a full invalidation sets
 * 0x200. executeBindings takes and clears those bits under a lock, computes values only for the
 * dirty groups and then writes them into the views. Clicks reach onViewClick through seven
 * OnClickListener instances, and the id each one carries picks the branch; the gift grid's layout
 * manager, divider and adapter are built on the first bind and reused after that.
 */
package com.pelbemex.module.mine.databinding

import app.adapters.disableItemAnimator
import app.adapters.loadImage
import app.adapters.setGrayscale
import app.adapters.setRoundedOutlineRadius
import app.adapters.setSizeFloat
import app.adapters.setThrottledClickListener
import app.adapters.setVisible
import app.adapters.toggleTopInsetMargin
import android.graphics.drawable.Drawable
import android.util.Size
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.media3.exoplayer.audio.SharedHelpers
import androidx.recyclerview.widget.GridLayoutManager
import com.pelbemex.base.exts.NumberFormatUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.utils.BundleUtils
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.base.utils.GlmSize
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.generated.callback.OnClickListener
import com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelGalleryFragment
import com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelGalleryViewModel
import com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelGiftBinder
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.rv.adapter.submitListWithDiff
import com.pelbemex.service.entity.RoomExtraTaskParam
import com.pelbemex.service.entity.app.UserPelnoVelCollection
import com.pelbemex.service.entity.app.UserPelnoVelGift
import com.pelbemex.service.entity.event.RoomEvent
import com.pelbemex.service.entity.local.RoomRoute
import com.drakeet.multitype.MultiTypeAdapter
import com.fondesa.recyclerviewdivider.DividerBuilder
import com.tencent.qgame.animplayer.AnimView
import router.AppRouter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * Implements the click callback itself, so all seven listeners below share onViewClick and differ
 * only in the id they pass.
 */
class FragmentUserPelnoVelGalleryBindingImpl : FragmentUserPelnoVelGalleryBinding,
    OnClickListener.ViewClickHandler {

    /**
     * Set of pending-change bits: 0x1 to 0x80 mark the eight registered flows, 0x100 a new view
     * model and 0x200 a full rebind. It starts with every bit set until the constructor's
     * invalidateAll narrows it to 0x200, and every read or write of it happens under
     * synchronized(this).
     */
    var _dirtyFlags: Long = -1L
    /**
     * Views the base binding does not expose. The constructor fills them from fixed slots of the
     * mapped-views array and clears their tags.
     */
    val _nextLevelTv: AppCompatTextView
    val _checkItemLayout: ConstraintLayout
    val _awardRv: androidx.recyclerview.widget.RecyclerView
    val _arrowTv: AppCompatTextView
    val _treasureIv: AppCompatImageView
    val _userGalleryTv: AppCompatTextView

    /**
     * Each listener forwards its click to onViewClick with the id given at construction;
     * executeBindings attaches them only during a full rebind (bit 0x200).
     */
    val _checkItemClickListener: OnClickListener
    val _receiveClickListener: OnClickListener
    val _levelUrlClickListener: OnClickListener
    val _descClickListener: OnClickListener
    val _userGalleryClickListener: OnClickListener
    val _giftClickListener: OnClickListener
    val _treasureClickListener: OnClickListener

    /**
     * Public entry point: maps the views under root into a 30-slot array, using sViewsWithIds to
     * find views that have an id but no binding expression, and passes that array to the private
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds)
    )

    /**
     * Passes 8 as the count of local observable ids, matching ids 0 to 7 used by
     * updateStateFlowRegistration and onFieldChange, then casts fixed array slots to the typed
     * views of the base class. A slot that holds a different view type throws ClassCastException
     * here.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, mapBindings: Array<Any?>) : super(
        bindingComponent,
        root,
        8,
        mapBindings[18] as AppCompatImageView?,
        mapBindings[7] as AppCompatImageView?,
        mapBindings[22] as AppCompatTextView?,
        mapBindings[21] as AppCompatImageView?,
        mapBindings[8] as AppCompatImageView?,
        mapBindings[1] as AppCompatImageView?,
        mapBindings[2] as AnimView?,
        mapBindings[23] as AppCompatImageView?,
        mapBindings[24] as AppCompatImageView?,
        mapBindings[20] as AppCompatTextView?,
        mapBindings[11] as AppCompatTextView?,
        mapBindings[15] as AppCompatImageView?,
        mapBindings[19] as androidx.recyclerview.widget.RecyclerView?,
        mapBindings[14] as AppCompatTextView?,
        mapBindings[27] as androidx.recyclerview.widget.RecyclerView?,
        mapBindings[29] as AppCompatTextView?,
        mapBindings[5] as AppCompatImageView?,
        mapBindings[6] as AnimView?,
        mapBindings[9] as AppCompatTextView?,
        mapBindings[10] as AppCompatTextView?,
        mapBindings[12] as ProgressBar?,
        mapBindings[17] as AppCompatTextView?,
        mapBindings[3] as View?
    ) {
        // Clears the tags the layout uses to locate bound views, so none of them keeps a stale tag
        // once binding takes over.
        backIv.setTag(null)
        badgeIv.setTag(null)
        emptyTv.setTag(null)
        coverIv.setTag(null)
        headerIv.setTag(null)
        helpIv.setTag(null)
        effectAnim.setTag(null)
        nextIv.setTag(null)
        previousIv.setTag(null)
        countTv.setTag(null)
        nameTv.setTag(null)
        shareIv.setTag(null)
        itemRv.setTag(null)
        priceTv.setTag(null)
        thumbnailRv.setTag(null)
        closeIv.setTag(null)
        previewAnim.setTag(null)
        rarityTv.setTag(null)
        (mapBindings[0] as ConstraintLayout).setTag(null)
        // These private views are cast to non-null types, so slots 13, 16, 25, 26, 28 and 4 must
        // hold views or construction throws.
        this._nextLevelTv = mapBindings[13] as AppCompatTextView
        this._nextLevelTv.setTag(null)
        this._checkItemLayout = mapBindings[16] as ConstraintLayout
        this._checkItemLayout.setTag(null)
        this._awardRv = mapBindings[25] as androidx.recyclerview.widget.RecyclerView
        this._awardRv.setTag(null)
        this._arrowTv = mapBindings[26] as AppCompatTextView
        this._arrowTv.setTag(null)
        this._treasureIv = mapBindings[28] as AppCompatImageView
        this._treasureIv.setTag(null)
        this._userGalleryTv = mapBindings[4] as AppCompatTextView
        this._userGalleryTv.setTag(null)
        statusTv.setTag(null)
        progressBar.setTag(null)
        titleTv.setTag(null)
        divider.setTag(null)
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root)
        // listeners
        this._checkItemClickListener = OnClickListener(this, 4)
        this._receiveClickListener = OnClickListener(this, 5)
        this._levelUrlClickListener = OnClickListener(this, 2)
        this._descClickListener = OnClickListener(this, 3)
        this._userGalleryClickListener = OnClickListener(this, 1)
        this._giftClickListener = OnClickListener(this, 6)
        this._treasureClickListener = OnClickListener(this, 7)
        // Schedules the first full bind; the views show no bound data until executeBindings runs
        // with bit 0x200.
        invalidateAll()
    }

    /**
     * Replaces any pending bits with 0x200 alone rather than adding to them. Every group in
     * executeBindings tests a mask that includes 0x200 (0x3ff, 0x300 or 0x30n), so this single bit
     * recomputes and reapplies everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this._dirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * True while any bit is still waiting for executeBindings to clear it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this._dirtyFlags != 0L
        }
    }

    /**
     * Only variable id 18 is accepted, and its value is treated as the view model; a value of
     * another type under that id fails the cast. Any other id returns false so the caller knows it
     * was not handled.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (18 == variableId) {
            this.setViewModel(value as UserPelnoVelGalleryViewModel?)
            return true
        }
        return false
    }

    /**
     * Stores the model first and then sets 0x100. Every computation group in executeBindings also
     * tests that bit, so a new model reloads all values and re-registers every flow against it.
     */
    override fun setViewModel(viewModel: UserPelnoVelGalleryViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 0x100L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Dispatches on the id each OnClickListener was built with. Every branch does nothing when no
     * view model is set.
     */
    override fun onViewClick(viewId: Int, view: View?) {
        when (viewId) {
            // Level link: opens the configured level URL through the scheme router only when the
            // settings are loaded and the URL is non-empty.
            2 -> {
                val viewModelObj = this.mViewModel
                if (viewModelObj != null) {
                    val config = viewModelObj.settingConfig?.value
                    if (config != null) {
                        val url = config.pelnoVelCollectionLevelConfigUrl
                        if (url.isNotEmpty()) {
                            SharedHelpers.routeByScheme(LinkManager.Companion, url)
                        }
                    }
                }
            }
            // The description popup is anchored on shareIv, not on the clicked view.
            3 -> {
                val viewModelObj = this.mViewModel
                if (viewModelObj != null) {
                    viewModelObj.showDescPopup(shareIv)
                }
            }
            // The check-item popup is anchored on the clicked view itself.
            4 -> {
                val viewModelObj = this.mViewModel
                if (viewModelObj != null) {
                    viewModelObj.showCheckItemPopup(view!!)
                }
            }
            // Asks the view model to load the reward. executeBindings enables this button only
            // while receiveStatus is 1.
            5 -> {
                val viewModelObj = this.mViewModel
                if (viewModelObj != null) {
                    viewModelObj.loadReward()
                }
            }
            // Gift entry: builds a task parameter with the open-gift route, source 9 and the
            // selected collection's pelnoVelId. If there is no group provider, the click is
            // dropped.
            6 -> {
                val viewModelObj = this.mViewModel
                if (viewModelObj != null) {
                    val groupProvider = AppRouter.getGroupProvider() ?: return
                    val task = RoomRoute.WEB_TASK_ROUTE_OPEN_GIFT.value
                    val pelnoVelId = viewModelObj.collectionStateFlow.value.pelnoVelId
                    val extraTaskParam = RoomExtraTaskParam(task, source = 9, pelnoVelId = pelnoVelId)
                    // A nonzero room id means a room may already exist. The first activity the
                    // provider reports as an open room is brought forward, the activities above it
                    // are finished, and the task reaches it through an event instead of a room
                    // restore.
                    if (groupProvider.getRoomId() != 0L) {
                        // bring an already open room to the front and hand it the task
                        val roomActivity = ActivityUtils.getActivityList().firstOrNull {
                            groupProvider.isRoomOpen(it)
                        }
                        if (roomActivity != null) {
                            ActivityUtils.finishToActivity(roomActivity, false)
                            EventBusUtils.postEvent(RoomEvent.UpdateRoomExtraTaskParam(extraTaskParam))
                            return
                        }
                    }
                    // Otherwise the parameter travels as JSON in the extras under extraParam, with
                    // an empty string if serialization gives null, and the room is restored from
                    // the collector's navGid.
                    val extraParamJson = toJsonSafe(extraTaskParam)
                    val extras = BundleUtils.toBundle(
                        mapOf(
                            "extraParam" to (extraParamJson ?: "")
                        )
                    )
                    groupProvider.restoreRoom(viewModelObj.collectorStateFlow.value.navGid, extras)
                }
            }
            // Treasure link: routes the collector's treasure scheme only when the collector is
            // loaded and the string is non-empty. The same rule (hasTreasure) hides _treasureIv
            // otherwise.
            7 -> {
                val viewModelObj = this.mViewModel
                if (viewModelObj != null) {
                    val collector = viewModelObj.collectorStateFlow?.value
                    if (collector != null) {
                        val treasure = collector.collectorTreasure
                        if (treasure.isNotEmpty()) {
                            SharedHelpers.routeByScheme(LinkManager.Companion, treasure)
                        }
                    }
                }
            }
            // Opens the gallery activity for the uid in userChangedFlow. The view that triggers
            // this is shown only when the page user is not the current user.
            1 -> {
                val viewModelObj = this.mViewModel
                if (viewModelObj != null) {
                    AppRouter.navigate("/module_mine/UserPelnoVelGalleryActivity", SharedHelpers.singleEntryMap("page_user_id", viewModelObj.userChangedFlow.value.uid))
                }
            }
        }
    }

    /**
     * Works in two phases: it first computes values into locals for each dirty group, then writes
     * them to the views. Each flow is read once per pass, so all writes in one pass use the same
     * values.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Because the bits are taken and cleared under one lock, a change flagged while this pass
        // runs sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this._dirtyFlags
            this._dirtyFlags = 0L
        }
        // Read once per pass. The locals below keep their defaults (null, 0, false) whenever the
        // model or a flow value is null.
        val currentViewModel = this.mViewModel
        var previousIvPaddingStart = 0f
        var awardRvHeight = 0f
        var collectCountText: String? = null
        var nextLevelText: String? = null
        var mirrorRotation = 0
        var hasTreasure = false
        var previousIvHeight = 0f
        var receiveText: String? = null
        var giftRvPaddingTop = 0f
        var arrowDrawable: Drawable? = null
        var loading = false
        var isLevelZero = false
        var avatarUrl: String? = null
        var progressVal = 0
        var awardGray = false
        var canReceive = false
        var collectionsVisible: List<UserPelnoVelCollection>? = null
        var receiveTextColor = 0
        var userGalleryVisible = false
        var nickname: String? = null
        var receiveBgDrawable: Drawable? = null
        var awardRvPaddingEnd = 0f
        var isSelf = false
        var collectorBackground: String? = null
        var hasLevel = false
        var collection: UserPelnoVelCollection? = null
        var boxNameText: CharSequence? = null
        var previousIvPaddingEnd = 0f
        var scoreStr: String? = null
        var collectorImage: String? = null
        var titleText: String? = null
        var treasureImage: String? = null
        var collectorName: String? = null
        var giftRvPaddingHorizontal = 0f
        var gifts: List<UserPelnoVelGift>? = null
        // 0x3ff covers every bit in use. When none is set, no values are computed and every
        // view-writing block below skips too.
        if ((dirtyFlags and 0x3ffL) != 0L) {
            // These values depend only on fixed properties of the model, so they are recomputed
            // only for a new model or a full rebind (0x300), never for a flow emission.
            val scaleFlags = dirtyFlags and 0x300L
            if (scaleFlags != 0L) {
                var isRtl = false
                var isSelfForGallery = false
                var scale = 0f
                if (currentViewModel != null) {
                    // isRtl is read from the model's isPad flag. It chooses the start or end arrow
                    // drawable and whether four views are mirrored by a 180 degree Y rotation.
                    isRtl = currentViewModel.isPad
                    isSelfForGallery = UserUtils.isCurrentUser(currentViewModel.pageUserId.value)
                    scale = currentViewModel.screenScale
                    isSelf = UserUtils.isCurrentUser(currentViewModel.pageUserId.value)
                }
                if (scaleFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isRtl) 557056L else 278528L)
                }
                arrowDrawable = AppCompatResources.getDrawable(
                    _arrowTv.context,
                    if (isRtl) R.drawable.ic_arrow_generic_start else R.drawable.ic_arrow_generic_end
                )
                mirrorRotation = if (isRtl) 180 else 0
                userGalleryVisible = !isSelfForGallery
                // Each dimension is multiplied by screenScale; for example, a dp12 of 36 px with
                // scale 0.9 gives 32.4 px of padding. With no model, scale stays 0, so every size
                // in this block becomes 0.
                previousIvPaddingStart = previousIv.resources.getDimension(R.dimen.dp12) * scale
                giftRvPaddingTop = thumbnailRv.resources.getDimension(R.dimen.dp4) * scale
                previousIvPaddingEnd = previousIv.resources.getDimension(R.dimen.dp8) * scale
                awardRvHeight = _awardRv.resources.getDimension(R.dimen.dp62) * scale
                giftRvPaddingHorizontal = thumbnailRv.resources.getDimension(R.dimen.dp16) * scale
                awardRvPaddingEnd = _awardRv.resources.getDimension(R.dimen.dp12) * scale
                previousIvHeight = previousIv.resources.getDimension(R.dimen.dp96) * scale
            }
            // Collector group: runs on a collector emission (bit 0x1) or on a model change.
            // Re-registering id 0 switches observation to the current model's collectorStateFlow.
            if ((dirtyFlags and 0x301L) != 0L) {
                val collectorFlow = currentViewModel?.collectorStateFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, collectorFlow)
                val collector = collectorFlow?.value
                var collectorTreasure: String? = null
                var score = 0L
                var level = 0
                var distanceToNextLevel = 0L
                if (collector != null) {
                    collectorName = collector.name
                    collectorImage = collector.collectorImage
                    treasureImage = collector.collectorTreasureImage
                    collectorTreasure = collector.collectorTreasure
                    avatarUrl = collector.avatarurl
                    collectorBackground = collector.collectorBackground
                    score = collector.score
                    nickname = collector.nickname
                    level = collector.level
                    distanceToNextLevel = collector.distanceToNextLevel
                }
                if (currentViewModel != null) {
                    val distanceBD = BigDecimal(collector!!.distanceToNextLevel)
                    val totalScoreBD = BigDecimal(collector.nextTotalScore)
                    // Progress is the reached score divided by nextTotalScore, scaled by
                    // maxPercent and truncated. For example, distance 250, total 1000 and
                    // maxPercent 100 give (1000 - 250) * 100 / 1000 = 75. A total of zero or less
                    // leaves progress at 0, and a caught arithmetic failure also gives 0.
                    if (totalScoreBD.compareTo(BigDecimal.ZERO) > 0) {
                        val reachedBD = totalScoreBD.subtract(distanceBD)
                        val resultSafe = runCatching {
                            reachedBD.multiply(currentViewModel.maxPercent).divide(
                                totalScoreBD,
                                0,
                                RoundingMode.DOWN
                            ).toInt()
                        }
                        progressVal = resultSafe.getOrNull() ?: 0
                    }
                }
                // Level 0 turns the header and close images gray, and a positive level shows
                // previewAnim; a negative level sets neither flag.
                hasLevel = level > 0
                isLevelZero = level == 0
                val treasureLength = collectorTreasure?.length ?: 0
                var distanceText: String? = null
                if (currentViewModel != null) {
                    scoreStr = NumberFormatUtils.formatNumber(score)
                    // Shortens the remaining distance by integer division and adds the suffix t,
                    // b, m or k. For example, 2,500,000 gives 2m, 1,500 gives 1k and 999 stays
                    // 999.
                    distanceText = if (distanceToNextLevel >= 1000000000000L) {
                        String.format(
                            Locale.US,
                            "%dt",
                            distanceToNextLevel / 1000000000000L
                        )
                    } else if (distanceToNextLevel >= 1000000000L) {
                        String.format(
                            Locale.US,
                            "%db",
                            distanceToNextLevel / 1000000000L
                        )
                    } else if (distanceToNextLevel >= 1000000L) {
                        String.format(
                            Locale.US,
                            "%dm",
                            distanceToNextLevel / 1000000L
                        )
                    } else if (distanceToNextLevel >= 1000L) {
                        String.format(Locale.US, "%dk", distanceToNextLevel / 1000L)
                    } else distanceToNextLevel.toString()
                }
                hasTreasure = treasureLength > 0
                nextLevelText = _nextLevelTv.resources.getString(
                    R.string.str_app_format_blind_box_gallery_to_next_level,
                    distanceText
                )
            }
            // Gift list group (bit 0x2). The list is applied to thumbnailRv near the end of the
            // pass.
            if ((dirtyFlags and 0x302L) != 0L) {
                val allGiftsFlow = currentViewModel?.giftsFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, allGiftsFlow)
                gifts = allGiftsFlow?.value
            }
            // Maps receiveStatus from the selected collection (bit 0x4). Status 1 enables the
            // button in full color. Status 2 shows the received text and color with no background
            // drawable, on a gray, disabled button. Any other value, including null read as 0,
            // shows the receive text on a gray, disabled button.
            val collectionFlags = dirtyFlags and 0x304L
            if (collectionFlags != 0L) {
                val collectionStateFlow = currentViewModel?.collectionStateFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, collectionStateFlow)
                collection = collectionStateFlow?.value
                val receiveStatus = collection?.receiveStatus ?: 0
                awardGray = receiveStatus != 1
                val isReceived = receiveStatus == 2
                canReceive = receiveStatus == 1
                if (collectionFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isReceived) 141312L else 70656L)
                }
                receiveText = emptyTv.resources.getString(
                    if (isReceived) R.string.str_app_received else
                        R.string.str_app_receive
                )
                receiveTextColor = ViewDataBinding.getColorFromResource(
                    emptyTv,
                    if (isReceived) R.color.c_FFCAC2FF else android.R.color.white
                )
                receiveBgDrawable = if (isReceived) {
                    null
                } else {
                    AppCompatResources.getDrawable(
                        coverIv.context,
                        R.drawable.bg_user_blind_box_gallery_award_normal
                    )
                }
            }
            // Subtitle group (bit 0x8): shows the value of collectTextFlow in countTv, cast to
            // text.
            if ((dirtyFlags and 0x308L) != 0L) {
                val collectTextFlow = currentViewModel?.collectTextFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, collectTextFlow)
                boxNameText = collectTextFlow?.value as CharSequence?
            }
            // Title group (bit 0x10): reads selectedFilterFlow as a String for titleTv.
            if ((dirtyFlags and 0x310L) != 0L) {
                val titleFlow = currentViewModel?.selectedFilterFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, titleFlow)
                titleText = titleFlow?.value as String?
            }
            // Visible collections (bit 0x20) are passed to itemRv later in the pass, only when
            // both the model and the list are present.
            if ((dirtyFlags and 0x320L) != 0L) {
                val visibleFlow = currentViewModel?.visibleCollectionsFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, visibleFlow)
                collectionsVisible = visibleFlow?.value
            }
            // Counts the collections with isCollected set and formats that count into the
            // collected-count string; for example, 3 collected out of 10 passes "3".
            if ((dirtyFlags and 0x340L) != 0L) {
                val collectionListFlow = currentViewModel?.collectionListFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, collectionListFlow)
                val collections = collectionListFlow?.value
                var count = 0
                if (currentViewModel != null) {
                    count = collections!!.count { it.isCollected }
                }
                val countText = "" + count
                collectCountText = priceTv.resources.getString(
                    R.string.str_app_format_user_blind_box_gallery_collect,
                    countText
                )
            }
            // Loading flag (bit 0x80). A null value unboxes to false.
            if ((dirtyFlags and 0x380L) != 0L) {
                val loadingFlow = currentViewModel?.loadingStateFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, loadingFlow)
                loading = ViewDataBinding.safeUnbox(loadingFlow?.value)
            }
        }
        // The selected state of backIv follows the loading flag.
        if ((dirtyFlags and 0x380L) != 0L) {
            backIv.setSelected(loading)
        }
        // One-time setup during a full rebind: attaches the click listeners with a 0 ms throttle,
        // turns off item animators on the three lists, sets the selected state on several text
        // views and applies the top inset margin to divider.
        if ((dirtyFlags and 0x200L) != 0L) {
            badgeIv.setRoundedOutlineRadius(300)
            emptyTv.setSelected(true)
            emptyTv.setThrottledClickListener(0L, _receiveClickListener)
            shareIv.setThrottledClickListener(0L, _descClickListener)
            itemRv.disableItemAnimator()
            thumbnailRv.disableItemAnimator()
            rarityTv.setSelected(true)
            _nextLevelTv.setSelected(true)
            _nextLevelTv.setThrottledClickListener(0L, _levelUrlClickListener)
            _checkItemLayout.setThrottledClickListener(0L, _checkItemClickListener)
            _awardRv.disableItemAnimator()
            _arrowTv.setThrottledClickListener(0L, _giftClickListener)
            _treasureIv.setThrottledClickListener(0L, _treasureClickListener)
            _userGalleryTv.setThrottledClickListener(0L, _userGalleryClickListener)
            statusTv.setSelected(true)
            divider.toggleTopInsetMargin(true)
        }
        // Writes the collector values. The header image load also gets hasLevel as its flag, and
        // progressBar receives the truncated progress value.
        if ((dirtyFlags and 0x301L) != 0L) {
            badgeIv.loadImage(avatarUrl, false)
            headerIv.setGrayscale(isLevelZero)
            headerIv.loadImage(collectorBackground, hasLevel)
            TextViewBindingAdapter.setText(nameTv, scoreStr)
            closeIv.setGrayscale(isLevelZero)
            closeIv.loadImage(collectorImage, false)
            previewAnim.setVisible(hasLevel)
            TextViewBindingAdapter.setText(rarityTv, collectorName)
            TextViewBindingAdapter.setText(this._nextLevelTv, nextLevelText)
            _treasureIv.setVisible(hasTreasure)
            _treasureIv.loadImage(treasureImage, false)
            TextViewBindingAdapter.setText(statusTv, nickname)
            progressBar.setProgress(progressVal)
        }
        // emptyTv and coverIv show only on the current user's own page, and _userGalleryTv shows
        // on every other page.
        if ((dirtyFlags and 0x300L) != 0L) {
            emptyTv.setVisible(isSelf)
            coverIv.setVisible(isSelf)
            ViewBindingAdapter.setPaddingStart(previousIv, previousIvPaddingStart)
            ViewBindingAdapter.setPaddingEnd(previousIv, previousIvPaddingEnd)
            previousIv.setSizeFloat(null, previousIvHeight)
            ViewBindingAdapter.setPaddingStart(thumbnailRv, giftRvPaddingHorizontal)
            ViewBindingAdapter.setPaddingTop(thumbnailRv, giftRvPaddingTop)
            ViewBindingAdapter.setPaddingEnd(thumbnailRv, giftRvPaddingHorizontal)
            ViewBindingAdapter.setPaddingEnd(_awardRv, awardRvPaddingEnd)
            _awardRv.setSizeFloat(null, awardRvHeight)
            TextViewBindingAdapter.setDrawableEnd(_arrowTv, arrowDrawable)
            _userGalleryTv.setVisible(userGalleryVisible)
            // Mirroring uses View.setRotationY, which exists from API 11; on older versions the
            // rotation is skipped.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                val rotationFloat = mirrorRotation.toFloat()
                helpIv.setRotationY(rotationFloat)
                effectAnim.setRotationY(rotationFloat)
                nextIv.setRotationY(rotationFloat)
                previousIv.setRotationY(rotationFloat)
            }
        }
        // Updates the receive button state. The progress list in _awardRv is rebuilt through the
        // fragment's companion helper only when both the model and the collection are present.
        if ((dirtyFlags and 0x304L) != 0L) {
            emptyTv.setEnabled(canReceive)
            TextViewBindingAdapter.setText(emptyTv, receiveText)
            emptyTv.setTextColor(receiveTextColor)
            coverIv.setGrayscale(awardGray)
            ImageViewBindingAdapter.setImageDrawable(coverIv, receiveBgDrawable)
            if (currentViewModel != null && collection != null) with(UserPelnoVelGalleryFragment) { _awardRv.initUserPelnoVelGalleryProgressList(currentViewModel, collection!!) }
        }
        if ((dirtyFlags and 0x308L) != 0L) {
            TextViewBindingAdapter.setText(countTv, boxNameText)
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            if (currentViewModel != null && collectionsVisible != null) with(UserPelnoVelGalleryFragment) { itemRv.bindCollections(currentViewModel, collectionsVisible!!) }
        }
        if ((dirtyFlags and 0x340L) != 0L) {
            TextViewBindingAdapter.setText(priceTv, collectCountText)
        }
        // The gift grid is bound whenever the gift list or the model changes.
        if ((dirtyFlags and 0x302L) != 0L) {
            val recyclerView = thumbnailRv
            val vm = currentViewModel!!
            val dataList = gifts!!
            var adapter = recyclerView.adapter
            // The grid, divider and adapter are built only once, when the view holds no
            // PelbemexAdapter yet. Later rebinds reuse that adapter and only diff the new list into
            // it.
            if (adapter !is PelbemexAdapter) {
                // four columns scaled from the 80dp x (156dp + 8dp) design cell to the screen width
                val spacing = recyclerView.context.resources.getDimensionPixelSize(R.dimen.dp8)
                val designWidth = recyclerView.context.resources.getDimensionPixelSize(R.dimen.dp80)
                val horizontalPadding = recyclerView.context.resources.getDimensionPixelSize(R.dimen.dp16) * 2
                val coverHeight = recyclerView.context.resources.getDimensionPixelSize(R.dimen.dp156)
                val designHeight = recyclerView.context.resources.getDimensionPixelSize(R.dimen.dp8) + coverHeight
                // Example at 3x density (dp8 = 24, dp16 = 48, dp80 = 240, dp156 = 468 px) on a
                // 1080 px screen: cellWidth = (1080 - 96 - 72) / 4 = 228, cellHeight = 228 * 492 /
                // 240 = 467 after integer division, and cellScale = 0.95.
                val cellWidth = (ScreenUtils.getScreenWidth() - horizontalPadding - spacing * 3) / 4
                val cellHeight = cellWidth * designHeight / designWidth
                val cellScale = cellWidth.toFloat() / designWidth
                val itemSize = GlmSize(4, Size(designWidth, designHeight), Size(cellWidth, cellHeight), cellScale)
                recyclerView.setLayoutManager(GridLayoutManager(recyclerView.context, 4))
                val context = recyclerView.context
                val dividerBuilder = DividerBuilder(context)
                dividerBuilder.asSpace()
                // The gap between cells shrinks with the cells; in the example above, 24 px times
                // 0.95 becomes 22 px after truncation.
                dividerBuilder.size((spacing * cellScale).toInt())
                dividerBuilder.build().addTo(recyclerView)
                // The binder gets the model and cell size once, when the adapter is created; later
                // passes register no new binder.
                val giftAdapter: MultiTypeAdapter = PelbemexAdapter()
                giftAdapter.register(UserPelnoVelGift::class.java, UserPelnoVelGiftBinder(vm, itemSize))
                recyclerView.setAdapter(giftAdapter)
                adapter = giftAdapter
            }
            (adapter as MultiTypeAdapter).submitListWithDiff(dataList)
        }
        // Title group result goes to titleTv.
        if ((dirtyFlags and 0x310L) != 0L) {
            TextViewBindingAdapter.setText(titleTv, titleText)
        }
    }

    /**
     * Maps gallery_gift_title to slot 29, so mapBindings finds that view by its id; that slot
     * becomes one of the base class's views.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.gallery_gift_title, 29)
        }
    }

    /**
     * Each handler for local ids 0 to 6 accepts only fieldId 0, the whole-value change a flow
     * registration reports. It sets its own bit (0x1 through 0x40 in id order) and returns true so
     * a rebind follows.
     */
    fun onCollectorChanged(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        // Uses the same lock as the take-and-clear in executeBindings, so the bit is not lost
        // while a pass is running.
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 0x1L
        }
        return true
    }

    /**
     * Bit 0x2 rebinds the thumbnailRv grid.
     */
    fun onGiftListChanged(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 0x2L
        }
        return true
    }

    /**
     * Bit 0x4 reruns the receive button and award list group.
     */
    fun onSelectedBoxChanged(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Bit 0x8 refreshes countTv.
     */
    fun onSubtitleChanged(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 0x8L
        }
        return true
    }

    /**
     * Bit 0x10 refreshes titleTv.
     */
    fun onTitleChanged(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 0x10L
        }
        return true
    }

    /**
     * Bit 0x20 rebinds the collections in itemRv.
     */
    fun onItemsChanged(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 0x20L
        }
        return true
    }

    /**
     * Bit 0x40 recounts the collected items shown in priceTv.
     */
    fun onCollectedListChanged(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 0x40L
        }
        return true
    }

    /**
     * Routes a change from a registered flow by its local id; id 7, the loading flow, sets 0x80
     * inline. For unknown local ids or other field ids it returns false, leaves the pending bits
     * untouched and schedules no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onCollectorChanged(fieldId)
            1 -> return onGiftListChanged(fieldId)
            2 -> return onSelectedBoxChanged(fieldId)
            3 -> return onSubtitleChanged(fieldId)
            4 -> return onTitleChanged(fieldId)
            5 -> return onItemsChanged(fieldId)
            6 -> return onCollectedListChanged(fieldId)
            7 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this._dirtyFlags = this._dirtyFlags or 0x80L
                    }
                    return true
                }
            }
        }
        return false
    }
}
