package unnamed;

import constants.AiScriptConst;
import constants.Cst;
import java.util.Random;
import javax.microedition.lcdui.Graphics;

import jg.AnimPlayer;
import jg.JgCanvas;
import jg.content;

/**
 * Game canvas state and per-frame logic for enemies, doors, levers, traps, pushables and powerups;
 * entity tables are static parallel arrays, each filled up to its own end index.
 */
public class GameCanvas extends JgCanvas implements Cst, AiScriptConst {

    /// <editor-fold defaultstate="collapsed" desc=" Common Variables ">
    static int msElapsed;
    static boolean keyTypedDown;
    static Random random = new Random();
    static StringBuffer sb;
    static int canvasWidthHalf;
    static int canvasHeightThird;
    static int paintAreaX;
    static int paintAreaY;
    static int paintAreaWidth;
    static int paintAreaHeight;

    static GameObject player;
    static boolean playerCanPullLever;
    static boolean playerPushToggleDoors;
    static int playerComboCount;

    static GameObject[] enemyList;
    static int enemyEndIndex;

    static AnimPlayer apLongJumpKey;

    static int arenaCurrentKills;
    static String arenaCurrentKillsText;

    static boolean sacPitActivated;
    static int sacPitKillCount;
    /// </editor-fold>
    
    
    /// <editor-fold defaultstate="collapsed" desc=" Object Manipulation Commands ">
    public final int getEnemyIndex(int id) {
        GameObject enemy = null;
        int ret = -1;
        
        // When this check holds, index 0 is returned without searching, so callers get a valid
        // slot even if no enemy carries the id.
        if (content._a1())
        {
            return 0;
        }
        
        // Searches from the end index downward, so with duplicate identifiers the highest slot
        // wins; an end index of -1 or 0 skips the loop and yields -1.
        for (int i = enemyEndIndex - 1; i >= 0; i--) {
            enemy = enemyList[i];
            
            if (enemy.identifier == id) {
                ret = i;
                break;
            }
        }
        
        //return -1 if nothing found
        return ret;
    }
    
    /**
     * Moves an enemy and realigns its collision box: x is the horizontal centre and y the bottom
     * edge. For x=100, y=80 with half width 8 and height 30, the box starts at 92,50.
     */
    public void setEnemyPosition(GameObject e, int x, int y)
    {
        e.setX(x);
        e.setY(y);
        
        // The short casts wrap silently for coordinates beyond the short range.
        e.collisionX = (short) (x - e.collisionWidthHalf);
        e.collisionY = (short) (y - e.collisionHeight);
    }

    /**
     * Drops the enemy table and the shared enemy resources; the end index becomes -1, so loops
     * over enemies run zero times until the table is rebuilt.
     */
    public final void deallocateEnemies() {
        enemyList = null;
        enemyEndIndex = -1;
        
        BloodPlus.rscBabyChiropteran = null;
        
        BloodPlus.rscChiropteran = null;
        
        BloodPlus.rscChiropteranTough = null;
        
        BloodPlus.rscCorpseCorp = null;
        BloodPlus.meshCorpseCorp = null;
        
        BloodPlus.rscSchiff = null;
        BloodPlus.meshSchiff = null;
        
        BloodPlus.rscHaji = null;
        
        BloodPlus.rscPhantom = null;
        BloodPlus.meshPhantom = null;
        
        BloodPlus.rscSolomon = null;
        
        BloodPlus.rscJames = null;
        BloodPlus.meshJames = null;
        
        BloodPlus.rscNathan = null;
        
        BloodPlus.rscDiva = null;
        BloodPlus.meshDiva = null;
    }
    
    /**
     * Stores health with a floor: types 8, 10 and 6 keep at least 1 hit point and cannot reach
     * zero here, while every other type is clamped at 0.
     */
    public void setEnemyHealth(GameObject e, int health) {
        e.hitPoints = health;

        if (e.type == 8
            || e.type == 10
            || e.type == 6) {
            if (e.hitPoints <= 0) {
                e.hitPoints = 1;
            }
        } else if (e.hitPoints <= 0) {
            e.hitPoints = 0;
        }

        // A death combo is allowed only while health is below 200; the refill to 500 on a failed
        // death combo turns it off again.
        e.canPerformDeathCombo = e.hitPoints < 200;
    }
    
