/*
 * Binds one recharge-details list row. inflate builds the layout and hands its root to bind, which
 * looks up three required TextViews by id under a ConstraintLayout root. The lookups run in a
 * fixed nested order and stop at the first absent view. That view's id is reported by resource
 * name in a NullPointerException, and the binding is constructed only when all three are found.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class FragmentRechargeDetailsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView acSkuRecordItemChangedTv;

  @NonNull
  public final TextView acSkuRecordItemDateTv;

  @NonNull
  public final TextView acSkuRecordItemInfoTv;

  private FragmentRechargeDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acSkuRecordItemChangedTv, @NonNull TextView acSkuRecordItemDateTv,
      @NonNull TextView acSkuRecordItemInfoTv) {
    this.rootView = rootView;
    this.acSkuRecordItemChangedTv = acSkuRecordItemChangedTv;
    this.acSkuRecordItemDateTv = acSkuRecordItemDateTv;
    this.acSkuRecordItemInfoTv = acSkuRecordItemInfoTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_recharge_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeDetailsItemBinding bind(@NonNull View rootView) {
    // One int variable carries whichever id failed. It starts as the first id, so a failed first
    // lookup already holds the right value.
    int iduiac_sku_record_item_changed_tv= MineViewIds.ac_sku_record_item_changed_tv;
    TextView acSkuRecordItemChangedTv = ViewBindings.findChildViewById(rootView, iduiac_sku_record_item_changed_tv);
    if (acSkuRecordItemChangedTv == null) {
      // Reassigns the same id. The changed-amount view is missing, so no further lookups run.
      iduiac_sku_record_item_changed_tv = MineViewIds.ac_sku_record_item_changed_tv;
    } else {
      int iduiac_sku_record_item_date_tv= MineViewIds.ac_sku_record_item_date_tv;
      TextView acSkuRecordItemDateTv = ViewBindings.findChildViewById(rootView, iduiac_sku_record_item_date_tv);
      if (acSkuRecordItemDateTv == null) {
        // Overwrites the shared variable with the date view's id, so the exception names the date
        // view rather than the first view.
        iduiac_sku_record_item_changed_tv = MineViewIds.ac_sku_record_item_date_tv;
      } else {
        int iduiac_sku_record_item_info_tv= MineViewIds.ac_sku_record_item_info_tv;
        TextView acSkuRecordItemInfoTv = ViewBindings.findChildViewById(rootView, iduiac_sku_record_item_info_tv);
        if (acSkuRecordItemInfoTv == null) {
          iduiac_sku_record_item_changed_tv = MineViewIds.ac_sku_record_item_info_tv;
        } else {
          // Reached only when all three lookups returned non-null; the root cast requires the
          // layout's top-level view to be a ConstraintLayout.
          return new FragmentRechargeDetailsItemBinding((ConstraintLayout) rootView, acSkuRecordItemChangedTv, acSkuRecordItemDateTv, acSkuRecordItemInfoTv);
        }
      }
    }
    // Reached only after a failed lookup. getResourceName turns the stored id into its full
    // resource name for the message, and throws Resources.NotFoundException instead if the id has
    // no name.
    String missingId = rootView.getResources().getResourceName(iduiac_sku_record_item_changed_tv);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
