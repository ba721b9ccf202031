// Stand-in for Compose's ComposerImpl and composition (renamed): runs the content eagerly into a
// tree of UiNodes, keeps remembered values by group position and recomposes from the root when a
// state it read changes. AndroidView's Views go into host.
package runtime;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import nodes.NodeFactory;
import nodes.NodeSetter;
import platform.PlatformLocals;

/**
 * Unlike Compose, there is no slot table or applier: each pass rebuilds a UiNode tree, and
 * remembered values are kept per group path, so the first node group under the root is stored
 * under "/125.0".
 */
public final class UiComposer implements Composer {
    private static UiComposer composing;

    public int compoundKey;
    public boolean inserting;
    public final LinearLayout host;

    private final Function2 content;
    private final LocalsMap locals = new LocalsMap();
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<Runnable> effects = new ArrayList<>();
    private Map<String, List<Object>> slots = new HashMap<>();
    private Map<String, List<Object>> nextSlots;
    private Map<String, UiNode> nodes = new HashMap<>();
    private Map<String, UiNode> nextNodes;
    private UiNode root = new UiNode("Screen");
    private boolean dirty;
    private boolean disposed;

    // An open group: its remembered values (old and now) and the node its children go into.
    private static final class Frame {
        String path;
        List<Object> old;
        final ArrayList<Object> now = new ArrayList<>();
        int read;
        UiNode parent;
        final HashMap<Integer, Integer> keys = new HashMap<>();
    }

    public UiComposer(Context context, Function2 content) {
        this.content = content;
        locals.put(PlatformLocals.CONTEXT, context);
        host = new LinearLayout(context);
        host.setOrientation(LinearLayout.VERTICAL);
        host.setTag(this);
        host.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                dispose();
            }
        });
    }

    /** The composer an activity's content was set with. */
    public static UiComposer of(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (UiComposer) content.getChildAt(0).getTag();
    }

    /** The composer running its content now, or null. */
    public static UiComposer composing() {
        return composing;
    }

    /**
     * Unlike Compose, which reruns only invalidated scopes, the whole content runs again. A call
     * made during this composer's own pass only marks it dirty, so the loop repeats. A call from
     * another thread, or during another composer's pass, is posted to the main looper.
     */
    public void recompose() {
        if (composing == this) {
            dirty = true;
            return;
        }
        if (composing != null || Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::recompose);
            return;
        }
        do {
            if (disposed) {
                return;
            }
            dirty = false;
            nextSlots = new HashMap<>();
            nextNodes = new HashMap<>();
            root = new UiNode("Screen");
            Frame frame = new Frame();
            frame.path = "";
            frame.parent = root;
            open(frame);
            composing = this;
            try {
                content.invoke(this, 0);
            } finally {
                composing = null;
                frames.clear();
            }
            forget(nextSlots);
            composing = this;
            try {
                for (Runnable effect : effects) {
                    effect.run();
                }
            } finally {
                composing = null;
                effects.clear();
            }
            slots = nextSlots;
            nodes = nextNodes;
            ArrayList<View> views = new ArrayList<>();
            root.collectViews(views);
            for (int i = host.getChildCount() - 1; i >= 0; i--) {
                if (!views.contains(host.getChildAt(i))) {
                    host.removeViewAt(i);
                }
            }
            for (View view : views) {
                if (view.getParent() != host) {
                    host.addView(view);
                }
            }
        } while (dirty);
    }

    /**
     * Disposes every remembered effect result, as leaving the composition does in Compose; any
     * later recompose returns at once.
     */
    public void dispose() {
        disposed = true;
        forget(Collections.emptyMap());
        slots = new HashMap<>();
    }

    public String print() {
        StringBuilder out = new StringBuilder();
        for (UiNode node : root.children) {
            node.print(out, "");
        }
        return out.toString();
    }

    public void click(String text) {
        UiNode node = root.find(text, null);
        if (node == null) {
            throw new IllegalArgumentException("Nothing clickable shows \"" + text + "\" in\n" + print());
        }
        node.onClick.invoke();
    }

    // Disposes the effect results no longer remembered.
    private void forget(Map<String, List<Object>> kept) {
        Set<Object> keep = Collections.newSetFromMap(new IdentityHashMap<>());
        for (List<Object> values : kept.values()) {
            keep.addAll(values);
        }
        for (List<Object> values : slots.values()) {
            for (Object value : values) {
                if (value instanceof DisposableEffectResult && keep.add(value)) {
                    ((DisposableEffectResult) value).dispose();
                }
            }
        }
    }

    /** Runs effect after this composition's disposals; its result goes to the value just remembered. */
    public void queueEffect(Function1 effect) {
        ArrayList<Object> now = top().now;
        int index = now.size() - 1;
        effects.add(() -> now.set(index, effect.invoke(null)));
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void open(Frame frame) {
        frame.old = slots.get(frame.path);
        nextSlots.put(frame.path, frame.now);
        frames.add(frame);
        sync();
    }

    private void sync() {
        Frame frame = top();
        inserting = frame.old == null;
        compoundKey = frame.path.hashCode();
    }

    public void startGroup(int key) {
        Frame parent = top();
        int occurrence = parent.keys.merge(key, 1, Integer::sum) - 1;
        Frame frame = new Frame();
        frame.path = parent.path + "/" + key + "." + occurrence;
        frame.parent = parent.parent;
        open(frame);
    }

    public void end(boolean isNode) {
        frames.remove(frames.size() - 1);
        if (!frames.isEmpty()) {
            sync();
        }
    }

    public void startNode() {
        startGroup(125);
    }

    public void createNode(NodeFactory factory) {
        attach(factory.invoke());
    }

    public void useNode() {
        attach(nodes.get(top().path));
    }

    private void attach(UiNode node) {
        Frame frame = top();
        node.children.clear();
        frame.parent.children.add(node);
        frame.parent = node;
        nextNodes.put(frame.path, node);
    }

    /** Opens a node; the caller closes it with end(true). */
    public UiNode open(String label, Modifier modifier) {
        startGroup(label.hashCode());
        UiNode node = new UiNode(label);
        node.modifier = modifier;
        attach(node);
        return node;
    }

    public void apply(Object value, NodeSetter setter) {
        setter.invoke(top().parent, value);
    }

    @Override
    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    // Nothing is ever skipped (getSkipping() is false), so there is no group end to skip to.
    @Override
    public void skipToGroupEnd() {
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public boolean changed(int value) {
        Object previous = rememberedValue();
        if (previous instanceof Integer && (Integer) previous == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    @Override
    public Object consume(LocalKey local) {
        // One flat map serves the whole composition, unlike Compose, where provided values nest
        // per subtree; a key that was never put gives its default.
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue;
    }

    public LocalsMap currentLocals() {
        return locals;
    }

    @Override
    public Object rememberedValue() {
        Frame frame = top();
        if (inserting) {
            return EMPTY;
        }
        Object value = frame.read < frame.old.size() ? frame.old.get(frame.read) : EMPTY;
        frame.read++;
        frame.now.add(value);
        return value;
    }

    @Override
    public void updateRememberedValue(Object value) {
        Frame frame = top();
        if (inserting) {
            frame.now.add(value);
        } else {
            frame.now.set(frame.now.size() - 1, value);
        }
    }

    @Override
    public Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    // A changed state recomposes from the root, so no restart lambda is kept.
    @Override
    public ScopeUpdateScope endRestartGroup() {
        end(false);
        return block -> {
        };
    }
}
