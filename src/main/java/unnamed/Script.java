/*
 * Runs a level script held as a byte array of signed 16-bit big-endian numbers, in which each
 * command code is followed by a fixed number of parameters that depends on the code. execute reads
 * and runs commands against the GameCanvas one after another until a blocking command, an
 * unrecognised code or the end of the bytes. The read position survives between calls, so each
 * later execute call resumes right after the command that blocked. setScript must be called,
 * directly or through the byte-array constructor, before anything is read.
 */
package unnamed;

import constants.AiScriptConst;
import constants.Cst;
import constants.ScriptCommand;

public class Script implements AiScriptConst, Cst, ScriptCommand {
	/**
	 * Private copy of the script, so later changes to the caller's array do not reach it.
	 */
	private byte[] scriptBytes;
	/**
	 * Byte index of the next number to read; it advances two bytes per number and is only reset by
	 * setScript.
	 */
	private int offset;
	/**
	 * Set to true once execute tries to read a command and finds fewer than two bytes left.
	 */
	public boolean endOfScript;
	
	public static final int RETVAL_FAIL = -1;
	public static final int RETVAL_NONBLOCKING = 0;
	public static final int RETVAL_BLOCKING = 1;
	
	/**
	 * Leaves scriptBytes null, so setScript must run before execute or getNextNumber, which read
	 * its length.
	 */
	public Script() {
		
	}
	
	public Script(byte[] script) {
		setScript(script);
	}
	
	/**
	 * Copies the bytes and restarts reading at the first number.
	 */
	public void setScript(byte[] script) {
		scriptBytes = new byte[script.length];
		System.arraycopy(script, 0, scriptBytes, 0, script.length);
		offset = 0;
	}
	
	/**
	 * Returns how many commands ran in this call, counting a blocking command that ends the run; a
	 * failed command is not counted.
	 */
	public int execute(GameCanvas canvas) {
		boolean nonBlocking = true;
		int commExecuted = 0; //reset
		
		while (nonBlocking) {
			int comm = 0;
			
			//get the comm
			comm = getNextNumber();	
			
			//test for end of script
			if (comm == Integer.MIN_VALUE) {
				endOfScript = true;
				break;
			}
			//init the commParams array
			int arrayLength = 1;
			// Parameter count per command, excluding the code itself; codes not listed here, such
			// as OPEN_DIALOG or STOP_MUSIC, take none. For example MOVE_ENEMY reads three more
			// numbers: an enemy id, a tile x and a tile y.
			if (comm == DIALOG)
				arrayLength += 2;
			else if (comm == MOVE_ENEMY)
				arrayLength += 3;
			else if (comm == MOVE_PLAYER)
				arrayLength += 2;
			else if (comm == SET_ENEMY_ANIM)
				arrayLength += 2;
			else if (comm == SET_PLAYER_ANIM)
				arrayLength += 1;
			else if (comm == SET_ENEMY_FACE_RIGHT)
				arrayLength += 2;
			else if (comm == SET_PLAYER_FACE_RIGHT)
				arrayLength += 1;
			else if (comm == MOVE_CAMERA_TO_ENEMY)
				arrayLength += 1;
			else if (comm == MOVE_CAMERA_TO_XY)
				arrayLength += 2;
			else if (comm == LOCK_CAMERA_TO_ENEMY)
				arrayLength += 1;
			else if (comm == ENABLE_SOFT_CAMERA_PAN)
				arrayLength += 1;
			else if (comm == CREATE_ENEMY)
				arrayLength += 4;
			else if (comm == DESTROY_ENEMY)
				arrayLength += 1;
			else if (comm == WAIT)
				arrayLength += 1;
			else if (comm == CREATE_SAC_PIT)
				arrayLength += 5;
			else if (comm == END_LEVEL)
				arrayLength += 1;
			else if (comm == TOGGLE_DOOR)
				arrayLength += 1;
			else if (comm == SET_ENEMY_HEALTH)
				arrayLength += 2;
			else if (comm == SET_ENEMY_SPAWN_COUNT)
				arrayLength += 2;
			else if (comm == SET_ENEMY_SPAWN_TIMER)
				arrayLength += 2;
			else if (comm == PLAY_MUSIC)
				arrayLength += 1;
			else if (comm == FLASH)
				arrayLength += 4;
			else if (comm == SHOW_ARROW)
				arrayLength += 3;
			
			// Slot 0 holds the code and the parameters follow in script order; if the bytes run
			// out mid-command, the missing slots get Integer.MIN_VALUE.
			int[] commParams = new int[arrayLength];
			commParams[0] = comm;
			for (int i = 1; i < arrayLength; i++) {
				commParams[i] = getNextNumber();
			}
			
			//execute the command
			int retval = executeCommand(canvas, commParams);
			
			//failure
			if (retval < 0)
				return commExecuted;
			
			//blocking commands
			nonBlocking = (retval == 0);
			// A blocking command still counts and then ends the loop, because nonBlocking became
			// false above.
			commExecuted++;
		}
		
		return commExecuted;
	}
	
