/*
 * Ties a preview player to its lifecycle owner. Once registered as an observer, it calls the
 * player's N1 with false on ON_PAUSE and with true on ON_RESUME, and it ignores every other event.
 */
package c3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Kind 1: the preview player pauses while its activity is paused and plays again on resume. */
public final class PreviewLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object captured;

    public PreviewLifecycleObserver(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The cast runs on every event, so a captured object of another type throws
        // ClassCastException even for events that are ignored.
        R1.B_2 player = (R1.B_2) this.captured;
        if (event == Lifecycle.Event.ON_PAUSE) {
            player.N1(false);
        } else if (event == Lifecycle.Event.ON_RESUME) {
            player.N1(true);
        }
    }
}
