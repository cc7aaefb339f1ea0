/*
 * Binds the network test screen: inflate loads activity_test_network_layout, and bind finds
 * twenty-seven required children under a QMUIWindowInsetLayout root. These are six image views,
 * five rows that each pair a text view with a button and a description, the top bar, and five more
 * text views. bind checks them one at a time and throws on the first absent id, so a returned
 * binding has every field set. The fields are public and final and are assigned only in the
 * private constructor, which only bind calls.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityTestNetworkLayoutBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  @NonNull
  public final AppCompatImageView img5;

  @NonNull
  public final AppCompatImageView img6;

  /**
   * line1 through line5 are AppCompatTextView while their Desc partners are plain TextView.
   * Because findChildViewById is generic, the cast happens at each assignment in bind, so a view
   * of another class under that id fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView line1;

  @NonNull
  public final AppCompatButton line1Btn;

  @NonNull
  public final TextView line1Desc;

  @NonNull
  public final AppCompatTextView line2;

  @NonNull
  public final AppCompatButton line2Btn;

  @NonNull
  public final TextView line2Desc;

  @NonNull
  public final AppCompatTextView line3;

  @NonNull
  public final AppCompatButton line3Btn;

  @NonNull
  public final TextView line3Desc;

  @NonNull
  public final AppCompatTextView line4;

  @NonNull
  public final AppCompatButton line4Btn;

  @NonNull
  public final TextView line4Desc;

  @NonNull
  public final AppCompatTextView line5;

  @NonNull
  public final AppCompatButton line5Btn;

  @NonNull
  public final TextView line5Desc;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * The tv fields are declared in a different order from the constructor's parameters (tvApi,
   * tvDesc, tvDesc2, tvImg, tvInfo). Assignments go by name, so this is harmless, but the call in
   * bind must follow the parameter order.
   */
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvApi;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvImg;

  /**
   * The views arrive in bind's lookup order rather than field order. The last five are all
   * TextView, so swapping two of those arguments would still compile and bind the wrong views.
   */
  private ActivityTestNetworkLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView img3, @NonNull AppCompatImageView img4,
      @NonNull AppCompatImageView img5, @NonNull AppCompatImageView img6,
      @NonNull AppCompatTextView line1, @NonNull AppCompatButton line1Btn,
      @NonNull TextView line1Desc, @NonNull AppCompatTextView line2,
      @NonNull AppCompatButton line2Btn, @NonNull TextView line2Desc,
      @NonNull AppCompatTextView line3, @NonNull AppCompatButton line3Btn,
      @NonNull TextView line3Desc, @NonNull AppCompatTextView line4,
      @NonNull AppCompatButton line4Btn, @NonNull TextView line4Desc,
      @NonNull AppCompatTextView line5, @NonNull AppCompatButton line5Btn,
      @NonNull TextView line5Desc, @NonNull QMUITopBarLayout topBar, @NonNull TextView tvApi,
      @NonNull TextView tvDesc, @NonNull TextView tvDesc2, @NonNull TextView tvImg,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.line1 = line1;
    this.line1Btn = line1Btn;
    this.line1Desc = line1Desc;
    this.line2 = line2;
    this.line2Btn = line2Btn;
    this.line2Desc = line2Desc;
    this.line3 = line3;
    this.line3Btn = line3Btn;
    this.line3Desc = line3Desc;
    this.line4 = line4;
    this.line4Btn = line4Btn;
    this.line4Desc = line4Desc;
    this.line5 = line5;
    this.line5Btn = line5Btn;
    this.line5Desc = line5Desc;
    this.topBar = topBar;
    // Assigned by parameter name, so tvInfo receives the last argument even though it is declared
    // first among the tv fields.
    this.tvInfo = tvInfo;
    this.tvDesc = tvDesc;
    this.tvApi = tvApi;
    this.tvDesc2 = tvDesc2;
    this.tvImg = tvImg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's own layout_* attributes, so the caller
    // must set layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only provides layout params and bind always receives the
    // layout's root rather than the parent. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(LayoutIds.activity_test_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestNetworkLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so once the block is left by break, it still identifies the
    // view that was not found.
    int id;
    // Lookups run in the order the constructor takes its arguments, and the first null breaks out.
    // For example, with img3 and tv_info both absent, the message names img3 and later ids are
    // never searched.
    missingId: {
      id = MineViewIds.img1;
      // findChildViewById searches only the root's descendants and returns null for an id that is
      // not in the tree.
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = MineViewIds.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = MineViewIds.img3;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = MineViewIds.img4;
      AppCompatImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = MineViewIds.img5;
      AppCompatImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = MineViewIds.img6;
      AppCompatImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      // The ids use underscore names such as line_1, line_1_btn and line_1_desc, while the fields
      // use camel case. The pairing in each step is the only thing that ties an id to its field.
      id = MineViewIds.line_1;
      AppCompatTextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = MineViewIds.line_1_btn;
      AppCompatButton line1Btn = ViewBindings.findChildViewById(rootView, id);
      if (line1Btn == null) {
        break missingId;
      }

      id = MineViewIds.line_1_desc;
      TextView line1Desc = ViewBindings.findChildViewById(rootView, id);
      if (line1Desc == null) {
        break missingId;
      }

      id = MineViewIds.line_2;
      AppCompatTextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = MineViewIds.line_2_btn;
      AppCompatButton line2Btn = ViewBindings.findChildViewById(rootView, id);
      if (line2Btn == null) {
        break missingId;
      }

      id = MineViewIds.line_2_desc;
      TextView line2Desc = ViewBindings.findChildViewById(rootView, id);
      if (line2Desc == null) {
        break missingId;
      }

      id = MineViewIds.line_3;
      AppCompatTextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = MineViewIds.line_3_btn;
      AppCompatButton line3Btn = ViewBindings.findChildViewById(rootView, id);
      if (line3Btn == null) {
        break missingId;
      }

      id = MineViewIds.line_3_desc;
      TextView line3Desc = ViewBindings.findChildViewById(rootView, id);
      if (line3Desc == null) {
        break missingId;
      }

      id = MineViewIds.line_4;
      AppCompatTextView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = MineViewIds.line_4_btn;
      AppCompatButton line4Btn = ViewBindings.findChildViewById(rootView, id);
      if (line4Btn == null) {
        break missingId;
      }

      id = MineViewIds.line_4_desc;
      TextView line4Desc = ViewBindings.findChildViewById(rootView, id);
      if (line4Desc == null) {
        break missingId;
      }

      id = MineViewIds.line_5;
      AppCompatTextView line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = MineViewIds.line_5_btn;
      AppCompatButton line5Btn = ViewBindings.findChildViewById(rootView, id);
      if (line5Btn == null) {
        break missingId;
      }

      id = MineViewIds.line_5_desc;
      TextView line5Desc = ViewBindings.findChildViewById(rootView, id);
      if (line5Desc == null) {
        break missingId;
      }

      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = MineViewIds.tv_api;
      TextView tvApi = ViewBindings.findChildViewById(rootView, id);
      if (tvApi == null) {
        break missingId;
      }

      id = MineViewIds.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = MineViewIds.tv_desc_2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = MineViewIds.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = MineViewIds.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only after all twenty-seven checks pass. The root is cast here, so a root of
      // another class fails with ClassCastException even when every child exists.
      return new ActivityTestNetworkLayoutBinding((QMUIWindowInsetLayout) rootView, img1, img2,
          img3, img4, img5, img6, line1, line1Btn, line1Desc, line2, line2Btn, line2Desc, line3,
          line3Btn, line3Desc, line4, line4Btn, line4Desc, line5, line5Btn, line5Desc, topBar, tvApi,
          tvDesc, tvDesc2, tvImg, tvInfo);
    }
    // Converts the id to its resource name, so the thrown NullPointerException names the exact
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
