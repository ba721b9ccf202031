// Stand-in for the coil.Coil singleton (renamed): the process-wide image loader and its lock.
package imageloading;

public final class ImageFetchers {
    public static final Object LOCK = new Object();
    public static ImageFetcher instance;

    private ImageFetchers() {
    }
}
