package unnamed;

import constants.AiScriptConst;
import constants.Cst;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import jg.AnimPlayer;
import jg.CellLayer;
import jg.Frame;
import jg.JgCanvas;

public class GameCanvas extends JgCanvas implements Cst, AiScriptConst
{
	// Game data.
	static boolean soundOn;

	static StringBuffer sb;

	static int canvasWidth;
	static int canvasPlayAreaHeight;

	static short[] playerRespawnX;
	static short[] playerRespawnY;
	static short[] playerRespawnWidth;
	static short[] playerRespawnHeight;
	static boolean[] playerRespawnFaceRight;

	static int playerRespawnEndIndex;

	// Enemy list.
	static GameObject[] enemyList;
	static int enemyEndIndex;
	static int pushBackIndex;

	static AnimPlayer apArrowLeft;
	static AnimPlayer apArrowRight;

	// Camera snap points.
	public static int cameraSnapEndIndex = -1;
	public static int[] cameraSnapX;
	public static int[] cameraSnapY;
	public static byte[] cameraSnapDirection;
	public static byte[] cameraSnapLength;

	// Doors handling.
	public static int doorEndIndex = -1;
	public static GameObject[] doors;
	public static byte[] doorId;
	public static int[][] doorOccupiedTiles;

	// Levers handling.
	public static int leverEndIndex = 0;
	public static GameObject[] levers;
	// Parallel to levers.
	public static boolean[] leverPanCamera;
	public static boolean[] leverPullOnce;
	public static byte[] leverPulledCount;
	public static int[] leverOccupiedTile;
	public static int[] leverDoorsId;

	// Trap trigger regions, parallel arrays.
	public static int trapTriggerEndIndex;
	public static short[] trapTriggerX;
	public static short[] trapTriggerY;
	public static short[] trapTriggerWidth;
	public static short[] trapTriggerHeight;
	public static int[] trapTriggerTrapId;

	// Traps.
	public static int trapEndIndex;
	public static GameObject[] traps;
	public static boolean[] trapExecuteTimer;
	public static boolean[] trapRemove;

	// Pushable tiles/objects handling.
	static int[][] pushableOccupiedTiles;
	static GameObject[] pushables;
	static boolean[] pushableMoveRight;
	static int pushableEndIndex;

	// Script tiles handling.
	static short[] scriptX;
	static short[] scriptY;
	static short[] scriptWidth;
	static short[] scriptHeight;
	static Script[] scriptScript;
	static short scriptEndIndex;
	// -1 => Nothing is executing.
	static short scriptExecutingIndex;

	// Treasure chests.
	static GameObject[] chests;
	static short[] chestFoodCount;
	static short[] chestFoodSpawnTimer;
	static byte[] chestLoreId;
	static short chestEndIndex;

	// Animated entities.
	static GameObject[] animEntities;
	static int animEntitiesEndIndex;
	static GameObject[] touchables;
	static int touchablesEndIndex;

	static int[] menuArray;
	static int currentMenu;

	public final void paintMenu(Graphics g, int x, int y, int width)
	{
		int menu = currentMenu;
		final int topmost = getTopMostMenu(currentMenu);
		getBottomMostMenu(currentMenu);

		fontSetBitmapFont(BloodPlus.gobMenuFont);
		sb.setLength(0);

		// Draw menu text; entries of menu group 11 are numbered.
		if (topmost == 11)
		{
			// Entries of group 11 are numbered from 1 by their offset from the topmost entry of
			// the group.
			sb.append(currentMenu - topmost + 1).append(". ");
		}

		final int ts = menuArray[menu];
		// The low byte of the menu entry is the text id; higher bits are not used here.
		int tmpInt = (int)((ts & 0xff));
		sb.append(textsGet(tmpInt));

		switch (tmpInt)
		{
			// Sound entry shows its on/off state.
			case 27:
				sb.append(": ").
				   append(textsGet(soundOn ? 65
				                           : 66)
				         );

				break;
		}

		// Draw arrow.
		if (menu == currentMenu)
		{
			apArrowLeft.paint(g);
			apArrowRight.paint(g);
		}

		// Draw the text.
		fontSetBitmapFont(BloodPlus.gobMenuFont);

		// In the demo build, entry 1 shows text 87 in place of its own label.
		if (Glu.gluDemo && (menu == 1))
		{
			fontDrawString(g, textsGet(87),
			                  x + (width >> 1),
			                  y,
			                  Graphics.BASELINE | Graphics.HCENTER
		                  );
		}
		else if ("true".equals(Glu.gluUpsellEnabled) && ((menu == 2)))
		{
			// Upsell entry is drawn in red.
			fontSetBitmapFont(BloodPlus.gobMenuFontRed);
			fontDrawString(g, sb.toString(), x + (width >> 1), y, Graphics.BASELINE | Graphics.HCENTER);
		}
		else
		{
			fontDrawString(g, sb.toString(), x + (width >> 1), y, Graphics.BASELINE | Graphics.HCENTER);
		}

		// Only the local copy of y changes; the caller doesn't see the new position.
		y += fontGetHeight();
	}


