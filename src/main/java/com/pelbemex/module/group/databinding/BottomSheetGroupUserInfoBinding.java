/*
 * Declares the data-binding class for the group user-info bottom sheet, which exposes the sheet's
 * child views as typed, final, non-null fields. The class is abstract, so callers get an instance
 * through the static methods, which return a concrete binding from the data-binding runtime. The
 * inflate overloads inflate LayoutIds.bottom_sheet_group_user_info through
 * ViewDataBinding.inflateInternal with the default binding component. bind wraps a view already
 * inflated from that layout. The constructor passes the component, root and local field count to
 * ViewDataBinding, then copies the views into fields.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.widget.AABBLayout;
import com.pelbemex.base.widget.FamilyNameplateView;
import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NicknameTextView;
import com.pelbemex.module.group.LayoutIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Extends ViewDataBinding rather than only implementing ViewBinding, so the instance also follows
 * that runtime's rules, such as running pending bindings on the UI thread.
 */
public abstract class BottomSheetGroupUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  /**
   * One of five IdentificationLayout fields, numbered 1 to 5 in the same order as their
   * constructor parameters.
   */
  @NonNull
  public final IdentificationLayout identificationLayout1;

  /**
   * imageButton1 to imageButton15 are QMUIAlphaImageButton instances, image buttons that lower
   * their alpha when pressed or disabled; the number suffixes only tell them apart.
   */
  @NonNull
  public final QMUIAlphaImageButton imageButton1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final QMUIAlphaImageButton imageButton2;

  @NonNull
  public final QMUIAlphaImageButton imageButton3;

  /**
   * plainView1 to plainView4 are typed only as View, so callers needing a more specific type must
   * cast.
   */
  @NonNull
  public final View plainView1;

  @NonNull
  public final QMUIAlphaImageButton imageButton4;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final QMUIAlphaImageButton imageButton5;

  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View plainView2;

  @NonNull
  public final AABBLayout aabbLayout;

  @NonNull
  public final QMUIAlphaImageButton imageButton6;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView5;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references during layout, so
   * a visibility set directly on one of those children can be overwritten by the group.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final QMUIAlphaImageButton imageButton7;

  @NonNull
  public final TextView textView6;

  /**
   * One of four SVGA animation players, svgaImageView1 to svgaImageView4; this class only holds
   * them, and loading or starting an animation is left to the code that uses the binding.
   */
  @NonNull
  public final SVGAImageView svgaImageView1;

  @NonNull
  public final IdentificationLayout identificationLayout2;

  @NonNull
  public final IdentificationLayout identificationLayout3;

  @NonNull
  public final IdentificationLayout identificationLayout4;

  @NonNull
  public final QMUIAlphaImageButton imageButton8;

  @NonNull
  public final QMUIAlphaImageButton imageButton9;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final NicknameTextView nicknameTextView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final QMUIAlphaImageButton imageButton10;

  @NonNull
  public final QMUIAlphaImageButton imageButton11;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final QMUIAlphaImageButton imageButton12;

  @NonNull
  public final QMUIAlphaImageButton imageButton13;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final IdentificationLayout identificationLayout5;

  @NonNull
  public final QMUIAlphaImageButton imageButton14;

  @NonNull
  public final QMUIAlphaImageButton imageButton15;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final SVGAImageView svgaImageView2;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final SVGAImageView svgaImageView3;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final View plainView3;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final SVGAImageView svgaImageView4;

  @NonNull
  public final View plainView4;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final FamilyNameplateView familyNameplateView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /** Name of the user's collector level, shown only for collectors. */
  @NonNull
  public final TextView userPelnoVelLevel;

  /**
   * Parameter order must match the call the data-binding runtime makes when it builds the concrete
   * binding. Many parameters share a type, such as QMUIAlphaImageButton, ImageView or TextView, so
   * reordering them would silently swap views instead of failing to compile.
   */
  public BottomSheetGroupUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView1, AnimView animView,
      AppCompatImageView appCompatImageView2, IdentificationLayout identificationLayout1,
      QMUIAlphaImageButton imageButton1, TextView textView1, ImageView imageView1,
      ImageView imageView2, QMUIAlphaImageButton imageButton2, QMUIAlphaImageButton imageButton3,
      View plainView1, QMUIAlphaImageButton imageButton4, TextView textView2,
      ConstraintLayout constraintLayout1, QMUIAlphaImageButton imageButton5,
      QMUIRadiusImageView avatarImage, TextView textView3, TextView textView4, View plainView2,
      LinearLayout linearLayout1, AABBLayout aabbLayout, QMUIAlphaImageButton imageButton6,
      ImageView imageView3, LinearLayout linearLayout2, TextView textView5, Group group,
      ImageView imageView4, QMUIAlphaImageButton imageButton7, TextView textView6,
      SVGAImageView svgaImageView1, IdentificationLayout identificationLayout2,
      IdentificationLayout identificationLayout3, IdentificationLayout identificationLayout4,
      QMUIAlphaImageButton imageButton8, QMUIAlphaImageButton imageButton9, TextView textView7,
      LinearLayout linearLayout3, NicknameTextView nicknameTextView, LinearLayout linearLayout4,
      QMUIAlphaImageButton imageButton10, QMUIAlphaImageButton imageButton11, TextView textView8,
      QMUIAlphaImageButton imageButton12, QMUIAlphaImageButton imageButton13,
      ImageView imageView5, IdentificationLayout identificationLayout5,
      QMUIAlphaImageButton imageButton14, QMUIAlphaImageButton imageButton15,
      ConstraintLayout constraintLayout2, LinearLayout linearLayout5, TextView textView9,
      TextView textView10, ImageView imageView6, SVGAImageView svgaImageView2,
      ImageView imageView7, TextView textView11, ImageView imageView8,
      SVGAImageView svgaImageView3, ImageView imageView9, LinearLayout linearLayout6,
      View plainView3, ConstraintLayout constraintLayout3, ImageView imageView10,
      FrameLayout frameLayout, ImageView imageView11, ImageView imageView12,
      SVGAImageView svgaImageView4, View plainView4, ImageView imageView13,
      FamilyNameplateView familyNameplateView, ConstraintLayout constraintLayout4,
      ImageView imageView14, TextView textView12, HorizontalScrollView horizontalScrollView,
      TextView textView13, AppCompatTextView appCompatTextView,
      ConstraintLayout constraintLayout5, TextView userPelnoVelLevel) {
    // Must come first, as Java requires. ViewDataBinding records the binding component, the root
    // view, and _localFieldCount, the number of observable local fields it tracks for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView1 = appCompatImageView1;
    this.animView = animView;
    this.appCompatImageView2 = appCompatImageView2;
    this.identificationLayout1 = identificationLayout1;
    this.imageButton1 = imageButton1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.plainView1 = plainView1;
    this.imageButton4 = imageButton4;
    this.constraintLayout1 = constraintLayout1;
    this.imageButton5 = imageButton5;
    this.avatarImage = avatarImage;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.plainView2 = plainView2;
    this.aabbLayout = aabbLayout;
    this.imageButton6 = imageButton6;
    this.imageView3 = imageView3;
    this.linearLayout2 = linearLayout2;
    this.textView5 = textView5;
    this.group = group;
    this.imageView4 = imageView4;
    this.imageButton7 = imageButton7;
    this.textView6 = textView6;
    this.svgaImageView1 = svgaImageView1;
    this.identificationLayout2 = identificationLayout2;
    this.identificationLayout3 = identificationLayout3;
    this.identificationLayout4 = identificationLayout4;
    this.imageButton8 = imageButton8;
    this.imageButton9 = imageButton9;
    this.textView7 = textView7;
    this.nicknameTextView = nicknameTextView;
    this.linearLayout4 = linearLayout4;
    this.imageButton10 = imageButton10;
    this.imageButton11 = imageButton11;
    this.textView8 = textView8;
    this.imageButton12 = imageButton12;
    this.imageButton13 = imageButton13;
    this.imageView5 = imageView5;
    this.identificationLayout5 = identificationLayout5;
    this.imageButton14 = imageButton14;
    this.imageButton15 = imageButton15;
    this.constraintLayout2 = constraintLayout2;
    this.linearLayout5 = linearLayout5;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.imageView6 = imageView6;
    this.svgaImageView2 = svgaImageView2;
    this.imageView7 = imageView7;
    this.textView11 = textView11;
    this.imageView8 = imageView8;
    this.svgaImageView3 = svgaImageView3;
    this.imageView9 = imageView9;
    this.plainView3 = plainView3;
    this.constraintLayout3 = constraintLayout3;
    this.imageView10 = imageView10;
    this.frameLayout = frameLayout;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.svgaImageView4 = svgaImageView4;
    this.plainView4 = plainView4;
    this.imageView13 = imageView13;
    this.familyNameplateView = familyNameplateView;
    this.constraintLayout4 = constraintLayout4;
    this.imageView14 = imageView14;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.appCompatTextView = appCompatTextView;
    this.constraintLayout5 = constraintLayout5;
    this.userPelnoVelLevel = userPelnoVelLevel;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root gets no layout params from a
   * parent. Binding work uses DataBindingUtil.getDefaultComponent(), which is null unless the app
   * has set a default component.
   */
  @NonNull
  public static BottomSheetGroupUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BottomSheetGroupUserInfoBinding>inflateInternal(inflater, LayoutIds.bottom_sheet_group_user_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetGroupUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<BottomSheetGroupUserInfoBinding>inflateInternal(inflater, LayoutIds.bottom_sheet_group_user_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from bottom_sheet_group_user_info. ViewDataBinding.bind resolves
   * the binding for that layout id through the runtime, which matches the view's tag against the
   * layout, and the result is cast to this type.
   */
  public static BottomSheetGroupUserInfoBinding bind(@NonNull View view) {
    return (BottomSheetGroupUserInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.bottom_sheet_group_user_info);
  }
}
