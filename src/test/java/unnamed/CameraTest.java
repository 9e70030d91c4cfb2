/*
 * Checks how Camera clamps its target to the bounds and soft-pans toward it. Also checks where
 * GameCanvas.updateCamera puts a non-play layer after moving the camera.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import jg.CellLayer;

import org.junit.Test;

public class CameraTest {

    @Test
    public void theCameraFollowsItsTargetWithinTheBounds() {
        Camera.reset();
        Camera.ignoreBound = false;
        Camera.setSoftPanning(false);
        Camera.setCameraBound(0, 200, 0, 100);
        Camera.setCameraTargetXY(-50, 40);
        // Without soft panning the camera jumps straight to the clamped target: x -50 becomes 0,
        // while y 40 already lies inside 0 to 100.
        assertEquals(0, Camera.currentX);
        assertEquals(40, Camera.currentY);

        Camera.setSoftPanning(true);
        Camera.setSoftPanningSpeed(100);
        Camera.setCameraTargetXY(500, 40);
        // The target is clamped when set, so 500 becomes the right bound 200.
        assertEquals(200, Camera.targetX);
        assertFalse(Camera.panCamera(25));
        assertEquals(50, Camera.currentX);
        assertFalse(Camera.panCamera(25));
        // panCamera returns false while still short of the target and true on the call that
        // reaches it, here after 110 ms in all.
        assertTrue(Camera.panCamera(60));
        assertEquals(200, Camera.currentX);
    }

    private static Layer layer(int width, int height) {
        Layer layer = new Layer();
        // The view window matches the 240 by 200 camera view the test sets.
        layer.cellLayer = CellLayer.newUnbufferedInstance(240, 200);
        layer.pixelWidth = width;
        layer.pixelHeight = height;
        layer.viewWindowWidth = 240;
        layer.viewWindowHeight = 200;
        return layer;
    }

    @Test
    public void aPlayLayerAsHighAsItsViewKeepsTheOtherLayersAtTheTop() throws Exception {
        GameCanvas canvas = Emulator.gameCanvas();
        Camera.reset();
        Camera.ignoreBound = false;
        Camera.setSoftPanning(false);
        Level.tileWidth = Level.tileHeight = 16;
        Level.layers = new Layer[] { layer(480, 200), layer(360, 300) };
        Level.layerCount = 2;
        Level.playLayerIndex = 0;
        Level.playLayer = Level.layers[0];
        GameCanvas.cameraViewWidth = 240;
        GameCanvas.cameraViewHeight = 200;
        GameCanvas.canvasWidthHalf = 120;
        GameCanvas.cameraUseDefault = true;
        GameCanvas.player = new GameObject();
        // facing left, the camera leads by two tiles: 392 - 32 - 120 = 240, the right bound
        GameCanvas.player.setX(392);

        canvas.updateCamera();
        assertEquals(240, Camera.currentX);
        Field x = CellLayer.class.getDeclaredField("viewX"), y = CellLayer.class.getDeclaredField("viewY");
        x.setAccessible(true);
        y.setAccessible(true);
        // The play layer's x range is 0 to 240 and the camera sits at its end, so the other layer
        // also sits at its end, 360 - 240 = 120. The play layer has no vertical range, so the
        // other layer stays at y 0.
        assertEquals(120, x.getInt(Level.layers[1].cellLayer));
        assertEquals(0, y.getInt(Level.layers[1].cellLayer));
    }
}
