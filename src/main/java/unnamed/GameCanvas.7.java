package unnamed;

import constants.AiScriptConst;
import constants.Cst;
import java.util.Random;

import jg.AnimPlayer;
import jg.JgCanvas;
import jg.content;

public class GameCanvas extends JgCanvas implements Cst, AiScriptConst {
	//===[ Data declarations ]===//
	static Random random = new Random();


	static GameObject player;
	static int playerIdleAnim;

	//[ Player status ]
	static boolean playerIgnoreTileCollision;
	static boolean playerHandOverHand;
	static boolean playerBalanceBeam;
	static boolean playerVerticalHandOverHand;
	static boolean playerCanLongJumpRight;
	static boolean playerCanLongJumpLeft;

	static boolean playerDoingCombo;
	static GameObject playerPwnedEnemy;
	static boolean playerDeathComboSucceed;
	static boolean playerDeathComboUtterlyFails;
	static int playerComboOriginX, playerComboOriginY;
	static int enemyComboOriginX, enemyComboOriginY;

	static AnimPlayer apDeathComboKey;
	static AnimPlayer apLongJumpKey;
	static byte[] deathComboKeys;
	static int deathComboCurrentKey;
	static int deathComboKeyCount;

	public final void updatePlayerMovement(int lastX, int lastY) {
		// Kept because lastX is clamped and adjusted below, while the ledge check must test the
		// unclamped horizontal delta.
		int oldLastX = lastX;

		// The position before this frame's move is recovered by subtracting the delta, so every
		// clamp below rewrites lastX/lastY as a delta from that origin rather than an absolute
		// position.
		int gameObjectX = player.getX() - lastX, gameObjectY = player.getY() - lastY;

		// Check player out of bound
		if (!playerDoingCombo) {
			// LevelBound
			if ((gameObjectX + lastX) < Level.boundLeft) {
				lastX = Level.boundLeft - gameObjectX;
			} else if ((gameObjectX + lastX) > Level.boundRight) {
				lastX = Level.boundRight - gameObjectX;
			}

			if ((gameObjectY + lastY) < Level.boundTop) {
				lastY = Level.boundTop - gameObjectY;
			} else if ((gameObjectY + lastY) > Level.boundBottom) {
				lastY = Level.boundBottom - gameObjectY;
			}
		}

		// Sacrificial Pit bound
		if (sacPitActivated && !playerDoingCombo) {
			if ((gameObjectX + lastX) < sacPitBoundLeft) {
				lastX = sacPitBoundLeft - gameObjectX;
			} else if ((gameObjectX + lastX) > sacPitBoundRight) {
				lastX = sacPitBoundRight - gameObjectX;
			}

			if ((gameObjectY + lastY) < sacPitBoundTop) {
				lastY = sacPitBoundTop - gameObjectY;
			} else if ((gameObjectY + lastY) > sacPitBoundBottom) {
				lastY = sacPitBoundBottom - gameObjectY;
			}

		}

		// A zero delta counts as moving left/up, so the probe edges fall on the left and top sides
		// of the collision box.
		boolean movingRight = lastX > 0, movingDown = lastY > 0;
		int checkedXPos = movingRight ? (player.collisionX + player.collisionWidth) : player.collisionX;
		int checkedYPos = movingDown ? (player.collisionY + player.collisionHeight) : player.collisionY;
		int val;

		//[ Try moving
		if (!playerDoingCombo) {
			//[ Horizontal check
			if (!playerIgnoreTileCollision && lastX != 0) {
				if ((val = Level.checkCollision(checkedXPos, player.collisionY, lastX, 0, 1, false, player.collisionHeight)) > 0) {
					// The object is snapped flush against the hit tile, so the resulting delta can
					// be smaller than requested or even reverse direction.
					lastX = (movingRight ? (val - player.collisionWidthHalf) : (val + Level.tileWidth + player.collisionWidthHalf)) - gameObjectX;
				}

				// Hang Check
				if (!player.onGround) {
					val = Level.checkCollision(checkedXPos, gameObjectY - 40, lastX, 0, 4, false, player.collisionHeight);
					if (val > 0) {
						setPlayerAnim(40);
						lastX = val - gameObjectX;
					}
				}
			}

			//[ Vertical check for ground
			if (!playerIgnoreTileCollision) {
				// The probe distance is lastY - 1, one pixel short of the full move.
				if (lastY != 0 && (val = Level.checkCollision(player.collisionX, checkedYPos, 0, lastY - 1, 1, true, player.collisionWidth)) > 0) {
					// only landing animations when moving down
					if (lastY > 0) {
						if (player.currentAnimation == 12) {
							setPlayerAnim(20);
						} else if (player.currentAnimation == 17) {
							setPlayerAnim(22);
						} else if (player.currentAnimation == 101) {
							setPlayerAnim(102);
						} else
							setPlayerAnim(player.currentAnimation == 15 ? 21 : 19);
					}
					// Landing snaps the position onto the tile top; upward hits place it one tile
					// plus the collision height below the tile.
					lastY = (movingDown ? (val) : (val + Level.tileHeight + player.collisionHeight)) - gameObjectY;
				}
			}

			//[ Ground direction check
			if (player.currentAnimation != 17 && player.currentAnimation != 45 && player.currentAnimation != 22 && lastY != 0) {
				if ((val = Level.checkCollision(gameObjectX, player.collisionY, 0, lastY, 2, true, 1)) > 0) {
					setPlayerAnim(38);
					lastY = (val + player.collisionHeight) - gameObjectY;
				}
			}

			//[ Ledge check
			if (player.currentAnimation == 13 || player.currentAnimation == 14 || player.currentAnimation == 13 || player.currentAnimation == 15) {
				// On a ledge hit, the tile above and the tile behind must both lack property bit
				// 1, so the grab only happens at an exposed corner; this relies on Level.tileIndex
				// being left at the hit tile by checkCollision.
				if ((val = Level.checkCollision(checkedXPos, player.collisionY, oldLastX, lastY, 1, false, Level.tileHeightHalf >> 1)) > 0 &&
				(Level.mapPropArray[Level.tileIndex - Level.numberOfColumns] & 1) == 0 && (Level.mapPropArray[Level.tileIndex + (movingRight ? -1 : 1)] & 1) == 0) {
					setPlayerAnim(34);
					lastY = (Level.tileY + player.collisionHeight) - gameObjectY;
					lastX = (movingRight ? (val - player.collisionWidthHalf) : (val + Level.tileWidth + player.collisionWidthHalf)) - gameObjectX;
				}
			}

			//[ Long jump check
			int tileProp = Level.mapPropArray[Level.getTileIndex(gameObjectX, gameObjectY - Level.tileHeightHalf)];
			playerCanLongJumpRight = (tileProp & 0x20) > 0 && player.facingRight;
			playerCanLongJumpLeft = (tileProp & 0x10) > 0 && !player.facingRight;
			// Key animation index 0 is reset only when it differs, so the prompt animation does
			// not restart every frame.
			if ((playerCanLongJumpLeft || playerCanLongJumpRight) && apLongJumpKey.getAnimIndex() != 0) {
				apLongJumpKey.setAnimIndex(0);
			}


			//[ Hand over hand check
			if (playerHandOverHand) {
				if ((val = Level.checkCollision(gameObjectX, player.collisionY, 0, lastY, 2, true, 1)) < 0) {
					setPlayerAnim(16);
					// This is an absolute delta of one and a half tiles, so the player drops free
					// of the bar whatever the current lastY is.
					lastY = Level.tileHeight + Level.tileHeightHalf;
				}
			}

			// [ Vertical hand over hand check ]
			if (lastY != 0 && playerVerticalHandOverHand) {
				val = Level.getTileIndex(gameObjectX + lastX, gameObjectY + lastY - 40);
				if (val > 0 && (Level.mapPropArray[val] & 4) == 0) {
					setPlayerAnim(16);
				}
			}

			// [ Check balancing beam ]
			if (!playerIgnoreTileCollision && player.onGround && player.currentAnimation != 45 && player.currentAnimation != 46) {
				// The first probe uses mode 1 and the second uses mode 8. With no mode-1 tile and
				// no mode-8 tile the player falls; with no mode-1 tile but a mode-8 tile the
				// player enters beam animation 43.
				if ((val = Level.checkCollision(player.collisionX, gameObjectY + Level.tileHeightHalf, 0, lastY, 1, true, player.collisionWidth)) < 0) {
					if ((val = Level.checkCollision(player.collisionX, gameObjectY + Level.tileHeightHalf, 0, lastY, 8, true, player.collisionWidth)) < 0) {
						setPlayerAnim(16);
					} else {
						if (!playerBalanceBeam)
							setPlayerAnim(43);
					}
				} else {
					if (playerBalanceBeam)
						setPlayerAnim(playerIdleAnim);
				}
			}
		}

		// Make final lastX/Y
		gameObjectX += lastX;
		gameObjectY += lastY;

		// setGameObjectPosition refreshes the box as well; getCollisionBoxes is then called on the
		// player only.
		setGameObjectPosition(player, gameObjectX, gameObjectY);
		player.getCollisionBoxes();
	}

