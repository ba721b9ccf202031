// Stand-in for Compose's Density: pixels per dp.
package unit

/**
 * Carries no fontScale, unlike Compose's Density.
 */
class Density(val density: Float)
