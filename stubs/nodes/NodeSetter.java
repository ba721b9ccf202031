// Stand-in for a layout node property setter given to Composer.apply.
package nodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.UiNode;

public interface NodeSetter extends Function2<UiNode, Object, Unit> {
}
