/*
 * Binds the luck recorder item layout. inflate builds the tree from LayoutIds.luck_recorder_item
 * and passes its root to bind, which requires four children found under GroupViewIds ids and
 * throws if any is missing. The root must be a ConstraintLayout and is the only view the object
 * keeps.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class LuckRecorderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private LuckRecorderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView luckRecorderItemDescTv,
      @NonNull ImageView luckRecorderItemImg, @NonNull TextView luckRecorderItemNumTv,
      @NonNull TextView luckRecorderItemTimeTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckRecorderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root by hand, so bind always receives the
   * layout's root and not parent, while parent still supplies layout params. Passing
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static LuckRecorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.luck_recorder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckRecorderItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast, not looked up, because findChildViewById searches only descendants of
      // rootView. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first miss. If both the time and number views
      // were absent, the error would name luck_recorder_item_num_tv.
      id = GroupViewIds.luck_recorder_item_desc_tv;
      TextView luckRecorderItemDescTv = ViewBindings.findChildViewById(rootView, id);
      if (luckRecorderItemDescTv == null) {
        break missingId;
      }

      id = GroupViewIds.luck_recorder_item_img;
      ImageView luckRecorderItemImg = ViewBindings.findChildViewById(rootView, id);
      if (luckRecorderItemImg == null) {
        break missingId;
      }

      id = GroupViewIds.luck_recorder_item_num_tv;
      TextView luckRecorderItemNumTv = ViewBindings.findChildViewById(rootView, id);
      if (luckRecorderItemNumTv == null) {
        break missingId;
      }

      id = GroupViewIds.luck_recorder_item_time_tv;
      TextView luckRecorderItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (luckRecorderItemTimeTv == null) {
        break missingId;
      }

      return new LuckRecorderItemBinding((ConstraintLayout) rootView, itemLayout,
          luckRecorderItemDescTv, luckRecorderItemImg, luckRecorderItemNumTv,
          luckRecorderItemTimeTv);
    }
    // Turns the numeric id left by the break into its resource name, for example one ending in
    // ":id/luck_recorder_item_img", so the error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
