package tasks;

import ticker.Ticker;

/** One tick of a {@link Ticker}: runs its action, then comes back after the period while running. */
public final class TickTask implements Runnable {
    public final Ticker ticker;

    public TickTask(Ticker ticker) {
        this.ticker = ticker;
    }

    @Override
    public void run() {
        // Checked first, so a tick still queued when the ticker stopped does nothing.
        if (!ticker.running.get()) {
            return;
        }
        ticker.action.invoke();
        // The action may have stopped the ticker.
        if (ticker.running.get()) {
            ticker.handler.postDelayed(this, ticker.period);
        }
    }
}