	// ------------------------------------
	// Level managing and loading.
	// ------------------------------------

	// Parses the level table: playing layer and layer ids of each level.
	public final void loadLevelBin(byte[] b)
	{
		int offset = 0;
		// The count is read as a signed byte, so a table holding more than 127 levels would give a
		// negative count and throw on allocation.
		int levelCount = b[offset++];

		Level.levelIds = new int[levelCount][];
		Level.playingLayerId = new byte[levelCount];

		for (int i = 0; i < levelCount; i ++)
		{
			int layerCount = b[offset++];

			Level.playingLayerId[i] = b[offset++];
			Level.levelIds[i] = new int[layerCount];

			// Layer ids are 4-byte big-endian ints.
			for (int l = 0; l < layerCount; l ++)
			{
				// Each byte is masked with 0xff before shifting because Java bytes are signed;
				// without it a byte like 0x80 would sign-extend and set every higher bit.
				Level.levelIds[i][l] = (((int)b[offset] & 0xff) << 24) |
			                           (((int)b[offset + 1] & 0xff) << 16) |
			                           (((int)b[offset + 2] & 0xff) <<  8) |
			                            ((int)b[offset + 3] & 0xff);

				offset += 4;
			}
		}
	}

	public final void deallocateLevels()
	{
		// Load flags are cleared together with the levels so the next load requests its resources
		// again.
		BloodPlus.clearAllLoadFlags();
		Level.deallocate();
	}

	// Callback field.
	Image tmpTilesetImage;

	// Map callback.
	int tmpMapColumn;
	int tmpMapRow;
	int tmpMapWidth;
	int tmpMapHeight;
	short[] tmpMapTiles;

	// Static entities helper callback.
	Resource tmpStaticEntitiesRsc;
	short[] tmpStaticEntitiesX;
	short[] tmpStaticEntitiesY;
	byte[] tmpStaticEntitiesPriority;
	short[] tmpStaticEntitiesAnimIndex;
	int tmpStaticEntitiesEndIndex;

	public Layer loadLevel(int levelId, boolean buffered)
	{
		// Load level data through the level callbacks.
		levelLoadResource(levelId);

		// Initialize attributes.
		int vwWidth = Math.min(canvasWidth, tmpMapWidth),
		    vwHeight = Math.min(canvasPlayAreaHeight, tmpMapHeight);
		CellLayer map;

		// Create the tilemap with the specified screen confinements.
		if (buffered)
		{
			map = CellLayer.newBufferedInstance(vwWidth, vwHeight);
		}
		else
		{
			map = CellLayer.newUnbufferedInstance(vwWidth, vwHeight);
		}

		map.tilesNewGrid(tmpMapColumn, tmpMapRow,
		                 tmpTilesetImage,
		                 Level.tileWidth, Level.tileHeight
		         );

		int i = 0;

		for (int row = 0; row < tmpMapRow; row++)
		{
			for (int col = 0; col < tmpMapColumn; col++)
			{
				map.tilesSetCell(col, row, tmpMapTiles[i++]);
			}
		}

		// The capacity must be set before any staticEntitiesAdd call; the flag tells the layer
		// whether the map is taller than it is wide.
		map.staticEntitiesSetCapacity(tmpStaticEntitiesEndIndex, tmpMapWidth < tmpMapHeight);

		if (tmpStaticEntitiesEndIndex > 0)
		{
			final AnimPlayer apTemp = new AnimPlayer();

			apTemp.setAnimSet(tmpStaticEntitiesRsc.animSet);

			final int[] frameInfo = new int[400];

			int p,
			    i1;

			// Add static entities ordered by priority.
			for (p = 0; p < 16; p ++)
			{
				for (i1 = 0; i1 < tmpStaticEntitiesEndIndex; i1 ++)
				{
					if (tmpStaticEntitiesPriority[i1] == p)
					{
						apTemp.setAnimIndex(tmpStaticEntitiesAnimIndex[i1]);
						// Updating with zero elapsed time settles the player on the first frame of
						// the animation without advancing it, so the frame and its deltas below
						// are valid.
						apTemp.update(0);

						final Frame f = tmpStaticEntitiesRsc.animSet.getFrame(
						                    apTemp.getAbsoluteFrameIndex()
						                );

						map.staticEntitiesAdd(f, tmpStaticEntitiesX[i1] + apTemp.getDeltaX(),
						                      tmpStaticEntitiesY[i1] + apTemp.getDeltaY(), 0
					                      );
					}
				}
			}
		}

		// Release the loading buffers.
		tmpTilesetImage = null;
		tmpStaticEntitiesRsc = null;
		tmpStaticEntitiesX = null;
		tmpStaticEntitiesY = null;
		tmpStaticEntitiesPriority = null;
		tmpStaticEntitiesAnimIndex = null;
		// -1 marks the static entity buffers as released until the next static group header
		// allocates them again.
		tmpStaticEntitiesEndIndex = -1;
		tmpMapTiles = null;

		map.viewWindowSetPosition(0, 0);

		Layer l = new Layer();
		l.cellLayer = map;

		l.pixelWidth = tmpMapWidth;
		l.pixelHeight = tmpMapHeight;
		l.viewWindowWidth = vwWidth;
		l.viewWindowHeight = vwHeight;

		return l;
	}

