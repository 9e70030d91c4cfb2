package unnamed;

public class Camera {

	public static int currentX;
	public static int currentY;
	public static int targetX;
	public static int targetY;
	public static int deltaX;
	public static int deltaY;
	public static int boundLeft;
	public static int boundTop;
	public static int boundRight;
	public static int boundBottom;
	public static boolean softPan;
	public static int cameraSpeed;
	public static int cameraTimer;
	public static boolean ignoreBound;

	/**
	 * Camera smoothly pans from one spot to another or snaps there. 
	 * @param soft soft panning if true. snap panning if false. 
	 */
	public static void setSoftPanning(boolean soft)
	{
		softPan = soft;
	}
	
	/**
	 * Sets how long a soft pan takes to travel from the current position to the target.
	 * @param ms the time in milliseconds.
	 */
	public static void setSoftPanningSpeed(int ms)
	{
		cameraSpeed = ms;
		//update camera
		if (cameraTimer > cameraSpeed)
			cameraTimer = cameraSpeed;
	}
	
	/**
	 * resets the object. not necessary, but for completeness.
	 */
	public static void reset()
	{
		currentX = 0;
		currentY = 0;
		targetX = 0;
		targetY = 0;
		deltaX = 0;
		deltaY = 0;
	}
	
	/**
	 * This method prevents the camera from panning outside a certain area.
	 * @param left upper-left position X
	 * @param right bottom-right position X
	 * @param top upper-left position Y
	 * @param bottom bottom-right position Y
	 */
	public static void setCameraBound(int left, int right, int top, int bottom)
	{
		boundLeft = left; 
		boundTop = top;
		boundRight = right;
		boundBottom = bottom;
		
		// Re-apply the new bounds to the current target
		setCameraTargetXY(targetX,targetY);
	}
	
	/**
	 * Sets the position the camera should pan to.
	 * @param x x
	 * @param y y
	 */
	public static void setCameraTargetXY(int x, int y)
	{
		targetX = x;
		targetY = y;
				
		limitTargetXY();
		
		// A soft pan records the full remaining offset and restarts the timer; a snap pan moves
		// the camera at once.
		if (softPan)
		{
			deltaX = targetX - currentX;
			deltaY = targetY - currentY;
			if (deltaX != 0 || deltaY != 0)
			{
				cameraTimer = cameraSpeed;
			}
		}
		else
		{
			currentX = targetX;
			currentY = targetY;
		}
	}

	/**
	 * Pans the camera on screen
	 * @param msElapsed
	 * @return true if the camera has reached its target. 
	 */
	public static boolean panCamera(int msElapsed)
	{

		
		// update camera
		if (cameraTimer > 0)
		{
			// The timer is clamped at zero so the last step lands exactly on the target.
			cameraTimer -= msElapsed;
			if (cameraTimer < 0)
				cameraTimer = 0;
			
			if (softPan)
			{
				// Simulate slide.
				if (currentX != targetX)
					currentX = targetX - (cameraTimer * deltaX) / cameraSpeed;
				if (currentY != targetY)
					currentY = targetY - (cameraTimer * deltaY) / cameraSpeed;
			}
		}
		
		if (currentX == targetX && currentY == targetY)
			return true;
		
		return false;
	}

	// Clamps the target position to the camera bounds
	private static void limitTargetXY()
	{
		// Don't limit anything
		if (ignoreBound)
			return;
		
		if (targetX > boundRight)
			targetX = boundRight;
		if (targetX < boundLeft)
			targetX = boundLeft;
		if (targetY > boundBottom)
			targetY = boundBottom;
		if (targetY < boundTop)
			targetY = boundTop;
	}

}
