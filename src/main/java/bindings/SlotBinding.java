package bindings;

import android.view.View;

import loadedads.LoadedAd;

/** The view inflated from one of the slot's stubs, and the ad bound into it. */
public abstract class SlotBinding {
    private final View root;
    public LoadedAd boundAd;

    protected SlotBinding(View root) {
        this.root = root;
    }

    public final View rootView() {
        return root;
    }

    /**
     * Each subclass casts ad to its own kind, so the binding and the ad must match.
     */
    public abstract void bind(LoadedAd ad);
}
