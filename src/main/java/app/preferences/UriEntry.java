package app.preferences;

import android.net.Uri;

/** The video of one screen; DEFAULT_URI when none is chosen. */
public final class UriEntry {
    /**
     * An unchosen video starts as Uri.EMPTY, not null.
     */
    public static final Uri DEFAULT_URI = Uri.EMPTY;

    public final PreferenceKey key;
    public Uri uri = DEFAULT_URI;

    public UriEntry(PreferenceKey key) {
        this.key = key;
    }
}
