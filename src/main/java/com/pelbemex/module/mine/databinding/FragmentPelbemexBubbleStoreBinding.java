/*
 * Gives typed access to the bubble store layout's MagicIndicator and ViewPager2, which sit under a
 * LinearLayout root. inflate creates the view without attaching it, adds it to the parent when
 * asked, and passes it to bind. bind looks up the indicator first and then the pager. It throws on
 * the first id it cannot find, so a caller either gets both views or an exception.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentPelbemexBubbleStoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 pager;

  private FragmentPelbemexBubbleStoreBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPelbemexBubbleStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPelbemexBubbleStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is this layout's root. Attaching,
    // when asked, happens next and needs a non-null parent, or addView throws.
    View root = inflater.inflate(LayoutIds.fragment_pelbemex_bubble_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPelbemexBubbleStoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // id is set before each search so the error path below can name the view that was not found.
      // The indicator is checked first, so if both views are missing, its id is reported.
      id = MineViewIds.ac_pelbemex_bubble_store_indicator_mi;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = MineViewIds.ac_pelbemex_bubble_store_vp2;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed. A root of another
      // type throws ClassCastException instead of the missing-view error.
      return new FragmentPelbemexBubbleStoreBinding((LinearLayout) rootView, indicator, pager);
    }
    // getResourceName turns the failing id into its full resource name, so the message names the
    // layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
