package unnamed;

import constants.AiScriptConst;
import constants.Cst;
import jg.JgCanvas;

/**
 * Holds the player's per-frame state machine. All player state lives in static fields, so only one
 * player is driven at a time.
 */
public class GameCanvas extends JgCanvas implements Cst, AiScriptConst {

	// time elapsed between frames, in milliseconds
	static int msElapsed;
	static int msElapsedOriginal;

	// key input flags
	static boolean keyTypedUp, keyTypedDown, keyTypedLeft, keyTypedRight, keyTypedOK, keyTypedSKSelect;
	static boolean keyReleasedLeft;
	static boolean keyReleasedRight;
	static boolean keyPressedUp, keyPressedDown, keyPressedLeft, keyPressedRight, keyPressedOK;
	static GameObject player;
	static int playerIdleAnim; // the animation to return to when idle
	static int playerRunAnim; // the animation to play after starting to run
	static int playerNextAnimation;
	static boolean playerNextAnimationToggleDirection;
	static boolean playerCanLongJumpRight;
	static boolean playerCanLongJumpLeft;
	static int playerPushPushableIndex; // the index of the pushable currently being pushed
	static int playerNumberOfAttacks;
	static int playerBloodRageState;
	static int playerBloodRage;
	static int playerMaxBloodRage;
	static boolean playerDoingCombo;
	static GameObject playerPwnedEnemy;
	static boolean playerDeathComboSucceed;
	static boolean playerDeathComboUtterlyFails;
	static int playerIdleTimer; // once it drops below 0 play the idle animation
	static short playerPushableTimer; // pushing is blocked until this runs out
	static boolean playerPushToggleDoors;
	static int playerVisibleComboTimer;
	static byte[] deathComboKeys;
	static int deathComboCurrentKey;
	// special gob data: id, x offset, y offset
	int[] gobixyt;
	static boolean leverCameraPanning;
	static GameObject[] pushables;
	static boolean[] pushableMoveRight;
	static int dialogState; // if != 0, we are in a dialog
	static boolean cutsceneMode;

