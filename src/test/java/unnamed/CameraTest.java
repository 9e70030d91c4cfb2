package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CameraTest {

    @Test
    public void theCameraFollowsItsTargetWithinTheBounds() {
        Camera.reset();
        Camera.ignoreBound = false;
        Camera.setSoftPanning(false);
        Camera.setCameraBound(0, 200, 0, 100);
        Camera.setCameraTargetXY(-50, 40);
        assertEquals(0, Camera.currentX);
        assertEquals(40, Camera.currentY);

        Camera.setSoftPanning(true);
        Camera.setSoftPanningSpeed(100);
        Camera.setCameraTargetXY(500, 40);
        assertEquals(200, Camera.targetX);
        assertFalse(Camera.panCamera(25));
        assertEquals(50, Camera.currentX);
        assertFalse(Camera.panCamera(25));
        assertTrue(Camera.panCamera(60));
        assertEquals(200, Camera.currentX);
    }
}
