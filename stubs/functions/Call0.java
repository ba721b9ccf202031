// Stand-in for kotlin.jvm.functions.Function0 under the renamed name the first commit uses.
package functions;

import kotlin.jvm.functions.Function0;

public interface Call0 extends Function0<Object> {
}
