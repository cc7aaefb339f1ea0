/*
 * Holds typed references to the views of the layout fragment_sud_platform_game_set and supplies
 * the static entry points that create a binding for it through the data binding runtime. Both
 * inflate overloads and bind pass the layout id to ViewDataBinding, which builds the concrete
 * subclass and returns it here after a cast. That subclass calls the constructor with views it has
 * already looked up, and the constructor copies them into public final fields that stay fixed for
 * the binding's life. The views include three radio groups (mode, token and magic), a bet text,
 * decrease and increase buttons, and create and close buttons.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public abstract class FragmentSudPlatformGameSetBinding extends ViewDataBinding {

  @NonNull
  public final QMUIAlphaImageButton btnClose;

  @NonNull
  public final QMUIAlphaButton btnCreate;

  @NonNull
  public final ImageButton btnDecrease;

  @NonNull
  public final ImageButton btnIncrease;

  @NonNull
  public final LinearLayoutCompat gameContainer;

  @NonNull
  public final LinearLayoutCompat magicContainer;

  @NonNull
  public final RadioButton magicNoButton;

  @NonNull
  public final RadioGroup magicGroup;

  @NonNull
  public final RadioButton magicYesButton;

  @NonNull
  public final ConstraintLayout modeContainer;

  @NonNull
  public final RadioButton modeClassicButton;

  @NonNull
  public final RadioButton modeQuickButton;

  @NonNull
  public final RadioGroup modeGroup;

  @NonNull
  public final TextView modeTipsText;

  @NonNull
  public final LinearLayoutCompat tokenContainer;

  @NonNull
  public final RadioButton token2Button;

  @NonNull
  public final RadioButton token4Button;

  @NonNull
  public final RadioGroup tokenGroup;

  @NonNull
  public final TextView betText;

  /**
   * Receives the views in a fixed parameter order that the subclass must match slot for slot;
   * _localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0.
   */
  public FragmentSudPlatformGameSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIAlphaImageButton btnClose, QMUIAlphaButton btnCreate,
      ImageButton btnDecrease, ImageButton btnIncrease, TextView llTokenTitle,
      LinearLayoutCompat gameContainer, LinearLayoutCompat magicContainer,
      RadioButton magicNoButton, RadioGroup magicGroup, TextView llMagicTitle,
      RadioButton magicYesButton, ConstraintLayout modeContainer, RadioButton modeClassicButton,
      RadioButton modeQuickButton, RadioGroup modeGroup, TextView modeTipsText,
      TextView llModeTitle, LinearLayoutCompat tokenContainer, RadioButton token2Button,
      RadioButton token4Button, RadioGroup tokenGroup, TextView betText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCreate = btnCreate;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.gameContainer = gameContainer;
    this.magicContainer = magicContainer;
    this.magicNoButton = magicNoButton;
    this.magicGroup = magicGroup;
    this.magicYesButton = magicYesButton;
    this.modeContainer = modeContainer;
    this.modeClassicButton = modeClassicButton;
    this.modeQuickButton = modeQuickButton;
    this.modeGroup = modeGroup;
    this.modeTipsText = modeTipsText;
    this.tokenContainer = tokenContainer;
    this.token2Button = token2Button;
    this.token4Button = token4Button;
    this.tokenGroup = tokenGroup;
    this.betText = betText;
  }

  /**
   * Binds a view that was already inflated from this layout; the runtime picks the binding class
   * by layout id, so the cast holds only when the view came from fragment_sud_platform_game_set.
   */
  public static FragmentSudPlatformGameSetBinding bind(@NonNull View view) {
    return (FragmentSudPlatformGameSetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        LayoutIds.fragment_sud_platform_game_set);
  }

  /**
   * Inflates with root supplying layout params; when attachToRoot is true the new tree is also
   * added to root, and the binding is built from the inflated layout.
   */
  @NonNull
  public static FragmentSudPlatformGameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentSudPlatformGameSetBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.fragment_sud_platform_game_set, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the returned root has no
   * parent layout params until it is added somewhere.
   */
  @NonNull
  public static FragmentSudPlatformGameSetBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentSudPlatformGameSetBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.fragment_sud_platform_game_set, null, false, DataBindingUtil.getDefaultComponent());
  }
}
