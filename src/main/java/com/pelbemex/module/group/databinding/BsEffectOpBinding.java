/*
 * Binds the bs_effect_op layout to typed view references, so callers can reach its switches and
 * containers without repeated lookups. inflate builds the view tree and passes its root to bind.
 * bind finds each required child by id, stops at the first one that is absent, and otherwise hands
 * all of them to the private constructor. Each field is final and is set once in the constructor,
 * so an instance always points into the single view tree it was built from.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Each instance wraps one inflated copy of the layout, and every field refers into that copy's
 * view tree.
 */
public final class BsEffectOpBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot returns it, and mainContainer
   * refers to this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchButton audioAiNsSwitch;

  /**
   * This is not a separate child: bind assigns the root view itself here, so changes made through
   * this field also affect rootView.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final SwitchButton crystalBoomMessageSwitch;

  @NonNull
  public final SwitchButton enterSwitch;

  @NonNull
  public final LinearLayout gameModeContainer;

  /**
   * Typed as a plain View because bind does no cast on it, so a view of any class carrying that id
   * is accepted.
   */
  @NonNull
  public final View gameModeLine;

  @NonNull
  public final SwitchButton gameModeSwitch;

  @NonNull
  public final LinearLayout giftContainer;

  @NonNull
  public final SwitchButton giftMessageSwitch;

  @NonNull
  public final LinearLayout giftPublicMessageContainer;

  @NonNull
  public final LinearLayout giftSoundContainer;

  @NonNull
  public final LinearLayout translateContainer;

  @NonNull
  public final SwitchButton soundEnterSwitch;

  private BsEffectOpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout audioAiNsContainer,
      @NonNull SwitchButton audioAiNsSwitch, @NonNull LinearLayout mainContainer,
      @NonNull SwitchButton crystalBoomMessageSwitch, @NonNull SwitchButton enterSwitch,
      @NonNull LinearLayout gameModeContainer, @NonNull View gameModeLine,
      @NonNull SwitchButton gameModeSwitch, @NonNull LinearLayout giftContainer,
      @NonNull SwitchButton giftMessageSwitch,
      @NonNull LinearLayout giftPublicMessageContainer, @NonNull LinearLayout giftSoundContainer,
      @NonNull LinearLayout translateContainer, @NonNull SwitchButton translateSwitch,
      @NonNull SwitchButton soundEnterSwitch, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.audioAiNsSwitch = audioAiNsSwitch;
    this.mainContainer = mainContainer;
    this.crystalBoomMessageSwitch = crystalBoomMessageSwitch;
    this.enterSwitch = enterSwitch;
    this.gameModeContainer = gameModeContainer;
    this.gameModeLine = gameModeLine;
    this.gameModeSwitch = gameModeSwitch;
    this.giftContainer = giftContainer;
    this.giftMessageSwitch = giftMessageSwitch;
    this.giftPublicMessageContainer = giftPublicMessageContainer;
    this.giftSoundContainer = giftSoundContainer;
    this.translateContainer = translateContainer;
    this.soundEnterSwitch = soundEnterSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container; the caller must
   * set them or attach the view later.
   */
  @NonNull
  public static BsEffectOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsEffectOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attach=false lets the inflater build LayoutParams suited to that
    // parent while leaving attachment to the step below; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(LayoutIds.bs_effect_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a child still throws even though its root
    // may already sit inside the parent.
    return bind(root);
  }

  /**
   * Works on any already-built tree whose root is a LinearLayout; any other root type, or a child
   * of the wrong class under a looked-up id, fails its cast with ClassCastException.
   */
  @NonNull
  public static BsEffectOpBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error below.
    int id;
    missingId: {
      // Every step stores id before the lookup, so after a break id names exactly the absent view,
      // and none of the later lookups run.
      id = GroupViewIds.bs_effect_audio_ai_ns;
      LinearLayout audioAiNsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioAiNsContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_audio_ai_ns_sb;
      SwitchButton audioAiNsSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (audioAiNsSwitch == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up by id, so this step cannot fail and
      // leaves id unchanged.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = GroupViewIds.bs_effect_op_crystal_boom_message_sb;
      SwitchButton crystalBoomMessageSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (crystalBoomMessageSwitch == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_op_enter_sb;
      SwitchButton enterSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (enterSwitch == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_op_game_mode_container;
      LinearLayout gameModeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gameModeContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_op_game_mode_line;
      View gameModeLine = ViewBindings.findChildViewById(rootView, id);
      if (gameModeLine == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_op_game_mode_sb;
      SwitchButton gameModeSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (gameModeSwitch == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_op_gift_container;
      LinearLayout giftContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_op_gift_message_sb;
      SwitchButton giftMessageSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (giftMessageSwitch == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_op_gift_public_message_container;
      LinearLayout giftPublicMessageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftPublicMessageContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_op_gift_sound_container;
      LinearLayout giftSoundContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftSoundContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_op_translate_container;
      LinearLayout translateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (translateContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_op_translate_sb;
      SwitchButton translateSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (translateSwitch == null) {
        break missingId;
      }

      id = GroupViewIds.bs_effect_sound_op_enter_sb;
      SwitchButton soundEnterSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (soundEnterSwitch == null) {
        break missingId;
      }

      // This is looked up last, so a layout missing both this view and an earlier one reports only
      // the earlier one.
      id = GroupViewIds.tvText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BsEffectOpBinding((LinearLayout) rootView, audioAiNsContainer, audioAiNsSwitch,
          mainContainer, crystalBoomMessageSwitch, enterSwitch, gameModeContainer, gameModeLine,
          gameModeSwitch, giftContainer, giftMessageSwitch, giftPublicMessageContainer,
          giftSoundContainer, translateContainer, translateSwitch, soundEnterSwitch, titleText);
    }
    // getResourceName yields a package:type/entry string; for example, if the audio and crystal
    // switches are present but the enter switch is absent, the message ends with the enter
    // switch's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message carries the resource name, so catching
    // code can tell which view was missing only by reading that text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
