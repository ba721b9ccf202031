// Stand-in for androidx.lifecycle.MutableLiveData under its shipped name: e is the value, k the
// value it holds before any is set, d sets the value and tells each observer.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class B_2 {
    public static final Object k = new Object();
    public Object e = k;
    private final List<Function1<Object, ?>> observers = new ArrayList<>();

    public void observeForever(Function1<Object, ?> observer) {
        observers.add(observer);
        if (e != k) {
            observer.invoke(e);
        }
    }

    /**
     * Unlike LiveData.setValue, there is no main-thread check.
     */
    public void d(Object value) {
        e = value;
        for (Function1<Object, ?> observer : new ArrayList<>(observers)) {
            observer.invoke(value);
        }
    }
}