	//=== death combo stuff
	public void advancedDeathCombo() {
		// Keys are consumed in order. The last correct key marks success and uses up one of the
		// enemy's combo stages without advancing the index.
		if (deathComboCurrentKey < deathComboKeyCount - 1) {
			deathComboCurrentKey++;
			apDeathComboKey.setAnimIndex(deathComboKeys[deathComboCurrentKey]);
		} else {
			playerDeathComboSucceed = true;
			// deathComboCount also decides the anim set and key count on the next entry for types
			// 6, 8 and 10, with 1 meaning the final stage.
			playerPwnedEnemy.deathComboCount--;
		}
	}

	public void failDeathCombo() {
		playerDeathComboSucceed = false;
		playerDeathComboUtterlyFails = true;
	}

	public void enterDeathCombo(GameObject enemy) {
		// Default key count, overridden below per enemy type and stage.
		deathComboKeyCount = 3;

		setEnemyAIState(enemy, 29);

		switch (enemy.type) {
			case 0:
			case 1:
			case 2:
				setEnemyAnim(enemy, 26);
				deathComboKeyCount = 2;
				break;
			case 3:
				setEnemyAnim(enemy, 33);
				break;
			case 4:
				setEnemyAnim(enemy, 29);
				break;
			case 6:
				if (Level.currentLevel == 1)
					setEnemyAnim(enemy, 47);
				else if (Level.currentLevel == 2)
					setEnemyAnim(enemy, 37);
				else {
					setEnemyAnim(enemy, enemy.deathComboCount > 1 ? 37 : 40);
					// The final stage (count 1 or less) asks for 4 keys and earlier stages ask for
					// 3.
					deathComboKeyCount = enemy.deathComboCount > 1 ? 3 : 4;
				}
				break;
			case 8:
				if (Level.currentLevel == 6)
					setEnemyAnim(enemy, 27);
				else if (Level.currentLevel == 8) {
					setEnemyAnim(enemy, enemy.deathComboCount > 1 ? 27 : 30);
					deathComboKeyCount = enemy.deathComboCount > 1 ? 3 : 4;
				}
				break;
			case 10:
				setEnemyAnim(enemy, enemy.deathComboCount > 1 ? 27 : 30);
				deathComboKeyCount = enemy.deathComboCount > 1 ? 3 : 4;
				break;
		}

		playerPwnedEnemy = enemy;
		// Generate key combo
		deathComboKeys = new byte[deathComboKeyCount];
		int oldKey = -1;
		int key;
		for (int i = 0; i < deathComboKeyCount; i++) {
			key = 0;
			do {
				key = Math.abs(random.nextInt() % 5);
			} while (key == oldKey);
			deathComboKeys[i] = (byte) key;
			oldKey = key;
		}

		// Get camera animate to middle
		playerComboOriginX = player.getX();
		playerComboOriginY = player.getY();
		enemyComboOriginX = enemy.getX();
		enemyComboOriginY = enemy.getY();

		// Both actors meet at the horizontal midpoint, e.g. player 100 and enemy 140 both end at
		// 120; the player also takes the enemy's Y.
		int middleX = ((enemy.getX() + player.getX()) >> 1);

		enemy.setX(middleX);
		player.setX(middleX);
		player.setY(enemy.getY());

		deathComboCurrentKey = 0;
		apDeathComboKey.setAnimIndex(deathComboKeys[deathComboCurrentKey]);

		playerDoingCombo = true;

		switch (enemy.type) {
			case 0:
				setPlayerAnim(56);
				break;
			case 1:
			case 2:
				setPlayerAnim(53);
				break;
			case 3:
				setPlayerAnim(59);
				break;
			case 4:
				setPlayerAnim(50);
				break;
			case 6:
				if (Level.currentLevel == 1)
					setPlayerAnim(90);
				else if (Level.currentLevel == 2)
					setPlayerAnim(64);
				else {
					setPlayerAnim(enemy.deathComboCount > 1 ? 64 : 67);
				}
				break;
			case 8:
				if (Level.currentLevel == 6)
					setPlayerAnim(71);
				else if (Level.currentLevel == 8)
					setPlayerAnim(enemy.deathComboCount > 1 ? 71 : 74);
				break;
			case 10:
				setPlayerAnim(enemy.deathComboCount > 1 ? 77 : 80);
				break;
		}
		playerDeathComboSucceed = false;
		playerDeathComboUtterlyFails = false;

		// Camera bounds are lifted for the combo and restored in restorePositionAfterCombo.
		Camera.ignoreBound = true;
		enableFlash(1, 0xFFFFFF);
	}

