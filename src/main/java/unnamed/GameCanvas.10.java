package unnamed;

import constants.AiScriptConst;
import constants.Cst;
import java.util.Random;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import jg.AnimPlayer;
import jg.JgCanvas;
import jg.content;

public class GameCanvas extends JgCanvas implements Cst, AiScriptConst {

    static int msElapsed;
    static int msElapsedOriginal;
    static boolean keyPressedLeft, keyPressedRight;

    static Random random;

    static {
     random = new Random();
    }

    static int paintAreaX, paintAreaY;
    static int paintAreaWidth, paintAreaHeight;

    static GameObject player;

    static int playerPushPushableIndex;
    static int playerBloodRage;
    static boolean playerDoingCombo;

    public static int trapTriggerEndIndex,
        trapEndIndex;

    public static short[]
        trapTriggerX,
        trapTriggerY,
        trapTriggerWidth,
        trapTriggerHeight;

    public static int[] trapTriggerTrapId;

    public static GameObject[] traps;
    public static boolean[] trapExecuteTimer;
    public static boolean[] trapRemove;

    static int[][] pushableOccupiedTiles;
    static GameObject[] pushables;
    static boolean[] pushableMoveRight;
    static int pushableEndIndex;

    static int[] powerupPositionX;
    static int[] powerupPositionY;
    static int[] powerupVelocityX;
    static int[] powerupVelocityY;
    static int[] powerupTrackingEnemyIndex;
    static int[] powerupCollisionTimer;
    static int[] powerupType;
    static int[] powerupValue;
    static int powerupEndIndex = -1;

    public final static int NAV_ARROWS_MAX = 4;
    static AnimPlayer[] navArrows;
    static int navArrowsEndIndex;

    static short[] scriptX;
    static short[] scriptY;
    static short[] scriptWidth;
    static short[] scriptHeight;
    static Script[] scriptScript;
    static short scriptEndIndex;
    static short scriptExecutingIndex;
    static Script scriptExecutingScript;
    static boolean scriptCanContinueExecution;
    static int scriptWaitTimer;

    static GameObject[] chests;
    static short[] chestFoodCount;
    static short[] chestFoodSpawnTimer;
    static byte[] chestLoreId;
    static short chestEndIndex;

    static int foodIndex;
    static GameObject[] foods;
    static int foodEndIndex;

    static GameObject[] animEntities;
    static int animEntitiesEndIndex;

    static GameObject[] touchables;
    static int touchablesEndIndex;

    static int cameraOldBoundLeft;
    static int cameraOldBoundRight;
    static int cameraOldBoundTop;
    static int cameraOldBoundBottom;

    static boolean sacPitActivated;
    static boolean sacPitShowCounter;
    static int sacPitTotalKillCount;
    static int sacPitKillCount;

    static int sacPitBoundLeft;
    static int sacPitBoundRight;
    static int sacPitBoundTop;
    static int sacPitBoundBottom;

    static GameObject[] particles;
    static int particleSize;
    static int particleEndIndex;

    static int dialogState;
    static TextWrapper dialogText;
    static int dialogPortraitId;

    static int letterboxTopHeight;
    static int letterboxBotHeight;
    static int letterboxTargetTopHeight;
    static int letterboxTargetBotHeight;

    static int dialogTopBoxMaximumHeight;
    static int dialogTextMaximumWidth;
    static int dialogTextWidthMinusPortrait;
    static int dialogCurrentLineInText;
    static int dialogCurrentLineInDialog;
    static int dialogCurrentCharInDialog;
    static int dialogMaxCharInDialog;
    static int dialogCharTimer;
    static boolean cutsceneMode;

    static int flashCount;
    static boolean flashDraw;
    static int flashColor;
    static int cameraShakeTimer;
    static int cameraShakeDistanceY;
    static int cameraShakeDistanceX;

    static int softkeyLeft;
    static int softkeyRight;

    static int[] menuArray;
    static int currentMenu;
    static int[] menuHistory;
    static int currentMenuHistory;
    final static int MENU_TREE_DEPTH = 10;

