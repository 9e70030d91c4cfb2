package unnamed;

import constants.AiScriptConst;
import constants.Cst;
import javax.microedition.lcdui.Graphics;

import jg.AnimPlayer;
import jg.AnimSet;
import jg.JgCanvas;
import jg.content;

public class GameCanvas
extends JgCanvas
implements Cst, AiScriptConst
{
	// frame time
	static int msElapsed, msElapsedOriginal;
	
	// key states
	static boolean keyTypedDown, keyTypedDialogOK, keyPressedDialogOK;
	
	// visible area, used to skip painting off-screen objects
	static int
	paintAreaX, paintAreaY, paintAreaWidth, paintAreaHeight;
	
	// player variables
	static GameObject player;
	
	static boolean playerCanOpenChest;
	
	// player blood rage
	static int
	playerBloodRageState;
	
	static
	boolean
	playerDoingCombo;
	
	// camera view size
	static int cameraViewWidth, cameraViewHeight;
	
	// animation for the key hint pop-up when player is near a chest
	static AnimPlayer apLongJumpKey;
	
	static boolean optRepaintTopHudAll, optRepaintBottomHudAll, optRepaintBottomHudHearts;
	
	static short[]
	// trigger data (for scripts)
	scriptX, scriptY, scriptWidth, scriptHeight;
	// trigger scripts (for scripts)
	static Script[] scriptScript;
	// trigger end indices (for scripts)
	static short
	scriptEndIndex,
	scriptExecutingIndex;
	
	static Script
	// current executing script (for scripts)
	scriptExecutingScript;
	static boolean scriptCanContinueExecution;
	// timer to wait between script steps
	static int
	scriptWaitTimer;
	
	// chest handling
	static GameObject[] chests;
	static short[]
	chestFoodCount, 
	chestFoodSpawnTimer;
	static byte[] chestLoreId;
	static short chestEndIndex;
	
	// current food to spawn
	static int foodIndex;
	
	// food
	static GameObject[] foods;
	static int foodEndIndex;
	
	// animated objects
	static GameObject[] animEntities;
	static int animEntitiesEndIndex;
	
	// touchables
	static GameObject[] touchables;
	static int touchablesEndIndex;
	
	static int 
	// caching of limits to later restore for bosses or special areas
	cameraOldBoundLeft, cameraOldBoundRight, cameraOldBoundTop, cameraOldBoundBottom;
	
	static boolean
	sacPitActivated, sacPitShowCounter;
	
	static int
	sacPitTotalKillCount, sacPitKillCount,
	sacPitBoundLeft, sacPitBoundRight, sacPitBoundTop, sacPitBoundBottom;
	
	// particle system
	static GameObject[] particles;
	static int
	particleSize, particleEndIndex;
	
	static int
	dialogState;
	
	static TextWrapper
	// dialog text
	dialogText;
	
	static int
	// letterbox heights (for rendering)
	letterboxTopHeight, letterboxBotHeight,
	
	// letterbox target heights
	letterboxTargetTopHeight, letterboxTargetBotHeight,
	
	// current line number in text
	dialogCurrentLineInText,
	// current line number in current box
	dialogCurrentLineInDialog,
	// current character in current line of current box
	dialogCurrentCharInDialog,
	// maximum characters in current line (strlen)
	dialogMaxCharInDialog,
	// timer for next character
	dialogCharTimer;
	
	static boolean
	cutsceneMode;
	
	public final void updateScripts( )
	{
		// start a new script if player touches the trigger...
		if ( !playerDoingCombo && playerBloodRageState != 4 && scriptExecutingIndex < 0 && scriptExecutingScript == null )
		{
			// simple collision detection
			for ( int i = scriptEndIndex - 1; i >= 0; i-- )
			{
				if 
				(
				Util.doRectsIntersect
				(
				player.collisionX,
				player.collisionY,
				player.collisionWidth,
				player.collisionHeight,
				scriptX[ i ],
				scriptY[ i ],
				scriptWidth[ i ],
				scriptHeight[ i ]
				)
				)
				{
					// init trigger / start script
					scriptExecutingIndex = (short)i;
					executeScript( scriptScript[ scriptExecutingIndex ] );
					break;
				}
			}
		}
		else
		{
			if ( scriptCanContinueExecution )
			{
			executeScript( scriptExecutingScript );
			}
			if ( scriptWaitTimer > 0 )
			{
				scriptWaitTimer -= msElapsed;
				if ( scriptWaitTimer <= 0 )
				{
					// Sets the timer to -1 so the countdown stops after firing once. Continuing is
					// then granted only through the flag.
					scriptWaitTimer = -1;
					scriptCanContinueExecution = true;
				}
			}
		}
	}
	
	public final void executeScript( Script s )
	{
		scriptExecutingScript = s;
		s.execute( this );
		// A finished script is removed only if it came from a trigger. Scripts started with
		// runScript leave scriptExecutingIndex untouched.
		if ( s.endOfScript )
		{
			if ( scriptExecutingIndex >= 0 )
			{
				removeScript( scriptExecutingIndex );
				scriptExecutingIndex = -1;
			}
			scriptExecutingScript = null;
		}
		// Every call consumes the continue permission. The script must wait for a timer, a dialog
		// step or a letterbox step to grant it again.
		scriptCanContinueExecution=false;
	}
	
	public final void setScriptWaitTimer( int i )
	{
		scriptWaitTimer = i;
	}
	
	public final void runScript( Script s )
	{
		scriptExecutingScript = s;
		executeScript( scriptExecutingScript );
	}
	
	public final void removeScript( int index )
	{
		// Unordered removal in O(1): the last trigger fills the hole, so trigger order is not
		// preserved. The caller must not rely on indices staying stable.
		scriptEndIndex--;
		// fill hole with last entry
		scriptX[ index ] = scriptX[ scriptEndIndex ];
		scriptY[ index ] = scriptY[ scriptEndIndex ];
		scriptWidth[ index ] = scriptWidth[ scriptEndIndex ];
		scriptHeight[ index ] = scriptHeight[ scriptEndIndex ];
		scriptScript[ index ] = scriptScript[ scriptEndIndex ];
		scriptScript[ scriptEndIndex ] = null;
	}
	
	public final void deallocateScript( )
	{
		// scripts //
		
		scriptX =
		scriptY =
		scriptWidth =
		scriptHeight =
		null;
		
		scriptScript =
		null;
		
		// -1 marks the store as not loaded. Loops counting down from EndIndex-1 then do nothing.
		scriptEndIndex = -1;
		scriptExecutingIndex = -1;
		
		
		scriptExecutingScript = null;
		scriptCanContinueExecution = false;
		scriptWaitTimer = 0;
	}
	
	public final void deallocateChests( )
	{
		// .. chests
		chests =
		null;
		
		chestFoodCount = 
		null;
		
		chestFoodSpawnTimer = 
		null;
		chestLoreId = null;
		
		chestEndIndex = -1;
		
		BloodPlus.rscChest = 
		null;
	}
	
	public final void updateChests( )
	{
		// Cleared every frame and set again only while the player stands next to a closed chest.
		playerCanOpenChest = false;
		
		for ( int i = chestEndIndex - 1; i >= 0; i-- )
		{
			GameObject chest = chests[ i ];
			// update animation logic
			boolean animEnd = !chest.update( msElapsed );
			
			// opening animation finished
			if ( animEnd && chest.currentAnimation == 1 )
			{
				// State 1 is opening and state 2 is open. Food chests start a 200 ms spawn delay.
				// Chests with no food but a lore id run a one-off script instead.
				chest.setAnimIndex( 2 );
				
				if ( chestFoodCount[ i ] > 0 )
				{
					chestFoodSpawnTimer[ i ] = 200;
				}
				else if(chestLoreId[i]>0)
				{
					Script s=new Script( );
					JgCanvas.byteArrayTargetData=new byte[10];
					JgCanvas.byteArrayTargetOffset=0;
					JgCanvas.byteArrayWriteShort( ( (short) 1 ) );
					JgCanvas.byteArrayWriteShort( ( (short) 2 ) );
					// Packs a tiny script in memory: five shorts, 10 bytes in total. Two of the
					// values are offset from the chest's lore id, so each id selects its own
					// entries. The byte array must be exactly 5 shorts long to hold these writes.
					JgCanvas.byteArrayWriteShort( ( (short) ( 1 + ( chestLoreId[ i ]+9 ) - 1 ) ) );
					JgCanvas.byteArrayWriteShort( ( (short) ( 5 + ( chestLoreId[ i ]+108 ) - 1 ) ) );
					JgCanvas.byteArrayWriteShort( ( (short) 3 ) );
					s.setScript( JgCanvas.byteArrayTargetData );
					
					runScript( s );
				}
				
			}
			// closed chest
			else if ( chest.currentAnimation == 0 )
			{
				int diff = chest.getX( ) - player.getX( );
				// A chest can be opened within 3 tiles horizontally and less than one tile
				// vertically, and only while the player is in animation 0, 1 or 93.
				int xDistance = ( Level.tileWidth * 3 );
				
				// player standing close to the chest
				if 
				(
				( 
				( player.currentAnimation == 0 )
				||
				( player.currentAnimation == 1 )
				||
				( player.currentAnimation == 93 )
				)
				&&
				( Math.abs( player.getY( ) - chest.getY( ) ) < Level.tileHeight )
				&&
				( Math.abs( diff ) <= xDistance )
				)
				{
					playerCanOpenChest = true;
					
					if ( apLongJumpKey.getAnimIndex( ) != 1 )
					{
						apLongJumpKey.setAnimIndex( 1 );
					}
					if ( keyTypedDown )
					{
						setPlayerAnim( 33 );
						// Snaps the player onto the chest and faces right so the open animation
						// lines up.
						player.setX( chest.getX() );
						player.setY( chest.getY() );
						player.setFacingRight( true );
						chest.setAnimIndex( 1 );
					}
				}
				
			}
			// opened chest
			else if ( chest.currentAnimation == 2 )
			{
				if ( chestFoodCount[ i ] > 0 && chestFoodSpawnTimer[ i ] > 0 )
				{
					chestFoodSpawnTimer[ i ] -= msElapsed;
					if ( chestFoodSpawnTimer[ i ] <= 0 )
					{
						// Spawns one food every 200 ms until the chest is empty. The food type
						// cycles through 0 to 8 across all chests.
						createFood
						(
						chest.getX( )
						,
						chest.getY( )
						,
						foodIndex
						);
						chestFoodCount[ i ]--;
						foodIndex++;
						if ( foodIndex >= 9 )
						{
							foodIndex = 0;
						}
						// some food left ? refresh counter
						if ( chestFoodCount[ i ] > 0 )
						{
							chestFoodSpawnTimer[ i ] = 200;
						}
					}
				}
			}
		}
	}
	
	public final void paintChests( Graphics g )
	{
		for ( int i = chestEndIndex - 1; i >= 0; i-- )
		{
			if(
				Util.pointInsideBox
				(
				chests[ i ].getX( ),
				chests[ i ].getY( ),
				paintAreaX,
				paintAreaY,
				paintAreaWidth,
				paintAreaHeight
				)
			)
			chests[ i ].paint( g );
		}
	}
	
	public final void deallocateFood( )
	{
		//remove food //
		
		BloodPlus.rscFood = null;
		foods = null;
		foodEndIndex = -1;
	}
	
	public final void updateFoods( )
	{
		for ( int i= foodEndIndex - 1; i >= 0; i-- )
		{
			GameObject food = foods[ i ];
			// update animation logic
			boolean animEnd = !food.update( msElapsed );
			
			food.updateCollisionBox( );
			
			if ( food.currentAnimation == 1 || food.currentAnimation == 2 )
			{
				// player picks up the food unless attacking
				if 
				(
				!playerDoingCombo
				&&
				player.currentAnimation != 45
				&&
				player.currentAnimation != 17
				&&
				player.currentAnimation != 22
				&&
				player.currentAnimation != 46
				&&
				Util.doRectsIntersect
				(
				player.collisionX,
				player.collisionY,
				player.collisionWidth,
				player.collisionHeight,
				food.collisionX,
				food.collisionY,
				food.collisionWidth,
				food.collisionHeight
				)
				)
				{
					// let the food disappear
					createParticle
					(
					food.getX( ),
					food.getY( ),
					BloodPlus.rscPlar.animSet,
					3,
					false
					);
					
					// Each food heals 400, capped at maxHitPoints.
					player.hitPoints += 400;
					if ( player.hitPoints > player.maxHitPoints )
					{
						player.hitPoints = player.maxHitPoints;
					}
					optRepaintBottomHudHearts = true;
					
					// Safe while iterating backward: the swapped-in entry has already been updated
					// this frame.
					removeFood( i );
				}
				else if ( food.currentAnimation == 1 && animEnd )
				{
					setFoodState( food, 2 );
				}
			}
			// spawn animation done
			else if(animEnd)
			{
				setFoodState( food, 1 );
			}
		}
	}
	
	public final void setFoodState( GameObject food, int state )
	{
		Object o = null;

		if(content._a1()){
			return;
		}
		
		// Food sprites use three animations per type: spawn 0, idle 1, then 2. So the index is
		// type*3+state.
		food.setAnimIndex( food.type * 3 + state );
		food.currentAnimation = state;

		food.update(0);
	}
	
	public final void paintFood( Graphics g )
	{
		for ( int i = foodEndIndex-1; i >= 0; i-- )
		{
			GameObject food = foods[ i ];
			if
			(
			Util.pointInsideBox
			(
			food.getX( ),
			food.getY( ),
			paintAreaX,
			paintAreaY,
			paintAreaWidth,
			paintAreaHeight
			)
			)
			food.paint( g );
		}
	}
	
	public final void removeFood( int i )
	{
		foodEndIndex--;
		foods[ i ] = foods[ foodEndIndex ];
		foods[ foodEndIndex ] = null;
	}
	
	public final void createFood
	(
	int x,
	int y,
	int type
	)
	{
		if ( foods == null )
		{
			// Starts with 16 slots and doubles when full, e.g. 16 to 32.
			foods = new GameObject[ 16 ];
			foodEndIndex = 0;
		}
		// expand array
		else if ( foodEndIndex == foods.length )
		{
			GameObject[] temp = new GameObject[ foods.length << 1 ];
			System.arraycopy( foods, 0, temp, 0, foods.length );
			foods= temp;
		}
		
		GameObject food = new GameObject( ); // init food
		food.setX( x );
		food.setY( y );
		food.collisionWidth = 20;
		food.collisionHeight = 20;
		food.collisionWidthHalf = ( food.collisionWidth >> 1 );
		food.collisionHeightHalf = ( food.collisionHeight >> 1 );
		food.updateCollisionBox( );
		food.setAnimSet( BloodPlus.rscFood.animSet );
		food.type = (byte)type;
		
		setFoodState( food, 0 ); // start state
		
		foods[ foodEndIndex ] = food;
		foodEndIndex++;
	}
	
	// ======================================================
	// animated entities
	
	public final void updateAnimated( )
	{
		for ( int i = animEntitiesEndIndex - 1; i >= 0; i-- )
		{
			animEntities[ i ].update( msElapsed );
		}
	}
	
	public final void paintAnimated( Graphics g )
	{
		for ( int i = animEntitiesEndIndex - 1; i >= 0; i-- )
		{
			if
			(
			Util.pointInsideBox
			(
			animEntities[ i ].getX( ),
			animEntities[ i ].getY( ),
			paintAreaX,
			paintAreaY,
			paintAreaWidth,
			paintAreaHeight
			)
			)
			animEntities[ i ].paint( g );
		}
	}
	
	public final void deallocateAnimated( )
	{
		animEntities = null;
		animEntitiesEndIndex = -1;
		BloodPlus.rscAnimCandle = null;
		BloodPlus.rscAnimCellarDripA = null;
		BloodPlus.rscAnimCellarDripB = null;
		BloodPlus.rscAnimCellarLight = null;
		BloodPlus.rscAnimLightBright = null;
		BloodPlus.rscAnimLightNormal = null;
		BloodPlus.rscAnimRat = null;
		
	}
	
	// ==========================================
	
	public final void updateTouchables( )
	{
		for ( int i = touchablesEndIndex - 1; i >= 0; i-- )
		{
			GameObject touchable = touchables[ i ];
			// update animation logic
			boolean animEnd = !touchable.update( msElapsed );
			
			if ( touchable.currentAnimation == 0 )
			{
				touchable.getCollisionBoxes( );
				if 
				(
				touchable.collisionBoxCount > 0
				&&
				Util.doRectsIntersect
				(
				player.collisionX,
				player.collisionY,
				player.collisionWidth,
				player.collisionHeight,
				(                    touchable.getX( ) + touchable.collisionBoxes[ 0 ] ),
				(                    touchable.getY( ) + touchable.collisionBoxes[ 1 ] ),
				touchable.collisionBoxes[ 2 ],
				touchable.collisionBoxes[ 3 ]
				)
				)
				{
					touchable.setAnimIndex( 1 );
				}
			}
			else if ( touchable.currentAnimation == 1 && animEnd )
			{
				// Once its animation has finished, a touchable with this flag is dropped by
				// swapping in the last entry. Others stay in animation 2.
				if ( touchable.canPerformDeathCombo )
				{
					touchablesEndIndex--;
					touchables[ i ] = touchables[ touchablesEndIndex ];
				}
				else
				{
					touchable.setAnimIndex( 2 );
				}
			}
		}
	}
	
	public final void paintTouchables( Graphics g )
	{
		for ( int i = touchablesEndIndex - 1; i >= 0; i-- )
		{
			if
			(
			Util.pointInsideBox
			(
			touchables[ i ].getX( ),
			touchables[ i ].getY( ),
			paintAreaX,
			paintAreaY,
			paintAreaWidth,
			paintAreaHeight
			)
			)
			touchables[ i ].paint( g );
		}
	}
	
	public final void deallocateTouchables( )
	{
		touchables = null;
		touchablesEndIndex = -1;
		BloodPlus.rscTouchLeaf = null;
		BloodPlus.rscTouchLeaf2 = null;
		BloodPlus.rscTouchPigeon = null;
		BloodPlus.rscTouchWindow = null;
	}
	
	// ====================================
	
	// restricts the camera to the given area
	public final void createSacPit
	(
	int left,
	int right,
	int top,
	int bottom,
	int killCount
	)
	{
		// save camera limits to
		// restore them later
		cameraOldBoundBottom = Camera.boundBottom;
		cameraOldBoundLeft = Camera.boundLeft;
		cameraOldBoundTop = Camera.boundTop;
		cameraOldBoundRight = Camera.boundRight;
		
		// The right and bottom bounds are reduced by the view size because the camera bound limits
		// the top-left corner of the view.
		Camera.setCameraBound
		(
		left,
		right    - cameraViewWidth,
		top,
		bottom - cameraViewHeight
		);
		
		sacPitActivated = true;
		// set kill count
		sacPitTotalKillCount = killCount;
		sacPitKillCount = killCount;
		// The pit's inner area is one tile inside each edge. The right edge uses tileHeight, while
		// the other edges use the matching tile dimension.
		sacPitBoundLeft = left + Level.tileWidth;
		sacPitBoundRight
		=
		right - Level.tileHeight;
		sacPitBoundTop = top + Level.tileHeight;
		sacPitBoundBottom
		=
		bottom - Level.tileHeight;
		
		sacPitShowCounter = true;
	}
	
	
	
	public final void removeSacPit( )
	{
		// restore camera cache
		Camera.setCameraBound
		(
		cameraOldBoundLeft,
		cameraOldBoundRight,
		cameraOldBoundTop,
		cameraOldBoundBottom
		);
		
		sacPitActivated = false;
		sacPitShowCounter = false;
	}
	
	// =========================================================
	
	public final void initializeParticles( )
	{
		particleSize = 32;
		particleEndIndex = 0;
		particles = new GameObject[ particleSize ];
	}
	
	public final void deallocateParticles( )
	{
		BloodPlus.rscPlar = null;
		particles = null;
		particleSize = 0;
		particleEndIndex = 0;
	}
	
	public final void updateParticles( )
	{
		for ( int i = particleEndIndex - 1; i >= 0; i-- )
		{
			GameObject particle = particles[ i ];
			// Particles use unscaled frame time, so they keep normal speed even when msElapsed is
			// altered.
			boolean animEnd = !particle.update(msElapsedOriginal);
			if ( animEnd )
			{
				removeParticle( i );
			}
		}
	}
	
	public final void paintParticles( Graphics g )
	{
		for ( int i = particleEndIndex - 1; i >= 0; i-- )
		{
			particles[ i ].paint( g );
		}
	}
	
	public final void createParticle
	(
	int x,
	int y,
	AnimSet as,
	int animId,
	boolean flip
	)
	{
		GameObject particle = new GameObject( );
		particle.setAnimSet( as );
		particle.setX( x );
		particle.setY( y );
		particle.setAnimIndex( animId );
		// Transformation 2 is used for a flipped particle and 0 for unflipped.
		particle.setTransformation( flip ? 2 : 0 );
		
		particle.update( 0 );
		
		checkParticleSize( );
		particles[ particleEndIndex ] = particle;
		particleEndIndex++;
	}
	
	public final void checkParticleSize( )
	{
		if ( particleEndIndex == particleSize )
		{
			// Doubles capacity only when completely full, starting from 32.
			particleSize <<= 1;
			GameObject[] temp = new GameObject[ particleSize ];
			System.arraycopy( particles, 0, temp, 0, particleEndIndex );
			particles= temp;
		}
	}
	
	public final void removeParticle( int i )
	{
		particleEndIndex--;
		// fill hole with last entry
		particles[ i ] = particles[ particleEndIndex ];
		particles[ particleEndIndex ] = null;
	}
	
	// =====================================
	
	public final void initDialogState( int state )
	{
		dialogState = state;
		
		switch ( dialogState )
		{
			case 0:
				dialogText =
				null;
			break;
			
			case 2:
				dialogCurrentCharInDialog = dialogCurrentLineInDialog=0;
				// Requires dialogText to be set and dialogCurrentLineInText to be valid before
				// entering state 2.
				dialogMaxCharInDialog = dialogText.getLine( dialogCurrentLineInText ).length( );
				
				dialogCharTimer = 0;
			break;
			
			default:
			break;
		}
	}
	
	
	public final void deallocateDialogState( )
	{
		Object o = null;
		if(content._a1()){
			return;
		}
		
		// releases memory...
		
		cutsceneMode = false;
		
		
		dialogText =
		null;
		dialogState =
		dialogCurrentCharInDialog
		= dialogCurrentLineInDialog
		= dialogMaxCharInDialog
		= dialogCharTimer
		= // letterbox pixel heights
		letterboxTopHeight
		= letterboxBotHeight
		=0;
	}
	
	
	
	public final void updateDialogState( )
	{
		int
		deltaTopHeight = letterboxTargetTopHeight - letterboxTopHeight,
		deltaBotHeight = letterboxTargetBotHeight - letterboxBotHeight,
		maxDeltaTopHeight = deltaTopHeight,
		maxDeltaBotHeight = deltaBotHeight;
		
		switch ( dialogState )
		{
			// opening the letterbox effect
			case 1:
				
				// redraw entire screen, as long as any letterbox is visible
				optRepaintBottomHudAll = optRepaintTopHudAll =true;
				
			if ( deltaTopHeight == 0 && deltaBotHeight == 0 )
			{
				// already at target sizes, do
				// nothing
				break;
			}
			
			if ( deltaTopHeight > 2 )
			{
				// Eases toward the target: each frame moves delta*ms/128, e.g. 33 ms with 60 px
				// left gives (33*60)>>7 = 15 px. A floor of 2 px keeps small steps from stalling,
				// and clamping to the full remaining gap stops overshoot. Gaps of 1 or 2 px are
				// applied whole, outside this block.
				deltaTopHeight = ( ( msElapsed * deltaTopHeight ) >> 7 );
				if
				(
				deltaTopHeight >= 0
				&&
				deltaTopHeight < 2
				)
				{
					deltaTopHeight = 2;
				}
				if ( deltaTopHeight > maxDeltaTopHeight )
				{
					deltaTopHeight = maxDeltaTopHeight;
				}
			}
			letterboxTopHeight += deltaTopHeight;
			if ( deltaBotHeight > 2 )
			{
				deltaBotHeight = ( ( msElapsed * deltaBotHeight ) >> 7 );
				if
				(
				deltaBotHeight >= 0
				&&
				deltaBotHeight < 2
				)
				{
					deltaBotHeight = 2;
				}
				if ( deltaBotHeight > maxDeltaBotHeight )
				{
					deltaBotHeight = maxDeltaBotHeight;
				}
			}
			letterboxBotHeight += deltaBotHeight;
			
			// done opening?
			if
			(
			letterboxTopHeight == letterboxTargetTopHeight
			&&
			letterboxBotHeight == letterboxTargetBotHeight
			)
			{
				// scripting is possible again
				scriptCanContinueExecution =true;
			}
			
			break;
			
			case 2:
			int textMsElapsed = msElapsed;
			if ( keyPressedDialogOK )
			{
				textMsElapsed <<= 3;
			}
			
			dialogCharTimer += textMsElapsed;
			// reveal one character every 40 ms
			while ( dialogCharTimer > 0 )
			{
				// The timer is advanced before the loop and drained in 40 ms steps, so a long
				// frame reveals several characters at once. The leftover stays at or below zero
				// and carries into the next frame. Holding OK multiplies elapsed time by 8 above,
				// giving one character per 5 ms.
				dialogCharTimer -= 40;
				dialogCurrentCharInDialog++;
				
				if ( dialogCurrentCharInDialog >= dialogMaxCharInDialog )
				{
					dialogCurrentCharInDialog=0;
					dialogCurrentLineInDialog++;
					// A page holds at most 5 lines. Reaching the fifth line or the end of the text
					// ends the reveal and waits for OK in state 3.
					if
					(
					dialogCurrentLineInText + dialogCurrentLineInDialog < dialogText.getLineCount( )
					&&
					dialogCurrentLineInDialog != 5
					)
					{
						dialogMaxCharInDialog = dialogText.getLine( dialogCurrentLineInText + dialogCurrentLineInDialog ).length( );
					}
					else
					{
						// entire text visible
						dialogCurrentCharInDialog = dialogMaxCharInDialog;
						// Steps back onto the last real line so that line counts as fully shown
						// rather than pointing one past it.
						dialogCurrentLineInDialog--;
						
						initDialogState( 3 );
						break;
					}
				}
			}
			
			
			break;
			
			case 3:
			
			if ( keyTypedDialogOK )
			{
				// jump to next page
				dialogCurrentLineInText += 5;
				if ( dialogCurrentLineInText < dialogText.getLineCount( ) )
				{
					initDialogState( 2 );
				}
				else
				{
					// last page reached, stay on it
					dialogCurrentLineInText -= 5;
					dialogCurrentLineInDialog = dialogText.getLineCount( )-dialogCurrentLineInText-1;
					
					// scripting is possible again instantly
					scriptCanContinueExecution =true;
				}
			}
			
			break;
			
			// closing the letterbox effect
			case 4:
				
				// redraw entire screen, as long as any letterbox is visible
				optRepaintBottomHudAll = optRepaintTopHudAll =true;
				
			if ( deltaTopHeight == 0 && deltaBotHeight == 0 )
			{
				// already at target sizes, do
				// nothing
				break;
			}
			
			if ( deltaTopHeight < -2 )
			{
				// Mirror of the opening ease for a shrinking letterbox: deltas are negative, so
				// the step is floored at -2 and clamped so it never goes past the target.
				deltaTopHeight = ( ( msElapsed * deltaTopHeight ) >> 7 );
				if
				(
				deltaTopHeight <= 0
				&&
				deltaTopHeight > -2
				)
				{
					deltaTopHeight = -2;
				}
				if ( deltaTopHeight < maxDeltaTopHeight )
				{
					deltaTopHeight = maxDeltaTopHeight;
				}
			}
			letterboxTopHeight += deltaTopHeight;
			if ( deltaBotHeight < -2 )
			{
				deltaBotHeight = ( ( msElapsed * deltaBotHeight ) >> 7 );
				if
				(
				deltaBotHeight <= 0
				&&
				deltaBotHeight > -2
				)
				{
					deltaBotHeight = -2;
				}
				if ( deltaBotHeight < maxDeltaBotHeight )
				{
					deltaBotHeight = maxDeltaBotHeight;
				}
			}
			letterboxBotHeight += deltaBotHeight;
			
			// done closing?
			if
			(
			letterboxTopHeight == letterboxTargetTopHeight
			&&
			letterboxBotHeight == letterboxTargetBotHeight
			)
			{
				// scripting is possible again
				scriptCanContinueExecution =true;
				dialogState = 0;
			}
			
			break;
			
			default:
			break;
		}
	}
}
