/*
 * Builds the main screen's views: a FrameLayout root holding a bottom tab bar, pagers, several
 * overlay frames and an included voice room tab. bind looks up each required child by ID in a
 * fixed order and gives up at the first missing one. It then binds the included layout through
 * IncMainVoiceRoomTabBinding and passes everything to the private constructor. The constructor
 * stores many views under two or three field names. Every such name refers to the very same
 * object, so a change made through one name, such as visibility or text, shows through the others.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;
import com.pelbemex.app.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object bind received, cast to FrameLayout. getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * acMainMessageUnreadCountTv refers to this same view. Each field from here down to
   * walletIconTx2, except topBar, has such an alias further below.
   */
  @NonNull
  public final TextView bubblePendingNum;

  /**
   * viewPager holds this same ViewPager2, so an adapter or page change set through either name
   * affects both.
   */
  @NonNull
  public final ViewPager2 vpHomeMain;

  @NonNull
  public final FrameLayout bubbleLayout;

  @NonNull
  public final FrameLayout showDot;

  @NonNull
  public final FrameLayout showLayout;

  @NonNull
  public final FrameLayout walletDot;

  @NonNull
  public final ImageView bubbleIcon;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final ImageView walletIcon;

  @NonNull
  public final ImageView iconShow;

  @NonNull
  public final SVGAImageView tabBubble;

  @NonNull
  public final SVGAImageView tabShow;

  @NonNull
  public final SVGAImageView walletSvga;

  @NonNull
  public final SVGAImageView svgaHome;

  /**
   * Unlike the top bar fields in the window-inset bindings, this one is a plain FrameLayout, and
   * it has no alias.
   */
  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final View verticalLine;

  /**
   * Reachable under three names: wallet, mainTabsRoot and constraintLayout.
   */
  @NonNull
  public final ConstraintLayout wallet;

  @NonNull
  public final View walletDotLine;

  @NonNull
  public final View walletLine;

  @NonNull
  public final View walletMdidleLine;

  @NonNull
  public final TextView bubbleIconText;

  @NonNull
  public final TextView showIconTx;

  @NonNull
  public final TextView walletIconTx;

  @NonNull
  public final TextView walletIconTx2;

  // Names the main screen and its tab helpers use for the views above, and the views they add.
  @NonNull
  public final TextView acMainMessageUnreadCountTv;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The four click frames alias the views found earlier: flChatClick is bubbleLayout, flHomeClick
   * is showDot, flMeClick is showLayout, and flMomentClick is walletDot.
   */
  @NonNull
  public final FrameLayout flChatClick;

  @NonNull
  public final FrameLayout flHomeClick;

  @NonNull
  public final FrameLayout flMeClick;

  @NonNull
  public final FrameLayout flMomentClick;

  /** The three entry slots over the tabs: floating, side and badge entry. */
  @NonNull
  public final FrameLayout floatEntry;

  @NonNull
  public final FrameLayout sideEntry;

  @NonNull
  public final FrameLayout badgeEntry;

  /** Tab icons: 1 chat, 2 me, 3 moment, 4 home. */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * The four animation views alias earlier fields: ivSvgaChat is tabBubble, ivSvgaMe is tabShow,
   * ivSvgaMoment is walletSvga, and ivSvgaRome is svgaHome.
   */
  @NonNull
  public final SVGAImageView ivSvgaChat;

  @NonNull
  public final SVGAImageView ivSvgaMe;

  @NonNull
  public final SVGAImageView ivSvgaMoment;

  @NonNull
  public final SVGAImageView ivSvgaRome;

  /**
   * Same object as verticalLine.
   */
  @NonNull
  public final View mainTabLineVi;

  /** The bottom tab bar; constraintLayout is the same view. */
  @NonNull
  public final ConstraintLayout mainTabsRoot;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /** Unread dots: meUnRead on me, divider3 on chat (messageUnRead), divider4 on moment (momentUnRead). */
  @NonNull
  public final View meUnRead;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /** Tab texts, numbered as the icons. */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /** Full-screen container for the event fragment and the theme animation. */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds the included layout's binding, not a View. Its root view is reached through getRoot() on
   * this field.
   */
  @NonNull
  public final IncMainVoiceRoomTabBinding incMainVoiceRoomTab;

  /**
   * Arguments are matched purely by position. Many neighbouring parameters share a type
   * (FrameLayout, View, TextView), so reordering either this list or the call in bind would
   * silently store the wrong views without a compile error.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bubblePendingNum, @NonNull ViewPager2 vpHomeMain,
      @NonNull FrameLayout mainContainer, @NonNull FrameLayout bubbleDot,
      @NonNull FrameLayout bubbleLayout, @NonNull FrameLayout showDot,
      @NonNull FrameLayout showLayout, @NonNull FrameLayout walletDot,
      @NonNull ImageView bubbleIcon, @NonNull ImageView imgShow, @NonNull ImageView walletIcon,
      @NonNull ImageView iconShow,
      @NonNull SVGAImageView tabBubble, @NonNull SVGAImageView tabShow,
      @NonNull SVGAImageView walletSvga, @NonNull SVGAImageView svgaHome,
      @NonNull FrameLayout topBar, @NonNull View verticalLine,
      @NonNull ConstraintLayout wallet, @NonNull View walletDotLine,
      @NonNull View walletLine, @NonNull View walletMdidleLine,
      @NonNull FrameLayout walletLayout, @NonNull FrameLayout frameLayout,
      @NonNull TextView bubbleIconText, @NonNull TextView showIconTx,
      @NonNull TextView walletIconTx, @NonNull TextView walletIconTx2,
      @NonNull FrameLayout workerLayout, @NonNull FrameLayout eventFrame,
      @NonNull IncMainVoiceRoomTabBinding incMainVoiceRoomTab) {
    this.rootView = rootView;
    this.bubblePendingNum = bubblePendingNum;
    this.vpHomeMain = vpHomeMain;
    this.bubbleLayout = bubbleLayout;
    this.showDot = showDot;
    this.showLayout = showLayout;
    this.walletDot = walletDot;
    this.bubbleIcon = bubbleIcon;
    this.imgShow = imgShow;
    this.walletIcon = walletIcon;
    this.iconShow = iconShow;
    this.tabBubble = tabBubble;
    this.tabShow = tabShow;
    this.walletSvga = walletSvga;
    this.svgaHome = svgaHome;
    this.topBar = topBar;
    this.verticalLine = verticalLine;
    this.wallet = wallet;
    this.walletDotLine = walletDotLine;
    this.walletLine = walletLine;
    this.walletMdidleLine = walletMdidleLine;
    this.bubbleIconText = bubbleIconText;
    this.showIconTx = showIconTx;
    this.walletIconTx = walletIconTx;
    this.walletIconTx2 = walletIconTx2;
    // From here on, each alias is given an object already stored above. No lookup or copy happens,
    // so each pair of names always points at one view.
    this.acMainMessageUnreadCountTv = bubblePendingNum;
    this.viewPager = vpHomeMain;
    this.flChatClick = bubbleLayout;
    this.flHomeClick = showDot;
    this.flMeClick = showLayout;
    this.flMomentClick = walletDot;
    this.imageView1 = bubbleIcon;
    this.imageView2 = imgShow;
    this.imageView3 = walletIcon;
    this.imageView4 = iconShow;
    this.ivSvgaChat = tabBubble;
    this.ivSvgaMe = tabShow;
    this.ivSvgaMoment = walletSvga;
    this.ivSvgaRome = svgaHome;
    this.mainTabLineVi = verticalLine;
    this.mainTabsRoot = wallet;
    this.constraintLayout = wallet;
    this.meUnRead = walletDotLine;
    this.divider3 = walletLine;
    this.divider4 = walletMdidleLine;
    this.textView1 = bubbleIconText;
    this.textView2 = showIconTx;
    this.textView3 = walletIconTx;
    this.textView4 = walletIconTx2;
    // The field frameLayout takes eventFrame, the view found under R.id.frameLayout. The
    // constructor parameter also named frameLayout is a different view, and it goes to badgeEntry
    // below.
    this.frameLayout = eventFrame;
    this.incMainVoiceRoomTab = incMainVoiceRoomTab;
    // These three FrameLayouts are not stored under any other field name: walletLayout becomes
    // floatEntry, workerLayout becomes sideEntry, and the bind local called frameLayout becomes
    // badgeEntry.
    this.floatEntry = walletLayout;
    this.sideEntry = workerLayout;
    this.badgeEntry = frameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // All 30 lookups below are required. The first one that returns null ends the block, and id at
    // that moment names it in the exception.
    missingId: {
      // The first two lookups run before the root is cast. If either child is missing, the
      // missing-ID error is thrown even when the root is not a FrameLayout. A non-FrameLayout root
      // only throws ClassCastException once both of these are found.
      id = 2131362186;
      TextView bubblePendingNum = ViewBindings.findChildViewById(rootView, id);
      if (bubblePendingNum == null) {
        break missingId;
      }

      id = 2131362187;
      ViewPager2 vpHomeMain = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeMain == null) {
        break missingId;
      }

      // The root itself is also passed as a bound view.
      FrameLayout mainContainer = (FrameLayout) rootView;

      id = 2131363926;
      FrameLayout bubbleDot = ViewBindings.findChildViewById(rootView, id);
      if (bubbleDot == null) {
        break missingId;
      }

      id = 2131364361;
      FrameLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = 2131364365;
      FrameLayout showDot = ViewBindings.findChildViewById(rootView, id);
      if (showDot == null) {
        break missingId;
      }

      id = 2131364368;
      FrameLayout showLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLayout == null) {
        break missingId;
      }

      id = 2131364369;
      FrameLayout walletDot = ViewBindings.findChildViewById(rootView, id);
      if (walletDot == null) {
        break missingId;
      }

      id = 2131365292;
      ImageView bubbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (bubbleIcon == null) {
        break missingId;
      }

      id = 2131365307;
      ImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }

      id = 2131365309;
      ImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      id = 2131365316;
      ImageView iconShow = ViewBindings.findChildViewById(rootView, id);
      if (iconShow == null) {
        break missingId;
      }

      id = 2131365324;
      SVGAImageView tabBubble = ViewBindings.findChildViewById(rootView, id);
      if (tabBubble == null) {
        break missingId;
      }

      id = 2131365326;
      SVGAImageView tabShow = ViewBindings.findChildViewById(rootView, id);
      if (tabShow == null) {
        break missingId;
      }

      // The order of these checks decides which view is named when several are missing. If tabShow
      // and walletSvga are both absent, tabShow is reported, because its check runs first.
      id = 2131365322;
      SVGAImageView walletSvga = ViewBindings.findChildViewById(rootView, id);
      if (walletSvga == null) {
        break missingId;
      }

      id = 2131365323;
      SVGAImageView svgaHome = ViewBindings.findChildViewById(rootView, id);
      if (svgaHome == null) {
        break missingId;
      }

      id = 2131365600;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = 2131365601;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = 2131365602;
      ConstraintLayout wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = 2131365642;
      View walletDotLine = ViewBindings.findChildViewById(rootView, id);
      if (walletDotLine == null) {
        break missingId;
      }

      id = 2131365665;
      View walletLine = ViewBindings.findChildViewById(rootView, id);
      if (walletLine == null) {
        break missingId;
      }

      id = 2131365706;
      View walletMdidleLine = ViewBindings.findChildViewById(rootView, id);
      if (walletMdidleLine == null) {
        break missingId;
      }

      id = 2131365857;
      FrameLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = 2131367027;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131367232;
      TextView bubbleIconText = ViewBindings.findChildViewById(rootView, id);
      if (bubbleIconText == null) {
        break missingId;
      }

      id = 2131367275;
      TextView showIconTx = ViewBindings.findChildViewById(rootView, id);
      if (showIconTx == null) {
        break missingId;
      }

      id = 2131367277;
      TextView walletIconTx = ViewBindings.findChildViewById(rootView, id);
      if (walletIconTx == null) {
        break missingId;
      }

      id = 2131367294;
      TextView walletIconTx2 = ViewBindings.findChildViewById(rootView, id);
      if (walletIconTx2 == null) {
        break missingId;
      }

      id = 2131367318;
      FrameLayout workerLayout = ViewBindings.findChildViewById(rootView, id);
      if (workerLayout == null) {
        break missingId;
      }

      // This lookup uses R.id.frameLayout, not the numeric ID behind the earlier local also called
      // frameLayout. These are two separate views, kept apart at the end of the constructor.
      id = R.id.frameLayout;
      FrameLayout eventFrame = ViewBindings.findChildViewById(rootView, id);
      if (eventFrame == null) {
        break missingId;
      }

      // Only the root of the included layout is checked here. Its children are bound by
      // IncMainVoiceRoomTabBinding.bind, and the constructor receives that binding object, not the
      // View.
      id = R.id.incMainVoiceRoomTab;
      View incMainVoiceRoomTab = ViewBindings.findChildViewById(rootView, id);
      if (incMainVoiceRoomTab == null) {
        break missingId;
      }
      IncMainVoiceRoomTabBinding binding_incMainVoiceRoomTab = IncMainVoiceRoomTabBinding.bind(incMainVoiceRoomTab);

      // mainContainer appears twice: first as the root, then in the slot right after vpHomeMain.
      // Every later argument has to keep the exact order of the constructor's parameters.
      return new ActivityMainBinding(mainContainer, bubblePendingNum, vpHomeMain,
          mainContainer, bubbleDot, bubbleLayout, showDot, showLayout, walletDot, bubbleIcon,
          imgShow, walletIcon, iconShow, tabBubble, tabShow, walletSvga, svgaHome, topBar,
          verticalLine, wallet, walletDotLine, walletLine, walletMdidleLine, walletLayout,
          frameLayout, bubbleIconText, showIconTx, walletIconTx, walletIconTx2, workerLayout,
          eventFrame, binding_incMainVoiceRoomTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The root is attached by addView only when
   * attachToParent is true, which needs a non-null parent, and it is bound either way.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558517, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
