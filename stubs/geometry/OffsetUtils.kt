// Stand-in for Compose's Offset accessors: x and y are the float bits in the upper and lower 32 bits.
package geometry

object OffsetUtils {
    fun x(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

    fun y(offset: Long): Float = Float.fromBits(offset.toInt())
}
