package unnamed;

import constants.AiScriptConst;
import constants.Cst;
import java.util.Random;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import jg.AnimPlayer;
import jg.AnimSet;
import jg.Gob;
import jg.JgCanvas;
import jg.MediaManagerImpl;

public class GameCanvas extends JgCanvas implements Cst, AiScriptConst {

    public static int rageStillTargetX;

    // camera panning / cutscene flags, both block player key input during gameplay
    static boolean leverCameraPanning;

    // dialog
    static int dialogState;
    static int dialogTextMaximumWidth;
    static int dialogTextWidthMinusPortrait;

    static boolean cutsceneMode;

    // images
    private Image firstScreen = null, secondScreen = null;

    static int msElapsed, msElapsedOriginal;

    // key input
    static boolean keyTypedUp, keyTypedDown, keyTypedLeft, keyTypedRight, keyTypedOK,
            keyTypedDialogOK,
            keyTypedSKSelect, keyTypedSKCancel, keyTypedClear;
    static boolean keyReleasedUp, keyReleasedDown, keyReleasedLeft, keyReleasedRight,
            keyReleasedOK,
            keyReleasedSKSelect, keyReleasedSKCancel, keyReleasedClear;
    static boolean keyPressedUp, keyPressedDown, keyPressedLeft, keyPressedRight, keyPressedOK,
            keyPressedDialogOK,
            keyPressedSKSelect, keyPressedSKCancel, keyPressedClear;

    // current game state, next game state when switch occurs
    static int gameState, gameStateNext;

    // current sound id
    static int currentSound;
    static int levelSound;
    static boolean soundOn;
    static boolean soundStopped;

    // loads sounds from resources
    static MediaManagerImpl mediaManager;

    // logo art
    static int logoTimer;
    static Gob[] gobJgLogo;
    static AnimSet asJgLogo;
    static AnimPlayer apJgLogo;
    static Gob[] gobAnimaxLogo;
    static Gob[] gobSPTILogo;

    static Random random = new Random();

    // StringBuffer size
    static final int STRING_BUFFER_SIZE = 256;

    // StringBuffer
    static StringBuffer sb;

    // canvas size
    static int canvasWidth, canvasWidthHalf, canvasWidthThird;
    static int canvasHeight, canvasHeightHalf, canvasHeightThird, canvasPlayAreaHeight, canvasPlayAreaHeightThird;
    static int paintAreaX, paintAreaY, paintAreaWidth, paintAreaHeight;

    // Saya position in upgrade screen
    static int upgradeScreenSayaPosX, upgradeScreenSayaPosY;
    static int upgradeScreenTopTextY, upgradeScreenBottomTextY;

    static int menuArrowX, menuArrowY, menuArrowWidth;

    // how long a player attacks paused for before recoil
    public static final int ATTACK_PAUSE_TIMER = 100;

    // how long an enemy is flashed/locked for after being hit
    public static final int ENEMY_HIT_TIMER = 100;

    // how long the player is locked in recoil
    public static final int PLAYER_HIT_TIMER = 250;

    // references for global player object
    static GameObject player;

    // cached reference for player animations
    static int playerIdleAnim;
    static int playerRunAnim;

    // keeps track of next animation to be played when current one ends
    static int playerNextAnimation;

    // sometimes a flip horizontal needs to be applied when starting the next animation
    static boolean playerNextAnimationToggleDirection;

    // ignore tile collisions
    static boolean playerIgnoreTileCollision;

    // players special moves
    static boolean playerHandOverHand, playerBalanceBeam, playerVerticalHandOverHand;
    static boolean playerCanLongJumpRight, playerCanLongJumpLeft;
    static boolean playerCanPullLever, playerCanOpenChest;

    // index of pushable actor
    static int playerPushPushableIndex;

    // number of attacks sequence to attack
    static int playerNumberOfAttacks;

    // cached player attack damage
    static int playerDamage;

    // Blood rage state
    static int playerBloodRageState;

    // Amount of blood rage currently accumulated
    static int playerBloodRage;

