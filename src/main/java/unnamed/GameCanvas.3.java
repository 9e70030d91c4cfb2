package unnamed;

import anim.MeshSet;

import constants.AiScriptConst;
import constants.Cst;
import java.util.Random;

import jg.AnimPlayer;
import jg.AnimSet;
import jg.Gob;
import jg.JgCanvas;
import jg.Resources;
import jg.content;

public class GameCanvas extends JgCanvas implements Cst, AiScriptConst {
	static Gob[] gobJgLogo;
	static AnimSet asJgLogo;
	static AnimPlayer apJgLogo;
	static Gob[] gobAnimaxLogo;
	static Gob[] gobSPTILogo;
	static Random random = new Random();
	static int canvasWidth;
	static int canvasWidthHalf;
	static int canvasHeight;
	static GameObject player;
	static int playerIdleAnim;
	static GameObject[] enemyList;
	static int enemyEndIndex;
	static int cameraViewWidth;
	static int cameraViewHeight;
	static int confirmYesGameState;
	static int confirmNoGameState;
	static AnimPlayer apTitle;
	static AnimPlayer apFace;
	static AnimPlayer apHudSayaFace;
	static AnimPlayer apHudRageSK;
	static AnimPlayer apHudRageBlinker;
	static AnimPlayer apHudTopBacking;
	static AnimPlayer apHudBottomBacking;
	static AnimPlayer apHudHealthBacking;
	static AnimPlayer apHudSwordNormal;
	static AnimPlayer apHudSwordBlood;
	static AnimPlayer apHudSwordRage;
	static AnimPlayer apHudPauseBlinker;
	static AnimPlayer apLongJumpKey;
	static byte[] palBlood;

	public static int rageMeterEmptyX;
	public static int rageMeterFullX;
	public static int rageMeterDistance;
	byte[][] aiDefault;
	byte[][] aiCorpseCorp;
	byte[][] aiBabyChiropteran;
	byte[][] aiJames;
	byte[][] aiDiva;
	byte[][] aiPhantom;
	byte[][] aiSchiff;

	public static int doorEndIndex = -1;
	public static GameObject[] doors;

	public static int leverEndIndex = 0;
	public static GameObject[] levers;
	public static int trapEndIndex;
	public static GameObject[] traps;
	static GameObject[] pushables;
	static int pushableEndIndex;
	static GameObject[] chests;
	static short chestEndIndex;
	static GameObject[] animEntities;
	static int animEntitiesEndIndex;
	static GameObject[] touchables;
	static int touchablesEndIndex;

