// Stand-in for the ad SDK's native ad mapper (shipped as a_2): m overrides impression recording, n
// overrides click handling.
package com.google.ads.mediation;

public class a_2 {
    public boolean m;
    public boolean n;
}
