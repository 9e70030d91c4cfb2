package unnamed;

import anim.MeshSet;

import javax.microedition.lcdui.Image;

import jg.Gob;
import jg.Resources;

public class BloodPlus {

	// Player Resource ID
	public static Resource rscPlayer;
	public static MeshSet meshPlayer; 
	
	// Common Item IDs
	public static Resource rscBabyChiropteran;
	public static Resource rscChiropteran;
	public static Resource rscChiropteranTough;
	public static Resource rscSchiff;
	public static MeshSet meshSchiff;
	public static Resource rscCorpseCorp;
	public static MeshSet meshCorpseCorp;
	public static Resource rscHaji;
	
	public static Resource rscPhantom;
	public static MeshSet meshPhantom;
	public static Resource rscSolomon;
	public static Resource rscJames;
	public static MeshSet meshJames;
	public static Resource rscNathan;
	public static Resource rscDiva;
	public static MeshSet meshDiva;
	
	// Player Combo Special IDs
	public static Resource rscJesseComboBg;
	
	// Font IDs
	public static Gob[] gobDebugFont;
	public static Gob[] gobMenuFont;
	public static Gob[] gobMenuFontRed;
	public static Gob[] gobFont;
	
	// Prop IDs
	public static Resource rscDoorCellarTrap;
	public static Resource rscDoorOpera;
	public static Resource rscDoorOperaTrap;
	public static Resource rscDoorSchool;
	public static Resource rscDoorShip;
	public static Resource rscDoorShipTrap;
	public static Resource rscLeverCellarPlate;
	public static Resource rscLeverCellarSwitch;
	public static Resource rscLeverGenericPlate;
	public static Resource rscLeverGenericSwitch;
	public static Resource rscLeverOperaPlate;
	public static Resource rscLeverSchoolSwitch;
	public static Resource rscTrapBarbedWire;
	public static Resource rscTrapElevatorAction;
	public static Resource rscTrapPhantomSpike;
	public static Resource rscTrapRocks;
	public static Resource rscTrapSchiff;
	public static MeshSet meshTrapSchiff;
	public static Resource rscPushables;
	
	// Gui IDs
	public static Resource rscTitle;
	public static Resource rscMenuArrows;
	public static Resource rscHud;
	public static Resource rscPortrait;
	public static Resource rscComboArrows;
	public static Resource rscPlar;
	public static Resource rscChest;
	public static Resource rscFood;
	public static Resource rscNavArrows;
	public static Gob[] gobRageStill;
	public static Gob[] gobDialogCorner;
	
	// Gob IDs
	public static Gob[] gobArrows;
	public static Gob[] gobOrbs;
	
	// Animation IDs
	public static Resource rscAnimCandle;
	public static Resource rscAnimLightNormal;
	public static Resource rscAnimLightBright;
	public static Resource rscAnimCellarDripA;
	public static Resource rscAnimCellarDripB;
	public static Resource rscAnimCellarLight;
	public static Resource rscAnimRat;
	public static Resource rscTouchLeaf;
	public static Resource rscTouchLeaf2;
	public static Resource rscTouchWindow;
	public static Resource rscTouchPigeon;
	

	
	
	/* ---------------------------------------------
	 * Tilemap and Overlay/Parallax Image
	 * ---------------------------------------------*/
		
	// Unique images used in rendering level tiles and parallax background 
	public static Image[] tilesetImages;
	
	// Static entities for parallax sky and world items
	public static Resource staticEntitiesBellTower;
	public static Resource staticEntitiesChristinaIsland;
	public static Resource staticEntitiesJungle;
	public static Resource staticEntitiesSchool;
	public static Resource staticEntitiesShip;
	public static Resource staticEntitiesOpera;
	public static Resource staticEntitiesParallaxSky;
	
	/* ---------------------------------------------
	 * Enemy/Boss Flags and Entity IDs. 
	 * ---------------------------------------------*/
	public static boolean[] loadEnemyGobs;
	
	
	
	
	
	/* ---------------------------------------------
	 * Resource Loading Methods
	 * ---------------------------------------------*/

	public static void clearAllLoadFlags()
	{
		// The flag array is allocated once and reused; every call only resets it to false.
		if (loadEnemyGobs == null)
			loadEnemyGobs = new boolean[11];
		
		for (int i = 10; i >= 0; i--)
		{
			loadEnemyGobs[i] = false;
		}
		
		if (tilesetImages == null)
			tilesetImages = new Image[12];
		
		// Only slots 0..6 are cleared although 12 are allocated, so images in slots 7..11 survive
		// this reset.
		for (int i = 6; i >= 0; i--)
		{
			tilesetImages[i] = null;
		}
		
		// Dropping these references makes getOverlayResource build each overlay resource again on
		// its next request.
		staticEntitiesBellTower = null;
		staticEntitiesChristinaIsland = null;
		staticEntitiesJungle = null;
		staticEntitiesOpera = null;
		staticEntitiesParallaxSky = null;
		staticEntitiesSchool = null;
		staticEntitiesShip = null;
	}
	
	/**
	 * Lazily loads and caches one image per tileset slot; tilesetId must be 0..11, and
	 * clearAllLoadFlags must have run first so the array exists.
	 */
	public static Image getTilesetImage(int tilesetId, int imageId)
	{
		// Once a slot is filled, a later call with a different imageId still returns the cached
		// image.
		if (tilesetImages[tilesetId] == null)
			tilesetImages[tilesetId] = Resources.getImage(imageId);
		
		return tilesetImages[tilesetId];
	}
	
	/**
	 * Each known overlay id maps to one cached Resource built on first use; any other id falls
	 * through to the parallax sky resource.
	 */
	public static Resource getOverlayResource(int overlayEntityId)
	{
		Resource retval = null;
		
		if (overlayEntityId == 1)
		{
			if (staticEntitiesBellTower == null)
				staticEntitiesBellTower = new Resource(12289, null, 12288);
			
			retval = staticEntitiesBellTower;
		}
		else if (overlayEntityId == 3)
		{
			if (staticEntitiesShip == null)
				staticEntitiesShip = new Resource(13314, null, 13312);
			
			retval = staticEntitiesShip;
		}
		else if (overlayEntityId == 6)
		{
			if (staticEntitiesChristinaIsland == null)
				staticEntitiesChristinaIsland = new Resource(14337, null, 14336);
			
			retval = staticEntitiesChristinaIsland;
		}
		else if (overlayEntityId == 9)
		{
			if (staticEntitiesJungle == null)
				staticEntitiesJungle = new Resource(15361, null, 15360);
			
			retval = staticEntitiesJungle;
		}
		else if (overlayEntityId == 13)
		{
			if (staticEntitiesOpera == null)
				staticEntitiesOpera = new Resource(16385, null, 16384);
			
			retval = staticEntitiesOpera;
		}
		else if (overlayEntityId == 19)
		{
			if (staticEntitiesSchool == null)
				staticEntitiesSchool = new Resource(11265, null, 11264);
			
			retval = staticEntitiesSchool;
		}
		else
		{
			if (staticEntitiesParallaxSky == null)
				staticEntitiesParallaxSky = new Resource(17409, null, 17408);
			
			retval = staticEntitiesParallaxSky;
		}
		
		
		return retval;
	}
}