    /**
     * Enters an AI state, resets the AI timer to 2000 and picks the entry animation; facing is
     * taken from which side the player was on before the switch.
     */
    public void setEnemyAIState(GameObject e, int state) {
        int x = e.getX();
        
        // Read before any state change so all branches face toward the player's current side;
        // equal x counts as facing left.
        boolean right = player.getX() > x;
        
        e.ai.setState(state);
        e.aiTimer = 2000;
        
        switch (state) {
            case 1:
                
                if (e.currentAnimation != 0) {
                    setEnemyAnim(e, 0);
                }
                
                break;
            case 3:
                
                setEnemyAnim(e, 4);
                e.setFacingRight(right);
                break;
            case 4:
                if (e.type == 4) {
                    setEnemyAnim(e, 25);
                } else if (e.type == 3) {
                    setEnemyAnim(e, 30);
                }
                
                e.setFacingRight(right);
                break;
            case 5:
                setEnemyAnim(e, 0);
                e.setFacingRight(right);
                break;
            case 7:
                // The hit reaction follows the player's attack animation: player animations 6 to
                // 10 map to enemy animations 8 to 12, anything else to 13.
                if (player.currentAnimation == 6) {
                    setEnemyAnim(e, 8);
                } else if (player.currentAnimation == 7) {
                    setEnemyAnim(e, 9);
                } else if (player.currentAnimation == 8) {
                    setEnemyAnim(e, 10);
                } else if (player.currentAnimation == 9) {
                    setEnemyAnim(e, 11);
                } else if (player.currentAnimation == 10) {
                    setEnemyAnim(e, 12);
                } else {
                    setEnemyAnim(e, 13);
                }
                
                e.setFacingRight(right);
                break;
            case 10:
                // The powerup amount grows with the combo: a combo count of 2 gives 35 + 30 = 65.
                createPowerupsAt(e.getX(), e.getY(), 35 + (15 * playerComboCount));
                
                setEnemyAnim(e, 16);
                break;
            case 11:
                if (e.type != 1 && e.type != 2) {
                    // Falling enemies all share animation 40; the grounded animation depends on
                    // type, and types not listed keep their current animation.
                    if (e.type == 0) {
                        setEnemyAnim(e, e.onGround ? 31 : 40);
                    } else if (e.type == 3) {
                        setEnemyAnim(e, e.onGround ? 37 : 40);
                    } else if (e.type == 4) {
                        setEnemyAnim(e, e.onGround ? 35 : 40);
                    }
                } else {
                    setEnemyAnim(e, e.onGround ? 32 : 40);
                }
                
                e.setFacingRight(right);
                // Once this state is entered, the enemy can no longer be death-comboed.
                e.canPerformDeathCombo = false;
                
                break;
            case 12:
                // Every enemy death during an active sacrifice pit lowers the remaining pit kill
                // count.
                if (sacPitActivated) {
                    sacPitKillCount--;
                }
                
                if (Level.currentLevel == 10) {
                    // The arena counter stops at 999, so the zero-padded text never exceeds three
                    // digits.
                    arenaCurrentKills += arenaCurrentKills >= 999 ? 0 : 1;
                    sb.setLength(0);
                    sb.append(textsGet(62));
                    
                    // Pads to three digits: 7 becomes "007" and 42 becomes "042".
                    if (arenaCurrentKills < 100) {
                        sb.append("0");
                    }
                    if (arenaCurrentKills < 10) {
                        sb.append("0");
                    }

                    sb.append(arenaCurrentKills);
                    
                    arenaCurrentKillsText = sb.toString();
                }
                
                // Enemies with respawns left are only deactivated and set to count down their
                // respawn timer; they are not killed.
                if (e.respawnCount > 0) {
                    e.respawnTimerCounting = e.respawnTimer; 
                    e.active = false;
                }
                else {
                    if (e.scriptOnDeath != null) {
                        executeScript(e.scriptOnDeath);

                        // Types 8, 10 and 6 stay alive after their death script runs, so the
                        // script decides what happens to them next.
                        if (e.type != 8 && e.type != 10 && e.type != 6) {
                            killEnemy(e);
                        }
                    } else {
                        killEnemy(e);
                    }
                }
                
                break;
            case 16:
                if (e.type == 6) {
                    if (Level.currentLevel == 7) {
                        // Picks 18 or 21 with equal chance from the low bit of a random int; type
                        // 6 does this only on level 7 and otherwise always uses 18.
                        int type = random.nextInt() & 1;

                        // Recursive calls overwrite the state and timer just set, so the target
                        // state's entry actions are the ones that stick.
                        setEnemyAIState(e, type == 0 ? 18 : 21);
                    } else {
                        setEnemyAIState(e, 18);
                    }
                } else {
                    int type = random.nextInt() & 1;

                    setEnemyAIState(e, type == 0 ? 18 : 21);
                }
                
                break;
            case 17:
                {
                    // Equal chance between states 24 and 4.
                    int ran = random.nextInt() & 1;

                    if (ran == 0) {
                        setEnemyAIState(e, 24);
                    } else {
                        setEnemyAIState(e, 4);
                    }
                }
                
                break;
            case 18:
                if (e.type == 6) {
                    setEnemyAnim(e, 31);
                } else {
                    setEnemyAnim(e, 5);
                }
                
                e.setFacingRight(right);
                break;
            case 19:
                if (e.type == 6) {
                    setEnemyAnim(e, 32);
                }
                
                e.setFacingRight(right);
                break;
            case 20:
                if (e.type == 6) {
                    setEnemyAnim(e, 33);
                }
                
                e.setFacingRight(right);
                break;
            case 21:
                if (e.type == 6) {
                    setEnemyAnim(e, 34);
                } else {
                    setEnemyAnim(e, 6);
                }
                
                e.setFacingRight(right);
                break;
            case 22:
                if (e.type == 6) {
                    setEnemyAnim(e, 35);
                }
                
                e.setFacingRight(right);
                break;
            case 23:
                if (e.type == 6) {
                    setEnemyAnim(e, 36);
                }
                
                e.setFacingRight(right);
                break;
            case 24:
                if (e.type == 4) {
                    setEnemyAnim(e, 23);
                } else if (e.type == 3) {
                    setEnemyAnim(e, 27);
                } else if (e.type == 6) {
                    setEnemyAnim(e, 29);
                } else if (e.type == 10) {
                    setEnemyAnim(e, 24);
                }
                
                break;
            case 25:
                setEnemyAnim(e, 1);
                e.setFacingRight(right);
                break;
            case 27:
                setEnemyAnim(e, 7);
                e.setFacingRight(right);
                break;
            case 28:
                if (e.type == 4) {
                    setEnemyAnim(e, 28);
                } else if (e.type == 3) {
                    setEnemyAnim(e, 29);
                } else if (e.type == 6) {
                    if (Level.currentLevel == 7) {
                        setEnemyAnim(e, 30);
                    } else {
                        setEnemyAnim(e, 26);
                    }
                }
                
                break;
            case 31:
                // Only an enemy turned away from the player plays animation 26; one already facing
                // the player goes straight back to state 1.
                if (!enemyFacingSaya(e)) {
                    setEnemyAnim(e, 26);
                } else {
                    setEnemyAIState(e, 1);
                }
                
                break;
            // Resolves the end of a death-combo attempt from the animation that played: some
            // animations return the enemy to an AI state, and the rest lead to death through state
            // 12.
            case 32:
                if (e.type == 4) {
                    if (e.currentAnimation == 31) {
                        setEnemyAIState(e, 1);
                    } else {
                        setEnemyAIState(e, 12);
                    }
                } else if (e.type == 1 || e.type == 2) {
                    if (e.currentAnimation == 28) {
                        setEnemyAIState(e, 1);
                    } else {
                        setEnemyAIState(e, 12);
                    }
                } else if (e.type == 0) {
                    if (e.currentAnimation == 28) {
                        setEnemyAIState(e, 5);
                    } else {
                        setEnemyAIState(e, 12);
                    }
                } else if (e.type == 3) {
                    if (e.currentAnimation == 35) {
                        setEnemyAIState(e, 1);
                    } else {
                        setEnemyAIState(e, 12);
                    }
                } else if (e.type == 8) {
                    if (e.currentAnimation == 29 || e.currentAnimation == 32) {
                        setEnemyAIState(e, 1);
                    } else if (e.currentAnimation == 28 && e.deathComboCount > 0) {
                        setEnemyHealth(e, 500);
                        setEnemyAIState(e, 1);
                    } else {
                        // A failed death combo on types 8 and 6 also empties the player's rage
                        // meter; type 10 does not.
                        setPlayerRageMeter(0);
                        setEnemyAIState(e, 12);
                    }
                } else if (e.type == 6) {
                    if (e.currentAnimation == 39 || e.currentAnimation == 42 || e.currentAnimation == 49) {
                        if (e.currentAnimation == 49) {
                            // Reapplies the current facing, so anything derived from facing is
                            // refreshed before returning to state 1.
                            e.setFacingRight(e.facingRight);
                        }
                        
                        setEnemyAIState(e, 1);
                    } else if (e.currentAnimation == 38 && e.deathComboCount > 0) {
                        setEnemyHealth(e, 500);
                        setEnemyAIState(e, 1);
                    } else {
                        setPlayerRageMeter(0);
                        setEnemyAIState(e, 12);
                    }
                } else if (e.type == 10) {
                    if (e.currentAnimation == 29 || e.currentAnimation == 32) {
                        setEnemyAIState(e, 1);
                    } else if (e.currentAnimation == 28 && e.deathComboCount > 0) {
                        setEnemyHealth(e, 500);
                        setEnemyAIState(e, 1);
                    } else {
                        setEnemyAIState(e, 12);
                    }
                }
                
                break;
            case 33:
                {
                    e.setFacingRight(right);
                    
                    // Probes one pixel beyond the collision edge on the facing side, one pixel
                    // above the feet.
                    int xtile = (e.facingRight ? e.collisionX + e.collisionWidth : e.collisionX) + 1;
                    // The probe two pixels lower, at ytile + 2, is taken as the ground under the
                    // next step; bit 0x1 of a map property marks a solid tile.
                    int ytile = e.getY() - 1;
                    
                    //walk on only if the tile ahead is free and has solid ground under it
                    if ((Level.mapPropArray[Level.getTileIndex(xtile, ytile)] & 0x1) == 0
                            && (Level.mapPropArray[Level.getTileIndex(xtile, ytile + 2)] & 0x1) > 0) {
                        setEnemyAIState(e, 3);
                    } else {
                        setEnemyAIState(e, 1);
                    }
                }
                
                break;
            default:
                break;
        }
        
    }
    /// </editor-fold>

    
    ///// <editor-fold defaultstate="collapsed" desc=" DOORS ">
    public static int doorEndIndex = -1;
    public static GameObject[] doors;
    public static byte[] doorId;
    public static int[][] doorOccupiedTiles;
    
    
    /**
     * Finishes door transitions. Animation 3 ends in state 0, which makes the occupied tiles
     * solid, and animation 2 ends in state 1, which clears them entirely; other property bits are
     * lost.
     */
    public void updateDoors() {
        for (int i = doorEndIndex - 1; i >= 0; i--) {
            GameObject door = doors[i];
            boolean animEnd = !door.update(msElapsed);
            int animState = door.currentAnimation;

            if (animEnd && animState == 3) {
                setDoorAnim(door, 0);

                for (int t = 0; t < doorOccupiedTiles[i].length; t++) {
                    Level.mapPropArray[doorOccupiedTiles[i][t]] |= 0x1;
                }
                
                // When a lever's pan is running, finishing any door returns the camera to game
                // mode and ends the pan.
                if (leverCameraPanning) {
                    setCameraGameMode(true);
                    setCameraIgnoreSnaps(false);

                    leverCameraPanning = false;
                    leverPanningIndex = -1;
                }
            } else if (animEnd && animState == 2) {
                setDoorAnim(door, 1);

                for (int t = 0; t < doorOccupiedTiles[i].length; t++) {
                    Level.mapPropArray[doorOccupiedTiles[i][t]] = 0;
                }
                
                if (leverCameraPanning) {
                    setCameraGameMode(true);
                    setCameraIgnoreSnaps(false);

                    leverCameraPanning = false;
                    leverPanningIndex = -1;
                }
            }
        }
    }
    
