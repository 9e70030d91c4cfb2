package unnamed;

import constants.AiScriptConst;
import constants.Cst;
import java.util.Random;
import jg.JgCanvas;
import jg.content;

public class GameCanvas extends JgCanvas implements Cst, AiScriptConst
{
	static int msElapsed, msElapsedOriginal;
	static boolean keyTypedDown;
	static GameObject player;
	static int playerBloodRageState;//0 = none
	static boolean playerDoingCombo;
	static GameObject playerPwnedEnemy;
	static int playerComboCount;
	static int playerVisibleComboCount;
	static int playerVisibleComboTimer;

	static int dialogState;
	static boolean cutsceneMode;//enemy AI is not updated while set
	
	//ENEMIES
	static GameObject[] enemyList;
	static int enemyEndIndex;
	
	private void updateEnemies() {
		// Walks the live part of the list backwards because killEnemy swaps the last live enemy
		// into the freed slot; going down means the swapped-in one was already handled this frame.
		for (int i = enemyEndIndex - 1; i >= 0; i--) {
			GameObject e = enemyList[i];
			
			if (e.getY() >= Level.boundBottom) {
				//underneath level bounds-> dont care about this enemy anymore
				killEnemy(e);
			} else if (!e.active) {
				//inactive
				e.respawnTimerCounting -= msElapsed; //countdown respawn timer
				// On the respawn frame the enemy is only reset and put into AI state 30; it gets
				// no update, collision or AI work until the next frame.
				if (e.respawnTimerCounting <= 0) {
					//time to respawn
					if (Level.currentLevel != 10) {
						// Level 10 never uses up respawnCount, so enemies there do not count down
						// their respawns.
						--e.respawnCount;
					}
					e.active = true;
					e.setAnimIndex(3);
					e.setX(e.respawnX);
					e.setY(e.respawnY);
					// Properties are reassigned before the AI table and state, so a respawned
					// enemy starts again with full hit points and its collision box moved to the
					// respawn point.
					assignEnemyProperties(e);
					assignEnemyAI(e);
					setEnemyAIState(e, 30);
				}
			} else if (e.ai.getCurrentState() == 12) {
				// Enemies in AI state 12 stay active but are skipped entirely: no animation,
				// collision, hits or AI.
				continue;
			} else {
				checkObjectInsideSacPit(e);
				
				// update returns false once the current animation has finished. The enemy held in
				// a death combo advances on the unscaled frame time, so its animation runs at full
				// speed even when msElapsed is scaled.
				boolean animEnd = !e.update(e.equals(playerPwnedEnemy) ? msElapsedOriginal : msElapsed);
				
				if (animEnd) {
					//set enemy animation ground states, and do stuff based on actions
					if (e.currentAnimation == 16) {
						if (e.type == 0) {
							//baby chiropteran
							setEnemyAIState(e, 12);
						} else {
							setEnemyAnim(e, 18);
							// The zero-time update applies the new animation at once, and animEnd
							// then reflects that animation rather than the one that just ended.
							// The same pattern follows each setEnemyAnim below.
							animEnd = !e.update(0);//zero-time update to apply the new animation
						}
					} else if (e.currentAnimation == 14) {
						setEnemyAnim(e, 21);
						animEnd = !e.update(0);
					} else if (e.currentAnimation == 15) {
						setEnemyAnim(e, 20);
						animEnd = !e.update(0);
					} else if (e.currentAnimation == 20) {
						setEnemyAIState(e, 1);
					} else if (e.currentAnimation == 17) {
						setEnemyAIState(e, 12);
					}
					
					if (e.type == 4) {
						//corpse corp
						if (e.currentAnimation == 25) {
							setEnemyAnim(e, 26);
							animEnd = !e.update(0);
						}
					} else if (e.type == 0) {
						//baby chiropteran
						if (e.currentAnimation == 6 || e.currentAnimation == 5) {
							setEnemyAnim(e, 38);
							animEnd = !e.update(0);
						} else if (e.currentAnimation == 39) {
							setEnemyAIState(e, 12);
						}
					} else if (e.type == 8) {
						//james
						if (e.currentAnimation == 26) {
							e.setFacingRight(!e.facingRight);//flip
							setEnemyAIState(e, 1);
						}
					}
				}
				
				checkTileCollision(e);
				
				// Refreshes the attack boxes after any flip or animation change above, so the hit
				// tests below use this frame's boxes.
				e.getCollisionBoxes(); //enemy could be flipped now
				
				int aiState = e.ai.getCurrentState();
				
				// Enemies still in hit cooldown, or in AI states 10, 12, 28, 29 or 30, can neither
				// be hurt by the player nor be sent into state 10 by a 0x40 tile.
				boolean enemyCanHurt = e.hitTimer <= 0 && aiState != 10 && aiState != 29 && aiState != 30 && aiState != 28 && aiState != 12;
				
				// A 0x40 tile property under the enemy's feet puts it straight into state 10, and
				// it skips all player and enemy hit checks this frame.
				if (enemyCanHurt && ((Level.mapPropArray[Level.getTileIndex(e.getX(), e.getY())] & 0x40) > 0)) {
					setEnemyAIState(e, 10);
					if (e.type == 0) {
						setEnemyAnim(e, 39);
					}
				} else {
					boolean closeToSaya = enemyCloseToSaya(e);
					boolean enemyFacingSaya = enemyFacingSaya(e);
					boolean sayaFacingEnemy = (e.getX() < player.getX()) ? !player.facingRight : player.facingRight;
					
					// A death combo needs the typed key, contact range, both characters facing
					// each other, the player on the ground and hittable, no dialog, and neither
					// side mid-combo. Types 5, 7 and 9 can never be comboed.
					if (dialogState == 0 && e.type != 5 && e.type != 7 && e.type != 9 && (!playerDoingCombo) && e.canPerformDeathCombo && keyTypedDown && enemyReallyCloseToSaya(e) && player.onGround && playerCanGetHit() && enemyFacingSaya && sayaFacingEnemy && (aiState != 29) && (aiState != 10) && (aiState != 12) && (player.currentAnimation != 33) && (player.currentAnimation != 31) && (player.currentAnimation != 32)) {
						//death combo
						enterDeathCombo(e);
					} else if (!(playerDoingCombo && e.equals(playerPwnedEnemy))) {
						if (enemyCanHurt && (!playerDoingCombo) && (player.collisionBoxCount > 0) && (e.type != 5) && (e.type != 9) && (e.type != 7)) {
							//player attack vs enemy
							boolean hit = Util.doRectsIntersect(player.getX() + player.collisionBoxes[0], player.getY() + player.collisionBoxes[1], player.collisionBoxes[2], player.collisionBoxes[3], e.collisionX, e.collisionY, e.collisionWidth, e.collisionHeight);
							if (hit) {
								boolean block = false;
								//middle of the overlap, packed as (x << 16) | y
								int val = Util.getMiddleXY(player.getX() + player.collisionBoxes[0], player.getY() + player.collisionBoxes[1], player.collisionBoxes[2], player.collisionBoxes[3], e.collisionX, e.collisionY, e.collisionWidth, e.collisionHeight);
								// Unpacks the overlap midpoint; e.g. val 0x00640032 gives effectX
								// 100, effectY 50. The low half only holds y values from 0 to
								// 65535.
								int effectX = val >> 16;
								int effectY = val & 0xFFFF;
								
								boolean enemyCanBlock = enemyFacingSaya && (aiState != 11);
								
								if (e.type == 4) {
									//corpse corp
									if (enemyCanBlock && e.currentAnimation != 6) {
										// The low three bits of the random int give 0..7 with
										// equal odds. For corpse corp, 0..1 (25%) is a parry with
										// a spark and 2..3 (25%) is a guard, so it blocks half the
										// time.
										int ran = random.nextInt() & 7;
										if (ran <= 1) {
											createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 2, player.facingRight);
											setEnemyAIState(e, 27);
											block = true;
										} else if (ran <= 3) {
											setEnemyAIState(e, 28);
											block = true;
										}
									}
								} else if (e.type == 3) {
									//schiff
									if (enemyCanBlock) {
										int ran = random.nextInt() & 7;
										if (ran <= 1) {
											setEnemyAIState(e, 28);
											block = true;
										}
									}
								} else if (e.type == 6) {
									//phantom
									if (enemyCanBlock && e.currentAnimation != 1) {
										int ran = random.nextInt() & 1;
										if (player.currentAnimation == 12 || player.currentAnimation == 20) {//unavoidable attacks
											setEnemyAIState(e, 27);
											block = true;
										} else if (ran == 0 || e.currentAnimation == 26) {
											setEnemyAIState(e, 28);
											block = true;
										}
									}
								} else if (e.type == 10) {
									//diva
									if (enemyCanBlock) {
										int ran = random.nextInt() & 7;
										// Diva blocks 5 of 8 rolls, and always blocks player
										// animations 12 and 20.
										if (ran < 5 || player.currentAnimation == 12 || player.currentAnimation == 20) {//unavoidable attacks
											setEnemyAIState(e, 27);
											block = true;
										}
									}
								} else if (e.type == 8) {
									//james
									if (enemyCanBlock && ((e.facingRight && e.getX() < player.getX()) || (!e.facingRight && e.getX() > player.getX()))) {
										setEnemyAIState(e, 27);
										block = true;
									}
								}
								
								if (!block) {
									playerComboCount ++;
									playerVisibleComboCount = playerComboCount;
									playerVisibleComboTimer = 1000;
									//player damaged enemy!
									createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 0, e.facingRight);
									
									// Damage is doubled while blood rage is active.
									setEnemyHealth(e, e.hitPoints - ((playerBloodRageState == 0) ? player.damage : (player.damage << 1)));
									
									if (aiState == 11) {
										// Finishing an enemy already in state 11 gives powerups
										// that grow with the combo: 50 at combo 1, 65 at combo 2.
										createPowerupsAt(e.getX(), e.getY(), 35 + (15 * playerComboCount));
										createParticle(e.getX(), e.getY(), BloodPlus.rscPlar.animSet, (e.type == 0) ? 6 : 5, player.facingRight);
										setEnemyAIState(e, 12);
									} else if (playerBloodRageState != 0 && e.type != 8 && e.type != 6 && e.type != 10) {
										setEnemyAIState(e, 11);
									} else if (e.hitPoints <= 0) {
										// onGround is read before the state change because
										// setEnemyAIState may change it. An airborne enemy is then
										// given its airborne animation instead.
										boolean on = e.onGround;
										setEnemyAIState(e, 10);
										if (!on) setEnemyAnim(e, 18);
									} else {
										boolean on = e.onGround;
										setEnemyAIState(e, 7);
										if (!on) setEnemyAnim(e, 14);
									}
									
									e.pauseTimer = 100; 
									e.hitTimer = 100;
									 
									if (player.currentAnimation == 6 || player.currentAnimation == 10) {
										createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 7, !player.facingRight);
									} else if (player.currentAnimation == 7 || player.currentAnimation == 9) {
										createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 8, !player.facingRight);
									} else {
										createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 9, !player.facingRight);
									}
									
									player.canDoCombo = true;
									player.pauseTimer = 100;
								} else {
									// Any blocked hit resets the player's combo count.
									playerComboCount = 0;
									if (e.type == 10 || e.type == 8) {
										createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 2, !player.facingRight);
									}
								}
								//no enemy attack or AI update for this enemy in this frame
								continue;
							}
						}

						// Computed before the checks below because the state-26 branch needs it
						// too.
						boolean hit = Util.doRectsIntersect(e.getX() + e.collisionBoxes[0], e.getY() + e.collisionBoxes[1], e.collisionBoxes[2], e.collisionBoxes[3], player.collisionX, player.collisionY, player.collisionWidth, player.collisionHeight);

						if (playerCanGetHit() && e.collisionBoxCount > 0) {
							//enemy attack vs player
							int val = Util.getMiddleXY(e.getX() + e.collisionBoxes[0], e.getY() + e.collisionBoxes[1], e.collisionBoxes[2], e.collisionBoxes[3], player.collisionX, player.collisionY, player.collisionWidth, player.collisionHeight);
							int effectX = val >> 16;
							int effectY = val & 0xFFFF;
							
							// Player animations 26 and 27 are guarding. In 26 the hit is turned
							// aside unless James hits in animation 6, which breaks through. The
							// player is then turned to face the attacker.
							if (player.currentAnimation != 26 && (player.currentAnimation != 27) && hit) {
								//player hurt
								if (e.type == 6) {
									if (e.currentAnimation == 35) {
										createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 0, player.facingRight);
										setPlayerAnim(18);
									} else if (e.currentAnimation == 33 && Level.currentLevel == 1) {
										createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 0, player.facingRight);
										setPlayerAnim((player.facingRight == e.facingRight) ? 24 : 23);
									} else {
										createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 0, player.facingRight);
										setPlayerAnim((player.facingRight == e.facingRight) ? 24 : 23);
									}
								} else {
									createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 0, player.facingRight);
									setPlayerAnim((player.facingRight == e.facingRight) ? 24 : 23);
								}
								hurtPlayer(e.damage);
								
								e.pauseTimer = 100;
								e.canDoCombo = true;
								player.pauseTimer = 100;
							} else if (player.currentAnimation == 26 && hit) {
								if (e.type == 8 && e.currentAnimation == 6) {
									setPlayerAnim((player.facingRight == e.facingRight) ? 24 : 23);
									hurtPlayer(e.damage);
									
									e.pauseTimer = 100;
									e.canDoCombo = true;
									player.pauseTimer = 100;
								} else {
									createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 2, player.facingRight);
									setPlayerAnim(27);
									if ((player.facingRight && (e.getX() < player.getX())) ||(!player.facingRight && (e.getX() > player.getX()))) {
										player.setFacingRight(!player.facingRight);
									}
								}
							}
						}
						
						if (e.aiTimer > 0) {
							e.aiTimer -= msElapsed;
							// The thresholds add up: at aiTimer 400, conditions 11, 12 and 13 are
							// all set. Condition 14 is set only once the timer has gone below
							// zero.
							if (e.aiTimer < 1500) {
								e.ai.setCondition(11);
							}
							
							if (e.aiTimer < 1000) {
								e.ai.setCondition(12);
							}
							
							if (e.aiTimer < 500) {
								e.ai.setCondition(13);
							}
							
							if (e.aiTimer < 0) {
								e.ai.setCondition(14);
							}
						}
						if (closeToSaya) e.ai.setCondition(8);
						if (!playerCanGetHit()) e.ai.setCondition(15);
						if (enemySeeSaya(e) || (e.ai.getCurrentState() == 3)) {
							//can see player
							boolean right = (player.getX() > e.getX());
							// Probes one tile past the enemy's leading edge toward the player, at
							// foot height. Two pixels lower checks whether there is solid ground
							// under that spot.
							int xtile = right? 
										e.collisionX + e.collisionWidth + Level.tileWidth : 
										e.collisionX - Level.tileWidth;
							int ytile = e.getY() - 1;
							if (((Level.mapPropArray[Level.getTileIndex(xtile, ytile)]) & 1) > 0) {
								//there is an obstacle
								e.ai.setCondition(2);
							} else if (((Level.mapPropArray[Level.getTileIndex(xtile, ytile+2)]) & 1) == 0) {
								//empty hole place
								e.ai.setCondition(3);
							} else {
								//normal walking around pattern
								e.ai.setCondition(4);
							}
						} else {
							//cant see player
							e.ai.setCondition(5);
						}
						
						if (enemyLongRangeToSaya(e)) {
							e.ai.setCondition(6);
						} 
						if (enemyMidRangeToSaya(e)) {
							e.ai.setCondition(7);
						}
						
						if (animEnd) e.ai.setCondition(1);
						
						// During cutscenes, and for types 5, 7 and 9 at all times, the AI table is
						// never run. Their state changes only come from the code above.
						if (!cutsceneMode && (e.type != 5 && e.type != 7 && e.type != 9)) {
							int newState = e.ai.update();
							if (newState > 0) {
								setEnemyAIState(e, newState);
							}
						}
						if (e.type == 6) {
							getSpecialGobs(e);
							// A value of 199 from the phantom's special gob shakes the camera.
							if (gobixyt[0] == 199) {
								shakeCamera(500);
							}
						}
					}
				}
			}
		}
	}
	
	static Random random = new Random();
	
	/**
	 * Removes by swapping with the last live slot, so the order of enemies changes. The removed
	 * object stays in the array beyond enemyEndIndex. If e is not found, nothing happens.
	 */
	public void killEnemy(GameObject e) {
		int index = -1;
		for (int i = enemyEndIndex - 1; i >= 0; i--) {
			if (enemyList[i].equals(e)) {
				index = i;
				break;
			}
		}
		if (index >= 0) {
			--enemyEndIndex;
			if (enemyEndIndex > 0) {
				//swap last with current
				GameObject tmp = enemyList[index];
				enemyList[index] = enemyList[enemyEndIndex];
				enemyList[enemyEndIndex] = tmp;
			}
		}
	}
	
	public void setEnemyAnim(GameObject e, int anim) {
		e.setAnimIndex(anim);
		// Each listed animation makes onGround false, and every other animation makes it true. The
		// checks below add more airborne animations for each type.
		e.onGround = (anim != 38) && (anim != 14) && (anim != 16) && (anim != 18) && (anim != 21) && (anim != 40);
		if (e.type == 4) {
			e.onGround &= (anim != 6);
		} else if (e.type == 1 || e.type == 2) {
			e.onGround &= (anim != 26);
		} else if (e.type == 0) {
			e.onGround &= (anim != 26) && (anim != 5) && (anim != 6) && (anim != 27) && (anim != 28) && (anim != 6) && (anim != 5) && (anim != 39);
		} else if (e.type == 6) {
			e.onGround &= (anim != 3) && (anim != 37) && (anim != 41) && (anim != 44) && (anim != 48);
		} else if (e.type == 5) {
			e.onGround &= (anim != 1) && (anim != 4);
		} else if (e.type == 7) {
			e.onGround &= (anim != 0) && (anim != 1) && (anim != 2);
		} else if (e.type == 10) {
			e.onGround &= (anim != 28);
		} else if (e.type == 8) {
			e.onGround &= (anim != 33);
		}
	}

	/**
	 * The id and type are stored as bytes and the respawn point as shorts, so values outside those
	 * ranges wrap.
	 */
	public final GameObject createEnemy(int id, int type, int x, int y) {
		GameObject e = new GameObject();
		
		e.identifier = (byte) id;
		e.type = (byte) type;
		e.active = true;
		e.setX(x);
		e.setY(y);
		e.respawnX = (short) x;
		e.respawnY = (short) y;
		assignEnemyProperties(e);
		assignEnemyAI(e);
		
		// The list is created lazily with room for 16 enemies and doubles whenever it is full.
		if (enemyList == null) {
			//initialize
			enemyList = new GameObject[16];
			enemyEndIndex = 0;
		}
		
		if (enemyEndIndex == enemyList.length) {
			//needs resizing
			resizeEnemyArray();
		}
		
		enemyList[enemyEndIndex] = e;
		// The state is set before the live count is raised.
		setEnemyAIState(e, 1);
		++enemyEndIndex;
		return e;
	}
	
	public final void assignEnemyAI(GameObject e) {
		// While this check is true, no AI table is assigned, and e.ai keeps whatever table it had.
		if (content._a1()) {
			return;
		}
		
		if (e.type == 4) {
			e.ai.setAITable(aiCorpseCorp);
		} else if (e.type == 3) {
			e.ai.setAITable(aiSchiff);
		} else if (e.type == 0) {
			e.ai.setAITable(aiBabyChiropteran);
		} else if (e.type == 6) {
			e.ai.setAITable(aiPhantom);
		} else if (e.type == 8) {
			e.ai.setAITable(aiJames);
		} else if (e.type == 10) {
			e.ai.setAITable(aiDiva);
		} else {
			e.ai.setAITable(aiDefault);
		}
	} 
	
	byte[][] aiDefault;
	byte[][] aiCorpseCorp;
	byte[][] aiBabyChiropteran;
	byte[][] aiJames;
	byte[][] aiDiva;
	byte[][] aiPhantom;
	byte[][] aiSchiff;
	
	int[] gobixyt;
	
	/**
	 * Returns the live enemy with this id that sits last in the list, or null. Enemies removed by
	 * killEnemy cannot be found.
	 */
	public final GameObject getEnemy(int id) {
		for (int i = enemyEndIndex - 1; i >= 0; --i) {
			if (enemyList[i].identifier == id) return enemyList[i];
		}
		
		return null;
	}
	
	public final void assignEnemyProperties(GameObject e) {
		switch (e.type) {
			case 4:
				//corpse corp
				e.collisionWidth = 30;
				e.collisionHeight = 50;
				e.hitPoints = 800;
				e.damage = 100;
				e.setAnimSet(BloodPlus.rscCorpseCorp.animSet);
				e.deathComboCount = 1;
			break;
			
			case 1:
			case 2:
				final boolean isChiropteranNormal = (e.type == 1);
				e.collisionWidth = 30;
				e.collisionHeight = 60;
				e.hitPoints = isChiropteranNormal ? 320 : 750;
				e.damage = isChiropteranNormal ? 100 : 150;
				e.setAnimSet(isChiropteranNormal ? BloodPlus.rscChiropteran.animSet : BloodPlus.rscChiropteranTough.animSet);
				e.deathComboCount = 1;
			break;
			
			case 3:
				//schiff
				e.collisionWidth = 30;
				e.collisionHeight = 50;
				e.hitPoints = 700;
				e.damage = 100;
				e.setAnimSet(BloodPlus.rscSchiff.animSet);
				e.deathComboCount = 1;
			break;
			
			case 0:
				//baby chiropteran
				e.collisionWidth = 24;
				e.collisionHeight = 40;
				e.hitPoints = 200;
				e.damage = 50;
				e.setAnimSet(BloodPlus.rscBabyChiropteran.animSet);
				e.deathComboCount = 1;
			break;
			
			case 6:
				//phantom
				e.collisionWidth = 30;
				e.collisionHeight = 50;
				e.hitPoints = 500;
				e.damage = 100;
				e.setAnimSet(BloodPlus.rscPhantom.animSet);
				// Phantom's deathComboCount is 1 on level 1, 2 on level 2, and 4 on every other
				// level.
				e.deathComboCount = (Level.currentLevel == 1) ? 1 : ((Level.currentLevel == 2) ? 2 : 4);
			break;
			
			case 10:
				//diva
				e.collisionWidth = 30;
				e.collisionHeight = 50;
				e.hitPoints = 500;
				e.damage = 300;
				e.setAnimSet(BloodPlus.rscDiva.animSet);
				e.deathComboCount = 4;
			break;
			
			case 8:
				//james
				e.collisionWidth = 30;
				e.collisionHeight = 60;
				e.hitPoints = 500;
				e.damage = 200;
				e.setAnimSet(BloodPlus.rscJames.animSet);
				e.deathComboCount = (Level.currentLevel == 6) ? 3 : 4;
				
			break;
			
			case 7:
				//solomon
				e.collisionWidth = 30;
				e.collisionHeight = 50;
				e.setAnimSet(BloodPlus.rscSolomon.animSet);
				// Types 7, 9 and 5 get very large hit points and no damage, and keep the damage
				// and deathComboCount they already had.
				e.hitPoints = 100000;
			break;
			case 9:
				//nathan
				e.collisionWidth = 30;
				e.collisionHeight = 50;
				e.setAnimSet(BloodPlus.rscNathan.animSet);
				e.hitPoints = 100000;
			break;
			
			case 5:
				//haji
				e.collisionWidth = 30;
				e.collisionHeight = 50;
				e.setAnimSet(BloodPlus.rscHaji.animSet);
				e.hitPoints = 100000;
			break;
		}
		
		// The collision box is centred on x and stands on y as its bottom. E.g. width 30 at x=100
		// gives collisionX 85.
		e.collisionWidthHalf = (short) (e.collisionWidth >> 1);
		e.collisionHeightHalf = (short) (e.collisionHeight >> 1);
		e.collisionX = (short) (e.getX() - e.collisionWidthHalf);
		e.collisionY = (short) (e.getY() - e.collisionHeight);
		// Death combos are turned off for every new or respawned enemy until something elsewhere
		// turns them on.
		e.canPerformDeathCombo = false;
	}
	
	private void resizeEnemyArray() {
		int oldLength = enemyList.length;
		int newLength = oldLength << 1;
		GameObject[] temp = new GameObject[newLength];
		System.arraycopy(enemyList, 0, temp, 0, oldLength);
		
		enemyList = temp;
	}

	
}