	public final void updatePlayer() {

		// Reaching the level's bottom bound ends the level at once, before any animation or input
		// is handled.
		if (player.getY() >= Level.boundBottom) {
			endLevel(false);
			return;
		}

		// During a death combo the player animates with msElapsedOriginal rather than msElapsed,
		// so combo timing follows the unmodified frame time. update returns false once the
		// animation has ended, so animEnd is true on the frame it finishes.
		boolean animEnd = !player.update(playerDoingCombo ? msElapsedOriginal : msElapsed);

		if (playerVisibleComboTimer > 0)
			playerVisibleComboTimer -= msElapsedOriginal;

		if (playerPushableTimer > 0)
			playerPushableTimer -= msElapsed;

		getSpecialGobs(player);
		// The special gob id 341 shakes the camera for 500. The id 342 spawns a particle at the
		// player position plus the gob offsets.
		if (gobixyt[0] == 341) {
			shakeCamera(500);
		} else if (gobixyt[0] == 342) {
			createParticle(player.getX() + gobixyt[1], player.getY() + gobixyt[2], BloodPlus.rscPlar.animSet, 2, player.facingRight);
		}

		// Typing the direction opposite the facing also counts as an attack. The next attack in
		// the chain then turns the player around.
		boolean attackFlip = ((keyTypedLeft && player.facingRight) || (keyTypedRight && !player.facingRight));
		boolean validAttackKey = keyTypedOK || attackFlip;

		// Animations 0, 1 and 93 are the default states. Later checks in this block override
		// earlier ones in the same frame, so e.g. a typed OK wins over a turn or a run.
		if (player.currentAnimation == 0 || player.currentAnimation == 1 ||
				player.currentAnimation == 93) { // default state
			if (player.currentAnimation == 0) {
				// In animation 0 the idle timer counts down, and when it drops below 0 animation
				// 93 plays. Once 93 ends, the player goes back to playerIdleAnim.
				playerIdleTimer -= msElapsed;
				if (playerIdleTimer < 0)
					setPlayerAnim(93);
			}
			if (animEnd && player.currentAnimation == 93)
				setPlayerAnim(playerIdleAnim);
			// turn around
			if (keyPressedLeft && player.facingRight || keyPressedRight && !player.facingRight)
				setPlayerAnim(48);

			if (keyPressedLeft && !player.facingRight || keyPressedRight && player.facingRight) {
				setPlayerAnim(2);
				playerNextAnimation = playerRunAnim;
			}
			if (keyPressedUp) {
				if (playerCanLongJumpLeft && !player.facingRight)
					setPlayerAnim(15);
				else if (playerCanLongJumpRight && player.facingRight)
					setPlayerAnim(15);
				else
					setPlayerAnim(13);
			}
			if (keyTypedOK)
				setPlayerAnim(6);
			if (keyPressedDown)
				setPlayerAnim(26);

			// Blood rage can start only with a full meter, with rage inactive, and outside
			// cutscenes, lever panning and dialogs.
			if (!cutsceneMode && !leverCameraPanning && playerBloodRage == playerMaxBloodRage && keyTypedSKSelect && playerBloodRageState == 0 && dialogState == 0) {
				enterBloodRage();
			}
		} else {
			if (player.currentAnimation == 48) {
				if (animEnd) {
					setPlayerAnim(playerIdleAnim);
					boolean facingRight = !player.facingRight;
					player.setFacingRight(facingRight);
				}
			} else if (player.currentAnimation == 26) {
				if (!keyPressedDown)
					setPlayerAnim(playerIdleAnim);
			} else if (player.currentAnimation == 27) {
				if (animEnd) {
					if (keyPressedDown)
						setPlayerAnim(26);
					else
						setPlayerAnim(playerIdleAnim);
				}
			} else if (player.currentAnimation == 2 || player.currentAnimation == 3) {
				if (animEnd)
					setPlayerAnim(playerNextAnimation);
			} else if (player.currentAnimation == 4 || player.currentAnimation == 5
					|| player.currentAnimation == 100) { // running until the key is released
				// Running stops as soon as the direction key is released, or when the key for the
				// facing direction is no longer held. This also covers the case where only the
				// opposite key is down.
				if (keyReleasedLeft || keyReleasedRight || (player.facingRight && !keyPressedRight) || (!player.facingRight && !keyPressedLeft))
					setPlayerAnim(3);
				if (keyPressedUp) {
					if (playerCanLongJumpLeft && !player.facingRight)
						setPlayerAnim(15);
					else if (playerCanLongJumpRight && player.facingRight)
						setPlayerAnim(15);
					else
						setPlayerAnim(13);
				}
			} else if (player.currentAnimation == 6) {
				// If the current attack allows an immediate combo, the next attack starts now and
				// pauseTimer is cleared. Otherwise the next attack is queued and begins when this
				// animation ends.
				if (validAttackKey) {
					if (player.canDoCombo) {
						setPlayerAnim(7);
						player.pauseTimer = 0;
					} else {
						playerNextAnimationToggleDirection = attackFlip;
						playerNextAnimation = 7; // next combo
					}
				}
				if (keyPressedDown)
					setPlayerAnim(26);
				if (animEnd) {
					setPlayerAnim(playerNextAnimation);
					if (playerNextAnimationToggleDirection) {
						boolean facingRight = !player.facingRight;
						player.setFacingRight(facingRight);
						playerNextAnimationToggleDirection = false;
					}
				}
			} else if (player.currentAnimation == 7) {
				if (validAttackKey) {
					if (player.canDoCombo) {
						setPlayerAnim(8);
						player.pauseTimer = 0;
					} else {
						playerNextAnimationToggleDirection = attackFlip;
						playerNextAnimation = 8; // next combo
					}
				}
				if (keyPressedDown)
					setPlayerAnim(26);
				if (animEnd) {
					setPlayerAnim(playerNextAnimation);
					if (playerNextAnimationToggleDirection) {
						boolean facingRight = !player.facingRight;
						player.setFacingRight(facingRight);
						playerNextAnimationToggleDirection = false;
					}
				}
			} else if (player.currentAnimation == 8) {
				if (validAttackKey) {
					// Attacks 9, 10 and 11 in the chain are unlocked only with at least 4, 5 or 6
					// attacks. With fewer, a further press restarts the chain at 6.
					if (playerNumberOfAttacks >= 4) {
						if (player.canDoCombo) {
							setPlayerAnim(9);
							player.pauseTimer = 0;
						} else {
							playerNextAnimationToggleDirection = attackFlip;
							playerNextAnimation = 9; // next combo
						}
					} else {
						playerNextAnimationToggleDirection = attackFlip;
						playerNextAnimation = 6; // go back to the start
					}
				}
				if (keyPressedDown)
					setPlayerAnim(26);
				if (animEnd) {
					setPlayerAnim(playerNextAnimation);
					if (playerNextAnimationToggleDirection) {
						boolean facingRight = !player.facingRight;
						player.setFacingRight(facingRight);
						playerNextAnimationToggleDirection = false;
					}
				}
			} else if (player.currentAnimation == 9) {
				if (validAttackKey) {
					if (playerNumberOfAttacks >= 5) {
						if (player.canDoCombo) {
							setPlayerAnim(10);
							player.pauseTimer = 0;
						} else {
							playerNextAnimationToggleDirection = attackFlip;
							playerNextAnimation = 10; // next combo
						}
					} else {
						playerNextAnimationToggleDirection = attackFlip;
						playerNextAnimation = 6; // go back to the start
					}
				}
				if (keyPressedDown)
					setPlayerAnim(26);
				if (animEnd) {
					setPlayerAnim(playerNextAnimation);
					if (playerNextAnimationToggleDirection) {
						boolean facingRight = !player.facingRight;
						player.setFacingRight(facingRight);
						playerNextAnimationToggleDirection = false;
					}
				}
			} else if (player.currentAnimation == 10) {
				if (validAttackKey) {
					if (playerNumberOfAttacks >= 6) {
						if (player.canDoCombo) {
							setPlayerAnim(11);
							player.pauseTimer = 0;
						} else {
							playerNextAnimationToggleDirection = attackFlip;
							playerNextAnimation = 11; // next combo
						}
					} else {
						playerNextAnimationToggleDirection = attackFlip;
						playerNextAnimation = 6; // go back to the start
					}
				}
				if (keyPressedDown)
					setPlayerAnim(26);
				if (animEnd) {
					setPlayerAnim(playerNextAnimation);
					if (playerNextAnimationToggleDirection) {
						boolean facingRight = !player.facingRight;
						player.setFacingRight(facingRight);
						playerNextAnimationToggleDirection = false;
					}
				}
			} else if (player.currentAnimation == 11) { // no combo follows - then back to the first attack
				if (validAttackKey) {
					playerNextAnimationToggleDirection = attackFlip;
					playerNextAnimation = 6; // go back to the start
				}
				if (keyPressedDown)
					setPlayerAnim(26);
				if (animEnd) {
					setPlayerAnim(playerNextAnimation);
					if (playerNextAnimationToggleDirection) {
						boolean facingRight = !player.facingRight;
						player.setFacingRight(facingRight);
						playerNextAnimationToggleDirection = false;
					}
				}
			} else if (player.currentAnimation == 12) {
				if (animEnd) {
					setPlayerAnim(playerNextAnimation);
					if (playerNextAnimationToggleDirection) {
						boolean facingRight = !player.facingRight;
						player.setFacingRight(facingRight);
						playerNextAnimationToggleDirection = false;
					}
				}
			} else if (player.currentAnimation == 13 || player.currentAnimation == 14 ||
					player.currentAnimation == 13 || player.currentAnimation == 15) {
				// Only 13 and 14 can be cut into an air attack (12); 15 cannot. After the attack,
				// 16 follows.
				if (player.currentAnimation != 15 && keyPressedOK) {
					setPlayerAnim(12);
					playerNextAnimation = 16;
				}
				if (player.currentAnimation == 13 && keyTypedUp)
					setPlayerAnim(14);
				if (animEnd)
					setPlayerAnim(16);
			} else if (player.currentAnimation == 16) {
				if (keyPressedOK) {
					setPlayerAnim(12);
					playerNextAnimation = 16;
				}
			} else if (player.currentAnimation == 19 || player.currentAnimation == 20
					|| player.currentAnimation == 21) {
				if (keyPressedLeft || keyPressedRight) {
					player.setFacingRight(keyPressedRight);
				}
				if (animEnd) {
					setPlayerAnim(playerIdleAnim);
				}
			} else if (player.currentAnimation == 23) {
				if (animEnd)
					setPlayerAnim(playerIdleAnim);
			} else if (player.currentAnimation == 24) {
				if (animEnd)
					setPlayerAnim(playerIdleAnim);
			} else if (player.currentAnimation == 18) {
				if (animEnd)
					setPlayerAnim(101);
			} else if (player.currentAnimation == 102) {
				if (animEnd)
					setPlayerAnim(103);
			} else if (player.currentAnimation == 103) {
				if (animEnd)
					setPlayerAnim(playerIdleAnim);
			} else if (player.currentAnimation == 45) {
				if (animEnd)
					setPlayerAnim(46);
			} else if (player.currentAnimation == 46 || player.currentAnimation == 22) {
				if (animEnd)
					endLevel(false);
			} else if (player.currentAnimation == 34 || player.currentAnimation == 35) {
				// Typing down or away from the facing side gives 16. Typing up or toward the
				// facing side gives 36, and OK gives 37. If several are typed at once, the later
				// checks win.
				if (keyTypedDown || player.facingRight && keyTypedLeft || !player.facingRight && keyTypedRight)
					setPlayerAnim(16);
				if (keyTypedUp || player.facingRight && keyTypedRight || !player.facingRight && keyTypedLeft)
					setPlayerAnim(36);
				if (keyTypedOK)
					setPlayerAnim(37);
				if (animEnd && player.currentAnimation == 34)
					setPlayerAnim(35);
			} else if (player.currentAnimation == 36 || player.currentAnimation == 37) {
				if (animEnd)
					setPlayerAnim(19);
			} else if (player.currentAnimation == 38 || player.currentAnimation == 39) {
				if (player.currentAnimation == 38 && (keyPressedLeft || keyPressedRight)) {
					setPlayerAnim(39);
					player.setFacingRight(keyPressedRight);
				} else if (player.currentAnimation == 39 && ((player.facingRight && !keyPressedRight) || (!player.facingRight && !keyPressedLeft))) {
					setPlayerAnim(38);
				} else if (keyTypedUp) {
					// climb up only if the two tiles above are free
					if (((Level.mapPropArray[Level.getTileIndex(player.getX(), player.collisionY - 1)] & 1) == 0)
							&& ((Level.mapPropArray[Level.getTileIndex(player.getX(), player.collisionY - 1 - Level.tileHeight)] & 1) == 0))
					{
						setPlayerAnim(13);
						// The position changes outside the animation, so the collision box is
						// refreshed at once to keep the following collision checks in sync.
						player.setY(player.getY() - 36);
						player.updateCollisionBox();
					}
				} else if (keyTypedDown) {
					setPlayerAnim(16);
					player.setY(player.getY() + Level.tileHeight);
					player.updateCollisionBox();
				}
			} else if (player.currentAnimation == 31 || player.currentAnimation == 32) {
				if (animEnd)
					setPlayerAnim(playerIdleAnim);
			} else if (player.currentAnimation == 28) {
				if (pushables != null && playerPushPushableIndex >= 0) {
					GameObject pushable = pushables[playerPushPushableIndex];
					if (pushable.currentAnimation == 0) {
						int playerIndex = Level.getTileIndex(player.getX(), player.getY() - 1);
						int pushableIndex = Level.getTileIndex(pushable.getX(), pushable.getY() - 1);

						// Pushing starts only once playerPushableTimer has run out. It is set to
						// 500 when a push step ends, so steps are spaced at least half a second
						// apart.
						if (playerPushableTimer <= 0 && keyPressedLeft) {
							pushableMoveRight[playerPushPushableIndex] = false;
							if (player.facingRight) {
								// When pulling away from the pushable, the two tiles behind the
								// player must be free (bit 1 clear). When pushing, only the tile
								// beyond the pushable is checked. Index offsets of plus or minus 1
								// and 2 are neighbouring tiles in the same row of mapPropArray.
								if ((Level.mapPropArray[playerIndex - 1] & 1) == 0
										&& (Level.mapPropArray[playerIndex - 2] & 1) == 0) {
									setPushableAnim(playerPushPushableIndex, 1);
									setPlayerAnim(29);
									// The extra update puts the player's feet in the push pose on
									// the same frame, rather than one frame later.
									player.update(msElapsed); // get the feet into position instantly
								}
							} else if ((Level.mapPropArray[pushableIndex - 1] & 1) == 0) {
								setPushableAnim(playerPushPushableIndex, 2);
								setPlayerAnim(30);
								player.update(msElapsed); // get the feet into position instantly
							}
						} else if (playerPushableTimer <= 0 && keyPressedRight) {
							pushableMoveRight[playerPushPushableIndex] = true;
							if (player.facingRight) {
								// Facing right, the pushable sits to the player's right, so the
								// tile two columns from the pushable's tile must be free for it to
								// move.
								if ((Level.mapPropArray[pushableIndex + 2] & 1) == 0) {
									setPushableAnim(playerPushPushableIndex, 2);
									setPlayerAnim(30);
									player.update(msElapsed); // get the feet into position instantly
								}
							} else if ((Level.mapPropArray[playerIndex + 1] & 1) == 0
									&& (Level.mapPropArray[playerIndex + 2] & 1) == 0) {
								setPushableAnim(playerPushPushableIndex, 1);
								setPlayerAnim(29);
								player.update(msElapsed); // get the feet into position instantly
							}
						} else if (keyPressedUp) {
							setPlayerAnim(13); // jump off the pushable
						} else if (keyPressedOK) {
							setPlayerAnim(6); // attack while pushing
						} else if (playerPushToggleDoors) {
							setPlayerAnim(0); // back to normal
							playerPushToggleDoors = false;
						}
					}
				}
			} else if (player.currentAnimation == 29 || player.currentAnimation == 30) {
				if (animEnd) {
					setPlayerAnim(28);
					playerPushableTimer = 500;
				}
			} else if (player.currentAnimation == 50) {
				if (animEnd) {
					setPlayerAnim(playerDeathComboSucceed ? 52 : 51);
					// Runs the pwned enemy's current animation to its end in one go, so the
					// enemy's outcome animation starts in step with the player's. The loop ends
					// only when update returns false, so this needs an animation that actually
					// finishes.
					boolean animEnd2;
					do {
						animEnd2 = !playerPwnedEnemy.update(msElapsedOriginal);
					} while (!animEnd2);
					setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 30 : 31);

					if (!playerDeathComboSucceed)
						failDeathCombo();
				}
			} else if (player.currentAnimation == 53) {
				if (animEnd) {
					setPlayerAnim(playerDeathComboSucceed ? 55 : 54);
					boolean animEnd2;
					do {
						animEnd2 = !playerPwnedEnemy.update(msElapsedOriginal);
					} while (!animEnd2);
					setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 27 : 28);

					if (!playerDeathComboSucceed)
						failDeathCombo();
				}
			} else if (player.currentAnimation == 56) {
				if (animEnd) {
					setPlayerAnim(playerDeathComboSucceed ? 58 : 57);
					boolean animEnd2;
					do {
						animEnd2 = !playerPwnedEnemy.update(msElapsedOriginal);
					} while (!animEnd2);
					setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 27 : 28);

					if (!playerDeathComboSucceed)
						failDeathCombo();
				}
			} else if (player.currentAnimation == 59) {
				if (animEnd) {
					setPlayerAnim(playerDeathComboSucceed ? 61 : 60);
					boolean animEnd2;
					do {
						animEnd2 = !playerPwnedEnemy.update(msElapsedOriginal);
					} while (!animEnd2);
					setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 34 : 35);

					if (!playerDeathComboSucceed)
						failDeathCombo();
				}
			} else if (player.currentAnimation == 64 || player.currentAnimation == 67
					|| player.currentAnimation == 90) {
				if (animEnd) {
					boolean animEnd2;
					do {
						animEnd2 = !playerPwnedEnemy.update(msElapsedOriginal);
					} while (!animEnd2);

					if (player.currentAnimation == 64) {
						setPlayerAnim(playerDeathComboSucceed ? 65 : 66);
						setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 38 : 39);
					} else if (player.currentAnimation == 67) {
						setPlayerAnim(playerDeathComboSucceed ? 68 : 69);
						setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 41 : 42);
					} else {
						setPlayerAnim(playerDeathComboSucceed ? 91 : 92);
						setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 48 : 49);
					}

					if (!playerDeathComboSucceed)
						failDeathCombo();
				}
			} else if (player.currentAnimation == 77 || player.currentAnimation == 80) {
				if (animEnd) {
					boolean animEnd2;
					do {
						animEnd2 = !playerPwnedEnemy.update(msElapsedOriginal);
					} while (!animEnd2);
					if (player.currentAnimation == 77) {
						setPlayerAnim(playerDeathComboSucceed ? 78 : 79);
						setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 28 : 29);
					} else {
						setPlayerAnim(playerDeathComboSucceed ? 81 : 82);
						setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 31 : 32);
					}
					if (!playerDeathComboSucceed)
						failDeathCombo();
				}
			} else if (player.currentAnimation == 71 || player.currentAnimation == 74) {
				if (animEnd) {
					boolean animEnd2;
					do {
						animEnd2 = !playerPwnedEnemy.update(msElapsedOriginal);
					} while (!animEnd2);
					if (player.currentAnimation == 71) {
						setPlayerAnim(playerDeathComboSucceed ? 72 : 73);
						setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 28 : 29);
					} else {
						setPlayerAnim(playerDeathComboSucceed ? 75 : 76);
						setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 31 : 32);
					}
					if (!playerDeathComboSucceed)
						failDeathCombo();
				}
			} else if (player.currentAnimation == 51 || player.currentAnimation == 54
					|| player.currentAnimation == 57 || player.currentAnimation == 60
					|| player.currentAnimation == 66 || player.currentAnimation == 69
					|| player.currentAnimation == 92 || player.currentAnimation == 73
					|| player.currentAnimation == 76 || player.currentAnimation == 79
					|| player.currentAnimation == 82) { // death combo lost
				if (animEnd) {
					if (player.currentAnimation == 73 || player.currentAnimation == 79
							|| player.currentAnimation == 92)
						player.setFacingRight(!player.facingRight);
					// On a lost combo the player is restored to the pre-combo position, returned
					// to idle, and then hurt for 300. The facing flip above runs first, for the
					// outcome animations that end turned around.
					restorePositionAfterCombo();
					setPlayerAnim(playerIdleAnim);
					hurtPlayer(300);
				}
			} else if (player.currentAnimation == 52 || player.currentAnimation == 55
					|| player.currentAnimation == 58 || player.currentAnimation == 61
					|| player.currentAnimation == 65 || player.currentAnimation == 68
					|| player.currentAnimation == 91 || player.currentAnimation == 72
					|| player.currentAnimation == 75 || player.currentAnimation == 78
					|| player.currentAnimation == 81) { // death combo won
				if (animEnd) {
					if (player.currentAnimation == 61 || player.currentAnimation == 72 || player.currentAnimation == 75)
						player.setFacingRight(!player.facingRight);

					// Some won combos add 150 to the rage meter, others empty it. Either way the
					// enemy's hit points are set to 0, so the enemy is finished off after the
					// outcome animation.
					if (player.currentAnimation == 55 || player.currentAnimation == 58
							|| player.currentAnimation == 61 || player.currentAnimation == 52)
						setPlayerRageMeter(playerBloodRage + 150);
					if (player.currentAnimation == 91 || player.currentAnimation == 75 || player.currentAnimation == 81)
						setPlayerRageMeter(0);

					playerPwnedEnemy.hitPoints = 0;
					restorePositionAfterCombo();
					setPlayerAnim(playerIdleAnim);
				}
			} else if (player.currentAnimation == 33) {
				if (animEnd)
					setPlayerAnim(playerIdleAnim);
			} else if (player.currentAnimation == 43) {
				if (keyPressedLeft || keyPressedRight) {
					player.setFacingRight(keyPressedRight);
					setPlayerAnim(44);
				}
				if (keyPressedUp)
					setPlayerAnim(13);
			} else if (player.currentAnimation == 44) {
				if (keyReleasedLeft || keyReleasedRight || (player.facingRight && !keyPressedRight) || (!player.facingRight && !keyPressedLeft))
					setPlayerAnim(43);
				if (keyPressedUp)
					setPlayerAnim(13);
			} else if (player.currentAnimation == 40) {
				if (keyPressedUp)
					setPlayerAnim(41);
				if (keyPressedDown)
					setPlayerAnim(42);
				// Typing toward the facing side in 40 moves the player one tile over and starts
				// 13. Typing the other way only turns the player around.
				if (keyTypedRight) {
					if (player.facingRight) {
						setPlayerAnim(13);
						player.setX(player.getX() + Level.tileWidth);
						player.updateCollisionBox();
					} else {
						player.setFacingRight(true);
					}
				}
				if (keyTypedLeft) {
					if (!player.facingRight) {
						setPlayerAnim(13);
						player.setX(player.getX() - Level.tileWidth);
						player.updateCollisionBox();
					} else {
						player.setFacingRight(false);
					}
				}
			} else if (player.currentAnimation == 42) {
				if (!keyPressedDown)
					setPlayerAnim(40);
			} else if (player.currentAnimation == 41) {
				if (!keyPressedUp)
					setPlayerAnim(40);
			} else if (animEnd) {
				setPlayerAnim(playerIdleAnim);
			}
		}

		// death combo key input
		if (playerDoingCombo && !playerDeathComboUtterlyFails && !playerDeathComboSucceed) {
			int currentKey = deathComboKeys[deathComboCurrentKey];
			if (currentKey == 0) { // up
				if (keyTypedUp)
					advancedDeathCombo();
				else if (keyTypedLeft || keyTypedDown || keyTypedRight || keyTypedOK)
					failDeathCombo();
			} else if (currentKey == 2) { // left
				if (keyTypedLeft)
					advancedDeathCombo();
				else if (keyTypedUp || keyTypedDown || keyTypedRight || keyTypedOK)
					failDeathCombo();
			} else if (currentKey == 3) { // right
				if (keyTypedRight)
					advancedDeathCombo();
				else if (keyTypedLeft || keyTypedDown || keyTypedUp || keyTypedOK)
					failDeathCombo();
			} else if (currentKey == 1) { // down
				if (keyTypedDown)
					advancedDeathCombo();
				else if (keyTypedLeft || keyTypedUp || keyTypedRight || keyTypedOK)
					failDeathCombo();
			} else if (currentKey == 4) { // ok
				if (keyTypedOK)
					advancedDeathCombo();
				else if (keyTypedLeft || keyTypedDown || keyTypedRight || keyTypedUp)
					failDeathCombo();
			}
		}

		// Movement is applied after the state machine, so animation changes made this frame affect
		// this frame's deltas.
		updatePlayerMovement(player.getDeltaX(), player.getDeltaY());

		// Standing on a tile with bit 0x40 set kills the player, but only while playerCanGetHit
		// allows it.
		if (playerCanGetHit()) {
			// check if we are standing on a deadly tile
			if ((Level.mapPropArray[Level.getTileIndex(player.getX(), player.getY() - 1)] & 0x40) > 0)
				killPlayer();
		}

		updatePlayerRespawn();
	}
}
