/*
 * Keeps the ad shown in a host layout in step with an AdRequestState. bindLayout has to run first:
 * it takes the layout once and looks up both ViewStubs. Until then show() has no stub to inflate,
 * so it can display nothing new. On each call show() reads the pending ad from the state's
 * loadedAd holder and creates the matching binding on first use. If that ad differs from the one
 * already bound, it destroys the old one and binds the new one. It then calls d(null) on the
 * holder.
 */
package app.ads;

import adkit.AdAction;

import adstate.AdRequestState;

import ui.setup.HostActivity;

import ads.AdLoader;

import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.B_2;

import bindings.BannerBinding;
import bindings.NativeBinding;

import callbacks.AdCallback;

import com.aio.wallpaper.live.video.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listeners.LoadedHandler;

import loadedads.LoadedAd;
import loadedads.LoadedBannerAd;
import loadedads.LoadedNativeAd;

/**
 * Shows one ad, banner or native, inside a host layout. The banner view comes lazily from
 * bannerStub; the native view is inflated from nativeStub and wrapped by nativeBindingFactory.
 */
public final class AdViewHolder {
    public final AdLoader adsManager;
    /**
     * While true, show() returns at once; nothing in this class sets it.
     */
    public boolean isDestroyed;
    public final Function1 nativeBindingFactory;
    public boolean isShown;
    public View layoutView;
    /**
     * Typed as Object but holds a kotlin Lazy; show() casts it back to read the inflated banner
     * view.
     */
    public final Object lazyView;
    public BannerBinding bannerBinding;
    public NativeBinding nativeBinding;
    public ViewStub bannerStub;
    public ViewStub nativeStub;
    /**
     * When null, show() can only make an existing binding visible again.
     */
    public AdRequestState adState;
    public HostActivity nativeAdLoader;
    public AdAction adRequest;
    public final AdCallback adCallback;
    public final LoadedHandler adLoadedHandler;

    public AdViewHolder(AdLoader adsManager, Function1 nativeBindingFactory) {
        Intrinsics.checkNotNullParameter(adsManager, "adsManager");
        this.adsManager = adsManager;
        this.nativeBindingFactory = nativeBindingFactory;
        // The delegate inflates bannerStub on first read, so the banner layout is inflated at most
        // once.
        this.lazyView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeferredSource(0, this));
        this.adCallback = new AdCallback(19, this);
        this.adLoadedHandler = new LoadedHandler(1, this);
    }

    public final void bindLayout(Function0 layoutSource) {
        // Runs once: after a call that yields a layout, layoutView is non-null and later calls do
        // nothing, whatever supplier they pass.
        if (this.layoutView == null) {
            View view = (View) layoutSource.invoke();
            this.layoutView = view;
            // A null layout from the supplier ends in an uninitialized-property exception and
            // leaves layoutView null, so a later call tries again.
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layout");
                throw null;
            }
            // Both stub ids must be present in the layout, since checkNotNullExpressionValue
            // throws when findViewById returns null.
            View findViewById = view.findViewById(R.id.ad_banner_stub);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.bannerStub = (ViewStub) findViewById;
            View view2 = this.layoutView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layout");
                throw null;
            }
            View findViewById2 = view2.findViewById(R.id.ad_native_stub);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.nativeStub = (ViewStub) findViewById2;
        }
    }

    public final void show() {
        View view;
        // With no new ad, an existing binding is only made visible again. A native binding takes
        // precedence over a banner binding.
        if (this.isDestroyed) {
            return;
        }
        AdRequestState state = this.adState;
        LoadedAd loadedAd = null;
        if (state != null) {
            Object value = state.loadedAd.e;
            // A holder value equal to B_2.k counts as no ad, the same as null.
            loadedAd = (LoadedAd) (value == B_2.k ? null : value);
        }
        if (loadedAd == null && this.nativeBinding != null) {
            this.nativeBinding.rootView().setVisibility(View.VISIBLE);
            return;
        }
        if (loadedAd == null && this.bannerBinding != null) {
            this.bannerBinding.rootView().setVisibility(View.VISIBLE);
            return;
        }
        // Example: the state holds banner ad A, bannerBinding is null and the stubs are bound. The
        // lazy view inflates the banner stub, a binding is created, A is bound and d(null) is
        // called. A later show() that finds no pending ad just makes that banner visible again.
        if (loadedAd != null) {
            if (loadedAd instanceof LoadedBannerAd) {
                BannerBinding banner = this.bannerBinding;
                // With no bannerStub the lazy view is null, and the banner is silently not shown.
                if (banner == null && (view = (View) ((Lazy) this.lazyView).getValue()) != null) {
                    banner = new BannerBinding(view);
                    this.bannerBinding = banner;
                }
                // With no binding, the method returns without calling d(null), so the pending ad
                // stays in the holder.
                if (banner != null) {
                    banner.rootView().setVisibility(View.VISIBLE);
                    // Rebinding happens only when equals reports a different ad, and the
                    // previously bound ad is destroyed first. Showing the same ad again neither
                    // rebinds nor destroys it.
                    if (!Intrinsics.areEqual(banner.boundAd, loadedAd)) {
                        LoadedAd previousAd = banner.boundAd;
                        if (previousAd != null) {
                            previousAd.destroy();
                        }
                        banner.boundAd = loadedAd;
                        banner.bind(loadedAd);
                    }
                    AdRequestState currentState = this.adState;
                    if (currentState != null) {
                        B_2 liveAd = currentState.loadedAd;
                        Intrinsics.checkNotNullParameter(liveAd, "<this>");
                        Object pending = liveAd.e;
                        // A real pending ad is cleared with d(null) once bound; a B_2.k value is left untouched.
                        if ((pending == B_2.k ? null : pending) != null) {
                            liveAd.d(null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // A LoadedAd that is neither a banner nor a native ad is rejected with
            // IllegalArgumentException.
            if (!(loadedAd instanceof LoadedNativeAd)) {
                throw new IllegalArgumentException("new ad?");
            }
            NativeBinding nativeView = this.nativeBinding;
            // The native stub is inflated at most once, because nativeBinding is non-null
            // afterwards; unlike the banner, it is inflated directly rather than through a lazy
            // delegate.
            if (nativeView == null && this.nativeStub != null) {
                View inflate = this.nativeStub.inflate();
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                nativeView = (NativeBinding) this.nativeBindingFactory.invoke(inflate);
                this.nativeBinding = nativeView;
            }
            // If nativeStub is still null because bindLayout has not run, nothing is shown and the
            // pending ad is left in the holder.
            if (nativeView != null) {
                nativeView.rootView().setVisibility(View.VISIBLE);
                if (!Intrinsics.areEqual(nativeView.boundAd, loadedAd)) {
                    LoadedAd previousNative = nativeView.boundAd;
                    if (previousNative != null) {
                        previousNative.destroy();
                    }
                    nativeView.boundAd = loadedAd;
                    nativeView.bind(loadedAd);
                }
                // The state is read again after binding, so the clearing step uses the current
                // adState.
                AdRequestState latestState = this.adState;
                if (latestState != null) {
                    B_2 liveNative = latestState.loadedAd;
                    Intrinsics.checkNotNullParameter(liveNative, "<this>");
                    Object pendingNative = liveNative.e;
                    if ((pendingNative == B_2.k ? null : pendingNative) != null) {
                        liveNative.d(null);
                    }
                }
            }
        }
    }
}
