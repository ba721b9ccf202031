// Stand-in for the hidden platform class android.view.RenderNode (API 21-28), which SDK 35 lacks:
// a device stand-in that keeps the node's properties, bounds, clipping, layer and display list.
package android.view;

import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;

/**
 * Setters here only store values and return nothing, while the platform's return whether anything
 * changed; nothing is drawn, so elevation, shadow colors, layer and outline never reach the
 * screen.
 */
public final class RenderNode {
    private float translationX;
    private float translationY;
    private float elevation;
    private float rotationX;
    private float rotationY;
    private float rotation;
    private float cameraDistance = -8f;
    private float pivotX;
    private float pivotY;
    private float alpha = 1f;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private boolean clipToOutline;
    private boolean hasOverlappingRendering = true;
    private int ambientShadowColor = 0xFF000000;
    private int spotShadowColor = 0xFF000000;
    public boolean clipToBounds;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int layerType;
    public Paint layerPaint;
    public Outline outline;
    // The last recording ended on this node; null until one ends or after it is discarded.
    public DisplayListCanvas displayList;

    private RenderNode() {
    }

    public static RenderNode create(String name, View owningView) {
        // name and owningView are unused here.
        return new RenderNode();
    }

    public float getTranslationX() {
        return translationX;
    }

    public void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public float getTranslationY() {
        return translationY;
    }

    public void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    public float getElevation() {
        return elevation;
    }

    public void setElevation(float elevation) {
        this.elevation = elevation;
    }

    public float getRotationX() {
        return rotationX;
    }

    public void setRotationX(float rotationX) {
        this.rotationX = rotationX;
    }

    public float getRotationY() {
        return rotationY;
    }

    public void setRotationY(float rotationY) {
        this.rotationY = rotationY;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getCameraDistance() {
        return cameraDistance;
    }

    public void setCameraDistance(float cameraDistance) {
        this.cameraDistance = cameraDistance;
    }

    public float getPivotX() {
        return pivotX;
    }

    public void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    public float getPivotY() {
        return pivotY;
    }

    public void setPivotY(float pivotY) {
        this.pivotY = pivotY;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public boolean getClipToOutline() {
        return clipToOutline;
    }

    public void setClipToOutline(boolean clipToOutline) {
        this.clipToOutline = clipToOutline;
    }

    public void setClipToBounds(boolean clipToBounds) {
        this.clipToBounds = clipToBounds;
    }

    public int getAmbientShadowColor() {
        return ambientShadowColor;
    }

    public void setAmbientShadowColor(int color) {
        ambientShadowColor = color;
    }

    public int getSpotShadowColor() {
        return spotShadowColor;
    }

    public void setSpotShadowColor(int color) {
        spotShadowColor = color;
    }

    public boolean isValid() {
        return displayList != null;
    }

    public void setLeftTopRightBottom(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void offsetLeftAndRight(int offset) {
        left += offset;
        right += offset;
    }

    public void offsetTopAndBottom(int offset) {
        top += offset;
        bottom += offset;
    }

    public void setLayerType(int layerType) {
        this.layerType = layerType;
    }

    public void setLayerPaint(Paint paint) {
        layerPaint = paint;
    }

    public void setHasOverlappingRendering(boolean hasOverlappingRendering) {
        this.hasOverlappingRendering = hasOverlappingRendering;
    }

    public boolean hasOverlappingRendering() {
        return hasOverlappingRendering;
    }

    public void setOutline(Outline outline) {
        this.outline = outline;
    }

    public DisplayListCanvas start(int width, int height) {
        // Each call gets a fresh canvas of the asked size, and only drawRenderNode calls on it are
        // kept; other drawing isn't recorded, unlike the platform's recording canvas.
        return new DisplayListCanvas(width, height);
    }

    public void end(DisplayListCanvas canvas) {
        displayList = canvas;
    }

    public void discardDisplayList() {
        displayList = null;
    }

    public void destroyDisplayListData() {
        displayList = null;
    }

    // Scale, then rotation about the pivot, then translation; the 3D rotations are not projected.
    public void getMatrix(Matrix matrix) {
        matrix.setTranslate(translationX, translationY);
        matrix.preRotate(rotation, pivotX, pivotY);
        matrix.preScale(scaleX, scaleY, pivotX, pivotY);
    }
}
