/*
 * Implements the medal screen binding: it maps the layout's views into slots, tracks changes in a
 * dirty-flag word, and pushes the view model's type list into the tab indicator and pager. Changes
 * arrive through setViewModel, which marks the model bit, or through onFieldChange when the
 * observed StateFlow emits, which marks the list bit. executeBindings snapshots and clears the
 * flags under the lock, re-registers the StateFlow observer, and rebuilds the tab list via
 * AppMedalMainFragment. The top inset margin on bgView is applied only on a full rebind.
 */
package com.pelbemex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.module.mine.medal.version620.main.AppMedalMainFragment;
import com.pelbemex.module.mine.medal.version620.main.AppMedalViewModel;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.adapters.ViewUtilsKt;

public class FragmentAppMedal620BindingImpl extends FragmentAppMedal620Binding {

  /**
   * Gives the slot index for views found by ID rather than by binding tag: bg goes to slot 3 and
   * vp to slot 4.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(MineViewIds.bg, 3);
    sViewsWithIds.put(MineViewIds.vp, 4);
  }
  @NonNull
  public final MagicIndicator magicIndicator;

  // bit 0: viewModel.typeList, bit 1: viewModel, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public FragmentAppMedal620BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 5 slots, matching the indices 0 to 4 read by the other
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentAppMedal620BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields; slot 0 of that table is the typeList StateFlow
    // registered in executeBindings.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[3]
        , (View) bindings[1]
        , (ViewPager2) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.magicIndicator = (MagicIndicator) bindings[2];
    this.magicIndicator.setTag(null);
    this.bgView.setTag(null);
    setRootTag(root);
    // Sets only the full-rebind bit, so the first executeBindings both builds the tab list and
    // applies the inset margin.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning replaces the flags rather than OR-ing them in; 0x4 alone already satisfies
        // both the 0x7 and 0x4 tests in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a change has not yet been applied to the views.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable ID 18 is accepted; any other ID leaves the binding untouched and returns
    // false.
    if (18 == variableId) {
      setViewModel((AppMedalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable AppMedalViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // The same ID 18 accepted by setVariable is reported to property listeners before the rebind
    // is requested.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only observed slot, so every other index returns false and triggers
        // no rebind.
        return onChangeViewModelTypeList((StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTypeList(StateFlow ViewModelTypeList, int fieldId) {
    // Only field ID 0 marks the list bit and returns true; other field IDs are ignored.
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
    synchronized(this) {
      // Copying and clearing inside the lock means changes that arrive during binding set fresh
      // bits and lead to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppMedalViewModel viewModel = mViewModel;

    List viewModelTypeListValue = null;
    StateFlow viewModelTypeList = null;
    // Any of the three bits triggers this branch; for example, after setViewModel alone the flags
    // are 0x2, and 0x2 & 0x7 is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.typeList
                    viewModelTypeList = viewModel.getTypeList();
                }
        // Registering on every pass switches observation to the current model's StateFlow; with a
        // null model this receives null.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTypeList);

                if (viewModelTypeList != null) {
                    viewModelTypeListValue = (List) viewModelTypeList.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Called even when viewModel or the list value is null, so the receiving method has to
        // accept nulls.
        AppMedalMainFragment.initWallTopTabList(this.magicIndicator, viewModel, viewModelTypeListValue, this.viewPager);
    }
    // Continuing the example, 0x2 & 0x4 is zero, so a new view model does not reapply the margin;
    // only invalidateAll sets this bit.
    if ((dirtyFlags & 0x4L) != 0) {
        ViewUtilsKt.toggleTopInsetMargin(this.bgView, true);
    }
  }
}
