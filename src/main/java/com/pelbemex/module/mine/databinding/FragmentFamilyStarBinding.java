/*
 * Holds direct references to every view in the family star ranking layout, found by id once when
 * bind runs, so callers never search the tree themselves. The root is a LinearLayoutCompat and is
 * exposed as both rootView and starLayout. Below it sit a refresh layout with a RecyclerView, a
 * starMy container, views prefixed rankNew, and three parallel sets numbered 1 to 3 for avatar,
 * light, shadow, nickname, id, value and coin. inflate always inflates without attaching, adds the
 * root to the parent itself when asked, and then hands the root to bind. bind checks each id in
 * turn and fails on the first one that is absent.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AABBLayout;
import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;

public final class FragmentFamilyStarBinding implements ViewBinding {
  /**
   * This is the same object as starLayout, because bind passes the cast root in both positions.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView rankIndexTv;

  @NonNull
  public final AppCompatImageView rankNewGenderIv;

  @NonNull
  public final TextView rankNewGoldTv;

  @NonNull
  public final IdentificationLayout rankNewIll;

  @NonNull
  public final TextView rankNewMinTv;

  @NonNull
  public final TextView rankNewNameTv;

  @NonNull
  public final ImageView rankNewRi;

  /**
   * This is not a child view: it is the root itself, so it aliases rootView.
   */
  @NonNull
  public final LinearLayoutCompat starLayout;

  /**
   * Typed as AABBLayout even though the name ends in Tv. It is found through the startID1Tv id,
   * whose casing differs from this field name, and the same holds for slots 2 and 3.
   */
  @NonNull
  public final AABBLayout startId1Tv;

  @NonNull
  public final AABBLayout startId2Tv;

  @NonNull
  public final AABBLayout startId3Tv;

  /**
   * This is a plain View, and it is the first id bind checks. If rootView has no children to
   * search, the missing-view error names this id.
   */
  @NonNull
  public final View holderView;

  @NonNull
  public final View starTopVi;

  @NonNull
  public final QMUIAlphaConstraintLayout starMy;

  @NonNull
  public final XRefreshLayout starRefresh;

  @NonNull
  public final RecyclerView starRv;

  @NonNull
  public final ImageView startAvatar1Iv;

  @NonNull
  public final ImageView startAvatar2Iv;

  @NonNull
  public final ImageView startAvatar3Iv;

  @NonNull
  public final ImageView startLight1Iv;

  @NonNull
  public final ImageView startLight2Iv;

  @NonNull
  public final ImageView startLight3Iv;

  @NonNull
  public final NenoTextView startNickname1Tv;

  @NonNull
  public final NenoTextView startNickname2Tv;

  @NonNull
  public final NenoTextView startNickname3Tv;

  @NonNull
  public final ImageView startShadow1Iv;

  @NonNull
  public final ImageView startShadow2Iv;

  @NonNull
  public final ImageView startShadow3Iv;

  /**
   * Each numbered value slot has a LinearLayoutCompat and a TextView found by separate ids, and
   * bind checks the layout first.
   */
  @NonNull
  public final LinearLayoutCompat startValue1LL;

  @NonNull
  public final TextView startValue1Tv;

  @NonNull
  public final LinearLayoutCompat startValue2LL;

  @NonNull
  public final TextView startValue2Tv;

  @NonNull
  public final LinearLayoutCompat startValue3LL;

  @NonNull
  public final TextView startValue3Tv;

  @NonNull
  public final ImageView startValueCoin1Iv;

  @NonNull
  public final ImageView startValueCoin2Iv;

  @NonNull
  public final ImageView startValueCoin3Iv;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed
   * every argument is non-null. The parameter order here differs from the field order, so a new
   * view must be added at matching positions in this signature and in the call at the end of bind.
   */
  private FragmentFamilyStarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View holderView, @NonNull TextView rankIndexTv,
      @NonNull AppCompatImageView rankNewGenderIv, @NonNull TextView rankNewGoldTv,
      @NonNull IdentificationLayout rankNewIll, @NonNull TextView rankNewMinTv,
      @NonNull TextView rankNewNameTv, @NonNull ImageView rankNewRi,
      @NonNull QMUIAlphaConstraintLayout starMy, @NonNull XRefreshLayout starRefresh,
      @NonNull LinearLayoutCompat starLayout, @NonNull RecyclerView starRv, @NonNull View starTopVi,
      @NonNull ImageView startAvatar1Iv, @NonNull ImageView startAvatar2Iv,
      @NonNull ImageView startAvatar3Iv, @NonNull AABBLayout startId1Tv,
      @NonNull AABBLayout startId2Tv, @NonNull AABBLayout startId3Tv,
      @NonNull ImageView startLight1Iv, @NonNull ImageView startLight2Iv,
      @NonNull ImageView startLight3Iv, @NonNull NenoTextView startNickname1Tv,
      @NonNull NenoTextView startNickname2Tv, @NonNull NenoTextView startNickname3Tv,
      @NonNull ImageView startShadow1Iv, @NonNull ImageView startShadow2Iv,
      @NonNull ImageView startShadow3Iv, @NonNull LinearLayoutCompat startValue1LL,
      @NonNull TextView startValue1Tv, @NonNull LinearLayoutCompat startValue2LL,
      @NonNull TextView startValue2Tv, @NonNull LinearLayoutCompat startValue3LL,
      @NonNull TextView startValue3Tv, @NonNull ImageView startValueCoin1Iv,
      @NonNull ImageView startValueCoin2Iv, @NonNull ImageView startValueCoin3Iv) {
    // Only copies references, with no lookups or checks of its own.
    this.rankIndexTv = rankIndexTv;
    this.rankNewGenderIv = rankNewGenderIv;
    this.rankNewGoldTv = rankNewGoldTv;
    this.rankNewIll = rankNewIll;
    this.rankNewMinTv = rankNewMinTv;
    this.rankNewNameTv = rankNewNameTv;
    this.rankNewRi = rankNewRi;
    this.starLayout = starLayout;
    this.startId1Tv = startId1Tv;
    this.startId2Tv = startId2Tv;
    this.startId3Tv = startId3Tv;
    this.rootView = rootView;
    this.holderView = holderView;
    this.starTopVi = starTopVi;
    this.starMy = starMy;
    this.starRefresh = starRefresh;
    this.starRv = starRv;
    this.startAvatar1Iv = startAvatar1Iv;
    this.startAvatar2Iv = startAvatar2Iv;
    this.startAvatar3Iv = startAvatar3Iv;
    this.startLight1Iv = startLight1Iv;
    this.startLight2Iv = startLight2Iv;
    this.startLight3Iv = startLight3Iv;
    this.startNickname1Tv = startNickname1Tv;
    this.startNickname2Tv = startNickname2Tv;
    this.startNickname3Tv = startNickname3Tv;
    this.startShadow1Iv = startShadow1Iv;
    this.startShadow2Iv = startShadow2Iv;
    this.startShadow3Iv = startShadow3Iv;
    this.startValue1LL = startValue1LL;
    this.startValue1Tv = startValue1Tv;
    this.startValue2LL = startValue2LL;
    this.startValue2Tv = startValue2Tv;
    this.startValue3LL = startValue3LL;
    this.startValue3Tv = startValue3Tv;
    this.startValueCoin1Iv = startValueCoin1Iv;
    this.startValueCoin2Iv = startValueCoin2Iv;
    this.startValueCoin3Iv = startValueCoin3Iv;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayoutCompat root, the same view held by starLayout.
    return rootView;
  }

  @NonNull
  public static FragmentFamilyStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's own root rather than the
    // parent, and bind needs that root. The parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.fragment_family_star, parent, false);
    // Attaching is done here by hand. Passing attachToParent as true with a null parent fails at
    // addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a view is missing, the exception is thrown while
    // the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyStarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // id is assigned before each search, so after a break it names the exact view that failed. The
    // order of the lookups below decides which id is reported when several are missing.
    missingId: {
      id = MineViewIds.holderView;
      // ViewBindings.findChildViewById searches only beneath rootView, never the root itself. If
      // rootView is not a ViewGroup, every lookup returns null.
      View holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      // The rank and rankNew views are found through ids prefixed item_family_star, which differ
      // from the field names. Renaming them in the layout means changing these constants as well.
      id = MineViewIds.item_family_star_rank_index_tv;
      TextView rankIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (rankIndexTv == null) {
        break missingId;
      }

      id = MineViewIds.item_family_star_rank_new_gender_iv;
      AppCompatImageView rankNewGenderIv = ViewBindings.findChildViewById(rootView, id);
      if (rankNewGenderIv == null) {
        break missingId;
      }

      id = MineViewIds.item_family_star_rank_new_gold_tv;
      TextView rankNewGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (rankNewGoldTv == null) {
        break missingId;
      }

      id = MineViewIds.item_family_star_rank_new_ill;
      IdentificationLayout rankNewIll = ViewBindings.findChildViewById(rootView, id);
      if (rankNewIll == null) {
        break missingId;
      }

      id = MineViewIds.item_family_star_rank_new_min_tv;
      TextView rankNewMinTv = ViewBindings.findChildViewById(rootView, id);
      if (rankNewMinTv == null) {
        break missingId;
      }

      id = MineViewIds.item_family_star_rank_new_name_tv;
      TextView rankNewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rankNewNameTv == null) {
        break missingId;
      }

      id = MineViewIds.item_family_star_rank_new_ri;
      ImageView rankNewRi = ViewBindings.findChildViewById(rootView, id);
      if (rankNewRi == null) {
        break missingId;
      }

      // starMy and starRefresh are the last of the ten lookups that run before the root cast
      // below.
      id = MineViewIds.starMy;
      QMUIAlphaConstraintLayout starMy = ViewBindings.findChildViewById(rootView, id);
      if (starMy == null) {
        break missingId;
      }

      id = MineViewIds.starRefresh;
      XRefreshLayout starRefresh = ViewBindings.findChildViewById(rootView, id);
      if (starRefresh == null) {
        break missingId;
      }

      // starLayout is not looked up. The root is cast instead, and if the layout root is another
      // type this throws ClassCastException rather than the missing-view error. It happens only
      // after the first ten lookups have succeeded.
      LinearLayoutCompat starLayout = (LinearLayoutCompat) rootView;

      // The RecyclerView is found by its own id. It is not reached through starRefresh, even
      // though both are required.
      id = MineViewIds.starRv;
      RecyclerView starRv = ViewBindings.findChildViewById(rootView, id);
      if (starRv == null) {
        break missingId;
      }

      id = MineViewIds.starTopVi;
      View starTopVi = ViewBindings.findChildViewById(rootView, id);
      if (starTopVi == null) {
        break missingId;
      }

      // The three avatars are checked from slot 1 to slot 3, as are the groups that follow. For
      // example, if slots 2 and 3 are both missing, only the slot 2 id is reported.
      id = MineViewIds.startAvatar1Iv;
      ImageView startAvatar1Iv = ViewBindings.findChildViewById(rootView, id);
      if (startAvatar1Iv == null) {
        break missingId;
      }

      id = MineViewIds.startAvatar2Iv;
      ImageView startAvatar2Iv = ViewBindings.findChildViewById(rootView, id);
      if (startAvatar2Iv == null) {
        break missingId;
      }

      id = MineViewIds.startAvatar3Iv;
      ImageView startAvatar3Iv = ViewBindings.findChildViewById(rootView, id);
      if (startAvatar3Iv == null) {
        break missingId;
      }

      // The id constants spell ID in capitals while the fields use Id, so a search for the field
      // name will not find these constants.
      id = MineViewIds.startID1Tv;
      AABBLayout startId1Tv = ViewBindings.findChildViewById(rootView, id);
      if (startId1Tv == null) {
        break missingId;
      }

      id = MineViewIds.startID2Tv;
      AABBLayout startId2Tv = ViewBindings.findChildViewById(rootView, id);
      if (startId2Tv == null) {
        break missingId;
      }

      id = MineViewIds.startID3Tv;
      AABBLayout startId3Tv = ViewBindings.findChildViewById(rootView, id);
      if (startId3Tv == null) {
        break missingId;
      }

      id = MineViewIds.startLight1Iv;
      ImageView startLight1Iv = ViewBindings.findChildViewById(rootView, id);
      if (startLight1Iv == null) {
        break missingId;
      }

      id = MineViewIds.startLight2Iv;
      ImageView startLight2Iv = ViewBindings.findChildViewById(rootView, id);
      if (startLight2Iv == null) {
        break missingId;
      }

      id = MineViewIds.startLight3Iv;
      ImageView startLight3Iv = ViewBindings.findChildViewById(rootView, id);
      if (startLight3Iv == null) {
        break missingId;
      }

      // The nicknames are NenoTextView, not TextView, so a plain TextView in the layout under
      // these ids would fail the assignment with ClassCastException.
      id = MineViewIds.startNickname1Tv;
      NenoTextView startNickname1Tv = ViewBindings.findChildViewById(rootView, id);
      if (startNickname1Tv == null) {
        break missingId;
      }

      id = MineViewIds.startNickname2Tv;
      NenoTextView startNickname2Tv = ViewBindings.findChildViewById(rootView, id);
      if (startNickname2Tv == null) {
        break missingId;
      }

      id = MineViewIds.startNickname3Tv;
      NenoTextView startNickname3Tv = ViewBindings.findChildViewById(rootView, id);
      if (startNickname3Tv == null) {
        break missingId;
      }

      id = MineViewIds.startShadow1Iv;
      ImageView startShadow1Iv = ViewBindings.findChildViewById(rootView, id);
      if (startShadow1Iv == null) {
        break missingId;
      }

      id = MineViewIds.startShadow2Iv;
      ImageView startShadow2Iv = ViewBindings.findChildViewById(rootView, id);
      if (startShadow2Iv == null) {
        break missingId;
      }

      id = MineViewIds.startShadow3Iv;
      ImageView startShadow3Iv = ViewBindings.findChildViewById(rootView, id);
      if (startShadow3Iv == null) {
        break missingId;
      }

      // For each slot, the value layout is checked before its text. If both are missing from slot
      // 1, the error names startValue1LL.
      id = MineViewIds.startValue1LL;
      LinearLayoutCompat startValue1LL = ViewBindings.findChildViewById(rootView, id);
      if (startValue1LL == null) {
        break missingId;
      }

      id = MineViewIds.startValue1Tv;
      TextView startValue1Tv = ViewBindings.findChildViewById(rootView, id);
      if (startValue1Tv == null) {
        break missingId;
      }

      id = MineViewIds.startValue2LL;
      LinearLayoutCompat startValue2LL = ViewBindings.findChildViewById(rootView, id);
      if (startValue2LL == null) {
        break missingId;
      }

      id = MineViewIds.startValue2Tv;
      TextView startValue2Tv = ViewBindings.findChildViewById(rootView, id);
      if (startValue2Tv == null) {
        break missingId;
      }

      id = MineViewIds.startValue3LL;
      LinearLayoutCompat startValue3LL = ViewBindings.findChildViewById(rootView, id);
      if (startValue3LL == null) {
        break missingId;
      }

      id = MineViewIds.startValue3Tv;
      TextView startValue3Tv = ViewBindings.findChildViewById(rootView, id);
      if (startValue3Tv == null) {
        break missingId;
      }

      id = MineViewIds.startValueCoin1Iv;
      ImageView startValueCoin1Iv = ViewBindings.findChildViewById(rootView, id);
      if (startValueCoin1Iv == null) {
        break missingId;
      }

      id = MineViewIds.startValueCoin2Iv;
      ImageView startValueCoin2Iv = ViewBindings.findChildViewById(rootView, id);
      if (startValueCoin2Iv == null) {
        break missingId;
      }

      // This is the last check. Only after all thirty-six child lookups have passed is the binding
      // created.
      id = MineViewIds.startValueCoin3Iv;
      ImageView startValueCoin3Iv = ViewBindings.findChildViewById(rootView, id);
      if (startValueCoin3Iv == null) {
        break missingId;
      }

      // starLayout is passed twice, as the first argument for rootView and again for the
      // starLayout field, so both fields refer to the same view. The arguments follow the
      // constructor's parameter order, not the order in which the fields are declared.
      return new FragmentFamilyStarBinding(starLayout, holderView, rankIndexTv, rankNewGenderIv,
          rankNewGoldTv, rankNewIll, rankNewMinTv, rankNewNameTv, rankNewRi, starMy, starRefresh,
          starLayout, starRv, starTopVi, startAvatar1Iv, startAvatar2Iv, startAvatar3Iv,
          startId1Tv, startId2Tv, startId3Tv, startLight1Iv, startLight2Iv, startLight3Iv,
          startNickname1Tv, startNickname2Tv, startNickname3Tv, startShadow1Iv, startShadow2Iv,
          startShadow3Iv, startValue1LL, startValue1Tv, startValue2LL, startValue2Tv,
          startValue3LL, startValue3Tv, startValueCoin1Iv, startValueCoin2Iv, startValueCoin3Iv);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks the missing view, since otherwise one of the fields marked
    // @NonNull would be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
