// Stand-in for kotlin.properties.ObservableProperty under its shipped name; `a` is the value, and
// every set calls afterChange.
package B0

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class b_2<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    @JvmField
    var a: V = initialValue

    protected open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {}

    override fun getValue(thisRef: Any?, property: KProperty<*>): V = a

    /**
     * Unlike Kotlin's ObservableProperty, this stub has no beforeChange, so no set can be vetoed.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = a
        a = value
        afterChange(property, oldValue, value)
    }
}
