package listeners;

import adstate.AdRequestState;

import app.ads.AdViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Takes a new request of the slot: the slot keeps its state and shows what it loads. */
public final class LoadedHandler implements Function1<AdRequestState, Unit> {
    // 1: attaches a request to an AdViewHolder.
    public final int kind;
    public final AdViewHolder holder;

    public LoadedHandler(int kind, AdViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Unit invoke(AdRequestState state) {
        // The state is stored before observing, because observeForever calls adCallback at once
        // when a value is already set.
        holder.adState = state;
        state.loadedAd.observeForever(holder.adCallback);
        return Unit.INSTANCE;
    }
}
