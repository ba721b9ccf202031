// Stand-in for androidx.compose.runtime.CompositionLocalMap (renamed).
package runtime;

import java.util.HashMap;

public final class LocalsMap extends HashMap<LocalKey, Object> {
}