    /**
     * Returns the last slot holding the id, or -1; doorId is a byte array, so ids above 127 come
     * back negative and never match.
     */
    public int getDoorIndex(int id) {
        int index = -1;

        for (int i = doorEndIndex - 1; i >= 0; i--) {
            if (doorId[i] == id) {
                index = i;

                break;
            }
        }

        return index;
    }

    /**
     * Only doors resting in state 0 or 1 respond; a door in the middle of a transition ignores the
     * toggle.
     */
    public void toggleDoor(int id) {
        int index = getDoorIndex(id);

        if (index >= 0) {
            GameObject door = doors[index];

            if (door.currentAnimation == 0) {
                setDoorAnim(door, 2);
            } else if (door.currentAnimation == 1) {
                setDoorAnim(door, 3);
            }
        }
    }
    
    /**
     * Keeps currentAnimation in step with the player's animation index, since door, lever and
     * enemy logic reads that field.
     */
    public void setDoorAnim(GameObject door, int state) {
        door.setAnimIndex(state);
        door.currentAnimation = state;
    }
    
    /**
     * Culls doors by their anchor point only, so a door whose anchor is off-screen is not drawn
     * even if part of it would be visible.
     */
    public void paintDoors(Graphics g) {
        for (int i = doorEndIndex - 1; i >= 0; i--) {
            if (Util.pointInsideBox(doors[i].getX(), doors[i].getY(), paintAreaX, paintAreaY, paintAreaWidth, paintAreaHeight)) {
                doors[i].paint(g);
            }
        }
    }

