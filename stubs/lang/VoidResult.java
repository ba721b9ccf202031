// Stand-in for kotlin.Unit under the renamed name the first commit uses.
package lang;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
