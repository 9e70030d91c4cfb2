package unnamed;

import constants.AiScriptConst;
import constants.Cst;

import jg.AnimPlayer;
import jg.JgCanvas;
import jg.content;

public class GameCanvas extends JgCanvas implements Cst, AiScriptConst {
	// Ticked every frame
	static int msElapsed;
	static int msElapsedOriginal;
	
	// The currently playing background music/sound
	static int levelSound;
	
	// The dimensions of the canvas on the screen
	static int canvasWidth;
	static int canvasWidthHalf;
	static int canvasHeight;
	static int canvasHeightThird;
	
	// The dimensions of the canvas play area
	static int canvasPlayAreaHeight;
	static int canvasPlayAreaHeightThird;
	
	// The position to draw the area to
	static int paintAreaX;
	static int paintAreaY;
	static int paintAreaHeight;
	
	// The player
	static GameObject player;
	// The animation to play when the player isn't moving and on the ground
	static int playerIdleAnim;
	// The animation to play when the player is running
	static int playerRunAnim;
	// The animation to play after scripted falling is done
	static int playerNextAnimation;
	// Whether to let the player ignore collision with tiles
	static boolean playerIgnoreTileCollision;
	static boolean playerHandOverHand;
	static boolean playerBalanceBeam;
	static boolean playerVerticalHandOverHand;
	static boolean playerCanLongJumpRight;
	static boolean playerCanLongJumpLeft;
	
	// Used for collision checks with pushable objects
	static int playerPushPushableIndex;
	
	// Blood rage power values
	static int playerBloodRageState;
	static int playerBloodRage;
	static int playerMaxBloodRage;
	static int playerBloodRageTimer;
	
	// Death combo values
	static boolean playerDoingCombo;
	static GameObject playerPwnedEnemy;
	
	// Player death values
	static boolean playerDead;
	static int playerIdleTimer;
	
	static int playerComboCount;
	static int playerVisibleComboCount;
	static int playerVisibleComboTimer;
	
	// Each non-empty index is the player's respawn point
	static short[] playerRespawnX;
	static short[] playerRespawnY;
	static short[] playerRespawnWidth;
	static short[] playerRespawnHeight;
	static boolean[] playerRespawnFaceRight;
	static int playerRespawnEndIndex;
	
	// The width/height of viewing area in the world map (not the world map dimensions)
	static int cameraViewWidth;
	static int cameraViewHeight;
	
	// The HUD face AnimPlayer
	static AnimPlayer apHudSayaFace;

	// Some booleans to decide whether to repaint certain parts of the HUD
	static boolean optRepaintTopHudRage;
	static boolean optRepaintBottomHudHearts;

	public static int rageStillX;
	public static int rageStillTimer;
	public static int rageStillTargetX;
	
	// Each byte is a door ID to switch when this index is ready
	public static int[] leverDoorsId;
	// When true, the camera will pan to a target location
	static boolean leverCameraPanning;
	// When the camera is panning to a location, this is the index for what kind of stuff we're toggling (See leverDoorsId)
	static int leverPanningIndex;
	
	// When true, this is the sacrificial pit and the camera bounds are not reset
	static boolean sacPitActivated;
	// The kill count the player has in the pit
	static int sacPitKillCount;

