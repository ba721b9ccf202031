// Stand-in for the privacy-sandbox AdServicesInfo extension check: the device's AdServices
// extension level (callers check for SDK 30 first).
package adservices

import android.os.ext.SdkExtensions

object AdServicesLevel {
    fun version(): Int = SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
}