	public final void levelCallbackGlobalEntity(int globalEntityId)
	{
		// Flags are OR-ed in, so an enemy type requested by any global entity stays marked for
		// loading; exactly eleven booleans are read, in this order.
		BloodPlus.loadEnemyGobs[0                   ] |=
		    levelReadBoolean();
		BloodPlus.loadEnemyGobs[1 ] |=
		    levelReadBoolean();
		BloodPlus.loadEnemyGobs[    2] |=
		    levelReadBoolean();
		BloodPlus.loadEnemyGobs[  3] |=
		    levelReadBoolean();
		BloodPlus.loadEnemyGobs[  4] |=
		    levelReadBoolean();
		BloodPlus.loadEnemyGobs[  5] |=
		    levelReadBoolean();
		BloodPlus.loadEnemyGobs[  6] |=
		    levelReadBoolean();
		BloodPlus.loadEnemyGobs[  7] |=
		    levelReadBoolean();
		BloodPlus.loadEnemyGobs[  8] |=
		    levelReadBoolean();
		BloodPlus.loadEnemyGobs[  9] |=
		    levelReadBoolean();
		BloodPlus.loadEnemyGobs[10] |=
		    levelReadBoolean();
	}

	public final void levelCallbackTilesetHeader(int tilesetId, int tilesetSize,
						     int	imageResourceId,
			     int tileWidth, int tileHeight,
			     int    tilesetEntityId, int tilesUsedCount)
	{
		tmpTilesetImage = BloodPlus.getTilesetImage(tilesetId, imageResourceId);

		Level.tileWidth = tileWidth;
		Level.tileHeight = tileHeight;

		// Precalculate the following values for efficiency.
		Level.tileWidthHalf = tileWidth >> 1;
		Level.tileHeightHalf = tileHeight >> 1;
		// 16.16 reciprocals to compute tile column/row by multiplying.
		Level.tileWidthReciprocal = (65536 / Level.tileWidth) + 1;
		Level.tileHeightReciprocal = (65536 / Level.tileHeight) + 1;
	}

	public final void levelCallbackTilesetEntity(
	    int tilesetEntityId, int tile
	)
	{
	}

	public final void levelCallbackTileGridHeader(int columnCount, int rowCount)

	{
		tmpMapColumn = columnCount;
		tmpMapRow = rowCount;
		// A fresh tile buffer is allocated for every layer header, so tiles of a previous layer
		// are never reused.
		tmpMapTiles = new short[columnCount * rowCount];
		tmpMapWidth = tmpMapColumn * Level.tileWidth;
		tmpMapHeight = tmpMapRow * Level.tileHeight;

		// Grid sizes, the property array and bounds are taken only from the playing layer, so
		// background layers of other sizes don't change collision data.
		if (Level.currentLoadingLayerIndex == Level.playLayerIndex)
		{
			Level.numberOfColumns = tmpMapColumn;
			Level.numberOfRows = tmpMapRow;
			Level.mapPropArray = new byte[tmpMapColumn * tmpMapRow];
			// Bounds are one tile inside the map edges.
			Level.boundLeft = Level.tileWidth;
			Level.boundRight = tmpMapWidth - Level.tileWidth;
			Level.boundTop = Level.tileHeight;
			Level.boundBottom = tmpMapHeight - Level.tileHeight;
		}
	}

