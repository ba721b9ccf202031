// Stand-in for media3's MediaItem under its shipped name: the uri to play.
package K1;

import android.net.Uri;

public final class z_2 {
    public final Uri uri;

    public z_2(Uri uri) {
        this.uri = uri;
    }
}