	/**
	 * Steps through the blood rage phases: 1 slide in, 2 hold for 1500 ms, 3 slide out, 4 play
	 * animation 47 for 2715 ms, then 5 and 6 drain the meter until it reaches zero; state 0 is off
	 * and is set by setPlayerRageMeter.
	 */
	public final void updateRage() {
		if (playerBloodRageState == 1) {
		 // start
			if (rageStillTimer > 0) {
				rageStillTimer -= msElapsed;
				// During the start phase the HUD rage image slides in from the right edge toward
				// rageStillTargetX; with 150 ms left the offset is a full (canvasWidth -
				// rageStillTargetX), and it shrinks linearly to zero as the timer runs out.
				rageStillX = rageStillTimer * (canvasWidth-rageStillTargetX) / 150;

				if (rageStillTimer <= 0) {
					playerBloodRageState = 2;
					rageStillTimer = 1500;

					rageStillX = rageStillTargetX;
					enableFlash(1, 0xffffff);
				}
			}
		} else if (playerBloodRageState == 2) {

			if (rageStillTimer > 0) {
				rageStillTimer -= msElapsed;

				if (rageStillTimer <= 0) {
					playerBloodRageState = 3;
					// 100 + 50 matches the 150 divisor used by the slide above; changing one
					// without the other changes how far the exit slide travels.
					rageStillTimer = 100 + 50;

					rageStillX = rageStillTargetX;
				}
			}
		} else if (playerBloodRageState == 3) {

			if (rageStillTimer > 0) {
				rageStillTimer -= msElapsed;
				// The timer starts at 150, so the first 50 ms give a negative offset and the last
				// 100 ms give an offset up to -(canvasWidth - rageStillTargetX) * 100 / 150,
				// sliding the image back the other way before the rage itself begins.
				rageStillX = (rageStillTimer - 100) * (canvasWidth-rageStillTargetX) / 150;

				if (rageStillTimer <= 0) {
					playerBloodRageState = 4;

					setPlayerAnim(47);
					playerBloodRageTimer = 2715;
					setHudSayaFace(10);
				}
			}
		}

		// This is a separate if, not an else, so a state 3 that ends this frame enters state 4 and
		// starts counting down in the same frame.
		if (playerBloodRageState == 4) {
			playerBloodRageTimer -= msElapsed;

			if (playerBloodRageTimer <= 0) {
				playerIdleAnim = 1;
				playerRunAnim = 5;
				playerBloodRageState = 5;
				playerBloodRageTimer = 20;
				setPlayerAnim(playerIdleAnim);
				setHudSayaFace(11);
			}
		} else if ((playerBloodRageState == 5) || (playerBloodRageState == 6)) {
			playerBloodRageTimer -= msElapsed;

			// 20 ms per rage point
			while (playerBloodRageTimer < 0) {
				playerBloodRage--;
				playerBloodRageTimer += 20;

				optRepaintTopHudRage = true;
			}

			// Blood rage changes
			if (playerBloodRage <= 125) {
				playerRunAnim = 100;
				playerBloodRageState = 6;
				setHudSayaFace(12);

				if (player.currentAnimation == 5) {
					setPlayerAnim(playerRunAnim);
				}
			}

			// Blood rage is done
			if (playerBloodRage <= 0) {
				setPlayerRageMeter(0);
				setHudSayaFace(13);

				if (player.currentAnimation == 1) {
					setPlayerAnim(playerIdleAnim);
				}

				// Animations 100 and 5 are the two rage run animations; either one is replaced by
				// the normal run animation.
				if ((player.currentAnimation == 100) || (player.currentAnimation == 5)) {
					setPlayerAnim(playerRunAnim);
				}

				stopSound();
				playSound(levelSound);
			}
		}
	}

	public final void setHudSayaFace(int anim) {
		if ((apHudSayaFace != null) && (anim >= 0)) {
			apHudSayaFace.setAnimIndex(anim);
			apHudSayaFace.setX(0);
			apHudSayaFace.setY(canvasHeight);
		}
	}

	/////////////////////
	//// Properties /////
	/////////////////////

	// Each respective array index is a closed line segment snap instruction
	public static int cameraSnapEndIndex = -1;
	// The X positions of the snap lines
	public static int[] cameraSnapX;
	// The Y positions of the snap lines
	public static int[] cameraSnapY;
	// 0 (left) - use only the x position
	// 1 (right) - use only the x position
	// 2 (top) - use only the y position
	// 3 (bottom) - use only the y position
	public static byte[] cameraSnapDirection;
	// The length of the snap lines, in tiles
	public static byte[] cameraSnapLength;
	
	// When true, the camera targets the focused object
	public static boolean cameraUseDefault;
	public static boolean cameraPansToLocation;
	// When true, the camera no longer snaps
	public static boolean cameraIgnoreSnaps;
	public static boolean cameraIsLocked;
	// The object the camera follows instead of the player
	public static GameObject cameraLock;

	//////////////////////////
	////// AI Properties /////
	//////////////////////////

	int[] gobixyt;
	static int deathComboKeyCount;
	byte[][] aiDefault;
	byte[][] aiChiropteran;
	byte[][] aiCorpseCorp;
	byte[][] aiBabyChiropteran;
	byte[][] aiJames;
	byte[][] aiDiva;
	byte[][] aiPhantom;
	byte[][] aiSchiff;

