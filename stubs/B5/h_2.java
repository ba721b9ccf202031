// Stand-in for kotlin.ResultKt under its shipped name: E is createFailure.
package B5;

import kotlin.ResultKt;

public final class h_2 {
    private h_2() {
    }

    public static Object E(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
