package unnamed;

import constants.AiScriptConst;
import constants.Cst;

import jg.AnimPlayer;
import jg.AnimSet;
import jg.Gob;
import jg.JgCanvas;
import jg.Resources;
import jg.content;

public class GameCanvas extends JgCanvas implements Cst, AiScriptConst {
	
	// time
	static int msElapsed;
	static int msElapsedOriginal;

	static boolean keyTypedOK;
	static boolean keyTypedSKSelect;
	static boolean keyTypedSKCancel;
	static boolean keyTypedClear;
	static boolean keyPressedUp;
	static boolean keyPressedDown;

	// game logic
	static int gameState;
	static int gameStateNext;
	static boolean soundOn;

	// jg logo
	static int logoTimer;
	static Gob[] gobJgLogo;
	static AnimSet asJgLogo;
	static AnimPlayer apJgLogo;

	static Gob[] gobAnimaxLogo;

	// text
	static StringBuffer sb;

	// gfx
	static int canvasWidth;
	static int canvasWidthHalf;
	static int canvasHeightHalf;
	
	static int upgradeScreenSayaPosX;
	static int upgradeScreenSayaPosY;
	

	static GameObject player;
	static int playerNumberOfAttacks;
	static int playerDamage;
	static int playerBloodRageState;
	static int playerBloodRage;
	static int playerMaxBloodRage;
	static int playerUpgradeTimer;
	static int playerUpgradeAnim;
	static boolean playerDoingCombo;
	static boolean playerDead;

	// menu
	static int levelOpened;
	static boolean[] loreAcquired; // 11

	static int aboutTextHeight;
	static int aboutTextY;
	static int aboutTextClipHeight;
	static TextWrapper aboutText;

	static int confirmTextId;
	static int confirmYesGameState;
	static int confirmNoGameState;

	static TextWrapper introText;
	static int introTextTimer;
	static int introTextId;
	static int introTextY;
	static int introTextHeight;

	static AnimPlayer apTitle;
	static AnimPlayer apFace;
	static AnimPlayer apArrowLeft;
	static AnimPlayer apArrowRight;

	// hud
	static AnimPlayer apHudSayaFace;
	static AnimPlayer apHudRageSK;
	static AnimPlayer apHudRageBlinker;
	static AnimPlayer apHudPauseBlinker;
	static AnimPlayer apComboKeyIndicator;
	static AnimPlayer apDeathComboKey;
	static AnimPlayer apLongJumpKey;
	
	static boolean optRepaintTopHudAll;
	static boolean optRepaintTopHudRage;
	static boolean optRepaintBottomHudAll;
	static boolean optRepaintBottomHudHearts;

	// arena
	static int arenaBestKills;
	static int arenaCurrentKills;
	static String arenaCurrentKillsText;

	static boolean firstTime;
	static byte languageSelected;


	/**
	 * Record is 1 version byte, 3 bytes, a 2-byte char, 1 byte, 11 lore bytes and a 2-byte char:
	 * 19 bytes, which fits the 20-byte buffer. Field order must match loadData exactly.
	 */
	public final void saveData() {
		JgCanvas.byteArrayTargetData = new byte[20];
		JgCanvas.byteArrayTargetOffset = 0;

		byteArrayWriteByte((byte)4); // version check

		byteArrayWriteByte((byte)(firstTime ? 1 : 0));

		byteArrayWriteByte(languageSelected);

		byteArrayWriteByte((byte)playerNumberOfAttacks);
		// Written as a char, so damage above 65535 or below zero does not survive a save and load.
		byteArrayWriteChar((char)playerDamage);
		byteArrayWriteByte((byte)levelOpened);
		for (int i = 0; i < 11; ++i) {
			byteArrayWriteByte((byte)(loreAcquired[i] ? 1 : 0));
		}
		// Stored as a char, so the arena best is kept modulo 65536.
		byteArrayWriteChar((char)arenaBestKills);
		
		errorSave = !dataPersistenceSaveToStore(1, byteArrayTargetData);
	}

