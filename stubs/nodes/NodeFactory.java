// Stand-in for the layout node constructor given to Composer.createNode.
package nodes;

import kotlin.jvm.functions.Function0;
import runtime.UiNode;

public interface NodeFactory extends Function0<UiNode> {
}
