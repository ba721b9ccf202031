// Stand-in for the ad SDK's error (com.google.android.gms.ads.AdError): a message.
package errors;

public class ShowError {
    public final String message;

    public ShowError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
