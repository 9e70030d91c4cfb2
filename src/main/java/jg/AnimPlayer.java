package jg;

import javax.microedition.lcdui.Graphics;

/**
 * Plays the animations stored in an AnimSet, handling frame timing, looping,
 * offset interpolation, collision boxes and gobs.
 */
public class AnimPlayer extends Paintable
{
	/**
	 * A loop count of -1 never reaches 0 in update, so the animation plays until another one is
	 * set.
	 */
	public static final int INFINITELY_LOOPING = -1;

	private short animIndex;
	//- current animation step
	private short animStep;
	private byte loopCount;
	//- time elapsed within the current animation step
	private short elapsedTime;
	private short currentFrame;
	private short offsetX;
	private short offsetY;
	private AnimSet animSet;
	protected byte transformation;
	protected short x;
	protected short y;
	protected short oldX;
	protected short oldY;

	/**
	 * Copies all the collision boxes of the current frame into the given array.
	 * 
	 * @param boxesOut
	 *        the array to copy the collision boxes to
	 * 
	 * @return the number of collision boxes written to boxesOut
	 */
	public int getCollisionBoxes(int[] boxesOut)
	{
		return getCollisionBoxesByType(boxesOut, -1);
	}

	/**
	 * Copies the collision boxes of the specified type from the current frame.
	 * 
	 * @param boxes
	 *        the array to copy the collision boxes to
	 * @param type
	 *        the type of collision boxes to get, or -1 for all of them
	 * 
	 * @return the number of collision boxes written to boxes
	 */
	public int getCollisionBoxesByType(int[] boxes, int type)
	{
		int n = 0;
		if (animSet.getFrameNumber(animIndex) > 0)
		{
			n = animSet.getFrameCollisionBoxesByType(getAbsoluteFrameIndex(), transformation, boxes, type);
		}
		return n;
	}

	/**
	 * Copies the gobs corresponding to the current frame into the given array.
	 * 
	 * @param gobsOut
	 *        the array to copy the gobs to
	 * 
	 * @return the number of gobs that were written to the array
	 */
	public int getFrameGobs(int[] gobsOut)
	{
		int n = 0;
		// Returns no gobs whenever content._a0() is true, regardless of the current frame.
		if (content._a0()) return 0;
		if (animSet.getFrameNumber(animIndex) > 0)
		{
			n = animSet.getFrameGobs(getAbsoluteFrameIndex(), transformation, gobsOut);
		}
		return n;
	}

	/**
	 * Sets the current animation, without altering the AnimPlayer's
	 * transformation.
	 * 
	 * @param animIndex
	 *        the index of the animation to set, which must be valid in the
	 *        AnimPlayer's AnimSet
	 */
	public void setAnimIndex(int animIndex)
	{
		this.animIndex = (short) animIndex;
		this.animStep = 0;
		// Bits 10 to 15 of the packed animation word, sign-extended; a value of -1 means looping
		// forever.
		this.loopCount = (byte) ((animSet.animations[animIndex] << 16) >> 26);
		this.elapsedTime = 0;
		offsetX = 0;
		offsetY = 0;
		currentFrame = 0;
	}

	public int getAnimIndex()
	{
		return this.animIndex;
	}

	/**
	 * Sets the current frame, jumping into the animation. elapsedTime is reset
	 * to 0.
	 * 
	 * @param frameIndex
	 *        the index of the frame to jump to
	 */
	public void setFrameIndex(int frameIndex)
	{
		// The packed step word keeps the x offset in bits 12 to 21 and the y offset in bits 2 to
		// 11, both signed 10-bit values.
		int step = animSet.partRefs[(animSet.animations[animIndex] >>> 16) + frameIndex];
		this.animStep = (short) frameIndex;
		this.elapsedTime = 0;
		offsetX = (short) ((step << 10) >> 22);
		offsetY = (short) ((step << 20) >> 22);
		currentFrame = (short) frameIndex;
	}

