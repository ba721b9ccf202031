// Stand-in for Compose's drawing lambda type DrawScope.() -> Unit.
package draw

import drawscope.DrawContextProvider

typealias DrawBlock = DrawContextProvider.() -> Unit
