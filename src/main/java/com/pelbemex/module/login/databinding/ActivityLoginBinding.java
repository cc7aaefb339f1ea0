/*
 * Binds the login screen's inflated layout to typed view references, so callers reach each widget
 * through a field instead of repeated id lookups. Either inflate overload builds the tree from
 * LayoutIds.activity_login and hands the root to bind. bind resolves every required child id in a
 * fixed order and throws on the first one absent; otherwise it passes all found views to the
 * private constructor. The constructor keeps only the views that have fields, so some views are
 * required by bind but not exposed. A binding never changes after construction, and getRoot
 * returns the same window-inset layout that bind received.
 */
package com.pelbemex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.login.LayoutIds;
import com.pelbemex.module.login.LoginIds;
import com.facebook.login.widget.LoginButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/**
 * Every field is final and non-null because an instance is built only after all of bind's lookups
 * succeed; there are no setters, so a different view tree needs a new binding.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to this type, so a layout whose
   * root is another class fails with ClassCastException.
   */
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ConstraintLayout acLoginBG;

  /**
   * Not the same as acLoginBG above, which differs only in letter case: this one is an ImageView
   * found by id ac_login_bg, the other a ConstraintLayout found by id acLoginBG.
   */
  @NonNull
  public final ImageView acLoginBg;

  @NonNull
  public final ConstraintLayout acLoginFacebookCL;

  @NonNull
  public final TextView acLoginFacebookLastTv;

  @NonNull
  public final ConstraintLayout acLoginFacebookNewCl;

  /**
   * Facebook SDK login button found by id ac_login_facebook_new_lb; bind casts the lookup result
   * to LoginButton, so the layout must declare that class or a subclass at this id.
   */
  @NonNull
  public final LoginButton acLoginFacebookNewLb;

  @NonNull
  public final ImageView acLoginFacebookNewLogoIv;

  @NonNull
  public final ConstraintLayout acLoginGoogleCL;

  @NonNull
  public final TextView acLoginGoogleLastTv;

  @NonNull
  public final ConstraintLayout acLoginGoogleNewCl;

  @NonNull
  public final ImageView acLoginGoogleNewLogoIv;

  @NonNull
  public final QMUIAlphaTextView acLoginLanguageBtn;

  @NonNull
  public final LinearLayout acLoginMethodContainer;

  @NonNull
  public final LinearLayout acLoginMethodContentContainer;

  @NonNull
  public final QMUIAlphaImageButton acLoginPhoneIb;

  @NonNull
  public final CheckBox acLoginProtocolCb;

  @NonNull
  public final QMUISpanTouchFixTextView acLoginProtocolTv;

  @NonNull
  public final QMUIAlphaImageButton acLoginQuestionsQib;

  @NonNull
  public final ConstraintLayout acLoginSnapchatCL;

  @NonNull
  public final TextView acLoginSnapchatLastTv;

  @NonNull
  public final ConstraintLayout acLoginSnapchatNewCl;

  @NonNull
  public final ImageView acLoginSnapchatNewLogoIv;

  @NonNull
  public final View acLoginView;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final LinearLayout tipLL;

  /**
   * Takes 32 views in the order bind passes them, but only 27 are stored. acLgoinContont,
   * facebookNewLogoTv, googleNewLogoTv and snapchatNewLogoTv have no field, and acLoginRootWil is
   * the same object as rootView. Many parameters share a type, such as ConstraintLayout or
   * TextView, so swapping two of them would still compile but wire the wrong view to a field.
   */
  private ActivityLoginBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull LinearLayout acLgoinContont, @NonNull ConstraintLayout acLoginBG,
      @NonNull ImageView acLoginBg, @NonNull ConstraintLayout acLoginFacebookCL,
      @NonNull TextView acLoginFacebookLastTv, @NonNull ConstraintLayout acLoginFacebookNewCl,
      @NonNull LoginButton acLoginFacebookNewLb, @NonNull ImageView acLoginFacebookNewLogoIv,
      @NonNull ConstraintLayout acLoginGoogleCL, @NonNull TextView acLoginGoogleLastTv,
      @NonNull ConstraintLayout acLoginGoogleNewCl, @NonNull ImageView acLoginGoogleNewLogoIv,
      @NonNull QMUIAlphaTextView acLoginLanguageBtn, @NonNull LinearLayout acLoginMethodContainer,
      @NonNull LinearLayout acLoginMethodContentContainer,
      @NonNull QMUIAlphaImageButton acLoginPhoneIb, @NonNull CheckBox acLoginProtocolCb,
      @NonNull QMUISpanTouchFixTextView acLoginProtocolTv,
      @NonNull QMUIAlphaImageButton acLoginQuestionsQib,
      @NonNull QMUIWindowInsetLayout acLoginRootWil, @NonNull ConstraintLayout acLoginSnapchatCL,
      @NonNull TextView acLoginSnapchatLastTv, @NonNull ConstraintLayout acLoginSnapchatNewCl,
      @NonNull ImageView acLoginSnapchatNewLogoIv, @NonNull View acLoginView,
      @NonNull TextView facebookNewLogoTv, @NonNull TextView googleNewLogoTv,
      @NonNull View lineLeft, @NonNull View lineRight, @NonNull TextView snapchatNewLogoTv,
      @NonNull LinearLayout tipLL) {
    this.rootView = rootView;
    this.acLoginBG = acLoginBG;
    this.acLoginBg = acLoginBg;
    this.acLoginFacebookCL = acLoginFacebookCL;
    this.acLoginFacebookLastTv = acLoginFacebookLastTv;
    this.acLoginFacebookNewCl = acLoginFacebookNewCl;
    this.acLoginFacebookNewLb = acLoginFacebookNewLb;
    this.acLoginFacebookNewLogoIv = acLoginFacebookNewLogoIv;
    this.acLoginGoogleCL = acLoginGoogleCL;
    this.acLoginGoogleLastTv = acLoginGoogleLastTv;
    this.acLoginGoogleNewCl = acLoginGoogleNewCl;
    this.acLoginGoogleNewLogoIv = acLoginGoogleNewLogoIv;
    this.acLoginLanguageBtn = acLoginLanguageBtn;
    this.acLoginMethodContainer = acLoginMethodContainer;
    this.acLoginMethodContentContainer = acLoginMethodContentContainer;
    this.acLoginPhoneIb = acLoginPhoneIb;
    this.acLoginProtocolCb = acLoginProtocolCb;
    this.acLoginProtocolTv = acLoginProtocolTv;
    this.acLoginQuestionsQib = acLoginQuestionsQib;
    this.acLoginSnapchatCL = acLoginSnapchatCL;
    this.acLoginSnapchatLastTv = acLoginSnapchatLastTv;
    this.acLoginSnapchatNewCl = acLoginSnapchatNewCl;
    this.acLoginSnapchatNewLogoIv = acLoginSnapchatNewLogoIv;
    this.acLoginView = acLoginView;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.tipLL = tipLL;
  }

  /**
   * Satisfies ViewBinding; every field's view lives somewhere under the returned view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to build LayoutParams from, and
   * nothing is attached; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent is used only to generate the root's
    // LayoutParams; attaching, when asked for, happens separately through addView.
    View root = inflater.inflate(LayoutIds.activity_login, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers passing
    // true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root added to parent just above stays attached.
    return bind(root);
  }

  /**
   * Each child is found with ViewBindings.findChildViewById, which returns null when no view under
   * the root has that id. The generic result is cast to the local's declared type, so a view of
   * another class at a matching id throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id into id before the lookup, so a break leaves id naming the view that
    // failed. For example, if every id through ac_login_facebook_last_tv resolves but
    // ac_login_facebook_new_cl does not, control exits with id set to
    // LoginIds.ac_login_facebook_new_cl and no later lookup runs.
    missingId: {
      id = LoginIds.ac_lgoin_contont;
      LinearLayout acLgoinContont = ViewBindings.findChildViewById(rootView, id);
      if (acLgoinContont == null) {
        break missingId;
      }

      id = LoginIds.acLoginBG;
      ConstraintLayout acLoginBG = ViewBindings.findChildViewById(rootView, id);
      if (acLoginBG == null) {
        break missingId;
      }

      id = LoginIds.ac_login_bg;
      ImageView acLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (acLoginBg == null) {
        break missingId;
      }

      id = LoginIds.acLoginFacebookCL;
      ConstraintLayout acLoginFacebookCL = ViewBindings.findChildViewById(rootView, id);
      if (acLoginFacebookCL == null) {
        break missingId;
      }

      id = LoginIds.ac_login_facebook_last_tv;
      TextView acLoginFacebookLastTv = ViewBindings.findChildViewById(rootView, id);
      if (acLoginFacebookLastTv == null) {
        break missingId;
      }

      id = LoginIds.ac_login_facebook_new_cl;
      ConstraintLayout acLoginFacebookNewCl = ViewBindings.findChildViewById(rootView, id);
      if (acLoginFacebookNewCl == null) {
        break missingId;
      }

      id = LoginIds.ac_login_facebook_new_lb;
      LoginButton acLoginFacebookNewLb = ViewBindings.findChildViewById(rootView, id);
      if (acLoginFacebookNewLb == null) {
        break missingId;
      }

      id = LoginIds.ac_login_facebook_new_logo_iv;
      ImageView acLoginFacebookNewLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (acLoginFacebookNewLogoIv == null) {
        break missingId;
      }

      id = LoginIds.acLoginGoogleCL;
      ConstraintLayout acLoginGoogleCL = ViewBindings.findChildViewById(rootView, id);
      if (acLoginGoogleCL == null) {
        break missingId;
      }

      id = LoginIds.ac_login_google_last_tv;
      TextView acLoginGoogleLastTv = ViewBindings.findChildViewById(rootView, id);
      if (acLoginGoogleLastTv == null) {
        break missingId;
      }

      id = LoginIds.ac_login_google_new_cl;
      ConstraintLayout acLoginGoogleNewCl = ViewBindings.findChildViewById(rootView, id);
      if (acLoginGoogleNewCl == null) {
        break missingId;
      }

      id = LoginIds.ac_login_google_new_logo_iv;
      ImageView acLoginGoogleNewLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (acLoginGoogleNewLogoIv == null) {
        break missingId;
      }

      id = LoginIds.ac_login_language_btn;
      QMUIAlphaTextView acLoginLanguageBtn = ViewBindings.findChildViewById(rootView, id);
      if (acLoginLanguageBtn == null) {
        break missingId;
      }

      id = LoginIds.ac_login_method_container;
      LinearLayout acLoginMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (acLoginMethodContainer == null) {
        break missingId;
      }

      id = LoginIds.ac_login_method_content_container;
      LinearLayout acLoginMethodContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (acLoginMethodContentContainer == null) {
        break missingId;
      }

      id = LoginIds.ac_login_phone_ib;
      QMUIAlphaImageButton acLoginPhoneIb = ViewBindings.findChildViewById(rootView, id);
      if (acLoginPhoneIb == null) {
        break missingId;
      }

      id = LoginIds.ac_login_protocol_cb;
      CheckBox acLoginProtocolCb = ViewBindings.findChildViewById(rootView, id);
      if (acLoginProtocolCb == null) {
        break missingId;
      }

      id = LoginIds.ac_login_protocol_tv;
      QMUISpanTouchFixTextView acLoginProtocolTv = ViewBindings.findChildViewById(rootView, id);
      if (acLoginProtocolTv == null) {
        break missingId;
      }

      id = LoginIds.ac_login_questions_qib;
      QMUIAlphaImageButton acLoginQuestionsQib = ViewBindings.findChildViewById(rootView, id);
      if (acLoginQuestionsQib == null) {
        break missingId;
      }

      // The root itself is cast here rather than looked up, so id is neither set nor checked at
      // this step. A root of another class throws ClassCastException at this point, after the
      // nineteen earlier lookups succeed and before the Snapchat ones run.
      QMUIWindowInsetLayout acLoginRootWil = (QMUIWindowInsetLayout) rootView;

      id = LoginIds.acLoginSnapchatCL;
      ConstraintLayout acLoginSnapchatCL = ViewBindings.findChildViewById(rootView, id);
      if (acLoginSnapchatCL == null) {
        break missingId;
      }

      id = LoginIds.ac_login_snapchat_last_tv;
      TextView acLoginSnapchatLastTv = ViewBindings.findChildViewById(rootView, id);
      if (acLoginSnapchatLastTv == null) {
        break missingId;
      }

      id = LoginIds.ac_login_snapchat_new_cl;
      ConstraintLayout acLoginSnapchatNewCl = ViewBindings.findChildViewById(rootView, id);
      if (acLoginSnapchatNewCl == null) {
        break missingId;
      }

      id = LoginIds.ac_login_snapchat_new_logo_iv;
      ImageView acLoginSnapchatNewLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (acLoginSnapchatNewLogoIv == null) {
        break missingId;
      }

      id = LoginIds.ac_login_view;
      View acLoginView = ViewBindings.findChildViewById(rootView, id);
      if (acLoginView == null) {
        break missingId;
      }

      // This view, googleNewLogoTv and snapchatNewLogoTv are required here even though the binding
      // keeps no field for them, so removing any of these ids from the layout makes bind throw.
      id = LoginIds.facebook_new_logo_tv;
      TextView facebookNewLogoTv = ViewBindings.findChildViewById(rootView, id);
      if (facebookNewLogoTv == null) {
        break missingId;
      }

      id = LoginIds.google_new_logo_tv;
      TextView googleNewLogoTv = ViewBindings.findChildViewById(rootView, id);
      if (googleNewLogoTv == null) {
        break missingId;
      }

      id = LoginIds.lineLeft;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = LoginIds.lineRight;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = LoginIds.snapchat_new_logo_tv;
      TextView snapchatNewLogoTv = ViewBindings.findChildViewById(rootView, id);
      if (snapchatNewLogoTv == null) {
        break missingId;
      }

      id = LoginIds.tipLL;
      LinearLayout tipLL = ViewBindings.findChildViewById(rootView, id);
      if (tipLL == null) {
        break missingId;
      }

      // Reached only when all 30 lookups found a view. The arguments follow the constructor's
      // parameter order exactly, with rootView cast again for the first parameter and
      // acLoginRootWil being that same object.
      return new ActivityLoginBinding((QMUIWindowInsetLayout) rootView, acLgoinContont, acLoginBG,
          acLoginBg, acLoginFacebookCL, acLoginFacebookLastTv, acLoginFacebookNewCl,
          acLoginFacebookNewLb, acLoginFacebookNewLogoIv, acLoginGoogleCL, acLoginGoogleLastTv,
          acLoginGoogleNewCl, acLoginGoogleNewLogoIv, acLoginLanguageBtn, acLoginMethodContainer,
          acLoginMethodContentContainer, acLoginPhoneIb, acLoginProtocolCb, acLoginProtocolTv,
          acLoginQuestionsQib, acLoginRootWil, acLoginSnapchatCL, acLoginSnapchatLastTv,
          acLoginSnapchatNewCl, acLoginSnapchatNewLogoIv, acLoginView, facebookNewLogoTv,
          googleNewLogoTv, lineLeft, lineRight, snapchatNewLogoTv, tipLL);
    }
    // Reached only through a break; getResourceName turns the numeric id into the
    // package:type/entry form, and throws Resources.NotFoundException itself if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout and binding that disagree on an id surface here at bind time, as a
    // NullPointerException carrying the resource name, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
