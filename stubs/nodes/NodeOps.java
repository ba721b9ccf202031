// Stand-in for ComposeUiNode.Companion; the measure policy names the node (Row, Column).
package nodes;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import runtime.LocalsMap;
import runtime.UiNode;

public final class NodeOps {
    public static final NodeFactory CONSTRUCTOR = () -> new UiNode("Layout");
    public static final NodeSetter SET_MEASURE_POLICY = (node, policy) -> {
        node.label = policy.toString();
        return Unit.INSTANCE;
    };
    public static final NodeSetter SET_LOCALS = (node, locals) -> {
        node.locals = (LocalsMap) locals;
        return Unit.INSTANCE;
    };
    // The composite key is read by nothing here.
    public static final NodeSetter SET_COMPOSITE_KEY = (node, key) -> Unit.INSTANCE;
    public static final NodeSetter SET_MODIFIER = (node, modifier) -> {
        node.modifier = (Modifier) modifier;
        return Unit.INSTANCE;
    };
}