    Image tmpTilesetImage;
    int tmpMapColumn;
    int tmpMapRow;
    int tmpMapWidth;
    int tmpMapHeight;
    short[] tmpMapTiles;
    Resource tmpStaticEntitiesRsc;
    short[] tmpStaticEntitiesX;
    short[] tmpStaticEntitiesY;
    byte[] tmpStaticEntitiesPriority;
    short[] tmpStaticEntitiesAnimIndex;
    int tmpStaticEntitiesEndIndex;

    static boolean[] countOverlays;

    /**
     * Activates the traps linked to any trigger the player touches (up to four
     * trap ids packed one per byte), then updates every trap and damages the
     * player when it collides with an armed or active trap.
     */
    public final void updateTraps() {
        // Walks backwards because removeTrapTrigger moves the last entry into slot i. Entries that
        // have not been visited yet stay at lower indices.
        for (int i = trapTriggerEndIndex - 1; i >= 0; i--) {
            int trapIds = trapTriggerTrapId[i];
            int x = trapTriggerX[i];
            int y = trapTriggerY[i];

            if (Util.doRectsIntersect(player.collisionX, player.collisionY, player.collisionWidth, player.collisionHeight,
                                 x, y, trapTriggerWidth[i], trapTriggerHeight[i])) {
                for (int t = 0; t < 4; t++) {
                    // Each trigger packs up to four trap ids, one per byte, with the low byte
                    // first. An id of 0 marks an empty slot. For example, 0x0503 activates traps 3
                    // and 5.
                    int id = trapIds & 0xff;
                    if (id > 0) {
                        for (int trapIndex = 0; trapIndex < trapEndIndex; trapIndex++) {
                            if (traps[trapIndex].identifier == id) {
                                // Only the first trap with a matching identifier is armed. Other
                                // traps sharing that id stay idle.
                                trapExecuteTimer[trapIndex] = true;
                                break;
                            }
                        }
                    }
                    trapIds >>= 8;
                }
                // A trigger fires only once. It is removed as soon as the player has touched it.
                removeTrapTrigger(i);
            }
        }

        // check traps
        for (int i = trapEndIndex - 1; i >= 0; i--) {
            GameObject trap = traps[i];

            int animState = trap.currentAnimation;
            // update returns false once the current animation has finished.
            boolean animEnd = !trap.update(msElapsed);

            trap.getCollisionBoxes();
            int type = trap.type;
            int x = trap.getX();
            int y = trap.getY();

            int val = Util.getMiddleXY(x + trap.collisionBoxes[0], y + trap.collisionBoxes[1],
                                           player.collisionBoxes[2], player.collisionBoxes[3],
                                           player.collisionX, player.collisionY,
                                           player.collisionWidth, player.collisionHeight);
            // getMiddleXY returns two coordinates in one int: x in the high 16 bits and y in the
            // low 16 bits. A y value outside 0..65535 would not survive the mask.
            int effectX = val >> 16;
            int effectY = val & 65535;

            boolean hit = Util.doRectsIntersect(player.collisionX, player.collisionY, player.collisionWidth, player.collisionHeight,
                                         x + trap.collisionBoxes[0], y + trap.collisionBoxes[1], trap.collisionBoxes[2], trap.collisionBoxes[3]);

            switch (animState) {
                case 0:
                    if (trapExecuteTimer[i]) {
                        // While armed, hitPoints serves as a countdown in milliseconds. The trap
                        // fires once it drops below zero.
                        trap.hitPoints -= msElapsed;
                        if (trap.hitPoints < 0) {
                            setTrapAnim(trap, 1);
                        }
                    }
                    if (trap.collisionBoxCount > 0) {
                        if (playerCanGetHit() && hit) {
                            createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 0, player.facingRight);
                            setPlayerAnim(23);
                            hurtPlayer(trap.damage);
                        }
                    }
                    break;

                case 1:
                    boolean blocked = false;
                    if (type == 2) {
                            // A type 2 trap counts as blocked when the player is in animation 26
                            // and faces the opposite way to the trap.
                            blocked = (player.currentAnimation == 26 || player.currentAnimation == 26)
                             && ( (player.facingRight && !trap.facingRight)
                             || (!player.facingRight && trap.facingRight));
                    }

                    if((!blocked && trap.collisionBoxCount > 0) && playerCanGetHit() && hit){
                        if (type == 0) {
                            // Type 0 traps also knock the player off the ground.
                            player.onGround = false;
                        }
                        createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 0, player.facingRight);
                        setPlayerAnim(23);
                        hurtPlayer(trap.damage);
                    } else if(blocked && hit){
                        // A blocked hit only spawns effect 2 and does no damage.
                        createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 2, player.facingRight);
                    }
                    if (animEnd) {
                        setTrapAnim(trap, 2);
                    }
                    break;

