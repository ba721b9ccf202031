package callbacks;

import app.ads.AdViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Observes the slot's loaded ad and shows the slot on each change. */
public final class AdCallback implements Function1<Object, Unit> {
    // 19: shows an AdViewHolder.
    public final int kind;
    public final AdViewHolder holder;

    public AdCallback(int kind, AdViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Unit invoke(Object loadedAd) {
        // The loaded value itself is not used; each change only calls show.
        holder.show();
        return Unit.INSTANCE;
    }
}
