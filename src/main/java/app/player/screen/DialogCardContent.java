/*
 * Draws the colour dialog's content as a Function3 that Compose calls with a scope, a composer and
 * change flags. It remembers a picked colour seeded from the colour it was built with, lets the
 * picker change it and shows its text. A cancel button gets only the dismiss action, while the OK
 * button gets the dismiss action, the intent sender and the picked state.
 */
package app.player.screen;

import A4.ColorPicker;

import L.Q0_2;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import layoutpolicy.RowPolicies;

import material.Buttons;

import uicore.EmptyModifier;

import wallpaper.ui.VideoUiHelpers;

/**
 * The colour dialog's card: a colour picker, the picked colour, and the buttons that dismiss the
 * dialog or confirm the colour.
 */
public final class DialogCardContent implements Function3 {

   public final Modifier modifier;
   public final long color;
   public final Function0 onDismiss;
   public final PositionIntentSender intentSender;

   public DialogCardContent(Modifier modifier, long color, Function0 onDismiss, PositionIntentSender intentSender) {
      this.modifier = modifier;
      this.color = color;
      this.onDismiss = onDismiss;
      this.intentSender = intentSender;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      // Remembered with no keys, so a different colour passed in later does not reset a pick
      // already made while this stays composed.
      MutableState picked = (MutableState) ComposablesKt.remember(
              () -> SnapshotStateKt.mutableStateOf(new h0.u_2(this.color)), composer);
      ColorPicker.picker(this.modifier, new ViewCallback(0, picked), composer);
      // Reads the picked value during composition, so the text updates whenever the picker changes
      // it.
      Q0_2.b(VideoUiHelpers.colorText(((h0.u_2) picked.getValue()).a), this.modifier, 0L, 0L, null, null, null, 0L,
              null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 65534);
      RowPolicies.row(this.modifier, (Function3) (rowScope, c, ignored) -> {
         Buttons.textButton(new DismissAction(this.onDismiss, 0), EmptyModifier.INSTANCE, ButtonLambdas.cancelLabel,
                 (Composer) c);
         // Gets the state itself rather than its value, so it sees the pick current when it is
         // clicked.
         Buttons.textButton(new DismissAndSaveAction(this.onDismiss, this.intentSender, picked), EmptyModifier.INSTANCE,
                 ButtonLambdas.okLabel, (Composer) c);
         return Unit.INSTANCE;
      }, composer);
      return Unit.INSTANCE;
   }
}