    // Player's max blood rage
    static int playerMaxBloodRage;

    static int playerBloodRageTimer;
    static int playerUpgradeTimer;
    static int playerUpgradeAnim;

    // player is doing combo (as opposed to just a randomized normal attacks)
    static boolean playerDoingCombo;

    // killing blow actor
    static GameObject playerPwnedEnemy;
    static boolean playerDeathComboSucceed;
    static boolean playerDeathComboUtterlyFails;

    // remains of the healthbar, use to paint only what is missing
    static short playerHealthStartX, playerHealthStartY;
    static short playerHealthEndX, playerHealthEndY;
    static short playerHeartWidth;

    // player died
    static boolean playerDead;

    // how long the player has been idle for
    static int playerIdleTimer;

    // how long the player has been on the pushable for before it kicks in
    static short playerPushableTimer;

    static boolean playerPushToggleDoors;

    // combo counters
    static int playerComboCount;
    static int playerVisibleComboCount;
    static int playerVisibleComboTimer;

    // level progress, lore and respawn points
    static int levelOpened;
    static boolean loreAcquired[];
    static short[] playerRespawnX;
    static short[] playerRespawnY;
    static short[] playerRespawnWidth;
    static short[] playerRespawnHeight;
    static boolean[] playerRespawnFaceRight;
    static int playerRespawnEndIndex;

    // combo origin
    static int playerComboOriginX;
    static int playerComboOriginY;
    static int enemyComboOriginX;
    static int enemyComboOriginY;

    // enemies
    static GameObject[] enemyList;
    static int enemyEndIndex;
    static int pushBackIndex;

    // camera view size
    static int cameraViewWidth, cameraViewHeight;

    // about
    static int aboutTitle;
    static int aboutTextHeight;
    static int aboutTextY;
    static int aboutTextClipHeight;
    static TextWrapper aboutText;

    // confirm
    static int confirmTitle;
    static TextWrapper confirmText;
    static int confirmTextId;
    static int confirmTextHeight;
    static int confirmYesGameState;
    static int confirmNoGameState;

    // intro
    static TextWrapper introText;
    static int introTextTimer;
    static int introTextId;
    static int introTextY;
    static int introTextHeight;
    static int introTextClipHeight;

    static TextWrapper comboText;

    // UI stuff
    static AnimPlayer apTitle;
    static AnimPlayer apFace;
    static AnimPlayer apArrowLeft;
    static AnimPlayer apArrowRight;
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
    static AnimPlayer apPortraitFrame;
    static AnimPlayer apComboKeyIndicator;
    static AnimPlayer apDeathComboKey;
    static AnimPlayer apLongJumpKey;
    static byte[] deathComboKeys;
    static int deathComboCurrentKey;

    static boolean optRepaintTopHudAll;
    static boolean optRepaintTopHudRage;
    static boolean optRepaintBottomHudAll;
    static boolean optRepaintBottomHudHearts;

    static int gluTextY;
    static int gluTextHeight;

    static TextWrapper gluTrialOver;

    static int arenaBestKills;
    static int arenaCurrentKills;
    static String arenaCurrentKillsText;
    static int arenaDeadTextY;
    static int arenaDeadTextHeight;
    static TextWrapper arenaDeadMessage;

    static boolean greenBlood;
    static byte[] palBlood;

    static AnimPlayer apJesseComboBg;

    static boolean firstTime;
    static byte languageSelected;
    static final int MAX_LOAD_PROGRESS = 32;

