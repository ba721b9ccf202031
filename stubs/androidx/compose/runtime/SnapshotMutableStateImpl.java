// Stand-in for Compose's snapshot states (object and int): a change recomposes its readers.
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import runtime.UiComposer;

public final class SnapshotMutableStateImpl implements MutableIntState {
    private final Set<UiComposer> readers = Collections.newSetFromMap(new WeakHashMap<>());
    private Object value;

    public SnapshotMutableStateImpl(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        UiComposer composer = UiComposer.composing();
        if (composer != null) {
            readers.add(composer);
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Intrinsics.areEqual(this.value, value)) {
            return;
        }
        this.value = value;
        for (UiComposer composer : new ArrayList<>(readers)) {
            // Readers recompose at once inside setValue, not on the next frame as in Compose.
            composer.recompose();
        }
    }

    @Override
    public int getIntValue() {
        return (Integer) getValue();
    }

    @Override
    public void setIntValue(int value) {
        setValue(value);
    }
}
