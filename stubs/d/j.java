// Stand-in for androidx.activity's ActivityResultRegistry of a ComponentActivity (shipped name):
// b is keyToRc, d the launched keys, b(...) onLaunch. A launch starts the contract's Intent with
// startActivityForResult; the result goes to the callback registered for its key.
package d;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class j {
    public final LinkedHashMap<String, Integer> b = new LinkedHashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    private final HashMap<Integer, String> rcToKey = new HashMap<>();
    private final HashMap<String, U8.f> contracts = new HashMap<>();
    private final HashMap<String, Function1> callbacks = new HashMap<>();
    private final Activity activity;
    // Request codes start above the 16 bits that fragments use.
    private int nextRequestCode = 0x10000;

    public j(Activity activity) {
        this.activity = activity;
    }

    public W1.k_2 register(String key, U8.f contract, Function1 callback) {
        if (!b.containsKey(key)) {
            // Codes here are sequential, unlike androidx, which draws random ones at or above
            // 0x10000.
            int requestCode = nextRequestCode++;
            b.put(key, requestCode);
            rcToKey.put(requestCode, key);
        }
        contracts.put(key, contract);
        callbacks.put(key, callback);
        return new W1.k_2(this, key, contract);
    }

    public void b(int requestCode, U8.f contract, Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    /** False when the request code is not one of this registry's. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        d.remove(key);
        callbacks.get(key).invoke(contracts.get(key).parseResult(resultCode, data));
        return true;
    }
}
