package storage;

import android.content.Context;

/** Access to the documents the app holds persisted grants for. */
public class DocumentAccess {
    /**
     * Stored as Object, so users cast it back to Context.
     */
    public final Object context;

    public DocumentAccess(Context context) {
        this.context = context;
    }
}
