/*
 * Binds fragment_sku_coin, a LinearLayout-rooted screen with two banners, two recyclers and many
 * text, image and layout views, to a holder of typed fields. Both inflate overloads end in bind.
 * bind looks up thirty-four child views by id one after another and stops at the first missing one
 * by throwing a NullPointerException with that id's resource name. When every lookup succeeds, the
 * views go to the private constructor in positional order, and the constructor keeps twenty-seven
 * of them as public fields next to the root.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.app.R;
import com.pelbemex.service.entity.Banner;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentSkuCoinBinding implements ViewBinding {
  /**
   * The inflated LinearLayout itself, obtained by casting the view given to bind; getRoot returns
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Raw type, unlike fgSkuCoinBanner, which is BannerViewPager<Banner>. The two are separate
   * views, found under fragment_sku_coin_banner and fg_sku_coin_banner.
   */
  @NonNull
  public final BannerViewPager fragmentSkuCoinBanner;

  @NonNull
  public final TextView fragmentSkuCoinBannerText;

  @NonNull
  public final TextView fragmentSkuCoinBannerTextSub;

  @NonNull
  public final QMUIAlphaTextView fragmentSkuCoinBuyBonus;

  @NonNull
  public final RecyclerView fragmentSkuCoinBuyRecycler;

  @NonNull
  public final Button fragmentSkuCoinFuncNow;

  @NonNull
  public final LinearLayout fragmentSkuCoinFuncTbg;

  @NonNull
  public final TextView fragmentSkuCoinFuncWayBtn;

  @NonNull
  public final QMUIAlphaTextView fragmentSkuCoinInfoManyTv;

  @NonNull
  public final LinearLayoutCompat fragmentSkuCoinInfoManyWayVg;

  @NonNull
  public final QMUIAlphaTextView fragmentSkuCoinInfoWayTv;

  @NonNull
  public final LinearLayout fragmentSkuCoinScorePriceTbg;

  @NonNull
  public final ImageView fragmentSkuCoinScoreWayImg;

  @NonNull
  public final TextView fragmentSkuCoinScoreWayTv;

  @NonNull
  public final RecyclerView fgSkuCoinRv;

  @NonNull
  public final LinearLayout fgSkuCoinAgentLayout;

  @NonNull
  public final LinearLayout fgSkuCoinWithdrawLl;

  @NonNull
  public final TextView fgSkuCoinLabelTv;

  @NonNull
  public final ImageView fgSkuCoinTranserIv;

  @NonNull
  public final TextView fgSkuCoinDetailTv;

  @NonNull
  public final LinearLayout fgSkuCoinDebtLl;

  /**
   * Found under the id pay_method, which has no screen prefix. fgSkuCoinPayMethodView is a
   * different view.
   */
  @NonNull
  public final TextView payMethod;

  @NonNull
  public final BannerViewPager<Banner> fgSkuCoinBanner;

  @NonNull
  public final TextView fgSkuCoinEntryTv;

  @NonNull
  public final TextView fgSkuCoinPayMethodView;

  @NonNull
  public final TextView fgSkuCoinTipsTv;

  @NonNull
  public final TextView fgSkuCoinReceiveTv;

  /**
   * Takes thirty-five positional arguments, many of them TextViews or LinearLayouts in a row. The
   * compiler cannot catch two views of the same type swapped between this list and the call in
   * bind.
   */
  private FragmentSkuCoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentSkuCoinBannerText,
      @NonNull TextView fragmentSkuCoinBannerTextSub,
      @NonNull BannerViewPager fragmentSkuCoinBanner,
      @NonNull QMUIAlphaTextView fragmentSkuCoinBuyBonus,
      @NonNull ImageView fragmentSkuCoinInfoImg,
      @NonNull LinearLayout fragmentSkuCoinScorePriceTbg,
      @NonNull TextView fragmentSkuCoinScorePriceTv,
      @NonNull ImageView fragmentSkuCoinScoreTypeImg,
      @NonNull LinearLayoutCompat fragmentSkuCoinInfoManyWayVg,
      @NonNull QMUIAlphaTextView fragmentSkuCoinInfoManyTv,
      @NonNull QMUIAlphaTextView fragmentSkuCoinInfoWayTv,
      @NonNull RecyclerView fragmentSkuCoinBuyRecycler,
      @NonNull LinearLayout fragmentSkuCoinScoreWayTbg,
      @NonNull TextView fragmentSkuCoinScoreTypeTv,
      @NonNull ImageView fragmentSkuCoinScoreWayImg,
      @NonNull TextView fragmentSkuCoinScoreWayTv,
      @NonNull ImageView fragmentSkuCoinFuncImg,
      @NonNull LinearLayout fragmentSkuCoinFuncTbg,
      @NonNull TextView fragmentSkuCoinFuncManyBtn,
      @NonNull TextView fragmentSkuCoinFuncWayBtn,
      @NonNull Button fragmentSkuCoinFuncNow,
      @NonNull RecyclerView fgSkuCoinRv,
      @NonNull LinearLayout fgSkuCoinAgentLayout,
      @NonNull LinearLayout fgSkuCoinWithdrawLl,
      @NonNull TextView fgSkuCoinLabelTv,
      @NonNull ImageView fgSkuCoinTranserIv,
      @NonNull TextView fgSkuCoinDetailTv,
      @NonNull LinearLayout fgSkuCoinDebtLl,
      @NonNull TextView payMethod,
      @NonNull BannerViewPager<Banner> fgSkuCoinBanner,
      @NonNull TextView fgSkuCoinEntryTv,
      @NonNull TextView fgSkuCoinPayMethodView,
      @NonNull TextView fgSkuCoinTipsTv,
      @NonNull TextView fgSkuCoinReceiveTv) {
    this.rootView = rootView;
    this.fragmentSkuCoinBannerText = fragmentSkuCoinBannerText;
    this.fragmentSkuCoinBannerTextSub = fragmentSkuCoinBannerTextSub;
    this.fragmentSkuCoinBanner = fragmentSkuCoinBanner;
    this.fragmentSkuCoinBuyBonus = fragmentSkuCoinBuyBonus;
    this.fragmentSkuCoinScorePriceTbg = fragmentSkuCoinScorePriceTbg;
    this.fragmentSkuCoinInfoManyWayVg = fragmentSkuCoinInfoManyWayVg;
    this.fragmentSkuCoinInfoManyTv = fragmentSkuCoinInfoManyTv;
    this.fragmentSkuCoinInfoWayTv = fragmentSkuCoinInfoWayTv;
    this.fragmentSkuCoinBuyRecycler = fragmentSkuCoinBuyRecycler;
    this.fragmentSkuCoinScoreWayImg = fragmentSkuCoinScoreWayImg;
    this.fragmentSkuCoinScoreWayTv = fragmentSkuCoinScoreWayTv;
    this.fragmentSkuCoinFuncTbg = fragmentSkuCoinFuncTbg;
    this.fragmentSkuCoinFuncWayBtn = fragmentSkuCoinFuncWayBtn;
    this.fragmentSkuCoinFuncNow = fragmentSkuCoinFuncNow;
    this.fgSkuCoinRv = fgSkuCoinRv;
    this.fgSkuCoinAgentLayout = fgSkuCoinAgentLayout;
    this.fgSkuCoinWithdrawLl = fgSkuCoinWithdrawLl;
    this.fgSkuCoinLabelTv = fgSkuCoinLabelTv;
    this.fgSkuCoinTranserIv = fgSkuCoinTranserIv;
    this.fgSkuCoinDetailTv = fgSkuCoinDetailTv;
    this.fgSkuCoinDebtLl = fgSkuCoinDebtLl;
    this.payMethod = payMethod;
    this.fgSkuCoinBanner = fgSkuCoinBanner;
    this.fgSkuCoinEntryTv = fgSkuCoinEntryTv;
    this.fgSkuCoinPayMethodView = fgSkuCoinPayMethodView;
    this.fgSkuCoinTipsTv = fgSkuCoinTipsTv;
    this.fgSkuCoinReceiveTv = fgSkuCoinReceiveTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkuCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkuCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout's own root, which bind
    // needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_sku_coin, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkuCoinBinding bind(@NonNull View rootView) {
    // Updated before each lookup. If fg_sku_coin_tips_tv is absent, id equals
    // R.id.fg_sku_coin_tips_tv when control leaves the block.
    int id;
    // The block's last statement returns, so break is the only way out, and the code after the
    // block runs only for a missing view.
    missingId: {
      id = R.id.fragment_sku_coin_banner_text;
      // findChildViewById is generic, so the assignment casts the found view. A view of another
      // class under this id gives ClassCastException here instead of the missing-view error.
      TextView fragmentSkuCoinBannerText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinBannerText == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_banner_text_sub;
      TextView fragmentSkuCoinBannerTextSub = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinBannerTextSub == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_banner;
      BannerViewPager fragmentSkuCoinBanner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinBanner == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_buy_bonus;
      // The field type is the QMUI subclass, so a plain TextView under fragment_sku_coin_buy_bonus
      // fails the cast.
      QMUIAlphaTextView fragmentSkuCoinBuyBonus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinBuyBonus == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_info_img;
      ImageView fragmentSkuCoinInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinInfoImg == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_score_price_tbg;
      LinearLayout fragmentSkuCoinScorePriceTbg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinScorePriceTbg == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_score_price_tv;
      TextView fragmentSkuCoinScorePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinScorePriceTv == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_score_type_img;
      ImageView fragmentSkuCoinScoreTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinScoreTypeImg == null) {
        break missingId;
      }

      // LinearLayoutCompat is the AppCompat class, not android.widget.LinearLayout. The layout
      // must declare it or a subclass for this cast to pass.
      id = R.id.fragment_sku_coin_info_many_way_vg;
      LinearLayoutCompat fragmentSkuCoinInfoManyWayVg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinInfoManyWayVg == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_info_many_tv;
      QMUIAlphaTextView fragmentSkuCoinInfoManyTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinInfoManyTv == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_info_way_tv;
      QMUIAlphaTextView fragmentSkuCoinInfoWayTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinInfoWayTv == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_buy_recycler;
      RecyclerView fragmentSkuCoinBuyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinBuyRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_score_way_tbg;
      LinearLayout fragmentSkuCoinScoreWayTbg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinScoreWayTbg == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_score_type_tv;
      TextView fragmentSkuCoinScoreTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinScoreTypeTv == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_score_way_img;
      ImageView fragmentSkuCoinScoreWayImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinScoreWayImg == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_score_way_tv;
      TextView fragmentSkuCoinScoreWayTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinScoreWayTv == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_func_img;
      ImageView fragmentSkuCoinFuncImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinFuncImg == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_func_tbg;
      LinearLayout fragmentSkuCoinFuncTbg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinFuncTbg == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_func_many_btn;
      TextView fragmentSkuCoinFuncManyBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinFuncManyBtn == null) {
        break missingId;
      }

      id = R.id.fragment_sku_coin_func_way_btn;
      TextView fragmentSkuCoinFuncWayBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinFuncWayBtn == null) {
        break missingId;
      }

      // The cast accepts any Button subclass, so an AppCompatButton produced by an AppCompat-aware
      // inflater also passes.
      id = R.id.fragment_sku_coin_func_now;
      Button fragmentSkuCoinFuncNow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSkuCoinFuncNow == null) {
        break missingId;
      }

      // From here on the ids use the fg_sku_coin prefix. The lookup order still decides which id
      // is reported when several are missing.
      id = R.id.fg_sku_coin_rv;
      RecyclerView fgSkuCoinRv = ViewBindings.findChildViewById(rootView, id);
      if (fgSkuCoinRv == null) {
        break missingId;
      }

      id = R.id.fg_sku_coin_agent_layout;
      LinearLayout fgSkuCoinAgentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fgSkuCoinAgentLayout == null) {
        break missingId;
      }

      id = R.id.fg_sku_coin_withdraw_ll;
      LinearLayout fgSkuCoinWithdrawLl = ViewBindings.findChildViewById(rootView, id);
      if (fgSkuCoinWithdrawLl == null) {
        break missingId;
      }

      id = R.id.fg_sku_coin_label_tv;
      TextView fgSkuCoinLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (fgSkuCoinLabelTv == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike its neighbours. R.id.fgSkuCoinTranserIv matches
      // the android:id text in the layout as written.
      id = R.id.fgSkuCoinTranserIv;
      ImageView fgSkuCoinTranserIv = ViewBindings.findChildViewById(rootView, id);
      if (fgSkuCoinTranserIv == null) {
        break missingId;
      }

      id = R.id.fg_sku_coin_detail_tv;
      TextView fgSkuCoinDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (fgSkuCoinDetailTv == null) {
        break missingId;
      }

      id = R.id.fg_sku_coin_debt_ll;
      LinearLayout fgSkuCoinDebtLl = ViewBindings.findChildViewById(rootView, id);
      if (fgSkuCoinDebtLl == null) {
        break missingId;
      }

      // The search stays inside this root's descendants, so another layout that also declares
      // pay_method does not interfere.
      id = R.id.pay_method;
      TextView payMethod = ViewBindings.findChildViewById(rootView, id);
      if (payMethod == null) {
        break missingId;
      }

      id = R.id.fg_sku_coin_banner;
      // Generics are erased at run time, so a BannerViewPager with any type argument passes this
      // assignment.
      BannerViewPager<Banner> fgSkuCoinBanner = ViewBindings.findChildViewById(rootView, id);
      if (fgSkuCoinBanner == null) {
        break missingId;
      }

      id = R.id.fg_sku_coin_entry_tv;
      TextView fgSkuCoinEntryTv = ViewBindings.findChildViewById(rootView, id);
      if (fgSkuCoinEntryTv == null) {
        break missingId;
      }

      id = R.id.fg_sku_coin_pay_method_view;
      TextView fgSkuCoinPayMethodView = ViewBindings.findChildViewById(rootView, id);
      if (fgSkuCoinPayMethodView == null) {
        break missingId;
      }

      id = R.id.fg_sku_coin_tips_tv;
      TextView fgSkuCoinTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (fgSkuCoinTipsTv == null) {
        break missingId;
      }

      id = R.id.fg_sku_coin_receive_tv;
      TextView fgSkuCoinReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (fgSkuCoinReceiveTv == null) {
        break missingId;
      }

      // Follows the constructor's parameter order, which differs from the order in which the
      // public fields are declared.
      return new FragmentSkuCoinBinding((LinearLayout) rootView, fragmentSkuCoinBannerText,
          fragmentSkuCoinBannerTextSub, fragmentSkuCoinBanner, fragmentSkuCoinBuyBonus,
          fragmentSkuCoinInfoImg, fragmentSkuCoinScorePriceTbg, fragmentSkuCoinScorePriceTv,
          fragmentSkuCoinScoreTypeImg, fragmentSkuCoinInfoManyWayVg, fragmentSkuCoinInfoManyTv,
          fragmentSkuCoinInfoWayTv, fragmentSkuCoinBuyRecycler, fragmentSkuCoinScoreWayTbg,
          fragmentSkuCoinScoreTypeTv, fragmentSkuCoinScoreWayImg, fragmentSkuCoinScoreWayTv,
          fragmentSkuCoinFuncImg, fragmentSkuCoinFuncTbg, fragmentSkuCoinFuncManyBtn,
          fragmentSkuCoinFuncWayBtn, fragmentSkuCoinFuncNow, fgSkuCoinRv, fgSkuCoinAgentLayout, fgSkuCoinWithdrawLl, fgSkuCoinLabelTv, fgSkuCoinTranserIv, fgSkuCoinDetailTv, fgSkuCoinDebtLl, payMethod, fgSkuCoinBanner, fgSkuCoinEntryTv, fgSkuCoinPayMethodView, fgSkuCoinTipsTv, fgSkuCoinReceiveTv);
    }
    // For example, a layout lacking only fg_sku_coin_receive_tv passes the other thirty-three
    // lookups. The message then ends in text of the form package:id/fg_sku_coin_receive_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
