/*
 * Binds a gift bottom sheet layout to a BottomSheetGiftBuilder, resizing its views by the
 * builder's scale and choosing the title's arrow icon. Three dirty bits in mDirtyFlags drive the
 * work. bindBuilder sets 0x2, an emission of the builder's scale StateFlow reaches onFieldChange
 * and sets 0x1, and invalidateAll sets 0x4. Each of these then asks for a rebind, and
 * executeBindings snapshots and clears the bits before choosing which of its three apply blocks
 * run. Every method here reads and writes mDirtyFlags inside synchronized(this), so bits set from
 * another thread during a pass are kept for the next pass.
 */
package com.pelbemex.module.group.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.adapters.ViewUtilsKt;
import com.pelbemex.module.group.GroupDimens;
import com.pelbemex.module.group.GroupDrawables;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.dialog.BottomSheetGiftBuilder;

import kotlinx.coroutines.flow.StateFlow;

public class BottomSheetGiftLayoutBindingImpl extends BottomSheetGiftLayoutBinding  {

    /**
     * Maps view ids to slots in the bindings array. Slots 13 to 43 are views reached only by id;
     * slots 0 to 12 are the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings fills, and the private constructor reads
        // views back from those same indices. Changing a slot here means changing the matching
        // cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GroupViewIds.banner_container, 13);
        sViewsWithIds.put(GroupViewIds.giftImageIV, 14);
        sViewsWithIds.put(GroupViewIds.luck_number_container, 15);
        sViewsWithIds.put(GroupViewIds.luck_banner_number_bg, 16);
        sViewsWithIds.put(GroupViewIds.luck_coin_left, 17);
        sViewsWithIds.put(GroupViewIds.luck_coin_right, 18);
        sViewsWithIds.put(GroupViewIds.luck_number_view, 19);
        sViewsWithIds.put(GroupViewIds.blind_box_container, 20);
        sViewsWithIds.put(GroupViewIds.blind_box_bg, 21);
        sViewsWithIds.put(GroupViewIds.blind_box_click_container, 22);
        sViewsWithIds.put(GroupViewIds.blind_box_svga, 23);
        sViewsWithIds.put(GroupViewIds.gift_container, 24);
        sViewsWithIds.put(GroupViewIds.blurView, 25);
        sViewsWithIds.put(GroupViewIds.gift_root_container, 26);
        sViewsWithIds.put(GroupViewIds.gift_target_container, 27);
        sViewsWithIds.put(GroupViewIds.giftAllIb, 28);
        sViewsWithIds.put(GroupViewIds.giftAllMicTV, 29);
        sViewsWithIds.put(GroupViewIds.giftAllRoomIb, 30);
        sViewsWithIds.put(GroupViewIds.giftAllRoomTV, 31);
        sViewsWithIds.put(GroupViewIds.giftView, 32);
        sViewsWithIds.put(GroupViewIds.giftSeatUsers, 33);
        sViewsWithIds.put(GroupViewIds.categorys, 34);
        sViewsWithIds.put(GroupViewIds.balance_vp, 35);
        sViewsWithIds.put(GroupViewIds.giftSendWithCountRoot, 36);
        sViewsWithIds.put(GroupViewIds.giftCountLL, 37);
        sViewsWithIds.put(GroupViewIds.giftCountTv, 38);
        sViewsWithIds.put(GroupViewIds.giftCountArrowIv, 39);
        sViewsWithIds.put(GroupViewIds.bottom_sheet_gift_count_rv, 40);
        sViewsWithIds.put(GroupViewIds.giftCoinIv, 41);
        sViewsWithIds.put(GroupViewIds.giftCoinRootLL, 42);
        sViewsWithIds.put(GroupViewIds.giftCoinTv, 43);
    }
    /**
     * This field is not passed to the base constructor. It is read from slot 5 after super
     * returns, and executeBindings sets its end padding and end drawable.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dialogTitleTv;

    /**
     * 44 must stay one above the highest slot used here (43), or mapBindings has no room for it.
     */
    public BottomSheetGiftLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array with each tagged or
        // listed view at its slot. The private constructor then takes the views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private BottomSheetGiftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, which executeBindings
        // ties to the builder's scale flow. The casts follow the base constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 1
            , (com.zhpan.bannerview.BannerViewPager) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[23]
            , (eightbitlab.com.blurview.BlurView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.pelbemex.module.group.dialog.gift.GiftContainerLayout) bindings[34]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[14]
            , (com.pelbemex.base.widget.CustomInterceptTouchInvokeConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.pelbemex.module.group.widget.LuckNumberView) bindings[19]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            );
        // These are the tagged views in slots 0 to 12. mapBindings used their tags to place them,
        // and the tags are cleared once the fields hold the views.
        this.imageC.setTag(null);
        this.imageG.setTag(null);
        this.viewH.setTag(null);
        this.textI.setTag(null);
        this.viewJ.setTag(null);
        this.textK.setTag(null);
        this.recyclerL.setTag(null);
        this.viewM.setTag(null);
        this.textQ.setTag(null);
        this.layoutS.setTag(null);
        this.layoutU.setTag(null);
        this.interceptLayout.setTag(null);
        this.dialogTitleTv = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.dialogTitleTv.setTag(null);
        // Ties the root view to this binding object so the binding can be found again from its
        // root.
        setRootTag(root);
        // Leaves 0x4 pending, so the first executeBindings runs every apply block, including the
        // outline and selection setup.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so earlier pending bits are dropped.
                // Because 0x4 lies inside both the 0x7 and 0x6 masks, every block still runs and
                // nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set, including the all-ones starting value that
            // holds before the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same id that bindBuilder passes to notifyPropertyChanged. Any other id leaves
        // state untouched and returns false.
        if (18 == variableId) {
            bindBuilder((com.pelbemex.module.group.dialog.BottomSheetGiftBuilder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void bindBuilder(@Nullable com.pelbemex.module.group.dialog.BottomSheetGiftBuilder Builder) {
        // Set before taking the lock. executeBindings reads builder after clearing the flags, so
        // it sees the newest builder.
        this.builder = Builder;
        synchronized(this) {
            // Bit 0x2 lies in both the 0x7 and 0x6 masks, so the next pass recomputes every scaled
            // size and reloads the arrow drawable.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 18, then schedules a pass. A null builder is accepted and
        // later binds as scale 0 with the end arrow.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field: the scale flow registered in executeBindings.
        // Any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBuilderScale((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBuilderScale(StateFlow builderScale, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change. Other ids report no change and set no
        // bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen under one lock. A bit set by another thread during
        // this pass lands in the emptied field and triggers a later pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BottomSheetGiftBuilder builder = this.builder;
        float imageCHeight;
        float viewMHeight;
        float textKPaddingTop;
        float titlePaddingEnd;
        float viewHHeight;
        Drawable arrowDrawable;
        float textKPaddingHorizontal;
        float imageCWidth;
        float imageGSize;
        float recyclerLHeight;
        float textKPaddingBottom;
        float viewJWidth;
        float viewJHeight;
        float viewHWidth;
        float viewMWidth;
        float recyclerLPaddingEnd;
        float imageCPaddingBottom;
        // Any of the three bits (scale 0x1, builder 0x2, invalidation 0x4) recomputes every scaled
        // value, since all of them depend on the same scale factor.
        if ((dirtyFlags & 0x7L) != 0L) {
            // builderDirty is nonzero only for a new builder or a full invalidation. A scale
            // emission alone leaves arrowDrawable null, and the 0x6 block below then skips
            // applying it.
            long builderDirty = dirtyFlags & 0x6L;
            if (builderDirty != 0L) {
                boolean arrowStart;
                if (builder != null) {
                    arrowStart = builder.showArrowStart;
                } else {
                    arrowStart = false;
                }
                if (builderDirty != 0L) {
                    dirtyFlags |= arrowStart ? 0x10L : 0x8L;
                }
                // For example, showArrowStart true gives the start icon, while false or a null
                // builder gives the end icon. The drawable is loaded with the title view's
                // context.
                arrowDrawable = AppCompatResources.getDrawable(dialogTitleTv.getContext(),
                        arrowStart ? GroupDrawables.icon_bling_box_arrow_start : GroupDrawables.icon_bling_box_arrow_end);
            } else {
                arrowDrawable = null;
            }
            StateFlow scaleFlow;
            if (builder != null) {
                scaleFlow = builder.scale;
            } else {
                scaleFlow = null;
            }
            // Points observed field 0 at the current builder's scale flow, so a later emission
            // calls onFieldChange with local id 0. A null flow leaves nothing observed in that
            // slot.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, scaleFlow);
            // Every dimension below is multiplied by the builder's current scale factor
            float scale = ViewDataBinding.safeUnbox(scaleFlow != null ? (Float) scaleFlow.getValue() : null);
            // safeUnbox turns a null flow or a null value into 0, so with no builder every size
            // and padding below becomes 0.
            Resources viewMResources = viewM.getResources();
            int dp144 = GroupDimens.dp144;
            // Each value is getDimension in pixels times scale. For example, if the dimension
            // resolves to 288 px and scale is 1.5, the width becomes 432 px.
            viewMWidth = viewMResources.getDimension(dp144) * scale;
            recyclerLHeight = recyclerL.getResources().getDimension(GroupDimens.dp60) * scale;
            imageCWidth = imageC.getResources().getDimension(GroupDimens.dp120) * scale;
            viewHWidth = viewH.getResources().getDimension(GroupDimens.dp5) * scale;
            textKPaddingHorizontal = textK.getResources().getDimension(GroupDimens.dp30) * scale;
            Resources viewJResources = viewJ.getResources();
            int dp22 = GroupDimens.dp22;
            viewJHeight = viewJResources.getDimension(dp22) * scale;
            Resources viewJResources1 = viewJ.getResources();
            int dp6 = GroupDimens.dp6;
            viewJWidth = viewJResources1.getDimension(dp6) * scale;
            // The dp22 dimension is reused for textK's bottom padding, viewJ's height and the
            // title's end padding.
            textKPaddingBottom = textK.getResources().getDimension(dp22) * scale;
            imageCPaddingBottom = imageC.getResources().getDimension(GroupDimens.dp12) * scale;
            textKPaddingTop = textK.getResources().getDimension(GroupDimens.dp10) * scale;
            imageCHeight = imageC.getResources().getDimension(GroupDimens.dp48) * scale;
            // imageG uses one value for both width and height, so it stays square at any scale.
            imageGSize = imageG.getResources().getDimension(dp144) * scale;
            viewHHeight = viewH.getResources().getDimension(dp6) * scale;
            viewMHeight = viewM.getResources().getDimension(GroupDimens.dp76) * scale;
            recyclerLPaddingEnd = recyclerL.getResources().getDimension(GroupDimens.dp18) * scale;
            titlePaddingEnd = dialogTitleTv.getResources().getDimension(dp22) * scale;
        } else {
            // This branch is reached only when no bit in 0x7 is set. Its zeros are never applied,
            // because every apply block below is gated on bits inside 0x7.
            recyclerLPaddingEnd = 0.0F;
            imageCPaddingBottom = 0.0F;
            titlePaddingEnd = 0.0F;
            recyclerLHeight = 0.0F;
            textKPaddingTop = 0.0F;
            imageGSize = 0.0F;
            imageCWidth = 0.0F;
            viewHWidth = 0.0F;
            textKPaddingHorizontal = 0.0F;
            viewJHeight = 0.0F;
            viewJWidth = 0.0F;
            viewHHeight = 0.0F;
            textKPaddingBottom = 0.0F;
            viewMWidth = 0.0F;
            imageCHeight = 0.0F;
            viewMHeight = 0.0F;
            arrowDrawable = null;
        }
        // Uses the same mask that computed the values above, so the placeholder zeros from the
        // other branch never reach the views.
        if ((dirtyFlags & 0x7L) != 0L) {
            ViewBindingAdapter.setPaddingBottom(this.imageC, imageCPaddingBottom);
            ViewUtilsKt.setSizeFloat(this.imageC, imageCWidth, imageCHeight);
            ViewUtilsKt.setSizeFloat(this.imageG, imageGSize, imageGSize);
            ViewUtilsKt.setSizeFloat(this.viewH, viewHWidth, viewHHeight);
            ViewUtilsKt.setSizeFloat(this.viewJ, viewJWidth, viewJHeight);
            // Start and end padding share one value, so textK's horizontal padding stays symmetric
            // at every scale.
            ViewBindingAdapter.setPaddingStart(this.textK, textKPaddingHorizontal);
            ViewBindingAdapter.setPaddingTop(this.textK, textKPaddingTop);
            ViewBindingAdapter.setPaddingEnd(this.textK, textKPaddingHorizontal);
            ViewBindingAdapter.setPaddingBottom(this.textK, textKPaddingBottom);
            ViewBindingAdapter.setPaddingEnd(this.recyclerL, recyclerLPaddingEnd);
            ViewUtilsKt.setSizeFloat(this.recyclerL, null, recyclerLHeight);
            ViewUtilsKt.setSizeFloat(this.viewM, viewMWidth, viewMHeight);
            ViewBindingAdapter.setPaddingEnd(this.dialogTitleTv, titlePaddingEnd);
        }
        // Bit 0x4 comes only from invalidateAll or the initial all-ones value. Selection and
        // outlines are therefore set once per full invalidation, not on scale or builder changes.
        if ((dirtyFlags & 0x4L) != 0L) {
            ViewUtilsKt.setSelected(this.textI, true);
            ViewUtilsKt.setSelected(this.textK, true);
            ViewUtilsKt.setRoundedOutline(this.textQ);
            ViewUtilsKt.setRoundedOutlineRadius(300, this.layoutS);
            ViewUtilsKt.setRoundedOutlineRadius(300, this.layoutU);
        }
        // Runs for a new builder or a full invalidation, the same cases in which arrowDrawable was
        // loaded above.
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.dialogTitleTv, arrowDrawable);
        }
    }
    /**
     * Starts with all bits set, so the object reports pending bindings until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): builder.scale
        flag 1 (0x2L): builder
        flag 2 (0x4L): null
        flag 3 (0x8L): builder.showArrowStart ? icon_bling_box_arrow_start : icon_bling_box_arrow_end
        flag 4 (0x10L): builder.showArrowStart ? icon_bling_box_arrow_start : icon_bling_box_arrow_end
    flag mapping end*/
}
