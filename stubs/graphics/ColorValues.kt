// Stand-in for the Compose colour constant used for debug text over the wallpaper (opaque red,
// packed as a Compose sRGB colour).
package graphics

object ColorValues {
    const val DefaultDebugTextColor: Long = 0xFFFF0000L shl 32
}
