/*
 * Binds a layout rooted at a FrameLayout that must contain a ConstraintLayout content area, a
 * QMUIAlphaTextView and a TextView. Inflation and optional attaching lead into bind, which looks
 * the three views up by id in a fixed order. If all are found it builds a binding around the root;
 * if one is missing it throws a NullPointerException naming that view's resource.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class GuideMainCoverCountryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private GuideMainCoverCountryBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout guideCoverCountryContent,
      @NonNull QMUIAlphaTextView guideCoverCountryNextTv,
      @NonNull TextView guideCoverCountryPreTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideMainCoverCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMainCoverCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so bind receives the inflated root; the parent
    // only provides layout params here, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(LayoutIds.guide_main_cover_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideMainCoverCountryBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the most recent lookup, so a break from this block reports exactly the view that
    // returned null.
    missingId: {
      id = GroupViewIds.guideCoverCountryContent;
      ConstraintLayout guideCoverCountryContent = ViewBindings.findChildViewById(rootView, id);
      if (guideCoverCountryContent == null) {
        break missingId;
      }

      id = GroupViewIds.guideCoverCountryNextTv;
      QMUIAlphaTextView guideCoverCountryNextTv = ViewBindings.findChildViewById(rootView, id);
      if (guideCoverCountryNextTv == null) {
        break missingId;
      }

      id = GroupViewIds.guideCoverCountryPreTv;
      TextView guideCoverCountryPreTv = ViewBindings.findChildViewById(rootView, id);
      if (guideCoverCountryPreTv == null) {
        break missingId;
      }

      // Requires a FrameLayout root; another root type throws ClassCastException rather than the
      // missing-view error.
      return new GuideMainCoverCountryBinding((FrameLayout) rootView, guideCoverCountryContent,
          guideCoverCountryNextTv, guideCoverCountryPreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