	public final void setCameraLock(GameObject lock) {
		cameraLock = lock;
	}

	public final void setCameraGameMode(boolean defaultGame) {
		cameraUseDefault = defaultGame;
	}

	public final void setCameraIgnoreSnaps(boolean ignore) {
		Object o = null;

		if (content._a0()) {
			return;
		}

		cameraIgnoreSnaps = ignore;
	}

	public final void deallocateCameraSnap() {
		Object o = null;

		if (content._a0()) {
			return;
		}

		cameraSnapX = null;
		cameraSnapY = null;
		cameraSnapDirection = null;
		cameraSnapLength = null;
		cameraSnapEndIndex = -1;
		cameraLock = null;
	}

	
	////////////////////
	////  update   /////
	///////////////////

	public final void updateCamera() {
		// The camera leads the focused object by two tiles in the direction it faces.
		int margin = 2 * Level.tileWidth;
		int marginY = Level.tileHeight;
		GameObject focused = player;
		
		if (cameraLock != null) {
			focused = cameraLock;
		}
		
		int focusedPositionX = focused.getX();
		int focusedPositionY = focused.getY();
		int targetCameraX;
		int targetCameraY;
		
		// During a death combo playerPwnedEnemy must be non-null, since both positions are read
		// here.
		if (playerDoingCombo) {
			// Put the camera in the middle of the two people
			targetCameraX = ((player.getX() + playerPwnedEnemy.getX()) >> 1) - canvasWidthHalf;
			targetCameraY = ((player.getY() + playerPwnedEnemy.getY()) >> 1) - canvasHeightThird * 2 - marginY;
		} else {
			// Put the camera at the upper third of the screen (skip one tile at the top)
			targetCameraX = focusedPositionX + (focused.facingRight ? margin : -margin) - canvasWidthHalf;
			targetCameraY = focusedPositionY - canvasPlayAreaHeightThird * 2 - marginY;
		}
		
		boolean snapLeftRight = false;
		boolean snapTopBottom = false;
		
		// Check if the camera can snap
		if ((!playerDoingCombo) && (!cameraIgnoreSnaps)) {
			// Each snap line that crosses the current view raises or lowers one bound on the side
			// away from the focused object; a later match in this loop overwrites an earlier one
			// on the same axis.
			for (int i = cameraSnapEndIndex - 1; i >= 0; i--) {
				byte direction = cameraSnapDirection[i];
				int length = cameraSnapLength[i];
				int camX = cameraSnapX[i];
				int camY = cameraSnapY[i];
				
				// Snapping up and down
				if ((direction == 2) || (direction == 3)) {
					length *= Level.tileWidth;
					
					if (Util.horizontalLineHitsBox(camX, camX + length, camY, Camera.currentX, Camera.currentY, cameraViewWidth, cameraViewHeight)) {
						if ((direction == 2) && (focusedPositionY > camY)) {
							// Lock camera: One side
							Camera.setCameraBound(Camera.boundLeft, Camera.boundRight, Math.min(camY, Level.playLayer.pixelHeight - cameraViewHeight), Camera.boundBottom);
							snapTopBottom = true;
						} else if ((direction == 3) && (focusedPositionY < camY)) {
							// Lock camera: The other side
							Camera.setCameraBound(Camera.boundLeft, Camera.boundRight, Camera.boundTop, camY - cameraViewHeight);
							snapTopBottom = true;
						}
					}
				} else {
					// Snapping left and right
					length *= Level.tileHeight;
					
					if (Util.verticalLineHitsBox(camX, camY, camY + length, Camera.currentX, Camera.currentY, cameraViewWidth, cameraViewHeight)) {
						if ((direction == 0) && (focusedPositionX > camX)) {
							// Lock camera: One side
							Camera.setCameraBound(Math.min(camX, Level.playLayer.pixelWidth - cameraViewWidth), Camera.boundRight, Camera.boundTop, Camera.boundBottom);
							snapLeftRight = true;
						} else if ((direction == 1) && (focusedPositionX < camX)) {
							// Lock camera: The other side
							Camera.setCameraBound(Camera.boundLeft, camX - cameraViewWidth, Camera.boundTop, Camera.boundBottom);
							snapLeftRight = true;
						}
					}
				}
			}
		}
		
		// Reset the camera bounds to the whole level if none snapped
		if (!sacPitActivated) {
			if (!snapLeftRight) {
				Camera.setCameraBound(0, Level.playLayer.pixelWidth - cameraViewWidth, Camera.boundTop, Camera.boundBottom);
			}
			
			if (!snapTopBottom) {
				Camera.setCameraBound(Camera.boundLeft, Camera.boundRight, 0, Level.playLayer.pixelHeight - cameraViewHeight);
			}
		}
		
		// The camera will move towards the right/left direction that the player is facing
		if (cameraUseDefault) {
			Camera.setCameraTargetXY(targetCameraX, targetCameraY);
		}

		// Update the actual camera.
		if (Camera.panCamera(msElapsedOriginal)) {
			// If the camera is done panning
			// Toggle doors now
			if (leverCameraPanning) {
				// Four door ids are packed one per byte, high byte first; for example 0x01020304
				// toggles doors 1, 2, 3 and 4 in that order.
				int doorIds = leverDoorsId[leverPanningIndex];
				int doorId1 = (doorIds >>> 24) & 0xff;
				int doorId2 = (doorIds >> 16) & 0xff;
				int doorId3 = (doorIds >> 8) & 0xff;
				int doorId4 = (doorIds) & 0xff;
				
				// Toggle the doors
				toggleDoor(doorId1);
				toggleDoor(doorId2);
				toggleDoor(doorId3);
				toggleDoor(doorId4);
			}
		}
		
		// While a death combo runs, the layers keep their last window positions.
		if (!playerDoingCombo) {
			Level.playLayer.cellLayer.viewWindowSetPosition(Camera.currentX,
					Camera.currentY);

			// Set the positions of the other layers relative to the play layer
			for (int i = 0; i < Level.layerCount; i++) {
				if (i != Level.playLayerIndex) {
					Layer thisLayer = Level.layers[i];
					// Each other layer scrolls in proportion to how far the play layer has
					// scrolled; a layer exactly as large as its view stays at 0. The divisor is
					// zero when the play layer is no larger than its view, and that throws an
					// ArithmeticException.
					int thisLayerCameraX = Camera.currentX * (thisLayer.pixelWidth - thisLayer.viewWindowWidth)
							/ (Level.playLayer.pixelWidth - Level.playLayer.viewWindowWidth);
					int thisLayerCameraY = Camera.currentY * (thisLayer.pixelHeight - thisLayer.viewWindowHeight)
							/ (Level.playLayer.pixelHeight - Level.playLayer.viewWindowHeight);

					// The ratio can go past the layer's range when the camera is outside the play
					// layer's range, so the result is clamped.
					if (thisLayerCameraX < 0) {
						thisLayerCameraX = 0;
					}

					if (thisLayerCameraX > thisLayer.pixelWidth - thisLayer.viewWindowWidth) {
						thisLayerCameraX = thisLayer.pixelWidth - thisLayer.viewWindowWidth;
					}

					if (thisLayerCameraY < 0) {
						thisLayerCameraY = 0;
					}

					if (thisLayerCameraY > thisLayer.pixelHeight - thisLayer.viewWindowHeight) {
						thisLayerCameraY = thisLayer.pixelHeight - thisLayer.viewWindowHeight;
					}

					thisLayer.cellLayer.viewWindowSetPosition(thisLayerCameraX,
							thisLayerCameraY);
				}
			}
		}

		// Update the paint area
		paintAreaX = Camera.currentX - (canvasWidthHalf);
		paintAreaY = Camera.currentY - ((paintAreaHeight - canvasPlayAreaHeight) >> 1);
	}