	/** Performs one loading step per call; <tt>loadProgress</tt> selects the step and is advanced afterwards. */
	public final void loadResources(int state) {

		// A true result from content._a1() returns before loadProgress is incremented, so the same
		// step is retried on the next call instead of being skipped.
		if (content._a1()) return;

		// The play and main-menu flags are worked out again on every call, so a step only does its
		// play-only or menu-only work when the current state still matches at the moment that step
		// runs.
		boolean isPlay = (state == 6 || state == 13);
		// State 12 counts as main menu only when one of its two confirm answers leads to state 5,
		// so a confirm prompt that can return to the menu keeps the menu assets and drops the logo
		// assets.
		boolean isMainMenu = (state == 5 || (state == 12 && (confirmYesGameState == 5 || confirmNoGameState == 5)));

		// Step numbers that have no case (0 to 6, 9 to 11, 19, 28 and anything above 31) do no
		// work and only advance loadProgress.
		switch (loadProgress) {
		case 7 :
			if (isPlay) {
				BloodPlus.rscTitle = null;
				apTitle = null;
				apFace = null;
			}

			if (isMainMenu) {
				gobSPTILogo = null;
				gobJgLogo = null;
				asJgLogo = null;
				apJgLogo = null;
				gobAnimaxLogo = null;
				BloodPlus.gobRageStill = null;
			}

			// Every per-level pool is released here, before the loading steps below fill the same
			// static arrays again for the new level or segment.
			deallocateEnemies();
			deallocateDoors();
			deallocateLevers();
			deallocateTraps();
			deallocateLevels();
			deallocatePushables();
			deallocateCameraSnap();
			deallocateScript();
			deallocateDialogState();
			deallocateAiData();
			deallocateParticles();
			deallocateChests();
			deallocateFood();
			deallocatePowerup();
			deallocateAnimated();
			deallocateTouchables();
			deallocatePlayer();
			break;

		case 8 :
			loadPermanentResources();
			break;

		case 12 :
			if (isMainMenu) {
				if (BloodPlus.rscTitle == null) {
					BloodPlus.rscTitle = new Resource(4097, null, 4096);
				}

				apTitle = new AnimPlayer();
				apTitle.setAnimSet(BloodPlus.rscTitle.animSet);
				apTitle.setAnimIndex(1);
				apTitle.setX(canvasWidthHalf);
				apTitle.setY(0);
				apFace = new AnimPlayer();
				apFace.setAnimSet(BloodPlus.rscTitle.animSet);
				apFace.setAnimIndex(0);
				apFace.setX(canvasWidth);
				apFace.setY(0);
			}

			if (isPlay) {
				BloodPlus.clearAllLoadFlags();

				// The second segment is loaded as a single layer that is also the play layer, so
				// the per-level layer list and play-layer index are not used for it.
				if (loadSecondSegment) {
					Level.layerCount = 1;
					Level.playLayerIndex = 0;
				} else {
					Level.layerCount = Level.levelIds[Level.currentLevel].length;
					Level.playLayerIndex = Level.playingLayerId[Level.currentLevel];
				}

				// The layer array is sized at this step and filled by steps 13 and 14, so those
				// steps depend on this one having already run in play state.
				Level.layers = new Layer[Level.layerCount];
			}
			break;

		case 13 :
			if (isPlay) {
				int toLoad = Level.levelIds[Level.currentLevel][0];
				Level.currentLoadingLayerIndex = 0;
				// The second argument is true only when this layer is the last one. With a single
				// layer (layerCount 1), layer 0 gets true.
				Level.layers[0] = loadLevel(loadSecondSegment ? toLoad + 1 : toLoad, (Level.currentLoadingLayerIndex == Level.layerCount - 1));
			}
			break;

		case 14 :
			if (isPlay) {
				// This loads layers 1 to layerCount - 1 in a single step. With layerCount 1 the
				// loop body never runs, and the play layer is still assigned afterwards.
				while (Level.currentLoadingLayerIndex < Level.layerCount - 1) {
					Level.currentLoadingLayerIndex++;
					Level.layers[Level.currentLoadingLayerIndex] = loadLevel(Level.levelIds[Level.currentLevel][Level.currentLoadingLayerIndex], (Level.currentLoadingLayerIndex == Level.layerCount - 1));
				}

				// Level.playLayer must be set before step 21, which reads its view window and
				// pixel size to set up the camera.
				Level.playLayer = Level.layers[Level.playLayerIndex];
			}
			break;

		case 15 :
			if (isPlay) {
				player.setAnimSet(BloodPlus.rscPlayer.animSet);
				setPlayerAnim(playerIdleAnim);
				// The long-jump key is placed two tiles in from the left and two tiles plus 32
				// pixels above the bottom edge. With 16-pixel tiles on a 320-pixel-high canvas,
				// that puts it at x 32, y 256.
				apLongJumpKey.setX(Level.tileWidth << 1);
				apLongJumpKey.setY(canvasHeight - 32 - (Level.tileHeight << 1));
			}
			break;

		case 16 :
			if (isPlay) {
				aiDefault = loadAI(Resources.getBytes(22529));

				if (BloodPlus.loadEnemyGobs[0]) {
					byte[] img = Resources.getPaletteFromImage(19459);
					// The blood palette overwrites the start of each enemy palette, except for its
					// last four bytes. imagePaletteUpdateCrc is then called on the changed bytes,
					// and this happens before the bytes are passed to Resource.
					System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
					imagePaletteUpdateCrc(img);
					BloodPlus.rscBabyChiropteran = new Resource(19458, img, 19456);
					aiBabyChiropteran = loadAI(Resources.getBytes(19457));
				}

				if (BloodPlus.loadEnemyGobs[1]) {
					byte[] img = Resources.getPaletteFromImage(22531);
					System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
					imagePaletteUpdateCrc(img);
					BloodPlus.rscChiropteran = new Resource(22530, img, 22528);
				}

				if (BloodPlus.loadEnemyGobs[2]) {
					// This enemy takes its palette bytes from getBytes instead of
					// getPaletteFromImage. When the plain Chiropteran set is already loaded, it
					// reuses that animSet and only swaps the palette.
					byte[] img = Resources.getBytes(22532);
					System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
					imagePaletteUpdateCrc(img);
					if (BloodPlus.rscChiropteran != null) {
						BloodPlus.rscChiropteranTough = new Resource(22530, img, BloodPlus.rscChiropteran.animSet);
					} else {
						BloodPlus.rscChiropteranTough = new Resource(22530, img, 22528);
					}
				}

				if (BloodPlus.loadEnemyGobs[3]) {
					byte[] img = Resources.getPaletteFromImage(26627);
					System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
					imagePaletteUpdateCrc(img);
					BloodPlus.rscSchiff = new Resource(26626, img, 26624);
					BloodPlus.meshSchiff = MeshSet.load(BloodPlus.rscSchiff.animSet, 208, 211, 210);
					aiSchiff = loadAI(Resources.getBytes(26625));
				}

				if (BloodPlus.loadEnemyGobs[4]) {
					byte[] img = Resources.getPaletteFromImage(23555);
					System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
					imagePaletteUpdateCrc(img);
					BloodPlus.rscCorpseCorp = new Resource(23554, img, 23552);
					BloodPlus.meshCorpseCorp = MeshSet.load(BloodPlus.rscCorpseCorp.animSet, 138, 141, 140);
					aiCorpseCorp = loadAI(Resources.getBytes(23553));
				}

				if (BloodPlus.loadEnemyGobs[5]) {
					BloodPlus.rscHaji = new Resource(18433, null, 18432);
				}

				if (BloodPlus.loadEnemyGobs[6]) {
					byte[] img = Resources.getPaletteFromImage(27653);
					System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
					imagePaletteUpdateCrc(img);
					BloodPlus.rscPhantom = new Resource(27652, img, 27648);
					BloodPlus.meshPhantom = MeshSet.load(BloodPlus.rscPhantom.animSet, 200, 203, 202);

					// Phantom chooses its AI script by level: level 1 uses one script, level 2
					// another, and any other level uses a third.
					if (Level.currentLevel == 1) {
						aiPhantom = loadAI(Resources.getBytes(27649));
					} else if (Level.currentLevel == 2) {
						aiPhantom = loadAI(Resources.getBytes(27650));
					} else {
						aiPhantom = loadAI(Resources.getBytes(27651));
					}
				}

				if (BloodPlus.loadEnemyGobs[7]) {
					BloodPlus.rscSolomon = new Resource(21505, null, 21504);
				}

				if (BloodPlus.loadEnemyGobs[8]) {
					byte[] img = Resources.getPaletteFromImage(20484);
					System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
					imagePaletteUpdateCrc(img);
					BloodPlus.rscJames = new Resource(20483, img, 20480);
					BloodPlus.meshJames = MeshSet.load(BloodPlus.rscJames.animSet, 140, 143, 142);

					// James gets a script only on levels 6 and 8. On any other level aiJames is
					// left as it was.
					if (Level.currentLevel == 6) {
						aiJames = loadAI(Resources.getBytes(20481));
					} else if (Level.currentLevel == 8) {
						aiJames = loadAI(Resources.getBytes(20482));
					}
				}

				if (BloodPlus.loadEnemyGobs[9]) {
					BloodPlus.rscNathan = new Resource(28673, null, 28672);
				}

				if (BloodPlus.loadEnemyGobs[10]) {
					byte[] img = Resources.getPaletteFromImage(24579);
					System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
					imagePaletteUpdateCrc(img);
					BloodPlus.rscDiva = new Resource(24578, img, 24576);
					BloodPlus.meshDiva = MeshSet.load(BloodPlus.rscDiva.animSet, 169, 172, 171);
					aiDiva = loadAI(Resources.getBytes(24577));
				}

				// Every enemy is reset to active, given its properties and AI, set to AI state 1
				// and animation 0. AI data must already be loaded for each type, which the flag
				// blocks above handle.
				for (int i = enemyEndIndex - 1; i >= 0; i--) {
					GameObject e = enemyList[i];
					e.active = true;
					assignEnemyProperties(e);
					assignEnemyAI(e);
					setEnemyAIState(e, 1);
					setEnemyAnim(e, 0);
				}
			}
			break;

		case 17 :
			// The HUD players are created only once. After that they stay for the whole run,
			// because none of the deallocate calls in step 7 clears apHudTopBacking.
			if (apHudTopBacking == null) {
				apHudTopBacking = new AnimPlayer();
				apHudTopBacking.setAnimSet(BloodPlus.rscHud.animSet);
				apHudTopBacking.setAnimIndex(2);
				apHudBottomBacking = new AnimPlayer();
				apHudBottomBacking.setAnimSet(BloodPlus.rscHud.animSet);
				apHudBottomBacking.setAnimIndex(6);
				apHudBottomBacking.setX(0);
				apHudBottomBacking.setY(canvasHeight);
				apHudHealthBacking = new AnimPlayer();
				apHudHealthBacking.setAnimSet(BloodPlus.rscHud.animSet);
				apHudHealthBacking.setAnimIndex(7);
				apHudHealthBacking.setX(0);
				apHudHealthBacking.setY(canvasHeight);
				apHudSwordNormal = new AnimPlayer();
				apHudSwordNormal.setAnimSet(BloodPlus.rscHud.animSet);
				apHudSwordNormal.setX(canvasWidthHalf);
				apHudSwordNormal.setAnimIndex(3);
				apHudSwordBlood = new AnimPlayer();
				apHudSwordBlood.setAnimSet(BloodPlus.rscHud.animSet);
				apHudSwordBlood.setX(canvasWidthHalf);
				apHudSwordBlood.setAnimIndex(4);
				apHudSwordRage = new AnimPlayer();
				apHudSwordRage.setAnimSet(BloodPlus.rscHud.animSet);
				apHudSwordRage.setX(canvasWidthHalf);
				apHudSwordRage.setAnimIndex(5);
				apHudSayaFace = new AnimPlayer();
				apHudSayaFace.setAnimSet(BloodPlus.rscHud.animSet);
				setHudSayaFace(8);
				apHudRageBlinker = new AnimPlayer();
				apHudRageBlinker.setAnimSet(BloodPlus.rscHud.animSet);
				apHudRageBlinker.setAnimIndex(0);
				int[] meterx = new int[8];
				// The sword frame's gob positions give the ends of the rage meter. Entry 1 is the
				// empty end and entry 5 is the full end. For example, x 20 and x 100 give a
				// distance of 80.
				apHudSwordNormal.getFrameGobs(meterx);
				rageMeterEmptyX = meterx[1];
				rageMeterFullX = meterx[5];

				rageMeterDistance = rageMeterFullX - rageMeterEmptyX;
				apHudPauseBlinker = new AnimPlayer();
				apHudPauseBlinker.setAnimSet(BloodPlus.rscHud.animSet);
				apHudPauseBlinker.setAnimIndex(1);
				apHudPauseBlinker.setX(canvasWidth);
				apHudPauseBlinker.setY(canvasHeight);
				apHudRageSK = new AnimPlayer();
				apHudRageSK.setAnimSet(BloodPlus.rscHud.animSet);
				apHudRageSK.setY(canvasHeight);
				apHudRageSK.setAnimIndex(14);
			}
			break;

		case 18 :
			if (isPlay) BloodPlus.gobRageStill = Resources.getGobs(3074);
			break;

		case 20 :
			if (isPlay) {

				for (int i = doorEndIndex - 1; i >= 0; i--) {
					GameObject door = doors[i];
					int type = door.type;
					if (type == 0) {
						if (BloodPlus.rscDoorCellarTrap == null) {
							BloodPlus.rscDoorCellarTrap = new Resource(29707, null, 29696);
						}

						door.setAnimSet(BloodPlus.rscDoorCellarTrap.animSet);
					} else if (type == 4) {
						if (BloodPlus.rscDoorOpera == null) {
							BloodPlus.rscDoorOpera = new Resource(29708, null, 29697);
						}

						door.setAnimSet(BloodPlus.rscDoorOpera.animSet);
					} else if (type == 3) {
						if (BloodPlus.rscDoorSchool == null) {
							BloodPlus.rscDoorSchool = new Resource(29709, null, 29698);
						}

						door.setAnimSet(BloodPlus.rscDoorSchool.animSet);
					} else if (type == 1) {
						if (BloodPlus.rscDoorShip == null) {
							BloodPlus.rscDoorShip = new Resource(29710, null, 29699);
						}

						door.setAnimSet(BloodPlus.rscDoorShip.animSet);
					} else if (type == 2) {
						if (BloodPlus.rscDoorShipTrap == null) {
							BloodPlus.rscDoorShipTrap = new Resource(29711, null, 29700);
						}

						door.setAnimSet(BloodPlus.rscDoorShipTrap.animSet);
					}

					setDoorAnim(door, door.currentAnimation);
				}

				for (int i = leverEndIndex - 1; i >= 0; i--) {
					GameObject lever = levers[i];
					int type = lever.type;
					if (type == 2) {
						if (BloodPlus.rscLeverCellarSwitch == null) {
							BloodPlus.rscLeverCellarSwitch = new Resource(29713, null, 29702);
						}

						lever.setAnimSet(BloodPlus.rscLeverCellarSwitch.animSet);
					} else if (type == 0) {
						if (BloodPlus.rscLeverCellarPlate == null) {
							BloodPlus.rscLeverCellarPlate = new Resource(29712, null, 29701);
						}

						lever.setAnimSet(BloodPlus.rscLeverCellarPlate.animSet);
					} else if (type == 3) {
						if (BloodPlus.rscLeverSchoolSwitch == null) {
							BloodPlus.rscLeverSchoolSwitch = new Resource(29717, null, 29706);
						}

						lever.setAnimSet(BloodPlus.rscLeverSchoolSwitch.animSet);
					} else if (type == 4) {
						if (BloodPlus.rscLeverGenericSwitch == null) {
							BloodPlus.rscLeverGenericSwitch = new Resource(29715, null, 29704);
						}

						lever.setAnimSet(BloodPlus.rscLeverGenericSwitch.animSet);
					} else if (type == 1) {
						if (BloodPlus.rscLeverGenericPlate == null) {
							BloodPlus.rscLeverGenericPlate = new Resource(29714, null, 29703);
						}

						lever.setAnimSet(BloodPlus.rscLeverGenericPlate.animSet);
					} else if (type == 5) {
						if (BloodPlus.rscLeverOperaPlate == null) {
							BloodPlus.rscLeverOperaPlate = new Resource(29716, null, 29705);
						}

						lever.setAnimSet(BloodPlus.rscLeverOperaPlate.animSet);
					}

					setLeverAnim(lever, lever.currentAnimation);
				}
			}
			break;

		case 21 :
			if (isPlay) {
				setCameraGameMode(true);
				setCameraIgnoreSnaps(false);
				Camera.reset();
				Camera.setSoftPanningSpeed(300);
				// The camera bounds let the view travel from 0 to the layer size minus the view
				// window. A 640-pixel-wide layer with a 240-pixel window can pan from 0 to 400.
				cameraViewWidth = Level.playLayer.viewWindowWidth;
				cameraViewHeight = Level.playLayer.viewWindowHeight;
				Camera.setCameraBound(0, (Level.playLayer.pixelWidth - Level.playLayer.viewWindowWidth), 0, (Level.playLayer.pixelHeight - Level.playLayer.viewWindowHeight));
				// Soft panning is switched off for the first updateCamera call, so the camera
				// jumps straight to its target. It is then switched back on for normal play.
				Camera.setSoftPanning(false);
				updateCamera();
				Camera.setSoftPanning(true);
			}
			break;

		case 22 :
			// For traps, pushables and animEntities the check uses >= 0. An end index of 0 still
			// passes, and the loop then simply does nothing.
			if (isPlay && trapEndIndex >= 0) {

				for (int i = trapEndIndex - 1; i >= 0; i--) {
					GameObject trap = traps[i];
					int type = trap.type;
					if (type == 4) {
						if (BloodPlus.rscTrapBarbedWire == null) {
							BloodPlus.rscTrapBarbedWire = new Resource(9221, null, 9216);
						}

						trap.setAnimSet(BloodPlus.rscTrapBarbedWire.animSet);
					} else if (type == 1) {
						if (BloodPlus.rscTrapElevatorAction == null) {
							BloodPlus.rscTrapElevatorAction = new Resource(9222, null, 9217);
						}

						trap.setAnimSet(BloodPlus.rscTrapElevatorAction.animSet);
					} else if (type == 5) {
						if (BloodPlus.rscTrapRocks == null) {
							BloodPlus.rscTrapRocks = new Resource(9224, null, 9219);
						}

						trap.setAnimSet(BloodPlus.rscTrapRocks.animSet);
					} else if (type == 0) {
						if (BloodPlus.rscTrapPhantomSpike == null) {
							BloodPlus.rscTrapPhantomSpike = new Resource(9223, null, 9218);
						}

						trap.setAnimSet(BloodPlus.rscTrapPhantomSpike.animSet);
					} else if (type == 2) {
						if (BloodPlus.rscTrapSchiff == null) {
							BloodPlus.rscTrapSchiff = new Resource(9225, null, 9220);
							BloodPlus.meshTrapSchiff = MeshSet.load(BloodPlus.rscTrapSchiff.animSet, 32, 35, 34);
						}

						trap.setAnimSet(BloodPlus.rscTrapSchiff.animSet);
					}

					setTrapAnim(trap, trap.currentAnimation);
				}
			}
			break;

		case 23 :
			if (isPlay && pushableEndIndex >= 0) {
				// A new Resource is created for pushables whenever this step runs in play, even if
				// there are no pushables to use it.
				BloodPlus.rscPushables = new Resource(30721, null, 30720);

				for (int i = pushableEndIndex - 1; i >= 0; i--) {
					GameObject pushable = pushables[i];
					pushable.setAnimSet(BloodPlus.rscPushables.animSet);
					// setPushableAnim takes the array index, while the door, lever and trap
					// setters take the object itself.
					setPushableAnim(i, pushable.currentAnimation);
				}
			}
			break;

		case 24 :
			if (isPlay) {
				byte[] img = Resources.getPaletteFromImage(7170);
				System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
				imagePaletteUpdateCrc(img);
				BloodPlus.rscPlar = new Resource(7169, img, 7168);
				initializeParticles();
			}
			break;

		case 25 :
			if (isPlay) {
				BloodPlus.rscChest = new Resource(5122, null, 5120);

				// The chest end index is a short, so up to 32767 chests can be indexed.
				for (int i = chestEndIndex - 1; i >= 0; i--) {
					chests[i].setAnimSet(BloodPlus.rscChest.animSet);
					chests[i].setAnimIndex(0);
				}
			}
			break;

		case 26 :
			if (isPlay) {
				BloodPlus.rscFood = new Resource(5123, null, 5121);
			}
			break;

		case 27 :
			if (isPlay) {
				allocatePowerup();
			}
			break;

		case 29 :
			if (isPlay && animEntitiesEndIndex >= 0) {

				for (int i = animEntitiesEndIndex - 1; i >= 0; i--) {
					GameObject anim = animEntities[i];
					if (anim.type == 0) {
						if (BloodPlus.rscAnimCandle == null) {
							BloodPlus.rscAnimCandle = new Resource(10247, null, 10240);
						}

						anim.setAnimSet(BloodPlus.rscAnimCandle.animSet);
					} else if (anim.type == 2) {
						if (BloodPlus.rscAnimLightBright == null) {
							BloodPlus.rscAnimLightBright = new Resource(10248, null, 10241);
						}

						anim.setAnimSet(BloodPlus.rscAnimLightBright.animSet);
					} else if (anim.type == 1) {
						if (BloodPlus.rscAnimLightNormal == null) {
							BloodPlus.rscAnimLightNormal = new Resource(10249, null, 10242);
						}

						anim.setAnimSet(BloodPlus.rscAnimLightNormal.animSet);
					} else if (anim.type == 4) {
						if (BloodPlus.rscAnimCellarDripA == null) {
							BloodPlus.rscAnimCellarDripA = new Resource(10251, null, 10244);
						}

						anim.setAnimSet(BloodPlus.rscAnimCellarDripA.animSet);
					} else if (anim.type == 5) {
						if (BloodPlus.rscAnimCellarDripB == null) {
							BloodPlus.rscAnimCellarDripB = new Resource(10252, null, 10245);
						}

						anim.setAnimSet(BloodPlus.rscAnimCellarDripB.animSet);
					} else if (anim.type == 6) {
						if (BloodPlus.rscAnimCellarLight == null) {
							BloodPlus.rscAnimCellarLight = new Resource(10253, null, 10246);
						}

						anim.setAnimSet(BloodPlus.rscAnimCellarLight.animSet);
					} else {
						if (BloodPlus.rscAnimRat == null) {
							BloodPlus.rscAnimRat = new Resource(10250, null, 10243);
						}

						anim.setAnimSet(BloodPlus.rscAnimRat.animSet);
					}

					anim.setAnimIndex(0);
					// The start frame is random so that animations of the same type do not play in
					// step. Taking the absolute value of the remainder keeps it in the range 0 to
					// frameCount - 1. An animSet with zero frames would throw here.
					anim.setFrameIndex(Math.abs(random.nextInt() % anim.getAnimSet().getFrameNumber()));
				}
			}
			break;

		case 30 :
			// Touchables are only processed when the end index is greater than 0. A touchable type
			// that is not listed keeps whatever animSet it already had.
			if (isPlay && touchablesEndIndex > 0) {

				for (int i = touchablesEndIndex - 1; i >= 0; i--) {
					GameObject t = touchables[i];
					if (t.type == 1) {
						if (BloodPlus.rscTouchLeaf == null) {
							BloodPlus.rscTouchLeaf = new Resource(6148, null, 6144);
						}

						t.setAnimSet(BloodPlus.rscTouchLeaf.animSet);
					} else if (t.type == 2) {
						if (BloodPlus.rscTouchLeaf2 == null) {
							BloodPlus.rscTouchLeaf2 = new Resource(6149, null, 6145);
						}

						t.setAnimSet(BloodPlus.rscTouchLeaf2.animSet);
					} else if (t.type == 0) {
						if (BloodPlus.rscTouchWindow == null) {
							BloodPlus.rscTouchWindow = new Resource(6151, null, 6147);
						}

						t.setAnimSet(BloodPlus.rscTouchWindow.animSet);
					} else if (t.type == 3) {
						if (BloodPlus.rscTouchPigeon == null) {
							BloodPlus.rscTouchPigeon = new Resource(6150, null, 6146);
						}

						t.setAnimSet(BloodPlus.rscTouchPigeon.animSet);
					}

					t.setAnimIndex(0);
				}
			}
			break;

		case 31 :
			// Passing null to activatePackStream is the last load step. loadProgress keeps
			// counting past 31, and later calls do no work until something else resets it.
			Resources.activatePackStream(null); break;
		}
		
		// The increment follows every completed step, including the ones that were skipped because
		// the state did not match.
		loadProgress++;
	}

	static boolean loadSecondSegment;

	static int loadProgress = 0;
}
