package jg;

import javax.microedition.lcdui.Graphics;

/**
 * A paintable frame of an <code>AnimSet</code> with precomputed bounds.
 */
public class Frame extends Paintable
{

	/** The parent AnimSet. */
	private final AnimSet animSet;
	/** Overall frame index. */
	private final short frameIndex;
	/** x-offset and y-offset. No setters. */
	private final short offsetX, offsetY;
	/** Width and height. */
	private final short width, height;

	/**
	 * Bounds are truncated to short.
	 */
	Frame(AnimSet animSet, int frameIndex, int[] bounds)
	{
		this.animSet = animSet;
		this.frameIndex = (short)frameIndex;
		offsetX = (short)bounds[0];
		offsetY = (short)bounds[1];
		width = (short)bounds[2];
		height = (short)bounds[3];
	}

	public int getOffsetX(int transform)
	{
		// Mirroring keeps the box in place around the origin. For example, offsetX -5 with width
		// 20 becomes -15.
		return (transform & Gob.TRANS_FLIP_X) != 0 ? -(offsetX + width) : offsetX;
	}

	public int getOffsetY(int transform)
	{
		return (transform & Gob.TRANS_FLIP_Y) != 0 ? -(offsetY + height) : offsetY;
	}

	/**
	 * Width and height ignore the transform.
	 */
	public int getWidth(int transform)
	{
		return width;
	}

	public int getHeight(int transform)
	{
		return height;
	}

	public void paint(Graphics g, int x, int y, int transform)
	{
		animSet.paintFrame(g, frameIndex, x, y, transform);
	}
}
