/*
 * Game actor built on AnimPlayer that adds collision geometry, health, facing, respawn data and
 * its own AiScript state machine; update counts down a pause timer and a hit timer before
 * advancing the animation.
 */
package unnamed;

import constants.AiScriptConst;

import jg.AnimPlayer;
import jg.Gob;

public class GameObject extends AnimPlayer implements AiScriptConst
{
	public byte type;
	public int identifier;
	public int collisionX;
	public int collisionY;
	public int collisionWidth;
	public int collisionWidthHalf;
	public int collisionHeight;
	public int collisionHeightHalf;
	int collisionBoxCount;
	int[] collisionBoxes = new int[10];
	public boolean onGround;
	public int currentAnimation;
	public int hitPoints;
	public int maxHitPoints;
	public int damage;
	public boolean facingRight;
	public int deathComboCount;
	public boolean canPerformDeathCombo;
	public byte respawnCount;
	public short respawnTimerCounting; // countDown for respawn timer.
	public short respawnTimer;
	public short respawnX; // determines coordinate used in respawning.
	public short respawnY; // determines coordinate used in respawning.
	public boolean respawnFacingRight; // determines respawning facing direction
	public boolean active;
	// FOR ACTOR PAUSING
	public short pauseTimer;
	public short hitTimer;
	public boolean canDoCombo;
	public boolean insideSacPit;
	
	
	// AI
	AiScript ai = new AiScript();
	
	public int aiTimer;

	
	Script scriptOnDeath;
	
	public void setFacingRight(boolean right)
	{
		facingRight = right;
		setTransformation(facingRight ? Gob.TRANS_NONE : Gob.TRANS_MIRROR);
	}

	
	public void getCollisionBoxes()
	{		
			collisionBoxCount = this.getCollisionBoxes(collisionBoxes);
	}
	
	/**
	 * Places the box so x is its horizontal centre and y its bottom edge: with x 100, y 200, half
	 * width 8 and height 32, the box starts at 92, 168.
	 */
	public void updateCollisionBox()
	{		
		collisionX = x - collisionWidthHalf;
		collisionY = y - collisionHeight;
	}
	
	public boolean update(int msElapsed)
	{
		// While the pause is still running, msElapsed becomes 0, so the hit timer and the
		// animation do not advance this frame; on the frame the pause runs out, the full elapsed
		// time is used.
		if (pauseTimer > 0)
		{
			pauseTimer -= msElapsed;
			if (pauseTimer <= 0)
				pauseTimer = 0;
			else // While this is greater than 0, can't move.
				msElapsed = 0;
		}
		if (hitTimer > 0)
		{
			hitTimer -= msElapsed;
			if (hitTimer <= 0)
				hitTimer = 0;
		}
		return super.update(msElapsed);
	}
	
	public void setAnimIndex(int anim)
	{
		currentAnimation = anim;
		super.setAnimIndex(anim);
	}
}
