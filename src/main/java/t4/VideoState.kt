package t4

import android.net.Uri

/** The chosen video of one screen and its details line. */
class VideoState {
    @JvmField
    var uri: Uri? = null
    @JvmField
    var title: String? = null
    /**
     * Empty means no details, and renderVideoHeader then draws no details line.
     */
    @JvmField
    var details: String = ""
}