	public void exitDeathCombo() {
		playerDoingCombo = false;
		playerPwnedEnemy = null;
		playerDeathComboSucceed = false;
		playerDeathComboUtterlyFails = false;
	}

	public void restorePositionAfterCombo() {
		// Types 6, 8 and 10 stay at their combo X, shifted together by one amount so that the
		// leftmost and rightmost of the pair fit inside the pit; only Y returns to the origin
		// values.
		if (playerPwnedEnemy.type == 10 || playerPwnedEnemy.type == 8 || playerPwnedEnemy.type == 6) {
			// Keep both where they are, shifted back inside the sacrificial pit bounds
			int adjust = 0;
			int minPos = Math.min(player.getX(), playerPwnedEnemy.getX());
			int maxPos = Math.max(player.getX(), playerPwnedEnemy.getX());
			if (minPos < sacPitBoundLeft)
				adjust = sacPitBoundLeft - minPos;
			else if (maxPos > sacPitBoundRight)
				adjust = sacPitBoundRight - maxPos;
			setGameObjectPosition(player, player.getX() + adjust, playerComboOriginY);
			setGameObjectPosition(playerPwnedEnemy, playerPwnedEnemy.getX() + adjust, enemyComboOriginY);
		} else {
			setGameObjectPosition(player, playerComboOriginX, playerComboOriginY);
			setGameObjectPosition(playerPwnedEnemy, enemyComboOriginX, enemyComboOriginY);
		}
		Camera.ignoreBound = false;
		// Soft panning is turned off for one update so the camera jumps to the restored positions
		// at once.
		Camera.setSoftPanning(false);
		updateCamera();
		Camera.setSoftPanning(true);
	}

