/*
 * Binds the family_popup_layout views: a CardView root holding two option text views. inflate
 * creates the layout detached, attaches it to the parent only when asked, and passes it to bind.
 * bind looks up tvOption1 and then tvOption2, and throws NullPointerException naming the first one
 * it cannot find. Success requires the root to be a CardView as well.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class FamilyPopupLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  private FamilyPopupLayoutBinding(@NonNull CardView rootView, @NonNull TextView tvOption1,
      @NonNull TextView tvOption2) {
    this.rootView = rootView;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching only after inflation keeps parent's layout parameters while leaving addView to the
    // explicit branch, which needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.family_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If both options are missing, only tvOption1 is reported, because the search stops at the
    // first null.
    missingId: {
      id = MineViewIds.tvOption1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = MineViewIds.tvOption2;
      TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2 == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a non-CardView root with missing
      // children reports the missing ID rather than a cast failure.
      return new FamilyPopupLayoutBinding((CardView) rootView, tvOption1, tvOption2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
