// Stand-in for Compose's IntSize accessors: width in the upper 32 bits, height in the lower.
package unit

object PackedSize {
    fun width(size: Long): Int = (size shr 32).toInt()

    fun height(size: Long): Int = size.toInt()

    fun isEqual(first: Long, second: Long): Boolean = first == second
}