	/**
	 * This mirrors updatePlayerMovement for non-player objects, taking the delta from the object
	 * itself; the pit clamp applies only when the object was marked inside the pit.
	 */
	public void checkTileCollision(GameObject object) {
		int lastX = object.getDeltaX();
		int lastY = object.getDeltaY();
		int gameObjectX = object.getX() - lastX;
		int gameObjectY = object.getY() - lastY;

		if (!playerDoingCombo) {
			if ((gameObjectX + lastX) < Level.boundLeft) {
				lastX = Level.boundLeft - gameObjectX;
			} else if ((gameObjectX + lastX) > Level.boundRight) {
				lastX = Level.boundRight - gameObjectX;
			}

			if ((gameObjectY + lastY) < Level.boundTop) {
				lastY = Level.boundTop - gameObjectY;
			} else if ((gameObjectY + lastY) > Level.boundBottom) {
				lastY = Level.boundBottom - gameObjectY;
			}
		}

		if (object.insideSacPit && sacPitActivated && !playerDoingCombo) {
			if ((gameObjectX + lastX) < sacPitBoundLeft) {
				lastX = sacPitBoundLeft - gameObjectX;
			} else if ((gameObjectX + lastX) > sacPitBoundRight) {
				lastX = sacPitBoundRight - gameObjectX;
			}

			if ((gameObjectY + lastY) < sacPitBoundTop) {
				lastY = sacPitBoundTop - gameObjectY;
			} else if ((gameObjectY + lastY) > sacPitBoundBottom) {
				lastY = sacPitBoundBottom - gameObjectY;
			}

		}

		boolean movingRight = lastX > 0, movingDown = lastY > 0;
		int checkedXPos = movingRight ? (object.collisionX + object.collisionWidth) : object.collisionX;
		int checkedYPos = movingDown ? (object.collisionY + object.collisionHeight) : object.collisionY;
		int val;

		// Try moving

		if (!playerDoingCombo) {
		// horizontal check
			if (lastX != 0 && (val = Level.checkCollision(checkedXPos, object.collisionY, lastX, lastY, 1, false, object.collisionHeight)) > 0) {
				lastX = (movingRight ? (val - object.collisionWidthHalf) : (val + Level.tileWidth + object.collisionWidthHalf)) - gameObjectX;
			}

			// vertical check for ground
			if (lastY != 0 && (val = Level.checkCollision(object.collisionX, checkedYPos, 0, lastY, 1, true, object.collisionWidth)) > 0) {
				// only when landing, not when hitting a ceiling
				if (lastY > 0) {
					lastY = (movingDown ? (val) : (val + Level.tileHeight + object.collisionHeight)) - gameObjectY;

					if (object.currentAnimation == 18) {
						setEnemyAnim(object, 17);
					} else if (object.currentAnimation == 38) {
						setEnemyAIState(object, 5);
					} else if (object.currentAnimation == 21) {
						setEnemyAnim(object, 15);
					} else if (object.currentAnimation == 40) {
						createPowerupsAt(object.getX(), gameObjectY + lastY, 35);
						createParticle(object.getX(), gameObjectY + lastY, BloodPlus.rscPlar.animSet, (object.type == 0 ? 6 : 5), player.facingRight);
						setEnemyAIState(object, 12);
					}
				}
			}

			// falling off the ground
			if (object.type != 8 && object.type != 6 && object.type != 10 &&
			    object.onGround && object.currentAnimation != 17 ) {
				// Probing one pixel below the old Y with no hit means the object has walked off
				// the edge.
				if ((val = Level.checkCollision(object.collisionX, gameObjectY + 1, 0, lastY, 1, true, object.collisionWidth)) < 0) {
					if (object.currentAnimation == 17) {
						setEnemyAnim(object, 18);
					} else {
						setEnemyAnim(object, 38);
					}
				}
			}
		}

		gameObjectX += lastX;
		gameObjectY += lastY;

		setGameObjectPosition(object, gameObjectX, gameObjectY);
	}

