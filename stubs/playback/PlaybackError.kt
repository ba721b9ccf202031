// Stand-in name for media3's PlaybackException, which the app also calls K1.G_2.
package playback

typealias PlaybackError = K1.G_2