	/**
	 * Advances the animation in time. The AnimPlayer's position is moved by the
	 * change of the (possibly interpolated) frame offset.
	 * 
	 * @param timeDelta
	 *        the time increment
	 * 
	 * @return <code>true</code> if the animation is still playing,
	 *         <code>false</code> if it has ended or has no frames
	 */
	public boolean update(int timeDelta)
	{
		// A loop count of 0 means the animation has finished; old position is updated so getDeltaX
		// and getDeltaY report zero.
		if (loopCount == 0)
		{
			oldX = x;
			oldY = y;
			return false;
		}
		int targetStep;
		short moveX;
		int elapsed;
		int frameIdx;
		int frameStart;
		int frameCount;
		int frameDuration;
		int k;
		int l;
		int i;
		elapsed = timeDelta + (elapsedTime & 0xffff);
		frameIdx = animSet.animations[animIndex];
		frameStart = frameIdx >>> 16;
		// Low 10 bits give the frame count; the high 16 bits give the first step index in the
		// shared arrays.
		frameCount = frameIdx & 1023;
		if (frameCount == 0) return false;
		targetStep = animStep;
		// Bits 6 and 7 of the step descriptor give a priority from 0 to 3; the low 6 bits index
		// the duration table.
		k = animStep != currentFrame ? (animSet.partFlags[frameStart + targetStep] >> 6) & 3 : 0;
		while (elapsed >= (frameDuration = animSet.durations[animSet.partFlags[frameStart + animStep] & 63]))
		{
			elapsed -= frameDuration;
			if (++animStep == frameCount)
			{
				// Only a positive count is decremented, so -1 loops forever; on the last loop the
				// final step is held at its full duration.
				if (loopCount > 0 && --loopCount == 0)
				{
					--animStep;
					elapsed = frameDuration;
					break;
				}
				animStep = 0;
				// On wrap-around, the last step's offset is subtracted so the position keeps
				// moving forward instead of jumping back.
				frameIdx = animSet.partRefs[frameStart + frameCount - 1];
				offsetX -= (frameIdx << 10) >> 22;
				offsetY -= (frameIdx << 20) >> 22;
			}
			//- keep the step with the highest priority as the displayed one
			i = (animSet.partFlags[frameStart + animStep] >> 6) & 3;
			if (i >= k)
			{
				k = i;
				targetStep = animStep;
				// Priority 3 stops the catch-up at once so that step is the one shown.
				if (i == 3) break;
			}
		}
		frameIdx = animSet.partRefs[frameStart + animStep];
		int targetOffX = (frameIdx << 10) >> 22;
		int targetOffY = (frameIdx << 20) >> 22;
		//- interpolate towards the next step's offset
		if ((frameIdx & 3) > 0 && loopCount != 0 && (animStep + 1 != frameCount || loopCount != 1))
		{
			if (animStep + 1 == frameCount)
			{
				// When wrapping, the target is the last offset plus step 0's offset, continuing
				// the motion past the loop point.
				frameIdx = animSet.partRefs[frameStart + animStep];
				k = (frameIdx << 10) >> 22;
				l = (frameIdx << 20) >> 22;
				frameIdx = 0;
			}
			else
			{
				k = l = 0;
				frameIdx = animStep + 1;
			}
			frameIdx = animSet.partRefs[frameStart + frameIdx];
			k += (frameIdx << 10) >> 22;
			l += (frameIdx << 20) >> 22;
			// Progress through the step as a 12-bit fraction, for example 50 of 100 ms gives 2048,
			// halfway to the next offset.
			i = (elapsed << 12) / frameDuration;
			targetOffX += ((k - targetOffX) * i) >> 12;
			targetOffY += ((l - targetOffY) * i) >> 12;
		}
		// Only the change in offset moves the position, transformed so flipped animations move in
		// the mirrored direction.
		moveX = (short) (targetOffX - offsetX);
		i = (short) (targetOffY - offsetY);
		elapsedTime = (short) elapsed;
		offsetX = (short) targetOffX;
		offsetY = (short) targetOffY;
		currentFrame = (short) targetStep;
		oldX = x;
		oldY = y;
		x += AnimSet.getTransformedX(moveX, i, 0, 0, transformation);
		y += AnimSet.getTransformedY(moveX, i, 0, 0, transformation);
		if (loopCount != 0) return true;
		return false;
	}

	/**
	 * Paints the current animation, considering the AnimPlayer's position and
	 * transformation.
	 * 
	 * @param g
	 *        the graphics object on which to paint the animation
	 */
	public void paint(Graphics g)
	{
		if (animSet.getFrameNumber(animIndex) == 0) return;
		animSet.paintFrame(g, getAbsoluteFrameIndex(), x, y, transformation);
	}

