package videodata;

import android.net.Uri;

/** A video of a list: its uri and title. */
public record VideoInfo(Uri uri, String title) {
    /** Whether there is a video; Uri.EMPTY is none. */
    public boolean isValid() {
        // A null uri counts as a video here; only Uri.EMPTY means none.
        return !Uri.EMPTY.equals(uri);
    }
}
