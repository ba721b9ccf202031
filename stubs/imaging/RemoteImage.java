// Stand-in for coil-compose's AsyncImage (renamed): an ImageView node showing what the loader
// decodes, or a plain grey "Placeholder". Plain nodes are not laid out or drawn, so alignment,
// scale, alpha, filters and onState go unused.
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.compose.runtime.Composer;

import imageloading.ImageFetcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import platform.PlatformLocals;
import runtime.UiComposer;
import runtime.UiNode;
import scaling.ScaleMode;
import uicore.PlaneAlignment;
import uicore.UiModifier;

public final class RemoteImage {
    private RemoteImage() {
    }

    public static void show(Object model, String contentDescription, ImageFetcher loader, UiModifier modifier, ImageTransforms transform,
            Function1 onState, PlaneAlignment alignment, ScaleMode contentScale, float alpha, Object colorFilter, int filterQuality,
            UiComposer composer, int changed, int defaults) {
        UiNode node = composer.open("Image", modifier);
        node.text = contentDescription;
        Object view = composer.rememberedValue();
        if (view == Composer.EMPTY) {
            view = new ImageView((Context) composer.consume(PlatformLocals.CONTEXT));
            composer.updateRememberedValue(view);
        }
        ImageView image = (ImageView) view;
        // The image is loaded again only when the model changes.
        if (!Intrinsics.areEqual(composer.rememberedValue(), model)) {
            composer.updateRememberedValue(model);
            // Decoded during composition, on the composing thread, unlike coil's AsyncImage, which
            // loads in the background.
            Bitmap bitmap = (Bitmap) transform.invoke(loader.load(model));
            if (bitmap != null) {
                image.setImageBitmap(bitmap);
            } else {
                image.setImageDrawable(new ColorDrawable(Color.LTGRAY));
            }
            image.setContentDescription(contentDescription);
        }
        if (!(image.getDrawable() instanceof BitmapDrawable)) {
            node.label = "Placeholder";
        }
        node.view = image;
        composer.end(true);
    }
}
