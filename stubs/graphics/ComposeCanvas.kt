// Stand-in for Compose's Canvas interface.
package graphics

interface ComposeCanvas
