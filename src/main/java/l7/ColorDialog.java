/*
 * Shows the background colour picker as a Compose dialog, with the chosen colour handed to
 * onColorChosen.
 */
package l7;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import app.player.screen.DialogContent;
import app.player.screen.FillContent;
import app.player.screen.PositionIntentSender;

import kotlin.jvm.functions.Function0;

/** The background colour dialog. */
public final class ColorDialog {
    private ColorDialog() {
    }

    public static void dialog(Modifier modifier, long color, Function0 onDismiss, PositionIntentSender onColorChosen, Composer composer, int changed) {
        // The restart group lets Compose rerun only this call; updateScope's lambda redraws it
        // with the same modifier, colour, callbacks and changed flags.
        composer.startRestartGroup(1409351244);
        // onDismiss goes both to Dialog, which calls it on back or an outside tap, and to the
        // content.
        AndroidDialog_androidKt.Dialog(onDismiss, null, W.f.b(-1853295212, new FillContent(modifier, color, onDismiss, onColorChosen), composer),
                composer, 0, 2);
        composer.endRestartGroup().updateScope(new DialogContent(modifier, color, onDismiss, onColorChosen, changed));
    }
}