	public final void deallocatePlayer() {
		playerDoingCombo = false;
		playerPwnedEnemy = null;
		playerBalanceBeam = false;
		playerHandOverHand = false;
		playerCanLongJumpLeft = false;
		playerCanLongJumpRight = false;
		playerVerticalHandOverHand = false;
		playerDead = false;
		
		playerIdleAnim = 0;
		playerRunAnim = 4;
		playerComboCount = 0;
		playerVisibleComboCount = 0;
		playerVisibleComboTimer = 0;
		sacPitActivated = false;
		// -1 appears to mark that no pit count is active, as opposed to zero kills.
		sacPitKillCount = -1;
		playerRespawnX = null;
		playerRespawnY = null;
		playerRespawnWidth = null;
		playerRespawnHeight = null;
		playerRespawnEndIndex = 0;
	}

	public final boolean isPlayerOnScreen() {
		// Uses the whole canvas size rather than the camera view size.
		return Util.doRectsIntersect(Camera.currentX, Camera.currentY, canvasWidth,
				canvasHeight, player.collisionX, player.collisionY,
				player.collisionWidth, player.collisionHeight);
	}

	public final void killPlayer() {
		player.hitPoints = 0;
		setPlayerAnim((player.onGround) ? 45 : 17);

		optRepaintBottomHudHearts = true;
	}

