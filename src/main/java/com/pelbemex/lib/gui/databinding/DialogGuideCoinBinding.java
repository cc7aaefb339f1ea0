/*
 * Ties the dialog_guide_coin layout to typed fields. inflate builds the tree and hands its root to
 * bind, which finds the recycler view and both text views under that root. A binding exists only
 * if all three are found; otherwise bind throws an exception that names the missing id.
 */
package com.pelbemex.lib.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.lib.gui.R;

/**
 * Binding for dialog_guide_coin: the reward grid and the go and later buttons.
 */
public final class DialogGuideCoinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final TextView guideGoBtn;

  @NonNull
  public final TextView guideLaterBtn;

  private DialogGuideCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView giftRecyclerView, @NonNull TextView guideGoBtn,
      @NonNull TextView guideLaterBtn) {
    this.rootView = rootView;
    this.giftRecyclerView = giftRecyclerView;
    this.guideGoBtn = guideGoBtn;
    this.guideLaterBtn = guideLaterBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back rather than parent; passing
    // parent still lets the root's layout params be generated against it.
    View root = inflater.inflate(R.layout.dialog_guide_coin, parent, false);
    // If attachToParent is true and parent is null, this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideCoinBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the missing view. Lookups run in field
    // order, so if both buttons are missing, guide_go_btn is the one reported.
    int id;
    missingId: {
      id = R.id.gift_recycler_view;
      RecyclerView giftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerView == null) {
        break missingId;
      }

      id = R.id.guide_go_btn;
      TextView guideGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideGoBtn == null) {
        break missingId;
      }

      id = R.id.guide_later_btn;
      TextView guideLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideLaterBtn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new DialogGuideCoinBinding((ConstraintLayout) rootView, giftRecyclerView, guideGoBtn,
          guideLaterBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
