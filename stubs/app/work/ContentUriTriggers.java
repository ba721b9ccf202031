// Stand-in for androidx.work.ContentUriTriggers: the content URIs whose changes trigger the work.
package app.work;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public class ContentUriTriggers {
    public final Set<Uri> triggers = new HashSet<>();
}
