/*
 * Receives full-screen content events in one of two roles chosen by the constructor. Kind 0 keeps
 * an InterstitialHolder in step: a close or a failure to show sets the holder's interstitialAd to
 * null, and the other events only null-check the holder. Kind 1 passes close and open to the
 * mediation listener on the main thread, making a remote call and logging any RemoteException
 * instead of throwing it. Its dismiss, fail-to-show and shown events do nothing.
 */
package app.ads;

import adlog.AdLog;

import adsdk.ContentCallback;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.na;
import com.google.android.gms.internal.ads.rq;

import errors.ShowError;

import mediation.InterstitialListener;

import threads.ThreadChecks;

public final class InterstitialCallback extends ContentCallback {
    // 0: updates an InterstitialHolder; 1: reports to a mediation interstitial listener.
    public final int kind;
    public final Object target;

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0:
                InterstitialHolder interstitialHolder = (InterstitialHolder) this.target;
                interstitialHolder.getClass();
                // Once the ad is closed, the holder no longer keeps it, so a new load is needed
                // before showing again.
                interstitialHolder.interstitialAd = null;
                return;
            default:
                // target is cast through InterstitialListener to rq; a listener of any other type
                // fails here with ClassCastException.
                rq adapterListener = (rq) (InterstitialListener) this.target;
                adapterListener.getClass();
                ThreadChecks.requireMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    ((na) adapterListener.C).b();
                    return;
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override
    public final void onAdDismissed() {
        switch (this.kind) {
            case 0:
                ((InterstitialHolder) this.target).getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToShow(ShowError error) {
        switch (this.kind) {
            case 0:
                ((InterstitialHolder) this.target).getClass();
                error.toString();
                ((InterstitialHolder) this.target).interstitialAd = null;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (this.kind) {
            case 0:
                ((InterstitialHolder) this.target).getClass();
                return;
            default:
                rq adapterListener = (rq) (InterstitialListener) this.target;
                adapterListener.getClass();
                ThreadChecks.requireMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((na) adapterListener.C).s();
                    return;
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override
    public final void onAdShown() {
        switch (this.kind) {
            case 0:
                ((InterstitialHolder) this.target).getClass();
                return;
            default:
                return;
        }
    }

    /**
     * Kind 1: the adapter argument is not stored; only the listener is kept.
     */
    public InterstitialCallback(AbstractAdViewAdapter abstractAdViewAdapter, InterstitialListener listener) {
        super();
        this.kind = 1;
        this.target = listener;
    }

    /**
     * Kind 0: target is the holder whose interstitialAd field the close and fail-to-show events
     * reset.
     */
    public InterstitialCallback(InterstitialHolder interstitialHolder) {
        super();
        this.kind = 0;
        this.target = interstitialHolder;
    }
}
