package t4

import android.net.Uri

/** The chosen video of one screen and its details line. */
class VideoState {
    var uri: Uri? = null
    var title: String? = null
    var details: String = ""
}
