// Stand-in for Compose ui-graphics colour helpers (Color.toArgb, DefaultShadowColor and
// CompositingStrategy equality). Colours are Compose's packed 64-bit values in the sRGB colour
// space: the ARGB int sits in the upper 32 bits.
package graphics

object LayerUtils {
    fun toColor(color: Long): Int = (color ushr 32).toInt()

    fun defaultColor(): Long = 0xFF000000L shl 32

    fun equalsInt(first: Int, second: Int): Boolean = first == second
}
