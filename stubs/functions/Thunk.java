// Stand-in for kotlin.jvm.functions.Function0 under the renamed name the first commit uses, so a
// Thunk can be handed to kotlin.LazyKt.lazy.
package functions;

import kotlin.jvm.functions.Function0;

public interface Thunk extends Function0<Object> {
}
