// Stand-in for coil's ImageLoader.Builder (renamed).
package imagebuild;

import android.content.Context;

import imageloading.ImageFetcher;

public final class ImageFetcherBuilder {
    private final Context context;

    public ImageFetcherBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public ImageFetcher build() {
        return new ImageFetcher(context);
    }
}
