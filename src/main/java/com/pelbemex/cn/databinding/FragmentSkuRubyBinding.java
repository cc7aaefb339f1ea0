/*
 * Binds fragment_sku_ruby. It either inflates the layout or takes an already inflated root, finds
 * the twelve required child views by id, and holds them in final fields beside the root. Both
 * inflate overloads end in bind, so every path runs the same checks. bind either returns a binding
 * whose fields are all non-null or throws, naming the first id in its lookup order that was not
 * found. Nothing here reads or changes the views it holds.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.app.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding for fragment_sku_ruby. The root must be a LinearLayout, because bind casts it to one.
 */
public final class FragmentSkuRubyBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, which getRoot hands back unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final BannerViewPager fgSkuCoinBannerVp;

  @NonNull
  public final TextView fgSkuCoinReceiveTv;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView skuList;

  @NonNull
  public final TextView skuRubyDetailsTv;

  @NonNull
  public final TextView skuRubyWithdrawBtn;

  @NonNull
  public final ImageView skuRubyWithdrawIv;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling here.
   */
  private FragmentSkuRubyBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull TextView countText,
      @NonNull BannerViewPager fgSkuCoinBannerVp, @NonNull TextView fgSkuCoinReceiveTv,
      @NonNull LinearLayout infoLayout, @NonNull TextView priceText, @NonNull RecyclerView skuList,
      @NonNull TextView skuRubyDetailsTv, @NonNull TextView skuRubyWithdrawBtn,
      @NonNull ImageView skuRubyWithdrawIv, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.countText = countText;
    this.fgSkuCoinBannerVp = fgSkuCoinBannerVp;
    this.fgSkuCoinReceiveTv = fgSkuCoinReceiveTv;
    this.infoLayout = infoLayout;
    this.priceText = priceText;
    this.skuList = skuList;
    this.skuRubyDetailsTv = skuRubyDetailsTv;
    this.skuRubyWithdrawBtn = skuRubyWithdrawBtn;
    this.skuRubyWithdrawIv = skuRubyWithdrawIv;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container and nothing is attached.
   */
  @NonNull
  public static FragmentSkuRubyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkuRubyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving the adding to the next step. That way the root is added at most
    // once.
    View root = inflater.inflate(R.layout.fragment_sku_ruby, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes
    // false, so parent is never touched on that path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkuRubyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the one that
    // failed. The order of the lookups below decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.cancel_button;
      // findChildViewById searches the root's descendants, not the root itself.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.fg_sku_coin_banner_vp;
      // The local's declared type makes the found view be cast on assignment. A view of another
      // class carrying this id throws ClassCastException here rather than a NullPointerException.
      BannerViewPager fgSkuCoinBannerVp = ViewBindings.findChildViewById(rootView, id);
      if (fgSkuCoinBannerVp == null) {
        break missingId;
      }

      id = R.id.fg_sku_coin_receive_tv;
      TextView fgSkuCoinReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (fgSkuCoinReceiveTv == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.sku_list;
      RecyclerView skuList = ViewBindings.findChildViewById(rootView, id);
      if (skuList == null) {
        break missingId;
      }

      id = R.id.skuRubyDetailsTv;
      TextView skuRubyDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (skuRubyDetailsTv == null) {
        break missingId;
      }

      id = R.id.skuRubyWithdrawBtn;
      TextView skuRubyWithdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (skuRubyWithdrawBtn == null) {
        break missingId;
      }

      id = R.id.skuRubyWithdrawIv;
      ImageView skuRubyWithdrawIv = ViewBindings.findChildViewById(rootView, id);
      if (skuRubyWithdrawIv == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded.
      return new FragmentSkuRubyBinding((LinearLayout) rootView, cancelButton, confirmButton,
          countText, fgSkuCoinBannerVp, fgSkuCoinReceiveTv, infoLayout, priceText, skuList,
          skuRubyDetailsTv, skuRubyWithdrawBtn, skuRubyWithdrawIv, titleText);
    }
    // Example: if cancel_button is found but confirm_button is not, id still holds
    // R.id.confirm_button here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
