// Stand-in for androidx.activity.ComponentActivity under its shipped name: B is its lifecycle, it
// keeps the activity's view models and hands activity results to its activity-result registry.
package e1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function1;

public class b_2 extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    public final LifecycleRegistry B = new LifecycleRegistry(this);
    public final d.j activityResultRegistry = new d.j(this);
    /**
     * A new store per instance; ComponentActivity hands its store to the activity recreated after
     * a configuration change, which this stub doesn't.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private int nextLocalRequestCode;

    /** The launcher starts the contract's Intent; its result goes to the callback. */
    public W1.k_2 registerForActivityResult(U8.f contract, Function1 callback) {
        // No lifecycle check here; ComponentActivity throws if this is called once the activity is
        // STARTED.
        return activityResultRegistry.register("activity_rq#" + nextLocalRequestCode++, contract, callback);
    }

    @Override
    public Lifecycle getLifecycle() {
        return B;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        B.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        B.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        B.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        B.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        B.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