	public final void levelCallbackTileGridCell(int column, int row, int tile)
	{
		// Tile 1 is cleared on every layer but the last one.
		if ((Level.currentLoadingLayerIndex != Level.layerCount - 1) &&
		    (tile == 1))
		{
			// Cells are stored row-major, tmpMapColumn entries per row; loadLevel reads them back
			// in the same row-then-column order.
			tmpMapTiles[(row * tmpMapColumn) + column] = 0;
		}
		else
		{
			tmpMapTiles[(row * tmpMapColumn) + column] = (short)tile;
		}
	}

	public final void levelCallbackLocalHeader(int localEntityId, int entityCount)
	{
		// Each header allocates its arrays for exactly entityCount entries and resets the end
		// index to 0, dropping whatever the previous level left there.
		if (localEntityId == 2)
		{
			// Allocate enemy list.
			enemyEndIndex = 0;
			enemyList = new GameObject[entityCount];
			pushBackIndex = 0;
		}

		// Static scenery entity groups.
		else if ((localEntityId == 1) ||
		         (localEntityId == 6) ||
		         (localEntityId == 19) ||
		         (localEntityId == 3) ||
		         (localEntityId == 13) ||
		         (localEntityId == 9) ||
		         (localEntityId == 15)
		        )
		{
			tmpStaticEntitiesAnimIndex = new short[entityCount];
			tmpStaticEntitiesX = new short[entityCount];
			tmpStaticEntitiesY = new short[entityCount];
			tmpStaticEntitiesPriority = new byte[entityCount];
			tmpStaticEntitiesEndIndex = 0;
			tmpStaticEntitiesRsc =
			    BloodPlus.getOverlayResource(localEntityId);
		}
		// Levers.
		else if (localEntityId == 11)
		{
			levers = new GameObject[entityCount];
			leverDoorsId = new int[entityCount];
			leverOccupiedTile = new int[entityCount];
			leverPulledCount = new byte[entityCount];
			leverPanCamera = new boolean[entityCount];
			leverPullOnce = new boolean[entityCount];

			leverEndIndex = 0;
		}

		// Doors.
		else if (localEntityId == 8)
		{
			doors = new GameObject[entityCount];
			doorId = new byte[entityCount];
			doorOccupiedTiles = new int[entityCount][];

			doorEndIndex = 0;
		}
		// Camera snap points.
		else if (localEntityId == 4)
		{
			cameraSnapX = new int[entityCount];
			cameraSnapY = new int[entityCount];
			cameraSnapLength = new byte[entityCount];
			cameraSnapDirection = new byte[entityCount];
			cameraSnapEndIndex = 0;
		}

		// Traps.
		else if (localEntityId == 23)
		{
			traps = new GameObject[entityCount];
			trapRemove = new boolean[entityCount];
			trapExecuteTimer = new boolean[entityCount];

			trapEndIndex = 0;
		}
		// Trap triggers.
		else if (localEntityId == 24)
		{
			trapTriggerX = new short[entityCount];
			trapTriggerY = new short[entityCount];
			trapTriggerWidth = new short[entityCount];
			trapTriggerHeight = new short[entityCount];
			trapTriggerTrapId = new int[entityCount];

			trapTriggerEndIndex = 0;
		}

		// Pushable tiles/objects handling.
		else if (localEntityId == 18)
		{
			pushables = new GameObject[entityCount];
			pushableMoveRight = new boolean[entityCount];
			pushableOccupiedTiles = new int[entityCount][];
			pushableEndIndex = 0;
		}

		// Script tiles handling.
		else if (localEntityId == 20)
		{
			scriptX = new short[entityCount];
			scriptY = new short[entityCount];
			scriptWidth = new short[entityCount];
			scriptHeight = new short[entityCount];
			scriptScript = new Script[entityCount];

			scriptEndIndex = 0;
			// No script runs until one is triggered in the new level.
			scriptExecutingIndex = -1;
		}

		// Treasure chests.
		else if (localEntityId == 5)
		{
			chests = new GameObject[entityCount];
			chestFoodCount = new short[entityCount];
			chestFoodSpawnTimer = new short[entityCount];
			chestLoreId = new byte[entityCount];
			chestEndIndex = 0;
		}
		// Player respawn points.
		else if (localEntityId == 16)
		{
			playerRespawnX = new short[entityCount];
			playerRespawnY = new short[entityCount];
			playerRespawnWidth = new short[entityCount];
			playerRespawnHeight = new short[entityCount];
			playerRespawnFaceRight = new boolean[entityCount];
			playerRespawnEndIndex = 0;
		}
		// Animated entities.
		else if (localEntityId == 0)
		{
			animEntities = new GameObject[entityCount];
			animEntitiesEndIndex = 0;
		}
		// Touchables.
		else if (localEntityId == 22)
		{
			touchables = new GameObject[entityCount];
			touchablesEndIndex = 0;
		}
	}
}
