/*
 * Wraps a platform RenderNode as a drawing layer: property setters pass each transform, alpha,
 * elevation and shadow value straight to the node, setPosition and setPivot place it, and
 * setOutline together with setClipping choose which clip the node uses. Content is drawn through
 * record, which opens the node at the larger of the layer and outline sizes. During the block it
 * points the shared draw scope and draw context at the node's canvas, then closes the node. draw
 * replays the node onto a display-list canvas. size, outlineSize and the pivot mode are shared
 * state that setPosition, setPivot and record all read.
 */
package app.layer

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.support.v4.media.session.b_2
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View.LAYER_TYPE_HARDWARE
import android.view.View.LAYER_TYPE_NONE
import conversions.SizeConverter
import draw.DrawBlock
import drawscope.DrawContextProvider
import geometry.OffsetUtils
import graphics.CanvasAdapter
import graphics.ComposeCanvas
import graphics.LayerDrawScope
import graphics.LayerUtils
import platform.OwnerView
import unit.Density
import unit.LayoutDirection
import unit.PackedSize
import util.isInfiniteSize
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

/**
 * Owns one RenderNode created for owningView; drawScope and drawContext are borrowed, rewired only
 * for the length of record and then restored.
 */
internal class RenderNodeLayer(
    owningView: OwnerView,
    private val drawScope: LayerDrawScope,
    private val drawContext: DrawContextProvider
) : LayerImpl {

    private val renderNode = RenderNode.create("Compose", owningView)
    /**
     * Allocated on the first matrix read and reused after that.
     */
    private var cachedMatrix: Matrix? = null
    /**
     * Set by setOutline; when clipping is on, it chooses outline clipping over bounds clipping.
     */
    private var hasOutline = false
    /**
     * True while the pivot should follow the centre of size, so setPosition recomputes it when the
     * size changes.
     */
    private var isPivotCentered = false
    private var clip = false
    /**
     * This and clipToOutline hold the last values sent to the node, so updateClipping calls the
     * node only when a flag actually changes.
     */
    private var clipToBounds = false
    private var clipToOutline = false

    override var translationX: Float = 0f
        set(value) {
            field = value
            renderNode.translationX = value
        }

    override var translationY: Float = 0f
        set(value) {
            field = value
            renderNode.translationY = value
        }

    override var elevation: Float = 0f
        set(value) {
            field = value
            renderNode.elevation = value
        }

    override var rotationX: Float = 0f
        set(value) {
            field = value
            renderNode.rotationX = value
        }

    override var rotationY: Float = 0f
        set(value) {
            field = value
            renderNode.rotationY = value
        }

    override var rotationZ: Float = 0f
        set(value) {
            field = value
            // The Z rotation maps to the node's plain rotation property.
            renderNode.rotation = value
        }

    /**
     * Holds the value last passed to setCompositingStrategy, even when the node was given a
     * different strategy.
     */
    private var compositingStrategy = 0
    override fun getCompositingStrategy() = compositingStrategy

    override val defaultCompositingStrategy = 3

    /**
     * Packed width and height read through PackedSize; 0 until setPosition runs.
     */
    private var size = 0L
    /**
     * Packed outline size from setOutline; record sizes its canvas to cover this as well as size.
     */
    private var outlineSize = 0L

    override var alpha: Float = 1.0f
        set(value) {
            field = value
            renderNode.alpha = value
        }

    override var scaleX: Float = 1.0f
        set(value) {
            field = value
            renderNode.scaleX = value
        }

    override var scaleY: Float = 1.0f
        set(value) {
            field = value
            renderNode.scaleY = value
        }

    override var ambientShadowColor = LayerUtils.defaultColor()
        set(value) {
            // Below API 28 the assignment is dropped entirely, so the property keeps its default
            // color and the node is untouched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                field = value
                RenderNodeApi28.setAmbientShadowColor(renderNode, LayerUtils.toColor(value))
            }
        }

    override var spotShadowColor = LayerUtils.defaultColor()
        set(value) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                field = value
                RenderNodeApi28.setSpotShadowColor(renderNode, LayerUtils.toColor(value))
            }
        }

    override var cameraDistance: Float = 8.0f
        set(value) {
            field = value
            // The node receives the negated value, so the default 8 is stored on the node as -8.
            renderNode.cameraDistance = -value
        }

    init {
        // Only the first layer sets every property to its current value once.
        if (needToValidateAccess.getAndSet(false)) {
            renderNode.scaleX = renderNode.scaleX
            renderNode.scaleY = renderNode.scaleY
            renderNode.translationX = renderNode.translationX
            renderNode.translationY = renderNode.translationY
            renderNode.elevation = renderNode.elevation
            renderNode.rotation = renderNode.rotation
            renderNode.rotationX = renderNode.rotationX
            renderNode.rotationY = renderNode.rotationY
            renderNode.cameraDistance = renderNode.cameraDistance
            renderNode.pivotX = renderNode.pivotX
            renderNode.pivotY = renderNode.pivotY
            renderNode.clipToOutline = renderNode.clipToOutline
            renderNode.setClipToBounds(false)
            renderNode.alpha = renderNode.alpha
            renderNode.isValid
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                RenderNodeApi28.setAmbientShadowColor(renderNode, RenderNodeApi28.getAmbientShadowColor(renderNode))
                RenderNodeApi28.setSpotShadowColor(renderNode, RenderNodeApi28.getSpotShadowColor(renderNode))
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                RenderNodeApi24.applyLayerType(renderNode)
            } else {
                RenderNodeApi23.applyLayerType(renderNode)
            }
            // Whatever applyLayerType left behind, the layer type is set back to none afterwards.
            renderNode.setLayerType(LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Every new layer starts with bounds clipping off and strategy 0, matching the false
        // defaults of the clip fields.
        renderNode.setClipToBounds(false)
        applyCompositingStrategy(0)
    }

    override fun setCompositingStrategy(value: Int) {
        // The requested value is stored first. If b_2.s(value, 1) is false and
        // LayerUtils.equalsInt accepts the default strategy 3, that value is applied; otherwise
        // the node gets strategy 1.
        compositingStrategy = value
        if (!b_2.s(value, 1) &&
            LayerUtils.equalsInt(defaultCompositingStrategy, 3))
        {
            applyCompositingStrategy(compositingStrategy)
        } else {
            applyCompositingStrategy(1)
        }
    }

    override fun setPivot(pivot: Long) {
        // An infinite-size pivot means centred: for a 200 by 100 size the pivot becomes 100, 50,
        // and it follows later size changes.
        if (isInfiniteSize(pivot)) {
            isPivotCentered = true
            renderNode.pivotX = PackedSize.width(size) / 2.0f
            renderNode.pivotY = PackedSize.height(size) / 2.0f
        } else {
            isPivotCentered = false
            renderNode.pivotX = OffsetUtils.x(pivot)
            renderNode.pivotY = OffsetUtils.y(pivot)
        }
    }

    override fun setPosition(x: Int, y: Int, size: Long) {
        // Bounds are the left-top corner plus the packed size, so x 10, y 20 and a 100 by 50 size
        // give 10, 20, 110, 70.
        renderNode.setLeftTopRightBottom(x, y, PackedSize.width(size) + x, PackedSize.height(size) + y)
        // Only a real size change touches the pivot; a move that keeps the same size leaves it
        // alone.
        if (!PackedSize.isEqual(this.size, size)) {
            if (isPivotCentered) {
                renderNode.pivotX = PackedSize.width(size) / 2.0f
                renderNode.pivotY = PackedSize.height(size) / 2.0f
            }
            this.size = size
        }
    }

    override fun setOutline(outline: Outline?, outlineSize: Long) {
        // A null outline turns hasOutline off, so clipping, if on, falls back to the bounds.
        this.outlineSize = outlineSize
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipping()
    }

    override fun record(
        density: Density,
        layoutDirection: LayoutDirection,
        graphicsLayer: GraphicsLayer,
        block: DrawBlock
    ) {
        // Each axis takes the larger value, so a 100 by 50 layer with a 120 by 40 outline records
        // on a 120 by 50 canvas.
        val w = max(PackedSize.width(size), PackedSize.width(outlineSize))
        val h = max(PackedSize.height(size), PackedSize.height(outlineSize))

        val canvasHolder = renderNode.start(w, h)
        try {
            // The previous native canvas and each draw param are saved so that code drawing after
            // this block sees them unchanged.
            val preCanvas = drawScope.context.nativeCanvas
            drawScope.context.nativeCanvas = canvasHolder
            val canvasDrawScope = drawScope.context
            val layer = drawContext
            // The block is given the layer size, not the possibly larger canvas size w by h.
            val size = SizeConverter.toSize(this.size)
            val previousDensity = layer.drawParams.density
            val previousDirection = layer.drawParams.layoutDirection
            val previousCanvas = layer.drawParams.canvas
            val previousSize = layer.drawParams.size
            val previousLayer = layer.drawParams.graphicsLayer
            layer.drawParams.density = density
            layer.drawParams.layoutDirection = layoutDirection
            layer.drawParams.canvas = canvasDrawScope
            layer.drawParams.size = size
            layer.drawParams.graphicsLayer = graphicsLayer
            canvasDrawScope.startRecording()
            try {
                block(layer)
            } finally {
                canvasDrawScope.endRecording()
                layer.drawParams.run {
                    this.density = previousDensity
                    this.layoutDirection = previousDirection
                    this.canvas = previousCanvas
                    this.size = previousSize
                    this.graphicsLayer = previousLayer
                }
                drawScope.context.nativeCanvas = preCanvas
            }
        } finally {
            renderNode.end(canvasHolder)
        }
    }

    override fun discard() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            RenderNodeApi24.applyLayerType(renderNode)
        } else {
            RenderNodeApi23.applyLayerType(renderNode)
        }
    }

    override fun onDetached() {}

    override val isValid: Boolean
        get() {
            return renderNode.isValid
        }

    override val matrix: Matrix
        get() {
            // Each read returns the same Matrix object refilled from the node, so a caller who
            // keeps it sees it change on the next read.
            var matrix = cachedMatrix
            if (matrix == null) {
                matrix = Matrix()
                cachedMatrix = matrix
            }
            renderNode.getMatrix(matrix)
            return matrix
        }


    override fun draw(canvas: ComposeCanvas) {
        // The adapted canvas must be a DisplayListCanvas; any other canvas type fails the cast.
        val androidCanvas = CanvasAdapter.toAndroidCanvas(canvas)
        (androidCanvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun setClipping(clipping: Boolean) {
        // Only records the flag; updateClipping turns it into bounds or outline clipping.
        clip = clipping
        updateClipping()
    }

    companion object {
        private val needToValidateAccess = AtomicBoolean(true)
    }

    fun applyCompositingStrategy(strategy: Int) {
        // Every branch clears the layer paint; they differ only in layer type and in whether
        // overlapping rendering is declared.
        when {
            // 1: draw through a hardware layer
            b_2.s(strategy, 1) -> {
                renderNode.setLayerType(LAYER_TYPE_HARDWARE)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(true)
            }
            // 2: no layer and no overlapping rendering
            b_2.s(strategy, 2) -> {
                renderNode.setLayerType(LAYER_TYPE_NONE)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(false)
            }
            else -> {
                renderNode.setLayerType(LAYER_TYPE_NONE)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(true)
            }
        }
    }

    // Clips to the outline when one is set, otherwise to the bounds.
    fun updateClipping() {
        // The two new flags are never both true, and clip set to false clears both.
        val clip = this.clip
        val newClipToBounds = clip && !hasOutline
        val newClipToOutline = clip && hasOutline
        if (newClipToBounds != clipToBounds) {
            clipToBounds = newClipToBounds
            renderNode.setClipToBounds(newClipToBounds)
        }
        if (newClipToOutline != clipToOutline) {
            clipToOutline = newClipToOutline
            renderNode.setClipToOutline(newClipToOutline)
        }
    }
}
