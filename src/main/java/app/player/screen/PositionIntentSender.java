/*
 * Reaches the PlayerViewModel through presenter.parent.presenter and its activity, and sets the
 * color flow of the active WallpaperState. It then uses that state as the key into getEntries to
 * find the stored color setting. The flow update and the broadcast happen even when the color is
 * unchanged. The intent action comes from the tab held in getScreenState, which TabSelectAction
 * writes.
 */
package app.player.screen;

import android.content.Intent;

import app.player.PlayerViewModel;
import app.player.mvp.MvpActivity;
import app.player.mvp.MvpPresenter;
import app.preferences.PermissionEntry;
import app.preferences.TimeEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import model.LockType;

import G5.WallpaperState;
import wallpaper.ui.VideoUiHelpers;

/**
 * Color-choice callback: once the settings are loaded, publishes the color, saves it if changed, and
 * broadcasts it with an intent for the current tab.
 */
public final class PositionIntentSender implements Function1 {

   public final boolean loaded;
   public final MvpPresenter presenter;

   public PositionIntentSender(boolean loaded, MvpPresenter presenter) {
      this.loaded = loaded;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object colorArg) {
      long color = ((h0.u_2) colorArg).a;
      // Before the settings are loaded the color is ignored entirely: nothing is published, saved or sent.
      if (this.loaded) {
         MvpPresenter component = (MvpPresenter) this.presenter.parent.presenter;
         PlayerViewModel controller = component.activity.playerViewModel();
         WallpaperState screen = controller.getActiveState();
         MutableStateFlow colorFlow = screen.getColor();
         h0.u_2 newColor = new h0.u_2(color);
         colorFlow.setValue(newColor);
         Object entry = controller.getEntries().get(screen);
         // Throws if getEntries has no entry for the active state, so every state that can be
         // active here needs an entry.
         Intrinsics.checkNotNull(entry);
         PermissionEntry settingsEntry = (PermissionEntry) entry;
         h0.u_2 chosenColor = new h0.u_2(color);
         TimeEntry colorSetting = settingsEntry.colorEntry;
         long previousColor = colorSetting.color;
         // persists the color only when it changed
         if (!new h0.u_2(previousColor).equals(chosenColor)) {
            colorSetting.color = color;
            // The field is updated before save is called with the setting's key.
            controller.getSettingsRepository().save(colorSetting.key);
         }
         MvpActivity host = component.activity;
         LockType tab = host.playerViewModel().getScreenState().getValue();
         Intent intent = new Intent(tab.actions.backgroundColorAction);
         // unsigned decimal form of the color value
         String text;
         // Zero and positive values use Long.toString, so 255 gives "255"; negative values are
         // written as their unsigned 64-bit value.
         if (color == 0L) {
            text = "0";
         } else if (color > 0L) {
            text = Long.toString(color, 10);
         } else {
            char[] digits = new char[64];
            // Shifting right by one and then dividing by 5 divides the unsigned value by 10
            // without overflow. For color -1, the quotient is 1844674407370955161 and quotient *
            // 10 wraps to -6, so the last digit is -1 - (-6) = 5. The loop then prepends the
            // quotient's digits, giving 18446744073709551615.
            long quotient = (color >>> 1) / 5;
            long radix = 10;
            char lastDigit = Character.forDigit((int) (color - quotient * radix), 10);
            int position = 63;
            digits[63] = lastDigit;
            for (; quotient > 0L; quotient /= radix) {
               position--;
               digits[position] = Character.forDigit((int) (quotient % radix), 10);
            }
            text = new String(digits, position, 64 - position);
         }
         intent.putExtra("EXTRA_STR", text);
         VideoUiHelpers.sendBroadcastToSelf(host, intent);
      }
      return Unit.INSTANCE;
   }
}
