package unnamed;

import constants.AiScriptConst;
import constants.Cst;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import jg.JgCanvas;

/**
 * Receives level-load callbacks and keeps the per-level entity tables: each family is a set of
 * parallel arrays sharing one end index, and each end index is the next free slot.
 */
public class GameCanvas extends JgCanvas implements Cst, AiScriptConst {

    static GameObject player;
	static int playerDamage;
	static int playerMaxBloodRage;
	static short[] playerRespawnX;
	static short[] playerRespawnY; 
	static short[] playerRespawnWidth;
	static short[] playerRespawnHeight;
	static boolean[] playerRespawnFaceRight; 
	static int playerRespawnEndIndex;
	static GameObject[] enemyList;
	static int enemyEndIndex;
	static int pushBackIndex;
	static boolean greenBlood;

	/*
	 * Handles one local entity read from the level data, reading its extra
	 * fields and storing it into the matching arrays.
	 */
	public final void levelCallbackLocalEntity(int localEntityId, int x, int y) {
        if (localEntityId == 1
            || localEntityId == 6
            || localEntityId == 19
            || localEntityId == 3
            || localEntityId == 13
            || localEntityId == 9
            || localEntityId == 15) {
            byte priority;
            // The bit width of the anim index depends on the entity id, so this read must come
            // before the 4-bit priority read.
            short animIndex = (short)levelReadUInt(Level.OVERLAY_BITS_USED[localEntityId]);
            int x_pos = x;
            int y_pos = y;
            priority = (byte)levelReadUInt(4);
            // With greenBlood on, anim 45 and 46 of id 19 are dropped, and only after both fields
            // are read, so the stream stays aligned.
            if (greenBlood) {
                if ((localEntityId == 19)
                    && (animIndex == 45 || animIndex == 46)) {
                    return;
                }
            }
            tmpStaticEntitiesAnimIndex[tmpStaticEntitiesEndIndex] = animIndex;
            tmpStaticEntitiesX[tmpStaticEntitiesEndIndex] = (short)x_pos;
            tmpStaticEntitiesY[tmpStaticEntitiesEndIndex] = (short)y_pos;
            tmpStaticEntitiesPriority[tmpStaticEntitiesEndIndex] = priority;
            tmpStaticEntitiesEndIndex++;
        } else if (localEntityId == 2) {
            GameObject obj;
            obj = new GameObject();
            obj.setX(x);
            obj.setY(y);

            // spawner coords are original coords
            obj.respawnX = (short) x;
            obj.respawnY = (short) y;

            obj.identifier = (byte)levelReadUInt(8);
            obj.type = (byte)levelReadUInt(4);
            obj.respawnCount = (byte)levelReadUInt(4);
            obj.respawnTimer = (short)levelReadUInt(16);
            // The stored flag is inverted here, as it is for doors and traps; the player branch
            // and respawn points use it as read.
            obj.setFacingRight(!levelReadBoolean());

            boolean addToLowPriorityArray = levelReadBoolean();

            // The death script is a 16-bit byte count followed by that many bytes; a length of 0
            // leaves scriptOnDeath unset.
            int length = levelReadUInt(16);

            if (length > 0) {
                byte[] b;
                b = new byte[length];
                for (int i = 0; i < length; i++) {
                    b[i] = (byte)levelReadUInt(8);
                }
                obj.scriptOnDeath = new Script(b);
            }

            // Marks this enemy type's graphics for loading; type is 4 bits, so the table needs at
            // least 16 slots.
            BloodPlus.loadEnemyGobs[obj.type] = true;

            enemyList[enemyEndIndex] = obj;

            // Low-priority enemies are packed at the front: the new object is swapped into
            // pushBackIndex and the object there moves to the end. For example, with pushBackIndex
            // 2 and enemyEndIndex 5, slot 2 moves to slot 5 and the new enemy takes slot 2.
            if (addToLowPriorityArray) {
                GameObject temp = enemyList[pushBackIndex];
                enemyList[pushBackIndex] = obj;
                enemyList[enemyEndIndex] = temp;
                pushBackIndex++;
            }

            enemyEndIndex++;
        } else if (localEntityId == 14) {
            // Two bits choose one of four property flags: 1, 2, 4 or 8.
            int mapProps = 1 << levelReadUInt(2);

            // These are tile column and row, despite the names.
            final int width_ = x / Level.tileWidth;
            final int height_ = y / Level.tileHeight;

            int up = levelReadUInt(8);
            int down = levelReadUInt(8);
            int left = levelReadUInt(8);
            int right = levelReadUInt(8);
            // Each arm is inclusive and includes the centre tile, so up=2 marks three tiles; the
            // centre is set in all four loops.
            for (int t = 0; t <= up; ++t) {
                Level.setMapProperty(width_, height_ - t, mapProps);
            }
            for (int t = 0; t <= down; ++t) {
                Level.setMapProperty(width_, height_ + t, mapProps);
            }
            for (int t = 0; t <= left; ++t) {
                Level.setMapProperty(width_ - t, height_, mapProps);
            }
            for (int t = 0; t <= right; ++t) {
                Level.setMapProperty(width_ + t, height_, mapProps);
            }
        } else if (localEntityId == 17) {
            player.setX(x);
            player.setY(y);
            player.respawnX = (short) x;
            player.respawnY = (short) y;

            // The collision box is centred on the spawn point: 30x50 gives half sizes 15 and 25,
            // so the box starts at x-15, y-25.
            player.collisionWidth = 30;
            player.collisionHeight = 50;
            player.collisionWidthHalf = player.collisionWidth >> 1;
            player.collisionHeightHalf = player.collisionHeight >> 1;
            player.collisionX = x - player.collisionWidthHalf;
            player.collisionY = y - player.collisionHeightHalf;

            player.setFacingRight(levelReadBoolean());
            player.respawnFacingRight = player.facingRight;

            player.hitPoints = 1300;
            player.maxHitPoints = 1300;
            player.damage = playerDamage;
            player.onGround = true;

            playerMaxBloodRage = 500;

            setPlayerRageMeter(0);
        } else if (localEntityId == 16) {
            playerRespawnX[playerRespawnEndIndex] = (short) x;
            playerRespawnY[playerRespawnEndIndex] = (short) y;
            // Height is read before width, each as a 4-bit tile count, so respawn areas are at
            // most 15 tiles on a side.
            playerRespawnHeight[playerRespawnEndIndex] = (short) (levelReadUInt(4) * Level.tileHeight);
            playerRespawnWidth[playerRespawnEndIndex] = (short) (levelReadUInt(4) * Level.tileWidth);
            playerRespawnFaceRight[playerRespawnEndIndex] = levelReadBoolean();
            playerRespawnEndIndex++;
        } else if (localEntityId == 12) {
            // Marks a single tile with property 32 or 16, depending on the flag.
            Level.setMapProperty(x / Level.tileWidth, y / Level.tileHeight, levelReadBoolean() ? 32 : 16);

        } else if (localEntityId == 8) {
            GameObject obj;

            obj = new GameObject();
            // Door id is read before the type, in stream order.
            doorId[doorEndIndex] = (byte)levelReadUInt(8);
            obj.setX(x);
            obj.setY(y);
            obj.type = (byte)levelReadUInt(3);
            obj.currentAnimation = levelReadBoolean() ? 1 : 0;
            obj.setFacingRight(!levelReadBoolean());

            doors[doorEndIndex] = obj;

            int index_ = Level.getTileIndex(x, y);
            // Types 0, 2 and 5 block the tile and the two to its right. All other types block two
            // columns, five rows upward, starting one row above the door tile: its own column and
            // the one to its left.
            if (obj.type == 0 || obj.type == 2 || obj.type == 5) {
                doorOccupiedTiles[doorEndIndex] = new int[3];
                doorOccupiedTiles[doorEndIndex][0] = index_;
                doorOccupiedTiles[doorEndIndex][1] = index_ + 1;
                doorOccupiedTiles[doorEndIndex][2] = index_ + 2;
            } else {
                doorOccupiedTiles[doorEndIndex] = new int[10];
                int oldindex = index_ - 1;
                index_ -= Level.numberOfColumns;
                doorOccupiedTiles[doorEndIndex][0] = index_;
                index_ -= Level.numberOfColumns;
                doorOccupiedTiles[doorEndIndex][1] = index_;
                index_ -= Level.numberOfColumns;
                doorOccupiedTiles[doorEndIndex][2] = index_;
                index_ -= Level.numberOfColumns;
                doorOccupiedTiles[doorEndIndex][3] = index_;
                index_ -= Level.numberOfColumns;
                doorOccupiedTiles[doorEndIndex][4] = index_;

                oldindex -= Level.numberOfColumns;
                doorOccupiedTiles[doorEndIndex][5] = oldindex;
                oldindex -= Level.numberOfColumns;
                doorOccupiedTiles[doorEndIndex][6] = oldindex;
                oldindex -= Level.numberOfColumns;
                doorOccupiedTiles[doorEndIndex][7] = oldindex;
                oldindex -= Level.numberOfColumns;
                doorOccupiedTiles[doorEndIndex][8] = oldindex;
                oldindex -= Level.numberOfColumns;
                doorOccupiedTiles[doorEndIndex][9] = oldindex;
            }
            // Open doors (animation 1) clear every property bit on their tiles, not only the
            // blocking bit; closed doors set bit 0.
            if (obj.currentAnimation == 1) {
                for (int t = 0; t < doorOccupiedTiles[doorEndIndex].length; ++t) {
                    Level.mapPropArray[doorOccupiedTiles[doorEndIndex][t]] = 0;
                }
            } else {
                for (int t = 0; t < doorOccupiedTiles[doorEndIndex].length; ++t) {
                    Level.mapPropArray[doorOccupiedTiles[doorEndIndex][t]] |= 1;
                }
            }
            doorEndIndex++;
        } else if (localEntityId == 11) {
            GameObject obj;
            obj = new GameObject();
            obj.setX(x);
            obj.setY(y);
            obj.type = (byte)levelReadUInt(3);
            leverPanCamera[leverEndIndex] = levelReadBoolean();
            leverPullOnce[leverEndIndex] = levelReadBoolean();
            // Four 8-bit door ids are packed big-endian into one int, with the first id in the top
            // byte; the & 0xFF undoes sign extension from the byte cast.
            int id1 = (byte)levelReadUInt(8);
            int id2 = (byte)levelReadUInt(8);
            int id3 = (byte)levelReadUInt(8);
            int id4 = (byte)levelReadUInt(8);
            leverDoorsId[leverEndIndex] = ((id1 & 0xFF) << 24) | ((id2 & 0xFF) << 16) | ((id3 & 0xFF) << 8) | (id4 & 0xFF);

            obj.currentAnimation = 0;
            leverOccupiedTile[leverEndIndex] = (short) Level.getTileIndex(x, y);
            leverPulledCount[leverEndIndex] = 0;

            levers[leverEndIndex] = obj;
            leverEndIndex++;
        } else if (localEntityId == 4) {
            cameraSnapX[cameraSnapEndIndex] = x;
            cameraSnapY[cameraSnapEndIndex] = y;

            // Direction uses 2 bits. Length is 8 bits, stored in a signed byte, so values above
            // 127 read back negative.
            cameraSnapDirection[cameraSnapEndIndex] = (byte) levelReadUInt(2);
            cameraSnapLength[cameraSnapEndIndex] = (byte) levelReadUInt(8);
            cameraSnapEndIndex++;
        } else if (localEntityId == 23) {
            GameObject obj;

            obj = new GameObject();
            obj.setX(x);
            obj.setY(y);
            obj.identifier = (byte)levelReadUInt(8);
            obj.type = (byte)levelReadUInt(3);
            obj.damage = (short)levelReadUInt(16);
            obj.hitPoints = (short)levelReadUInt(16);
            obj.currentAnimation = 0;
            obj.setFacingRight(!levelReadBoolean());

            traps[trapEndIndex] = obj;
            // The remove flag comes after the facing bit in the stream.
            trapRemove[trapEndIndex] = levelReadBoolean();
            trapEndIndex++;
        } else if (localEntityId == 24) {
            trapTriggerX[trapTriggerEndIndex] = (short) x;
            trapTriggerY[trapTriggerEndIndex] = (short) y;
            // Width and height are tile counts scaled to pixels.
            trapTriggerWidth[trapTriggerEndIndex] = (short) (levelReadUInt(8) * Level.tileWidth);
            trapTriggerHeight[trapTriggerEndIndex] = (short) (levelReadUInt(8) * Level.tileHeight);
            int id1 = (byte)levelReadUInt(8);
            int id2 = (byte)levelReadUInt(8);
            int id3 = (byte)levelReadUInt(8);
            int id4 = (byte)levelReadUInt(8);
            trapTriggerTrapId[trapTriggerEndIndex] = ((id1 & 0xFF) << 24) | ((id2 & 0xFF) << 16) | ((id3 & 0xFF) << 8) | (id4 & 0xFF);
            trapTriggerEndIndex++;
        } else if (localEntityId == 18) {
            GameObject obj = new GameObject();
            obj.setX(x);
            obj.setY(y);
            // A 0-bit read, so it consumes no stream data.
            obj.type = (byte) (levelReadUInt(0) * 3);
            obj.currentAnimation = 0;

            int index_ = Level.getTileIndex(x, y);
            // Blocks a 2x2 area: two rows above the tile, in its own column and the column to the
            // right.
            pushableOccupiedTiles[pushableEndIndex] = new int[4];
            int oldIndex = index_ + 1;
            index_ -= Level.numberOfColumns;
            pushableOccupiedTiles[pushableEndIndex][0] = index_;
            index_ -= Level.numberOfColumns;
            pushableOccupiedTiles[pushableEndIndex][1] = index_;
            oldIndex -= Level.numberOfColumns;
            pushableOccupiedTiles[pushableEndIndex][2] = oldIndex;
            oldIndex -= Level.numberOfColumns;
            pushableOccupiedTiles[pushableEndIndex][3] = oldIndex;

            for (int t = 0; t < pushableOccupiedTiles[pushableEndIndex].length; ++t) {
                Level.mapPropArray[pushableOccupiedTiles[pushableEndIndex][t]] |= 1;
            }

            pushables[pushableEndIndex] = obj;
            pushableEndIndex++;
        } else if (localEntityId == 20) {
            int width = levelReadUInt(8);
            int height = levelReadUInt(8);

            int length = levelReadUInt(16);

            // A script area with length 0 consumes only its header and is not stored.
            if (length > 0) {
                byte[] b;
                b = new byte[length];
                for (int i = 0; i < length; i++) {
                    b[i] = (byte)levelReadUInt(8);
                }

                scriptX[scriptEndIndex] = (short) x;
                scriptY[scriptEndIndex] = (short) y;
                scriptWidth[scriptEndIndex] = (short) (width * Level.tileWidth);
                scriptHeight[scriptEndIndex] = (short) (height * Level.tileHeight);
                scriptScript[scriptEndIndex] = new Script(b);

                scriptEndIndex++;
            }
        } else if (localEntityId == 5) {
            // Lore id comes before food count, matching the stream order.
            chestLoreId[chestEndIndex] = (byte) levelReadUInt(4);
            chestFoodCount[chestEndIndex] = (short) levelReadUInt(16);

            GameObject obj;
            obj = new GameObject();
            obj.setX(x);
            obj.setY(y);

            chests[chestEndIndex] = obj;
            chestEndIndex++;
        } else if (localEntityId == 7) {
            int width = levelReadUInt(8);
            width = width * Level.tileWidth;

            int height = levelReadUInt(8);
            height = height * Level.tileHeight;
            int endY_ = y + height;
            int incrementY = Level.tileHeight;
            int startIndex;
            int endIndex;
            int i;
            // Both bounds are inclusive, so width and height of n tiles mark n+1 rows and columns.
            // Tile indices are assumed to be contiguous within a row.
            for (i = y; i <= endY_; i += incrementY) {
                startIndex = Level.getTileIndex(x, i);
                endIndex = Level.getTileIndex(x + width, i);
                for (int a = startIndex; a <= endIndex; ++a) {
                    Level.mapPropArray[a] |= 0x40;
                }
            }
        } else if (localEntityId == 0) {
            byte type = (byte)levelReadUInt(3);
            GameObject obj;
            obj = new GameObject();
            obj.setX(x);
            obj.setY(y);
            obj.type = type;
            animEntities[animEntitiesEndIndex] = obj;
            animEntitiesEndIndex++;
        } else if (localEntityId == 22) {
            byte type = (byte)levelReadUInt(2);
            boolean canDeathCombo = levelReadBoolean();
            GameObject obj;
            obj = new GameObject();
            obj.setX(x);
            obj.setY(y);
            obj.type = type;
            obj.canPerformDeathCombo = canDeathCombo;

            touchables[touchablesEndIndex] = obj;
            touchablesEndIndex++;
        }
    }

