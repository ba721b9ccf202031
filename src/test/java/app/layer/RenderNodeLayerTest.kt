/*
 * Checks a layer backed by a RenderNode against the node it owns. Each test first draws the layer
 * into a parent node's recording so that the layer's own node can be fetched. It then sets
 * properties, clipping or outlines, or records content, and reads the results back from that node.
 * The layer and the assertions share one draw scope and one draw context. That lets a test inspect
 * the draw params the layer swaps in while recording and confirm they are restored afterwards.
 */
package app.layer

import android.graphics.Outline
import android.view.RenderNode
import android.view.View
import conversions.SizeConverter
import drawscope.DrawContextProvider
import graphics.AndroidCanvas
import graphics.LayerDrawScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import platform.OwnerView
import unit.Density
import unit.LayoutDirection

@RunWith(RobolectricTestRunner::class)
class RenderNodeLayerTest {
    private val drawScope = LayerDrawScope()
    private val drawContext = DrawContextProvider()
    private val layer = RenderNodeLayer(OwnerView(RuntimeEnvironment.getApplication()), drawScope, drawContext)

    /**
     * Packs first into the high 32 bits and second into the low 32. For example, packed(100, 40)
     * is 100 shl 32 or 40, the width-then-height form that size arguments take here. This holds
     * for a non-negative second, which every call here passes.
     */
    private fun packed(first: Int, second: Int) = (first.toLong() shl 32) or second.toLong()

    /**
     * Packs the raw float bits of x high and y low, so exact floats, NaN included, travel in one
     * Long.
     */
    private fun offset(x: Float, y: Float) = packed(x.toRawBits(), y.toRawBits())

    // Draws the layer into a parent's DisplayListCanvas, as the owner does, and returns its node.
    private fun drawnNode(): RenderNode {
        val parent = RenderNode.create("parent", null).start(500, 500)
        layer.draw(AndroidCanvas().apply { nativeCanvas = parent })
        // single() fails unless the draw added exactly one child node, the layer's own.
        return parent.renderNodes.single()
    }

    @Test
    fun settersPositionAndPivotKeepTheNodeInStep() {
        val node = drawnNode()
        val properties = listOf(
            layer::translationX to node::getTranslationX, layer::translationY to node::getTranslationY,
            layer::elevation to node::getElevation, layer::rotationX to node::getRotationX,
            layer::rotationY to node::getRotationY, layer::rotationZ to node::getRotation,
            layer::alpha to node::getAlpha, layer::scaleX to node::getScaleX, layer::scaleY to node::getScaleY
        )
        // Each property gets a distinct value from its index (0.5, 1.5, 2.5 and so on), so a
        // setter wired to the wrong node property shows up as a mismatch.
        properties.forEachIndexed { index, (property, nodeValue) ->
            property.set(index + 0.5f)
            assertEquals(index + 0.5f, nodeValue(), 0f)
        }
        layer.cameraDistance = 8f
        // The node holds camera distance negated, so setting 8 reads back as -8.
        assertEquals(-8f, node.cameraDistance, 0f)
        // The colour sits in the high 32 bits of the Long, and the node receives those bits as the
        // ARGB int 0xFF00FF00.
        layer.spotShadowColor = 0xFF00FF00L shl 32
        assertEquals(0xFF00FF00.toInt(), node.spotShadowColor)
        layer.setCompositingStrategy(1)
        assertEquals(View.LAYER_TYPE_HARDWARE, node.layerType)

        // A NaN pivot leaves the pivot to follow the size. Size 100 by 40 then centres it at 50,
        // 20.
        layer.setPivot(offset(Float.NaN, Float.NaN))
        // Right and bottom are left plus width and top plus height: 10 + 100 = 110 and 20 + 40 =
        // 60.
        layer.setPosition(10, 20, packed(100, 40))
        assertEquals(listOf(10, 20, 110, 60), listOf(node.left, node.top, node.right, node.bottom))
        assertEquals(50f to 20f, node.pivotX to node.pivotY)
        // An explicit pivot survives the later resize rather than being recentred to 30, 15.
        layer.setPivot(offset(5f, 6f))
        layer.setPosition(0, 0, packed(60, 30))
        assertEquals(5f to 6f, node.pivotX to node.pivotY)
    }

    @Test
    fun clipsToOutlineWhenOneIsSetElseToBounds() {
        val node = drawnNode()
        layer.setClipping(true)
        assertTrue(node.clipToBounds)
        // An outline moves clipping from bounds to outline. Turning clipping off afterwards clears
        // both flags.
        layer.setOutline(Outline(), packed(10, 10))
        assertEquals(false to true, node.clipToBounds to node.clipToOutline)
        layer.setClipping(false)
        assertEquals(false to false, node.clipToBounds to node.clipToOutline)
    }

    @Test
    fun recordsAtTheLargerSizeAndRestoresDrawParamsWhenTheBlockThrows() {
        val node = drawnNode()
        layer.setPosition(0, 0, packed(100, 40))
        // The outline is wider but shorter than the layer's 100 by 40, so the recording canvas
        // must take the larger of each side: 120 by 40.
        layer.setOutline(Outline(), packed(120, 30))
        val params = drawContext.drawParams
        val outerCanvas = params.canvas
        val density = Density(2f)
        val graphicsLayer = GraphicsLayer()
        assertThrows(IllegalStateException::class.java) {
            layer.record(density, LayoutDirection.Rtl, graphicsLayer) {
                val canvas = drawScope.context.nativeCanvas
                assertEquals(120 to 40, canvas.width to canvas.height)
                // Draw params keep the layer's own 100 by 40 size, not the enlarged canvas size,
                // and point at the layer's canvas, graphics layer and density.
                assertEquals(SizeConverter.toSize(packed(100, 40)), drawParams.size)
                assertEquals(listOf(drawScope.context, graphicsLayer, density), listOf(drawParams.canvas, drawParams.graphicsLayer, drawParams.density))
                throw IllegalStateException()
            }
        }
        // After the throw, the shared params hold the outer canvas again, no graphics layer, and
        // left-to-right direction even though Rtl was passed in.
        assertEquals(listOf(outerCanvas, null, LayoutDirection.Ltr), listOf(params.canvas, params.graphicsLayer, params.layoutDirection))
        // The node still counts as valid after the failed block. Only discard makes the layer
        // invalid.
        assertTrue(node.isValid)
        layer.discard()
        assertFalse(layer.isValid)
    }
}
