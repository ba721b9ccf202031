package X;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

/** Kind 1: when the preview leaves the screen its lifecycle observer goes and its player is released. */
public final class PreviewDisposal implements DisposableEffectResult {
    public final ExoPlayer player;
    public final e1.b_2 owner;
    public final c3.PreviewLifecycleObserver observer;
    public final int kind;

    public PreviewDisposal(ExoPlayer player, e1.b_2 owner, c3.PreviewLifecycleObserver observer, int kind) {
        this.player = player;
        this.owner = owner;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // The observer is removed first, so no lifecycle callback can reach the player after it is
        // released.
        owner.B.removeObserver(observer);
        // A released player cannot be used again; a shown preview needs a new one.
        player.release();
    }
}
