// Stand-in for Google DataTransport's Priority enum (com.google.android.datatransport.Priority),
// with only the constants the app's PriorityMapping uses.
package transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