	/** Tries to load data from the storage. If not successful, will reset the data with default values and save immediately. */
	public final void loadData() {
		byteArraySourceData = dataPersistenceLoadFromStore(1);
		byteArraySourceOffset = 0;
		// A missing record or any version byte other than 4 discards the stored data; bumping the
		// version written in saveData therefore resets every player's progress.
		if (byteArraySourceData == null || 4 != byteArrayReadByte()) {
			resetData();
			saveData();
			return;
		}

		firstTime = byteArrayReadByte() == 1;
		languageSelected = byteArrayReadByte();
		// Reads the count back as a signed byte, so a value above 127 saved earlier would load as
		// negative.
		playerNumberOfAttacks = byteArrayReadByte();
		playerDamage = byteArrayReadChar();
		levelOpened = byteArrayReadByte();
		loreAcquired = new boolean[11];
		for (int i = 0; i < loreAcquired.length; ++i) {
			loreAcquired[i] = byteArrayReadByte() == 1;
		}
		arenaBestKills = byteArrayReadChar();
	}

	public final void resetData() {
		playerNumberOfAttacks = 3;
		playerDamage = 80;
		levelOpened = 0;
		loreAcquired = new boolean[11];
		arenaBestKills = 0;

		firstTime = true;
		languageSelected = 24;
	}
	
	/** Loading progress; loading is complete once it reaches 32. */
	static int loadProgress = 0;

	/** Text id shown on the loading screen. */	
	static int loadingText = 0;
	
	
	/** Was there an error saving the data? */
	static boolean errorSave;
	static boolean atFadeIn;
	static boolean atFadeOut;
	static int atTimer;
	static int atAlpha;
	
	/** When set, moving to a level skips the intro narration. */
	static boolean loadSecondSegment;

	/** The coordinates where the still image of Saya's blood rage should start before playing out the animation. */
	public static int rageStillX;
	public static int rageStillY;
	/** How long to show the still image before playing the animation. */
	public static int rageStillTimer;

	/** The sacrificial pit is removed once its kill count reaches zero. */
	static boolean sacPitActivated;
	static int sacPitKillCount;
	static int dialogState;

	/** Replaces every '%' in the text with the application version. */
	public final String preprocessText(String text) {
		// Reuses the shared buffer, so the returned String must be taken before sb is used again;
		// sb is only created in state 0.
		sb.setLength(0);
		int first = 0;
		int index = text.indexOf("%");
		String version = midlet.getAppProperty("MIDlet-Version");
		if (version == null)
			version = "undefined";
		// Each '%' is replaced once; with "a%b%" and version "1.0" the result is "a1.0b1.0".
		for (; index >= 0; index = text.indexOf("%", first)) {
			sb.append(text.substring(first, index));
			sb.append(version);
			first = index + 1;
		}
		sb.append(text.substring(first));
		return sb.toString();
	}

	public final void setFadeIn(int timer) {
		atFadeIn = true;
		atFadeOut = false;
		atTimer = timer;
		atAlpha = 255;
	}

	public final void setFadeOut(int timer) {
		atFadeIn = false;
		atFadeOut = true;
		atTimer = timer;
		atAlpha = 0;
	}

