// Stand-in for the ad SDK's internal video controller binder interface (IVideoController).
package adclient;

public interface VideoSource {
}
