/*
 * Inflates or wraps the guide_main_mine_tab layout and returns a binding holding its FrameLayout
 * root. Inflation runs first, optional attachment to a parent second, and bind last, which
 * verifies that the content container, the next text view and the pre text view exist before the
 * binding is made.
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

public final class GuideMainMineTabBinding implements ViewBinding {
  /**
   * Non-null once constructed, since bind only builds an instance after all three lookups succeed.
   */
  @NonNull
  public final FrameLayout rootView;

  private GuideMainMineTabBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout guideMineTabContent,
      @NonNull QMUIAlphaTextView guideMineTabNextTv, @NonNull TextView guideMineTabPreTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideMainMineTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMainMineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; a null parent leaves the root with none.
    View root = inflater.inflate(LayoutIds.guide_main_mine_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideMainMineTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, content first, so when several views are missing only the
    // first in this order is reported.
    missingId: {
      id = GroupViewIds.guideMineTabContent;
      ConstraintLayout guideMineTabContent = ViewBindings.findChildViewById(rootView, id);
      if (guideMineTabContent == null) {
        break missingId;
      }

      id = GroupViewIds.guideMineTabNextTv;
      QMUIAlphaTextView guideMineTabNextTv = ViewBindings.findChildViewById(rootView, id);
      if (guideMineTabNextTv == null) {
        break missingId;
      }

      id = GroupViewIds.guideMineTabPreTv;
      TextView guideMineTabPreTv = ViewBindings.findChildViewById(rootView, id);
      if (guideMineTabPreTv == null) {
        break missingId;
      }

      return new GuideMainMineTabBinding((FrameLayout) rootView, guideMineTabContent,
          guideMineTabNextTv, guideMineTabPreTv);
    }
    // getResourceName yields a package:type/entry string, which becomes the suffix of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
