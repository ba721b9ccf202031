// Stand-in for kotlin.jvm.functions.Function4 under the renamed name the first commit uses.
package functions;

import kotlin.jvm.functions.Function4;

public interface Call4 extends Function4<Object, Object, Object, Object, Object> {
}