                case 2:
                    // State 2 is the trap's final animation. The trap is dropped when that
                    // animation ends or when it is flagged for removal.
                    if (animEnd||trapRemove[i]) {
                        removeTrap(i);
                    }
                    break;
            }
        }
    }

    public final void paintTraps(Graphics g) {
        for (int i = trapEndIndex - 1; i >= 0; i--) {
            GameObject trap = traps[i];
            boolean paint = true;
            // Only the trap's anchor point is tested. A trap whose anchor lies just off screen is
            // not painted, even if part of it would be visible.
            paint = Util.pointInsideBox(trap.getX(), trap.getY(), paintAreaX, paintAreaY, paintAreaWidth, paintAreaHeight);
            if(paint) {
                trap.paint(g);
                if (traps[i].type == 2) {
                    BloodPlus.meshTrapSchiff.paint(g, this, trap.getAbsoluteFrameIndex(), trap.getX(), trap.getY(), trap.getTransformation(), -533240879);
                }
            }
        }
    }

    public final void setTrapAnim(GameObject trap, int state) {
        trap.setAnimIndex(state);
        trap.currentAnimation = state;
    }

    /**
     * Swap-remove: the last trap fills the hole, so the order of traps is not preserved. Callers
     * iterate backwards so the moved trap is not skipped.
     */
    public final void removeTrap(int index) {
        trapEndIndex--;
        if (trapEndIndex >= 0) {
            trapExecuteTimer[index] = trapExecuteTimer[trapEndIndex];
            trapRemove[index] = trapRemove[trapEndIndex];
            traps[index] = traps[trapEndIndex];
        }
    }

    /**
     * Swap-remove, the same as removeTrap, across all parallel trigger arrays.
     */
    public final void removeTrapTrigger(int index) {
        trapTriggerEndIndex--;
        if (trapTriggerEndIndex >= 0) {
            trapTriggerX[index] = trapTriggerX[trapTriggerEndIndex];
            trapTriggerY[index] = trapTriggerY[trapTriggerEndIndex];
            trapTriggerWidth[index] = trapTriggerWidth[trapTriggerEndIndex];
            trapTriggerHeight[index] = trapTriggerHeight[trapTriggerEndIndex];
            trapTriggerTrapId[index] = trapTriggerTrapId[trapTriggerEndIndex];
        }
    }

    public final void deallocateTraps() {
        trapTriggerX = null;
        trapTriggerY = null;
        trapTriggerWidth = null;
        trapTriggerHeight = null;
        trapTriggerTrapId = null;
        // An end index of -1 marks the arrays as released.
        trapTriggerEndIndex = -1;
        trapExecuteTimer = null;
        trapRemove = null;
        traps = null;
        trapEndIndex = -1;

        BloodPlus.rscTrapBarbedWire = null;
        BloodPlus.rscTrapElevatorAction = null;
        BloodPlus.rscTrapPhantomSpike = null;
        BloodPlus.rscTrapRocks = null;
        BloodPlus.rscTrapSchiff = null;
        BloodPlus.meshTrapSchiff = null;
    }

    /**
     * Starts pushing when the player stands against an idle pushable and walks
     * into it, and moves pushables that are in motion.
     */
    public final void updatePushables(){
        Object o = null;
        if(content._a1()) {
            return;
        }
        int playerPositionX = player.getX();
        int playerPositionY = player.getY();
        for (int i = pushableEndIndex - 1; i >= 0; i--) {
            GameObject pushable = pushables[i];
            int animState = pushable.currentAnimation;
            int x = pushable.getX();
            int y = pushable.getY();

            if(playerPushPushableIndex < 0 && animState == 0){
                // Pushing starts only when the player is level with the block, touching its left
                // or right face, and holding the matching direction. The right face lies two tiles
                // from x, so pushables are two tiles wide.
                if(playerPositionY == y &&
                    ((playerPositionX == x - player.collisionWidthHalf && player.facingRight && keyPressedRight)
                    ||(playerPositionX == x + (Level.tileWidth << 1)+ player.collisionWidthHalf && !player.facingRight && keyPressedLeft))){
                    setPlayerAnim(28);
                    // A non-negative index means a push is in progress. No other pushable can be
                    // engaged until it is cleared.
                    playerPushPushableIndex = i;
                }
            } else if(animState == 1 || animState == 2){
                boolean animEnd = !pushable.update(msElapsed);
                boolean moveRight = pushableMoveRight[i];
                // The block advances by the animation's delta each frame, mirrored for leftward
                // moves.
                pushable.setX(moveRight?x + pushable.getDeltaX():x - pushable.getDeltaX());
                if(animEnd){
                    // When the move animation ends, every occupied tile index shifts one column in
                    // the push direction. Property bit 1 is then set on the new tiles.
                    for(int t=0;t < pushableOccupiedTiles[i].length;t++){
                        pushableOccupiedTiles[i][t] += moveRight?1:-1;
                        Level.mapPropArray[pushableOccupiedTiles[i][t]] |= 1;
                    }
                    setPushableAnim(i, 0);
                }
            }
        }
    }

    public final void paintPushables(Graphics g) {
        for (int i = pushableEndIndex - 1; i >= 0; i--) {
            if(Util.pointInsideBox(pushables[i].getX(),
                                 pushables[i].getY(),
                                 paintAreaX, paintAreaY,
                                 paintAreaWidth, paintAreaHeight)){
                pushables[i].paint(g);
            }
        }
    }

    /**
     * Sets the pushable's animation state; when it starts moving, clears the
     * tile properties of the tiles it leaves.
     */
    public final void setPushableAnim(int index, int state) {
        GameObject pushable = pushables[index];
        // The animation index is the pushable's type plus the state, so type is the base of that
        // pushable's group of animations.
        pushable.setAnimIndex(pushable.type + state);
        pushable.currentAnimation = state;
        // When a move starts, the tiles the block is leaving have their properties cleared. For a
        // rightward move these are the first half of the list. For a leftward move they run from
        // index 2 to the end.
        if (state == 1 || state == 2) {
            int end = pushableOccupiedTiles[index].length;
            int start;
            if (pushableMoveRight[index]) {
                start = 0;
                end >>= 1;
            } else {
                start = 2;
            }
            for (int t = start; t < end; t++) {
                Level.mapPropArray[pushableOccupiedTiles[index][t]] = 0;
            }
        }
    }

    public final void deallocatePushables(){
        pushableMoveRight = null;
        pushables = null;
        pushableEndIndex = -1;
        playerPushPushableIndex = -1;
        if(pushableOccupiedTiles != null){
          for(int i=0;i < pushableOccupiedTiles.length;i++){
            pushableOccupiedTiles[i] = null;
          }
          pushableOccupiedTiles = null;
        }
        BloodPlus.rscPushables = null;
    }

    public void allocatePowerup(){
        // Position arrays hold four entries per powerup, the current position plus three trail
        // points. That gives 20 powerups times 4, which is 80.
        powerupPositionX = new int[80];
        powerupPositionY = new int[80];
        powerupVelocityX = new int[20];
        powerupVelocityY = new int[20];
        powerupTrackingEnemyIndex = new int[20];
        powerupCollisionTimer = new int[20];
        powerupType = new int[20];
        powerupValue = new int[20];
        // Unlike the other lists, powerupEndIndex is the last used slot, not the count. -1 means
        // empty.
        powerupEndIndex = -1;
    }

    public void deallocatePowerup(){
        powerupPositionX = null;
        powerupPositionY = null;
        powerupVelocityX = null;
        powerupVelocityY = null;
        powerupTrackingEnemyIndex = null;
        powerupCollisionTimer = null;
        powerupType = null;
        powerupValue = null;
        powerupEndIndex = -1;
    }

    public void createPowerupsAt(int x, int y, int quantity) {
      int bigPowerUpVal = 6;
      boolean done = false;
      while(!done){
        int randomValue = random.nextInt();
        // near capacity: add the remaining quantity to an existing powerup
        if(powerupEndIndex >= 18 && quantity > 0){
          done = true;
          powerupValue[powerupEndIndex-1] += quantity;
          quantity = 0;
          continue;
        }
        // Quantity is split into orbs worth 6 each, and the last orb takes the remainder. For
        // example, 14 gives 6, 6 and 2: the third pass leaves quantity at -4, so that orb becomes
        // 6-4=2.
        powerupEndIndex++;
        int powerupPositionIndex = powerupEndIndex<<2;

        // Bit 7 of the random value picks the sign of the x offset (0..15 px) and of the x
        // velocity. The velocity is 0..7 px stored in 8.8 fixed point.
        int modifier = (randomValue & 0x80) > 0 ?1:-1;
        int randomOffsetPos = x + (modifier * (randomValue&15));
        powerupPositionX[powerupPositionIndex] = randomOffsetPos;
        powerupVelocityX[powerupEndIndex] = (modifier * (randomValue&7)) << 8;

        // Bit 8 picks the sign of the y offset. The spawn point is also raised by 10 px.
        modifier = (randomValue & 0x100) > 0 ?1:-1;
        randomOffsetPos = y + (modifier * (randomValue&15)) - 10;
        powerupPositionY[powerupPositionIndex] = randomOffsetPos;
        // The starting y velocity is always zero or positive.
        powerupVelocityY[powerupEndIndex] = ((randomValue>>3)&7) << 8;
        // The type is 0..3 and indexes BloodPlus.gobOrbs.
        powerupType[powerupEndIndex] = randomValue & 3;
        powerupCollisionTimer[powerupEndIndex] = 0;
        powerupTrackingEnemyIndex[powerupEndIndex] = -1;
        powerupValue[powerupEndIndex] = bigPowerUpVal;
        quantity-=bigPowerUpVal;
        if(quantity < 0){
          powerupValue[powerupEndIndex]+=quantity;
          quantity = 0;
          done = true;
        }
      }
    }

    private void updatePowerups(){
        for(int i=powerupEndIndex;i >= 0;i--){
            int powerupPosIndex = i << 2;
            // Acceleration scales with the frame time. Speed is only increased while below 4608,
            // which is 18 px per frame in 8.8 fixed point.
            int powerupVelocity = msElapsed * 12;

            int trackingPositionX = player.getX();
            int trackingPositionY = player.getY();
            if (trackingPositionX < powerupPositionX[powerupPosIndex] && powerupVelocityX[i] > -4608) {
                powerupVelocityX[i] -= powerupVelocity;
            } else if (trackingPositionX > powerupPositionX[powerupPosIndex] && powerupVelocityX[i] < 4608) {
                powerupVelocityX[i] += powerupVelocity;
            } else {
                // Horizontally aligned orbs lose three quarters of their x speed each frame.
                powerupVelocityX[i] = powerupVelocityX[i] >> 2;
            }

            // Vertical pull targets the player's middle height. A dead zone of half a tile either
            // side applies eighth-per-frame damping instead.
            if (trackingPositionY - (player.collisionHeight>>1) + Level.tileHeightHalf < powerupPositionY[powerupPosIndex] && powerupVelocityY[i] > -4608) {
                powerupVelocityY[i] -= powerupVelocity;
            } else if (trackingPositionY - (player.collisionHeight>>1) - Level.tileHeightHalf > powerupPositionY[powerupPosIndex] && powerupVelocityY[i] < 4608) {
                powerupVelocityY[i] += powerupVelocity;
            } else {
              powerupVelocityY[i] = powerupVelocityY[i] - (powerupVelocityY[i] >> 3);
            }

            if(Util.pointInsideBox(  powerupPositionX[powerupPosIndex],
                                powerupPositionY[powerupPosIndex],
                                player.collisionX,
                                player.collisionY,
                                player.collisionWidth,
                                player.collisionHeight)){
              // The orb must overlap the player for more than 75 ms of accumulated frame time
              // before it is collected.
              if(powerupCollisionTimer[i] > 75){
                setPlayerRageMeter(playerBloodRage + powerupValue[i]);
                createParticle(powerupPositionX[powerupPosIndex],powerupPositionY[powerupPosIndex],
                               BloodPlus.rscPlar.animSet,4,false);
                compactPowerups(i);
              }else{
                powerupCollisionTimer[i]+=msElapsed;
              }
            }
            powerupPositionX[powerupPosIndex]+= powerupVelocityX[i]>>8;
            powerupPositionY[powerupPosIndex]+= powerupVelocityY[i]>>8;
            // shift the trail positions
            System.arraycopy(powerupPositionX, powerupPosIndex, powerupPositionX, (powerupPosIndex + 1), 3);
            System.arraycopy(powerupPositionY, powerupPosIndex, powerupPositionY, (powerupPosIndex + 1), 3);
        }
    }

    public void compactPowerups(int replacement){
      Object o = null;
      if(content._a0()) {
        return;
      }
      // Positions are moved as a block of four so the trail moves with its orb.
      int replacementb = replacement << 2;
      int powerupEndIndexb = powerupEndIndex << 2;
      System.arraycopy(powerupPositionX, powerupEndIndexb,  powerupPositionX, replacementb, 4);
      System.arraycopy(powerupPositionY, powerupEndIndexb, powerupPositionY, replacementb, 4);
      powerupCollisionTimer[replacement]=powerupCollisionTimer[powerupEndIndex];
      powerupVelocityX[replacement]=powerupVelocityX[powerupEndIndex];
      powerupVelocityY[replacement]=powerupVelocityY[powerupEndIndex];
      powerupTrackingEnemyIndex[replacement]=powerupTrackingEnemyIndex[powerupEndIndex];
      powerupType[replacement]=powerupType[powerupEndIndex];
      powerupValue[replacement]=powerupValue[powerupEndIndex];

      // Swap-remove: the last powerup fills the collected slot, so callers must iterate downwards.
      if(powerupEndIndex >= 0){
        powerupEndIndex--;
      }
    }

    public void paintPowerups(Graphics g){
        if(!playerDoingCombo)
        for(int i=powerupEndIndex;i >= 0;i--){
            int paintX = powerupPositionX[i << 2];
            int paintY = powerupPositionY[i << 2];
            // check if on screen
            int checkX = paintX - Camera.currentX;
            int checkY = paintY - Camera.currentY;
            // The screen is tested as 240x320, with a margin of the orb's size on each side.
            if (checkX + BloodPlus.gobOrbs[powerupType[i]].width >= 0 && checkY + BloodPlus.gobOrbs[powerupType[i]].height >= 0 &&
                checkX - BloodPlus.gobOrbs[powerupType[i]].width <= 240 && checkY - BloodPlus.gobOrbs[powerupType[i]].height <= 320) {
                BloodPlus.gobOrbs[powerupType[i]].paint(g, paintX, paintY, 0);
            }
        }
    }

    public final void allocateNavArrows(){
        // The arrow players are created once and reused. Later calls only reset the count.
        if(navArrows == null){
            navArrows = new AnimPlayer[NAV_ARROWS_MAX];
            for(int i=0;i < NAV_ARROWS_MAX;i++){
                navArrows[i] = new AnimPlayer();
                navArrows[i].setAnimSet(BloodPlus.rscNavArrows.animSet);
            }
        }
        navArrowsEndIndex = 0;
    }

    /**
     * Swaps instead of overwriting so the removed AnimPlayer stays in the pool for reuse by
     * addNavArrow.
     */
    public final void removeNavArrow(int i){
        if(navArrowsEndIndex > 0){
            navArrowsEndIndex--;
            AnimPlayer temp = navArrows[i];
            navArrows[i] = navArrows[navArrowsEndIndex];
            navArrows[navArrowsEndIndex] = temp;
        }
    }

    public final void addNavArrow(int dir, int x, int y){
        // At most four arrows are shown. Further requests are ignored.
        if(navArrowsEndIndex < NAV_ARROWS_MAX){
            navArrows[navArrowsEndIndex].setAnimIndex(dir);
            navArrows[navArrowsEndIndex].setX(x);
            navArrows[navArrowsEndIndex].setY(y);
            navArrowsEndIndex++;
        }
    }

    public final void updateNavArrows(){
        for(int i = navArrowsEndIndex-1; i >= 0; i--){
            // Arrows run on unscaled frame time, so they keep animating at normal speed whatever
            // msElapsed is set to.
            boolean animEnd = !navArrows[i].update(msElapsedOriginal);
            if(animEnd){
                removeNavArrow(i);
                continue;
            }
        }
    }

    public final void paintNavArrows(Graphics g){
        if(!playerDoingCombo)
        for(int i=navArrowsEndIndex-1; i >= 0;i--){
            navArrows[i].paint(g);
        }
    }
}
