// Stand-in for LocalContext; UiComposer provides its Context under it.
package platform;

import runtime.LocalKey;

public final class PlatformLocals {
    public static final LocalKey CONTEXT = new LocalKey(null);
}
