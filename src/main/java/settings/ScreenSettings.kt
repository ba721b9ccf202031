package settings

import B0.b_2
import android.net.Uri
import app.wallpaper.player.ScaleMode
import h0.u_2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The wallpaper settings of one screen, home or lock. Each change is handed to onChange with the
 * ScreenSettingsTask kind that applies it: 0 colour, 1 volume, 2 scale mode, 3 video.
 */
class ScreenSettings(private val onChange: (ScreenSettings, Int) -> Unit) {
    /**
     * Each setting's kind must match the ScreenSettingsTask kind that applies it.
     */
    @JvmField
    val backgroundColor: ReadWriteProperty<Any?, u_2> = Setting(u_2(u_2.b), 0)

    @JvmField
    val volume: ReadWriteProperty<Any?, Int> = Setting(0, 1)

    @JvmField
    val scaleMode: ReadWriteProperty<Any?, ScaleMode> = Setting(ScaleMode.CENTER_CROP, 2)

    @JvmField
    val video: ReadWriteProperty<Any?, Uri?> = Setting(null, 3)

    var color by backgroundColor
    var volumePercent by volume
    var mode by scaleMode
    var videoUri by video

    /**
     * inner, so afterChange can hand this ScreenSettings to onChange.
     */
    private inner class Setting<V>(initialValue: V, private val kind: Int) : b_2<V>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {
            // Only a value that is not equals to the old one notifies, so setting the same value
            // again posts nothing.
            if (oldValue != newValue) onChange(this@ScreenSettings, kind)
        }
    }
}