    /**
     * After this call doorEndIndex is -1, so door loops are skipped until doors are loaded again.
     */
    public final void deallocateDoors() {
        doorId = null;
        doors = null;

        if (doorOccupiedTiles != null) {
            for (int i = 0; i < doorOccupiedTiles.length; i++) {
                doorOccupiedTiles[i] = null;
            }
        }

        doorOccupiedTiles = null;

        doorEndIndex = -1;

        BloodPlus.rscDoorCellarTrap = null;
        BloodPlus.rscDoorOpera = null;
        BloodPlus.rscDoorOperaTrap = null;
        BloodPlus.rscDoorSchool = null;

        BloodPlus.rscDoorShip = null;
        BloodPlus.rscDoorShipTrap = null;
    }
    ///// </editor-fold>

    
    ///// <editor-fold defaultstate="collapsed" desc=" LEVERS ">
    public static int leverEndIndex = 0;
    public static GameObject[] levers;
    public static boolean[] leverPanCamera;
    public static boolean[] leverPullOnce;
    public static byte[] leverPulledCount;
    public static int[] leverOccupiedTile;
    public static int[] leverDoorsId;

    static boolean leverCameraPanning;
    static int leverPanningIndex;
    ///// </editor-fold>
    
    
    ///// <editor-fold defaultstate="collapsed" desc=" TRAPS ">
    ///// <editor-fold defaultstate="collapsed" desc=" TRAP TRIGGER AREAS">
    public static int trapTriggerEndIndex;
    public static short[] trapTriggerX;
    public static short[] trapTriggerY;
    public static short[] trapTriggerWidth;
    public static short[] trapTriggerHeight;
    public static int[] trapTriggerTrapId;
    ///// </editor-fold>

    
    ///// <editor-fold defaultstate="collapsed" desc=" ENTITIES ">
    public static int trapEndIndex;
    public static GameObject[] traps;
    public static boolean[] trapExecuteTimer;
    public static boolean[] trapRemove;
    ///// </editor-fold>
    ///// </editor-fold>

    
    static int[][] pushableOccupiedTiles;
    static GameObject[] pushables;
    static boolean[] pushableMoveRight;
    static int pushableEndIndex;


