// Stand-in for the hidden platform class android.view.DisplayListCanvas (API 23-28), which SDK 35
// lacks: the canvas a RenderNode records into, of the recording's size, keeping the nodes drawn on it.
package android.view;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

public final class DisplayListCanvas extends Canvas {
    public final List<RenderNode> renderNodes = new ArrayList<>();
    private final int width;
    private final int height;

    DisplayListCanvas(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public void drawRenderNode(RenderNode renderNode) {
        renderNodes.add(renderNode);
    }
}
