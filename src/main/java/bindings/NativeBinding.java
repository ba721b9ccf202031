/*
 * Binds a loaded native ad by setting its headline into the ad_headline text view, which is looked
 * up once when the binding is made.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import com.aio.wallpaper.live.video.R;

import loadedads.LoadedAd;
import loadedads.LoadedNativeAd;

/** Shows a native ad's headline in the native stub's layout. */
public final class NativeBinding extends SlotBinding {
    private final TextView headline;

    public NativeBinding(View root) {
        super(root);
        // The stub's layout must contain ad_headline; otherwise headline is null and bind throws.
        headline = root.findViewById(R.id.ad_headline);
    }

    @Override
    public void bind(LoadedAd ad) {
        // The cast means only a LoadedNativeAd may be bound here; any other ad throws
        // ClassCastException.
        headline.setText(((LoadedNativeAd) ad).nativeAd.headline);
    }
}