    /**
     * Door and camera-snap indices start at -1, unlike the other counters, so their first write
     * goes to slot -1 unless they are reset before loading.
     */
    public static int cameraSnapEndIndex = -1;
    public static int[] cameraSnapX;
    public static int[] cameraSnapY;
    public static byte[] cameraSnapDirection;
    public static byte[] cameraSnapLength;

    public static int doorEndIndex = -1;
    public static GameObject[] doors;
    public static byte[] doorId;
    public static int[][] doorOccupiedTiles;

    public static int leverEndIndex = 0;
    public static GameObject[] levers;
    public static boolean[] leverPanCamera;
    public static boolean[] leverPullOnce;
    public static byte[] leverPulledCount;
    public static int[] leverOccupiedTile;
    public static int[] leverDoorsId;

    public static int trapTriggerEndIndex;
    public static short[] trapTriggerX;
    public static short[] trapTriggerY;
    public static short[] trapTriggerWidth;
    public static short[] trapTriggerHeight;
    public static int[] trapTriggerTrapId;
    public static int trapEndIndex;
    public static GameObject[] traps;
    public static boolean[] trapRemove;
    static int[][] pushableOccupiedTiles;
    static GameObject[] pushables;
    static int pushableEndIndex;
    static short[] scriptX;
    static short[] scriptY;
    static short[] scriptWidth;
    static short[] scriptHeight;
    static Script[] scriptScript;
    static short scriptEndIndex;
    static GameObject[] chests;
    static short[] chestFoodCount;
    static byte[] chestLoreId;
    static short chestEndIndex;
    static GameObject[] animEntities;
    static int animEntitiesEndIndex;
    static GameObject[] touchables;
    static int touchablesEndIndex;
    short[] tmpStaticEntitiesX;
    short[] tmpStaticEntitiesY;
    byte[] tmpStaticEntitiesPriority;
    short[] tmpStaticEntitiesAnimIndex;
    /**
     * These instance arrays are filled by static entities (ids 1, 3, 6, 9, 13, 15, 19); all four
     * share this index.
     */
    int tmpStaticEntitiesEndIndex;


    public static Font FONT_SAMLL = Font.getFont(0, 0, Font.SIZE_SMALL);
    private Image menuFace = null;
    private Image firstScreen = null;
    private Image secondScreen = null;
    private String[] helpTexts = new String[] { "血腥复仇2012(Sony正版)", "版本号:V1.0.0",
                                                "示例工作室版权所有", "客服电话：000-00000000",
                                                "邮箱:service@mail.example" };
}