	public final void hurtPlayer(int damage) {
		player.hitPoints -= damage;
		player.hitTimer = 250;

		// Kill the player
		if (player.hitPoints <= 0) {
			killPlayer();
		}

		optRepaintBottomHudHearts = true;
	}

	public final void getSpecialGobs(GameObject go) {
		if (gobixyt == null) {
			gobixyt = new int[4];
		}

		// The same four-int buffer is reused on every call, so a caller must read the result
		// before the next call.
		go.getFrameGobs(gobixyt);
	}

	public final void setPlayerRageMeter(int rageMeter) {
		// Values are clamped to the range 0 to playerMaxBloodRage. Reaching zero always ends rage
		// mode, while reaching the maximum only changes the face when rage is off.
		if (rageMeter >= playerMaxBloodRage) {
			rageMeter = playerMaxBloodRage;

			if (playerBloodRageState == 0) {
				setHudSayaFace(9);
			}
		} else if (rageMeter <= 0) {
			rageMeter = 0;
			playerBloodRageState = 0;
			setHudSayaFace(8);
			playerIdleAnim = 0;
			playerRunAnim = 4;
		}

		playerBloodRage = rageMeter;
		optRepaintTopHudRage = true;
	}

	public final void setPlayerAnim(int animIndex) {
		// Use the falling animation while off the ground
		if (((animIndex == 23) || (animIndex == 24)) && (!player.onGround)) {
			animIndex = 18;
		}
		
		// Reset the idle timer
		if (animIndex == 0) {
			// Every switch to animation 0 restarts a 10 second idle countdown.
			playerIdleTimer = 10000;
		}
		
		// Reset the combo count unless attacking
		if ((animIndex != 7) && (animIndex != 8) && (animIndex != 9) && (animIndex != 10)
				&& (animIndex != 11) && (animIndex != 12) && (animIndex != 20)) {
			playerComboCount = 0;
		}

		// Set the player's animation
		player.setAnimIndex(animIndex);

		// Set some other animation values too
		player.onGround = (animIndex != 13) 
				&& (animIndex != 17) 
				&& (animIndex != 14) 
				&& (animIndex != 16)
				&& (animIndex != 12)
				&& (animIndex != 47)
				&& (animIndex != 34) 
				&& (animIndex != 35) 
				&& (animIndex != 36)
				&& (animIndex != 37) 
				&& (animIndex != 38) 
				&& (animIndex != 39)
				&& (animIndex != 13) 
				&& (animIndex != 15) 
				&& (animIndex != 59)
				&& (animIndex != 60) 
				&& (animIndex != 61) 
				&& (animIndex != 40)
				&& (animIndex != 42) 
				&& (animIndex != 41) 
				&& (animIndex != 18)
				&& (animIndex != 101) 
				&& (animIndex != 66)
				&& (animIndex != 71)
				&& (animIndex != 73)
				&& (animIndex != 72)
				&& (animIndex != 79)
				&& (animIndex != 90)
				&& (animIndex != 92)
				&& (animIndex != 91)
				&& (animIndex != 94);

		// Ignore collision with tiles
		playerIgnoreTileCollision = (animIndex == 34)
				|| (animIndex == 35)
				|| (animIndex == 36)
				|| (animIndex == 37);
		
		playerHandOverHand = (animIndex == 38)
				|| (animIndex == 39);
		
		playerVerticalHandOverHand = (animIndex == 40)
				|| (animIndex == 42)
				|| (animIndex == 41);
		
		playerBalanceBeam = (animIndex == 43)
				|| (animIndex == 44);

		// Reset the pushable index unless pushing
		if ((animIndex != 29) && (animIndex != 30) && (animIndex != 28)) {
			playerPushPushableIndex = -1;
		}
		
		// Leave the death combo unless this is a death combo animation
		if ((animIndex != 56)
				&& (animIndex != 57)
				&& (animIndex != 58)
				&& (animIndex != 53)
				&& (animIndex != 54)
				&& (animIndex != 55)
				&& (animIndex != 50)
				&& (animIndex != 51)
				&& (animIndex != 52)
				&& (animIndex != 59)
				&& (animIndex != 60)
				&& (animIndex != 61)
				&& (animIndex != 64) 
				&& (animIndex != 66)
				&& (animIndex != 65)
				&& (animIndex != 67)
				&& (animIndex != 69)
				&& (animIndex != 68)
				&& (animIndex != 90)
				&& (animIndex != 92)
				&& (animIndex != 91)
				&& (animIndex != 71)
				&& (animIndex != 73)
				&& (animIndex != 72)
				&& (animIndex != 74)
				&& (animIndex != 76)
				&& (animIndex != 75)
				&& (animIndex != 77)
				&& (animIndex != 79)
				&& (animIndex != 78)
				&& (animIndex != 80)
				&& (animIndex != 82)
				&& (animIndex != 81)) {
			// Any animation outside the death combo set ends the combo, so the combo animations
			// must all be listed here.
			exitDeathCombo();
		}

		// Don't allow the player to do a combo attack
		player.canDoCombo = false;
		// Every animation change sets the next animation back to the current idle animation, so
		// any other value must be set after this call.
		playerNextAnimation = playerIdleAnim;
	}

