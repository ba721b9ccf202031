// Stand-in for the ad SDK's internal custom-format native ad (shipped as v8_2).
package com.google.android.gms.internal.ads;

public class v8_2 {
}
