// Stand-in for kotlin.jvm.functions.Function1 under the renamed name the first commit uses.
package functions;

import kotlin.jvm.functions.Function1;

public interface Transform extends Function1<Object, Object> {
}
