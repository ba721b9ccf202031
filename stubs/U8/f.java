// Stand-in for the ActivityResultContract a launcher holds (shipped name), here the one the app
// uses, ActivityResultContracts.PickVisualMedia: the system photo picker, or the document picker
// before Android 13; the result is the picked item's uri, null when nothing was picked.
package U8;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

public class f {
    public Intent createIntent(Context context, Object input) {
        String action = Build.VERSION.SDK_INT >= 33 ? MediaStore.ACTION_PICK_IMAGES : Intent.ACTION_OPEN_DOCUMENT;
        return new Intent(action).setType(((b5.t_2) input).B.mimeType);
    }

    public Object parseResult(int resultCode, Intent intent) {
        // Clip data is ignored here; PickVisualMedia falls back to its first uri.
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
