// Stand-in for Compose's LayoutNode: a plain node (text, clickable, container or android View).
package runtime;

import android.view.View;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Only a record for print and click: unlike a LayoutNode, nothing here is measured, placed or
 * drawn.
 */
public final class UiNode {
    public String label;
    public String text;
    public Modifier modifier;
    public Function0 onClick;
    public boolean selected;
    public View view;
    public LocalsMap locals;
    public final ArrayList<UiNode> children = new ArrayList<>();

    public UiNode(String label) {
        this.label = label;
    }

    void print(StringBuilder out, String indent) {
        out.append(indent).append(label);
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        if (view != null) {
            out.append(' ').append(view.getClass().getSimpleName());
        }
        if (selected) {
            out.append(" selected");
        }
        String shown = modifier == null ? "" : modifier.toString();
        if (!shown.isEmpty()) {
            out.append(" [").append(shown).append(']');
        }
        out.append('\n');
        for (UiNode child : children) {
            child.print(out, indent + "  ");
        }
    }

    /** The innermost clickable (this or inside) that shows the text, or null. */
    UiNode find(String text, UiNode clickable) {
        if (onClick != null) {
            clickable = this;
        }
        if (clickable != null && text.equals(this.text)) {
            return clickable;
        }
        for (UiNode child : children) {
            UiNode found = child.find(text, clickable);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    void collectViews(ArrayList<View> views) {
        if (view != null) {
            views.add(view);
        }
        for (UiNode child : children) {
            child.collectViews(views);
        }
    }
}
