// Stand-in for media3's ExoPlayer.Builder under its shipped name: t is buildCalled.
package R1;

import android.content.Context;

public final class o_2 {
    public final Context context;
    public boolean t;

    public o_2(Context context) {
        this.context = context;
    }
}
