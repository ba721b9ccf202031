// Stand-in for the ad SDK's com.google.android.gms.ads.mediation.MediationInterstitialListener.
package mediation;

public interface InterstitialListener {
}
