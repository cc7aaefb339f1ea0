/*
 * Binds the family-center notice layout: a `LinearLayout` root holding one required `TextView`.
 * `inflate` creates the tree and delegates to `bind`, which resolves that text view or throws.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class ActivityFamilyCenterNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView noticeText;

  private ActivityFamilyCenterNoticeBinding(@NonNull LinearLayout root,
      @NonNull TextView noticeText) {
    this.root = root;
    this.noticeText = noticeText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFamilyCenterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyCenterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that `bind` runs on the detached root in both cases; `addView`
    // attaches it afterwards only when asked.
    View root = inflater.inflate(LayoutIds.activity_family_center_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyCenterNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched under `rootView` by the id `notive_tv`. If it is absent, the break leaves `id`
      // set to it, and the code after the block throws `NullPointerException` with that resource's
      // name.
      id = MineViewIds.notive_tv;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a `LinearLayout`
      // fails with `ClassCastException` rather than the missing-id error.
      return new ActivityFamilyCenterNoticeBinding((LinearLayout) rootView, noticeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