    public GameCanvas(MIDlet midlet) {
        super(midlet);
        // A failed image load is only printed, so either screen image may still be null afterward.
        try {
            firstScreen = Image.createImage("/firstScreen.png");
            secondScreen = Image.createImage("/secondScreen.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Event 0 sets up frame timing, state and canvas size, and event 4 resizes to the active area.
     */
    public final void onSystemEvent(int p) {
        if (p == 0) {
            // Each tick is limited to between 20 and 200 ms.
            frameTimingSetMinMillisPerTick(20);
            frameTimingSetMaxMillisPerTick(200);

            initState(0, 0);
            setCanvasSize(canvasGetFullWidth(), canvasGetFullHeight());

            Glu.getGluWap(midlet);
            Glu.getGluUpsell(midlet);
            Glu.getGluDemo(midlet);

            final String str = midlet.getAppProperty("GreenBlood");
            // The null check comes first, and green blood is only switched on by the exact value
            // "true". It is never switched back off here.
            if (str != null && "true".equals(str)) {
                greenBlood = true;
            }
        } else if (p == 1) {
            // Game state 6 moves to state 7 on this event.
            if (gameState == 6) {
                initState(7, 0);
            }
        } else if (p == 2) {
            // Invalidate the entire canvas
            canvasSetFullRepaint();
        } else if (p == 5) {
            // resume the current sound in the states that play one
            if (soundOn && (gameState == 5 || gameState == 10 || gameState == 9 || gameState == 6)) {
                // The sound is replayed from currentSound, so playSound must keep it up to date
                // even while sound is off.
                playSound(currentSound);
            }
        } else if (p == 3) {
            // The media manager is released here, and allocateSound builds a new one on the next
            // call because it checks for null.
            stopSound();
            mediaManager = null;
        } 
        else if (p == 4) 
        {
            setCanvasSize(canvasGetActiveWidth(), canvasGetActiveHeight());
        }
        // The base handler runs after the game's own handling for every event.
        super.onSystemEvent(p);
    }

    /**
     * Sets the canvas width and height and derives many other related values.
     */
    public void setCanvasSize(int width, int height) {
        canvasWidth = width;
        canvasHeight = height;
        canvasWidthHalf = canvasWidth >> 1;
        canvasHeightHalf = canvasHeight >> 1;
        canvasWidthThird = canvasWidth / 3;
        canvasHeightThird = canvasHeight / 3;
        // Each clip height is the canvas height minus fixed UI bands. For example, a 320 tall
        // canvas gives 320-18-10-40 = 252 for the about text and 320-18-40 = 262 for the intro.
        aboutTextClipHeight = canvasHeight - 18 - 10 - 40;
        introTextClipHeight = canvasHeight - 18 - 40;
        dialogTextMaximumWidth = canvasWidth - 20;
        // This leaves room for a 32 px portrait plus a 10 px gap. For example, 240 wide gives 220,
        // then 178.
        dialogTextWidthMinusPortrait = dialogTextMaximumWidth - 32 - 10;
        // The play area excludes the top and bottom HUD bands. For example, 320 tall gives
        // 320-32-22 = 266, and a third of that is 88.
        canvasPlayAreaHeight = canvasHeight - 32 - 22;
        canvasPlayAreaHeightThird = canvasPlayAreaHeight / 3;
        // The paint area is twice the canvas width and three times the play area height. For
        // example, 240x320 gives 480 by 798.
        paintAreaWidth = canvasWidth << 1;
        paintAreaHeight = canvasPlayAreaHeight * 3;

        // The HUD face is anchored to the bottom edge and is only moved once it exists.
        if (apHudSayaFace != null) {
            apHudSayaFace.setY(canvasHeight);
        }

        upgradeScreenSayaPosX = (canvasWidthThird << 1);
        upgradeScreenSayaPosY = canvasHeightHalf + 25;
        // This is a quarter of the canvas height, and the bottom text sits at five eighths. For
        // example, 320 tall gives 80 and 200.
        upgradeScreenTopTextY = canvasHeightHalf >> 1;
        upgradeScreenBottomTextY = canvasHeightHalf + (canvasHeightHalf >> 2);

        // This centers a 240 wide element. It becomes negative on canvases narrower than 240, for
        // example -20 at 200 wide.
        rageStillTargetX = ((canvasWidth - 240) >> 1);
    }

    public final void playSound(int soundId) {
        // Only ids 0 to 4 were allocated in allocateSound, so any other id is ignored and leaves
        // currentSound and levelSound as they were.
        if (soundId >= 5 || soundId < 0) {
            return;
        }

        // sound 4 does not replace the remembered level sound
        if (soundId != 4) {
            levelSound = soundId;
        }

        currentSound = soundId;

        // The running channel is stopped before starting the new one, so at most one sound plays
        // at a time.
        stopSound();

        // With sound off or media released, currentSound is still recorded so the resume event can
        // replay it later.
        if (soundOn && mediaManager != null) {
            mediaManager.startChannel(0, soundId);
        }
        soundStopped = false;
    }

    public final void stopSound() {
        if (mediaManager != null) {
            mediaManager.stopChannel(-1);
        }
    }

    public final void allocateSound() {
        // preload sounds into memory
        if (mediaManager == null) {
            // The manager is created with 5 slots, matching sound ids 0 to 4.
            mediaManager = new MediaManagerImpl(this, 5);
            mediaManager.setEnabled(true);
            mediaManager.allocateMedia(0, 56320, -1, 1);
            mediaManager.allocateMedia(1, 56321, -1, 1);
            mediaManager.allocateMedia(2, 56322, -1, 1);
            mediaManager.allocateMedia(3, 56323, -1, 1);
            mediaManager.allocateMedia(4, 56324, -1, 1);
        }
    }

    /**
     * Read all key input for the current tick.
     */
    public final void readKeyInput() {
        // Key states must be updated before any keyIsTyped/Released/Pressed query, or this tick
        // would see last tick's input.
        keyUpdateStates();

        // Player input is blocked only in game state 6 while a cutscene or lever camera pan runs.
        // Soft keys and clear are read below without this check, so they still work then.
        final boolean notCutscene = !((gameState == 6) && (cutsceneMode || leverCameraPanning));

        // read all the generic key input
        keyTypedUp = notCutscene && (keyIsTyped((byte) 1) || keyIsTyped((byte) 18));
        keyTypedDown = notCutscene && (keyIsTyped((byte) 6) || keyIsTyped((byte) 24));
        keyTypedLeft = notCutscene && (keyIsTyped((byte) 2) || keyIsTyped((byte) 20));
        keyTypedRight = notCutscene && (keyIsTyped((byte) 5) || keyIsTyped((byte) 22));
        keyTypedOK = notCutscene && (keyIsTyped((byte) 8) || keyIsTyped((byte) 21));
        // Dialog OK is the one action still read during a cutscene or lever camera pan, and only
        // while dialogState is 2 or 3. Down (6/24) counts as OK here besides the OK keys (8/21).
        keyTypedDialogOK = (notCutscene || !notCutscene && (dialogState == 2 || dialogState == 3)) && (keyIsTyped((byte) 8) || keyIsTyped((byte) 21) || keyIsTyped((byte) 6) || keyIsTyped((byte) 24));
        keyTypedSKSelect = keyIsTyped((byte) 27);
        keyTypedSKCancel = keyIsTyped((byte) 29);
        keyTypedClear = keyIsTyped((byte) 4) || keyIsTyped((byte) 15);

        keyReleasedLeft = notCutscene && (keyIsReleased((byte) 2) || keyIsReleased((byte) 20));
        keyReleasedRight = notCutscene && (keyIsReleased((byte) 5) || keyIsReleased((byte) 22));

        keyPressedUp = notCutscene && (keyIsPressed((byte) 1) || keyIsPressed((byte) 18));
        keyPressedDown = notCutscene && (keyIsPressed((byte) 6) || keyIsPressed((byte) 24));
        keyPressedLeft = notCutscene && (keyIsPressed((byte) 2) || keyIsPressed((byte) 20));
        keyPressedRight = notCutscene && (keyIsPressed((byte) 5) || keyIsPressed((byte) 22));
        keyPressedOK = notCutscene && (keyIsPressed((byte) 8) || keyIsPressed((byte) 21));
        keyPressedDialogOK = (notCutscene || !notCutscene && (dialogState == 2 || dialogState == 3)) && (keyIsPressed((byte) 8) || keyIsPressed((byte) 21) || keyIsPressed((byte) 6) || keyIsPressed((byte) 24));
    }

}
