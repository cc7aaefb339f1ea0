/*
 * Binds the profile center layout to a ProfileCenterNewViewModel. It scales the paddings and sizes
 * of the level badge, title and gallery list by the model's widthRatio, mirrors two images on
 * tablets, and fills the gallery RecyclerView from the model's itemsFlow. Setting the model, or a
 * new value arriving on the observed flow, ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and reruns only the
 * blocks the bits select. The adapter, snap helper and divider are created on the first pass that
 * has both a model and a list, and later passes only diff the list in, while arrow clicks come
 * back through onViewClick to the model.
 */
package com.pelbemex.module.mine.databinding

import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapters.setSizeFloat
import app.adapters.setThrottledClickListener
import app.adapters.setVisible
import com.pelbemex.base.utils.snap.GravitySnapHelper
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.center.ProfileCenterNewViewModel
import com.pelbemex.module.mine.gift.pelnovel.ProfilePelnoVelGalleryBinder
import com.pelbemex.module.mine.generated.callback.OnClickListener
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.rv.adapter.submitListWithDiff
import com.pelbemex.service.entity.app.UserPelnoVelCollection
import com.drakeet.multitype.MultiTypeAdapter
import com.fondesa.recyclerviewdivider.DividerBuilder
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout
import kotlinx.coroutines.flow.StateFlow
import net.lucode.hackware.magicindicator.MagicIndicator
import com.blankj.utilcode.util.SizeUtils
import com.opensource.svgaplayer.SVGAImageView

/**
 * Binding for the profile center fragment. It observes one field, the items StateFlow, and holds
 * 66 views: indexes 0–7 take bound values and indexes 8–65 are only exposed as fields.
 */
class FragmentProfileCenterBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : FragmentProfileCenterBinding(
    component,
    view,
    1,
    bindings[44] as ConstraintLayout?,
    bindings[40] as ConstraintLayout?,
    bindings[42] as TextView?,
    bindings[50] as View?,
    bindings[48] as MagicIndicator?,
    bindings[43] as ImageView?,
    bindings[41] as ConstraintLayout?,
    bindings[45] as ViewFlipper?,
    bindings[49] as ViewPager2?,
    bindings[4] as AppCompatImageView?,
    bindings[5] as AppCompatImageView?,
    bindings[33] as ImageView?,
    bindings[46] as TextView?,
    bindings[47] as RecyclerView?,
    bindings[34] as ImageView?,
    bindings[35] as TextView?,
    bindings[15] as View?,
    bindings[11] as TextView?,
    bindings[17] as ImageView?,
    bindings[13] as ConstraintLayout?,
    bindings[21] as View?,
    bindings[20] as TextView?,
    bindings[16] as ImageView?,
    bindings[14] as ImageView?,
    bindings[23] as TextView?,
    bindings[18] as TextView?,
    bindings[22] as ImageView?,
    bindings[19] as ImageView?,
    bindings[8] as LinearLayoutCompat?,
    bindings[10] as TextView?,
    bindings[12] as ImageView?,
    bindings[9] as QMUIAlphaConstraintLayout?,
    bindings[28] as ConstraintLayout?,
    bindings[37] as View?,
    bindings[31] as ImageView?,
    bindings[36] as TextView?,
    bindings[30] as ImageView?,
    bindings[29] as ImageView?,
    bindings[39] as TextView?,
    bindings[32] as TextView?,
    bindings[38] as ImageView?,
    bindings[24] as LinearLayoutCompat?,
    bindings[26] as TextView?,
    bindings[27] as ImageView?,
    bindings[25] as QMUIAlphaConstraintLayout?,
    bindings[51] as ImageView?,
    bindings[52] as ImageView?,
    bindings[53] as ImageView?,
    bindings[54] as SVGAImageView?,
    bindings[55] as TextView?,
    bindings[56] as TextView?,
    bindings[57] as TextView?,
    bindings[58] as View?,
    bindings[59] as View?,
    bindings[60] as TextView?,
    bindings[61] as TextView?,
    bindings[62] as android.widget.FrameLayout?,
    bindings[63] as com.pelbemex.base.widget.FamilyNameplateView?,
    bindings[64] as ImageView?,
    bindings[65] as SVGAImageView?,
), OnClickListener.ViewClickHandler {

    // Bit 1: items flow changed, bit 2: view model changed, bit 4: full rebind
    @JvmField
    var dirtyFlags = -1L

    // These five fields are assigned from bindings slots 1, 2, 3, 6 and 7 in init. The other bound
    // views, slots 4 and 5, arrive through the superclass constructor call.
    @JvmField
    val familyRootLayout: QMUIAlphaConstraintLayout

    @JvmField
    val toggleArrowImage: ImageView

    @JvmField
    val cpContainer: ConstraintLayout

    @JvmField
    val titleText: AppCompatTextView

    // The gallery list. Its adapter is created lazily in executeBindings, and its padding and
    // height follow widthRatio.
    @JvmField
    val guardiansRecycler: RecyclerView

    // Built in init with id 1. It forwards arrow clicks to onViewClick.
    @JvmField
    val clickListener: OnClickListener

    // mapBindings fills all 66 slots; indexes 8–65 are resolved through sViewsWithIds.
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 66, null, sViewsWithIds))

    // Each bound view's tag is cleared so the layout's binding markers do not stay on the views.
    // setRootTag links the root view to this binding. invalidateAll comes last, so the first full
    // pass is queued only after every field is assigned.
    init {
        avatarImage.tag = null
        levelBadgeImage.tag = null
        (bindings[0] as NestedScrollView).tag = null
        familyRootLayout = bindings[1] as QMUIAlphaConstraintLayout
        familyRootLayout.tag = null
        toggleArrowImage = bindings[2] as ImageView
        toggleArrowImage.tag = null
        cpContainer = bindings[3] as ConstraintLayout
        cpContainer.tag = null
        titleText = bindings[6] as AppCompatTextView
        titleText.tag = null
        guardiansRecycler = bindings[7] as RecyclerView
        guardiansRecycler.tag = null
        setRootTag(view)
        clickListener = OnClickListener(this, 1)
        invalidateAll()
    }

    // Only observable slot 0 is tracked, which is the items flow registered in executeBindings,
    // and only with fieldId 0. A report for any other slot or field id returns false and marks
    // nothing, so no rebind follows.
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        localFieldObj as StateFlow<*>?
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    // Variable id 18 is the view model. Returning false for other ids tells the caller this layout
    // has no such variable.
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (18 == variableId) {
            setViewModel(value as ProfileCenterNewViewModel?)
            return true
        }
        return false
    }

    // The model is stored before bit 2 is set, so the pass that requestRebind schedules reads the
    // new model. notifyPropertyChanged(18) tells observers of this binding that the variable
    // changed.
    override fun setViewModel(viewModel: ProfileCenterNewViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Flags are read and cleared in one locked step. A change that arrives while this pass
        // runs sets new bits and leads to another pass instead of being lost.
        var sharedFlags = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0x0L
            flags
        }
        val model = mViewModel
        // These defaults stand when the model is null: widthRatio stays 0, so every size and
        // padding is 0, there is no rotation or list, and hasCollections stays false.
        var titlePaddingHorizontal = 0.0f
        var badgePaddingEnd = 0.0f
        var gallerySize = 0.0f
        var galleryPaddingTop = 0.0f
        var titlePaddingTop = 0.0f
        var badgePaddingTop = 0.0f
        var galleryPaddingHorizontal = 0.0f
        var badgeSize = 0.0f
        var rotation = 0
        var pelnoVelList: List<UserPelnoVelCollection>? = null
        var hasCollections = false
        var collectText: String? = null
        // Bits 1, 2 or 4 (mask 0x7) mean the list or the model may have changed, so the flow is
        // re-read. The inner 0x6 check limits the dimension work to model changes and full
        // rebinds, because a new list value alone changes no size.
        if ((sharedFlags and 0x7L) != 0L) {
            if ((sharedFlags and 0x6L) != 0L) {
                var isTablet = false
                var widthRatio = 0.0f
                if (model != null) {
                    isTablet = model.isTablet
                    widthRatio = model.widthRatio
                }
                sharedFlags = sharedFlags or if (isTablet) 0x10L else 0x8L
                rotation = if (isTablet) 180 else 0
                // Each value is a dimension resource in pixels times widthRatio. For example, a
                // resource of 32 px with widthRatio 0.5 gives 16 px.
                titlePaddingHorizontal = titleText.resources.getDimension(DimenRes2.dp16) * widthRatio
                badgePaddingEnd = levelBadgeImage.resources.getDimension(DimenRes2.dp16) * widthRatio
                gallerySize = guardiansRecycler.resources.getDimension(DimenRes2.dp105) * widthRatio
                galleryPaddingTop = guardiansRecycler.resources.getDimension(DimenRes2.dp4) * widthRatio
                titlePaddingTop = titleText.resources.getDimension(DimenRes2.dp12) * widthRatio
                badgePaddingTop = levelBadgeImage.resources.getDimension(DimenRes2.dp8) * widthRatio
                badgeSize = levelBadgeImage.resources.getDimension(DimenRes2.dp32) * widthRatio
                galleryPaddingHorizontal = guardiansRecycler.resources.getDimension(DimenRes2.dp8) * widthRatio
            }
            val itemsFlow = model?.itemsFlow
            // Moves the slot 0 observer onto the current model's flow, or onto null when there is
            // no model. As a result, onFieldChange reports changes for the flow of the model now
            // bound.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemsFlow)
            pelnoVelList = itemsFlow?.value
            var collectedCount = 0
            if (model != null) {
                // Counts the items flagged isCollected. With 5 items of which 3 are collected,
                // collectedCount is 3 and countText becomes "3".
                collectedCount = pelnoVelList!!.count { it.isCollected }
            }
            val itemCount = pelnoVelList?.size ?: 0
            val countText = "" + collectedCount
            // hasCollections depends on the total item count, not the collected count. A list with
            // items but none collected still shows the containers.
            hasCollections = itemCount > 0
            // Only the collected count is passed into the format resource; the total item count is
            // not shown in the title.
            collectText = titleText.resources.getString(
                StringRes2.str_app_format_user_blind_box_gallery_collect,
                countText
            )
        }
        // Uses the same 0x6 mask as the computation above. Values left at zero when only the list
        // changed are therefore never applied to the views.
        if ((sharedFlags and 0x6L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // When the model reports a tablet, 180 mirrors the avatar and the arrow around
                // their vertical axis; 0 restores them.
                val rotationY = rotation.toFloat()
                avatarImage.rotationY = rotationY
                toggleArrowImage.rotationY = rotationY
            }
            ViewBindingAdapter.setPaddingTop(levelBadgeImage, badgePaddingTop)
            ViewBindingAdapter.setPaddingEnd(levelBadgeImage, badgePaddingEnd)
            levelBadgeImage.setSizeFloat(null, badgeSize)
            ViewBindingAdapter.setPaddingStart(titleText, titlePaddingHorizontal)
            ViewBindingAdapter.setPaddingTop(titleText, titlePaddingTop)
            ViewBindingAdapter.setPaddingEnd(titleText, titlePaddingHorizontal)
            ViewBindingAdapter.setPaddingStart(guardiansRecycler, galleryPaddingHorizontal)
            ViewBindingAdapter.setPaddingTop(guardiansRecycler, galleryPaddingTop)
            ViewBindingAdapter.setPaddingEnd(guardiansRecycler, galleryPaddingHorizontal)
            guardiansRecycler.setSizeFloat(null, gallerySize)
        }
        if ((sharedFlags and 0x7L) != 0L) {
            // Both containers follow hasCollections, so they show only for a non-empty list.
            familyRootLayout.setVisible(hasCollections)
            cpContainer.setVisible(hasCollections)
            TextViewBindingAdapter.setText(titleText, collectText)
            val recyclerView = guardiansRecycler
            val vm = model
            val dataList = pelnoVelList
            var adapter = recyclerView.adapter
            // The gallery adapter, snap helper and divider are set up once per RecyclerView
            if (vm != null && dataList != null && adapter !is PelbemexAdapter) {
                // The binder receives the model of this first setup pass and keeps it, even if a
                // different model is set later.
                val pelbemexAdapter = PelbemexAdapter()
                adapter = pelbemexAdapter
                pelbemexAdapter.register(UserPelnoVelCollection::class.java, ProfilePelnoVelGalleryBinder(vm))
                GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(recyclerView)
                val dividerBuilder = DividerBuilder(recyclerView.context)
                dividerBuilder.asSpace()
                // The spacing is 4 dp in pixels, scaled by widthRatio and truncated. For example,
                // 8 px with widthRatio 0.75 gives 6 px, and showLastDivider also adds that space
                // after the last item.
                val spacePx = SizeUtils.dp2px(4f).toFloat()
                dividerBuilder.size((vm.widthRatio * spacePx).toInt())
                dividerBuilder.showLastDivider()
                dividerBuilder.build().addTo(recyclerView)
                // The adapter is attached after the snap helper and the divider, so later passes
                // find a PelbemexAdapter and skip this setup.
                recyclerView.adapter = adapter
            }
            // Every pass that reaches here with a model and a list diffs the list into the adapter.
            if (vm != null && dataList != null) (adapter as MultiTypeAdapter).submitListWithDiff(dataList)
        }
        // The click listener does not depend on data, so it is attached only on a full rebind (bit
        // 4), the bit that invalidateAll sets. A 0 ms throttle is passed.
        if ((sharedFlags and 0x4L) != 0L) {
            toggleArrowImage.setThrottledClickListener(0L, clickListener)
        }
    }

    // Any set bit counts as pending, including the -1 start value.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        return false
    }

    // Assigns rather than ORs, so earlier bits are replaced by the full-rebind bit. Bit 4 falls
    // inside both the 0x7 and 0x6 masks, so every block still reruns.
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    // Ignores the position and the view, and does nothing when no model is bound.
    override fun onViewClick(adapterPosition: Int, v: View) {
        mViewModel?.openPelnoVelGallery(null)
    }

    // Maps layout view ids to bindings slots 8–65 for mapBindings. Each index must match the slot
    // cast to that view's type in the superclass constructor call, or that cast fails.
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(MineViewIds.profileAgencyRoot, 8)
            sViewsWithIds.put(MineViewIds.profileAgencyTitleRoot, 9)
            sViewsWithIds.put(MineViewIds.profileAgencyTitle, 10)
            sViewsWithIds.put(MineViewIds.profileAgencyApplyTv, 11)
            sViewsWithIds.put(MineViewIds.profileAgencyTitleCenter, 12)
            sViewsWithIds.put(MineViewIds.profileAgencyContainer, 13)
            sViewsWithIds.put(MineViewIds.profileAgencyLvBgIv, 14)
            sViewsWithIds.put(MineViewIds.marginView, 15)
            sViewsWithIds.put(MineViewIds.profileAgencyLogoIv, 16)
            sViewsWithIds.put(MineViewIds.profileAgencyBorderIv, 17)
            sViewsWithIds.put(MineViewIds.profileAgencyNameTv, 18)
            sViewsWithIds.put(MineViewIds.profileAgencyOwnerIv, 19)
            sViewsWithIds.put(MineViewIds.profileAgencyIdTv, 20)
            sViewsWithIds.put(MineViewIds.profileAgencyDividerVi, 21)
            sViewsWithIds.put(MineViewIds.profileAgencyOnlineIv, 22)
            sViewsWithIds.put(MineViewIds.profileAgencyMemberTv, 23)
            sViewsWithIds.put(MineViewIds.profileFamilyRoot, 24)
            sViewsWithIds.put(MineViewIds.profileFamilyTitleRoot, 25)
            sViewsWithIds.put(MineViewIds.profileFamilyTitle, 26)
            sViewsWithIds.put(MineViewIds.profileFamilyTitleCenter, 27)
            sViewsWithIds.put(MineViewIds.profileFamilyContainer, 28)
            sViewsWithIds.put(MineViewIds.profileFamilyLvBgIv, 29)
            sViewsWithIds.put(MineViewIds.profileFamilyLogoIv, 30)
            sViewsWithIds.put(MineViewIds.profileFamilyFrameBg, 31)
            sViewsWithIds.put(MineViewIds.profileFamilyNameTv, 32)
            sViewsWithIds.put(MineViewIds.familyNameImg, 33)
            sViewsWithIds.put(MineViewIds.itemFamilyLvImg, 34)
            sViewsWithIds.put(MineViewIds.itemFamilyLvTv, 35)
            sViewsWithIds.put(MineViewIds.profileFamilyIdTv, 36)
            sViewsWithIds.put(MineViewIds.profileFamilyDividerVi, 37)
            sViewsWithIds.put(MineViewIds.profileFamilyOnlineIv, 38)
            sViewsWithIds.put(MineViewIds.profileFamilyMemberTv, 39)
            sViewsWithIds.put(MineViewIds.ac_profile_center_cp_container, 40)
            sViewsWithIds.put(MineViewIds.acProfileCenterRelationshipTitleRoot, 41)
            sViewsWithIds.put(MineViewIds.ac_profile_center_cp_title_tv, 42)
            sViewsWithIds.put(MineViewIds.acProfileCenterRelationshipArrowIv, 43)
            sViewsWithIds.put(MineViewIds.ac_profile_center_cp_cl, 44)
            sViewsWithIds.put(MineViewIds.acProfileCenterRelationshipTypeFlipper, 45)
            sViewsWithIds.put(MineViewIds.guardiansNameTv, 46)
            sViewsWithIds.put(MineViewIds.guardiansRv, 47)
            sViewsWithIds.put(MineViewIds.acProfileCenterIndicator, 48)
            sViewsWithIds.put(MineViewIds.acProfileCenterVp2, 49)
            sViewsWithIds.put(MineViewIds.ac_profile_center_holder_vi, 50)
            sViewsWithIds.put(MineViewIds.ac_profile_center_cp_bg_iv, 51)
            sViewsWithIds.put(MineViewIds.ac_profile_center_cp_avatar1_iv, 52)
            sViewsWithIds.put(MineViewIds.ac_profile_center_cp_avatar2_iv, 53)
            sViewsWithIds.put(MineViewIds.ac_profile_center_cp_siv, 54)
            sViewsWithIds.put(MineViewIds.ac_profile_center_cp_days_tv, 55)
            sViewsWithIds.put(MineViewIds.ac_profile_center_cp_name1_tv, 56)
            sViewsWithIds.put(MineViewIds.ac_profile_center_cp_name2_tv, 57)
            sViewsWithIds.put(MineViewIds.ac_profile_center_cp_progress_bg, 58)
            sViewsWithIds.put(MineViewIds.ac_profile_center_cp_progress, 59)
            sViewsWithIds.put(MineViewIds.ac_profile_center_cp_score_tv, 60)
            sViewsWithIds.put(MineViewIds.ac_profile_center_cp_level_tv, 61)
            sViewsWithIds.put(MineViewIds.ac_profile_center_info_container, 62)
            sViewsWithIds.put(MineViewIds.profileFamilyNameplate, 63)
            sViewsWithIds.put(MineViewIds.profileFamilyRoleIv, 64)
            sViewsWithIds.put(MineViewIds.animView, 65)
        }
    }
}
