/*
 * Runs VideoUiHelpers.renderTextLabel with the stored kind, modifier and TextLabel when invoked
 * with a Composer. Here kind is not switched on; it is passed straight through as the helper's
 * first argument.
 */
package app.player.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.text.TextLabel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import wallpaper.ui.VideoUiHelpers;

public final class SlotActionRunner implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final TextLabel slot;
    public final int flags;

    public SlotActionRunner(int kind, Modifier modifier, TextLabel slot, int flags) {
        this.kind = kind;
        this.modifier = modifier;
        this.slot = slot;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        TextLabel textLabel = this.slot;
        // Bit 0 is always set on the stored flags before they go through O.e_2.R, and the result
        // becomes the helper's last argument.
        int updateChangedFlags = O.e_2.R(this.flags | 1);
        VideoUiHelpers.renderTextLabel(this.kind, this.modifier, textLabel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
