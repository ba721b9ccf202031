package loadedads;

/** An ad the SDK has loaded, ready to be bound into the slot. */
public abstract class LoadedAd {
    /**
     * Each subclass hands this to its SDK object's destroy.
     */
    public abstract void destroy();
}