	public final void updatePlayerRespawn() {
		// Check through each respawn area to see if the player is inside it
		// If so, use it as the new respawn point
		for (int i = playerRespawnEndIndex - 1; i >= 0; i--) {
			if (Util.pointInsideBox(player.getX(), player.getY(), playerRespawnX[i],
					playerRespawnY[i] - playerRespawnHeight[i],
					playerRespawnWidth[i], playerRespawnHeight[i])) {
				player.respawnX = playerRespawnX[i];
				player.respawnY = playerRespawnY[i];
				player.respawnFacingRight = playerRespawnFaceRight[i];
				removePlayerRespawn(i);
				break;
			}
		}
	}

	public final void removePlayerRespawn(int index) {
		// Removes in O(1) by moving the last entry into the hole, which does not keep the order;
		// the index must be below playerRespawnEndIndex.
		playerRespawnEndIndex--;

		playerRespawnFaceRight[index] = playerRespawnFaceRight[playerRespawnEndIndex];
		playerRespawnHeight[index] = playerRespawnHeight[playerRespawnEndIndex];
		playerRespawnWidth[index] = playerRespawnWidth[playerRespawnEndIndex];
		playerRespawnX[index] = playerRespawnX[playerRespawnEndIndex];
		playerRespawnY[index] = playerRespawnY[playerRespawnEndIndex];
	}

	public final void respawnPlayer() {
		player.setX(player.respawnX);
		player.setY(player.respawnY);
		player.setFacingRight(player.respawnFacingRight);
		
		// Reset the player's health
		player.hitPoints = player.maxHitPoints;
		
		// Reset the player's blood rage properties
		if (playerBloodRageState != 0) {
			setPlayerRageMeter(0);
		}
		
		// Set the player's animation to idle
		setPlayerAnim(playerIdleAnim);
		
		// Update the camera's focused position.
		Camera.setSoftPanning(false);
		updateCamera();
		Camera.setSoftPanning(true);

		// Reset the player's combat scanning and falling values
		playerPwnedEnemy = null;
		playerBalanceBeam = false;
		playerHandOverHand = false;
		playerCanLongJumpLeft = false;
		playerCanLongJumpRight = false;
		playerVerticalHandOverHand = false;
		playerDead = false;
	}

	public final boolean playerCanGetHit() {
		// Use a hit timer to limit the frequency of hitting
		return (player.hitTimer <= 0)
				&& (!playerDoingCombo)
				&& (player.currentAnimation != 18) 
				&& (player.currentAnimation != 102)
				&& (player.currentAnimation != 103)
				&& (player.currentAnimation != 45) 
				&& (player.currentAnimation != 17)
				&& (player.currentAnimation != 22) 
				&& (player.currentAnimation != 46);
	}
}
