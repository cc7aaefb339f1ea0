/*
 * Implements the combo layout's binding: it maps the layout's views into an eight-slot array,
 * hands them to the parent's fields, and redraws them from the view model when dirty bits are set.
 * The view model's show-effect and count-text StateFlows are observed as local fields 0 and 1.
 * Their changes, a new view model and invalidateAll each set one bit in mDirtyFlags, and
 * requestRebind leads to executeBindings. That method reads and clears the bits under the lock and
 * updates only the views tied to them. Sizes and bottom padding scale three dimension resources by
 * the model's screenScale.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import com.pelbemex.module.group.GroupDimens;
import com.pelbemex.module.group.GroupViewIds;

import kotlinx.coroutines.flow.StateFlow;

import app.adapters.ViewUtilsKt;

public class DialogFragmentPelnoVelComboBindingImpl extends DialogFragmentPelnoVelComboBinding {
  @NonNull
  public static final SparseIntArray sViewsWithIds;

  static {
    // Only these three views are located by ID; slots 0 to 4 of the bindings array are not filled
    // through this map.
    final SparseIntArray viewIdMap = new SparseIntArray();
    sViewsWithIds = viewIdMap;
    viewIdMap.put(GroupViewIds.normal_anim, 5);
    viewIdMap.put(GroupViewIds.combo_anim, 6);
    viewIdMap.put(GroupViewIds.force_click_container, 7);
  }

  /**
   * Bits: 0x1 show-effect flow changed, 0x2 count-text flow changed, 0x4 view model replaced, 0x8
   * full rebind; -1 keeps every bit set until the constructor's invalidateAll replaces it with
   * 0x8.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogFragmentPelnoVelComboBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the size of the bindings array, one more than the highest slot, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private DialogFragmentPelnoVelComboBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of local fields: the two StateFlows registered at indexes 0 and 1 in
    // executeBindings.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.tencent.qgame.animplayer.AnimView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.view.View) bindings[7]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        );
    // Clears the tags of the views mapped without an ID entry, and of rootLayout below, before
    // setRootTag stores this binding on the root.
    this.bgView.setTag(null);
    this.glowAnim.setTag(null);
    this.comboText.setTag(null);
    this.rewardAnim.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the 0x8 bit and schedules a rebind, so the first executeBindings applies sizes, text,
    // visibility and the insets handling together.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside every mask checked in executeBindings (0xd, 0xe, 0xc and 0x8), so it
        // alone forces a full pass.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial 0x8, means executeBindings has work pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 18 is the variable ID that is routed to setViewModel here and reported through
    // notifyPropertyChanged; any other ID leaves the binding unchanged and returns false.
    if (18 == variableId) {
        setViewModel((com.pelbemex.module.group.viewmodels.PelnoVelComboViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable com.pelbemex.module.group.viewmodels.PelnoVelComboViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 re-reads everything tied to the model, both flows (masks 0xd and 0xe) and
        // screenScale (0xc), but not the insets step, which needs 0x8.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the index passed to updateStateFlowRegistration: 0 is the show-effect
    // flow and 1 the count-text flow; any other index returns false.
    switch (localFieldId) {
        case 0 :
            StateFlow showEffectFlow = (StateFlow) object;
            return onBoolFlowChanged(fieldId);
        case 1 :
            StateFlow countTextFlow = (StateFlow) object;
            // Only fieldId 0 marks the text dirty; other field IDs report no change.
            if (fieldId == 0) {
              synchronized(this) {
                mDirtyFlags |= 0x2L;
              }
              return true;
            }
            return false;
    }
    return false;
  }

  public final boolean onBoolFlowChanged(int fieldId) {
    // Same rule for the show-effect flow: fieldId 0 sets bit 0x1, anything else is ignored.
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
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a change arriving while views are updated
    // sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float bindingVM0BgSize = 0;
    float bindingVM0GlowSize = 0;
    StateFlow viewModelShowEffectFlow = null;
    float bindingVM0SizeVMscreenScale = 0;
    StateFlow viewModelCountTextFlow = null;
    java.lang.Boolean viewModelShowEffectFlowGetValue = null;
    float viewModelComboTextBottomPadding = 0;
    com.pelbemex.module.group.viewmodels.PelnoVelComboViewModel viewModel = mViewModel;
    java.lang.String viewModelCountTextFlowGetValue = null;
    boolean viewModelShowEffectFlowGetValueUnboxViewModelShowEffectFlowGetValue = false;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is 0x1, 0x4 and 0x8 combined, meaning a show-effect change, a new model or a full
        // rebind; a count-text change alone (0x2) skips this.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEffectFlow
                    viewModelShowEffectFlow = viewModel.getShowEffectFlow();
                }
                // Re-registers local field 0 with the current model's flow, so after a model is
                // replaced its new flow is the one observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelShowEffectFlow);


                // A missing model or flow leaves the Boolean null, and safeUnbox then yields
                // false, so setVisible below receives false.
                if (viewModelShowEffectFlow != null) {
                    // read viewModel.showEffectFlow.getValue()
                    viewModelShowEffectFlowGetValue = (java.lang.Boolean) viewModelShowEffectFlow.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEffectFlow.getValue())
                viewModelShowEffectFlowGetValueUnboxViewModelShowEffectFlowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEffectFlowGetValue);
        }
        // 0xe is 0x2, 0x4 and 0x8 combined; the text stays null when there is no model or flow.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.countTextFlow
                    viewModelCountTextFlow = viewModel.getCountTextFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelCountTextFlow);


                if (viewModelCountTextFlow != null) {
                    // read viewModel.countTextFlow.getValue()
                    viewModelCountTextFlowGetValue = (java.lang.String) viewModelCountTextFlow.getValue();
                }
        }
        // 0xc is 0x4 and 0x8 combined: screenScale is only re-read with a new model or a full
        // rebind, so flow updates never recompute sizes.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.screenScale
                    bindingVM0SizeVMscreenScale = viewModel.getScreenScale();
                }


                // Each value is the resolved pixel dimension times screenScale: a dimension of 48
                // px with screenScale 1.5 gives 72. With no model, screenScale stays 0, so all
                // three values are 0.
                bindingVM0BgSize = bgView.getResources().getDimension(GroupDimens.dp16) * bindingVM0SizeVMscreenScale;
                bindingVM0GlowSize = glowAnim.getResources().getDimension(GroupDimens.dp82) * bindingVM0SizeVMscreenScale;
                viewModelComboTextBottomPadding = comboText.getResources().getDimension(GroupDimens.dp46) * bindingVM0SizeVMscreenScale;
        }
    }
    // The view writes repeat the masks of the reads above, so a view is only touched when its
    // inputs were recomputed in this pass.
    if ((dirtyFlags & 0xcL) != 0) {

        ViewUtilsKt.setSizeFloat(this.bgView, null, bindingVM0BgSize);
        ViewUtilsKt.setSizeFloat(this.glowAnim, null, bindingVM0GlowSize);
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.comboText, viewModelComboTextBottomPadding);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comboText, viewModelCountTextFlowGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        ViewUtilsKt.setVisible(this.rewardAnim, viewModelShowEffectFlowGetValueUnboxViewModelShowEffectFlowGetValue);
    }
    // Only the 0x8 bit reaches this, so the insets handling on rootLayout runs on the first pass
    // and after invalidateAll, never on a model or flow change alone.
    if ((dirtyFlags & 0x8L) != 0) {

        ViewUtilsKt.preserveMarginOnInsets(this.rootLayout);
    }
  }
}
