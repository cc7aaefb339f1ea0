/*
 * Binds the PK list screen's layout to typed view fields. inflate loads the layout, adds it to the
 * parent only when asked, and then hands the root to bind. bind looks up the five required
 * children in a fixed order and builds the holder only once every one is found. The first missing
 * child ends the lookup with a NullPointerException that names its id. getRoot returns the root
 * layout, which bind casts from the view it was given.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPkListBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootLayout;

  @NonNull
  public final SVGAImageView bannerImage;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final CustomQMUIAlphaButton startButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityPkListBinding(@NonNull QMUIWindowInsetLayout rootLayout,
      @NonNull SVGAImageView bannerImage, @NonNull MagicIndicator indicator,
      @NonNull CustomQMUIAlphaButton startButton, @NonNull ViewPager2 pager,
      @NonNull QMUITopBarLayout topBar) {
    this.rootLayout = rootLayout;
    this.bannerImage = bannerImage;
    this.indicator = indicator;
    this.startButton = startButton;
    this.pager = pager;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPkListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params, while attachment is left to the
    // addView call below.
    View root = inflater.inflate(LayoutIds.activity_pk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so that after a break the error can name
    // exactly that view.
    int id;
    // Any failed lookup breaks out of this labelled block and skips construction. For example, if
    // the indicator is absent, id still holds its value and the message names it.
    missingId: {
      id = GroupViewIds.ac_pk_list_banner_iv;
      SVGAImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = GroupViewIds.ac_pk_list_indicator_mi;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = GroupViewIds.ac_pk_list_start;
      CustomQMUIAlphaButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = GroupViewIds.ac_pk_list_vp2;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = GroupViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast assumes the root view is a QMUIWindowInsetLayout; any other root type raises
      // ClassCastException.
      return new ActivityPkListBinding((QMUIWindowInsetLayout) rootView, bannerImage, indicator,
          startButton, pager, topBar);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
