// Stand-in for coil-compose's LocalImageLoader (renamed); nothing provides one by default.
package imaging;

import runtime.LocalKey;

public final class ImageLocals {
    public static final LocalKey LOADER = new LocalKey(null);

    private ImageLocals() {
    }
}
