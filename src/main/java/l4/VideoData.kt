package l4

import android.net.Uri

/** What VideoRepository reads about a video; uri is null when it could not be read. */
class VideoData(
    val uri: Uri? = null,
    val title: String? = null,
    val duration: Long = 0,
    val width: Int = 0,
    val height: Int = 0,
    val size: Long = 0
)
