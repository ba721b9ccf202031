/*
 * Reads a video's details on the IO dispatcher. The title and byte size come from the content
 * resolver's openable columns, and the duration and frame size come from MediaMetadataRetriever.
 * Any exception gives an all-default VideoData, whose null uri marks the failure.
 */
package l4

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoRepository(private val context: Context) {
    /** Title and size from the ContentResolver, duration and frame size from the video itself. */
    suspend fun load(uri: Uri): VideoData = withContext(Dispatchers.IO) {
        try {
            var title: String? = null
            var size = 0L
            // A null or empty cursor leaves title null and size 0 without failing.
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use {
                if (it.moveToFirst()) {
                    title = it.getString(0)
                    size = it.getLong(1)
                }
            }
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, uri)
                // A missing or non-numeric value reads as 0, so an unreadable width gives 0
                // instead of an exception.
                fun number(key: Int) = retriever.extractMetadata(key)?.toLongOrNull() ?: 0L
                VideoData(
                    uri, title, number(MediaMetadataRetriever.METADATA_KEY_DURATION),
                    number(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt(),
                    number(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt(), size
                )
            } finally {
                // Released in finally, so the retriever is freed even when setDataSource throws.
                retriever.release()
            }
        } catch (e: Exception) {
            VideoData()
        }
    }
}
