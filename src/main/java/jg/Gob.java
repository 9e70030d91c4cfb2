package jg;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * This class represents a rectangular piece of image data together with its painting offset
 * and a collision box.
 * <p>
 * 
 * This class also extends {@link jg.Paintable} and thus can be painted.
 */
public class Gob extends Paintable {

	/**
	 * Values match the MIDP Sprite transform codes passed straight to Graphics.drawRegion; bit 0
	 * means vertical flip, bit 1 horizontal flip, bit 2 a 90-degree turn.
	 */
	public static final int TRANS_NONE         = 0;
	public static final int TRANS_FLIP_Y       = 1;
	public static final int TRANS_MIRROR_ROT180= 1;
	public static final int TRANS_FLIP_X       = 2;
	public static final int TRANS_MIRROR       = 2;
	public static final int TRANS_ROT180       = 3;
	public static final int TRANS_MIRROR_ROT270= 4;
	public static final int TRANS_ROT90        = 5;
	public static final int TRANS_ROT270       = 6;
	public static final int TRANS_MIRROR_ROT90 = 7;

	/** Masks {@link #TRANS_ROT90}, {@link #TRANS_ROT270}, {@link #TRANS_MIRROR_ROT90}, and {@link #TRANS_MIRROR_ROT270} */
	public static final int BITMASK_TRANS_ROTATION = 4;
	/** Masks {@link #TRANS_FLIP_X} and {@link #TRANS_FLIP_Y} */
	public static final int BITMASK_TRANS_FLIP_XY = 3;



	/**
	 * Shared by every Gob loaded from the same resource; each Gob paints only its own source
	 * region of it.
	 */
	Image		image;
	
	/**
	 * Offset of the top-left corner from the paint position; mirrored to -(offset + size) on a
	 * flipped axis.
	 */
	public short offsetX;
	public short offsetY;

	public short width;
	public short height;

	/**
	 * The collision box of this {@link Gob}. It is not used by
	 * {@link #paint(Graphics, int, int, int) paint(...)}.
	 */
	public short collisionX;
	public short collisionY;

	public short collisionWidth;
	public short collisionHeight;


	/** Source region in {@link #image}. */
	short sourceX, sourceY;


	Gob (final Image image) {

		this.image = image;
	}


	/**
	 * Field order must match the ten columns decoded in Resources.getGobs: offset, source, size,
	 * collision box.
	 */
	void load (final short[] values) {

		offsetX = values[0];
		offsetY = values[1];
		sourceX = values[2];
		sourceY = values[3];
		width  = values[4];
		height = values[5];
		collisionX = values[6];
		collisionY = values[7];
		collisionWidth  = values[8];
		collisionHeight = values[9];
	}


	/**
	 * Draws itself at the given position to the specified {@link Graphics}.
	 */
	public void paint (final Graphics g, int x, int y, final int trans) {

		// handle painting offset
		x += (trans & TRANS_FLIP_X) != 0 ? -(offsetX + width)  : offsetX;
		// Example: offsetY -10, height 16, flipped vertically gives -(-10 + 16) = -6, so the image
		// sits mirrored around the anchor.
		y += (trans & TRANS_FLIP_Y) != 0 ? -(offsetY + height) : offsetY;

		// setup paint region
		int pW = width;
		int pH = height;
		int pX = sourceX;
		int pY = sourceY;

		// trim to clipping region
		int t;
		// Clipping is done here by shrinking the source region; which side of the source is cut
		// depends on the flip, since a flipped image shows its right or bottom edge first.
		t = g.getClipX() - x;
		if (t > 0) {

			pW -= t;
			if ((trans & TRANS_FLIP_X) == 0) pX += t;	// trim left?
			x = g.getClipX();	// correct paint position
		}

		// Uses the already corrected x and pW, so the left trim must run before the right trim.
		t = (x + pW) - (g.getClipX() + g.getClipWidth());
		if (t > 0) {

			pW -= t;
			if ((trans & TRANS_FLIP_X) != 0) pX += t;	// trim right?
		}

		// Same trimming as for x; the top step must also run before the bottom step.
		t = g.getClipY() - y;
		if (t > 0) {

			pH -= t;
			if ((trans & TRANS_FLIP_Y) == 0) pY += t;	// trim top?
			y = g.getClipY();	// correct paint position
		}

		t = (y + pH) - (g.getClipY() + g.getClipHeight());
		if (t > 0) {

			pH -= t;	// trim bottom?
			if ((trans & TRANS_FLIP_Y) != 0) pY += t;
		}

		// draw region with modifications
		if (pW > 0 && pH > 0) g.drawRegion (image, pX, pY, pW, pH, trans, x, y, Graphics.TOP | Graphics.LEFT);
	}



	// implement Paintable

	public int getOffsetX (int trans) {

		return (trans & TRANS_FLIP_X) != 0 ? -(offsetX + width) : offsetX;
	}


	public int getOffsetY (int trans) {

		return (trans & TRANS_FLIP_Y) != 0 ? -(offsetY + height) : offsetY;
	}


	/**
	 * Size does not change with the flip, so trans is ignored.
	 */
	public int getWidth (int trans) {

		return width;
	}


	public int getHeight (int trans) {

		return height;
	}
}
