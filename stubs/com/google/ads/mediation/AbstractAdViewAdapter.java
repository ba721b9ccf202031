// Stand-in for the ad SDK's mediation adapter base class com.google.ads.mediation.AbstractAdViewAdapter.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
