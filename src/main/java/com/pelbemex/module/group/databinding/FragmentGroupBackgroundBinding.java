/*
 * View binding for a layout whose LinearLayout root holds a ViewPager2 and a MagicIndicator. The
 * inflate methods build the view tree and pass it to bind, which looks up each required child in
 * turn. It returns a binding holding the root and both children, or throws an exception naming the
 * first child it could not find.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentGroupBackgroundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ViewPager2 backgroundPager;

  @NonNull
  public final MagicIndicator backgroundIndicator;

  private FragmentGroupBackgroundBinding(@NonNull LinearLayout root,
      @NonNull ViewPager2 backgroundPager, @NonNull MagicIndicator backgroundIndicator) {
    this.root = root;
    this.backgroundPager = backgroundPager;
    this.backgroundIndicator = backgroundIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGroupBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // without adding it; the add is done explicitly below, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(LayoutIds.fragment_group_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path; id always holds the id just
    // tried, so if the pager is found but the indicator is not, the message names
    // acGroupBackgroundIndicatorMi.
    missingId: {
      id = GroupViewIds.acBackgroundVp2;
      ViewPager2 backgroundPager = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPager == null) {
        break missingId;
      }

      id = GroupViewIds.acGroupBackgroundIndicatorMi;
      MagicIndicator backgroundIndicator = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, and that
      // error bypasses the missing-view message.
      return new FragmentGroupBackgroundBinding((LinearLayout) rootView, backgroundPager,
          backgroundIndicator);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
