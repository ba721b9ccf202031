// Stand-in for coil's ImageLoader (renamed). There is no network here: a local or content uri is
// decoded, anything else gives null (a plain placeholder is shown).
package imageloading;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public final class ImageFetcher {
    private static final List<String> LOCAL_SCHEMES = Arrays.asList(
            ContentResolver.SCHEME_CONTENT, ContentResolver.SCHEME_ANDROID_RESOURCE, ContentResolver.SCHEME_FILE);

    private final Context context;

    public ImageFetcher(Context context) {
        this.context = context;
    }

    /**
     * Decodes synchronously on the calling thread, unlike coil's background loading.
     */
    public Bitmap load(Object model) {
        Uri uri = Uri.parse(String.valueOf(model));
        if (!LOCAL_SCHEMES.contains(uri.getScheme())) {
            return null;
        }
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            return stream == null ? null : BitmapFactory.decodeStream(stream);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