	//- paints with a temporary position offset and transformation applied
	public void paint(Graphics g, int deltaX, int deltaY, int deltaTrans)
	{
		// The offset and the XOR transformation are undone after painting, leaving the player's
		// state unchanged.
		x+=deltaX;	
		y+=deltaY;
		transformation^=deltaTrans;
		paint(g);
		x-=deltaX;
		y-=deltaY;
		transformation^=deltaTrans;
	}

	/**
	 * Gets the horizontal offset of a frame in the current animation.
	 * 
	 * @param index
	 *        the index of the frame to get the offset of
	 * 
	 * @return the horizontal offset of the specified frame
	 */
	public int getOffsetX(int index)
	{
		if (content._a1()) return 0;
		return animSet.getAnimationFrame(animIndex).getOffsetX(index);
	}

	/**
	 * Gets the vertical offset of a frame in the current animation.
	 * 
	 * @param index
	 *        the index of the frame to get the offset of
	 * 
	 * @return the vertical offset of the specified frame
	 */
	public int getOffsetY(int index)
	{
		return animSet.getAnimationFrame(animIndex).getOffsetY(index);
	}

	/**
	 * Gets the width of a frame in the current animation.
	 * 
	 * @param index
	 *        the index of the frame
	 * 
	 * @return the width of the specified frame
	 */
	public int getWidth(int index)
	{
		return animSet.getAnimationFrame(animIndex).getWidth(index);
	}

	/**
	 * Gets the height of a frame in the current animation.
	 * 
	 * @param index
	 *        the index of the frame
	 * 
	 * @return the height of the specified frame
	 */
	public int getHeight(int index)
	{
		return animSet.getAnimationFrame(animIndex).getHeight(index);
	}

	/**
	 * Gets the horizontal distance moved in the last update.
	 * 
	 * @return the animation's horizontal delta in the last update
	 */
	public int getDeltaX()
	{
		return x - oldX;
	}

	/**
	 * Gets the vertical distance moved in the last update.
	 * 
	 * @return the animation's vertical delta in the last update
	 */
	public int getDeltaY()
	{
		return y - oldY;
	}

	/**
	 * Determines the absolute index of the current frame in the AnimSet.
	 * 
	 * @return the absolute index of the current frame
	 */
	public int getAbsoluteFrameIndex()
	{
		if (content._a0()) return 0;

		int step = (animSet.animations[animIndex] >>> 16) + currentFrame;
		// The top 10 bits of the step word hold the absolute frame index within the AnimSet.
		return animSet.partRefs[step] >>> 22;
	}

	/**
	 * Gets the AnimPlayer's horizontal position.
	 * 
	 * @return the current x-coordinate
	 */
	public int getX()
	{
		return x;
	}

	/**
	 * Sets the AnimPlayer's horizontal position.
	 * 
	 * @param x
	 *        the new x-coordinate
	 */
	public void setX(int x)
	{
		this.x = (short) x;
	}

	/**
	 * Gets the AnimPlayer's vertical position.
	 * 
	 * @return the current y-coordinate
	 */
	public int getY()
	{
		return y;
	}

	/**
	 * Sets the AnimPlayer's vertical position.
	 * 
	 * @param y
	 *        the new y-coordinate
	 */
	public void setY(int y)
	{
		this.y = (short) y;
	}

	/**
	 * Gets the AnimPlayer's transformation, used when rendering.
	 * 
	 * @return the AnimPlayer's transformation
	 */
	public int getTransformation()
	{
		if (content._a0()) return 0;

		return transformation;
	}

	/**
	 * Sets the AnimPlayer's transformation.
	 * 
	 * @param transformation
	 *        the transformation to be set
	 */
	public void setTransformation(int transformation)
	{
		this.transformation = (byte) transformation;
	}

	/**
	 * Gets the current AnimSet.
	 * 
	 * @return the AnimPlayer's AnimSet
	 */
	public AnimSet getAnimSet()
	{
		return animSet;
	}

	/**
	 * Sets the AnimSet to be used by the AnimPlayer.
	 * 
	 * @param animSet
	 *        the new AnimSet
	 */
	public void setAnimSet(AnimSet animSet)
	{
		this.animSet = animSet;
	}
}