	//====================================
	// GameObject Utility
	//====================================
	public void setGameObjectPosition(GameObject o, int newX, int newY) {
		o.setX(newX);
		o.setY(newY);
		o.updateCollisionBox();
	}

	//===[ AI data ]===//
	byte[][] aiDefault;
	byte[][] aiChiropteran;
	byte[][] aiCorpseCorp;
	byte[][] aiBabyChiropteran;
	byte[][] aiJames;
	byte[][] aiDiva;
	byte[][] aiPhantom;
	byte[][] aiSchiff;

	/**
	 * aibin must hold at least 34 * 16 = 544 bytes, read row by row into 34 states of 16
	 * conditions each.
	 */
	public byte[][] loadAI(byte[] aibin) {
		byte[][] data = new byte[34][];
		for (int i = 0; i < 34; i++) {
			data[i] = new byte[16];
		}

		int offset = 0;
		for(int state = 0; state < 34; state++) {
			for(int cond = 0; cond < 16; cond++) {
				data[state][cond] = aibin[offset++];
			}
		}

		return data;
	}

	public void deallocateAiData() {
		 aiDefault = null;
		 aiChiropteran = null;
		 aiSchiff = null;
		 aiCorpseCorp = null;
		 aiPhantom = null;
		 aiBabyChiropteran = null;
		 aiDiva = null;
		 aiJames = null;
	}

