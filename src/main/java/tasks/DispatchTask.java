package tasks;

import adkit.AdAction;

import app.ads.InterstitialHolder;

/** An action queued until ads are ready. */
public final class DispatchTask implements Runnable {
    // 8: runs an AdAction on an InterstitialHolder.
    public final int kind;
    public final Object owner;
    public final AdAction action;

    public DispatchTask(Object owner, int kind, AdAction action) {
        this.owner = owner;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void run() {
        // The cast does not look at kind; owner must be an InterstitialHolder.
        action.run((InterstitialHolder) owner);
    }
}
