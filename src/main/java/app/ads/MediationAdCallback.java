/*
 * Adapts ad events to three receivers picked by the constructor. Kind 0 retries a request's load
 * through its AdLoader when loading fails, unless the state is cancelled; its load success only
 * null-checks the loader. Kind 1 passes a banner adapter's events to a mediation listener on the
 * main thread, logging any RemoteException from the remote call instead of throwing it. Kind 2
 * handles only load failure: it turns the error into a message with xl.U3 and passes it, together
 * with the stored string, to V3. Any event not listed for a kind returns without action.
 */
package app.ads;

import adlog.AdLog;

import ads.AdLoader;

import adsdk.AdEventListener;
import adsdk.LoadError;

import adstate.AdRequestState;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.na;
import com.google.android.gms.internal.ads.rq;
import com.google.android.gms.internal.ads.v8_2;
import com.google.android.gms.internal.ads.xl;

import mediation.BannerListener;

import placements.NativePlacement;

import threads.ThreadChecks;

/**
 * Role depends on the constructor. For kind 0, owner is the AdLoader and delegate the request
 * state. For kind 1, owner is the adapter and delegate the banner listener. For kind 2,
 * owner is a String and delegate an xl.
 */
public final class MediationAdCallback extends AdEventListener {
    // 0: retries loads for an AdLoader; 1: reports to a mediation banner listener; 2: reports failures to an xl.
    public final int kind;
    public final Object owner;
    public final Object delegate;

    /**
     * Kind 1: the event methods read only delegate, the listener.
     */
    public MediationAdCallback(AbstractAdViewAdapter abstractAdViewAdapter, BannerListener listener) {
        super();
        this.kind = 1;
        this.owner = abstractAdViewAdapter;
        this.delegate = listener;
    }

    private final void noOp() {}

    @Override
    public void onAdClosed() {
        switch (this.kind) {
            case 1:
                {
                    // delegate is cast through BannerListener to rq, and the remote call goes to
                    // its field C cast to na.
                    rq adapterListener = (rq) (BannerListener) this.delegate;
                    adapterListener.getClass();
                    ThreadChecks.requireMainThread("#008 Must be called on the main UI thread.");
                    AdLog.debug("Adapter called onAdClosed.");
                    try {
                        ((na) adapterListener.C).b();
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 1:
                {
                    rq adapterListener = (rq) (BannerListener) this.delegate;
                    adapterListener.getClass();
                    ThreadChecks.requireMainThread("#008 Must be called on the main UI thread.");
                    com.google.ads.mediation.a_2 adapter = (com.google.ads.mediation.a_2) adapterListener.D;
                    // Gate for impressions. When E is non-null the impression is always forwarded.
                    // When E is null, it is forwarded only if the adapter exists and its m flag is
                    // set. Example: E null, adapter present, m false: only the debug line is
                    // logged and m() on na is not called.
                    if ((v8_2) adapterListener.E == null) {
                        if (adapter == null) {
                            AdLog.error("#007 Could not call remote method.", null);
                            return;
                        }
                        if (!adapter.m) {
                            AdLog.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                            return;
                        }
                    }
                    AdLog.debug("Adapter called onAdImpression.");
                    try {
                        ((na) adapterListener.C).m();
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 1:
                {
                    rq adapterListener = (rq) (BannerListener) this.delegate;
                    adapterListener.getClass();
                    ThreadChecks.requireMainThread("#008 Must be called on the main UI thread.");
                    com.google.ads.mediation.a_2 adapter = (com.google.ads.mediation.a_2) adapterListener.D;
                    // Same gate as for impressions, but using flag n. When E is null, the click is
                    // forwarded only if the adapter exists and n is true.
                    if ((v8_2) adapterListener.E == null) {
                        if (adapter == null) {
                            AdLog.error("#007 Could not call remote method.", null);
                            return;
                        }
                        if (!adapter.n) {
                            AdLog.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                            return;
                        }
                    }
                    AdLog.debug("Adapter called onAdClicked.");
                    try {
                        ((na) adapterListener.C).c();
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.kind) {
            case 1:
                {
                    rq adapterListener = (rq) (BannerListener) this.delegate;
                    adapterListener.getClass();
                    ThreadChecks.requireMainThread("#008 Must be called on the main UI thread.");
                    AdLog.debug("Adapter called onAdOpened.");
                    try {
                        ((na) adapterListener.C).s();
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        switch (this.kind) {
            case 1:
                ((rq) (BannerListener) this.delegate).l(error);
                return;
            case 2:
                // Kind 2: U3 turns the error into text, and owner, the String given at
                // construction, is V3's second argument.
                String message = xl.U3(error);
                ((xl) this.delegate).V3(message, (String) this.owner);
                return;
            default:
                AdLoader adLoader = (AdLoader) this.owner;
                adLoader.getClass();
                AdRequestState state = (AdRequestState) this.delegate;
                // A cancelled request is dropped. Otherwise loadAd is called again with the same
                // state, and anything it throws, Error included, goes to logError.
                if (!state.cancelled) {
                    try {
                        adLoader.loadAd(state);
                    } catch (Throwable th) {
                        adLoader.logError(th);
                    }
                }
                break;
        }
    }

    @Override
    public void onAdLoaded() {
        switch (this.kind) {
            case 0:
                AdLoader adLoader = (AdLoader) this.owner;
                adLoader.getClass();
                return;
            default:
                return;
        }
    }

    /**
     * Kind 0: owner is the loader and delegate the state; the placement argument is not stored.
     */
    public MediationAdCallback(AdRequestState state, NativePlacement placement, AdLoader adLoader) {
        super();
        this.kind = 0;
        this.owner = adLoader;
        this.delegate = state;
    }

    /**
     * Kind 2: the argument order is swapped, so the xl becomes delegate and the string becomes
     * owner.
     */
    public MediationAdCallback(xl parent, String str) {
        super();
        this.kind = 2;
        this.owner = str;
        this.delegate = parent;
    }
}
