// Stand-in for coil's AsyncImagePainter.DefaultTransform (renamed): the loaded image as it is.
package imaging;

import kotlin.jvm.functions.Function1;

public final class ImageTransforms implements Function1<Object, Object> {
    public static final ImageTransforms DEFAULT = new ImageTransforms();

    @Override
    public Object invoke(Object image) {
        return image;
    }
}