	//signed 16-bit big-endian int, Integer.MIN_VALUE at end of script
	public int getNextNumber() {
		// Needs two whole bytes; a single trailing byte is treated as end of script.
		if (offset < scriptBytes.length - 1) {
			int num = (scriptBytes[offset] & 0xff) << 8;
			num |= (scriptBytes[offset + 1] & 0xff);
			offset += 2;
			// The short cast sign-extends, so bytes 0xFF 0xFE give 0xFFFE, which becomes -2. No
			// 16-bit value can equal Integer.MIN_VALUE, so the end marker cannot clash with data.
			return (short)num;
		} else {
			return Integer.MIN_VALUE;
		}
	}
	
	/**
	 * Maps one decoded command onto GameCanvas, Camera or GameObject calls and returns
	 * RETVAL_BLOCKING, RETVAL_NONBLOCKING or, for an unrecognised code, RETVAL_FAIL.
	 */
	private int executeCommand(GameCanvas canvas, int[] commands) {
		int comm = commands[0];
		// Stays -1 when no branch below matches the code.
		int retval = -1;
		
		if (comm == OPEN_DIALOG) {
			canvas.openDialog();
			retval = RETVAL_BLOCKING;
		} else if (comm == CLOSE_DIALOG) {
			canvas.closeDialog();
			retval = RETVAL_BLOCKING;
		} else if (comm == DIALOG) {
			canvas.setDialogPortraitText(commands[1], commands[2]);
			canvas.initDialogState(DIALOG_STATE_DISPLAYING_TEXT);
			retval = RETVAL_BLOCKING;
		} else if (comm == MOVE_ENEMY) {
			GameObject e = canvas.getEnemy(commands[1]);
			// An enemy id with no enemy is skipped silently, but the command still reports
			// success.
			if (e != null)
				canvas.setEnemyPosition(e, commands[2] * Level.tileWidth, commands[3] * Level.tileHeight);
			retval = RETVAL_NONBLOCKING;
		} else if (comm == MOVE_PLAYER) {
			canvas.setGameObjectPosition(GameCanvas.player, commands[1] * Level.tileWidth,
				commands[2] * Level.tileHeight);
			retval = RETVAL_NONBLOCKING;
		} else if (comm == SET_ENEMY_ANIM) {
			GameObject e = canvas.getEnemy(commands[1]);
			if (e != null) {
				canvas.setEnemyAnim(e, commands[2]);
				canvas.setEnemyAIState(e, AI_STATE_EXECUTING_SCRIPT);
			}
			retval = RETVAL_NONBLOCKING;
		} else if (comm == SET_PLAYER_ANIM) {
			int anim = commands[1];
			// Values 0 and 1 both map to GameCanvas.playerIdleAnim; any other value is passed
			// through unchanged.
			if (commands[1] == 0 || commands[1] == 1)
				anim = GameCanvas.playerIdleAnim;
			canvas.setPlayerAnim(anim);
			retval = RETVAL_NONBLOCKING;
		} else if (comm == SET_ENEMY_FACE_RIGHT) {
			GameObject e = canvas.getEnemy(commands[1]);
			if (e != null)
				e.setFacingRight(commands[2] == 1);
			retval = RETVAL_NONBLOCKING;
		} else if (comm == SET_PLAYER_FACE_RIGHT) {
			GameCanvas.player.setFacingRight(commands[1] == 1);
			retval = RETVAL_NONBLOCKING;
		} else if (comm == CREATE_ENEMY) {
			canvas.createEnemy(commands[1], commands[2], commands[3] * Level.tileWidth,
				commands[4] * Level.tileHeight);
			retval = RETVAL_NONBLOCKING;
		} else if (comm == DESTROY_ENEMY) {
			GameObject e = canvas.getEnemy(commands[1]);
			if (e != null)
				canvas.setEnemyAIState(e, AI_STATE_DEAD);
			retval = RETVAL_NONBLOCKING;
		} else if (comm == MOVE_CAMERA_TO_ENEMY) {
			// Every move-camera command calls setCameraGameMode(false) before setting a fixed
			// target.
			canvas.setCameraGameMode(false);
			GameObject e = canvas.getEnemy(commands[1]);
			if (e != null)
				Camera.setCameraTargetXY(e.getX() - GameCanvas.canvasWidthHalf,
					e.getY() - GameCanvas.canvasHeightHalf);
			retval = RETVAL_NONBLOCKING;
		} else if (comm == MOVE_CAMERA_TO_PLAYER) {
			canvas.setCameraGameMode(false);
			Camera.setCameraTargetXY(GameCanvas.player.getX() - GameCanvas.canvasWidthHalf,
				GameCanvas.player.getY() - GameCanvas.canvasHeightHalf);
			retval = RETVAL_NONBLOCKING;
		} else if (comm == MOVE_CAMERA_TO_XY) {
			canvas.setCameraGameMode(false);
			Camera.setCameraTargetXY(commands[1] * Level.tileWidth - GameCanvas.canvasWidthHalf,
				commands[2] * Level.tileHeight - GameCanvas.canvasHeightHalf);
			retval = RETVAL_NONBLOCKING;
		} else if (comm == LOCK_CAMERA_TO_ENEMY) {
			canvas.setCameraGameMode(true);
			GameObject e = canvas.getEnemy(commands[1]);
			if (e != null)
				canvas.setCameraLock(e);
			retval = RETVAL_NONBLOCKING;
		} else if (comm == LOCK_CAMERA_TO_PLAYER) {
			canvas.setCameraGameMode(true);
			canvas.setCameraLock(GameCanvas.player);
			retval = RETVAL_NONBLOCKING;
		} else if (comm == RELEASE_LOCKED_CAMERA) {
			// Clears any lock before calling setCameraGameMode(true).
			canvas.setCameraLock(null);
			canvas.setCameraGameMode(true);
			retval = RETVAL_NONBLOCKING;
		} else if (comm == ENABLE_SOFT_CAMERA_PAN) {
			Camera.setSoftPanning((commands[1] == 1));
			retval = RETVAL_NONBLOCKING;
		} else if (comm == END_LEVEL) {
			canvas.endLevel(commands[1] == 1);
			retval = RETVAL_BLOCKING;
		} else if (comm == OPEN_CUTSCENE) {
			canvas.openCutscene();
			retval = RETVAL_BLOCKING;
		} else if (comm == CLOSE_CUTSCENE) {
			canvas.closeCutscene();
			retval = RETVAL_BLOCKING;
		} else if (comm == WAIT) {
			canvas.setScriptWaitTimer(commands[1]);
			retval = RETVAL_BLOCKING;
		} else if (comm == CREATE_SAC_PIT) {
			// The script lists x1, y1, x2, y2, then a fifth value; the call takes both scaled x
			// values first, then both scaled y values, then commands[5] unscaled.
			canvas.createSacPit(commands[1] * Level.tileWidth, commands[3] * Level.tileWidth,
				commands[2] * Level.tileHeight, commands[4] * Level.tileHeight, commands[5]);
			retval = RETVAL_NONBLOCKING;
		} else if (comm == REMOVE_SAC_PIT) {
			canvas.removeSacPit();
			retval = RETVAL_NONBLOCKING;
		} else if (comm == TOGGLE_DOOR) {
			canvas.toggleDoor(commands[1]);
			retval = RETVAL_NONBLOCKING;
		} else if (comm == SET_ENEMY_HEALTH) {
			GameObject enemy = canvas.getEnemy(commands[1]);
			if (enemy != null)
				canvas.setEnemyHealth(enemy, commands[2]);
			retval = RETVAL_NONBLOCKING;
		} else if (comm == SET_ENEMY_SPAWN_COUNT) {
			GameObject enemy = canvas.getEnemy(commands[1]);
			if (enemy != null)
				enemy.respawnCount = (byte)commands[2];
			retval = RETVAL_NONBLOCKING;
		} else if (comm == SET_ENEMY_SPAWN_TIMER) {
			GameObject enemy = canvas.getEnemy(commands[1]);
			if (enemy != null)
				enemy.respawnTimer = (short)commands[2];
			retval = RETVAL_NONBLOCKING;
		} else if (comm == PLAY_MUSIC) {
			// Music numbers in the script start at 1, so 1 plays sound index 0.
			canvas.playSound(commands[1] - 1);
			retval = RETVAL_NONBLOCKING;
		} else if (comm == STOP_MUSIC) {
			canvas.stopSound();
			canvas.soundStopped = true;
			retval = RETVAL_NONBLOCKING;
		} else if (comm == CLOSE_SCREEN) {
			canvas.closeScreen();
			retval = RETVAL_BLOCKING;
		} else if (comm == OPEN_SCREEN) {
			canvas.openScreen();
			retval = RETVAL_BLOCKING;
		} else if (comm == FLASH) {
			// Packs three components as 0xRRGGBB: 255, 128, 0 gives 0xFF8000. Only values 0 to 255
			// stay in their own byte.
			canvas.enableFlash(commands[1], commands[2] << 16 | commands[3] << 8 | 
				commands[4]);
			retval = RETVAL_NONBLOCKING;
		} else if (comm == REMOVE_SAC_PIT_COUNTER) {
			canvas.sacPitShowCounter = false;
			retval = RETVAL_NONBLOCKING;
		} else if (comm == SHOW_ARROW) {
			canvas.addNavArrow(commands[1], commands[2] * Level.tileWidth,
				commands[3] * Level.tileHeight);
			retval = RETVAL_NONBLOCKING;
		} else if (comm == REMOVE_ARROW) {
			// Takes no parameter and always removes the arrow at index 0.
			canvas.removeNavArrow(0);
			retval = RETVAL_NONBLOCKING;
		}
		
		return retval;
	}
}
