/*
 * Routes ad lifecycle events to one of two roles chosen by the constructor. In kind 0 it serves a
 * single banner request. A failed load asks the AdLoader to load the same AdRequestState again,
 * unless the state is cancelled. A successful load wraps the BannerView in a LoadedBannerAd,
 * stores it on the state and then removes the request from the loader. In kind 1 it wraps an
 * AdViewCore: on load success or failure it first attaches the core's video handle to the remote
 * manager's video source, then passes each event to whatever listener sits in target, read under a
 * lock on a private object.
 */
package app.ads;

import adclient.AdViewCore;
import adclient.RemoteAdManager;
import adclient.VideoSource;

import adkit.AdOptions;

import adlog.AdLog;

import ads.AdLoader;

import adsdk.AdEventListener;
import adsdk.BannerView;
import adsdk.LoadError;

import adstate.AdRequestState;

import android.os.RemoteException;

import loadedads.LoadedBannerAd;

import placements.BannerPlacement;

import video.VideoHandle;

public final class AdCallbackProxy extends AdEventListener {
    // 0: handles a banner load for an AdLoader; 1: forwards events to the listener in target.
    public final int kind;
    public final Object source;
    public final Object owner;
    /**
     * For kind 1 this holds the listener that events are forwarded to. Nothing in this class
     * assigns it for kind 1, so until something does, the null checks drop every forwarded event.
     */
    public Object target;

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        switch (this.kind) {
            case 0:
                AdLoader adLoader = (AdLoader) this.owner;
                // getClass() serves as a null check here: it throws NullPointerException when
                // owner is null.
                adLoader.getClass();
                AdRequestState state = (AdRequestState) this.target;
                // A cancelled request is not retried. Otherwise the same state goes back to
                // loadAd, and any Throwable from it, Error included, is passed to logError rather
                // than thrown out of this callback.
                if (!state.cancelled) {
                    try {
                        adLoader.loadAd(state);
                    } catch (Throwable th) {
                        adLoader.logError(th);
                    }
                }
                break;
            default:
                AdViewCore core = (AdViewCore) this.source;
                VideoHandle video = core.video;
                RemoteAdManager adManager = core.adManager;
                // This stays null when the core has no remote manager or the remote call throws,
                // so in both cases the video handle is attached with null.
                VideoSource videoSource = null;
                if (adManager != null) {
                    try {
                        videoSource = adManager.getVideoSource();
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                }
                video.attach(videoSource);
                // The lock is the private Object made by the kind-1 constructor; the listener is
                // read and called while holding it.
                synchronized (this.owner) {
                    AdEventListener listener = (AdEventListener) this.target;
                    if (listener != null) {
                        listener.onAdFailedToLoad(error);
                    }
                }
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                AdLoader adLoader = (AdLoader) this.owner;
                adLoader.getClass();
                AdRequestState state = (AdRequestState) this.target;
                // The banner view given at construction becomes the loaded ad, carrying the
                // options of the state's placement.
                AdOptions options = state.placement.options;
                BannerView bannerView = (BannerView) this.source;
                state.setAd(new LoadedBannerAd(options, bannerView));
                // setAd runs before removeRequest, so the ad is already on the state when the
                // loader drops the request.
                adLoader.removeRequest(state);
                break;
            default:
                AdViewCore core = (AdViewCore) this.source;
                VideoHandle video = core.video;
                RemoteAdManager adManager = core.adManager;
                VideoSource videoSource = null;
                if (adManager != null) {
                    try {
                        videoSource = adManager.getVideoSource();
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                }
                video.attach(videoSource);
                synchronized (this.owner) {
                    AdEventListener listener = (AdEventListener) this.target;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }
                break;
        }
    }

    @Override
    public void onAdClosed() {
        // Only kind 1 forwards this event; kind 0 ignores it, as it ignores clicks, opens and
        // impressions.
        switch (this.kind) {
            case 1:
                synchronized (this.owner) {
                    AdEventListener listener = (AdEventListener) this.target;
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 1:
                synchronized (this.owner) {
                    AdEventListener listener = (AdEventListener) this.target;
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.kind) {
            case 1:
                synchronized (this.owner) {
                    AdEventListener listener = (AdEventListener) this.target;
                    if (listener != null) {
                        listener.onAdOpened();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 1:
                synchronized (this.owner) {
                    AdEventListener listener = (AdEventListener) this.target;
                    if (listener != null) {
                        listener.onAdImpression();
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Kind 0: owner is the loader, target the request state and source the banner view; the
     * placement argument is not stored.
     */
    public AdCallbackProxy(AdLoader adLoader, AdRequestState state, BannerView bannerView, BannerPlacement placement) {
        super();
        this.kind = 0;
        this.owner = adLoader;
        this.target = state;
        this.source = bannerView;
    }

    /**
     * Kind 1: target starts null, and owner is a fresh Object used only as the lock around
     * listener access.
     */
    public AdCallbackProxy(AdViewCore core) {
        super();
        this.kind = 1;
        this.source = core;
        this.owner = new Object();
    }
}
