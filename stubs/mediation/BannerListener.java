// Stand-in for the ad SDK's com.google.android.gms.ads.mediation.MediationBannerListener.
package mediation;

public interface BannerListener {
}
