package jg;

import javax.microedition.lcdui.Graphics;

/**
 * Base class for objects which can paint themselves to a {@link Graphics} canvas.
 */
public abstract class Paintable {

	/**
	 * Type codes used to tell the subclasses apart, for example when loading.
	 */
	public static final int TYPE_GOB   = 0;
	public static final int TYPE_FRAME = 1;
	public static final int TYPE_ANIM  = 2;


	/**
	 * Draws itself at the given position to the {@link Graphics}.
	 * @param g the {@link Graphics} to paint at
	 * @param x x-position to paint at in pixels
	 * @param y y-position to paint at in pixels
	 * @param trans one of the {@code TRANS_} constants
	 */
	public abstract void paint (final Graphics g, int x, int y, final int trans);



	/**
	 * Returns the horizontal position of the paintable's cel, relative to the origin of the 
	 * paintable object, which is used to determine its reference point for the actual rendering.
	 */
	public abstract int getOffsetX (int trans);


	/**
	 * Returns the vertical position of the paintable's cel, relative to the origin of the 
	 * paintable object, which is used to determine its reference point for the actual rendering.
	 */
	public abstract int getOffsetY (int trans);


	/**
	 * Returns the width of the paintable's cel.
	 */
	public abstract int getWidth (int trans);


	/**
	 * Returns the height of the paintable's cel.
	 */
	public abstract int getHeight (int trans);
}
