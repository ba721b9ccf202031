// Stand-in for kotlin.jvm.functions.Function2 under the renamed name the first commit uses.
package functions;

import kotlin.jvm.functions.Function2;

public interface Call2 extends Function2<Object, Object, Object> {
}
