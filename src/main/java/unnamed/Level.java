package unnamed;

import constants.Cst;

public class Level implements Cst
{
	
	/**
	 * stores all the level Ids in order of level appearance in the game. 
	 * levelIds[worldId][levelId]
	 * levelId - the id of the level within a world
	 * worldId - id of the specific world being accessed
	 * Value of every element is the identifier for the level
	 */
	static int[][] levelIds;
	
	/**
	 * layer Id for level playing needed to determine which playLayer to use for collision etc.
	 */
	static byte[] playingLayerId;

	
	// current level being played
	static int currentLevel;
	
	// Width and height of each tile
	static int tileWidth;
	static int tileHeight;
	
	static int tileWidthHalf;
	static int tileHeightHalf;
	
	// 16.16 fixed-point reciprocals of the tile width and height
	static int tileWidthReciprocal;
	static int tileHeightReciprocal;

	// Overlay bits used for the image bitmask
	static byte[] OVERLAY_BITS_USED;


	// Total number of layers used by current level
	static int layerCount;
	
	// Array of all loaded layers in current level
	static Layer[] layers;
	
	// the primary layer that is currently playable.
	static Layer playLayer;
	
	// Play Layer Index
	static int playLayerIndex;
	
	// Identifier of layer that is current being handled for loading routines
	static int currentLoadingLayerIndex;
	
	// Size of play layer in columns and rows
	static int numberOfColumns;
	static int numberOfRows;
	
	// Property Array used by the play layer
	static byte[] mapPropArray;
	
	// Boundaries of level for Camera
	static int boundLeft, boundRight;
	static int boundTop, boundBottom;
	
	// variables for checkCollision
	static int tileIndex; // tile index
	static int tileX, tileY; // x,y tile position

	
	public static void deallocate()
	{
		layers = null;
		playLayer = null;
		mapPropArray = null;
	}

	public static int getMapProperty( int x, int y )
	{			
		// Any coordinate off the map reads as property 1, so movement treats the area outside the
		// map as solid.
		if( ( x < 0 ) || ( x >= numberOfColumns ) || ( y < 0 ) || ( y >= numberOfRows ) )
			return TILE_GROUND;		//	Off the map = solid
			
		return mapPropArray[ x + ( numberOfColumns * y ) ];
	}

	public static void setMapProperty( int x, int y, int prop )
	{	
		if( ( x < 0 ) || ( x >= numberOfColumns ) || ( y < 0 ) || ( y >= numberOfRows ) )
			return;
			
		// Bits are OR-ed into the cell, so this call can only add properties and never clear them.
		mapPropArray[ x + ( numberOfColumns * y ) ] |= prop;
	}
	
	/* -----------------------------------------------------------------------------------------------------------------------------------
	 * -----------------------------------------------------------------------------------------------------------------------------------
	 * Collision Detection for Moving Objects
	 * -----------------------------------------------------------------------------------------------------------------------------------
	 * -----------------------------------------------------------------------------------------------------------------------------------
	 */		
	/**
	 * checkCollision for Actors
	 * @param startX starting position x of the object
	 * @param startY starting position y of the object
	 * @param deltaX distance the object moves in x
	 * @param deltaY distance the object moves in y
	 * @param tileID property bits that count as a collision
	 * @param horizontal if true a horizontal edge is checked and the tile's y is returned, otherwise a vertical edge and the tile's x
	 * @param rectLength length in pixels of the checked edge
	 * @return if collision detected, return the position of tile, else -1
	 */
	public static int checkCollision( int startX, int startY, int deltaX, int deltaY, int tileID, boolean horizontal, int rectLength )
	{
		// The edge is scanned from its first pixel up to first plus rectLength - 1, so the length
		// is reduced by one.
		--rectLength;
		
		// Look at the larger delta value, and work down from a fraction of that.
		// This allows for more precise collision detection.
		int maxDelta = Math.max( Math.abs( deltaX ), Math.abs( deltaY ) );
		int count = 2, increment = 1;
        // Halving the step until it is no larger than a tile keeps tiles from being skipped; count
        // grows 2, 3, 5, 9 so the halved steps still reach about the full distance.
        while( maxDelta > tileWidth )
        {
        	deltaX >>= 1;
        	deltaY >>= 1;
        	count += increment;
        	increment <<= 1;
        	maxDelta = Math.max( Math.abs( deltaX ), Math.abs( deltaY ) );
        }

        for( int i = count; i > 0; --i, startX += deltaX, startY += deltaY )
    	{	
        	tileIndex= getTileIndex( startX, startY );
			
        	// tValue is the tile position returned on a collision
        	int tValue = ( horizontal ) ? tileY : tileX;
			
			int saveTileX = tileX;
			int saveTileY = tileY;
			// getTileIndex overwrites tileX and tileY, so they are saved before finding the end
			// cell and restored afterwards.
			int endIndex = ( horizontal ) ? getTileIndex( startX + rectLength, startY ) + 1
													: getTileIndex( startX, startY + rectLength ) + numberOfColumns;
			tileX = saveTileX;
			tileY = saveTileY;
			
			do
			{
				if( tileIndex == endIndex )
				{
					break;
				}
				
				int tileAttribute = mapPropArray[ tileIndex ];
				
				if( ( tileAttribute & tileID ) > 0 )
				{
					return tValue;
				}
				
				if( horizontal )
				{
					++tileIndex;
					tileX += tileWidth;
				}
				else 
				{
					tileIndex += numberOfColumns;
					tileY += tileHeight;
				}
				
				// Stepping past the end of the property array ends the whole check with no
				// collision.
				if( tileIndex >= mapPropArray.length )
					return -1;
				
			} while( true );
		}
		
		return -1;
	}
	
	// tileIndex is the currentTile position for layer and properties in terms of x and y
	public static int getTileIndex( int x, int y )
	{
		int col = 0;
		int row = 0;
		
		if( x > 0 )
			col = ( x * tileWidthReciprocal ) >> 16;
		if( y > 0 )
			row = ( y * tileHeightReciprocal ) >> 16;
		
		int index = ( ( row * numberOfColumns ) + col );
		
		if( index >= mapPropArray.length )
			index = 0;
		
		tileX = ( col * tileWidth );
		tileY = ( row * tileHeight );
		
		// Coordinates outside the map map to index 0 but still leave tileX and tileY set from the
		// out-of-range column and row.
		return ( col < numberOfColumns && row < numberOfRows ) ? index : 0;
	}
}