    ///// <editor-fold defaultstate="collapsed" desc=" ITEMS ">
    public static final int NUMBER_OF_POWERUPS = 20;
    static int[] powerupPositionX;
    static int[] powerupPositionY;
    static int[] powerupVelocityX;
    static int[] powerupVelocityY;
    static int[] powerupTrackingEnemyIndex;
    static int[] powerupCollisionTimer;
    static int[] powerupType;
    static int[] powerupValue;
    ///// </editor-fold>


    public void updateLevers() {
        // Reset every frame; only a lever in reach during this update sets it again.
        playerCanPullLever = false;

        for (int i = leverEndIndex - 1; i >= 0; i--) {
            GameObject lever = levers[i];
            boolean animEnd = !lever.update(msElapsed);
            int animState = lever.currentAnimation;
            int doorIds = leverDoorsId[i];
            // The top byte of the packed door ids names the door the camera pans to.
            int doorId1 = (doorIds >>> 24) & 0xFF;
            int x = lever.getX();
            int y = lever.getY();
            int type = lever.type;

            if (animEnd && (animState == 3 || animState == 2)) {
                if (leverPanCamera[i]) {
                    // Assumes the door exists; an id with no matching door gives index -1 and the
                    // array access throws.
                    GameObject door = doors[getDoorIndex(doorId1)];

                    // Centres the door horizontally and places it two thirds down the screen, plus
                    // one tile.
                    Camera.setCameraTargetXY(door.getX() - canvasWidthHalf, door.getY() - (canvasHeightThird << 1) - Level.tileHeight);
                    setCameraGameMode(false);
                    setCameraIgnoreSnaps(true);

                    leverCameraPanning = true;
                    leverPanningIndex = i;

                    // For plate types 0, 5 and 1, set when the camera pans at the end of a plate
                    // transition.
                    if (type == 0
                     || type == 5
                     || type == 1) {
                        playerPushToggleDoors = true;
                    }
                }

                // Animation 3 ends in rest state 0 and animation 2 ends in state 1.
                setLeverAnim(lever, animState == 3 ? 0 : 1);
            }

            //<editor-fold defaultstate="collapsed" desc=" Trigger lever animation ">
            int diff = x - player.getX();
            int distance = Level.tileWidth << 1;

            // Switch types 2, 3 and 4 are usable only when the player stands on the lever's y, is
            // in animation 0, 1 or 93, is within two tiles, and no sacrifice pit is active. A
            // pull-once lever works only while its pull count is 0.
            if ((type == 2 || type == 3 || type == 4) && y == player.getY()) {
                if (player.currentAnimation == 0
                  || player.currentAnimation == 1
                  || player.currentAnimation == 93) {
                    if ((!leverPullOnce[i] || leverPullOnce[i] && leverPulledCount[i] == 0) && !sacPitActivated) {
                        if (Math.abs(diff) <= distance) {
                            playerCanPullLever = true;

                            if (apLongJumpKey.getAnimIndex() != 1) {
                                apLongJumpKey.setAnimIndex(1);
                            }
                            
                            if (keyTypedDown) {
                                if (lever.currentAnimation == 0) {
                                    setPlayerAnim(31);
                                    // The player is snapped one tile left of the lever and turned
                                    // right, so the pull animation lines up with the switch.
                                    player.setX(x - Level.tileWidth);
                                    player.setFacingRight(true);
                                    setLeverAnim(lever, 2);
                                } else {
                                    setPlayerAnim(32);
                                    player.setX(x - Level.tileWidth);
                                    player.setFacingRight(true);
                                    setLeverAnim(lever, 3);
                                }

                                // The byte count wraps after 127, which would let a pull-once
                                // lever work again.
                                leverPulledCount[i]++;
                            }
                        }
                    }
                }
            }
            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc=" Trigger plate animation ">
            if (type == 0 || type == 5 || type == 1) {
                if (animState == 0) {
                    // Plates press when either of the two tiles in the row above the plate tile,
                    // the tile above or the one above and to its left, is solid, and release only
                    // when both are free.
                    if ((Level.mapPropArray[leverOccupiedTile[i] - Level.numberOfColumns] & 0x1) > 0 || (Level.mapPropArray[leverOccupiedTile[i] - 1 - Level.numberOfColumns] & 0x1) > 0) {
                        setLeverAnim(lever, 2);
                    }
                } else if (animState == 1) {
                    if ((Level.mapPropArray[leverOccupiedTile[i] - Level.numberOfColumns] & 0x1) == 0 && (Level.mapPropArray[leverOccupiedTile[i] - 1 - Level.numberOfColumns] & 0x1) == 0) {
                        setLeverAnim(lever, 3);
                    }
                }
            }
            //</editor-fold>
        }
    }

    public final void paintLevers(Graphics g) {
        for (int i = leverEndIndex - 1; i >= 0; i--) {
            if (Util.pointInsideBox(levers[i].getX(), levers[i].getY(), paintAreaX, paintAreaY, paintAreaWidth, paintAreaHeight)) {
                levers[i].paint(g);
            }
        }
    }

    /**
     * Keeps currentAnimation in step, since updateLevers reads it as the lever state.
     */
    public final void setLeverAnim(GameObject lever, int state) {
        lever.setAnimIndex(state);
        lever.currentAnimation = state;
    }

    public final void deallocateLevers() {
        leverDoorsId = null;
        leverOccupiedTile = null;
        leverPulledCount = null;
        leverPullOnce = null;
        leverPanCamera = null;
        levers = null;

        // Leaves the end index at -1, so lever loops run zero times until levers are loaded again.
        leverEndIndex = -1;

        BloodPlus.rscLeverCellarPlate = null;
        BloodPlus.rscLeverCellarSwitch = null;

        BloodPlus.rscLeverGenericPlate = null;
        BloodPlus.rscLeverGenericSwitch = null;

        BloodPlus.rscLeverOperaPlate = null;

        BloodPlus.rscLeverSchoolSwitch = null;
    }
}