	public boolean enemySeeSaya(GameObject e) {
		// The player counts as seen within one tile vertically and 12 tiles horizontally; both
		// comparisons are strict.
		if (Math.abs(e.getY() - player.getY()) < Level.tileHeight && Math.abs(e.getX() - player.getX()) < Level.tileWidth * 12)
			return true;
		return false;
	}

	public boolean enemyCloseToSaya(GameObject e) {
		if (Math.abs(e.getX() - player.getX()) < Level.tileWidth * 3) {
			if (Math.abs(e.getY() - player.getY()) < Level.tileHeight * 5)
				return true;
		}
		return false;
	}

	public boolean enemyReallyCloseToSaya(GameObject e) {
		if (Math.abs(e.getX() - player.getX()) < Level.tileWidth * 3) {
			if (Math.abs(e.getY() - player.getY()) < Level.tileHeight)
				return true;
		}
		return false;
	}

	public boolean enemyMidRangeToSaya(GameObject e) {
		int distance = Math.abs(e.getX() - player.getX());
		int boundShort = Level.tileWidth * 3;
		int boundLong = Level.tileWidth * 6;

		// The range bands share their edges: a distance of exactly 6 tile widths counts as both
		// mid and long range, while 3 tile widths counts as mid range and not as close.
		if (distance >= boundShort && distance <= boundLong) {
			if (Math.abs(e.getY() - player.getY()) < Level.tileHeight)
				return true;
		}

		return false;
	}

	public boolean enemyLongRangeToSaya(GameObject e) {
		int distance = Math.abs(e.getX() - player.getX());
		int boundShort = Level.tileWidth * 6;
		int boundLong = Level.tileWidth * 8;

		if (distance >= boundShort && distance <= boundLong) {
			if (Math.abs(e.getY() - player.getY()) < Level.tileHeight)
				return true;
		}

		return false;
	}

	public boolean enemyFacingSaya(GameObject e) {
		Object o = null;
		if (content._a0()) {
			return false;
		}
		// When the X positions are equal, the enemy counts as facing the player only when facing
		// left.
		if (e.getX() < player.getX()) {
			return e.facingRight;
		} else {
			return !e.facingRight;
		}
	}

	static boolean sacPitActivated;
	static int sacPitBoundLeft, sacPitBoundRight, sacPitBoundTop, sacPitBoundBottom;

	public void checkObjectInsideSacPit(GameObject e) {
		// Reset first so objects are never left marked inside a deactivated pit.
		e.insideSacPit = false;
		if (sacPitActivated) {
			e.insideSacPit = Util.pointInsideBox(e.getX(), e.getY(), sacPitBoundLeft, sacPitBoundTop, sacPitBoundRight - sacPitBoundLeft, sacPitBoundBottom - sacPitBoundTop);
		}
	}
}
