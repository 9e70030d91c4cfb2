/*
 * Static holder for the game's shared assets: the resource, mesh and gob fields are assigned
 * elsewhere and read from anywhere, while tileset images and overlay resources are loaded lazily
 * here and cached in static fields. clearAllLoadFlags resets the enemy load flags and drops those
 * caches, so the next getTilesetImage or getOverlayResource call loads fresh data.
 * clearAllLoadFlags must run before the first getTilesetImage call, because it is what allocates
 * the tileset array.
 */
package unnamed;

import anim.MeshSet;

import javax.microedition.lcdui.Image;

import jg.Gob;
import jg.Resources;
import jg.constants.LevelEntity;
import jg.constants.RP;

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
		// Both arrays are allocated only on the first call and reused afterwards, so later calls
		// only reset their contents.
		if (loadEnemyGobs == null)
			loadEnemyGobs = new boolean[11];
		
		// Walks indices 10 down to 0, covering every one of the 11 flags.
		for (int i = 10; i >= 0; i--)
		{
			loadEnemyGobs[i] = false;
		}
		
		if (tilesetImages == null)
			tilesetImages = new Image[12];
		
		// Nulls slots 6 down to 0, so getTilesetImage reloads those tilesets on their next
		// request.
		for (int i = 6; i >= 0; i--)
		{
			tilesetImages[i] = null;
		}
		
		// Dropping the overlay references makes getOverlayResource build a new Resource for each
		// overlay on its next request.
		staticEntitiesBellTower = null;
		staticEntitiesChristinaIsland = null;
		staticEntitiesJungle = null;
		staticEntitiesOpera = null;
		staticEntitiesParallaxSky = null;
		staticEntitiesSchool = null;
		staticEntitiesShip = null;
	}
	
	/**
	 * Returns the cached image for tilesetId, loading it through Resources.getImage only when the
	 * slot is empty. imageId matters only on that first load, so a second call with the same
	 * tilesetId but a different imageId still gets the first image. tilesetId must fall within the
	 * array of 12 slots.
	 */
	public static Image getTilesetImage(int tilesetId, int imageId)
	{
		if (tilesetImages[tilesetId] == null)
			tilesetImages[tilesetId] = Resources.getImage(imageId);
		
		return tilesetImages[tilesetId];
	}
	
	/**
	 * Maps an overlay entity id to its Resource, building it on first use with a null palette and
	 * caching it in the matching static field. Every later call for the same id returns that same
	 * object until clearAllLoadFlags clears it.
	 */
	public static Resource getOverlayResource(int overlayEntityId)
	{
		Resource retval = null;
		
		// Each branch pairs one overlay entity id with its own gob id, animation set id and cache
		// field.
		if (overlayEntityId == LevelEntity.BELL_TOWER_OVERLAY)
		{
			if (staticEntitiesBellTower == null)
				staticEntitiesBellTower = new Resource(RP.GOB_BELLTOWER_OVERLAYS, null, RP.ANIM_BELLTOWER_OVERLAYS);
			
			retval = staticEntitiesBellTower;
		}
		else if (overlayEntityId == LevelEntity.BOAT_OVERLAY_ENTITY)
		{
			if (staticEntitiesShip == null)
				staticEntitiesShip = new Resource(RP.GOB_BOAT_OVERLAYS, null, RP.ANIM_BOAT_OVERLAYS);
			
			retval = staticEntitiesShip;
		}
		else if (overlayEntityId == LevelEntity.CHRISTINA_ISLAND_OVERLAY_ENTITY)
		{
			if (staticEntitiesChristinaIsland == null)
				staticEntitiesChristinaIsland = new Resource(RP.GOB_CHRISTINAISLAND_OVERLAYS, null, RP.ANIM_CHRISTINAISLAND_OVERLAYS);
			
			retval = staticEntitiesChristinaIsland;
		}
		else if (overlayEntityId == LevelEntity.JUNGLE_OVERLAY_ENTITY)
		{
			if (staticEntitiesJungle == null)
				staticEntitiesJungle = new Resource(RP.GOB_JUNGLE_OVERLAYS, null, RP.ANIM_JUNGLE_OVERLAYS);
			
			retval = staticEntitiesJungle;
		}
		else if (overlayEntityId == LevelEntity.OPERA_OVERLAY_ENTITY)
		{
			if (staticEntitiesOpera == null)
				staticEntitiesOpera = new Resource(RP.GOB_OPERA_OVERLAYS, null, RP.ANIM_OPERA_OVERLAYS);
			
			retval = staticEntitiesOpera;
		}
		else if (overlayEntityId == LevelEntity.SCHOOL_OVERLAY_ENTITY)
		{
			if (staticEntitiesSchool == null)
				staticEntitiesSchool = new Resource(RP.GOB_SCHOOL_OVERLAYS, null, RP.ANIM_SCHOOL_OVERLAYS);
			
			retval = staticEntitiesSchool;
		}
		else
		{
			// Any id that matches none of the six checks above, including unknown ids, gets the
			// parallax sky overlay, so this method never returns null.
			if (staticEntitiesParallaxSky == null)
				staticEntitiesParallaxSky = new Resource(RP.GOB_PARALLAXSKY_OVERLAYS, null, RP.ANIM_PARALLAXSKY_OVERLAYS);
			
			retval = staticEntitiesParallaxSky;
		}
		
		
		return retval;
	}
}