	public final void tickGameLogic() {
		try {
			// update time
			msElapsed = frameTimingGetElapsedMillisSinceLastTick();
			msElapsedOriginal = msElapsed;

			readKeyInput();

			// A failed save moves to state 20 before anything else runs this tick, so the frame's
			// fade and game logic are skipped.
			if (errorSave) {
				initState(20, 0);
				errorSave = false;
				return;
			}

			// Repaint hints are cleared each tick; the update code below sets them again for
			// whatever changed this frame.
			optRepaintBottomHudHearts = optRepaintBottomHudAll = optRepaintTopHudAll = optRepaintTopHudRage = false;

			// ----------------
			// CHEAT STUFF
			// ----------------

			updateCheatStuff();

			// -------------------
			// BASIC STUFF
			// -------------------

			if (atTimer > 0) {
				atTimer -= msElapsed;
				if (atTimer <= 0)
					atTimer = 0;
				if (atFadeIn) {
					// Fade-in alpha follows the remaining time directly; with a 256 ms fade, 100
					// ms left gives alpha 100. The mask means timers above 255 wrap, so fades are
					// meant to last at most 256 ms.
					atAlpha = atTimer & 0xFF;
				} else if (atFadeOut) {
					// Fade-out rises as time runs down; 100 ms left gives 256 - 100 = 156, and 0
					// ms left wraps 256 to alpha 0.
					atAlpha = (0x100 - atTimer) & 0xFF;
				}
				
				// repaint every frame while fading
				canvasSetFullRepaint();
			}
			
			// ---------------------------------
			// the main game loop
			// ---------------------------------

			switch (gameState) {

				case 0:
					// init text system + res
					sb = new StringBuffer(256);

					textsActivateResource(55296);
						loadMenuBin(Resources.getBytes(1026));
						loadLevelBin(Resources.getBytes(1025));
						// Index is the level id; entries left at zero mean no overlay bits are
						// used for that level.
						Level.OVERLAY_BITS_USED = new byte[21];
						Level.OVERLAY_BITS_USED[1] = 7;
						Level.OVERLAY_BITS_USED[6] = 7;
						Level.OVERLAY_BITS_USED[19] = 7;
						Level.OVERLAY_BITS_USED[3] = 6;
						Level.OVERLAY_BITS_USED[13] = 6;
						Level.OVERLAY_BITS_USED[9] = 6;
						Level.OVERLAY_BITS_USED[15] = 3;
						
						
					loadPermanentResourcesLite();

					// load the settings such as first time
					// and activate the texts of the selected language
					loadData();
					if (languageSelected == 25) {
						textsActivateResource(55297);
					} else if (languageSelected == 26) {
						textsActivateResource(55299);
					} else if (languageSelected == 27) {
						textsActivateResource(55298);
					} else if (languageSelected == 28) {
						textsActivateResource(55301);
					}

					// build animated logos
					gobAnimaxLogo = Resources.getGobs(8193);
					gobJgLogo = Resources.getGobs(8194);
					asJgLogo = Resources.getAnimSet(8192);
					asJgLogo.setGobs(gobJgLogo);
					apJgLogo = new AnimPlayer();
					apJgLogo.setAnimSet(asJgLogo);
					apJgLogo.setAnimIndex(0);
					apJgLogo.setX(canvasWidthHalf);
					apJgLogo.setY(canvasHeightHalf);

					// Startup begins with logo state 4, which leads to 3 and then to the jg logo
					// state.
					initState(4, 0);
					break;

				case 1:

					loadResources(gameStateNext);
					
					if (loadProgress >= 32)
						initState(gameStateNext, 0);

					break;

				case 2:
				case 3:
				case 4:
					boolean isSPTI = gameState == 2;
					boolean isAnimax = gameState == 4;

					if (!isSPTI && !isAnimax)
						apJgLogo.update(msElapsed);
					logoTimer -= msElapsed;

					// Fade-out starts once 256 ms of the logo remain, matching the 256 ms fade
					// length.
					if (logoTimer < 0x100 && atTimer <= 0) {
						setFadeOut(0x100);
					}

					// skip logo?
					if (logoTimer > 0 && !keyIsAnyTyped())
						break;

					// move to next state
					if (isSPTI) {
						initState(4, 0);
					} else if (isAnimax) {
						initState(3, 0);
					} else {
						// after the jg logo the resources are loaded,
						// then the sound question is asked
						loadingText = 19;
						confirmYesGameState = 5;
						confirmNoGameState = 5;
						confirmTextId = 17;
						// Loading target is 12, so the sound question appears once resources are
						// ready; both answers continue to the menu.
						initState(1, 12);
					}
					break;

				case 5:

					manageMenuLogic();
					apTitle.update(msElapsed);
					apFace.update(msElapsed);
					apArrowLeft.update(msElapsed);
					apArrowRight.update(msElapsed);
					
					break;

				case 6:

					if (keyTypedSKCancel || keyTypedClear) {
						initState(7, 0);
						break;
					} else {
						if (playerDoingCombo) {
							// While a combo runs, everything in this tick sees zero elapsed time,
							// freezing the world; msElapsedOriginal still holds the real value.
							msElapsed = 0;
						}

						updateScripts();

						// update blood rage stuff
						updateRage();
						
						updateDialogState();

						if (dialogState != 2 && dialogState != 3) {
							
							// are we still showing our blood rage image?
							boolean noRageEnterImage = true;
							// Rage states 1 to 3 show the rage still image, so the world is not
							// updated during them.
							noRageEnterImage = playerBloodRageState != 1 && playerBloodRageState != 2 && playerBloodRageState != 3;
							
							if (noRageEnterImage) {

								// these are frozen while the blood rage animation runs
								if (playerBloodRageState != 4) { 
									
									updateLevers();
									updateDoors();
									updateTraps();
									updateChests();
									updateFoods();
									updateAnimated();
								
									// update stuff that Saya can pick up or not
									updateTouchables();
								}
								
								updatePlayer();
								
								// update animations
								if (playerBloodRageState != 4) {
									updateEnemies();
								}
								apComboKeyIndicator.update(msElapsed);
								apDeathComboKey.update(msElapsed);
								apLongJumpKey.update(msElapsed);
								
								if (playerBloodRageState != 4) {
									updatePushables();
								}
								
								updateCamera();
								shakeIt();
								
								apHudPauseBlinker.update(msElapsed);
								
								apHudRageSK.update(msElapsed);
								apHudRageBlinker.update(msElapsed);
								
								apHudSayaFace.update(msElapsed);
								
								updateParticles();

								updatePowerups();
								updateNavArrows();
							}
						}
						
						// Checked even while a dialog is open, so the pit can disappear as soon as
						// the count drops.
						if (sacPitActivated && sacPitKillCount <= 0) {
							removeSacPit();
						}
						updateFlash();
					}
					break;

				case 7:
					manageMenuLogic();
					
					apArrowLeft.update(msElapsed);
					apArrowRight.update(msElapsed);
					break;

				case 8:
					manageMenuLogic();
					apArrowLeft.update(msElapsed);
					apArrowRight.update(msElapsed);
					
					if (keyTypedOK || keyTypedSKSelect) {
						firstTime = false;
						saveData();
					}

					break;

				case 9:
				case 10:
					// Scroll speed is about 150 pixels per second, and at least 1: 20 ms gives (20
					// * 150) >> 10 = 2.
					int speed = Math.max(1, (msElapsed * 150) >> 10);
					if (keyPressedDown || keyPressedUp) {
						speed = keyPressedDown ? speed : -speed;
						// Clamps so the text never scrolls past its bottom; the next check keeps
						// it from going above the top.
						if (aboutTextY + speed > (aboutTextHeight - aboutTextClipHeight))
							speed = aboutTextHeight - aboutTextClipHeight - aboutTextY;
						if ((aboutTextY + speed) < 0)
							speed = -aboutTextY;

						aboutTextY += speed;
						aboutText.smoothScrollVertical(-speed);
						canvasSetFullRepaint();
					}

					if (keyTypedSKCancel || keyTypedClear){
						initState(5, 0);
					}
					break;

				case 11:
					// Saves and posts system event 3 on every tick while in this state.
					saveData();
					postSystemEvent(3);
					break;

				case 12:
					if (keyTypedSKSelect || keyTypedOK) {
						// State 11 is entered directly without loading.
						if (confirmYesGameState == 11) {
							initState(confirmYesGameState, 0);
						} else {
							if (confirmTextId == 17) {
								soundOn = true;
								initState(confirmYesGameState, 0);
							} else if (confirmTextId == 51) {
								respawnPlayer();
								initState(confirmYesGameState, 0);
							} else if (confirmTextId == 56) {
								resetData();
								saveData();
								initState(confirmYesGameState, 0);
							} else {
								// Any other confirmed question loads resources for the target
								// state first.
								initState(1, confirmYesGameState);
							}
						}

					} else if (keyTypedSKCancel || keyTypedClear) {
						if (confirmTextId == 17) {
							soundOn = false;
						} else if (confirmTextId == 51) {
							loadingText = 19;
							// Declining to continue after death loads with target 5, so this case
							// must break before the common initState below.
							initState(confirmNoGameState, 5);
							break;
						}

						initState(confirmNoGameState, 0);
					}
					break;

				// the narration
				case 13:
					
					introTextTimer += msElapsed;
					int counter = 0;
					// Converts elapsed time into whole 40 ms steps, one pixel each, carrying the
					// remainder forward; 90 ms gives 3 pixels and leaves -30.
					while (introTextTimer > 0) {
						introTextTimer -= 40;
						++counter;
					}
					
					introText.smoothScrollVertical(-counter);
					introTextY -= counter;
					
					// Narration ends once the text's bottom edge has scrolled above y = 20, or
					// when the player cancels.
					if (40 + introTextY + introTextHeight < 20 || keyTypedClear || keyTypedSKCancel) {
						initState(6, 0);
					} 
					
					break;

				case 14:
					// set player anim
					if (player.currentAnimation != playerUpgradeAnim) {
						setPlayerAnim(playerUpgradeAnim);
						player.setX(upgradeScreenSayaPosX);
						player.setY(upgradeScreenSayaPosY);
					}

					// wait a bit, then restart the animation
					if (playerUpgradeTimer > 0) {
						playerUpgradeTimer -= msElapsed;
						// After the 400 ms pause the upgrade animation restarts from the same
						// position.
						if (playerUpgradeTimer <= 0) {
							setPlayerAnim(playerUpgradeAnim);
							player.setX(upgradeScreenSayaPosX);
							player.setY(upgradeScreenSayaPosY);
						}
					} else {
						// continue animation
						boolean animEnd = !player.update(msElapsed);
						if (animEnd) {
							playerUpgradeTimer = 400;
						}
					}

					if (keyTypedSKSelect)
						moveToLevel(Level.currentLevel + 1);
					break;

				case 16:

					apTitle.update(msElapsed);
					apFace.update(msElapsed);
					setSoftkey(89, 2);
					if (keyTypedSKSelect) {
						moveToLevel(0);
					} else if (keyTypedSKCancel) {
						initState(5, 0);
					}
					break;

				case 17:
					if (keyTypedSKSelect) {
						// open the demo upsell url
						platformRequest(Glu.gluDemoUrl);
					} else if (keyTypedSKCancel) {
						loadingText = 19;
						initState(1, 5);
					}
					break;

				case 18:
					if (keyTypedSKSelect) {
						loadingText = 19;
						initState(1, 5);
					}
					break;
				case 20:
					if (keyTypedSKCancel || keyTypedClear) {
						postSystemEvent(3);
					}
					break;
				default:
					break;
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public final void updateCheatStuff() {
	}
	
	public final void endLevel(boolean win) {
		
		if (win) {

			boolean displayUpgrade = false;
			playerDead = false;

			// Upgrades are granted only on levels 1, 3 and 5, up to 4, 5 and 6 attacks; each adds
			// one attack and 30 damage.
			if (Level.currentLevel == 1 && playerNumberOfAttacks < 4) {
				
				// should we show blood upgrade now
				++playerNumberOfAttacks;
				displayUpgrade = true;
				
				playerDamage += 30;
				
			} else if (Level.currentLevel == 3 && playerNumberOfAttacks < 5) {
				
				// should we show blood upgrade now
				++playerNumberOfAttacks;
				displayUpgrade = true;
				
				playerDamage += 30;
				
			} else if (Level.currentLevel == 5 && playerNumberOfAttacks < 6) {
				
				++playerNumberOfAttacks;
				displayUpgrade = true;
				
				playerDamage += 30;
			}

			if (displayUpgrade) {
				playerBloodRageState = 0;

				// Unlocks the next level only when the level just won was the furthest one opened,
				// so replays do not skip ahead.
				if (levelOpened == Level.currentLevel)
					++levelOpened;
				initState(14, 0);
			} else {
				if (Level.currentLevel < 9) {
					if (levelOpened == Level.currentLevel)
						++levelOpened;
					
					// In demo builds, finishing the level before the last allowed one shows the
					// demo screen instead of continuing.
					if (Glu.gluDemo && Level.currentLevel >= Glu.gluDemoLastLevel - 1) {
						initState(17, 0);
					} else {
						moveToLevel(Level.currentLevel + 1);
					}
					
				} else if (Level.currentLevel == 9) {
					loadingText = 19;
					initState(1, 5);
				}
			}

			saveData();
		} else if (Level.currentLevel == 10) {
			initState(18, 0);
			saveData();
		} else {
			// player died, ask whether to continue

			playerDead = true;

			confirmYesGameState = 6;
			confirmNoGameState = 1;
			confirmTextId = 51;
			
			stopSound();
			initState(12, 0);
		}
	}

	public final void moveToLevel(int level) {
		
		if (content._a0())
			return;
		
		Level.currentLevel = level;

		// Loading text ids follow the level number: level 3 shows text 37.
		loadingText = 34 + Level.currentLevel;

		
		if (Level.currentLevel == 10) {
			loadingText = 19;
			initState(1, 6);

			arenaCurrentKills = 0;
			sb.setLength(0);
			// Kill counter text starts at the label followed by "000".
			sb.append(textsGet(62)).append("000");
			arenaCurrentKillsText = sb.toString();
			
		} else if (loadSecondSegment) {
			loadingText = 19;
			initState(1, 6);
		} else {
			
			// Intro texts are 91 + level, except level 2, which uses 200; levels above 2 step back
			// by one, so level 3 uses 93 as well as level 2's slot being moved out.
			introTextId = 91 + Level.currentLevel;
			
			if (Level.currentLevel == 2) {
				introTextId = 200;
			}
			
			if (Level.currentLevel > 2)
			{
				--introTextId;
			}
			initState(1, 13);
		}
	}
	

	public final void enterBloodRage() {
		
		playerBloodRage = playerMaxBloodRage;

		
		optRepaintTopHudRage = true;
		
		playerBloodRageState = 1;

		// start position of the rage still image
		rageStillX = canvasWidth;
		rageStillY = canvasHeightHalf;

		rageStillTimer = 150;
		
		stopSound();
		playSound(4);
	}

}
