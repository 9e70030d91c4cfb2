package unnamed;

import anim.MeshSet;
import constants.AiScriptConst;
import constants.Cst;
import constants.Device;
import constants.Menu;
import constants.MenuCst;
import java.io.IOException;
import java.util.Random;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import jg.AnimPlayer;
import jg.AnimSet;
import jg.CellLayer;
import jg.Frame;
import jg.Gob;
import jg.JgCanvas;
import jg.MediaManagerImpl;
import jg.Resources;
import jg.content;
import jg.constants.GobDiva;
import jg.constants.GobJames;
import jg.constants.GobSchiff;
import jg.constants.GobTrapSchiff;
import jg.constants.LevelEntity;
import jg.constants.RP;
import jg.constants.Texts;

public class GameCanvas extends JgCanvas implements Cst, Device, MenuCst, AiScriptConst {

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
    public final void onSystemEvent(int event) {
        if (event == SYSTEM_EVENT_START) {
            // Each tick is limited to between 20 and 200 ms.
            frameTimingSetMinMillisPerTick(20);
            frameTimingSetMaxMillisPerTick(200);

            initState(GS_START, 0);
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
        } else if (event == SYSTEM_EVENT_INTERRUPT) {
            // Game state 6 moves to state 7 on this event.
            if (gameState == GS_PLAY) {
                initState(GS_PAUSEMENU, 0);
            }
        } else if (event == SYSTEM_EVENT_RESUME) {
            // Invalidate the entire canvas
            canvasSetFullRepaint();
        } else if (event == SYSTEM_EVENT_RESUME_AUDIO) {
            // resume the current sound in the states that play one
            if (soundOn && (gameState == GS_MAINMENU || gameState == GS_HELP || gameState == GS_ABOUT || gameState == GS_PLAY)) {
                // The sound is replayed from currentSound, so playSound must keep it up to date
                // even while sound is off.
                playSound(currentSound);
            }
        } else if (event == SYSTEM_EVENT_EXIT) {
            // The media manager is released here, and allocateSound builds a new one on the next
            // call because it checks for null.
            stopSound();
            mediaManager = null;
        } 
        else if (event == SYSTEM_EVENT_CANVAS_SIZE_CHANGED) 
        {
            setCanvasSize(canvasGetActiveWidth(), canvasGetActiveHeight());
        }
        // The base handler runs after the game's own handling for every event.
        super.onSystemEvent(event);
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
            mediaManager = new MediaManagerImpl(this, MAX_SOUNDS);
            mediaManager.setEnabled(true);
            mediaManager.allocateMedia(SOUND_ID_AMBIENCE_A, RP.SND_BLOOD_1, -1, 1);
            mediaManager.allocateMedia(SOUND_ID_AMBIENCE_B, RP.SND_BLOOD_2, -1, 1);
            mediaManager.allocateMedia(SOUND_ID_MAINMENU, RP.SND_BLOOD_3, -1, 1);
            mediaManager.allocateMedia(SOUND_ID_BOSS, RP.SND_BLOOD_4, -1, 1);
            mediaManager.allocateMedia(SOUND_ID_BLOODLUST, RP.SND_BLOOD_5, -1, 1);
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
        final boolean notCutscene = !((gameState == GS_PLAY) && (cutsceneMode || leverCameraPanning));

        // read all the generic key input
        keyTypedUp = notCutscene && (keyIsTyped(BUTTON_UP) || keyIsTyped(BUTTON_ALT_UP));
        keyTypedDown = notCutscene && (keyIsTyped(BUTTON_DOWN) || keyIsTyped(BUTTON_ALT_DOWN));
        keyTypedLeft = notCutscene && (keyIsTyped(BUTTON_LEFT) || keyIsTyped(BUTTON_ALT_LEFT));
        keyTypedRight = notCutscene && (keyIsTyped(BUTTON_RIGHT) || keyIsTyped(BUTTON_ALT_RIGHT));
        keyTypedOK = notCutscene && (keyIsTyped(BUTTON_SELECT) || keyIsTyped(BUTTON_ALT_SELECT));
        // Dialog OK is the one action still read during a cutscene or lever camera pan, and only
        // while the dialog shows its text or waits for input. Down counts as OK here as well.
        keyTypedDialogOK = (notCutscene || !notCutscene && (dialogState == DIALOG_STATE_DISPLAYING_TEXT || dialogState == DIALOG_STATE_WAITING_USER_INPUT)) && (keyIsTyped(BUTTON_SELECT) || keyIsTyped(BUTTON_ALT_SELECT) || keyIsTyped(BUTTON_DOWN) || keyIsTyped(BUTTON_ALT_DOWN));
        keyTypedSKSelect = keyIsTyped(BUTTON_SOFTKEY_SELECT);
        keyTypedSKCancel = keyIsTyped(BUTTON_SOFTKEY_CANCEL);
        keyTypedClear = keyIsTyped(BUTTON_CLEAR) || keyIsTyped(BUTTON_BACK);

        keyReleasedLeft = notCutscene && (keyIsReleased(BUTTON_LEFT) || keyIsReleased(BUTTON_ALT_LEFT));
        keyReleasedRight = notCutscene && (keyIsReleased(BUTTON_RIGHT) || keyIsReleased(BUTTON_ALT_RIGHT));

        keyPressedUp = notCutscene && (keyIsPressed(BUTTON_UP) || keyIsPressed(BUTTON_ALT_UP));
        keyPressedDown = notCutscene && (keyIsPressed(BUTTON_DOWN) || keyIsPressed(BUTTON_ALT_DOWN));
        keyPressedLeft = notCutscene && (keyIsPressed(BUTTON_LEFT) || keyIsPressed(BUTTON_ALT_LEFT));
        keyPressedRight = notCutscene && (keyIsPressed(BUTTON_RIGHT) || keyIsPressed(BUTTON_ALT_RIGHT));
        keyPressedOK = notCutscene && (keyIsPressed(BUTTON_SELECT) || keyIsPressed(BUTTON_ALT_SELECT));
        keyPressedDialogOK = (notCutscene || !notCutscene && (dialogState == DIALOG_STATE_DISPLAYING_TEXT || dialogState == DIALOG_STATE_WAITING_USER_INPUT)) && (keyIsPressed(BUTTON_SELECT) || keyIsPressed(BUTTON_ALT_SELECT) || keyIsPressed(BUTTON_DOWN) || keyIsPressed(BUTTON_ALT_DOWN));
    }


////////////////////////////////  Constants  ////////////////////////////////

    public static final byte RMS_VERSION = 4;


    /* loading dialog */
    static int loadProgress = 0;
    static int loadingText = 0;
    static TextWrapper errorSaveText;
    static boolean errorSave;
    static int errorSaveTextHeight;
    static boolean savingData;

/// Transition variables
    public static final int ALPHA_TRANSITION_TIMER = 256;
    static boolean atFadeIn;
    static boolean atFadeOut;
    static int atTimer;
    static int atAlpha;

    static boolean loadSecondSegment;

    /* blood rage meter */
    public static int rageStillX;
    public static int rageStillY;
    public static int rageStillTimer;
    public static int rageMeterEmptyX;
    public static int rageMeterFullX;
    public static int rageMeterDistance;

    static int dialogTopBoxMaximumHeight;

    static int menuArray[];
    static int currentMenuHistory;

    /**
     * Enters a screen state: stops sound unless the target is 9 or 10, runs that state's setup,
     * then always sets gameState, forces a full repaint and starts a fade-in of
     * ALPHA_TRANSITION_TIMER.
     */
    public final void initState(int state, int param) {
         // stop sound if we need to
         if (state != GS_HELP && state != GS_ABOUT) {
              stopSound();
         }

         switch(state) {
              case GS_LOADING:
                   loadProgress = 0;
                   gameStateNext = param;
                   break;
                   
              case GS_SPLASH_SPTI:
                   logoTimer = 3000;
                   break;    
                   
              case GS_SPLASH_JG:
                   logoTimer = 3000;
                   break;     
                   
              case GS_SPLASH_ANIMAX:

                   logoTimer = 3000;

                   break;     
              case GS_MAINMENU:
                 
                  if(firstScreen!=null) firstScreen = null;
                  if(secondScreen!=null) secondScreen = null;
                  
                  if(menuFace == null)
                  {
                      try
                      {
                         menuFace = Image.createImage("/MenuFace.png");
                      }
                      catch(IOException e)
                      {
                         e.printStackTrace();
                      }
                  }
                  
                  playSound(SOUND_ID_MAINMENU);
            
                  // gameState is set early so code run by setCurrentMenu sees the main menu state;
                  // it is set again after the switch.
                  gameState = state;  
          
                  currentMenuHistory = 0;
                  setCurrentMenu(Menu.GET_THE_GAME);
                  loadSecondSegment = false;
                  
                  menuArrowX = 30;
                  menuArrowY = canvasHeight-46;
                  // The arrows are inset 30 pixels from both edges, so on a 240-wide canvas the
                  // span is 240-60 = 180 and the right arrow sits at x=210.
                  menuArrowWidth = canvasWidth-(menuArrowX<<1);
                  apArrowLeft.setX(menuArrowX);
                  apArrowLeft.setY(menuArrowY);
                  apArrowRight.setX(menuArrowX+menuArrowWidth);
                  apArrowRight.setY(menuArrowY);
            
                  // clear the flag on the opened levels, set it on the next one
                  for (int i=0; i<levelOpened; i++) {
                     menuArray[Menu.LEVEL_1 + i]&=~MENU_END;
                  }
                  // menuArray must have at least 12+levelOpened entries, or this index overflows.
                  menuArray[Menu.LEVEL_1 + levelOpened]|=MENU_END;

                  levelSound = -1;
                  
                  break;
                             
              case GS_PLAY:
                    // Music resumes only when returning from state 7 or 12 and sound was not
                    // stopped; gameState still holds the previous state here because it is
                    // assigned after the switch.
                    if (soundStopped == false && (gameState == GS_PAUSEMENU || gameState == GS_CONFIRM)) {
                    // While blood rage is active track 4 plays instead of the level track.
                    playSound(playerBloodRageState!=BLOOD_RAGE_STATE_OFF?SOUND_ID_BLOODLUST:levelSound);
                   }
                   optRepaintBottomHudAll = true;
                   optRepaintTopHudAll = true;
                   break;

              case GS_PAUSEMENU:

                   gameState = GS_PAUSEMENU;

                   currentMenuHistory = 0;
                   setCurrentMenu(Menu.SOUND_PAUSE);

                   // Reuses menuArrowX and menuArrowWidth from the last menu that set them; only
                   // the vertical position changes here.
                   menuArrowY = canvasHeightHalf;
                   apArrowLeft.setX(menuArrowX);
                   apArrowLeft.setY(menuArrowY);
                   apArrowRight.setX(menuArrowX+menuArrowWidth);
                   apArrowRight.setY(menuArrowY);
                  
                   break;
                   
              case GS_LANGUAGE_SELECTION:
                  
                setCurrentMenu(Menu.ENGLISH);
                currentMenuHistory = 0;

                // customise softkeys
                setSoftkey(Texts.SELECT, -1);

                menuArrowX = 30;
                menuArrowY = canvasHeightHalf;
                menuArrowWidth = canvasWidth-(menuArrowX<<1);
                apArrowLeft.setX(menuArrowX);
                apArrowLeft.setY(menuArrowY);
                apArrowRight.setX(menuArrowX+menuArrowWidth);
                apArrowRight.setY(menuArrowY);
                
                break;
               
              case GS_ABOUT:
              case GS_HELP: {

                   aboutText = new TextWrapper(this);
                   fontSetBitmapFont(BloodPlus.gobFont);

                   String text;
                   if (state == GS_HELP) {

                        aboutTitle = Texts.HELP;
                        text = textsGet(Texts.HELP_TEXT);
                   } else {

                        aboutTitle = Texts.ABOUT;
                        text = textsGet(Texts.ABOUT_TEXT);
                        // Only the text for state 9 is segmented before wrapping; the 20+2 pixel
                        // margin must match the width passed to setTextToWrap below.
                        JgCanvas.segmentationString(text, canvasWidth - 20 - 2);
                   }

                   aboutText.setTextToWrap(preprocessText(text), canvasWidth - 20 - 2);
                   aboutText.resetVerticalPosition();
                   aboutTextY = 0;
                   // Total text height in pixels, used to bound scrolling of the about text.
                   aboutTextHeight = aboutText.getLineCount() * aboutText.getLineHeight();

                   setSoftkey(-1, Texts.BACK);
              }
              break;

              case GS_CONFIRM:
                   
                   confirmText = new TextWrapper(this);
                   // The font is set before wrapping because line breaks and line height come from
                   // the current font.
                   fontSetBitmapFont(BloodPlus.gobMenuFont);

                   confirmTitle = -1;

                   // confirmTextId must be set by the caller before entering state 12.
                   confirmText.setTextToWrap(textsGet(confirmTextId), canvasWidth - 20);
                   confirmText.resetVerticalPosition();
                   confirmTextHeight = confirmText.getLineCount() * confirmText.getLineHeight();

                   setSoftkey(Texts.YES, Texts.NO);
                   break;

              case GS_INTRO_TEXT:

                   introText = new TextWrapper(this);
                   fontSetBitmapFont(BloodPlus.gobFont);
                   introText.setTextToWrap(textsGet(introTextId), canvasWidth - 20);
                   introText.resetVerticalPosition();
                   // The text starts 20 pixels below the clip area so it scrolls up into view from
                   // off-screen.
                   introTextY = 20 + introTextClipHeight;
                   introText.smoothScrollVertical(introTextY);
                   introTextHeight = introText.getLineCount() * introText.getLineHeight();
                   setSoftkey(-1, Texts.SKIP);

                   break;
              case GS_UPGRADE_SCREEN:

                   cutsceneMode = false;
                   // The player is turned to face left and placed at the upgrade screen position
                   // before the upgrade animation is set.
                   player.setFacingRight(false);
                   player.setX(upgradeScreenSayaPosX);
                   player.setY(upgradeScreenSayaPosY);
                   setSoftkey(Texts.CONTINUE, -1);
                   // Upgrade animations start at index 6 for one attack, so three attacks give
                   // anim 8; the combo name text follows the same offset from 74.
                   playerUpgradeAnim = 6 + playerNumberOfAttacks - 1;
                   setPlayerAnim(playerUpgradeAnim);

                   if (comboText == null) {
                        comboText = new TextWrapper(this);
                   }
                   fontSetBitmapFont(BloodPlus.gobFont);
                   // sb is shared and must already be allocated; it is cleared before each reuse.
                   sb.setLength(0);
                   sb.append(textsGet(Texts._1ST + playerNumberOfAttacks - 1)).append(textsGet(Texts.COMBO_CHAIN));
                   sb.append("\n").append(textsGet(Texts.TO_PERFORM_PRESS));
                   sb.append("\n").append(playerNumberOfAttacks).append(textsGet(Texts.TIMES_SUCCESSION));

                   comboText.setTextToWrap(sb.toString(), canvasWidth - 20);
                   comboText.resetVerticalPosition();

                   break;

              case GS_TRIAL_OVER_MESSAGE:

                   gluTrialOver = new TextWrapper(this);
                   fontSetBitmapFont(BloodPlus.gobFont);
                   gluTrialOver.setTextToWrap(textsGet(Texts.DEMO_TEXT_1), canvasWidth - 20);
                   gluTrialOver.resetVerticalPosition();
                   // This scrolls to the gluTextY left from an earlier entry, because gluTextY is
                   // only recalculated on the next line.
                   gluTrialOver.smoothScrollVertical(gluTextY);
                   gluTextHeight = gluTrialOver.getLineCount() * gluTrialOver.getLineHeight();
                   // Centres the text in the canvas minus an 18 pixel softkey bar: a 320 canvas
                   // with 100 pixels of text gives y=(302-100)>>1 = 101.
                   gluTextY = (((canvasHeight - 18) - gluTextHeight) >> 1);

                   setSoftkey(Texts.GET_THE_GAME, Texts.MAIN_MENU);
                   break;

              case GS_ARENA_DEAD:

                   if (arenaDeadMessage == null) {
                        arenaDeadMessage = new TextWrapper(this);
                   }
                   fontSetBitmapFont(BloodPlus.gobMenuFont);

                   sb.setLength(0);

                   // update high score
                   boolean newRecord = arenaCurrentKills > arenaBestKills;
                   if (newRecord) {
                        arenaBestKills = arenaCurrentKills;
                   }
                   sb.append(textsGet(Texts.KILLS)).append(arenaCurrentKills).append("\n");
                   sb.append(textsGet(Texts.BEST_KILLS)).append(arenaBestKills);

                   // The record line is added after the best score so the best shown already
                   // includes this run.
                   if (newRecord) {
                        sb.append("\n\n");
                        sb.append(textsGet(Texts.NEW_RECORD));
                   }

                   arenaDeadMessage.setTextToWrap(sb.toString(), canvasWidth - 20);
                   arenaDeadMessage.resetVerticalPosition();
                   arenaDeadTextHeight = arenaDeadMessage.getLineCount() * arenaDeadMessage.getLineHeight();
                   arenaDeadTextY = (((canvasHeight - 18) - arenaDeadTextHeight) >> 1);

                   setSoftkey(Texts.MAIN_MENU, -1);
                   break;

              case GS_ERROR_SAVE:

                   fontSetBitmapFont(BloodPlus.gobFont);
                   errorSaveText = new TextWrapper(this);
                   errorSaveText.setTextToWrap(textsGet(Texts.SAVE_FAILED), canvasWidth - 20);
                   errorSaveText.resetVerticalPosition();
                   errorSaveTextHeight = errorSaveText.getLineCount() * errorSaveText.getLineHeight();

                   setSoftkey(-1, Texts.EXIT);
                   break;

              default:
                   break;
         }

         gameState = state;

         canvasSetFullRepaint();
         
         setFadeIn(ALPHA_TRANSITION_TIMER);
    }

    /**
     * Loads resources needed before the main menu; each is loaded only if still null, so repeated
     * calls are cheap.
     */
    public final void loadPermanentResourcesLite()
    {
        if (palBlood == null) {
            // The palette chosen depends on greenBlood when first loaded; changing greenBlood
            // later has no effect until palBlood is reset to null.
            palBlood = Resources.getBytes(greenBlood ? RP.PAL_BLOOD_GREEN : RP.PAL_BLOOD_RED); // Blood Green/Red palette
        }
        if (BloodPlus.gobMenuFont == null) {
            BloodPlus.gobMenuFont = Resources.getGobs(RP.GOB_MENUFONT);
            // The red menu font is the same glyphs as 1030 drawn with palette 1037.
            BloodPlus.gobMenuFontRed = Resources.getGobs(RP.GOB_MENUFONT, Resources.getBytes(RP.PAL_MENUFONT_RED));
        }

        if (BloodPlus.gobFont == null) {
            BloodPlus.gobFont = Resources.getGobs(RP.GOB_FONT);
            // The font must be active before fontGetHeight so the dialog height is measured for
            // this font.
            fontSetBitmapFont(BloodPlus.gobFont);
            // Room for five text lines plus 26 pixels of padding: with a 12 pixel font that is
            // 60+26 = 86.
            dialogTopBoxMaximumHeight = (5 * fontGetHeight()) + 20 + 6;
        }

        if (BloodPlus.gobDialogCorner == null) {
            BloodPlus.gobDialogCorner = Resources.getGobs(RP.GOB_DIALOGUECORNER);
        }

        // load menu arrows for main menu and HUD dialog
        if (BloodPlus.rscMenuArrows == null) {
            BloodPlus.rscMenuArrows = new Resource(RP.GOB_MENUARROWS, null, RP.ANIM_MENUARROWS);

            // Both arrow players share one anim set; index 0 is the left arrow and 1 the right.
            apArrowLeft = new AnimPlayer();
            apArrowLeft.setAnimSet(BloodPlus.rscMenuArrows.animSet);
            apArrowLeft.setAnimIndex(0);
            apArrowRight = new AnimPlayer();
            apArrowRight.setAnimSet(BloodPlus.rscMenuArrows.animSet);
            apArrowRight.setAnimIndex(1);
        }
    }

    /**
     * Loads game resources; loadPermanentResourcesLite must run first, because palBlood is copied
     * into palettes here.
     */
    public final void loadPermanentResources()
    {
        // load HUD resources
        if (BloodPlus.rscHud == null) {
            BloodPlus.rscHud = new Resource(RP.GOB_BLOOD_HUD, null, RP.ANIM_BLOOD_HUD);

            // cache health bar details
            playerHeartWidth = (short)(BloodPlus.rscHud.gob[32].width + 1);
            // The start and end of the health bar come from the offsets stored in HUD gobs 34 and
            // 35.
            playerHealthStartX = BloodPlus.rscHud.gob[34].offsetX;
            playerHealthStartY = BloodPlus.rscHud.gob[34].offsetY;
            playerHealthEndX = BloodPlus.rscHud.gob[35].offsetX;
            playerHealthEndY = BloodPlus.rscHud.gob[35].offsetY;
        }

        if (BloodPlus.gobOrbs == null) {
            byte[] img = Resources.getPaletteFromImage(RP.IMG_ORBS);
            // The blood colours overwrite the start of the image palette; the last 4 bytes of
            // palBlood are not copied.
            System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
            // The CRC must be recomputed after the palette is changed, before the image is built
            // from it.
            imagePaletteUpdateCrc(img);
            BloodPlus.gobOrbs = Resources.getGobs(RP.GOB_ORBS, img);
        }

        // load nav arrows
        if (BloodPlus.rscNavArrows == null) {
            BloodPlus.rscNavArrows = new Resource(RP.GOB_DIR_ARROWS, null, RP.ANIM_DIR_ARROWS);
        }

        // load combo arrows
        if (BloodPlus.rscComboArrows == null) {
            BloodPlus.rscComboArrows = new Resource(RP.GOB_TUTORIAL_KEYS, null, RP.ANIM_TUTORIAL_KEYS);

            // setup animated arrows
            apComboKeyIndicator = new AnimPlayer();
            apComboKeyIndicator.setAnimSet(BloodPlus.rscComboArrows.animSet);
            apComboKeyIndicator.setAnimIndex(6);
            apDeathComboKey = new AnimPlayer();
            apDeathComboKey.setAnimSet(BloodPlus.rscComboArrows.animSet);
            apDeathComboKey.setAnimIndex(4);
            apLongJumpKey = new AnimPlayer();
            apLongJumpKey.setAnimSet(BloodPlus.rscComboArrows.animSet);
            apLongJumpKey.setAnimIndex(0);
        }

        // load arrows
        if (BloodPlus.gobArrows == null) {
            BloodPlus.gobArrows = Resources.getGobs(RP.GOB_ARROWS);
        }

        // load portrait frame
        if (BloodPlus.rscPortrait == null) {
            BloodPlus.rscPortrait = new Resource(RP.GOB_PORTRAITS, null, RP.ANIM_PORTRAITS);

            apPortraitFrame = new AnimPlayer();
            apPortraitFrame.setAnimSet(BloodPlus.rscPortrait.animSet);
            apPortraitFrame.setAnimIndex(0);
            apPortraitFrame.setX(10);
            apPortraitFrame.setY(10);
        }

        // load player with correct blood
        if (player == null) {
            byte[] img = Resources.getPaletteFromImage(RP.IMG_SAYA_0);
            System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
            imagePaletteUpdateCrc(img);
            BloodPlus.rscPlayer = new Resource(RP_GOB_PLAYER, img, RP_ANIM_PLAYER);
            BloodPlus.meshPlayer = MeshSet.load(BloodPlus.rscPlayer.animSet, 343, 346, 345);
            player = new GameObject();
        }

        // These are called every time, unlike the guarded loads above.
        allocateNavArrows();
        
        allocateSound();
    }
    
    private Image menuFace = null;

	byte[][] aiDefault;
	byte[][] aiCorpseCorp;
	byte[][] aiBabyChiropteran;
	byte[][] aiJames;
	byte[][] aiDiva;
	byte[][] aiPhantom;
	byte[][] aiSchiff;

	public static int doorEndIndex = -1;
	public static GameObject[] doors;

	public static int leverEndIndex = 0;
	public static GameObject[] levers;
	public static int trapEndIndex;
	public static GameObject[] traps;
	static GameObject[] pushables;
	static int pushableEndIndex;
	static GameObject[] chests;
	static short chestEndIndex;
	static GameObject[] animEntities;
	static int animEntitiesEndIndex;
	static GameObject[] touchables;
	static int touchablesEndIndex;

	/** Performs one loading step per call; <tt>loadProgress</tt> selects the step and is advanced afterwards. */
	public final void loadResources(int state) {

		// A true result from content._a1() returns before loadProgress is incremented, so the same
		// step is retried on the next call instead of being skipped.
		if (content._a1()) return;

		// The play and main-menu flags are worked out again on every call, so a step only does its
		// play-only or menu-only work when the current state still matches at the moment that step
		// runs.
		boolean isPlay = (state == GS_PLAY || state == GS_INTRO_TEXT);
		// State 12 counts as main menu only when one of its two confirm answers leads to state 5,
		// so a confirm prompt that can return to the menu keeps the menu assets and drops the logo
		// assets.
		boolean isMainMenu = (state == GS_MAINMENU || (state == GS_CONFIRM && (confirmYesGameState == GS_MAINMENU || confirmNoGameState == GS_MAINMENU)));

		// Step numbers that have no case (0 to 6, 9 to 11, 19, 28 and anything above 31) do no
		// work and only advance loadProgress.
		switch (loadProgress) {
		case 7 :
			if (isPlay) {
				BloodPlus.rscTitle = null;
				apTitle = null;
				apFace = null;
			}

			if (isMainMenu) {
				gobSPTILogo = null;
				gobJgLogo = null;
				asJgLogo = null;
				apJgLogo = null;
				gobAnimaxLogo = null;
				BloodPlus.gobRageStill = null;
			}

			// Every per-level pool is released here, before the loading steps below fill the same
			// static arrays again for the new level or segment.
			deallocateEnemies();
			deallocateDoors();
			deallocateLevers();
			deallocateTraps();
			deallocateLevels();
			deallocatePushables();
			deallocateCameraSnap();
			deallocateScript();
			deallocateDialogState();
			deallocateAiData();
			deallocateParticles();
			deallocateChests();
			deallocateFood();
			deallocatePowerup();
			deallocateAnimated();
			deallocateTouchables();
			deallocatePlayer();
			break;

		case 8 :
			loadPermanentResources();
			break;

		case 12 :
			if (isMainMenu) {
				if (BloodPlus.rscTitle == null) {
					BloodPlus.rscTitle = new Resource(RP.GOB_TITLE, null, RP.ANIM_TITLE);
				}

				apTitle = new AnimPlayer();
				apTitle.setAnimSet(BloodPlus.rscTitle.animSet);
				apTitle.setAnimIndex(1);
				apTitle.setX(canvasWidthHalf);
				apTitle.setY(0);
				apFace = new AnimPlayer();
				apFace.setAnimSet(BloodPlus.rscTitle.animSet);
				apFace.setAnimIndex(0);
				apFace.setX(canvasWidth);
				apFace.setY(0);
			}

			if (isPlay) {
				BloodPlus.clearAllLoadFlags();

				// The second segment is loaded as a single layer that is also the play layer, so
				// the per-level layer list and play-layer index are not used for it.
				if (loadSecondSegment) {
					Level.layerCount = 1;
					Level.playLayerIndex = 0;
				} else {
					Level.layerCount = Level.levelIds[Level.currentLevel].length;
					Level.playLayerIndex = Level.playingLayerId[Level.currentLevel];
				}

				// The layer array is sized at this step and filled by steps 13 and 14, so those
				// steps depend on this one having already run in play state.
				Level.layers = new Layer[Level.layerCount];
			}
			break;

		case 13 :
			if (isPlay) {
				int toLoad = Level.levelIds[Level.currentLevel][0];
				Level.currentLoadingLayerIndex = 0;
				// The second argument is true only when this layer is the last one. With a single
				// layer (layerCount 1), layer 0 gets true.
				Level.layers[0] = loadLevel(loadSecondSegment ? toLoad + 1 : toLoad, (Level.currentLoadingLayerIndex == Level.layerCount - 1));
			}
			break;

		case 14 :
			if (isPlay) {
				// This loads layers 1 to layerCount - 1 in a single step. With layerCount 1 the
				// loop body never runs, and the play layer is still assigned afterwards.
				while (Level.currentLoadingLayerIndex < Level.layerCount - 1) {
					Level.currentLoadingLayerIndex++;
					Level.layers[Level.currentLoadingLayerIndex] = loadLevel(Level.levelIds[Level.currentLevel][Level.currentLoadingLayerIndex], (Level.currentLoadingLayerIndex == Level.layerCount - 1));
				}

				// Level.playLayer must be set before step 21, which reads its view window and
				// pixel size to set up the camera.
				Level.playLayer = Level.layers[Level.playLayerIndex];
			}
			break;

		case 15 :
			if (isPlay) {
				player.setAnimSet(BloodPlus.rscPlayer.animSet);
				setPlayerAnim(playerIdleAnim);
				// The long-jump key is placed two tiles in from the left and two tiles plus 32
				// pixels above the bottom edge. With 16-pixel tiles on a 320-pixel-high canvas,
				// that puts it at x 32, y 256.
				apLongJumpKey.setX(Level.tileWidth << 1);
				apLongJumpKey.setY(canvasHeight - 32 - (Level.tileHeight << 1));
			}
			break;

		case 16 :
			if (isPlay) {
				aiDefault = loadAI(Resources.getBytes(RP.BIN_DEFAULT_AI));

				if (BloodPlus.loadEnemyGobs[TYPE_BABY_CHIROPTERAN]) {
					byte[] img = Resources.getPaletteFromImage(RP.IMG_BABYCHIROPTERAN);
					// The blood palette overwrites the start of each enemy palette, except for its
					// last four bytes. imagePaletteUpdateCrc is then called on the changed bytes,
					// and this happens before the bytes are passed to Resource.
					System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
					imagePaletteUpdateCrc(img);
					BloodPlus.rscBabyChiropteran = new Resource(RP.GOB_BABYCHIROPTERAN, img, RP.ANIM_BABYCHIROPTERAN);
					aiBabyChiropteran = loadAI(Resources.getBytes(RP.BIN_BABY_CHIROPTERAN_AI));
				}

				if (BloodPlus.loadEnemyGobs[TYPE_CHIROPTERAN_NORMAL]) {
					byte[] img = Resources.getPaletteFromImage(RP.IMG_CHIROPTERAN);
					System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
					imagePaletteUpdateCrc(img);
					BloodPlus.rscChiropteran = new Resource(RP.GOB_CHIROPTERAN, img, RP.ANIM_CHIROPTERAN);
				}

				if (BloodPlus.loadEnemyGobs[TYPE_CHIROPTERAN_TOUGH]) {
					// This enemy takes its palette bytes from getBytes instead of
					// getPaletteFromImage. When the plain Chiropteran set is already loaded, it
					// reuses that animSet and only swaps the palette.
					byte[] img = Resources.getBytes(RP.PAL_CHIROPTERANGREY);
					System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
					imagePaletteUpdateCrc(img);
					if (BloodPlus.rscChiropteran != null) {
						BloodPlus.rscChiropteranTough = new Resource(RP.GOB_CHIROPTERAN, img, BloodPlus.rscChiropteran.animSet);
					} else {
						BloodPlus.rscChiropteranTough = new Resource(RP.GOB_CHIROPTERAN, img, RP.ANIM_CHIROPTERAN);
					}
				}

				if (BloodPlus.loadEnemyGobs[TYPE_SCHIFF]) {
					byte[] img = Resources.getPaletteFromImage(RP.IMG_SCHIFF);
					System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
					imagePaletteUpdateCrc(img);
					BloodPlus.rscSchiff = new Resource(RP.GOB_SCHIFF, img, RP.ANIM_SCHIFF);
					BloodPlus.meshSchiff = MeshSet.load(BloodPlus.rscSchiff.animSet, GobSchiff.BEGIN_MESH_LIST, GobSchiff.END_MESH_LIST, GobSchiff.END_MESH);
					aiSchiff = loadAI(Resources.getBytes(RP.BIN_SCHIFF_AI));
				}

				if (BloodPlus.loadEnemyGobs[TYPE_CORPSE_CORP]) {
					byte[] img = Resources.getPaletteFromImage(RP.IMG_CORPSECORP);
					System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
					imagePaletteUpdateCrc(img);
					BloodPlus.rscCorpseCorp = new Resource(RP.GOB_CORPSECORP, img, RP.ANIM_CORPSECORP);
					BloodPlus.meshCorpseCorp = MeshSet.load(BloodPlus.rscCorpseCorp.animSet, 138, 141, 140);
					aiCorpseCorp = loadAI(Resources.getBytes(RP.BIN_CORPSE_CORP_AI));
				}

				if (BloodPlus.loadEnemyGobs[TYPE_HAJI]) {
					BloodPlus.rscHaji = new Resource(RP.GOB_HAJI, null, RP.ANIM_HAJI);
				}

				if (BloodPlus.loadEnemyGobs[TYPE_PHANTOM]) {
					byte[] img = Resources.getPaletteFromImage(RP.IMG_PHANTOM);
					System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
					imagePaletteUpdateCrc(img);
					BloodPlus.rscPhantom = new Resource(RP.GOB_PHANTOM, img, RP.ANIM_PHANTOM);
					BloodPlus.meshPhantom = MeshSet.load(BloodPlus.rscPhantom.animSet, 200, 203, 202);

					// Phantom chooses its AI script by level: level 1 uses one script, level 2
					// another, and any other level uses a third.
					if (Level.currentLevel == LEVEL_PHANTOM) {
						aiPhantom = loadAI(Resources.getBytes(RP.BIN_PHANTOM1_AI));
					} else if (Level.currentLevel == LEVEL_TRACKING_DIVA) {
						aiPhantom = loadAI(Resources.getBytes(RP.BIN_PHANTOM2_AI));
					} else {
						aiPhantom = loadAI(Resources.getBytes(RP.BIN_PHANTOM3_AI));
					}
				}

				if (BloodPlus.loadEnemyGobs[TYPE_SOLOMON]) {
					BloodPlus.rscSolomon = new Resource(RP.GOB_SOLOMON, null, RP.ANIM_SOLOMON);
				}

				if (BloodPlus.loadEnemyGobs[TYPE_JAMES]) {
					byte[] img = Resources.getPaletteFromImage(RP.IMG_JAMES);
					System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
					imagePaletteUpdateCrc(img);
					BloodPlus.rscJames = new Resource(RP.GOB_JAMES, img, RP.ANIM_JAMES);
					BloodPlus.meshJames = MeshSet.load(BloodPlus.rscJames.animSet, GobJames.BEGIN_MESH_LIST, GobJames.END_MESH_LIST, GobJames.END_MESH);

					// James gets a script only on levels 6 and 8. On any other level aiJames is
					// left as it was.
					if (Level.currentLevel == LEVEL_JAMES) {
						aiJames = loadAI(Resources.getBytes(RP.BIN_JAMES1_AI));
					} else if (Level.currentLevel == LEVEL_CHRISTINA_ISLAND) {
						aiJames = loadAI(Resources.getBytes(RP.BIN_JAMES2_AI));
					}
				}

				if (BloodPlus.loadEnemyGobs[TYPE_NATHAN]) {
					BloodPlus.rscNathan = new Resource(RP.GOB_NATHAN, null, RP.ANIM_NATHAN);
				}

				if (BloodPlus.loadEnemyGobs[TYPE_DIVA]) {
					byte[] img = Resources.getPaletteFromImage(RP.IMG_DIVA);
					System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
					imagePaletteUpdateCrc(img);
					BloodPlus.rscDiva = new Resource(RP.GOB_DIVA, img, RP.ANIM_DIVA);
					BloodPlus.meshDiva = MeshSet.load(BloodPlus.rscDiva.animSet, GobDiva.BEGIN_MESH_LIST, GobDiva.END_MESH_LIST, GobDiva.END_MESH);
					aiDiva = loadAI(Resources.getBytes(RP.BIN_DIVA_AI));
				}

				// Every enemy is reset to active, given its properties and AI, set to AI state 1
				// and animation 0. AI data must already be loaded for each type, which the flag
				// blocks above handle.
				for (int i = enemyEndIndex - 1; i >= 0; i--) {
					GameObject e = enemyList[i];
					e.active = true;
					assignEnemyProperties(e);
					assignEnemyAI(e);
					setEnemyAIState(e, AI_STATE_IDLE);
					setEnemyAnim(e, 0);
				}
			}
			break;

		case 17 :
			// The HUD players are created only once. After that they stay for the whole run,
			// because none of the deallocate calls in step 7 clears apHudTopBacking.
			if (apHudTopBacking == null) {
				apHudTopBacking = new AnimPlayer();
				apHudTopBacking.setAnimSet(BloodPlus.rscHud.animSet);
				apHudTopBacking.setAnimIndex(2);
				apHudBottomBacking = new AnimPlayer();
				apHudBottomBacking.setAnimSet(BloodPlus.rscHud.animSet);
				apHudBottomBacking.setAnimIndex(6);
				apHudBottomBacking.setX(0);
				apHudBottomBacking.setY(canvasHeight);
				apHudHealthBacking = new AnimPlayer();
				apHudHealthBacking.setAnimSet(BloodPlus.rscHud.animSet);
				apHudHealthBacking.setAnimIndex(7);
				apHudHealthBacking.setX(0);
				apHudHealthBacking.setY(canvasHeight);
				apHudSwordNormal = new AnimPlayer();
				apHudSwordNormal.setAnimSet(BloodPlus.rscHud.animSet);
				apHudSwordNormal.setX(canvasWidthHalf);
				apHudSwordNormal.setAnimIndex(3);
				apHudSwordBlood = new AnimPlayer();
				apHudSwordBlood.setAnimSet(BloodPlus.rscHud.animSet);
				apHudSwordBlood.setX(canvasWidthHalf);
				apHudSwordBlood.setAnimIndex(4);
				apHudSwordRage = new AnimPlayer();
				apHudSwordRage.setAnimSet(BloodPlus.rscHud.animSet);
				apHudSwordRage.setX(canvasWidthHalf);
				apHudSwordRage.setAnimIndex(5);
				apHudSayaFace = new AnimPlayer();
				apHudSayaFace.setAnimSet(BloodPlus.rscHud.animSet);
				setHudSayaFace(8);
				apHudRageBlinker = new AnimPlayer();
				apHudRageBlinker.setAnimSet(BloodPlus.rscHud.animSet);
				apHudRageBlinker.setAnimIndex(0);
				int[] meterGobs = new int[8];
				// The sword frame's gob positions give the ends of the rage meter. Entry 1 is the
				// empty end and entry 5 is the full end. For example, x 20 and x 100 give a
				// distance of 80.
				apHudSwordNormal.getFrameGobs(meterGobs);
				rageMeterEmptyX = meterGobs[1];
				rageMeterFullX = meterGobs[5];

				rageMeterDistance = rageMeterFullX - rageMeterEmptyX;
				apHudPauseBlinker = new AnimPlayer();
				apHudPauseBlinker.setAnimSet(BloodPlus.rscHud.animSet);
				apHudPauseBlinker.setAnimIndex(1);
				apHudPauseBlinker.setX(canvasWidth);
				apHudPauseBlinker.setY(canvasHeight);
				apHudRageSK = new AnimPlayer();
				apHudRageSK.setAnimSet(BloodPlus.rscHud.animSet);
				apHudRageSK.setY(canvasHeight);
				apHudRageSK.setAnimIndex(14);
			}
			break;

		case 18 :
			if (isPlay) BloodPlus.gobRageStill = Resources.getGobs(RP.GOB_RAGE_STILL);
			break;

		case 20 :
			if (isPlay) {

				for (int i = doorEndIndex - 1; i >= 0; i--) {
					GameObject door = doors[i];
					int type = door.type;
					if (type == 0) {
						if (BloodPlus.rscDoorCellarTrap == null) {
							BloodPlus.rscDoorCellarTrap = new Resource(RP.GOB_DOOR_CELLAR_TRAP, null, RP.ANIM_DOOR_CELLAR_TRAP);
						}

						door.setAnimSet(BloodPlus.rscDoorCellarTrap.animSet);
					} else if (type == 4) {
						if (BloodPlus.rscDoorOpera == null) {
							BloodPlus.rscDoorOpera = new Resource(RP.GOB_DOOR_OPERA, null, RP.ANIM_DOOR_OPERA);
						}

						door.setAnimSet(BloodPlus.rscDoorOpera.animSet);
					} else if (type == 3) {
						if (BloodPlus.rscDoorSchool == null) {
							BloodPlus.rscDoorSchool = new Resource(RP.GOB_DOOR_SCHOOL, null, RP.ANIM_DOOR_SCHOOL);
						}

						door.setAnimSet(BloodPlus.rscDoorSchool.animSet);
					} else if (type == 1) {
						if (BloodPlus.rscDoorShip == null) {
							BloodPlus.rscDoorShip = new Resource(RP.GOB_DOOR_SHIP, null, RP.ANIM_DOOR_SHIP);
						}

						door.setAnimSet(BloodPlus.rscDoorShip.animSet);
					} else if (type == 2) {
						if (BloodPlus.rscDoorShipTrap == null) {
							BloodPlus.rscDoorShipTrap = new Resource(RP.GOB_DOOR_SHIP_TRAP, null, RP.ANIM_DOOR_SHIP_TRAP);
						}

						door.setAnimSet(BloodPlus.rscDoorShipTrap.animSet);
					}

					setDoorAnim(door, door.currentAnimation);
				}

				for (int i = leverEndIndex - 1; i >= 0; i--) {
					GameObject lever = levers[i];
					int type = lever.type;
					if (type == 2) {
						if (BloodPlus.rscLeverCellarSwitch == null) {
							BloodPlus.rscLeverCellarSwitch = new Resource(RP.GOB_LEVER_CELLAR_SWITCH, null, RP.ANIM_LEVER_CELLAR_SWITCH);
						}

						lever.setAnimSet(BloodPlus.rscLeverCellarSwitch.animSet);
					} else if (type == 0) {
						if (BloodPlus.rscLeverCellarPlate == null) {
							BloodPlus.rscLeverCellarPlate = new Resource(RP.GOB_LEVER_CELLAR_PLATE, null, RP.ANIM_LEVER_CELLAR_PLATE);
						}

						lever.setAnimSet(BloodPlus.rscLeverCellarPlate.animSet);
					} else if (type == 3) {
						if (BloodPlus.rscLeverSchoolSwitch == null) {
							BloodPlus.rscLeverSchoolSwitch = new Resource(RP.GOB_LEVER_SCHOOL_SWITCH, null, RP.ANIM_LEVER_SCHOOL_SWITCH);
						}

						lever.setAnimSet(BloodPlus.rscLeverSchoolSwitch.animSet);
					} else if (type == 4) {
						if (BloodPlus.rscLeverGenericSwitch == null) {
							BloodPlus.rscLeverGenericSwitch = new Resource(RP.GOB_LEVER_GENERIC_SWITCH, null, RP.ANIM_LEVER_GENERIC_SWITCH);
						}

						lever.setAnimSet(BloodPlus.rscLeverGenericSwitch.animSet);
					} else if (type == 1) {
						if (BloodPlus.rscLeverGenericPlate == null) {
							BloodPlus.rscLeverGenericPlate = new Resource(RP.GOB_LEVER_GENERIC_PLATE, null, RP.ANIM_LEVER_GENERIC_PLATE);
						}

						lever.setAnimSet(BloodPlus.rscLeverGenericPlate.animSet);
					} else if (type == 5) {
						if (BloodPlus.rscLeverOperaPlate == null) {
							BloodPlus.rscLeverOperaPlate = new Resource(RP.GOB_LEVER_OPERA_PLATE, null, RP.ANIM_LEVER_OPERA_PLATE);
						}

						lever.setAnimSet(BloodPlus.rscLeverOperaPlate.animSet);
					}

					setLeverAnim(lever, lever.currentAnimation);
				}
			}
			break;

		case 21 :
			if (isPlay) {
				setCameraGameMode(true);
				setCameraIgnoreSnaps(false);
				Camera.reset();
				Camera.setSoftPanningSpeed(300);
				// The camera bounds let the view travel from 0 to the layer size minus the view
				// window. A 640-pixel-wide layer with a 240-pixel window can pan from 0 to 400.
				cameraViewWidth = Level.playLayer.viewWindowWidth;
				cameraViewHeight = Level.playLayer.viewWindowHeight;
				Camera.setCameraBound(0, (Level.playLayer.pixelWidth - Level.playLayer.viewWindowWidth), 0, (Level.playLayer.pixelHeight - Level.playLayer.viewWindowHeight));
				// Soft panning is switched off for the first updateCamera call, so the camera
				// jumps straight to its target. It is then switched back on for normal play.
				Camera.setSoftPanning(false);
				updateCamera();
				Camera.setSoftPanning(true);
			}
			break;

		case 22 :
			// For traps, pushables and animEntities the check uses >= 0. An end index of 0 still
			// passes, and the loop then simply does nothing.
			if (isPlay && trapEndIndex >= 0) {

				for (int i = trapEndIndex - 1; i >= 0; i--) {
					GameObject trap = traps[i];
					int type = trap.type;
					if (type == 4) {
						if (BloodPlus.rscTrapBarbedWire == null) {
							BloodPlus.rscTrapBarbedWire = new Resource(RP.GOB_TRAP_BARBED_WIRE, null, RP.ANIM_TRAP_BARBED_WIRE);
						}

						trap.setAnimSet(BloodPlus.rscTrapBarbedWire.animSet);
					} else if (type == 1) {
						if (BloodPlus.rscTrapElevatorAction == null) {
							BloodPlus.rscTrapElevatorAction = new Resource(RP.GOB_TRAP_ELEVATOR_ACTION, null, RP.ANIM_TRAP_ELEVATOR_ACTION);
						}

						trap.setAnimSet(BloodPlus.rscTrapElevatorAction.animSet);
					} else if (type == 5) {
						if (BloodPlus.rscTrapRocks == null) {
							BloodPlus.rscTrapRocks = new Resource(RP.GOB_TRAP_ROCKS, null, RP.ANIM_TRAP_ROCKS);
						}

						trap.setAnimSet(BloodPlus.rscTrapRocks.animSet);
					} else if (type == 0) {
						if (BloodPlus.rscTrapPhantomSpike == null) {
							BloodPlus.rscTrapPhantomSpike = new Resource(RP.GOB_TRAP_PHANTOM_SPIKE, null, RP.ANIM_TRAP_PHANTOM_SPIKE);
						}

						trap.setAnimSet(BloodPlus.rscTrapPhantomSpike.animSet);
					} else if (type == 2) {
						if (BloodPlus.rscTrapSchiff == null) {
							BloodPlus.rscTrapSchiff = new Resource(RP.GOB_TRAP_SCHIFF, null, RP.ANIM_TRAP_SCHIFF);
							BloodPlus.meshTrapSchiff = MeshSet.load(BloodPlus.rscTrapSchiff.animSet, GobTrapSchiff.BEGIN_MESH_LIST, GobTrapSchiff.END_MESH_LIST, GobTrapSchiff.END_MESH);
						}

						trap.setAnimSet(BloodPlus.rscTrapSchiff.animSet);
					}

					setTrapAnim(trap, trap.currentAnimation);
				}
			}
			break;

		case 23 :
			if (isPlay && pushableEndIndex >= 0) {
				// A new Resource is created for pushables whenever this step runs in play, even if
				// there are no pushables to use it.
				BloodPlus.rscPushables = new Resource(RP.GOB_BOX, null, RP.ANIM_BOX);

				for (int i = pushableEndIndex - 1; i >= 0; i--) {
					GameObject pushable = pushables[i];
					pushable.setAnimSet(BloodPlus.rscPushables.animSet);
					// setPushableAnim takes the array index, while the door, lever and trap
					// setters take the object itself.
					setPushableAnim(i, pushable.currentAnimation);
				}
			}
			break;

		case 24 :
			if (isPlay) {
				byte[] img = Resources.getPaletteFromImage(RP.IMG_PLAR);
				System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
				imagePaletteUpdateCrc(img);
				BloodPlus.rscPlar = new Resource(RP.GOB_PLAR, img, RP.ANIM_PLAR);
				initializeParticles();
			}
			break;

		case 25 :
			if (isPlay) {
				BloodPlus.rscChest = new Resource(RP.GOB_CHESTS, null, RP.ANIM_CHESTS);

				// The chest end index is a short, so up to 32767 chests can be indexed.
				for (int i = chestEndIndex - 1; i >= 0; i--) {
					chests[i].setAnimSet(BloodPlus.rscChest.animSet);
					chests[i].setAnimIndex(0);
				}
			}
			break;

		case 26 :
			if (isPlay) {
				BloodPlus.rscFood = new Resource(RP.GOB_FOOD, null, RP.ANIM_FOOD);
			}
			break;

		case 27 :
			if (isPlay) {
				allocatePowerup();
			}
			break;

		case 29 :
			if (isPlay && animEntitiesEndIndex >= 0) {

				for (int i = animEntitiesEndIndex - 1; i >= 0; i--) {
					GameObject anim = animEntities[i];
					if (anim.type == 0) {
						if (BloodPlus.rscAnimCandle == null) {
							BloodPlus.rscAnimCandle = new Resource(RP.GOB_BELL_TOWER_CANDLE, null, RP.ANIM_BELL_TOWER_CANDLE);
						}

						anim.setAnimSet(BloodPlus.rscAnimCandle.animSet);
					} else if (anim.type == 2) {
						if (BloodPlus.rscAnimLightBright == null) {
							BloodPlus.rscAnimLightBright = new Resource(RP.GOB_OPERA_LIGHTS_BRIGHT, null, RP.ANIM_OPERA_LIGHTS_BRIGHT);
						}

						anim.setAnimSet(BloodPlus.rscAnimLightBright.animSet);
					} else if (anim.type == 1) {
						if (BloodPlus.rscAnimLightNormal == null) {
							BloodPlus.rscAnimLightNormal = new Resource(RP.GOB_OPERA_LIGHTS_NORMAL, null, RP.ANIM_OPERA_LIGHTS_NORMAL);
						}

						anim.setAnimSet(BloodPlus.rscAnimLightNormal.animSet);
					} else if (anim.type == 4) {
						if (BloodPlus.rscAnimCellarDripA == null) {
							BloodPlus.rscAnimCellarDripA = new Resource(RP.GOB_WINE_CELLAR_DRIP, null, RP.ANIM_WINE_CELLAR_DRIP);
						}

						anim.setAnimSet(BloodPlus.rscAnimCellarDripA.animSet);
					} else if (anim.type == 5) {
						if (BloodPlus.rscAnimCellarDripB == null) {
							BloodPlus.rscAnimCellarDripB = new Resource(RP.GOB_WINE_CELLAR_DRIP_B, null, RP.ANIM_WINE_CELLAR_DRIP_B);
						}

						anim.setAnimSet(BloodPlus.rscAnimCellarDripB.animSet);
					} else if (anim.type == 6) {
						if (BloodPlus.rscAnimCellarLight == null) {
							BloodPlus.rscAnimCellarLight = new Resource(RP.GOB_WINE_CELLAR_LIGHT, null, RP.ANIM_WINE_CELLAR_LIGHT);
						}

						anim.setAnimSet(BloodPlus.rscAnimCellarLight.animSet);
					} else {
						if (BloodPlus.rscAnimRat == null) {
							BloodPlus.rscAnimRat = new Resource(RP.GOB_SNAKE_FOOD, null, RP.ANIM_SNAKE_FOOD);
						}

						anim.setAnimSet(BloodPlus.rscAnimRat.animSet);
					}

					anim.setAnimIndex(0);
					// The start frame is random so that animations of the same type do not play in
					// step. Taking the absolute value of the remainder keeps it in the range 0 to
					// frameCount - 1. An animSet with zero frames would throw here.
					anim.setFrameIndex(Math.abs(random.nextInt() % anim.getAnimSet().getFrameNumber()));
				}
			}
			break;

		case 30 :
			// Touchables are only processed when the end index is greater than 0. A touchable type
			// that is not listed keeps whatever animSet it already had.
			if (isPlay && touchablesEndIndex > 0) {

				for (int i = touchablesEndIndex - 1; i >= 0; i--) {
					GameObject t = touchables[i];
					if (t.type == 1) {
						if (BloodPlus.rscTouchLeaf == null) {
							BloodPlus.rscTouchLeaf = new Resource(RP.GOB_LEAVES, null, RP.ANIM_LEAVES);
						}

						t.setAnimSet(BloodPlus.rscTouchLeaf.animSet);
					} else if (t.type == 2) {
						if (BloodPlus.rscTouchLeaf2 == null) {
							BloodPlus.rscTouchLeaf2 = new Resource(RP.GOB_LEAVES2, null, RP.ANIM_LEAVES2);
						}

						t.setAnimSet(BloodPlus.rscTouchLeaf2.animSet);
					} else if (t.type == 0) {
						if (BloodPlus.rscTouchWindow == null) {
							BloodPlus.rscTouchWindow = new Resource(RP.GOB_TOUCHABLEENTITY, null, RP.ANIM_TOUCHABLEENTITY);
						}

						t.setAnimSet(BloodPlus.rscTouchWindow.animSet);
					} else if (t.type == 3) {
						if (BloodPlus.rscTouchPigeon == null) {
							BloodPlus.rscTouchPigeon = new Resource(RP.GOB_PIGEON, null, RP.ANIM_PIGEON);
						}

						t.setAnimSet(BloodPlus.rscTouchPigeon.animSet);
					}

					t.setAnimIndex(0);
				}
			}
			break;

		case 31 :
			// Passing null to activatePackStream is the last load step. loadProgress keeps
			// counting past 31, and later calls do no work until something else resets it.
			Resources.activatePackStream(null); break;
		}
		
		// The increment follows every completed step, including the ones that were skipped because
		// the state did not match.
		loadProgress++;
	}


	/**
	 * Record is 1 version byte, 3 bytes, a 2-byte char, 1 byte, 11 lore bytes and a 2-byte char:
	 * 19 bytes, which fits the 20-byte buffer. Field order must match loadData exactly.
	 */
	public final void saveData() {
		JgCanvas.byteArrayTargetData = new byte[20];
		JgCanvas.byteArrayTargetOffset = 0;

		byteArrayWriteByte((byte)4); // version check

		byteArrayWriteByte((byte)(firstTime ? 1 : 0));

		byteArrayWriteByte(languageSelected);

		byteArrayWriteByte((byte)playerNumberOfAttacks);
		// Written as a char, so damage above 65535 or below zero does not survive a save and load.
		byteArrayWriteChar((char)playerDamage);
		byteArrayWriteByte((byte)levelOpened);
		for (int i = 0; i < 11; ++i) {
			byteArrayWriteByte((byte)(loreAcquired[i] ? 1 : 0));
		}
		// Stored as a char, so the arena best is kept modulo 65536.
		byteArrayWriteChar((char)arenaBestKills);
		
		errorSave = !dataPersistenceSaveToStore(1, byteArrayTargetData);
	}

	/** Tries to load data from the storage. If not successful, will reset the data with default values and save immediately. */
	public final void loadData() {
		byteArraySourceData = dataPersistenceLoadFromStore(1);
		byteArraySourceOffset = 0;
		// A missing record or any version byte other than 4 discards the stored data; bumping the
		// version written in saveData therefore resets every player's progress.
		if (byteArraySourceData == null || 4 != byteArrayReadByte()) {
			resetData();
			saveData();
			return;
		}

		firstTime = byteArrayReadByte() == 1;
		languageSelected = byteArrayReadByte();
		// Reads the count back as a signed byte, so a value above 127 saved earlier would load as
		// negative.
		playerNumberOfAttacks = byteArrayReadByte();
		playerDamage = byteArrayReadChar();
		levelOpened = byteArrayReadByte();
		loreAcquired = new boolean[11];
		for (int i = 0; i < loreAcquired.length; ++i) {
			loreAcquired[i] = byteArrayReadByte() == 1;
		}
		arenaBestKills = byteArrayReadChar();
	}

	public final void resetData() {
		playerNumberOfAttacks = 3;
		playerDamage = 80;
		levelOpened = 0;
		loreAcquired = new boolean[11];
		arenaBestKills = 0;

		firstTime = true;
		languageSelected = Menu.ENGLISH;
	}

	/** The sacrificial pit is removed once its kill count reaches zero. */
	static boolean sacPitActivated;
	static int sacPitKillCount;

	/** Replaces every '%' in the text with the application version. */
	public final String preprocessText(String text) {
		// Reuses the shared buffer, so the returned String must be taken before sb is used again;
		// sb is only created in state 0.
		sb.setLength(0);
		int first = 0;
		int index = text.indexOf("%");
		String version = midlet.getAppProperty("MIDlet-Version");
		if (version == null)
			version = "undefined";
		// Each '%' is replaced once; with "a%b%" and version "1.0" the result is "a1.0b1.0".
		for (; index >= 0; index = text.indexOf("%", first)) {
			sb.append(text.substring(first, index));
			sb.append(version);
			first = index + 1;
		}
		sb.append(text.substring(first));
		return sb.toString();
	}

	public final void setFadeIn(int timer) {
		atFadeIn = true;
		atFadeOut = false;
		atTimer = timer;
		atAlpha = 255;
	}

	public final void setFadeOut(int timer) {
		atFadeIn = false;
		atFadeOut = true;
		atTimer = timer;
		atAlpha = 0;
	}

	public final void tickGameLogic() {
		try {
			// update time
			msElapsed = frameTimingGetElapsedMillisSinceLastTick();
			msElapsedOriginal = msElapsed;

			readKeyInput();

			// A failed save moves to state 20 before anything else runs this tick, so the frame's
			// fade and game logic are skipped.
			if (errorSave) {
				initState(GS_ERROR_SAVE, 0);
				errorSave = false;
				return;
			}

			// Repaint hints are cleared each tick; the update code below sets them again for
			// whatever changed this frame.
			optRepaintBottomHudHearts = optRepaintBottomHudAll = optRepaintTopHudAll = optRepaintTopHudRage = false;

			// ----------------
			// CHEAT STUFF
			// ----------------

			updateCheatStuff();

			// -------------------
			// BASIC STUFF
			// -------------------

			if (atTimer > 0) {
				atTimer -= msElapsed;
				if (atTimer <= 0)
					atTimer = 0;
				if (atFadeIn) {
					// Fade-in alpha follows the remaining time directly; with a 256 ms fade, 100
					// ms left gives alpha 100. The mask means timers above 255 wrap, so fades are
					// meant to last at most 256 ms.
					atAlpha = atTimer & 0xFF;
				} else if (atFadeOut) {
					// Fade-out rises as time runs down; 100 ms left gives 256 - 100 = 156, and 0
					// ms left wraps 256 to alpha 0.
					atAlpha = (0x100 - atTimer) & 0xFF;
				}
				
				// repaint every frame while fading
				canvasSetFullRepaint();
			}
			
			// ---------------------------------
			// the main game loop
			// ---------------------------------

			switch (gameState) {

				case GS_START:
					// init text system + res
					sb = new StringBuffer(256);

					textsActivateResource(RP.UTF_TEXTS_ENGLISH);
						loadMenuBin(Resources.getBytes(RP.BIN_MENU));
						loadLevelBin(Resources.getBytes(RP.BIN_LEVELS));
						// Index is the level id; entries left at zero mean no overlay bits are
						// used for that level.
						Level.OVERLAY_BITS_USED = new byte[21];
						Level.OVERLAY_BITS_USED[LevelEntity.BELL_TOWER_OVERLAY] = 7;
						Level.OVERLAY_BITS_USED[LevelEntity.CHRISTINA_ISLAND_OVERLAY_ENTITY] = 7;
						Level.OVERLAY_BITS_USED[LevelEntity.SCHOOL_OVERLAY_ENTITY] = 7;
						Level.OVERLAY_BITS_USED[LevelEntity.BOAT_OVERLAY_ENTITY] = 6;
						Level.OVERLAY_BITS_USED[LevelEntity.OPERA_OVERLAY_ENTITY] = 6;
						Level.OVERLAY_BITS_USED[LevelEntity.JUNGLE_OVERLAY_ENTITY] = 6;
						Level.OVERLAY_BITS_USED[LevelEntity.PARALLAX_SKY_OVERLAY_ENTITY] = 3;
						
						
					loadPermanentResourcesLite();

					// load the settings such as first time
					// and activate the texts of the selected language
					loadData();
					if (languageSelected == Menu.FRENCH) {
						textsActivateResource(RP.UTF_TEXTS_FRENCH);
					} else if (languageSelected == Menu.ITALIAN) {
						textsActivateResource(RP.UTF_TEXTS_ITALIAN);
					} else if (languageSelected == Menu.GERMAN) {
						textsActivateResource(RP.UTF_TEXTS_GERMAN);
					} else if (languageSelected == Menu.SPANISH) {
						textsActivateResource(RP.UTF_TEXTS_SPANISH);
					}

					// build animated logos
					gobAnimaxLogo = Resources.getGobs(RP.GOB_ANIMAX);
					gobJgLogo = Resources.getGobs(RP.GOB_JAVAGROUND_LOGO);
					asJgLogo = Resources.getAnimSet(RP.ANIM_JAVAGROUND_LOGO);
					asJgLogo.setGobs(gobJgLogo);
					apJgLogo = new AnimPlayer();
					apJgLogo.setAnimSet(asJgLogo);
					apJgLogo.setAnimIndex(0);
					apJgLogo.setX(canvasWidthHalf);
					apJgLogo.setY(canvasHeightHalf);

					// Startup begins with logo state 4, which leads to 3 and then to the jg logo
					// state.
					initState(GS_SPLASH_ANIMAX, 0);
					break;

				case GS_LOADING:

					loadResources(gameStateNext);
					
					if (loadProgress >= 32)
						initState(gameStateNext, 0);

					break;

				case GS_SPLASH_SPTI:
				case GS_SPLASH_JG:
				case GS_SPLASH_ANIMAX:
					boolean isSPTI = gameState == GS_SPLASH_SPTI;
					boolean isAnimax = gameState == GS_SPLASH_ANIMAX;

					if (!isSPTI && !isAnimax)
						apJgLogo.update(msElapsed);
					logoTimer -= msElapsed;

					// Fade-out starts once 256 ms of the logo remain, matching the 256 ms fade
					// length.
					if (logoTimer < 0x100 && atTimer <= 0) {
						setFadeOut(0x100);
					}

					// skip logo?
					if (logoTimer > 0 && !keyIsAnyTyped())
						break;

					// move to next state
					if (isSPTI) {
						initState(GS_SPLASH_ANIMAX, 0);
					} else if (isAnimax) {
						initState(GS_SPLASH_JG, 0);
					} else {
						// after the jg logo the resources are loaded,
						// then the sound question is asked
						loadingText = Texts.LOADGAME;
						confirmYesGameState = GS_MAINMENU;
						confirmNoGameState = GS_MAINMENU;
						confirmTextId = Texts.DO_YOU_WISH_TO_TURN_ON_AUDIO;
						// Loading target is 12, so the sound question appears once resources are
						// ready; both answers continue to the menu.
						initState(GS_LOADING, GS_CONFIRM);
					}
					break;

				case GS_MAINMENU:

					manageMenuLogic();
					apTitle.update(msElapsed);
					apFace.update(msElapsed);
					apArrowLeft.update(msElapsed);
					apArrowRight.update(msElapsed);
					
					break;

				case GS_PLAY:

					if (keyTypedSKCancel || keyTypedClear) {
						initState(GS_PAUSEMENU, 0);
						break;
					} else {
						if (playerDoingCombo) {
							// While a combo runs, everything in this tick sees zero elapsed time,
							// freezing the world; msElapsedOriginal still holds the real value.
							msElapsed = 0;
						}

						updateScripts();

						// update blood rage stuff
						updateRage();
						
						updateDialogState();

						if (dialogState != DIALOG_STATE_DISPLAYING_TEXT && dialogState != DIALOG_STATE_WAITING_USER_INPUT) {
							
							// are we still showing our blood rage image?
							boolean noRageEnterImage = true;
							// Rage states 1 to 3 show the rage still image, so the world is not
							// updated during them.
							noRageEnterImage = playerBloodRageState != BLOOD_RAGE_STATE_STILL_IMAGE_ENTER && playerBloodRageState != BLOOD_RAGE_STATE_STILL_IMAGE && playerBloodRageState != BLOOD_RAGE_STATE_STILL_IMAGE_LEAVE;
							
							if (noRageEnterImage) {

								// these are frozen while the blood rage animation runs
								if (playerBloodRageState != BLOOD_RAGE_STATE_ENTER_ANIMATION) { 
									
									updateLevers();
									updateDoors();
									updateTraps();
									updateChests();
									updateFoods();
									updateAnimated();
								
									// update stuff that Saya can pick up or not
									updateTouchables();
								}
								
								updatePlayer();
								
								// update animations
								if (playerBloodRageState != BLOOD_RAGE_STATE_ENTER_ANIMATION) {
									updateEnemies();
								}
								apComboKeyIndicator.update(msElapsed);
								apDeathComboKey.update(msElapsed);
								apLongJumpKey.update(msElapsed);
								
								if (playerBloodRageState != BLOOD_RAGE_STATE_ENTER_ANIMATION) {
									updatePushables();
								}
								
								updateCamera();
								shakeIt();
								
								apHudPauseBlinker.update(msElapsed);
								
								apHudRageSK.update(msElapsed);
								apHudRageBlinker.update(msElapsed);
								
								apHudSayaFace.update(msElapsed);
								
								updateParticles();

								updatePowerups();
								updateNavArrows();
							}
						}
						
						// Checked even while a dialog is open, so the pit can disappear as soon as
						// the count drops.
						if (sacPitActivated && sacPitKillCount <= 0) {
							removeSacPit();
						}
						updateFlash();
					}
					break;

				case GS_PAUSEMENU:
					manageMenuLogic();
					
					apArrowLeft.update(msElapsed);
					apArrowRight.update(msElapsed);
					break;

				case GS_LANGUAGE_SELECTION:
					manageMenuLogic();
					apArrowLeft.update(msElapsed);
					apArrowRight.update(msElapsed);
					
					if (keyTypedOK || keyTypedSKSelect) {
						firstTime = false;
						saveData();
					}

					break;

				case GS_ABOUT:
				case GS_HELP:
					// Scroll speed is about 150 pixels per second, and at least 1: 20 ms gives (20
					// * 150) >> 10 = 2.
					int speed = Math.max(1, (msElapsed * 150) >> 10);
					if (keyPressedDown || keyPressedUp) {
						speed = keyPressedDown ? speed : -speed;
						// Clamps so the text never scrolls past its bottom; the next check keeps
						// it from going above the top.
						if (aboutTextY + speed > (aboutTextHeight - aboutTextClipHeight))
							speed = aboutTextHeight - aboutTextClipHeight - aboutTextY;
						if ((aboutTextY + speed) < 0)
							speed = -aboutTextY;

						aboutTextY += speed;
						aboutText.smoothScrollVertical(-speed);
						canvasSetFullRepaint();
					}

					if (keyTypedSKCancel || keyTypedClear){
						initState(GS_MAINMENU, 0);
					}
					break;

				case GS_EXITING:
					// Saves and posts system event 3 on every tick while in this state.
					saveData();
					postSystemEvent(SYSTEM_EVENT_EXIT);
					break;

				case GS_CONFIRM:
					if (keyTypedSKSelect || keyTypedOK) {
						// State 11 is entered directly without loading.
						if (confirmYesGameState == GS_EXITING) {
							initState(confirmYesGameState, 0);
						} else {
							if (confirmTextId == 17) {
								soundOn = true;
								initState(confirmYesGameState, 0);
							} else if (confirmTextId == 51) {
								respawnPlayer();
								initState(confirmYesGameState, 0);
							} else if (confirmTextId == 56) {
								resetData();
								saveData();
								initState(confirmYesGameState, 0);
							} else {
								// Any other confirmed question loads resources for the target
								// state first.
								initState(GS_LOADING, confirmYesGameState);
							}
						}

					} else if (keyTypedSKCancel || keyTypedClear) {
						if (confirmTextId == 17) {
							soundOn = false;
						} else if (confirmTextId == 51) {
							loadingText = Texts.LOADGAME;
							// Declining to continue after death loads with target 5, so this case
							// must break before the common initState below.
							initState(confirmNoGameState, GS_MAINMENU);
							break;
						}

						initState(confirmNoGameState, 0);
					}
					break;

				// the narration
				case GS_INTRO_TEXT:
					
					introTextTimer += msElapsed;
					int counter = 0;
					// Converts elapsed time into whole 40 ms steps, one pixel each, carrying the
					// remainder forward; 90 ms gives 3 pixels and leaves -30.
					while (introTextTimer > 0) {
						introTextTimer -= 40;
						++counter;
					}
					
					introText.smoothScrollVertical(-counter);
					introTextY -= counter;
					
					// Narration ends once the text's bottom edge has scrolled above y = 20, or
					// when the player cancels.
					if (40 + introTextY + introTextHeight < 20 || keyTypedClear || keyTypedSKCancel) {
						initState(GS_PLAY, 0);
					} 
					
					break;

				case GS_UPGRADE_SCREEN:
					// set player anim
					if (player.currentAnimation != playerUpgradeAnim) {
						setPlayerAnim(playerUpgradeAnim);
						player.setX(upgradeScreenSayaPosX);
						player.setY(upgradeScreenSayaPosY);
					}

					// wait a bit, then restart the animation
					if (playerUpgradeTimer > 0) {
						playerUpgradeTimer -= msElapsed;
						// After the 400 ms pause the upgrade animation restarts from the same
						// position.
						if (playerUpgradeTimer <= 0) {
							setPlayerAnim(playerUpgradeAnim);
							player.setX(upgradeScreenSayaPosX);
							player.setY(upgradeScreenSayaPosY);
						}
					} else {
						// continue animation
						boolean animEnd = !player.update(msElapsed);
						if (animEnd) {
							playerUpgradeTimer = 400;
						}
					}

					if (keyTypedSKSelect)
						moveToLevel(Level.currentLevel + 1);
					break;

				case GS_TRIAL_START_MESSAGE:

					apTitle.update(msElapsed);
					apFace.update(msElapsed);
					setSoftkey(Texts.START, Texts.BACK);
					if (keyTypedSKSelect) {
						moveToLevel(0);
					} else if (keyTypedSKCancel) {
						initState(GS_MAINMENU, 0);
					}
					break;

				case GS_TRIAL_OVER_MESSAGE:
					if (keyTypedSKSelect) {
						// open the demo upsell url
						platformRequest(Glu.gluDemoUrl);
					} else if (keyTypedSKCancel) {
						loadingText = Texts.LOADGAME;
						initState(GS_LOADING, GS_MAINMENU);
					}
					break;

				case GS_ARENA_DEAD:
					if (keyTypedSKSelect) {
						loadingText = Texts.LOADGAME;
						initState(GS_LOADING, GS_MAINMENU);
					}
					break;
				case GS_ERROR_SAVE:
					if (keyTypedSKCancel || keyTypedClear) {
						postSystemEvent(SYSTEM_EVENT_EXIT);
					}
					break;
				default:
					break;
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public final void updateCheatStuff() {
	}
	
	public final void endLevel(boolean win) {
		
		if (win) {

			boolean displayUpgrade = false;
			playerDead = false;

			// Upgrades are granted only on levels 1, 3 and 5, up to 4, 5 and 6 attacks; each adds
			// one attack and 30 damage.
			if (Level.currentLevel == LEVEL_PHANTOM && playerNumberOfAttacks < 4) {
				
				// should we show blood upgrade now
				++playerNumberOfAttacks;
				displayUpgrade = true;
				
				playerDamage += 30;
				
			} else if (Level.currentLevel == LEVEL_THE_MICE && playerNumberOfAttacks < 5) {
				
				// should we show blood upgrade now
				++playerNumberOfAttacks;
				displayUpgrade = true;
				
				playerDamage += 30;
				
			} else if (Level.currentLevel == LEVEL_ON_THE_SHIP && playerNumberOfAttacks < 6) {
				
				++playerNumberOfAttacks;
				displayUpgrade = true;
				
				playerDamage += 30;
			}

			if (displayUpgrade) {
				playerBloodRageState = BLOOD_RAGE_STATE_OFF;

				// Unlocks the next level only when the level just won was the furthest one opened,
				// so replays do not skip ahead.
				if (levelOpened == Level.currentLevel)
					++levelOpened;
				initState(GS_UPGRADE_SCREEN, 0);
			} else {
				if (Level.currentLevel < LEVEL_DIVA) {
					if (levelOpened == Level.currentLevel)
						++levelOpened;
					
					// In demo builds, finishing the level before the last allowed one shows the
					// demo screen instead of continuing.
					if (Glu.gluDemo && Level.currentLevel >= Glu.gluDemoLastLevel - 1) {
						initState(GS_TRIAL_OVER_MESSAGE, 0);
					} else {
						moveToLevel(Level.currentLevel + 1);
					}
					
				} else if (Level.currentLevel == LEVEL_DIVA) {
					loadingText = Texts.LOADGAME;
					initState(GS_LOADING, GS_MAINMENU);
				}
			}

			saveData();
		} else if (Level.currentLevel == LEVEL_ARENA) {
			initState(GS_ARENA_DEAD, 0);
			saveData();
		} else {
			// player died, ask whether to continue

			playerDead = true;

			confirmYesGameState = GS_PLAY;
			confirmNoGameState = GS_LOADING;
			confirmTextId = Texts.YOU_ARE_DEAD;
			
			stopSound();
			initState(GS_CONFIRM, 0);
		}
	}

	public final void moveToLevel(int level) {
		
		if (content._a0())
			return;
		
		Level.currentLevel = level;

		// Loading text ids follow the level number: level 3 shows text 37.
		loadingText = Texts.LEVEL1 + Level.currentLevel;

		
		if (Level.currentLevel == LEVEL_ARENA) {
			loadingText = Texts.LOADGAME;
			initState(GS_LOADING, GS_PLAY);

			arenaCurrentKills = 0;
			sb.setLength(0);
			// Kill counter text starts at the label followed by "000".
			sb.append(textsGet(Texts.KILLS)).append("000");
			arenaCurrentKillsText = sb.toString();
			
		} else if (loadSecondSegment) {
			loadingText = Texts.LOADGAME;
			initState(GS_LOADING, GS_PLAY);
		} else {
			
			// Intro texts are 91 + level, except level 2, which uses 200; levels above 2 step back
			// by one, so level 3 uses 93 as well as level 2's slot being moved out.
			introTextId = Texts.INTRO_DIALOG + Level.currentLevel;
			
			if (Level.currentLevel == LEVEL_TRACKING_DIVA) {
				introTextId = Texts.L3_INTRO;
			}
			
			if (Level.currentLevel > LEVEL_TRACKING_DIVA)
			{
				--introTextId;
			}
			initState(GS_LOADING, GS_INTRO_TEXT);
		}
	}
	

	public final void enterBloodRage() {
		
		playerBloodRage = playerMaxBloodRage;

		
		optRepaintTopHudRage = true;
		
		playerBloodRageState = BLOOD_RAGE_STATE_STILL_IMAGE_ENTER;

		// start position of the rage still image
		rageStillX = canvasWidth;
		rageStillY = canvasHeightHalf;

		rageStillTimer = 150;
		
		stopSound();
		playSound(SOUND_ID_BLOODLUST);
	}

	
	// Each byte is a door ID to switch when this index is ready
	public static int[] leverDoorsId;
	// When the camera is panning to a location, this is the index for what kind of stuff we're toggling (See leverDoorsId)
	static int leverPanningIndex;

	/**
	 * Steps through the blood rage phases: 1 slide in, 2 hold for 1500 ms, 3 slide out, 4 play
	 * animation 47 for 2715 ms, then 5 and 6 drain the meter until it reaches zero; state 0 is off
	 * and is set by setPlayerRageMeter.
	 */
	public final void updateRage() {
		if (playerBloodRageState == BLOOD_RAGE_STATE_STILL_IMAGE_ENTER) {
		 // start
			if (rageStillTimer > 0) {
				rageStillTimer -= msElapsed;
				// During the start phase the HUD rage image slides in from the right edge toward
				// rageStillTargetX; with 150 ms left the offset is a full (canvasWidth -
				// rageStillTargetX), and it shrinks linearly to zero as the timer runs out.
				rageStillX = rageStillTimer * (canvasWidth-rageStillTargetX) / 150;

				if (rageStillTimer <= 0) {
					playerBloodRageState = BLOOD_RAGE_STATE_STILL_IMAGE;
					rageStillTimer = 1500;

					rageStillX = rageStillTargetX;
					enableFlash(1, 0xffffff);
				}
			}
		} else if (playerBloodRageState == BLOOD_RAGE_STATE_STILL_IMAGE) {

			if (rageStillTimer > 0) {
				rageStillTimer -= msElapsed;

				if (rageStillTimer <= 0) {
					playerBloodRageState = BLOOD_RAGE_STATE_STILL_IMAGE_LEAVE;
					// 100 + 50 matches the 150 divisor used by the slide above; changing one
					// without the other changes how far the exit slide travels.
					rageStillTimer = 100 + 50;

					rageStillX = rageStillTargetX;
				}
			}
		} else if (playerBloodRageState == BLOOD_RAGE_STATE_STILL_IMAGE_LEAVE) {

			if (rageStillTimer > 0) {
				rageStillTimer -= msElapsed;
				// The timer starts at 150, so the first 50 ms give a negative offset and the last
				// 100 ms give an offset up to -(canvasWidth - rageStillTargetX) * 100 / 150,
				// sliding the image back the other way before the rage itself begins.
				rageStillX = (rageStillTimer - 100) * (canvasWidth-rageStillTargetX) / 150;

				if (rageStillTimer <= 0) {
					playerBloodRageState = BLOOD_RAGE_STATE_ENTER_ANIMATION;

					setPlayerAnim(47);
					playerBloodRageTimer = 2715;
					setHudSayaFace(10);
				}
			}
		}

		// This is a separate if, not an else, so a state 3 that ends this frame enters state 4 and
		// starts counting down in the same frame.
		if (playerBloodRageState == BLOOD_RAGE_STATE_ENTER_ANIMATION) {
			playerBloodRageTimer -= msElapsed;

			if (playerBloodRageTimer <= 0) {
				playerIdleAnim = 1;
				playerRunAnim = 5;
				playerBloodRageState = BLOOD_RAGE_STATE_ON;
				playerBloodRageTimer = 20;
				setPlayerAnim(playerIdleAnim);
				setHudSayaFace(11);
			}
		} else if ((playerBloodRageState == BLOOD_RAGE_STATE_ON) || (playerBloodRageState == BLOOD_RAGE_STATE_RAGE_LOW)) {
			playerBloodRageTimer -= msElapsed;

			// 20 ms per rage point
			while (playerBloodRageTimer < 0) {
				playerBloodRage--;
				playerBloodRageTimer += 20;

				optRepaintTopHudRage = true;
			}

			// Blood rage changes
			if (playerBloodRage <= 125) {
				playerRunAnim = 100;
				playerBloodRageState = BLOOD_RAGE_STATE_RAGE_LOW;
				setHudSayaFace(12);

				if (player.currentAnimation == 5) {
					setPlayerAnim(playerRunAnim);
				}
			}

			// Blood rage is done
			if (playerBloodRage <= 0) {
				setPlayerRageMeter(0);
				setHudSayaFace(13);

				if (player.currentAnimation == 1) {
					setPlayerAnim(playerIdleAnim);
				}

				// Animations 100 and 5 are the two rage run animations; either one is replaced by
				// the normal run animation.
				if ((player.currentAnimation == 100) || (player.currentAnimation == 5)) {
					setPlayerAnim(playerRunAnim);
				}

				stopSound();
				playSound(levelSound);
			}
		}
	}

	public final void setHudSayaFace(int anim) {
		if ((apHudSayaFace != null) && (anim >= 0)) {
			apHudSayaFace.setAnimIndex(anim);
			apHudSayaFace.setX(0);
			apHudSayaFace.setY(canvasHeight);
		}
	}

	/////////////////////
	//// Properties /////
	/////////////////////

	// Each respective array index is a closed line segment snap instruction
	public static int cameraSnapEndIndex = -1;
	// The X positions of the snap lines
	public static int[] cameraSnapX;
	// The Y positions of the snap lines
	public static int[] cameraSnapY;
	// 0 (left) - use only the x position
	// 1 (right) - use only the x position
	// 2 (top) - use only the y position
	// 3 (bottom) - use only the y position
	public static byte[] cameraSnapDirection;
	// The length of the snap lines, in tiles
	public static byte[] cameraSnapLength;
	
	// When true, the camera targets the focused object
	public static boolean cameraUseDefault;
	public static boolean cameraPansToLocation;
	// When true, the camera no longer snaps
	public static boolean cameraIgnoreSnaps;
	public static boolean cameraIsLocked;
	// The object the camera follows instead of the player
	public static GameObject cameraLock;

	//////////////////////////
	////// AI Properties /////
	//////////////////////////

	int[] gobixyt;
	static int deathComboKeyCount;
	byte[][] aiChiropteran;

	public final void setCameraLock(GameObject lock) {
		cameraLock = lock;
	}

	public final void setCameraGameMode(boolean defaultGame) {
		cameraUseDefault = defaultGame;
	}

	public final void setCameraIgnoreSnaps(boolean ignore) {
		Object o = null;

		if (content._a0()) {
			return;
		}

		cameraIgnoreSnaps = ignore;
	}

	public final void deallocateCameraSnap() {
		Object o = null;

		if (content._a0()) {
			return;
		}

		cameraSnapX = null;
		cameraSnapY = null;
		cameraSnapDirection = null;
		cameraSnapLength = null;
		cameraSnapEndIndex = -1;
		cameraLock = null;
	}

	
	////////////////////
	////  update   /////
	///////////////////

	public final void updateCamera() {
		// The camera leads the focused object by two tiles in the direction it faces.
		int margin = 2 * Level.tileWidth;
		int marginY = Level.tileHeight;
		GameObject focused = player;
		
		if (cameraLock != null) {
			focused = cameraLock;
		}
		
		int focusedPositionX = focused.getX();
		int focusedPositionY = focused.getY();
		int targetCameraX;
		int targetCameraY;
		
		// During a death combo playerPwnedEnemy must be non-null, since both positions are read
		// here.
		if (playerDoingCombo) {
			// Put the camera in the middle of the two people
			targetCameraX = ((player.getX() + playerPwnedEnemy.getX()) >> 1) - canvasWidthHalf;
			targetCameraY = ((player.getY() + playerPwnedEnemy.getY()) >> 1) - canvasHeightThird * 2 - marginY;
		} else {
			// Put the camera at the upper third of the screen (skip one tile at the top)
			targetCameraX = focusedPositionX + (focused.facingRight ? margin : -margin) - canvasWidthHalf;
			targetCameraY = focusedPositionY - canvasPlayAreaHeightThird * 2 - marginY;
		}
		
		boolean snapLeftRight = false;
		boolean snapTopBottom = false;
		
		// Check if the camera can snap
		if ((!playerDoingCombo) && (!cameraIgnoreSnaps)) {
			// Each snap line that crosses the current view raises or lowers one bound on the side
			// away from the focused object; a later match in this loop overwrites an earlier one
			// on the same axis.
			for (int i = cameraSnapEndIndex - 1; i >= 0; i--) {
				byte direction = cameraSnapDirection[i];
				int length = cameraSnapLength[i];
				int camX = cameraSnapX[i];
				int camY = cameraSnapY[i];
				
				// Snapping up and down
				if ((direction == 2) || (direction == 3)) {
					length *= Level.tileWidth;
					
					if (Util.horizontalLineHitsBox(camX, camX + length, camY, Camera.currentX, Camera.currentY, cameraViewWidth, cameraViewHeight)) {
						if ((direction == 2) && (focusedPositionY > camY)) {
							// Lock camera: One side
							Camera.setCameraBound(Camera.boundLeft, Camera.boundRight, Math.min(camY, Level.playLayer.pixelHeight - cameraViewHeight), Camera.boundBottom);
							snapTopBottom = true;
						} else if ((direction == 3) && (focusedPositionY < camY)) {
							// Lock camera: The other side
							Camera.setCameraBound(Camera.boundLeft, Camera.boundRight, Camera.boundTop, camY - cameraViewHeight);
							snapTopBottom = true;
						}
					}
				} else {
					// Snapping left and right
					length *= Level.tileHeight;
					
					if (Util.verticalLineHitsBox(camX, camY, camY + length, Camera.currentX, Camera.currentY, cameraViewWidth, cameraViewHeight)) {
						if ((direction == 0) && (focusedPositionX > camX)) {
							// Lock camera: One side
							Camera.setCameraBound(Math.min(camX, Level.playLayer.pixelWidth - cameraViewWidth), Camera.boundRight, Camera.boundTop, Camera.boundBottom);
							snapLeftRight = true;
						} else if ((direction == 1) && (focusedPositionX < camX)) {
							// Lock camera: The other side
							Camera.setCameraBound(Camera.boundLeft, camX - cameraViewWidth, Camera.boundTop, Camera.boundBottom);
							snapLeftRight = true;
						}
					}
				}
			}
		}
		
		// Reset the camera bounds to the whole level if none snapped
		if (!sacPitActivated) {
			if (!snapLeftRight) {
				Camera.setCameraBound(0, Level.playLayer.pixelWidth - cameraViewWidth, Camera.boundTop, Camera.boundBottom);
			}
			
			if (!snapTopBottom) {
				Camera.setCameraBound(Camera.boundLeft, Camera.boundRight, 0, Level.playLayer.pixelHeight - cameraViewHeight);
			}
		}
		
		// The camera will move towards the right/left direction that the player is facing
		if (cameraUseDefault) {
			Camera.setCameraTargetXY(targetCameraX, targetCameraY);
		}

		// Update the actual camera.
		if (Camera.panCamera(msElapsedOriginal)) {
			// If the camera is done panning
			// Toggle doors now
			if (leverCameraPanning) {
				// Four door ids are packed one per byte, high byte first; for example 0x01020304
				// toggles doors 1, 2, 3 and 4 in that order.
				int doorIds = leverDoorsId[leverPanningIndex];
				int doorId1 = (doorIds >>> 24) & 0xff;
				int doorId2 = (doorIds >> 16) & 0xff;
				int doorId3 = (doorIds >> 8) & 0xff;
				int doorId4 = (doorIds) & 0xff;
				
				// Toggle the doors
				toggleDoor(doorId1);
				toggleDoor(doorId2);
				toggleDoor(doorId3);
				toggleDoor(doorId4);
			}
		}
		
		// While a death combo runs, the layers keep their last window positions.
		if (!playerDoingCombo) {
			Level.playLayer.cellLayer.viewWindowSetPosition(Camera.currentX,
					Camera.currentY);

			// Set the positions of the other layers relative to the play layer
			for (int i = 0; i < Level.layerCount; i++) {
				if (i != Level.playLayerIndex) {
					Layer thisLayer = Level.layers[i];
					// Each other layer scrolls in proportion to how far the play layer has
					// scrolled; a layer exactly as large as its view stays at 0, and so does
					// every layer on an axis where the play layer is no larger than its view.
					int thisLayerCameraX = Level.playLayer.pixelWidth <= Level.playLayer.viewWindowWidth ? 0
							: Camera.currentX * (thisLayer.pixelWidth - thisLayer.viewWindowWidth)
							/ (Level.playLayer.pixelWidth - Level.playLayer.viewWindowWidth);
					int thisLayerCameraY = Level.playLayer.pixelHeight <= Level.playLayer.viewWindowHeight ? 0
							: Camera.currentY * (thisLayer.pixelHeight - thisLayer.viewWindowHeight)
							/ (Level.playLayer.pixelHeight - Level.playLayer.viewWindowHeight);

					// The ratio can go past the layer's range when the camera is outside the play
					// layer's range, so the result is clamped.
					if (thisLayerCameraX < 0) {
						thisLayerCameraX = 0;
					}

					if (thisLayerCameraX > thisLayer.pixelWidth - thisLayer.viewWindowWidth) {
						thisLayerCameraX = thisLayer.pixelWidth - thisLayer.viewWindowWidth;
					}

					if (thisLayerCameraY < 0) {
						thisLayerCameraY = 0;
					}

					if (thisLayerCameraY > thisLayer.pixelHeight - thisLayer.viewWindowHeight) {
						thisLayerCameraY = thisLayer.pixelHeight - thisLayer.viewWindowHeight;
					}

					thisLayer.cellLayer.viewWindowSetPosition(thisLayerCameraX,
							thisLayerCameraY);
				}
			}
		}

		// Update the paint area
		paintAreaX = Camera.currentX - (canvasWidthHalf);
		paintAreaY = Camera.currentY - ((paintAreaHeight - canvasPlayAreaHeight) >> 1);
	}

	public final void deallocatePlayer() {
		playerDoingCombo = false;
		playerPwnedEnemy = null;
		playerBalanceBeam = false;
		playerHandOverHand = false;
		playerCanLongJumpLeft = false;
		playerCanLongJumpRight = false;
		playerVerticalHandOverHand = false;
		playerDead = false;
		
		playerIdleAnim = 0;
		playerRunAnim = 4;
		playerComboCount = 0;
		playerVisibleComboCount = 0;
		playerVisibleComboTimer = 0;
		sacPitActivated = false;
		// -1 appears to mark that no pit count is active, as opposed to zero kills.
		sacPitKillCount = -1;
		playerRespawnX = null;
		playerRespawnY = null;
		playerRespawnWidth = null;
		playerRespawnHeight = null;
		playerRespawnEndIndex = 0;
	}

	public final boolean isPlayerOnScreen() {
		// Uses the whole canvas size rather than the camera view size.
		return Util.doRectsIntersect(Camera.currentX, Camera.currentY, canvasWidth,
				canvasHeight, player.collisionX, player.collisionY,
				player.collisionWidth, player.collisionHeight);
	}

	public final void killPlayer() {
		player.hitPoints = 0;
		setPlayerAnim((player.onGround) ? 45 : 17);

		optRepaintBottomHudHearts = true;
	}

	public final void hurtPlayer(int damage) {
		player.hitPoints -= damage;
		player.hitTimer = 250;

		// Kill the player
		if (player.hitPoints <= 0) {
			killPlayer();
		}

		optRepaintBottomHudHearts = true;
	}

	public final void getSpecialGobs(GameObject go) {
		if (gobixyt == null) {
			gobixyt = new int[4];
		}

		// The same four-int buffer is reused on every call, so a caller must read the result
		// before the next call.
		go.getFrameGobs(gobixyt);
	}

	public final void setPlayerRageMeter(int rageMeter) {
		// Values are clamped to the range 0 to playerMaxBloodRage. Reaching zero always ends rage
		// mode, while reaching the maximum only changes the face when rage is off.
		if (rageMeter >= playerMaxBloodRage) {
			rageMeter = playerMaxBloodRage;

			if (playerBloodRageState == BLOOD_RAGE_STATE_OFF) {
				setHudSayaFace(9);
			}
		} else if (rageMeter <= 0) {
			rageMeter = 0;
			playerBloodRageState = BLOOD_RAGE_STATE_OFF;
			setHudSayaFace(8);
			playerIdleAnim = 0;
			playerRunAnim = 4;
		}

		playerBloodRage = rageMeter;
		optRepaintTopHudRage = true;
	}

	public final void setPlayerAnim(int animIndex) {
		// Use the falling animation while off the ground
		if (((animIndex == 23) || (animIndex == 24)) && (!player.onGround)) {
			animIndex = 18;
		}
		
		// Reset the idle timer
		if (animIndex == 0) {
			// Every switch to animation 0 restarts a 10 second idle countdown.
			playerIdleTimer = 10000;
		}
		
		// Reset the combo count unless attacking
		if ((animIndex != 7) && (animIndex != 8) && (animIndex != 9) && (animIndex != 10)
				&& (animIndex != 11) && (animIndex != 12) && (animIndex != 20)) {
			playerComboCount = 0;
		}

		// Set the player's animation
		player.setAnimIndex(animIndex);

		// Set some other animation values too
		player.onGround = (animIndex != 13) 
				&& (animIndex != 17) 
				&& (animIndex != 14) 
				&& (animIndex != 16)
				&& (animIndex != 12)
				&& (animIndex != 47)
				&& (animIndex != 34) 
				&& (animIndex != 35) 
				&& (animIndex != 36)
				&& (animIndex != 37) 
				&& (animIndex != 38) 
				&& (animIndex != 39)
				&& (animIndex != 13) 
				&& (animIndex != 15) 
				&& (animIndex != 59)
				&& (animIndex != 60) 
				&& (animIndex != 61) 
				&& (animIndex != 40)
				&& (animIndex != 42) 
				&& (animIndex != 41) 
				&& (animIndex != 18)
				&& (animIndex != 101) 
				&& (animIndex != 66)
				&& (animIndex != 71)
				&& (animIndex != 73)
				&& (animIndex != 72)
				&& (animIndex != 79)
				&& (animIndex != 90)
				&& (animIndex != 92)
				&& (animIndex != 91)
				&& (animIndex != 94);

		// Ignore collision with tiles
		playerIgnoreTileCollision = (animIndex == 34)
				|| (animIndex == 35)
				|| (animIndex == 36)
				|| (animIndex == 37);
		
		playerHandOverHand = (animIndex == 38)
				|| (animIndex == 39);
		
		playerVerticalHandOverHand = (animIndex == 40)
				|| (animIndex == 42)
				|| (animIndex == 41);
		
		playerBalanceBeam = (animIndex == 43)
				|| (animIndex == 44);

		// Reset the pushable index unless pushing
		if ((animIndex != 29) && (animIndex != 30) && (animIndex != 28)) {
			playerPushPushableIndex = -1;
		}
		
		// Leave the death combo unless this is a death combo animation
		if ((animIndex != 56)
				&& (animIndex != 57)
				&& (animIndex != 58)
				&& (animIndex != 53)
				&& (animIndex != 54)
				&& (animIndex != 55)
				&& (animIndex != 50)
				&& (animIndex != 51)
				&& (animIndex != 52)
				&& (animIndex != 59)
				&& (animIndex != 60)
				&& (animIndex != 61)
				&& (animIndex != 64) 
				&& (animIndex != 66)
				&& (animIndex != 65)
				&& (animIndex != 67)
				&& (animIndex != 69)
				&& (animIndex != 68)
				&& (animIndex != 90)
				&& (animIndex != 92)
				&& (animIndex != 91)
				&& (animIndex != 71)
				&& (animIndex != 73)
				&& (animIndex != 72)
				&& (animIndex != 74)
				&& (animIndex != 76)
				&& (animIndex != 75)
				&& (animIndex != 77)
				&& (animIndex != 79)
				&& (animIndex != 78)
				&& (animIndex != 80)
				&& (animIndex != 82)
				&& (animIndex != 81)) {
			// Any animation outside the death combo set ends the combo, so the combo animations
			// must all be listed here.
			exitDeathCombo();
		}

		// Don't allow the player to do a combo attack
		player.canDoCombo = false;
		// Every animation change sets the next animation back to the current idle animation, so
		// any other value must be set after this call.
		playerNextAnimation = playerIdleAnim;
	}

	public final void updatePlayerRespawn() {
		// Check through each respawn area to see if the player is inside it
		// If so, use it as the new respawn point
		for (int i = playerRespawnEndIndex - 1; i >= 0; i--) {
			if (Util.pointInsideBox(player.getX(), player.getY(), playerRespawnX[i],
					playerRespawnY[i] - playerRespawnHeight[i],
					playerRespawnWidth[i], playerRespawnHeight[i])) {
				player.respawnX = playerRespawnX[i];
				player.respawnY = playerRespawnY[i];
				player.respawnFacingRight = playerRespawnFaceRight[i];
				removePlayerRespawn(i);
				break;
			}
		}
	}

	public final void removePlayerRespawn(int index) {
		// Removes in O(1) by moving the last entry into the hole, which does not keep the order;
		// the index must be below playerRespawnEndIndex.
		playerRespawnEndIndex--;

		playerRespawnFaceRight[index] = playerRespawnFaceRight[playerRespawnEndIndex];
		playerRespawnHeight[index] = playerRespawnHeight[playerRespawnEndIndex];
		playerRespawnWidth[index] = playerRespawnWidth[playerRespawnEndIndex];
		playerRespawnX[index] = playerRespawnX[playerRespawnEndIndex];
		playerRespawnY[index] = playerRespawnY[playerRespawnEndIndex];
	}

	public final void respawnPlayer() {
		player.setX(player.respawnX);
		player.setY(player.respawnY);
		player.setFacingRight(player.respawnFacingRight);
		
		// Reset the player's health
		player.hitPoints = player.maxHitPoints;
		
		// Reset the player's blood rage properties
		if (playerBloodRageState != BLOOD_RAGE_STATE_OFF) {
			setPlayerRageMeter(0);
		}
		
		// Set the player's animation to idle
		setPlayerAnim(playerIdleAnim);
		
		// Update the camera's focused position.
		Camera.setSoftPanning(false);
		updateCamera();
		Camera.setSoftPanning(true);

		// Reset the player's combat scanning and falling values
		playerPwnedEnemy = null;
		playerBalanceBeam = false;
		playerHandOverHand = false;
		playerCanLongJumpLeft = false;
		playerCanLongJumpRight = false;
		playerVerticalHandOverHand = false;
		playerDead = false;
	}

	public final boolean playerCanGetHit() {
		// Use a hit timer to limit the frequency of hitting
		return (player.hitTimer <= 0)
				&& (!playerDoingCombo)
				&& (player.currentAnimation != 18) 
				&& (player.currentAnimation != 102)
				&& (player.currentAnimation != 103)
				&& (player.currentAnimation != 45) 
				&& (player.currentAnimation != 17)
				&& (player.currentAnimation != 22) 
				&& (player.currentAnimation != 46);
	}
/**
 * Holds the player's per-frame state machine. All player state lives in static fields, so only one
 * player is driven at a time.
 */

	// special gob data: id, x offset, y offset

	static boolean[] pushableMoveRight;

	public final void updatePlayer() {

		// Reaching the level's bottom bound ends the level at once, before any animation or input
		// is handled.
		if (player.getY() >= Level.boundBottom) {
			endLevel(false);
			return;
		}

		// During a death combo the player animates with msElapsedOriginal rather than msElapsed,
		// so combo timing follows the unmodified frame time. update returns false once the
		// animation has ended, so animEnd is true on the frame it finishes.
		boolean animEnd = !player.update(playerDoingCombo ? msElapsedOriginal : msElapsed);

		if (playerVisibleComboTimer > 0)
			playerVisibleComboTimer -= msElapsedOriginal;

		if (playerPushableTimer > 0)
			playerPushableTimer -= msElapsed;

		getSpecialGobs(player);
		// The special gob id 341 shakes the camera for 500. The id 342 spawns a particle at the
		// player position plus the gob offsets.
		if (gobixyt[0] == 341) {
			shakeCamera(500);
		} else if (gobixyt[0] == 342) {
			createParticle(player.getX() + gobixyt[1], player.getY() + gobixyt[2], BloodPlus.rscPlar.animSet, 2, player.facingRight);
		}

		// Typing the direction opposite the facing also counts as an attack. The next attack in
		// the chain then turns the player around.
		boolean attackFlip = ((keyTypedLeft && player.facingRight) || (keyTypedRight && !player.facingRight));
		boolean validAttackKey = keyTypedOK || attackFlip;

		// Animations 0, 1 and 93 are the default states. Later checks in this block override
		// earlier ones in the same frame, so e.g. a typed OK wins over a turn or a run.
		if (player.currentAnimation == 0 || player.currentAnimation == 1 ||
				player.currentAnimation == 93) { // default state
			if (player.currentAnimation == 0) {
				// In animation 0 the idle timer counts down, and when it drops below 0 animation
				// 93 plays. Once 93 ends, the player goes back to playerIdleAnim.
				playerIdleTimer -= msElapsed;
				if (playerIdleTimer < 0)
					setPlayerAnim(93);
			}
			if (animEnd && player.currentAnimation == 93)
				setPlayerAnim(playerIdleAnim);
			// turn around
			if (keyPressedLeft && player.facingRight || keyPressedRight && !player.facingRight)
				setPlayerAnim(48);

			if (keyPressedLeft && !player.facingRight || keyPressedRight && player.facingRight) {
				setPlayerAnim(2);
				playerNextAnimation = playerRunAnim;
			}
			if (keyPressedUp) {
				if (playerCanLongJumpLeft && !player.facingRight)
					setPlayerAnim(15);
				else if (playerCanLongJumpRight && player.facingRight)
					setPlayerAnim(15);
				else
					setPlayerAnim(13);
			}
			if (keyTypedOK)
				setPlayerAnim(6);
			if (keyPressedDown)
				setPlayerAnim(26);

			// Blood rage can start only with a full meter, with rage inactive, and outside
			// cutscenes, lever panning and dialogs.
			if (!cutsceneMode && !leverCameraPanning && playerBloodRage == playerMaxBloodRage && keyTypedSKSelect && playerBloodRageState == BLOOD_RAGE_STATE_OFF && dialogState == DIALOG_STATE_OFF) {
				enterBloodRage();
			}
		} else {
			if (player.currentAnimation == 48) {
				if (animEnd) {
					setPlayerAnim(playerIdleAnim);
					boolean facingRight = !player.facingRight;
					player.setFacingRight(facingRight);
				}
			} else if (player.currentAnimation == 26) {
				if (!keyPressedDown)
					setPlayerAnim(playerIdleAnim);
			} else if (player.currentAnimation == 27) {
				if (animEnd) {
					if (keyPressedDown)
						setPlayerAnim(26);
					else
						setPlayerAnim(playerIdleAnim);
				}
			} else if (player.currentAnimation == 2 || player.currentAnimation == 3) {
				if (animEnd)
					setPlayerAnim(playerNextAnimation);
			} else if (player.currentAnimation == 4 || player.currentAnimation == 5
					|| player.currentAnimation == 100) { // running until the key is released
				// Running stops as soon as the direction key is released, or when the key for the
				// facing direction is no longer held. This also covers the case where only the
				// opposite key is down.
				if (keyReleasedLeft || keyReleasedRight || (player.facingRight && !keyPressedRight) || (!player.facingRight && !keyPressedLeft))
					setPlayerAnim(3);
				if (keyPressedUp) {
					if (playerCanLongJumpLeft && !player.facingRight)
						setPlayerAnim(15);
					else if (playerCanLongJumpRight && player.facingRight)
						setPlayerAnim(15);
					else
						setPlayerAnim(13);
				}
			} else if (player.currentAnimation == 6) {
				// If the current attack allows an immediate combo, the next attack starts now and
				// pauseTimer is cleared. Otherwise the next attack is queued and begins when this
				// animation ends.
				if (validAttackKey) {
					if (player.canDoCombo) {
						setPlayerAnim(7);
						player.pauseTimer = 0;
					} else {
						playerNextAnimationToggleDirection = attackFlip;
						playerNextAnimation = 7; // next combo
					}
				}
				if (keyPressedDown)
					setPlayerAnim(26);
				if (animEnd) {
					setPlayerAnim(playerNextAnimation);
					if (playerNextAnimationToggleDirection) {
						boolean facingRight = !player.facingRight;
						player.setFacingRight(facingRight);
						playerNextAnimationToggleDirection = false;
					}
				}
			} else if (player.currentAnimation == 7) {
				if (validAttackKey) {
					if (player.canDoCombo) {
						setPlayerAnim(8);
						player.pauseTimer = 0;
					} else {
						playerNextAnimationToggleDirection = attackFlip;
						playerNextAnimation = 8; // next combo
					}
				}
				if (keyPressedDown)
					setPlayerAnim(26);
				if (animEnd) {
					setPlayerAnim(playerNextAnimation);
					if (playerNextAnimationToggleDirection) {
						boolean facingRight = !player.facingRight;
						player.setFacingRight(facingRight);
						playerNextAnimationToggleDirection = false;
					}
				}
			} else if (player.currentAnimation == 8) {
				if (validAttackKey) {
					// Attacks 9, 10 and 11 in the chain are unlocked only with at least 4, 5 or 6
					// attacks. With fewer, a further press restarts the chain at 6.
					if (playerNumberOfAttacks >= 4) {
						if (player.canDoCombo) {
							setPlayerAnim(9);
							player.pauseTimer = 0;
						} else {
							playerNextAnimationToggleDirection = attackFlip;
							playerNextAnimation = 9; // next combo
						}
					} else {
						playerNextAnimationToggleDirection = attackFlip;
						playerNextAnimation = 6; // go back to the start
					}
				}
				if (keyPressedDown)
					setPlayerAnim(26);
				if (animEnd) {
					setPlayerAnim(playerNextAnimation);
					if (playerNextAnimationToggleDirection) {
						boolean facingRight = !player.facingRight;
						player.setFacingRight(facingRight);
						playerNextAnimationToggleDirection = false;
					}
				}
			} else if (player.currentAnimation == 9) {
				if (validAttackKey) {
					if (playerNumberOfAttacks >= 5) {
						if (player.canDoCombo) {
							setPlayerAnim(10);
							player.pauseTimer = 0;
						} else {
							playerNextAnimationToggleDirection = attackFlip;
							playerNextAnimation = 10; // next combo
						}
					} else {
						playerNextAnimationToggleDirection = attackFlip;
						playerNextAnimation = 6; // go back to the start
					}
				}
				if (keyPressedDown)
					setPlayerAnim(26);
				if (animEnd) {
					setPlayerAnim(playerNextAnimation);
					if (playerNextAnimationToggleDirection) {
						boolean facingRight = !player.facingRight;
						player.setFacingRight(facingRight);
						playerNextAnimationToggleDirection = false;
					}
				}
			} else if (player.currentAnimation == 10) {
				if (validAttackKey) {
					if (playerNumberOfAttacks >= 6) {
						if (player.canDoCombo) {
							setPlayerAnim(11);
							player.pauseTimer = 0;
						} else {
							playerNextAnimationToggleDirection = attackFlip;
							playerNextAnimation = 11; // next combo
						}
					} else {
						playerNextAnimationToggleDirection = attackFlip;
						playerNextAnimation = 6; // go back to the start
					}
				}
				if (keyPressedDown)
					setPlayerAnim(26);
				if (animEnd) {
					setPlayerAnim(playerNextAnimation);
					if (playerNextAnimationToggleDirection) {
						boolean facingRight = !player.facingRight;
						player.setFacingRight(facingRight);
						playerNextAnimationToggleDirection = false;
					}
				}
			} else if (player.currentAnimation == 11) { // no combo follows - then back to the first attack
				if (validAttackKey) {
					playerNextAnimationToggleDirection = attackFlip;
					playerNextAnimation = 6; // go back to the start
				}
				if (keyPressedDown)
					setPlayerAnim(26);
				if (animEnd) {
					setPlayerAnim(playerNextAnimation);
					if (playerNextAnimationToggleDirection) {
						boolean facingRight = !player.facingRight;
						player.setFacingRight(facingRight);
						playerNextAnimationToggleDirection = false;
					}
				}
			} else if (player.currentAnimation == 12) {
				if (animEnd) {
					setPlayerAnim(playerNextAnimation);
					if (playerNextAnimationToggleDirection) {
						boolean facingRight = !player.facingRight;
						player.setFacingRight(facingRight);
						playerNextAnimationToggleDirection = false;
					}
				}
			} else if (player.currentAnimation == 13 || player.currentAnimation == 14 ||
					player.currentAnimation == 13 || player.currentAnimation == 15) {
				// Only 13 and 14 can be cut into an air attack (12); 15 cannot. After the attack,
				// 16 follows.
				if (player.currentAnimation != 15 && keyPressedOK) {
					setPlayerAnim(12);
					playerNextAnimation = 16;
				}
				if (player.currentAnimation == 13 && keyTypedUp)
					setPlayerAnim(14);
				if (animEnd)
					setPlayerAnim(16);
			} else if (player.currentAnimation == 16) {
				if (keyPressedOK) {
					setPlayerAnim(12);
					playerNextAnimation = 16;
				}
			} else if (player.currentAnimation == 19 || player.currentAnimation == 20
					|| player.currentAnimation == 21) {
				if (keyPressedLeft || keyPressedRight) {
					player.setFacingRight(keyPressedRight);
				}
				if (animEnd) {
					setPlayerAnim(playerIdleAnim);
				}
			} else if (player.currentAnimation == 23) {
				if (animEnd)
					setPlayerAnim(playerIdleAnim);
			} else if (player.currentAnimation == 24) {
				if (animEnd)
					setPlayerAnim(playerIdleAnim);
			} else if (player.currentAnimation == 18) {
				if (animEnd)
					setPlayerAnim(101);
			} else if (player.currentAnimation == 102) {
				if (animEnd)
					setPlayerAnim(103);
			} else if (player.currentAnimation == 103) {
				if (animEnd)
					setPlayerAnim(playerIdleAnim);
			} else if (player.currentAnimation == 45) {
				if (animEnd)
					setPlayerAnim(46);
			} else if (player.currentAnimation == 46 || player.currentAnimation == 22) {
				if (animEnd)
					endLevel(false);
			} else if (player.currentAnimation == 34 || player.currentAnimation == 35) {
				// Typing down or away from the facing side gives 16. Typing up or toward the
				// facing side gives 36, and OK gives 37. If several are typed at once, the later
				// checks win.
				if (keyTypedDown || player.facingRight && keyTypedLeft || !player.facingRight && keyTypedRight)
					setPlayerAnim(16);
				if (keyTypedUp || player.facingRight && keyTypedRight || !player.facingRight && keyTypedLeft)
					setPlayerAnim(36);
				if (keyTypedOK)
					setPlayerAnim(37);
				if (animEnd && player.currentAnimation == 34)
					setPlayerAnim(35);
			} else if (player.currentAnimation == 36 || player.currentAnimation == 37) {
				if (animEnd)
					setPlayerAnim(19);
			} else if (player.currentAnimation == 38 || player.currentAnimation == 39) {
				if (player.currentAnimation == 38 && (keyPressedLeft || keyPressedRight)) {
					setPlayerAnim(39);
					player.setFacingRight(keyPressedRight);
				} else if (player.currentAnimation == 39 && ((player.facingRight && !keyPressedRight) || (!player.facingRight && !keyPressedLeft))) {
					setPlayerAnim(38);
				} else if (keyTypedUp) {
					// climb up only if the two tiles above are free
					if (((Level.mapPropArray[Level.getTileIndex(player.getX(), player.collisionY - 1)] & TILE_GROUND) == 0)
							&& ((Level.mapPropArray[Level.getTileIndex(player.getX(), player.collisionY - 1 - Level.tileHeight)] & TILE_GROUND) == 0))
					{
						setPlayerAnim(13);
						// The position changes outside the animation, so the collision box is
						// refreshed at once to keep the following collision checks in sync.
						player.setY(player.getY() - 36);
						player.updateCollisionBox();
					}
				} else if (keyTypedDown) {
					setPlayerAnim(16);
					player.setY(player.getY() + Level.tileHeight);
					player.updateCollisionBox();
				}
			} else if (player.currentAnimation == 31 || player.currentAnimation == 32) {
				if (animEnd)
					setPlayerAnim(playerIdleAnim);
			} else if (player.currentAnimation == 28) {
				if (pushables != null && playerPushPushableIndex >= 0) {
					GameObject pushable = pushables[playerPushPushableIndex];
					if (pushable.currentAnimation == 0) {
						int playerIndex = Level.getTileIndex(player.getX(), player.getY() - 1);
						int pushableIndex = Level.getTileIndex(pushable.getX(), pushable.getY() - 1);

						// Pushing starts only once playerPushableTimer has run out. It is set to
						// 500 when a push step ends, so steps are spaced at least half a second
						// apart.
						if (playerPushableTimer <= 0 && keyPressedLeft) {
							pushableMoveRight[playerPushPushableIndex] = false;
							if (player.facingRight) {
								// When pulling away from the pushable, the two tiles behind the
								// player must be free (bit 1 clear). When pushing, only the tile
								// beyond the pushable is checked. Index offsets of plus or minus 1
								// and 2 are neighbouring tiles in the same row of mapPropArray.
								if ((Level.mapPropArray[playerIndex - 1] & TILE_GROUND) == 0
										&& (Level.mapPropArray[playerIndex - 2] & TILE_GROUND) == 0) {
									setPushableAnim(playerPushPushableIndex, 1);
									setPlayerAnim(29);
									// The extra update puts the player's feet in the push pose on
									// the same frame, rather than one frame later.
									player.update(msElapsed); // get the feet into position instantly
								}
							} else if ((Level.mapPropArray[pushableIndex - 1] & TILE_GROUND) == 0) {
								setPushableAnim(playerPushPushableIndex, 2);
								setPlayerAnim(30);
								player.update(msElapsed); // get the feet into position instantly
							}
						} else if (playerPushableTimer <= 0 && keyPressedRight) {
							pushableMoveRight[playerPushPushableIndex] = true;
							if (player.facingRight) {
								// Facing right, the pushable sits to the player's right, so the
								// tile two columns from the pushable's tile must be free for it to
								// move.
								if ((Level.mapPropArray[pushableIndex + 2] & TILE_GROUND) == 0) {
									setPushableAnim(playerPushPushableIndex, 2);
									setPlayerAnim(30);
									player.update(msElapsed); // get the feet into position instantly
								}
							} else if ((Level.mapPropArray[playerIndex + 1] & TILE_GROUND) == 0
									&& (Level.mapPropArray[playerIndex + 2] & TILE_GROUND) == 0) {
								setPushableAnim(playerPushPushableIndex, 1);
								setPlayerAnim(29);
								player.update(msElapsed); // get the feet into position instantly
							}
						} else if (keyPressedUp) {
							setPlayerAnim(13); // jump off the pushable
						} else if (keyPressedOK) {
							setPlayerAnim(6); // attack while pushing
						} else if (playerPushToggleDoors) {
							setPlayerAnim(0); // back to normal
							playerPushToggleDoors = false;
						}
					}
				}
			} else if (player.currentAnimation == 29 || player.currentAnimation == 30) {
				if (animEnd) {
					setPlayerAnim(28);
					playerPushableTimer = 500;
				}
			} else if (player.currentAnimation == 50) {
				if (animEnd) {
					setPlayerAnim(playerDeathComboSucceed ? 52 : 51);
					// Runs the pwned enemy's current animation to its end in one go, so the
					// enemy's outcome animation starts in step with the player's. The loop ends
					// only when update returns false, so this needs an animation that actually
					// finishes.
					boolean animEnd2;
					do {
						animEnd2 = !playerPwnedEnemy.update(msElapsedOriginal);
					} while (!animEnd2);
					setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 30 : 31);

					if (!playerDeathComboSucceed)
						failDeathCombo();
				}
			} else if (player.currentAnimation == 53) {
				if (animEnd) {
					setPlayerAnim(playerDeathComboSucceed ? 55 : 54);
					boolean animEnd2;
					do {
						animEnd2 = !playerPwnedEnemy.update(msElapsedOriginal);
					} while (!animEnd2);
					setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 27 : 28);

					if (!playerDeathComboSucceed)
						failDeathCombo();
				}
			} else if (player.currentAnimation == 56) {
				if (animEnd) {
					setPlayerAnim(playerDeathComboSucceed ? 58 : 57);
					boolean animEnd2;
					do {
						animEnd2 = !playerPwnedEnemy.update(msElapsedOriginal);
					} while (!animEnd2);
					setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 27 : 28);

					if (!playerDeathComboSucceed)
						failDeathCombo();
				}
			} else if (player.currentAnimation == 59) {
				if (animEnd) {
					setPlayerAnim(playerDeathComboSucceed ? 61 : 60);
					boolean animEnd2;
					do {
						animEnd2 = !playerPwnedEnemy.update(msElapsedOriginal);
					} while (!animEnd2);
					setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 34 : 35);

					if (!playerDeathComboSucceed)
						failDeathCombo();
				}
			} else if (player.currentAnimation == 64 || player.currentAnimation == 67
					|| player.currentAnimation == 90) {
				if (animEnd) {
					boolean animEnd2;
					do {
						animEnd2 = !playerPwnedEnemy.update(msElapsedOriginal);
					} while (!animEnd2);

					if (player.currentAnimation == 64) {
						setPlayerAnim(playerDeathComboSucceed ? 65 : 66);
						setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 38 : 39);
					} else if (player.currentAnimation == 67) {
						setPlayerAnim(playerDeathComboSucceed ? 68 : 69);
						setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 41 : 42);
					} else {
						setPlayerAnim(playerDeathComboSucceed ? 91 : 92);
						setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 48 : 49);
					}

					if (!playerDeathComboSucceed)
						failDeathCombo();
				}
			} else if (player.currentAnimation == 77 || player.currentAnimation == 80) {
				if (animEnd) {
					boolean animEnd2;
					do {
						animEnd2 = !playerPwnedEnemy.update(msElapsedOriginal);
					} while (!animEnd2);
					if (player.currentAnimation == 77) {
						setPlayerAnim(playerDeathComboSucceed ? 78 : 79);
						setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 28 : 29);
					} else {
						setPlayerAnim(playerDeathComboSucceed ? 81 : 82);
						setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 31 : 32);
					}
					if (!playerDeathComboSucceed)
						failDeathCombo();
				}
			} else if (player.currentAnimation == 71 || player.currentAnimation == 74) {
				if (animEnd) {
					boolean animEnd2;
					do {
						animEnd2 = !playerPwnedEnemy.update(msElapsedOriginal);
					} while (!animEnd2);
					if (player.currentAnimation == 71) {
						setPlayerAnim(playerDeathComboSucceed ? 72 : 73);
						setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 28 : 29);
					} else {
						setPlayerAnim(playerDeathComboSucceed ? 75 : 76);
						setEnemyAnim(playerPwnedEnemy, playerDeathComboSucceed ? 31 : 32);
					}
					if (!playerDeathComboSucceed)
						failDeathCombo();
				}
			} else if (player.currentAnimation == 51 || player.currentAnimation == 54
					|| player.currentAnimation == 57 || player.currentAnimation == 60
					|| player.currentAnimation == 66 || player.currentAnimation == 69
					|| player.currentAnimation == 92 || player.currentAnimation == 73
					|| player.currentAnimation == 76 || player.currentAnimation == 79
					|| player.currentAnimation == 82) { // death combo lost
				if (animEnd) {
					if (player.currentAnimation == 73 || player.currentAnimation == 79
							|| player.currentAnimation == 92)
						player.setFacingRight(!player.facingRight);
					// On a lost combo the player is restored to the pre-combo position, returned
					// to idle, and then hurt for 300. The facing flip above runs first, for the
					// outcome animations that end turned around.
					restorePositionAfterCombo();
					setPlayerAnim(playerIdleAnim);
					hurtPlayer(300);
				}
			} else if (player.currentAnimation == 52 || player.currentAnimation == 55
					|| player.currentAnimation == 58 || player.currentAnimation == 61
					|| player.currentAnimation == 65 || player.currentAnimation == 68
					|| player.currentAnimation == 91 || player.currentAnimation == 72
					|| player.currentAnimation == 75 || player.currentAnimation == 78
					|| player.currentAnimation == 81) { // death combo won
				if (animEnd) {
					if (player.currentAnimation == 61 || player.currentAnimation == 72 || player.currentAnimation == 75)
						player.setFacingRight(!player.facingRight);

					// Some won combos add 150 to the rage meter, others empty it. Either way the
					// enemy's hit points are set to 0, so the enemy is finished off after the
					// outcome animation.
					if (player.currentAnimation == 55 || player.currentAnimation == 58
							|| player.currentAnimation == 61 || player.currentAnimation == 52)
						setPlayerRageMeter(playerBloodRage + 150);
					if (player.currentAnimation == 91 || player.currentAnimation == 75 || player.currentAnimation == 81)
						setPlayerRageMeter(0);

					playerPwnedEnemy.hitPoints = 0;
					restorePositionAfterCombo();
					setPlayerAnim(playerIdleAnim);
				}
			} else if (player.currentAnimation == 33) {
				if (animEnd)
					setPlayerAnim(playerIdleAnim);
			} else if (player.currentAnimation == 43) {
				if (keyPressedLeft || keyPressedRight) {
					player.setFacingRight(keyPressedRight);
					setPlayerAnim(44);
				}
				if (keyPressedUp)
					setPlayerAnim(13);
			} else if (player.currentAnimation == 44) {
				if (keyReleasedLeft || keyReleasedRight || (player.facingRight && !keyPressedRight) || (!player.facingRight && !keyPressedLeft))
					setPlayerAnim(43);
				if (keyPressedUp)
					setPlayerAnim(13);
			} else if (player.currentAnimation == 40) {
				if (keyPressedUp)
					setPlayerAnim(41);
				if (keyPressedDown)
					setPlayerAnim(42);
				// Typing toward the facing side in 40 moves the player one tile over and starts
				// 13. Typing the other way only turns the player around.
				if (keyTypedRight) {
					if (player.facingRight) {
						setPlayerAnim(13);
						player.setX(player.getX() + Level.tileWidth);
						player.updateCollisionBox();
					} else {
						player.setFacingRight(true);
					}
				}
				if (keyTypedLeft) {
					if (!player.facingRight) {
						setPlayerAnim(13);
						player.setX(player.getX() - Level.tileWidth);
						player.updateCollisionBox();
					} else {
						player.setFacingRight(false);
					}
				}
			} else if (player.currentAnimation == 42) {
				if (!keyPressedDown)
					setPlayerAnim(40);
			} else if (player.currentAnimation == 41) {
				if (!keyPressedUp)
					setPlayerAnim(40);
			} else if (animEnd) {
				setPlayerAnim(playerIdleAnim);
			}
		}

		// death combo key input
		if (playerDoingCombo && !playerDeathComboUtterlyFails && !playerDeathComboSucceed) {
			int currentKey = deathComboKeys[deathComboCurrentKey];
			if (currentKey == 0) { // up
				if (keyTypedUp)
					advancedDeathCombo();
				else if (keyTypedLeft || keyTypedDown || keyTypedRight || keyTypedOK)
					failDeathCombo();
			} else if (currentKey == 2) { // left
				if (keyTypedLeft)
					advancedDeathCombo();
				else if (keyTypedUp || keyTypedDown || keyTypedRight || keyTypedOK)
					failDeathCombo();
			} else if (currentKey == 3) { // right
				if (keyTypedRight)
					advancedDeathCombo();
				else if (keyTypedLeft || keyTypedDown || keyTypedUp || keyTypedOK)
					failDeathCombo();
			} else if (currentKey == 1) { // down
				if (keyTypedDown)
					advancedDeathCombo();
				else if (keyTypedLeft || keyTypedUp || keyTypedRight || keyTypedOK)
					failDeathCombo();
			} else if (currentKey == 4) { // ok
				if (keyTypedOK)
					advancedDeathCombo();
				else if (keyTypedLeft || keyTypedDown || keyTypedRight || keyTypedUp)
					failDeathCombo();
			}
		}

		// Movement is applied after the state machine, so animation changes made this frame affect
		// this frame's deltas.
		updatePlayerMovement(player.getDeltaX(), player.getDeltaY());

		// Standing on a tile with bit 0x40 set kills the player, but only while playerCanGetHit
		// allows it.
		if (playerCanGetHit()) {
			// check if we are standing on a deadly tile
			if ((Level.mapPropArray[Level.getTileIndex(player.getX(), player.getY() - 1)] & TILE_DEATH_BIT) > 0)
				killPlayer();
		}

		updatePlayerRespawn();
	}


	public final void updatePlayerMovement(int lastX, int lastY) {
		// Kept because lastX is clamped and adjusted below, while the ledge check must test the
		// unclamped horizontal delta.
		int oldLastX = lastX;

		// The position before this frame's move is recovered by subtracting the delta, so every
		// clamp below rewrites lastX/lastY as a delta from that origin rather than an absolute
		// position.
		int gameObjectX = player.getX() - lastX, gameObjectY = player.getY() - lastY;

		// Check player out of bound
		if (!playerDoingCombo) {
			// LevelBound
			if ((gameObjectX + lastX) < Level.boundLeft) {
				lastX = Level.boundLeft - gameObjectX;
			} else if ((gameObjectX + lastX) > Level.boundRight) {
				lastX = Level.boundRight - gameObjectX;
			}

			if ((gameObjectY + lastY) < Level.boundTop) {
				lastY = Level.boundTop - gameObjectY;
			} else if ((gameObjectY + lastY) > Level.boundBottom) {
				lastY = Level.boundBottom - gameObjectY;
			}
		}

		// Sacrificial Pit bound
		if (sacPitActivated && !playerDoingCombo) {
			if ((gameObjectX + lastX) < sacPitBoundLeft) {
				lastX = sacPitBoundLeft - gameObjectX;
			} else if ((gameObjectX + lastX) > sacPitBoundRight) {
				lastX = sacPitBoundRight - gameObjectX;
			}

			if ((gameObjectY + lastY) < sacPitBoundTop) {
				lastY = sacPitBoundTop - gameObjectY;
			} else if ((gameObjectY + lastY) > sacPitBoundBottom) {
				lastY = sacPitBoundBottom - gameObjectY;
			}

		}

		// A zero delta counts as moving left/up, so the probe edges fall on the left and top sides
		// of the collision box.
		boolean movingRight = lastX > 0, movingDown = lastY > 0;
		int checkedXPos = movingRight ? (player.collisionX + player.collisionWidth) : player.collisionX;
		int checkedYPos = movingDown ? (player.collisionY + player.collisionHeight) : player.collisionY;
		int val;

		//[ Try moving
		if (!playerDoingCombo) {
			//[ Horizontal check
			if (!playerIgnoreTileCollision && lastX != 0) {
				if ((val = Level.checkCollision(checkedXPos, player.collisionY, lastX, 0, TILE_GROUND, false, player.collisionHeight)) > 0) {
					// The object is snapped flush against the hit tile, so the resulting delta can
					// be smaller than requested or even reverse direction.
					lastX = (movingRight ? (val - player.collisionWidthHalf) : (val + Level.tileWidth + player.collisionWidthHalf)) - gameObjectX;
				}

				// Hang Check
				if (!player.onGround) {
					val = Level.checkCollision(checkedXPos, gameObjectY - 40, lastX, 0, TILE_VERTICAL_HANDOVERHAND, false, player.collisionHeight);
					if (val > 0) {
						setPlayerAnim(40);
						lastX = val - gameObjectX;
					}
				}
			}

			//[ Vertical check for ground
			if (!playerIgnoreTileCollision) {
				// The probe distance is lastY - 1, one pixel short of the full move.
				if (lastY != 0 && (val = Level.checkCollision(player.collisionX, checkedYPos, 0, lastY - 1, TILE_GROUND, true, player.collisionWidth)) > 0) {
					// only landing animations when moving down
					if (lastY > 0) {
						if (player.currentAnimation == 12) {
							setPlayerAnim(20);
						} else if (player.currentAnimation == 17) {
							setPlayerAnim(22);
						} else if (player.currentAnimation == 101) {
							setPlayerAnim(102);
						} else
							setPlayerAnim(player.currentAnimation == 15 ? 21 : 19);
					}
					// Landing snaps the position onto the tile top; upward hits place it one tile
					// plus the collision height below the tile.
					lastY = (movingDown ? (val) : (val + Level.tileHeight + player.collisionHeight)) - gameObjectY;
				}
			}

			//[ Ground direction check
			if (player.currentAnimation != 17 && player.currentAnimation != 45 && player.currentAnimation != 22 && lastY != 0) {
				if ((val = Level.checkCollision(gameObjectX, player.collisionY, 0, lastY, TILE_HANDOVERHAND, true, 1)) > 0) {
					setPlayerAnim(38);
					lastY = (val + player.collisionHeight) - gameObjectY;
				}
			}

			//[ Ledge check
			if (player.currentAnimation == 13 || player.currentAnimation == 14 || player.currentAnimation == 13 || player.currentAnimation == 15) {
				// On a ledge hit, the tile above and the tile behind must both lack property bit
				// 1, so the grab only happens at an exposed corner; this relies on Level.tileIndex
				// being left at the hit tile by checkCollision.
				if ((val = Level.checkCollision(checkedXPos, player.collisionY, oldLastX, lastY, TILE_GROUND, false, Level.tileHeightHalf >> 1)) > 0 &&
				(Level.mapPropArray[Level.tileIndex - Level.numberOfColumns] & TILE_GROUND) == 0 && (Level.mapPropArray[Level.tileIndex + (movingRight ? -1 : 1)] & TILE_GROUND) == 0) {
					setPlayerAnim(34);
					lastY = (Level.tileY + player.collisionHeight) - gameObjectY;
					lastX = (movingRight ? (val - player.collisionWidthHalf) : (val + Level.tileWidth + player.collisionWidthHalf)) - gameObjectX;
				}
			}

			//[ Long jump check
			int tileProp = Level.mapPropArray[Level.getTileIndex(gameObjectX, gameObjectY - Level.tileHeightHalf)];
			playerCanLongJumpRight = (tileProp & TILE_JUMP_RIGHT) > 0 && player.facingRight;
			playerCanLongJumpLeft = (tileProp & TILE_JUMP_LEFT) > 0 && !player.facingRight;
			// Key animation index 0 is reset only when it differs, so the prompt animation does
			// not restart every frame.
			if ((playerCanLongJumpLeft || playerCanLongJumpRight) && apLongJumpKey.getAnimIndex() != 0) {
				apLongJumpKey.setAnimIndex(0);
			}


			//[ Hand over hand check
			if (playerHandOverHand) {
				if ((val = Level.checkCollision(gameObjectX, player.collisionY, 0, lastY, TILE_HANDOVERHAND, true, 1)) < 0) {
					setPlayerAnim(16);
					// This is an absolute delta of one and a half tiles, so the player drops free
					// of the bar whatever the current lastY is.
					lastY = Level.tileHeight + Level.tileHeightHalf;
				}
			}

			// [ Vertical hand over hand check ]
			if (lastY != 0 && playerVerticalHandOverHand) {
				val = Level.getTileIndex(gameObjectX + lastX, gameObjectY + lastY - 40);
				if (val > 0 && (Level.mapPropArray[val] & TILE_VERTICAL_HANDOVERHAND) == 0) {
					setPlayerAnim(16);
				}
			}

			// [ Check balancing beam ]
			if (!playerIgnoreTileCollision && player.onGround && player.currentAnimation != 45 && player.currentAnimation != 46) {
				// The first probe uses mode 1 and the second uses mode 8. With no mode-1 tile and
				// no mode-8 tile the player falls; with no mode-1 tile but a mode-8 tile the
				// player enters beam animation 43.
				if ((val = Level.checkCollision(player.collisionX, gameObjectY + Level.tileHeightHalf, 0, lastY, TILE_GROUND, true, player.collisionWidth)) < 0) {
					if ((val = Level.checkCollision(player.collisionX, gameObjectY + Level.tileHeightHalf, 0, lastY, TILE_BALANCE_BEAM, true, player.collisionWidth)) < 0) {
						setPlayerAnim(16);
					} else {
						if (!playerBalanceBeam)
							setPlayerAnim(43);
					}
				} else {
					if (playerBalanceBeam)
						setPlayerAnim(playerIdleAnim);
				}
			}
		}

		// Make final lastX/Y
		gameObjectX += lastX;
		gameObjectY += lastY;

		// setGameObjectPosition refreshes the box as well; getCollisionBoxes is then called on the
		// player only.
		setGameObjectPosition(player, gameObjectX, gameObjectY);
		player.getCollisionBoxes();
	}

	//=== death combo stuff
	public void advancedDeathCombo() {
		// Keys are consumed in order. The last correct key marks success and uses up one of the
		// enemy's combo stages without advancing the index.
		if (deathComboCurrentKey < deathComboKeyCount - 1) {
			deathComboCurrentKey++;
			apDeathComboKey.setAnimIndex(deathComboKeys[deathComboCurrentKey]);
		} else {
			playerDeathComboSucceed = true;
			// deathComboCount also decides the anim set and key count on the next entry for types
			// 6, 8 and 10, with 1 meaning the final stage.
			playerPwnedEnemy.deathComboCount--;
		}
	}

	public void failDeathCombo() {
		playerDeathComboSucceed = false;
		playerDeathComboUtterlyFails = true;
	}

	public void enterDeathCombo(GameObject enemy) {
		// Default key count, overridden below per enemy type and stage.
		deathComboKeyCount = 3;

		setEnemyAIState(enemy, AI_STATE_DEATH_COMBO);

		switch (enemy.type) {
			case 0:
			case 1:
			case 2:
				setEnemyAnim(enemy, 26);
				deathComboKeyCount = 2;
				break;
			case 3:
				setEnemyAnim(enemy, 33);
				break;
			case 4:
				setEnemyAnim(enemy, 29);
				break;
			case 6:
				if (Level.currentLevel == LEVEL_PHANTOM)
					setEnemyAnim(enemy, 47);
				else if (Level.currentLevel == LEVEL_TRACKING_DIVA)
					setEnemyAnim(enemy, 37);
				else {
					setEnemyAnim(enemy, enemy.deathComboCount > 1 ? 37 : 40);
					// The final stage (count 1 or less) asks for 4 keys and earlier stages ask for
					// 3.
					deathComboKeyCount = enemy.deathComboCount > 1 ? 3 : 4;
				}
				break;
			case 8:
				if (Level.currentLevel == LEVEL_JAMES)
					setEnemyAnim(enemy, 27);
				else if (Level.currentLevel == LEVEL_CHRISTINA_ISLAND) {
					setEnemyAnim(enemy, enemy.deathComboCount > 1 ? 27 : 30);
					deathComboKeyCount = enemy.deathComboCount > 1 ? 3 : 4;
				}
				break;
			case 10:
				setEnemyAnim(enemy, enemy.deathComboCount > 1 ? 27 : 30);
				deathComboKeyCount = enemy.deathComboCount > 1 ? 3 : 4;
				break;
		}

		playerPwnedEnemy = enemy;
		// Generate key combo
		deathComboKeys = new byte[deathComboKeyCount];
		int oldKey = -1;
		int key;
		for (int i = 0; i < deathComboKeyCount; i++) {
			key = 0;
			do {
				key = Math.abs(random.nextInt() % 5);
			} while (key == oldKey);
			deathComboKeys[i] = (byte) key;
			oldKey = key;
		}

		// Get camera animate to middle
		playerComboOriginX = player.getX();
		playerComboOriginY = player.getY();
		enemyComboOriginX = enemy.getX();
		enemyComboOriginY = enemy.getY();

		// Both actors meet at the horizontal midpoint, e.g. player 100 and enemy 140 both end at
		// 120; the player also takes the enemy's Y.
		int middleX = ((enemy.getX() + player.getX()) >> 1);

		enemy.setX(middleX);
		player.setX(middleX);
		player.setY(enemy.getY());

		deathComboCurrentKey = 0;
		apDeathComboKey.setAnimIndex(deathComboKeys[deathComboCurrentKey]);

		playerDoingCombo = true;

		switch (enemy.type) {
			case 0:
				setPlayerAnim(56);
				break;
			case 1:
			case 2:
				setPlayerAnim(53);
				break;
			case 3:
				setPlayerAnim(59);
				break;
			case 4:
				setPlayerAnim(50);
				break;
			case 6:
				if (Level.currentLevel == LEVEL_PHANTOM)
					setPlayerAnim(90);
				else if (Level.currentLevel == LEVEL_TRACKING_DIVA)
					setPlayerAnim(64);
				else {
					setPlayerAnim(enemy.deathComboCount > 1 ? 64 : 67);
				}
				break;
			case 8:
				if (Level.currentLevel == LEVEL_JAMES)
					setPlayerAnim(71);
				else if (Level.currentLevel == LEVEL_CHRISTINA_ISLAND)
					setPlayerAnim(enemy.deathComboCount > 1 ? 71 : 74);
				break;
			case 10:
				setPlayerAnim(enemy.deathComboCount > 1 ? 77 : 80);
				break;
		}
		playerDeathComboSucceed = false;
		playerDeathComboUtterlyFails = false;

		// Camera bounds are lifted for the combo and restored in restorePositionAfterCombo.
		Camera.ignoreBound = true;
		enableFlash(1, 0xFFFFFF);
	}

	public void exitDeathCombo() {
		playerDoingCombo = false;
		playerPwnedEnemy = null;
		playerDeathComboSucceed = false;
		playerDeathComboUtterlyFails = false;
	}

	public void restorePositionAfterCombo() {
		// Types 6, 8 and 10 stay at their combo X, shifted together by one amount so that the
		// leftmost and rightmost of the pair fit inside the pit; only Y returns to the origin
		// values.
		if (playerPwnedEnemy.type == TYPE_DIVA || playerPwnedEnemy.type == TYPE_JAMES || playerPwnedEnemy.type == TYPE_PHANTOM) {
			// Keep both where they are, shifted back inside the sacrificial pit bounds
			int adjust = 0;
			int minPos = Math.min(player.getX(), playerPwnedEnemy.getX());
			int maxPos = Math.max(player.getX(), playerPwnedEnemy.getX());
			if (minPos < sacPitBoundLeft)
				adjust = sacPitBoundLeft - minPos;
			else if (maxPos > sacPitBoundRight)
				adjust = sacPitBoundRight - maxPos;
			setGameObjectPosition(player, player.getX() + adjust, playerComboOriginY);
			setGameObjectPosition(playerPwnedEnemy, playerPwnedEnemy.getX() + adjust, enemyComboOriginY);
		} else {
			setGameObjectPosition(player, playerComboOriginX, playerComboOriginY);
			setGameObjectPosition(playerPwnedEnemy, enemyComboOriginX, enemyComboOriginY);
		}
		Camera.ignoreBound = false;
		// Soft panning is turned off for one update so the camera jumps to the restored positions
		// at once.
		Camera.setSoftPanning(false);
		updateCamera();
		Camera.setSoftPanning(true);
	}

	/**
	 * This mirrors updatePlayerMovement for non-player objects, taking the delta from the object
	 * itself; the pit clamp applies only when the object was marked inside the pit.
	 */
	public void checkTileCollision(GameObject object) {
		int lastX = object.getDeltaX();
		int lastY = object.getDeltaY();
		int gameObjectX = object.getX() - lastX;
		int gameObjectY = object.getY() - lastY;

		if (!playerDoingCombo) {
			if ((gameObjectX + lastX) < Level.boundLeft) {
				lastX = Level.boundLeft - gameObjectX;
			} else if ((gameObjectX + lastX) > Level.boundRight) {
				lastX = Level.boundRight - gameObjectX;
			}

			if ((gameObjectY + lastY) < Level.boundTop) {
				lastY = Level.boundTop - gameObjectY;
			} else if ((gameObjectY + lastY) > Level.boundBottom) {
				lastY = Level.boundBottom - gameObjectY;
			}
		}

		if (object.insideSacPit && sacPitActivated && !playerDoingCombo) {
			if ((gameObjectX + lastX) < sacPitBoundLeft) {
				lastX = sacPitBoundLeft - gameObjectX;
			} else if ((gameObjectX + lastX) > sacPitBoundRight) {
				lastX = sacPitBoundRight - gameObjectX;
			}

			if ((gameObjectY + lastY) < sacPitBoundTop) {
				lastY = sacPitBoundTop - gameObjectY;
			} else if ((gameObjectY + lastY) > sacPitBoundBottom) {
				lastY = sacPitBoundBottom - gameObjectY;
			}

		}

		boolean movingRight = lastX > 0, movingDown = lastY > 0;
		int checkedXPos = movingRight ? (object.collisionX + object.collisionWidth) : object.collisionX;
		int checkedYPos = movingDown ? (object.collisionY + object.collisionHeight) : object.collisionY;
		int val;

		// Try moving

		if (!playerDoingCombo) {
		// horizontal check
			if (lastX != 0 && (val = Level.checkCollision(checkedXPos, object.collisionY, lastX, lastY, TILE_GROUND, false, object.collisionHeight)) > 0) {
				lastX = (movingRight ? (val - object.collisionWidthHalf) : (val + Level.tileWidth + object.collisionWidthHalf)) - gameObjectX;
			}

			// vertical check for ground
			if (lastY != 0 && (val = Level.checkCollision(object.collisionX, checkedYPos, 0, lastY, TILE_GROUND, true, object.collisionWidth)) > 0) {
				// only when landing, not when hitting a ceiling
				if (lastY > 0) {
					lastY = (movingDown ? (val) : (val + Level.tileHeight + object.collisionHeight)) - gameObjectY;

					if (object.currentAnimation == 18) {
						setEnemyAnim(object, 17);
					} else if (object.currentAnimation == 38) {
						setEnemyAIState(object, AI_STATE_ATTACK_IDLE);
					} else if (object.currentAnimation == 21) {
						setEnemyAnim(object, 15);
					} else if (object.currentAnimation == 40) {
						createPowerupsAt(object.getX(), gameObjectY + lastY, 35);
						createParticle(object.getX(), gameObjectY + lastY, BloodPlus.rscPlar.animSet, (object.type == TYPE_BABY_CHIROPTERAN ? 6 : 5), player.facingRight);
						setEnemyAIState(object, AI_STATE_DEAD);
					}
				}
			}

			// falling off the ground
			if (object.type != TYPE_JAMES && object.type != TYPE_PHANTOM && object.type != TYPE_DIVA &&
			    object.onGround && object.currentAnimation != 17 ) {
				// Probing one pixel below the old Y with no hit means the object has walked off
				// the edge.
				if ((val = Level.checkCollision(object.collisionX, gameObjectY + 1, 0, lastY, TILE_GROUND, true, object.collisionWidth)) < 0) {
					if (object.currentAnimation == 17) {
						setEnemyAnim(object, 18);
					} else {
						setEnemyAnim(object, 38);
					}
				}
			}
		}

		gameObjectX += lastX;
		gameObjectY += lastY;

		setGameObjectPosition(object, gameObjectX, gameObjectY);
	}

	//====================================
	// GameObject Utility
	//====================================
	public void setGameObjectPosition(GameObject o, int newX, int newY) {
		o.setX(newX);
		o.setY(newY);
		o.updateCollisionBox();
	}

	/**
	 * aibin must hold at least 34 * 16 = 544 bytes, read row by row into 34 states of 16
	 * conditions each.
	 */
	public byte[][] loadAI(byte[] aibin) {
		byte[][] data = new byte[AI_STATE_COUNT][];
		for (int i = 0; i < AI_STATE_COUNT; i++) {
			data[i] = new byte[AI_COND_COUNT];
		}

		int offset = 0;
		for(int state = 0; state < AI_STATE_COUNT; state++) {
			for(int cond = 0; cond < AI_COND_COUNT; cond++) {
				data[state][cond] = aibin[offset++];
			}
		}

		return data;
	}

	public void deallocateAiData() {
		 aiDefault = null;
		 aiChiropteran = null;
		 aiSchiff = null;
		 aiCorpseCorp = null;
		 aiPhantom = null;
		 aiBabyChiropteran = null;
		 aiDiva = null;
		 aiJames = null;
	}

	public boolean enemySeeSaya(GameObject e) {
		// The player counts as seen within one tile vertically and 12 tiles horizontally; both
		// comparisons are strict.
		if (Math.abs(e.getY() - player.getY()) < Level.tileHeight && Math.abs(e.getX() - player.getX()) < Level.tileWidth * 12)
			return true;
		return false;
	}

	public boolean enemyCloseToSaya(GameObject e) {
		if (Math.abs(e.getX() - player.getX()) < Level.tileWidth * 3) {
			if (Math.abs(e.getY() - player.getY()) < Level.tileHeight * 5)
				return true;
		}
		return false;
	}

	public boolean enemyReallyCloseToSaya(GameObject e) {
		if (Math.abs(e.getX() - player.getX()) < Level.tileWidth * 3) {
			if (Math.abs(e.getY() - player.getY()) < Level.tileHeight)
				return true;
		}
		return false;
	}

	public boolean enemyMidRangeToSaya(GameObject e) {
		int distance = Math.abs(e.getX() - player.getX());
		int boundShort = Level.tileWidth * 3;
		int boundLong = Level.tileWidth * 6;

		// The range bands share their edges: a distance of exactly 6 tile widths counts as both
		// mid and long range, while 3 tile widths counts as mid range and not as close.
		if (distance >= boundShort && distance <= boundLong) {
			if (Math.abs(e.getY() - player.getY()) < Level.tileHeight)
				return true;
		}

		return false;
	}

	public boolean enemyLongRangeToSaya(GameObject e) {
		int distance = Math.abs(e.getX() - player.getX());
		int boundShort = Level.tileWidth * 6;
		int boundLong = Level.tileWidth * 8;

		if (distance >= boundShort && distance <= boundLong) {
			if (Math.abs(e.getY() - player.getY()) < Level.tileHeight)
				return true;
		}

		return false;
	}

	public boolean enemyFacingSaya(GameObject e) {
		Object o = null;
		if (content._a0()) {
			return false;
		}
		// When the X positions are equal, the enemy counts as facing the player only when facing
		// left.
		if (e.getX() < player.getX()) {
			return e.facingRight;
		} else {
			return !e.facingRight;
		}
	}
	static int sacPitBoundLeft, sacPitBoundRight, sacPitBoundTop, sacPitBoundBottom;

	public void checkObjectInsideSacPit(GameObject e) {
		// Reset first so objects are never left marked inside a deactivated pit.
		e.insideSacPit = false;
		if (sacPitActivated) {
			e.insideSacPit = Util.pointInsideBox(e.getX(), e.getY(), sacPitBoundLeft, sacPitBoundTop, sacPitBoundRight - sacPitBoundLeft, sacPitBoundBottom - sacPitBoundTop);
		}
	}

	
	private void updateEnemies() {
		// Walks the live part of the list backwards because killEnemy swaps the last live enemy
		// into the freed slot; going down means the swapped-in one was already handled this frame.
		for (int i = enemyEndIndex - 1; i >= 0; i--) {
			GameObject e = enemyList[i];
			
			if (e.getY() >= Level.boundBottom) {
				//underneath level bounds-> dont care about this enemy anymore
				killEnemy(e);
			} else if (!e.active) {
				//inactive
				e.respawnTimerCounting -= msElapsed; //countdown respawn timer
				// On the respawn frame the enemy is only reset and put into AI state 30; it gets
				// no update, collision or AI work until the next frame.
				if (e.respawnTimerCounting <= 0) {
					//time to respawn
					if (Level.currentLevel != LEVEL_ARENA) {
						// Level 10 never uses up respawnCount, so enemies there do not count down
						// their respawns.
						--e.respawnCount;
					}
					e.active = true;
					e.setAnimIndex(3);
					e.setX(e.respawnX);
					e.setY(e.respawnY);
					// Properties are reassigned before the AI table and state, so a respawned
					// enemy starts again with full hit points and its collision box moved to the
					// respawn point.
					assignEnemyProperties(e);
					assignEnemyAI(e);
					setEnemyAIState(e, AI_STATE_EXECUTING_SCRIPT);
				}
			} else if (e.ai.getCurrentState() == AI_STATE_DEAD) {
				// Enemies in AI state 12 stay active but are skipped entirely: no animation,
				// collision, hits or AI.
				continue;
			} else {
				checkObjectInsideSacPit(e);
				
				// update returns false once the current animation has finished. The enemy held in
				// a death combo advances on the unscaled frame time, so its animation runs at full
				// speed even when msElapsed is scaled.
				boolean animEnd = !e.update(e.equals(playerPwnedEnemy) ? msElapsedOriginal : msElapsed);
				
				if (animEnd) {
					//set enemy animation ground states, and do stuff based on actions
					if (e.currentAnimation == 16) {
						if (e.type == TYPE_BABY_CHIROPTERAN) {
							//baby chiropteran
							setEnemyAIState(e, AI_STATE_DEAD);
						} else {
							setEnemyAnim(e, 18);
							// The zero-time update applies the new animation at once, and animEnd
							// then reflects that animation rather than the one that just ended.
							// The same pattern follows each setEnemyAnim below.
							animEnd = !e.update(0);//zero-time update to apply the new animation
						}
					} else if (e.currentAnimation == 14) {
						setEnemyAnim(e, 21);
						animEnd = !e.update(0);
					} else if (e.currentAnimation == 15) {
						setEnemyAnim(e, 20);
						animEnd = !e.update(0);
					} else if (e.currentAnimation == 20) {
						setEnemyAIState(e, AI_STATE_IDLE);
					} else if (e.currentAnimation == 17) {
						setEnemyAIState(e, AI_STATE_DEAD);
					}
					
					if (e.type == TYPE_CORPSE_CORP) {
						//corpse corp
						if (e.currentAnimation == 25) {
							setEnemyAnim(e, 26);
							animEnd = !e.update(0);
						}
					} else if (e.type == TYPE_BABY_CHIROPTERAN) {
						//baby chiropteran
						if (e.currentAnimation == 6 || e.currentAnimation == 5) {
							setEnemyAnim(e, 38);
							animEnd = !e.update(0);
						} else if (e.currentAnimation == 39) {
							setEnemyAIState(e, AI_STATE_DEAD);
						}
					} else if (e.type == TYPE_JAMES) {
						//james
						if (e.currentAnimation == 26) {
							e.setFacingRight(!e.facingRight);//flip
							setEnemyAIState(e, AI_STATE_IDLE);
						}
					}
				}
				
				checkTileCollision(e);
				
				// Refreshes the attack boxes after any flip or animation change above, so the hit
				// tests below use this frame's boxes.
				e.getCollisionBoxes(); //enemy could be flipped now
				
				int aiState = e.ai.getCurrentState();
				
				// Enemies still in hit cooldown, or in AI states 10, 12, 28, 29 or 30, can neither
				// be hurt by the player nor be sent into state 10 by a 0x40 tile.
				boolean enemyCanHurt = e.hitTimer <= 0 && aiState != AI_STATE_DIE && aiState != AI_STATE_DEATH_COMBO && aiState != AI_STATE_EXECUTING_SCRIPT && aiState != AI_STATE_DASH_AWAY_PLAYER && aiState != AI_STATE_DEAD;
				
				// A 0x40 tile property under the enemy's feet puts it straight into state 10, and
				// it skips all player and enemy hit checks this frame.
				if (enemyCanHurt && ((Level.mapPropArray[Level.getTileIndex(e.getX(), e.getY())] & TILE_DEATH_BIT) > 0)) {
					setEnemyAIState(e, AI_STATE_DIE);
					if (e.type == TYPE_BABY_CHIROPTERAN) {
						setEnemyAnim(e, 39);
					}
				} else {
					boolean closeToSaya = enemyCloseToSaya(e);
					boolean enemyFacingSaya = enemyFacingSaya(e);
					boolean sayaFacingEnemy = (e.getX() < player.getX()) ? !player.facingRight : player.facingRight;
					
					// A death combo needs the typed key, contact range, both characters facing
					// each other, the player on the ground and hittable, no dialog, and neither
					// side mid-combo. Types 5, 7 and 9 can never be comboed.
					if (dialogState == DIALOG_STATE_OFF && e.type != TYPE_HAJI && e.type != TYPE_SOLOMON && e.type != TYPE_NATHAN && (!playerDoingCombo) && e.canPerformDeathCombo && keyTypedDown && enemyReallyCloseToSaya(e) && player.onGround && playerCanGetHit() && enemyFacingSaya && sayaFacingEnemy && (aiState != AI_STATE_DEATH_COMBO) && (aiState != AI_STATE_DIE) && (aiState != AI_STATE_DEAD) && (player.currentAnimation != 33) && (player.currentAnimation != 31) && (player.currentAnimation != 32)) {
						//death combo
						enterDeathCombo(e);
					} else if (!(playerDoingCombo && e.equals(playerPwnedEnemy))) {
						if (enemyCanHurt && (!playerDoingCombo) && (player.collisionBoxCount > 0) && (e.type != TYPE_HAJI) && (e.type != TYPE_NATHAN) && (e.type != TYPE_SOLOMON)) {
							//player attack vs enemy
							boolean hit = Util.doRectsIntersect(player.getX() + player.collisionBoxes[0], player.getY() + player.collisionBoxes[1], player.collisionBoxes[2], player.collisionBoxes[3], e.collisionX, e.collisionY, e.collisionWidth, e.collisionHeight);
							if (hit) {
								boolean block = false;
								//middle of the overlap, packed as (x << 16) | y
								int val = Util.getMiddleXY(player.getX() + player.collisionBoxes[0], player.getY() + player.collisionBoxes[1], player.collisionBoxes[2], player.collisionBoxes[3], e.collisionX, e.collisionY, e.collisionWidth, e.collisionHeight);
								// Unpacks the overlap midpoint; e.g. val 0x00640032 gives effectX
								// 100, effectY 50. The low half only holds y values from 0 to
								// 65535.
								int effectX = val >> 16;
								int effectY = val & 0xFFFF;
								
								boolean enemyCanBlock = enemyFacingSaya && (aiState != AI_STATE_THORNS);
								
								if (e.type == TYPE_CORPSE_CORP) {
									//corpse corp
									if (enemyCanBlock && e.currentAnimation != 6) {
										// The low three bits of the random int give 0..7 with
										// equal odds. For corpse corp, 0..1 (25%) is a parry with
										// a spark and 2..3 (25%) is a guard, so it blocks half the
										// time.
										int ran = random.nextInt() & 7;
										if (ran <= 1) {
											createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 2, player.facingRight);
											setEnemyAIState(e, AI_STATE_BLOCK);
											block = true;
										} else if (ran <= 3) {
											setEnemyAIState(e, AI_STATE_DASH_AWAY_PLAYER);
											block = true;
										}
									}
								} else if (e.type == TYPE_SCHIFF) {
									//schiff
									if (enemyCanBlock) {
										int ran = random.nextInt() & 7;
										if (ran <= 1) {
											setEnemyAIState(e, AI_STATE_DASH_AWAY_PLAYER);
											block = true;
										}
									}
								} else if (e.type == TYPE_PHANTOM) {
									//phantom
									if (enemyCanBlock && e.currentAnimation != 1) {
										int ran = random.nextInt() & 1;
										if (player.currentAnimation == 12 || player.currentAnimation == 20) {//unavoidable attacks
											setEnemyAIState(e, AI_STATE_BLOCK);
											block = true;
										} else if (ran == 0 || e.currentAnimation == 26) {
											setEnemyAIState(e, AI_STATE_DASH_AWAY_PLAYER);
											block = true;
										}
									}
								} else if (e.type == TYPE_DIVA) {
									//diva
									if (enemyCanBlock) {
										int ran = random.nextInt() & 7;
										// Diva blocks 5 of 8 rolls, and always blocks player
										// animations 12 and 20.
										if (ran < 5 || player.currentAnimation == 12 || player.currentAnimation == 20) {//unavoidable attacks
											setEnemyAIState(e, AI_STATE_BLOCK);
											block = true;
										}
									}
								} else if (e.type == TYPE_JAMES) {
									//james
									if (enemyCanBlock && ((e.facingRight && e.getX() < player.getX()) || (!e.facingRight && e.getX() > player.getX()))) {
										setEnemyAIState(e, AI_STATE_BLOCK);
										block = true;
									}
								}
								
								if (!block) {
									playerComboCount ++;
									playerVisibleComboCount = playerComboCount;
									playerVisibleComboTimer = 1000;
									//player damaged enemy!
									createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 0, e.facingRight);
									
									// Damage is doubled while blood rage is active.
									setEnemyHealth(e, e.hitPoints - ((playerBloodRageState == BLOOD_RAGE_STATE_OFF) ? player.damage : (player.damage << 1)));
									
									if (aiState == AI_STATE_THORNS) {
										// Finishing an enemy already in state 11 gives powerups
										// that grow with the combo: 50 at combo 1, 65 at combo 2.
										createPowerupsAt(e.getX(), e.getY(), 35 + (15 * playerComboCount));
										createParticle(e.getX(), e.getY(), BloodPlus.rscPlar.animSet, (e.type == TYPE_BABY_CHIROPTERAN) ? 6 : 5, player.facingRight);
										setEnemyAIState(e, AI_STATE_DEAD);
									} else if (playerBloodRageState != BLOOD_RAGE_STATE_OFF && e.type != TYPE_JAMES && e.type != TYPE_PHANTOM && e.type != TYPE_DIVA) {
										setEnemyAIState(e, AI_STATE_THORNS);
									} else if (e.hitPoints <= 0) {
										// onGround is read before the state change because
										// setEnemyAIState may change it. An airborne enemy is then
										// given its airborne animation instead.
										boolean on = e.onGround;
										setEnemyAIState(e, AI_STATE_DIE);
										if (!on) setEnemyAnim(e, 18);
									} else {
										boolean on = e.onGround;
										setEnemyAIState(e, AI_STATE_GOT_HIT);
										if (!on) setEnemyAnim(e, 14);
									}
									
									e.pauseTimer = 100; 
									e.hitTimer = 100;
									 
									if (player.currentAnimation == 6 || player.currentAnimation == 10) {
										createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 7, !player.facingRight);
									} else if (player.currentAnimation == 7 || player.currentAnimation == 9) {
										createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 8, !player.facingRight);
									} else {
										createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 9, !player.facingRight);
									}
									
									player.canDoCombo = true;
									player.pauseTimer = 100;
								} else {
									// Any blocked hit resets the player's combo count.
									playerComboCount = 0;
									if (e.type == TYPE_DIVA || e.type == TYPE_JAMES) {
										createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 2, !player.facingRight);
									}
								}
								//no enemy attack or AI update for this enemy in this frame
								continue;
							}
						}

						// Computed before the checks below because the state-26 branch needs it
						// too.
						boolean hit = Util.doRectsIntersect(e.getX() + e.collisionBoxes[0], e.getY() + e.collisionBoxes[1], e.collisionBoxes[2], e.collisionBoxes[3], player.collisionX, player.collisionY, player.collisionWidth, player.collisionHeight);

						if (playerCanGetHit() && e.collisionBoxCount > 0) {
							//enemy attack vs player
							int val = Util.getMiddleXY(e.getX() + e.collisionBoxes[0], e.getY() + e.collisionBoxes[1], e.collisionBoxes[2], e.collisionBoxes[3], player.collisionX, player.collisionY, player.collisionWidth, player.collisionHeight);
							int effectX = val >> 16;
							int effectY = val & 0xFFFF;
							
							// Player animations 26 and 27 are guarding. In 26 the hit is turned
							// aside unless James hits in animation 6, which breaks through. The
							// player is then turned to face the attacker.
							if (player.currentAnimation != 26 && (player.currentAnimation != 27) && hit) {
								//player hurt
								if (e.type == TYPE_PHANTOM) {
									if (e.currentAnimation == 35) {
										createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 0, player.facingRight);
										setPlayerAnim(18);
									} else if (e.currentAnimation == 33 && Level.currentLevel == LEVEL_PHANTOM) {
										createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 0, player.facingRight);
										setPlayerAnim((player.facingRight == e.facingRight) ? 24 : 23);
									} else {
										createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 0, player.facingRight);
										setPlayerAnim((player.facingRight == e.facingRight) ? 24 : 23);
									}
								} else {
									createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 0, player.facingRight);
									setPlayerAnim((player.facingRight == e.facingRight) ? 24 : 23);
								}
								hurtPlayer(e.damage);
								
								e.pauseTimer = 100;
								e.canDoCombo = true;
								player.pauseTimer = 100;
							} else if (player.currentAnimation == 26 && hit) {
								if (e.type == TYPE_JAMES && e.currentAnimation == 6) {
									setPlayerAnim((player.facingRight == e.facingRight) ? 24 : 23);
									hurtPlayer(e.damage);
									
									e.pauseTimer = 100;
									e.canDoCombo = true;
									player.pauseTimer = 100;
								} else {
									createParticle(effectX, effectY, BloodPlus.rscPlar.animSet, 2, player.facingRight);
									setPlayerAnim(27);
									if ((player.facingRight && (e.getX() < player.getX())) ||(!player.facingRight && (e.getX() > player.getX()))) {
										player.setFacingRight(!player.facingRight);
									}
								}
							}
						}
						
						if (e.aiTimer > 0) {
							e.aiTimer -= msElapsed;
							// The thresholds add up: at aiTimer 400, conditions 11, 12 and 13 are
							// all set. Condition 14 is set only once the timer has gone below
							// zero.
							if (e.aiTimer < 1500) {
								e.ai.setCondition(AI_COND_500MS_ELAPSED);
							}
							
							if (e.aiTimer < 1000) {
								e.ai.setCondition(AI_COND_1000MS_ELAPSED);
							}
							
							if (e.aiTimer < 500) {
								e.ai.setCondition(AI_COND_1500MS_ELAPSED);
							}
							
							if (e.aiTimer < 0) {
								e.ai.setCondition(AI_COND_2000MS_ELAPSED);
							}
						}
						if (closeToSaya) e.ai.setCondition(AI_COND_CLOSE_TO_PLAYER);
						if (!playerCanGetHit()) e.ai.setCondition(AI_COND_PLAYER_HURT);
						if (enemySeeSaya(e) || (e.ai.getCurrentState() == AI_STATE_RUN_TOWARD_PLAYER)) {
							//can see player
							boolean right = (player.getX() > e.getX());
							// Probes one tile past the enemy's leading edge toward the player, at
							// foot height. Two pixels lower checks whether there is solid ground
							// under that spot.
							int xtile = right? 
										e.collisionX + e.collisionWidth + Level.tileWidth : 
										e.collisionX - Level.tileWidth;
							int ytile = e.getY() - 1;
							if (((Level.mapPropArray[Level.getTileIndex(xtile, ytile)]) & TILE_GROUND) > 0) {
								//there is an obstacle
								e.ai.setCondition(AI_COND_RUN_INTO_WALLS);
							} else if (((Level.mapPropArray[Level.getTileIndex(xtile, ytile+2)]) & TILE_GROUND) == 0) {
								//empty hole place
								e.ai.setCondition(AI_COND_RUN_INTO_LOWER_PLATFORM);
							} else {
								//normal walking around pattern
								e.ai.setCondition(AI_COND_SEE_PLAYER);
							}
						} else {
							//cant see player
							e.ai.setCondition(AI_COND_DONT_SEE_PLAYER);
						}
						
						if (enemyLongRangeToSaya(e)) {
							e.ai.setCondition(AI_COND_6_8_TILES_AWAY_FROM_PLAYER);
						} 
						if (enemyMidRangeToSaya(e)) {
							e.ai.setCondition(AI_COND_3_6_TILES_AWAY_FROM_PLAYER);
						}
						
						if (animEnd) e.ai.setCondition(AI_COND_END_ANIM);
						
						// During cutscenes, and for types 5, 7 and 9 at all times, the AI table is
						// never run. Their state changes only come from the code above.
						if (!cutsceneMode && (e.type != TYPE_HAJI && e.type != TYPE_SOLOMON && e.type != TYPE_NATHAN)) {
							int newState = e.ai.update();
							if (newState > 0) {
								setEnemyAIState(e, newState);
							}
						}
						if (e.type == TYPE_PHANTOM) {
							getSpecialGobs(e);
							// A value of 199 from the phantom's special gob shakes the camera.
							if (gobixyt[0] == 199) {
								shakeCamera(500);
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Removes by swapping with the last live slot, so the order of enemies changes. The removed
	 * object stays in the array beyond enemyEndIndex. If e is not found, nothing happens.
	 */
	public void killEnemy(GameObject e) {
		int index = -1;
		for (int i = enemyEndIndex - 1; i >= 0; i--) {
			if (enemyList[i].equals(e)) {
				index = i;
				break;
			}
		}
		if (index >= 0) {
			--enemyEndIndex;
			if (enemyEndIndex > 0) {
				//swap last with current
				GameObject tmp = enemyList[index];
				enemyList[index] = enemyList[enemyEndIndex];
				enemyList[enemyEndIndex] = tmp;
			}
		}
	}
	
	public void setEnemyAnim(GameObject e, int anim) {
		e.setAnimIndex(anim);
		// Each listed animation makes onGround false, and every other animation makes it true. The
		// checks below add more airborne animations for each type.
		e.onGround = (anim != 38) && (anim != 14) && (anim != 16) && (anim != 18) && (anim != 21) && (anim != 40);
		if (e.type == TYPE_CORPSE_CORP) {
			e.onGround &= (anim != 6);
		} else if (e.type == TYPE_CHIROPTERAN_NORMAL || e.type == TYPE_CHIROPTERAN_TOUGH) {
			e.onGround &= (anim != 26);
		} else if (e.type == TYPE_BABY_CHIROPTERAN) {
			e.onGround &= (anim != 26) && (anim != 5) && (anim != 6) && (anim != 27) && (anim != 28) && (anim != 6) && (anim != 5) && (anim != 39);
		} else if (e.type == TYPE_PHANTOM) {
			e.onGround &= (anim != 3) && (anim != 37) && (anim != 41) && (anim != 44) && (anim != 48);
		} else if (e.type == TYPE_HAJI) {
			e.onGround &= (anim != 1) && (anim != 4);
		} else if (e.type == TYPE_SOLOMON) {
			e.onGround &= (anim != 0) && (anim != 1) && (anim != 2);
		} else if (e.type == TYPE_DIVA) {
			e.onGround &= (anim != 28);
		} else if (e.type == TYPE_JAMES) {
			e.onGround &= (anim != 33);
		}
	}

	/**
	 * The id and type are stored as bytes and the respawn point as shorts, so values outside those
	 * ranges wrap.
	 */
	public final GameObject createEnemy(int id, int type, int x, int y) {
		GameObject e = new GameObject();
		
		e.identifier = (byte) id;
		e.type = (byte) type;
		e.active = true;
		e.setX(x);
		e.setY(y);
		e.respawnX = (short) x;
		e.respawnY = (short) y;
		assignEnemyProperties(e);
		assignEnemyAI(e);
		
		// The list is created lazily with room for 16 enemies and doubles whenever it is full.
		if (enemyList == null) {
			//initialize
			enemyList = new GameObject[16];
			enemyEndIndex = 0;
		}
		
		if (enemyEndIndex == enemyList.length) {
			//needs resizing
			resizeEnemyArray();
		}
		
		enemyList[enemyEndIndex] = e;
		// The state is set before the live count is raised.
		setEnemyAIState(e, AI_STATE_IDLE);
		++enemyEndIndex;
		return e;
	}
	
	public final void assignEnemyAI(GameObject e) {
		// While this check is true, no AI table is assigned, and e.ai keeps whatever table it had.
		if (content._a1()) {
			return;
		}
		
		if (e.type == TYPE_CORPSE_CORP) {
			e.ai.setAITable(aiCorpseCorp);
		} else if (e.type == TYPE_SCHIFF) {
			e.ai.setAITable(aiSchiff);
		} else if (e.type == TYPE_BABY_CHIROPTERAN) {
			e.ai.setAITable(aiBabyChiropteran);
		} else if (e.type == TYPE_PHANTOM) {
			e.ai.setAITable(aiPhantom);
		} else if (e.type == TYPE_JAMES) {
			e.ai.setAITable(aiJames);
		} else if (e.type == TYPE_DIVA) {
			e.ai.setAITable(aiDiva);
		} else {
			e.ai.setAITable(aiDefault);
		}
	}
	
	/**
	 * Returns the live enemy with this id that sits last in the list, or null. Enemies removed by
	 * killEnemy cannot be found.
	 */
	public final GameObject getEnemy(int id) {
		for (int i = enemyEndIndex - 1; i >= 0; --i) {
			if (enemyList[i].identifier == id) return enemyList[i];
		}
		
		return null;
	}
	
	public final void assignEnemyProperties(GameObject e) {
		switch (e.type) {
			case 4:
				//corpse corp
				e.collisionWidth = 30;
				e.collisionHeight = 50;
				e.hitPoints = 800;
				e.damage = 100;
				e.setAnimSet(BloodPlus.rscCorpseCorp.animSet);
				e.deathComboCount = 1;
			break;
			
			case 1:
			case 2:
				final boolean isChiropteranNormal = (e.type == TYPE_CHIROPTERAN_NORMAL);
				e.collisionWidth = 30;
				e.collisionHeight = 60;
				e.hitPoints = isChiropteranNormal ? 320 : 750;
				e.damage = isChiropteranNormal ? 100 : 150;
				e.setAnimSet(isChiropteranNormal ? BloodPlus.rscChiropteran.animSet : BloodPlus.rscChiropteranTough.animSet);
				e.deathComboCount = 1;
			break;
			
			case 3:
				//schiff
				e.collisionWidth = 30;
				e.collisionHeight = 50;
				e.hitPoints = 700;
				e.damage = 100;
				e.setAnimSet(BloodPlus.rscSchiff.animSet);
				e.deathComboCount = 1;
			break;
			
			case 0:
				//baby chiropteran
				e.collisionWidth = 24;
				e.collisionHeight = 40;
				e.hitPoints = 200;
				e.damage = 50;
				e.setAnimSet(BloodPlus.rscBabyChiropteran.animSet);
				e.deathComboCount = 1;
			break;
			
			case 6:
				//phantom
				e.collisionWidth = 30;
				e.collisionHeight = 50;
				e.hitPoints = 500;
				e.damage = 100;
				e.setAnimSet(BloodPlus.rscPhantom.animSet);
				// Phantom's deathComboCount is 1 on level 1, 2 on level 2, and 4 on every other
				// level.
				e.deathComboCount = (Level.currentLevel == LEVEL_PHANTOM) ? 1 : ((Level.currentLevel == LEVEL_TRACKING_DIVA) ? 2 : 4);
			break;
			
			case 10:
				//diva
				e.collisionWidth = 30;
				e.collisionHeight = 50;
				e.hitPoints = 500;
				e.damage = 300;
				e.setAnimSet(BloodPlus.rscDiva.animSet);
				e.deathComboCount = 4;
			break;
			
			case 8:
				//james
				e.collisionWidth = 30;
				e.collisionHeight = 60;
				e.hitPoints = 500;
				e.damage = 200;
				e.setAnimSet(BloodPlus.rscJames.animSet);
				e.deathComboCount = (Level.currentLevel == LEVEL_JAMES) ? 3 : 4;
				
			break;
			
			case 7:
				//solomon
				e.collisionWidth = 30;
				e.collisionHeight = 50;
				e.setAnimSet(BloodPlus.rscSolomon.animSet);
				// Types 7, 9 and 5 get very large hit points and no damage, and keep the damage
				// and deathComboCount they already had.
				e.hitPoints = 100000;
			break;
			case 9:
				//nathan
				e.collisionWidth = 30;
				e.collisionHeight = 50;
				e.setAnimSet(BloodPlus.rscNathan.animSet);
				e.hitPoints = 100000;
			break;
			
			case 5:
				//haji
				e.collisionWidth = 30;
				e.collisionHeight = 50;
				e.setAnimSet(BloodPlus.rscHaji.animSet);
				e.hitPoints = 100000;
			break;
		}
		
		// The collision box is centred on x and stands on y as its bottom. E.g. width 30 at x=100
		// gives collisionX 85.
		e.collisionWidthHalf = (short) (e.collisionWidth >> 1);
		e.collisionHeightHalf = (short) (e.collisionHeight >> 1);
		e.collisionX = (short) (e.getX() - e.collisionWidthHalf);
		e.collisionY = (short) (e.getY() - e.collisionHeight);
		// Death combos are turned off for every new or respawned enemy until something elsewhere
		// turns them on.
		e.canPerformDeathCombo = false;
	}
	
	private void resizeEnemyArray() {
		int oldLength = enemyList.length;
		int newLength = oldLength << 1;
		GameObject[] temp = new GameObject[newLength];
		System.arraycopy(enemyList, 0, temp, 0, oldLength);
		
		enemyList = temp;
	}
/**
 * Game canvas state and per-frame logic for enemies, doors, levers, traps, pushables and powerups;
 * entity tables are static parallel arrays, each filled up to its own end index.
 */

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

        if (e.type == TYPE_JAMES
            || e.type == TYPE_DIVA
            || e.type == TYPE_PHANTOM) {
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
            case AI_STATE_IDLE:
                
                if (e.currentAnimation != 0) {
                    setEnemyAnim(e, 0);
                }
                
                break;
            case AI_STATE_RUN_TOWARD_PLAYER:
                
                setEnemyAnim(e, 4);
                e.setFacingRight(right);
                break;
            case AI_STATE_DASH_TOWARD_PLAYER:
                if (e.type == TYPE_CORPSE_CORP) {
                    setEnemyAnim(e, 25);
                } else if (e.type == TYPE_SCHIFF) {
                    setEnemyAnim(e, 30);
                }
                
                e.setFacingRight(right);
                break;
            case AI_STATE_ATTACK_IDLE:
                setEnemyAnim(e, 0);
                e.setFacingRight(right);
                break;
            case AI_STATE_GOT_HIT:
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
            case AI_STATE_DIE:
                // The powerup amount grows with the combo: a combo count of 2 gives 35 + 30 = 65.
                createPowerupsAt(e.getX(), e.getY(), 35 + (15 * playerComboCount));
                
                setEnemyAnim(e, 16);
                break;
            case AI_STATE_THORNS:
                if (e.type != TYPE_CHIROPTERAN_NORMAL && e.type != TYPE_CHIROPTERAN_TOUGH) {
                    // Falling enemies all share animation 40; the grounded animation depends on
                    // type, and types not listed keep their current animation.
                    if (e.type == TYPE_BABY_CHIROPTERAN) {
                        setEnemyAnim(e, e.onGround ? 31 : 40);
                    } else if (e.type == TYPE_SCHIFF) {
                        setEnemyAnim(e, e.onGround ? 37 : 40);
                    } else if (e.type == TYPE_CORPSE_CORP) {
                        setEnemyAnim(e, e.onGround ? 35 : 40);
                    }
                } else {
                    setEnemyAnim(e, e.onGround ? 32 : 40);
                }
                
                e.setFacingRight(right);
                // Once this state is entered, the enemy can no longer be death-comboed.
                e.canPerformDeathCombo = false;
                
                break;
            case AI_STATE_DEAD:
                // Every enemy death during an active sacrifice pit lowers the remaining pit kill
                // count.
                if (sacPitActivated) {
                    sacPitKillCount--;
                }
                
                if (Level.currentLevel == LEVEL_ARENA) {
                    // The arena counter stops at 999, so the zero-padded text never exceeds three
                    // digits.
                    arenaCurrentKills += arenaCurrentKills >= 999 ? 0 : 1;
                    sb.setLength(0);
                    sb.append(textsGet(Texts.KILLS));
                    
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
                        if (e.type != TYPE_JAMES && e.type != TYPE_DIVA && e.type != TYPE_PHANTOM) {
                            killEnemy(e);
                        }
                    } else {
                        killEnemy(e);
                    }
                }
                
                break;
            case AI_STATE_DECIDE_ATTACK_TYPE:
                if (e.type == TYPE_PHANTOM) {
                    if (Level.currentLevel == LEVEL_CORPSE_CORP) {
                        // Picks 18 or 21 with equal chance from the low bit of a random int; type
                        // 6 does this only on level 7 and otherwise always uses 18.
                        int type = random.nextInt() & 1;

                        // Recursive calls overwrite the state and timer just set, so the target
                        // state's entry actions are the ones that stick.
                        setEnemyAIState(e, type == 0 ? 18 : 21);
                    } else {
                        setEnemyAIState(e, AI_STATE_ATTACK_NORMAL1);
                    }
                } else {
                    int type = random.nextInt() & 1;

                    setEnemyAIState(e, type == 0 ? 18 : 21);
                }
                
                break;
            case AI_STATE_DECIDE_ATTACK_LONG_RANGE:
                {
                    // Equal chance between states 24 and 4.
                    int ran = random.nextInt() & 1;

                    if (ran == 0) {
                        setEnemyAIState(e, AI_STATE_ATTACK_LONG_RANGE);
                    } else {
                        setEnemyAIState(e, AI_STATE_DASH_TOWARD_PLAYER);
                    }
                }
                
                break;
            case AI_STATE_ATTACK_NORMAL1:
                if (e.type == TYPE_PHANTOM) {
                    setEnemyAnim(e, 31);
                } else {
                    setEnemyAnim(e, 5);
                }
                
                e.setFacingRight(right);
                break;
            case AI_STATE_ATTACK_NORMAL2:
                if (e.type == TYPE_PHANTOM) {
                    setEnemyAnim(e, 32);
                }
                
                e.setFacingRight(right);
                break;
            case AI_STATE_ATTACK_NORMAL3:
                if (e.type == TYPE_PHANTOM) {
                    setEnemyAnim(e, 33);
                }
                
                e.setFacingRight(right);
                break;
            case AI_STATE_ATTACK_FIERCE1:
                if (e.type == TYPE_PHANTOM) {
                    setEnemyAnim(e, 34);
                } else {
                    setEnemyAnim(e, 6);
                }
                
                e.setFacingRight(right);
                break;
            case AI_STATE_ATTACK_FIERCE2:
                if (e.type == TYPE_PHANTOM) {
                    setEnemyAnim(e, 35);
                }
                
                e.setFacingRight(right);
                break;
            case AI_STATE_ATTACK_FIERCE3:
                if (e.type == TYPE_PHANTOM) {
                    setEnemyAnim(e, 36);
                }
                
                e.setFacingRight(right);
                break;
            case AI_STATE_ATTACK_LONG_RANGE:
                if (e.type == TYPE_CORPSE_CORP) {
                    setEnemyAnim(e, 23);
                } else if (e.type == TYPE_SCHIFF) {
                    setEnemyAnim(e, 27);
                } else if (e.type == TYPE_PHANTOM) {
                    setEnemyAnim(e, 29);
                } else if (e.type == TYPE_DIVA) {
                    setEnemyAnim(e, 24);
                }
                
                break;
            case AI_STATE_TAUNT:
                setEnemyAnim(e, 1);
                e.setFacingRight(right);
                break;
            case AI_STATE_BLOCK:
                setEnemyAnim(e, 7);
                e.setFacingRight(right);
                break;
            case AI_STATE_DASH_AWAY_PLAYER:
                if (e.type == TYPE_CORPSE_CORP) {
                    setEnemyAnim(e, 28);
                } else if (e.type == TYPE_SCHIFF) {
                    setEnemyAnim(e, 29);
                } else if (e.type == TYPE_PHANTOM) {
                    if (Level.currentLevel == LEVEL_CORPSE_CORP) {
                        setEnemyAnim(e, 30);
                    } else {
                        setEnemyAnim(e, 26);
                    }
                }
                
                break;
            case AI_STATE_TURNING:
                // Only an enemy turned away from the player plays animation 26; one already facing
                // the player goes straight back to state 1.
                if (!enemyFacingSaya(e)) {
                    setEnemyAnim(e, 26);
                } else {
                    setEnemyAIState(e, AI_STATE_IDLE);
                }
                
                break;
            // Resolves the end of a death-combo attempt from the animation that played: some
            // animations return the enemy to an AI state, and the rest lead to death through state
            // 12.
            case AI_STATE_AFTER_COMBO:
                if (e.type == TYPE_CORPSE_CORP) {
                    if (e.currentAnimation == 31) {
                        setEnemyAIState(e, AI_STATE_IDLE);
                    } else {
                        setEnemyAIState(e, AI_STATE_DEAD);
                    }
                } else if (e.type == TYPE_CHIROPTERAN_NORMAL || e.type == TYPE_CHIROPTERAN_TOUGH) {
                    if (e.currentAnimation == 28) {
                        setEnemyAIState(e, AI_STATE_IDLE);
                    } else {
                        setEnemyAIState(e, AI_STATE_DEAD);
                    }
                } else if (e.type == TYPE_BABY_CHIROPTERAN) {
                    if (e.currentAnimation == 28) {
                        setEnemyAIState(e, AI_STATE_ATTACK_IDLE);
                    } else {
                        setEnemyAIState(e, AI_STATE_DEAD);
                    }
                } else if (e.type == TYPE_SCHIFF) {
                    if (e.currentAnimation == 35) {
                        setEnemyAIState(e, AI_STATE_IDLE);
                    } else {
                        setEnemyAIState(e, AI_STATE_DEAD);
                    }
                } else if (e.type == TYPE_JAMES) {
                    if (e.currentAnimation == 29 || e.currentAnimation == 32) {
                        setEnemyAIState(e, AI_STATE_IDLE);
                    } else if (e.currentAnimation == 28 && e.deathComboCount > 0) {
                        setEnemyHealth(e, 500);
                        setEnemyAIState(e, AI_STATE_IDLE);
                    } else {
                        // A failed death combo on types 8 and 6 also empties the player's rage
                        // meter; type 10 does not.
                        setPlayerRageMeter(0);
                        setEnemyAIState(e, AI_STATE_DEAD);
                    }
                } else if (e.type == TYPE_PHANTOM) {
                    if (e.currentAnimation == 39 || e.currentAnimation == 42 || e.currentAnimation == 49) {
                        if (e.currentAnimation == 49) {
                            // Reapplies the current facing, so anything derived from facing is
                            // refreshed before returning to state 1.
                            e.setFacingRight(e.facingRight);
                        }
                        
                        setEnemyAIState(e, AI_STATE_IDLE);
                    } else if (e.currentAnimation == 38 && e.deathComboCount > 0) {
                        setEnemyHealth(e, 500);
                        setEnemyAIState(e, AI_STATE_IDLE);
                    } else {
                        setPlayerRageMeter(0);
                        setEnemyAIState(e, AI_STATE_DEAD);
                    }
                } else if (e.type == TYPE_DIVA) {
                    if (e.currentAnimation == 29 || e.currentAnimation == 32) {
                        setEnemyAIState(e, AI_STATE_IDLE);
                    } else if (e.currentAnimation == 28 && e.deathComboCount > 0) {
                        setEnemyHealth(e, 500);
                        setEnemyAIState(e, AI_STATE_IDLE);
                    } else {
                        setEnemyAIState(e, AI_STATE_DEAD);
                    }
                }
                
                break;
            case AI_STATE_DECIDE_RUN_OR_STAY:
                {
                    e.setFacingRight(right);
                    
                    // Probes one pixel beyond the collision edge on the facing side, one pixel
                    // above the feet.
                    int xtile = e.facingRight ? e.collisionX + e.collisionWidth + 1 : e.collisionX - 1;
                    // The probe two pixels lower, at ytile + 2, is taken as the ground under the
                    // next step; bit 0x1 of a map property marks a solid tile.
                    int ytile = e.getY() - 1;
                    
                    //walk on only if the tile ahead is free and has solid ground under it
                    if ((Level.mapPropArray[Level.getTileIndex(xtile, ytile)] & TILE_GROUND) == 0
                            && (Level.mapPropArray[Level.getTileIndex(xtile, ytile + 2)] & TILE_GROUND) > 0) {
                        setEnemyAIState(e, AI_STATE_RUN_TOWARD_PLAYER);
                    } else {
                        setEnemyAIState(e, AI_STATE_IDLE);
                    }
                }
                
                break;
            default:
                break;
        }
        
    }
    /// </editor-fold>

    
    ///// <editor-fold defaultstate="collapsed" desc=" DOORS ">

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
                    Level.mapPropArray[doorOccupiedTiles[i][t]] |= TILE_GROUND;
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

    public static boolean[] leverPanCamera;
    public static boolean[] leverPullOnce;
    public static byte[] leverPulledCount;
    public static int[] leverOccupiedTile;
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

    public static boolean[] trapExecuteTimer;
    public static boolean[] trapRemove;
    ///// </editor-fold>
    ///// </editor-fold>

    
    static int[][] pushableOccupiedTiles;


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
                    if ((Level.mapPropArray[leverOccupiedTile[i] - Level.numberOfColumns] & TILE_GROUND) > 0 || (Level.mapPropArray[leverOccupiedTile[i] - 1 - Level.numberOfColumns] & TILE_GROUND) > 0) {
                        setLeverAnim(lever, 2);
                    }
                } else if (animState == 1) {
                    if ((Level.mapPropArray[leverOccupiedTile[i] - Level.numberOfColumns] & TILE_GROUND) == 0 && (Level.mapPropArray[leverOccupiedTile[i] - 1 - Level.numberOfColumns] & TILE_GROUND) == 0) {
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

    static int powerupEndIndex = -1;

    public final static int NAV_ARROWS_MAX = 4;
    static AnimPlayer[] navArrows;
    static int navArrowsEndIndex;

    static short[] scriptX;
    static short[] scriptY;
    static short[] scriptWidth;
    static short[] scriptHeight;
    static Script[] scripts;
    static short scriptEndIndex;
    static short scriptExecutingIndex;
    static Script scriptExecutingScript;
    static boolean scriptCanContinueExecution;
    static int scriptWaitTimer;
    static short[] chestFoodCount;
    static short[] chestFoodSpawnTimer;
    static byte[] chestLoreId;

    static int foodIndex;
    static GameObject[] foods;
    static int foodEndIndex;

    static int cameraOldBoundLeft;
    static int cameraOldBoundRight;
    static int cameraOldBoundTop;
    static int cameraOldBoundBottom;
    static boolean sacPitShowCounter;
    static int sacPitTotalKillCount;

    static GameObject[] particles;
    static int particleSize;
    static int particleEndIndex;
    static TextWrapper dialogText;
    static int dialogPortraitId;

    static int letterboxTopHeight;
    static int letterboxBotHeight;
    static int letterboxTargetTopHeight;
    static int letterboxTargetBotHeight;
    static int dialogCurrentLineInText;
    static int dialogCurrentLineInDialog;
    static int dialogCurrentCharInDialog;
    static int dialogMaxCharInDialog;
    static int dialogCharTimer;

    static int flashCount;
    static boolean flashDraw;
    static int flashColor;
    static int cameraShakeTimer;
    static int cameraShakeDistanceY;
    static int cameraShakeDistanceX;

    static int softkeyLeft;
    static int softkeyRight;
    static int currentMenu;
    static int[] menuHistory;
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
                                           trap.collisionBoxes[2], trap.collisionBoxes[3],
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
                        Level.mapPropArray[pushableOccupiedTiles[i][t]] |= TILE_GROUND;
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
        if(quantity <= 0){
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
                // Slot i now holds the last orb, which has already moved this frame.
                continue;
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
      int replacementOffset = replacement << 2;
      int endOffset = powerupEndIndex << 2;
      System.arraycopy(powerupPositionX, endOffset,  powerupPositionX, replacementOffset, 4);
      System.arraycopy(powerupPositionY, endOffset, powerupPositionY, replacementOffset, 4);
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

	
	public final void updateScripts( )
	{
		// start a new script if player touches the trigger...
		if ( !playerDoingCombo && playerBloodRageState != BLOOD_RAGE_STATE_ENTER_ANIMATION && scriptExecutingIndex < 0 && scriptExecutingScript == null )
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
					executeScript( scripts[ scriptExecutingIndex ] );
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
		scripts[ index ] = scripts[ scriptEndIndex ];
		scripts[ scriptEndIndex ] = null;
	}
	
	public final void deallocateScript( )
	{
		// scripts //
		
		scriptX =
		scriptY =
		scriptWidth =
		scriptHeight =
		null;
		
		scripts =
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
		// The pit's inner area is one tile inside each edge.
		sacPitBoundLeft = left + Level.tileWidth;
		sacPitBoundRight
		=
		right - Level.tileWidth;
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
		particle.setTransformation( flip ? Gob.TRANS_MIRROR : Gob.TRANS_NONE );
		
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
			case DIALOG_STATE_OFF:
				dialogText =
				null;
			break;
			
			case DIALOG_STATE_DISPLAYING_TEXT:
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
			case DIALOG_STATE_ENTER_ANIM:
				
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
			
			case DIALOG_STATE_DISPLAYING_TEXT:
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
						
						initDialogState( DIALOG_STATE_WAITING_USER_INPUT );
						break;
					}
				}
			}
			
			
			break;
			
			case DIALOG_STATE_WAITING_USER_INPUT:
			
			if ( keyTypedDialogOK )
			{
				// jump to next page
				dialogCurrentLineInText += 5;
				if ( dialogCurrentLineInText < dialogText.getLineCount( ) )
				{
					initDialogState( DIALOG_STATE_DISPLAYING_TEXT );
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
			case DIALOG_STATE_LEAVE_ANIM:
				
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
				dialogState = DIALOG_STATE_OFF;
			}
			
			break;
			
			default:
			break;
		}
	}



	/**
	 * Draws the visible dialog lines while dialogState is 2 or 3. The last visible line is cut to
	 * dialogCurrentCharInDialog characters, which gives the typewriter reveal.
	 */
	public final void paintDialog(Graphics g)
	{
		if ((dialogState == DIALOG_STATE_DISPLAYING_TEXT) || (dialogState == DIALOG_STATE_WAITING_USER_INPUT))
		{
			int y = 6;
			fontSetBitmapFont(BloodPlus.gobFont);
			if (dialogPortraitId >= 0)
			{
				BloodPlus.rscPortrait.gob[dialogPortraitId].paint(g, 10, 10, 0);
				apPortraitFrame.paint(g);
			}
			// Lines are read starting at dialogCurrentLineInText, so the wrapper must hold at
			// least dialogCurrentLineInDialog more lines than that.
			for (int i = 0; i <= dialogCurrentLineInDialog; i++)
			{
				String lineText = dialogText.getLine(dialogCurrentLineInText + i);
				if (i == dialogCurrentLineInDialog)
				{
					lineText = lineText.substring(0, dialogCurrentCharInDialog);
				}
				int x;
				// With a portrait, text starts at x=52 so it clears the portrait drawn at x=10.
				if (dialogPortraitId >= 0)
				{
					x = 52;
				}
				else
				{
					x = 10;
				}
				fontDrawString(g, lineText, x, y, G_LEFT_TOP);
				y += fontGetHeight();
			}
			// Arrow 1 is shown while more than 5 lines remain beyond the current page; arrow 4 is
			// shown otherwise.
			if (dialogCurrentLineInText + 5 < dialogText.getLineCount())
			{
				BloodPlus.gobArrows[1].paint(g, canvasWidthHalf, letterboxTopHeight
						- 10, 0);
			}
			else
			{
				BloodPlus.gobArrows[4].paint(g, canvasWidthHalf, letterboxTopHeight
						- 10, 0);
			}
		}
	}

	/**
	 * The bottom bar sits 32 pixels above the canvas bottom, leaving that strip for the bottom
	 * HUD.
	 */
	public final void paintLetterBox(Graphics g)
	{
		if ((letterboxTopHeight > 0) || (letterboxBotHeight > 0))
		{
			g.setColor(0);
			g.fillRect(0, 0, canvasWidth, letterboxTopHeight);
			g.fillRect(0, canvasHeight - 32 - letterboxBotHeight, canvasWidth,
				letterboxBotHeight);
			paintDialogBar(g, letterboxTopHeight, canvasHeight - 32
				- letterboxBotHeight - 1);
		}
	}

	/**
	 * Without a portrait, the wrap width grows by 32 pixels into the space the portrait would
	 * take. The font is set first, because wrapping measures with the current font.
	 */
	public final void setDialogPortraitText(int portraitId, int textId)
	{
		dialogPortraitId = portraitId;
		dialogText = new TextWrapper(this);
		fontSetBitmapFont(BloodPlus.gobFont);
		dialogText.setTextToWrap(textsGet(textId),
			(dialogPortraitId < 0) ? dialogTextWidthMinusPortrait + 32 : dialogTextWidthMinusPortrait);
		dialogCurrentLineInText = 0;
	}

	/**
	 * The open and close methods only set target heights and the dialog state; the letterbox moves
	 * toward the targets elsewhere.
	 */
	public final void openDialog()
	{
		letterboxTargetTopHeight = dialogTopBoxMaximumHeight;
		letterboxTargetBotHeight = 20;
		initDialogState(DIALOG_STATE_ENTER_ANIM);
	}

	public final void closeDialog()
	{
		// Closing a dialog during a cutscene goes back to 20-pixel cutscene bars rather than
		// removing them.
		letterboxTargetTopHeight = cutsceneMode ? 20 : 0;
		letterboxTargetBotHeight = cutsceneMode ? 20 : 0;
		initDialogState(DIALOG_STATE_LEAVE_ANIM);
	}

	public final void openCutscene()
	{
		letterboxTargetTopHeight = 20;
		letterboxTargetBotHeight = 20;
		cutsceneMode = true;
		initDialogState(DIALOG_STATE_ENTER_ANIM);
	}

	public final void closeCutscene()
	{
		cutsceneMode = false;
		letterboxTargetTopHeight = 0;
		letterboxTargetBotHeight = 0;
		initDialogState(DIALOG_STATE_LEAVE_ANIM);
	}

	public final void openScreen()
	{
		letterboxTargetTopHeight = cutsceneMode ? 20 : 0;
		letterboxTargetBotHeight = cutsceneMode ? 20 : 0;
		initDialogState(DIALOG_STATE_LEAVE_ANIM);
	}

	public final void closeScreen()
	{
		// Each bar targets half of the play area plus 22, so together they close over the view,
		// e.g. a play area of 278 gives 150 each.
		letterboxTargetTopHeight = (canvasPlayAreaHeight + 22) >> 1;
		letterboxTargetBotHeight = ((canvasPlayAreaHeight + 22) >> 1);
		initDialogState(DIALOG_STATE_ENTER_ANIM);
	}

	/**
	 * Draws the screen for the current gameState; any exception is caught and printed so one bad
	 * frame never ends the paint loop.
	 */
	public final void paintGameView(Graphics g)
	{
		try
		{
			g.setFont(FONT_SMALL);
			switch (gameState)
			{
			case GS_LOADING:
				g.setColor(0);
				g.fillRect(0, 0, canvasWidth, canvasHeight);
				if (BloodPlus.gobMenuFont != null)
				{
					fontSetBitmapFont(BloodPlus.gobMenuFont);
					fontDrawString(g, textsGet(loadingText), canvasWidth >> 1, canvasHeight >> 1, G_CENTER_BASELINE);
				}
				paintProgressBar(g, (canvasHeight >> 1) + 10, loadProgress, 32, true);
				break;
			case GS_SPLASH_SPTI:
				if (canvasIsFullRepaint())
				{
					g.setColor(0);
					g.fillRect(0, 0, canvasWidth, canvasHeight);
					gobSPTILogo[0].paint(g, canvasWidth >> 1, canvasHeight >> 1, 0);
				}
				break;
			case GS_SPLASH_JG:
				g.setColor(0xffffff);
				g.fillRect(0, 0, canvasWidth, canvasHeight);
				if (secondScreen != null)
				{
					// The splash is centred on a fixed 240x320 point, not on canvasWidth or
					// canvasHeight.
					g.drawImage(secondScreen, 120 - (secondScreen.getWidth() >> 1), 160 - (secondScreen.getHeight() >> 1), 0);
				}
				break;
			case GS_SPLASH_ANIMAX:
				if (canvasIsFullRepaint())
				{
					g.setColor(0xffffff);
					g.fillRect(0, 0, canvasWidth, canvasHeight);
					if (firstScreen != null)
					{
						g.drawImage(firstScreen, 120 - (firstScreen.getWidth() >> 1), 160 - (firstScreen.getHeight() >> 1), 0);
					}
				}
				break;
			case GS_MAINMENU:
				if (canvasIsFullRepaint())
				{
					g.setColor(0);
					g.fillRect(0, 0, canvasWidth, canvasHeight);
					if (menuFace != null)
					{
						g.drawImage(menuFace, 0, 0, 0);
					}
				}
				fontSetBitmapFont(BloodPlus.gobMenuFont);
				g.setColor(0);
				g.fillRect(0, menuArrowY - fontGetHeight(), canvasWidth, (fontGetHeight() << 1));
				paintMenu(g, menuArrowX, menuArrowY + 6, menuArrowWidth);
				paintSoftkey(g);
				break;
			case GS_PLAY:
				// Gameplay is clipped below the 23-pixel top HUD band, and the whole world is
				// drawn 22 pixels lower to sit under it.
				g.setClip(0, 23, canvasWidth, canvasPlayAreaHeight - 1);
				// The shake offset is applied first and undone near the end, so only world drawing
				// shakes and the HUD stays still.
				g.translate(cameraShakeTimer > 0 ? cameraShakeDistanceX : 0, cameraShakeTimer > 0 ? cameraShakeDistanceY : 0);
				g.translate(0, 22);
				// During a combo the tile layers are skipped, because the screen is blacked out
				// behind the player further down.
				if (!playerDoingCombo)
				{
					// Layers paint from the highest index down, so layer 0 ends up on top.
					for (int l = Level.layerCount - 1; l >= 0; l--)
					{
						Level.layers[l].cellLayer.viewWindowPaint(g);
					}
				}
				// Objects use world coordinates; this shifts by the camera position, and each
				// later translate must mirror it exactly or everything after it drifts.
				g.translate(-Camera.currentX, -Camera.currentY);

				paintAnimated(g);

				paintTouchables(g);

				// Paint level elements
				paintLevers(g);
				paintDoors(g);
				paintChests(g);
				paintPushables(g);
				paintFood(g);
				// Paint entities
				paintTraps(g);
				paintEnemies(g);
				// Returns to screen space, keeping the 22-pixel shift removed, so the rage effect
				// and the combo blackout cover the full canvas.
				g.translate(Camera.currentX, Camera.currentY - 22);
				// Blood rage
				paintBloodRageEffect(g);
				if (playerDoingCombo)
				{
					g.setColor(0);
					// The blackout is 10 pixels wider on each side so it still covers the edges
					// while the camera shake is offsetting the view.
					g.fillRect(0 - 10, 0, canvasWidth + 20, canvasHeight);
				}
				// Paint player and enemies stomped by him
				g.translate(-Camera.currentX, 22 - Camera.currentY);
				if (playerDoingCombo)
				{
					// During a combo an enemy whose type is not 0 is drawn before the player, so
					// it appears behind him.
					if ((playerPwnedEnemy != null) && (playerPwnedEnemy.type != TYPE_BABY_CHIROPTERAN))
					{
						paintEnemy(g, playerPwnedEnemy);
					}
				}
				paintPlayer(g);
				// An enemy of type 0 is drawn after the player, so it appears in front of him,
				// whether or not a combo is running.
				if ((playerPwnedEnemy != null) && (playerPwnedEnemy.type == TYPE_BABY_CHIROPTERAN))
				{
					paintEnemy(g, playerPwnedEnemy);
				}
				paintParticles(g);
				// Paint powerups
				paintPowerups(g);
				paintNavArrows(g);
				// These three translates undo the camera, the 22-pixel offset and the shake, in
				// reverse order of how they were applied.
				g.translate(Camera.currentX, Camera.currentY);
				// Camera shake does not affect HUD
				g.translate(0, -22);
				g.translate(cameraShakeTimer > 0 ? -cameraShakeDistanceX : 0, cameraShakeTimer > 0 ? -cameraShakeDistanceY : 0);
				// The action-key hint appears only when some action is possible, no combo is
				// running and the player is visible.
				if (!playerDoingCombo && (playerCanPullLever || playerCanOpenChest || playerCanLongJumpLeft || playerCanLongJumpRight))
				{
					if (isPlayerOnScreen())
					{
						apLongJumpKey.paint(g);
					}
				}
				// Paint combo counter
				canvasResetClip(g);
				// A single hit is not shown as a combo; the count appears only from 2 up while its
				// timer is running.
				if (playerVisibleComboCount >= 2 && playerVisibleComboTimer > 0)
				{
					sb.setLength(0);
					sb.append(playerVisibleComboCount);
					int x = canvasWidth - 80;
					int y = canvasHeight - Level.tileHeight - 32;
					fontSetBitmapFont(BloodPlus.gobMenuFont);
					fontDrawString(g, sb.toString(), x, y, G_RIGHT_BASELINE);
					fontSetBitmapFont(BloodPlus.gobFont);
					fontDrawString(g, textsGet(Texts.COMBO), x, y, G_LEFT_BASELINE);
				}

				// Sacrifice pit stat
				if (sacPitActivated && sacPitShowCounter)
				{
					fontSetBitmapFont(BloodPlus.gobMenuFont);
					sb.setLength(0);
					// Shows the kills done so far out of the total, e.g. with a total of 10 and 3
					// remaining it shows "7/10".
					sb.append(sacPitTotalKillCount - sacPitKillCount).append("/").append(sacPitTotalKillCount);
					fontDrawString(g, sb.toString(), canvasWidthHalf, 52, G_CENTER_BASELINE);
				}
				// Arena kill count
				if (Level.currentLevel == LEVEL_ARENA)
				{
					fontSetBitmapFont(BloodPlus.gobMenuFont);
					fontDrawString(g, arenaCurrentKillsText, canvasWidth, 52, G_RIGHT_BASELINE);
				}
				// Paint blood rage effect
				paintRageStill(g);
				paintFlash(g);
				// Paint HUD
				paintTopHud(g);
				// Paint letterbox
				// Draw dialog
				paintLetterBox(g);
				paintDialog(g);
				// Paint bottom HUD
				paintBottomHud(g);
				break;
			case GS_PAUSEMENU:
			case GS_LANGUAGE_SELECTION:
				if (canvasIsFullRepaint())
				{
					g.setColor(0);
					g.fillRect(0, 0, canvasWidth, canvasHeight);
					fontSetBitmapFont(BloodPlus.gobMenuFont);
					paintDialogBar(g, menuArrowY - fontGetHeight(), menuArrowY + fontGetHeight());
				}
				g.setColor(0);
				g.fillRect(0, menuArrowY - fontGetHeight() + 2, canvasWidth, (fontGetHeight() << 1) - 4);
				paintMenu(g, menuArrowX, menuArrowY + 6, menuArrowWidth);
				paintSoftkey(g);
				break;
			case GS_ABOUT:
				if (canvasIsFullRepaint())
				{
					g.setColor(0);
					g.fillRect(0, 0, canvasWidth, canvasHeight);
					apHudTopBacking.paint(g);
					g.setColor(0xff0000);
					for (int i = 0; i < helpTexts.length; i++) {
						g.drawString(helpTexts[i], 20, 40 + (i*25), 0);
					}
					paintSoftkey(g);
				}
				break;
			case GS_HELP:
				if (canvasIsFullRepaint())
				{
					g.setColor(0);
					g.fillRect(0, 0, canvasWidth, canvasHeight);
					apHudTopBacking.paint(g);
					fontSetBitmapFont(BloodPlus.gobMenuFont);
					fontDrawString(g, textsGet(aboutTitle), canvasWidthHalf, 10, G_CENTER_TOP);
					fontSetBitmapFont(BloodPlus.gobFont);
					aboutText.paint(g, 10, 40, aboutTextClipHeight, 20);
					paintSoftkey(g);
					if (aboutTextHeight > aboutTextClipHeight)
					{
						paintScrollBar(g, canvasWidth - 10, 40, 5, aboutTextClipHeight, aboutTextY, aboutTextHeight);
					}
				}
				break;
			case GS_CONFIRM:
				if (canvasIsFullRepaint())
				{
					g.setColor(0);
					g.fillRect(0, 0, canvasWidth, canvasHeight);
					apHudTopBacking.paint(g);
					fontSetBitmapFont(BloodPlus.gobMenuFont);
					if (confirmTitle >= 0)
					{
						fontDrawString(g, textsGet(confirmTitle), canvasWidthHalf, 10, G_CENTER_TOP);
					}
					int textY = ((canvasHeight - confirmTextHeight) >> 1);
					confirmText.paint(g, 10, textY, aboutTextClipHeight, 17);
					paintSoftkey(g);
				}
				break;
			case GS_INTRO_TEXT:
				g.setColor(0);
				if (canvasIsFullRepaint())
				{
					g.fillRect(0, 0, canvasWidth, canvasHeight);
				}
				else
				{
					// On a partial repaint only the scrolling text band is cleared, keeping the
					// bar and softkeys that were drawn on the last full repaint.
					g.fillRect(0, 20, canvasWidth, canvasHeight - 18 - 20 - 20);
				}
				fontSetBitmapFont(BloodPlus.gobFont);
				introText.paint(g, 10, 20, introTextClipHeight, 17);
				if (canvasIsFullRepaint())
				{
					paintDialogBar(g, 20, canvasHeight - 18 - 20);
					paintSoftkey(g);
				}
				break;
			case GS_UPGRADE_SCREEN:
				g.setColor(0);
				g.fillRect(0, 0, canvasWidth, canvasHeight);
				apHudTopBacking.paint(g);
				paintSoftkey(g);
				paintPlayer(g);
				// Level up
				fontSetBitmapFont(BloodPlus.gobFont);
				int y = upgradeScreenTopTextY;
				fontDrawString(g, textsGet(Texts.STR_UP), canvasWidthHalf, y, G_CENTER_BASELINE);
				y += fontGetHeight();
				fontDrawString(g, textsGet(Texts.ATT_UP), canvasWidthHalf, y, G_CENTER_BASELINE);
				// Combo info
				comboText.paint(g, 10, upgradeScreenBottomTextY, canvasHeight, 17);
				break;
			case GS_TRIAL_START_MESSAGE:
				if (canvasIsFullRepaint())
				{
					g.setColor(0);
					g.fillRect(0, 0, canvasWidth, canvasHeight);
					apFace.paint(g);
					apTitle.paint(g);
					fontSetBitmapFont(BloodPlus.gobFont);
					fontDrawString(g, textsGet(Texts.FREE_TRIAL), canvasWidthHalf, canvasHeight - 46, G_CENTER_BASELINE);
					fontDrawString(g, Glu.gluDemoGameLimit + textsGet(Texts.LEVEL_FOR_FREE), canvasWidthHalf, canvasHeight - 46 + fontGetHeight(), G_CENTER_BASELINE);
				}
				paintSoftkey(g);
				break;
			case GS_TRIAL_OVER_MESSAGE:
				if (canvasIsFullRepaint())
				{
					g.setColor(0);
					g.fillRect(0, 0, canvasWidth, canvasHeight);
					fontSetBitmapFont(BloodPlus.gobFont);
					gluTrialOver.paint(g, 10, gluTextY, aboutTextClipHeight, 17);
				}

				paintSoftkey(g);
				break;
			case GS_ARENA_DEAD:
				if (canvasIsFullRepaint())
				{
					g.setColor(0);
					g.fillRect(0, 0, canvasWidth, canvasHeight);
					paintDialogBar(g, 20, canvasHeight - 18 - 20);
					fontSetBitmapFont(BloodPlus.gobMenuFont);
					arenaDeadMessage.paint(g, 10, arenaDeadTextY, arenaDeadTextHeight, 17);
					paintSoftkey(g);
				}
				break;
			case GS_ERROR_SAVE:
				if (canvasIsFullRepaint())
				{
					g.setColor(0);
					g.fillRect(0, 0, canvasWidth, canvasHeight);
					fontSetBitmapFont(BloodPlus.gobFont);
					errorSaveText.paint(g, 10, (canvasHeight - errorSaveTextHeight) >> 1, canvasHeight, 17);
					paintSoftkey(g);
				}
				break;
			default:
				break;
			}

			//Alpha triangles
			if (atTimer > 0)
			{
				g.setColor(0);
				graphicsFillAlphaTriangle(g, 0, 0, canvasWidth, 0, 0, canvasHeight, atAlpha);
				graphicsFillAlphaTriangle(g, canvasWidth, 0, 0, canvasHeight, canvasWidth, canvasHeight, atAlpha);
			}

			// Demo
			if (((gameState == GS_SPLASH_ANIMAX) || (gameState == GS_SPLASH_JG) || (gameState == GS_SPLASH_SPTI))
					&& Glu.gluDemo)
			{
				fontSetBitmapFont(BloodPlus.gobFont);
				fontDrawString(g, textsGet(Texts.FREE_TRIAL), canvasWidthHalf, 0, G_CENTER_TOP);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Draws maxValue squares of 2 pixels inside a frame 2*maxValue pixels wide, centred
	 * horizontally. With integrate, squares 0 through value are lit, so value 0 already lights one
	 * square; otherwise only the square at value is lit.
	 */
	static void paintProgressBar(Graphics g, int y, int value, int maxValue, boolean integrate)
	{
		int progressHeight = 2;
		int progressWidth = (maxValue << 1) + (progressHeight * 0);
		int progressWidthHalf = progressWidth >> 1;
		// Center horizontally on the canvas
		int x = (canvasWidth >> 1) - progressWidthHalf;
		// Paint background
		g.setColor(34);
		g.fillRect(x, y, progressWidth, progressHeight);
		// Paint rect to contain bar pieces
		g.setColor(0xff0000);
		g.drawRect(x, y, progressWidth - 1, progressHeight - 1);
		// Paint pieces
		x += progressHeight * 0;
		y += progressHeight * 0;
		for (int i = 0; i < maxValue; ++i)
		{
			// Set color
			g.setColor((integrate && (i <= value)) || (!integrate && (i == value)) ? 0xff0000 : 0x440000);
			g.fillRect(x, y, progressHeight, progressHeight);
			// Increment
			x += progressHeight;
		}
	}


    public final void paintDialogBar(Graphics g, int yTop, int yBot) {
        g.setColor(0x505050);
        g.drawLine(0, yBot, canvasWidth, yBot);
        g.drawLine(0, yTop - 1, canvasWidth, yTop - 1);
        BloodPlus.gobDialogCorner[0].paint(g, 0, yTop, 1);
        BloodPlus.gobDialogCorner[0].paint(g, canvasWidth, yTop, 3);
        BloodPlus.gobDialogCorner[0].paint(g, 0, yBot, 0);
        BloodPlus.gobDialogCorner[0].paint(g, canvasWidth, yBot, 2);
    }
    /**
     * Draw a scrollbar.
     */
    public final void paintScrollBar(Graphics g, int x, int y, int width, int height, int value, int maxValue) {
        g.setColor(0x808080);
        // Thumb top is value scaled into the track height. Example: height 100, maxValue 400,
        // value 200 gives y + 51. maxValue must be non-zero.
        int y0 = y + value * height / maxValue + 1;
        // Thumb length is height squared over maxValue (100 and 400 give 25); when the content
        // fits, the thumb fills the track.
        int textScrollThumbHeight = (height < maxValue) ? height * height / maxValue : height - 1;
        g.drawRect(x, y, width, height);
        g.setColor(0x4A0000);
        g.fillRect(x + 1, y + 1, width - 1, height - 1);
        g.setColor(0xDD0000);
        g.fillRect(x + 1, y0, width - 1, textScrollThumbHeight);
        g.setColor(0xAD0000);
        g.fillRect(x + 2, y0 + 1, width - 2, textScrollThumbHeight - 1);
    }

    public final void paintPlayer(Graphics g) {
        // Alpha 0xA0 tint, green or red by setting, used only while blood rage state is non-zero.
        int palette = greenBlood ? 0xA000FF00 : 0xA0FF0000;
        player.paint(g);// paint player
        // paint skinned mesh
        BloodPlus.meshPlayer.paint(g, this, player.getAbsoluteFrameIndex(),
                player.getX(), player.getY(), player.getTransformation(),
                playerBloodRageState == BLOOD_RAGE_STATE_OFF ? 0xC0FFFFFF : palette);
    }

    public final void paintCollisionBox(GameObject go, Graphics g) {
    }

    public final void paintMapGrid(Graphics g) {
    }

    public final void paintScriptBoxes(Graphics g) {
    }

    public final void paintEnemies(Graphics g) {

        for (int i = 0; i < enemyEndIndex; i++) {
            GameObject e = enemyList[i];
            // The enemy held in a death combo is skipped here so it is not painted twice.
            if (!e.equals(playerPwnedEnemy) && e.active) {
                paintEnemy(g, e);
            }
        }
    }

    public final void paintEnemy(Graphics g, GameObject e) {

        // Enemies whose origin lies outside the paint area are not drawn, and their key indicators
        // are skipped too.
        if (!Util.pointInsideBox(e.getX(), e.getY(),
                paintAreaX, paintAreaY,
                paintAreaWidth, paintAreaHeight)) {
            return;
        }

        e.paint(g);

        int frameViewIndex = e.getAbsoluteFrameIndex();

        if (e.type == TYPE_CORPSE_CORP) {
            BloodPlus.meshCorpseCorp.paint(g, this, frameViewIndex,
                    e.getX(), e.getY(), e.getTransformation(),
                    0xC0FFFFFF);
        } else if (e.type == TYPE_PHANTOM) {
            int color = 0xC0FFFFFF;

            if (e.currentAnimation == 35
                    || e.currentAnimation == 36
                    || e.currentAnimation == 39
                    || e.currentAnimation == 41
                    || e.currentAnimation == 42) {
                color = 0xC0658672;
            } else if (e.currentAnimation == 3
                    || e.currentAnimation == 43
                    || e.currentAnimation == 46) {
                color = 0xFF4F1F80;
            }

            BloodPlus.meshPhantom.paint(g, this, frameViewIndex,
                    e.getX(), e.getY(), e.getTransformation(),
                    color);
        } else if (e.type == TYPE_JAMES) {
            BloodPlus.meshJames.paint(g, this, frameViewIndex,
                    e.getX(), e.getY(), e.getTransformation(),
                    0xC0FFFFFF);
        } else if (e.type == TYPE_DIVA) {
            BloodPlus.meshDiva.paint(g, this, frameViewIndex,
                    e.getX(), e.getY(), e.getTransformation(),
                    0xC0FFFFFF);
        } else if (e.type == TYPE_SCHIFF) {
            BloodPlus.meshSchiff.paint(g, this, frameViewIndex,
                    e.getX(), e.getY(), e.getTransformation(),
                    0xE03763D1);
        }

        if (!cutsceneMode && e.hitPoints > 0
                && !e.equals(playerPwnedEnemy)
                && e.canPerformDeathCombo) {

            // No combo prompt while the enemy AI is in state 10 or 29.
            if (((e.ai).getCurrentState() == AI_STATE_DIE || e.ai.getCurrentState() == AI_STATE_DEATH_COMBO)) {
                // draw nothing
            } else {
                apComboKeyIndicator.setX(e.getX());
                apComboKeyIndicator.setY(e.getY() - (Level.tileHeight * 4));
                apComboKeyIndicator.paint(g);
            }
        }

        if (playerDoingCombo
                && !playerDeathComboSucceed
                && !playerDeathComboUtterlyFails
                && e.equals(playerPwnedEnemy)) {

            apDeathComboKey.setX(e.getX());
            apDeathComboKey.setY(e.getY() - (Level.tileHeight * 4));
            apDeathComboKey.paint(g);
        }
    }

    public final void paintBottomHud(Graphics g) {
        // backing for the bottom part
        apHudBottomBacking.paint(g);

        // Health
        apHudHealthBacking.paint(g);
        apHudPauseBlinker.paint(g);

        // Saya's face
        g.setClip(0, (canvasHeight - 32) + 1, canvasWidth, 32);
        apHudSayaFace.paint(g);
        if (apHudSayaFace.getAnimIndex() == 9) {
            apHudRageSK.paint(g);
        }
        canvasResetClip(g);

        // Hearts are scaled to the bar width. Example: 50 of 100 HP, a 100 px bar and 10 px hearts
        // give 5 hearts. Integer division rounds down, so a small nonzero HP can show no hearts.
        int heartCount = (player.hitPoints
                * (playerHealthEndX - playerHealthStartX))
                / (player.maxHitPoints * playerHeartWidth);

        int x = playerHealthStartX;
        int y = canvasHeight + playerHealthStartY;

        for (int i = heartCount - 1; i >= 0; i--) {
            BloodPlus.rscHud.gob[32].paint(g, x, y, 0);

            x += playerHeartWidth;
        }
    }

    public final void paintTopHud(Graphics g) {
        // backing for the top part
        apHudTopBacking.paint(g);

        // px amount that represents the rage
        int ratio = ((playerBloodRage * rageMeterDistance) / playerMaxBloodRage);

        // draw the sword clip from beginning to px xoffs
        int dx = canvasWidthHalf + rageMeterEmptyX + ratio;
        // The sword is drawn in two clipped passes: blood or rage art left of dx, normal art right
        // of it.
        g.setClip(0, 0, dx, canvasHeight);

        // pick the correct sword
        if (playerBloodRageState == BLOOD_RAGE_STATE_ON
                || playerBloodRageState == BLOOD_RAGE_STATE_RAGE_LOW) {
            apHudSwordRage.paint(g);
        } else {
            apHudSwordBlood.paint(g);
        }

        // draw the sword clip from xoffs to end
        g.setClip(dx, 0, rageMeterDistance, canvasHeight);
        apHudSwordNormal.paint(g);

        // blinker that follows the rage level
        canvasResetClip(g);
        apHudRageBlinker.paint(g);
        // The new x applies from the next frame, because the blinker has already been painted.
        apHudRageBlinker.setX(dx);
    }

    public final void paintRageStill(Graphics g) {
        if (playerBloodRageState == BLOOD_RAGE_STATE_STILL_IMAGE_ENTER
                || playerBloodRageState == BLOOD_RAGE_STATE_STILL_IMAGE
                || playerBloodRageState == BLOOD_RAGE_STATE_STILL_IMAGE_LEAVE) {

            int gobHeightHalf = (BloodPlus.gobRageStill[0].height >> 1);

            // On screens wider than 240 the band behind the still is blacked out first, presumably
            // because the art does not span that width.
            if (canvasWidth > 240) {
                g.setColor(0);
                g.fillRect(0, canvasHeightHalf - gobHeightHalf + 1, canvasWidth, BloodPlus.gobRageStill[0].height);
            }

            // Paint the blood
            BloodPlus.gobRageStill[0].paint(g, rageStillX, rageStillY, 0);

            // Paint the lines
            g.setColor(0xFFFFFF);
            g.drawLine(0, canvasHeightHalf - gobHeightHalf, canvasWidth,
                    canvasHeightHalf - gobHeightHalf);
            g.drawLine(0, canvasHeightHalf + gobHeightHalf, canvasWidth,
                    canvasHeightHalf + gobHeightHalf);
        }
    }

    public final void enableFlash(int count, int color) {
        flashCount = count;
        flashColor = color;
        flashDraw = false;
    }

    public final void updateFlash() {
        if (flashCount > 0) {
            // The flash toggles each update and counts down only on drawn frames, so count 3 shows
            // three flashes.
            flashDraw = !flashDraw;

            if (flashDraw) {
                flashCount--;
            }
        } else {
            flashDraw = false;
        }
    }

    /**
     * Draw the flashing effect.
     */
    public final void paintFlash(Graphics g) {
        if (flashDraw) {
            g.setColor(flashColor);
            g.fillRect(0, 23, canvasWidth, canvasPlayAreaHeight - 1);
        }
    }

    public final void shakeCamera(int duration) {
        // Zero requests the default of 400 ms.
        cameraShakeTimer = (duration == 0) ? 400 : duration;
    }

    public final void shakeIt() {
        if (cameraShakeTimer > 0) {
            cameraShakeTimer -= msElapsedOriginal;
            // Bits 7 and 6 of the remaining time flip the offsets every 128 ms and 64 ms, so the
            // vertical and horizontal jitter run at different rates.
            cameraShakeDistanceY = ((cameraShakeTimer >> 7) & 0x01) == 0 ? 2 : -2;
            cameraShakeDistanceX = ((cameraShakeTimer >> 6) & 0x01) == 0 ? 2 : -2;
        }
    }

    public final void paintBloodRageEffect(Graphics g) {
        g.setColor(0);
        // States 1-3 darken above and below the still band down to the bottom HUD (32 px). State 4
        // darkens the whole screen.
        if (playerBloodRageState >= 1 && playerBloodRageState <= 3) {
            int gobHeightHalf = (BloodPlus.gobRageStill[0].height >> 1);
            int ytop = (canvasHeightHalf - gobHeightHalf);
            int ybot = (canvasHeightHalf + gobHeightHalf);
            graphicsFillAlphaTriangle(g, 0, 0, canvasWidth, 0, 0, ytop, 0x80);
            graphicsFillAlphaTriangle(g, canvasWidth, 0, 0, ytop, canvasWidth, ytop, 0x80);

            graphicsFillAlphaTriangle(g, 0, ybot, canvasWidth, ybot, 0, canvasHeight - 32, 0x80);
            graphicsFillAlphaTriangle(g, canvasWidth, ybot, 0, canvasHeight - 32, canvasWidth, canvasHeight - 32, 0x80);
        } else if (playerBloodRageState == BLOOD_RAGE_STATE_ENTER_ANIMATION) {
            graphicsFillAlphaTriangle(g, 0, 0, canvasWidth, 0, 0, canvasHeight, 0x80);
            graphicsFillAlphaTriangle(g, canvasWidth, 0, 0, canvasHeight, canvasWidth, canvasHeight, 0x80);
        }
    }

    public final void setSoftkey(int left, int right) {
        softkeyLeft = left;
        softkeyRight = right;
    }

    public final void paintSoftkey(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, (canvasHeight - 18), canvasWidth, 18);
        g.setColor(0xFFFFFF);
        g.drawLine(0, (canvasHeight - 18), canvasWidth, (canvasHeight - 18));
        fontSetBitmapFont(BloodPlus.gobFont);
        if (softkeyLeft >= 0) {
            fontDrawString(g, textsGet(softkeyLeft), 4, canvasHeight - 1, Graphics.LEFT | Graphics.BOTTOM);
        }

        if (softkeyRight >= 0) {
            fontDrawString(g, textsGet(softkeyRight), canvasWidth - 4, canvasHeight - 1, Graphics.RIGHT | Graphics.BOTTOM);
        }

    }

    public final void loadMenuBin(byte[] b) {
        // Each menu entry is four bytes, big-endian; trailing bytes beyond a multiple of four are
        // ignored. Example: bytes 01 05 18 0A give 0x0105180A, which is value 1, link 5, type 1,
        // selectable, text id 10.
        int menuLength = b.length >> 2;
        menuArray = new int[menuLength];
        int i = 0;
        for (int j = 0; i < menuLength; i++, j += 4) {
            menuArray[i] = ((b[j] & 0xFF) << 24) | ((b[j + 1] & 0xFF) << 16)
                    | ((b[j + 2] & 0xFF) << 8) | (b[j + 3] & 0xFF);
        }

        // History depth is fixed at ten; going through deeper nested submenus would index past the
        // end of this array.
        menuHistory = new int[10];
        currentMenu = -1;
        currentMenuHistory = 0;

        // In demo mode entry 0 becomes selectable and entry 3 stops being selectable, so only one
        // of the two is offered.
        if (Glu.gluDemo) {
            menuArray[Menu.GET_THE_GAME] |= MENU_SELECTABLE;
            menuArray[Menu.ARENA] &= (~MENU_SELECTABLE);
        }

        // Entry 2 is made selectable only when the upsell flag is the exact string "true" and the
        // URL is non-empty.
        if ("true".equals(Glu.gluUpsellEnabled)
                && Glu.gluUpsellURL != null
                && Glu.gluUpsellURL.length() > 0) {
            menuArray[Menu.MORE_GLU_GAMES] |= MENU_SELECTABLE;
        }
    }

    public final void setValue(int menu, byte val) {
        Object o = null;
        if (content._a0()) {
            return;
        }

        // reset old bits
        menuArray[menu] &= 0xFFFFFF;

        // The mask keeps just the low eight bits of val in the top byte, so a negative byte such
        // as -1 yields 0xFF000000 and not a sign-extended value.
        menuArray[menu] |= (val << 24) & 0xFF000000;
    }

    /**
     * Walks from menu in the given direction until a selectable entry (0x800) is found. Reaching
     * the list end marker stops the walk; with wrap it then runs back to the opposite end marker.
     * There is no array bounds check, so each list must carry both end markers.
     */
    public final int pickNextSelectableItem(boolean down, int menu, boolean wrap) {
        int constantToStop = down ? MENU_END : MENU_TOP;
        int constantToWrap = !down ? MENU_END : MENU_TOP;

        do {
            // Once the stop marker is hit the loop breaks even when that entry is not selectable,
            // so the caller can get back an unselectable index.
            if ((menuArray[menu] & constantToStop) > 0) {
                if (wrap) {
                    while ((menuArray[menu] & constantToWrap) == 0) {
                        menu += down ? -1 : 1;
                    }
                }

                break;
            } else {
                menu += down ? 1 : -1;
            }
        } while ((menuArray[menu] & MENU_SELECTABLE) == 0);

        return menu;
    }

    /**
     * Handles one frame of menu input. OK or select acts on the current entry, left and right move
     * the selection, and cancel or clear go back one level. The order of these checks sets which
     * key wins when several are flagged together.
     */
    public final void manageMenuLogic() {
        int newMenuItem = currentMenu;

        int thisMenu = menuArray[currentMenu];

        // Decodes the packed entry: type in bits 12-15, link target in bits 16-23, text id in bits
        // 0-7.
        int type = thisMenu & 0xF000;
        int link = (thisMenu >> 16) & 0xFF;
        int textId = thisMenu & 0xFF;

        if (keyTypedOK || keyTypedSKSelect) {
            // Type 0x1000 is an action entry, dispatched on its own index; each branch returns
            // before the common setCurrentMenu at the end.
            if (type == MENU_TYPE_NORMAL) {
                switch (currentMenu) {
                    case Menu.GET_THE_GAME:
                        platformRequest(Glu.gluDemoUrl);
                        break;

                    case Menu.MORE_GLU_GAMES:
                        platformRequest(Glu.gluUpsellURL);
                        break;

                    case Menu.ARENA:
                        moveToLevel(LEVEL_ARENA);
                        break;

                    case Menu.HELP:
                        initState(GS_HELP, 0);
                        break;

                    case Menu.ABOUT:
                        initState(GS_ABOUT, 0);
                        break;

                    case Menu.EXIT:
                    case Menu.EXIT_PAUSE:
                        // Issue call for confirmation box
                        confirmYesGameState = GS_EXITING;
                        confirmNoGameState = gameState;
                        confirmTextId = Texts.EXIT_CONFIRM;
                        initState(GS_CONFIRM, 0);
                        break;

                    case Menu.CLEAR_SAVE:
                        confirmYesGameState = GS_MAINMENU;
                        confirmNoGameState = GS_MAINMENU;
                        confirmTextId = Texts.CLEAR_SAVE_MESSAGE;
                        initState(GS_CONFIRM, 0);
                        break;

                    case Menu.LEVEL_1:
                    case Menu.LEVEL_2:
                    case Menu.LEVEL_3:
                    case Menu.LEVEL_4:
                    case Menu.LEVEL_5:
                    case Menu.LEVEL_6:
                    case Menu.LEVEL_7:
                    case Menu.LEVEL_8:
                    case Menu.LEVEL_9:
                    case Menu.LEVEL_10: {
                        // Entries 11 to 20 map to levels 0 to 9, so their order in the menu data
                        // must match the level order.
                        int level = currentMenu - Menu.LEVEL_1;
                        moveToLevel(level);
                        break;
                    }

                    case Menu.MAIN_MENU:
                        loadingText = Texts.LOADGAME;
                        confirmYesGameState = GS_MAINMENU;
                        confirmNoGameState = gameState;
                        confirmTextId = Texts.MAIN_MENU_RETURN;
                        initState(GS_CONFIRM, 0);
                        break;

                    case Menu.ENGLISH:
                    case Menu.FRENCH:
                    case Menu.ITALIAN:
                    case Menu.GERMAN:
                    case Menu.SPANISH: {
                        // The resource ids do not follow the entry order (25 uses 55297, 26 uses
                        // 55299, 27 uses 55298), so the mapping is kept per entry.
                        if (currentMenu == Menu.FRENCH) {
                            textsActivateResource(RP.UTF_TEXTS_FRENCH);
                        } else if (currentMenu == Menu.ITALIAN) {
                            textsActivateResource(RP.UTF_TEXTS_ITALIAN);
                        } else if (currentMenu == Menu.GERMAN) {
                            textsActivateResource(RP.UTF_TEXTS_GERMAN);
                        } else if (currentMenu == Menu.SPANISH) {
                            textsActivateResource(RP.UTF_TEXTS_SPANISH);
                        } else if (currentMenu == Menu.ENGLISH) {
                            textsActivateResource(RP.UTF_TEXTS_ENGLISH);
                        }

                        // The entry index itself is stored as the language, so the saved value
                        // depends on these entries keeping their positions.
                        languageSelected = (byte) currentMenu;

                        firstTime = false;
                        saveData();

                        // In state 8 the language pick leads to loading with a confirm step.
                        // Otherwise it pops one history level, if there is one, so the player
                        // returns to the menu that opened the language list.
                        if (gameState == GS_LANGUAGE_SELECTION) {
                            loadingText = Texts.LOADGAME;
                            confirmYesGameState = GS_MAINMENU;
                            confirmNoGameState = GS_MAINMENU;
                            confirmTextId = Texts.DO_YOU_WISH_TO_TURN_ON_AUDIO;
                            initState(GS_LOADING, GS_CONFIRM);
                            break;
                        } else if (currentMenuHistory > 0) {
                            currentMenuHistory--;
                            newMenuItem = menuHistory[currentMenuHistory];
                            setCurrentMenu(newMenuItem);
                            canvasSetFullRepaint();
                            break;
                        }
                        break;
                    }
                }
                return;
            } else if (type == MENU_TYPE_LINK) {
                if (Glu.gluDemo && currentMenu == Menu.PLAY_GAME) {
                    initState(GS_TRIAL_START_MESSAGE, 0);
                } else {
                    newMenuItem = link;
                    menuHistory[currentMenuHistory] = currentMenu;
                    currentMenuHistory++;
                    // Writes the new entry into the next slot as well, so this needs
                    // currentMenuHistory below 9 before the push.
                    menuHistory[currentMenuHistory] = newMenuItem;
                    canvasSetFullRepaint();
                    System.out.println("currentMenuHistory" + currentMenuHistory);
                }
            } else if (type == MENU_TYPE_TOGGLE) {
                switch (textId) {
                    case Texts.SOUND:
                        soundOn = !soundOn;
                        // A sound plays only when the state is 5, so turning sound on there gives
                        // immediate feedback.
                        if (gameState == GS_MAINMENU) {
                            playSound(SOUND_ID_MAINMENU);
                        }
                        break;
                }
            }
            canvasSetFullRepaint();
        } else if (keyTypedLeft || keyTypedRight) {
            // Entries 8 and 10 act as neighbours for left and right, so index 9 is skipped in both
            // directions.
            if (keyTypedLeft && newMenuItem == Menu.CLEAR_SAVE) {
                newMenuItem = Menu.SOUND;
            }

            if (keyTypedRight && newMenuItem == Menu.SOUND) {
                newMenuItem = Menu.CLEAR_SAVE;
            }

            // Right moves toward the end of the list and left toward the start, with no wrap.
            newMenuItem = pickNextSelectableItem(keyTypedRight, newMenuItem, false);
            System.out.println("newMenuItem = " + newMenuItem);
            System.out.println(keyTypedLeft + "---" + keyTypedRight);

            canvasSetFullRepaint();
        } else if (keyTypedSKCancel || keyTypedClear) {
            // In state 5, cancel at the root level asks for confirmation through state 12 instead
            // of leaving at once.
            if (gameState == GS_MAINMENU) {
                if (currentMenuHistory > 0) {
                    currentMenuHistory--;
                    newMenuItem = menuHistory[currentMenuHistory];
                    canvasSetFullRepaint();
                } else {
                    confirmYesGameState = GS_EXITING;
                    confirmNoGameState = gameState;
                    confirmTextId = Texts.EXIT_CONFIRM;
                    initState(GS_CONFIRM, 0);
                    return;
                }

            } else if (gameState != GS_LANGUAGE_SELECTION) {
                initState(GS_PLAY, 0);
            }
        }

        setCurrentMenu(newMenuItem);
    }

    /**
     * Rewinds to the list's top marker, then moves forward to its first selectable entry. Each
     * list needs a top marker and at least one selectable entry, or the loops run off the array.
     */
    public final int getTopMostMenu(int menu) {
        while ((menuArray[menu] & MENU_TOP) == 0) {
            menu--;
        }

        while ((menuArray[menu] & MENU_SELECTABLE) == 0) {
            menu++;
        }

        return menu;
    }

    /**
     * Mirror of getTopMostMenu: runs to the bottom marker, then back to the last selectable entry.
     */
    public final int getBottomMostMenu(int menu) {
        while ((menuArray[menu] & MENU_END) == 0) {
            menu++;
        }

        while ((menuArray[menu] & MENU_SELECTABLE) == 0) {
            menu--;
        }

        return menu;
    }

    public final void setCurrentMenu(int newMenu) {
        // An unselectable target is moved forward to the next selectable entry, which can stop on
        // the list end marker.
        if ((menuArray[newMenu] & MENU_SELECTABLE) == 0) {
            newMenu = pickNextSelectableItem(true, newMenu, false);
        }

        // Arrow frames change only when the selection moves. Frames 2 and 3 mark the first and
        // last selectable entries.
        if (newMenu != currentMenu) {
            apArrowLeft.setAnimIndex(newMenu == getTopMostMenu(newMenu)
                    ? 2
                    : 0);

            apArrowRight.setAnimIndex(newMenu == getBottomMostMenu(newMenu)
                    ? 3
                    : 1);

            apArrowLeft.setX(menuArrowX);
            apArrowRight.setX(menuArrowX + menuArrowWidth);
        }

        currentMenu = newMenu;

        int menuType = menuArray[currentMenu] & 0xF000;

        // Softkeys depend on state: a toggle entry shows text 61 on the left, and the right key
        // reads 1 or 60 at the root and 2 inside a submenu. State 8 hides the right key by passing
        // -1.
        if (gameState == GS_MAINMENU) {
            setSoftkey((menuType == MENU_TYPE_TOGGLE) ? Texts.TOGGLE : Texts.SELECT,
                    currentMenuHistory == 0 ? Texts.EXIT : Texts.BACK);
        } else if (gameState == GS_LANGUAGE_SELECTION) {
            setSoftkey(Texts.SELECT, -1);
        } else {
            setSoftkey((menuType == MENU_TYPE_TOGGLE) ? Texts.TOGGLE : Texts.SELECT,
                    currentMenuHistory == 0 ? Texts.RESUME : Texts.BACK);
        }

    }


	public final void paintMenu(Graphics g, int x, int y, int width)
	{
		int menu = currentMenu;
		final int topmost = getTopMostMenu(currentMenu);
		getBottomMostMenu(currentMenu);

		fontSetBitmapFont(BloodPlus.gobMenuFont);
		sb.setLength(0);

		// Draw menu text; entries of menu group 11 are numbered.
		if (topmost == Menu.LEVEL_1)
		{
			// Entries of group 11 are numbered from 1 by their offset from the topmost entry of
			// the group.
			sb.append(currentMenu - topmost + 1).append(". ");
		}

		final int entry = menuArray[menu];
		// The low byte of the menu entry is the text id; higher bits are not used here.
		int textId = entry & 0xff;
		sb.append(textsGet(textId));

		switch (textId)
		{
			// Sound entry shows its on/off state.
			case Texts.SOUND:
				sb.append(": ").
				   append(textsGet(soundOn ? Texts.ON
				                           : Texts.OFF)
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
		if (Glu.gluDemo && (menu == Menu.PLAY_GAME))
		{
			fontDrawString(g, textsGet(Texts.START_TRIAL),
			                  x + (width >> 1),
			                  y,
			                  Graphics.BASELINE | Graphics.HCENTER
		                  );
		}
		else if ("true".equals(Glu.gluUpsellEnabled) && ((menu == Menu.MORE_GLU_GAMES)))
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
			    entityIndex;

			// Add static entities ordered by priority.
			for (p = 0; p < 16; p ++)
			{
				for (entityIndex = 0; entityIndex < tmpStaticEntitiesEndIndex; entityIndex ++)
				{
					if (tmpStaticEntitiesPriority[entityIndex] == p)
					{
						apTemp.setAnimIndex(tmpStaticEntitiesAnimIndex[entityIndex]);
						// Updating with zero elapsed time settles the player on the first frame of
						// the animation without advancing it, so the frame and its deltas below
						// are valid.
						apTemp.update(0);

						final Frame f = tmpStaticEntitiesRsc.animSet.getFrame(
						                    apTemp.getAbsoluteFrameIndex()
						                );

						map.staticEntitiesAdd(f, tmpStaticEntitiesX[entityIndex] + apTemp.getDeltaX(),
						                      tmpStaticEntitiesY[entityIndex] + apTemp.getDeltaY(), 0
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
		BloodPlus.loadEnemyGobs[TYPE_BABY_CHIROPTERAN] |=
		    levelReadBoolean();
		BloodPlus.loadEnemyGobs[TYPE_CHIROPTERAN_NORMAL] |=
		    levelReadBoolean();
		BloodPlus.loadEnemyGobs[TYPE_CHIROPTERAN_TOUGH] |=
		    levelReadBoolean();
		BloodPlus.loadEnemyGobs[TYPE_SCHIFF] |=
		    levelReadBoolean();
		BloodPlus.loadEnemyGobs[TYPE_CORPSE_CORP] |=
		    levelReadBoolean();
		BloodPlus.loadEnemyGobs[TYPE_HAJI] |=
		    levelReadBoolean();
		BloodPlus.loadEnemyGobs[TYPE_PHANTOM] |=
		    levelReadBoolean();
		BloodPlus.loadEnemyGobs[TYPE_SOLOMON] |=
		    levelReadBoolean();
		BloodPlus.loadEnemyGobs[TYPE_JAMES] |=
		    levelReadBoolean();
		BloodPlus.loadEnemyGobs[TYPE_NATHAN] |=
		    levelReadBoolean();
		BloodPlus.loadEnemyGobs[TYPE_DIVA] |=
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
		if (localEntityId == LevelEntity.BLOOD_PLUS_ENEMY_ENTITY)
		{
			// Allocate enemy list.
			enemyEndIndex = 0;
			enemyList = new GameObject[entityCount];
			pushBackIndex = 0;
		}

		// Static scenery entity groups.
		else if ((localEntityId == LevelEntity.BELL_TOWER_OVERLAY) ||
		         (localEntityId == LevelEntity.CHRISTINA_ISLAND_OVERLAY_ENTITY) ||
		         (localEntityId == LevelEntity.SCHOOL_OVERLAY_ENTITY) ||
		         (localEntityId == LevelEntity.BOAT_OVERLAY_ENTITY) ||
		         (localEntityId == LevelEntity.OPERA_OVERLAY_ENTITY) ||
		         (localEntityId == LevelEntity.JUNGLE_OVERLAY_ENTITY) ||
		         (localEntityId == LevelEntity.PARALLAX_SKY_OVERLAY_ENTITY)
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
		else if (localEntityId == LevelEntity.LEVER_ENTITY)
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
		else if (localEntityId == LevelEntity.DOOR_ENTITY)
		{
			doors = new GameObject[entityCount];
			doorId = new byte[entityCount];
			doorOccupiedTiles = new int[entityCount][];

			doorEndIndex = 0;
		}
		// Camera snap points.
		else if (localEntityId == LevelEntity.CAMERA_SNAP_ENTITY)
		{
			cameraSnapX = new int[entityCount];
			cameraSnapY = new int[entityCount];
			cameraSnapLength = new byte[entityCount];
			cameraSnapDirection = new byte[entityCount];
			cameraSnapEndIndex = 0;
		}

		// Traps.
		else if (localEntityId == LevelEntity.TRAP_ENTITY)
		{
			traps = new GameObject[entityCount];
			trapRemove = new boolean[entityCount];
			trapExecuteTimer = new boolean[entityCount];

			trapEndIndex = 0;
		}
		// Trap triggers.
		else if (localEntityId == LevelEntity.TRAP_TRIGGER_ENTITY)
		{
			trapTriggerX = new short[entityCount];
			trapTriggerY = new short[entityCount];
			trapTriggerWidth = new short[entityCount];
			trapTriggerHeight = new short[entityCount];
			trapTriggerTrapId = new int[entityCount];

			trapTriggerEndIndex = 0;
		}

		// Pushable tiles/objects handling.
		else if (localEntityId == LevelEntity.PUSHABLE_ENTITY)
		{
			pushables = new GameObject[entityCount];
			pushableMoveRight = new boolean[entityCount];
			pushableOccupiedTiles = new int[entityCount][];
			pushableEndIndex = 0;
		}

		// Script tiles handling.
		else if (localEntityId == LevelEntity.SCRIPT_ENTER_ENTITY)
		{
			scriptX = new short[entityCount];
			scriptY = new short[entityCount];
			scriptWidth = new short[entityCount];
			scriptHeight = new short[entityCount];
			scripts = new Script[entityCount];

			scriptEndIndex = 0;
			// No script runs until one is triggered in the new level.
			scriptExecutingIndex = -1;
		}

		// Treasure chests.
		else if (localEntityId == LevelEntity.CHEST_ENTITY)
		{
			chests = new GameObject[entityCount];
			chestFoodCount = new short[entityCount];
			chestFoodSpawnTimer = new short[entityCount];
			chestLoreId = new byte[entityCount];
			chestEndIndex = 0;
		}
		// Player respawn points.
		else if (localEntityId == LevelEntity.PLAYER_RESPAWN_ENTITY)
		{
			playerRespawnX = new short[entityCount];
			playerRespawnY = new short[entityCount];
			playerRespawnWidth = new short[entityCount];
			playerRespawnHeight = new short[entityCount];
			playerRespawnFaceRight = new boolean[entityCount];
			playerRespawnEndIndex = 0;
		}
		// Animated entities.
		else if (localEntityId == LevelEntity.ANIMATED_ENTITY)
		{
			animEntities = new GameObject[entityCount];
			animEntitiesEndIndex = 0;
		}
		// Touchables.
		else if (localEntityId == LevelEntity.TOUCHABLE_ENTITY)
		{
			touchables = new GameObject[entityCount];
			touchablesEndIndex = 0;
		}
	}
/**
 * Receives level-load callbacks and keeps the per-level entity tables: each family is a set of
 * parallel arrays sharing one end index, and each end index is the next free slot.
 */


	/*
	 * Handles one local entity read from the level data, reading its extra
	 * fields and storing it into the matching arrays.
	 */
	public final void levelCallbackLocalEntity(int localEntityId, int x, int y) {
        if (localEntityId == LevelEntity.BELL_TOWER_OVERLAY
            || localEntityId == LevelEntity.CHRISTINA_ISLAND_OVERLAY_ENTITY
            || localEntityId == LevelEntity.SCHOOL_OVERLAY_ENTITY
            || localEntityId == LevelEntity.BOAT_OVERLAY_ENTITY
            || localEntityId == LevelEntity.OPERA_OVERLAY_ENTITY
            || localEntityId == LevelEntity.JUNGLE_OVERLAY_ENTITY
            || localEntityId == LevelEntity.PARALLAX_SKY_OVERLAY_ENTITY) {
            byte priority;
            // The bit width of the anim index depends on the entity id, so this read must come
            // before the 4-bit priority read.
            short animIndex = (short)levelReadUInt(Level.OVERLAY_BITS_USED[localEntityId]);
            priority = (byte)levelReadUInt(4);
            // With greenBlood on, anim 45 and 46 of id 19 are dropped, and only after both fields
            // are read, so the stream stays aligned.
            if (greenBlood) {
                if ((localEntityId == LevelEntity.SCHOOL_OVERLAY_ENTITY)
                    && (animIndex == 45 || animIndex == 46)) {
                    return;
                }
            }
            tmpStaticEntitiesAnimIndex[tmpStaticEntitiesEndIndex] = animIndex;
            tmpStaticEntitiesX[tmpStaticEntitiesEndIndex] = (short)x;
            tmpStaticEntitiesY[tmpStaticEntitiesEndIndex] = (short)y;
            tmpStaticEntitiesPriority[tmpStaticEntitiesEndIndex] = priority;
            tmpStaticEntitiesEndIndex++;
        } else if (localEntityId == LevelEntity.BLOOD_PLUS_ENEMY_ENTITY) {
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
        } else if (localEntityId == LevelEntity.OTHER_TILE_ENTITY) {
            // Two bits choose one of four property flags: 1, 2, 4 or 8.
            int mapProps = 1 << levelReadUInt(2);

            final int column = x / Level.tileWidth;
            final int row = y / Level.tileHeight;

            int up = levelReadUInt(8);
            int down = levelReadUInt(8);
            int left = levelReadUInt(8);
            int right = levelReadUInt(8);
            // Each arm is inclusive and includes the centre tile, so up=2 marks three tiles; the
            // centre is set in all four loops.
            for (int t = 0; t <= up; ++t) {
                Level.setMapProperty(column, row - t, mapProps);
            }
            for (int t = 0; t <= down; ++t) {
                Level.setMapProperty(column, row + t, mapProps);
            }
            for (int t = 0; t <= left; ++t) {
                Level.setMapProperty(column - t, row, mapProps);
            }
            for (int t = 0; t <= right; ++t) {
                Level.setMapProperty(column + t, row, mapProps);
            }
        } else if (localEntityId == LevelEntity.PLAYER_SPAWN_ENTITY) {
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
        } else if (localEntityId == LevelEntity.PLAYER_RESPAWN_ENTITY) {
            playerRespawnX[playerRespawnEndIndex] = (short) x;
            playerRespawnY[playerRespawnEndIndex] = (short) y;
            // Height is read before width, each as a 4-bit tile count, so respawn areas are at
            // most 15 tiles on a side.
            playerRespawnHeight[playerRespawnEndIndex] = (short) (levelReadUInt(4) * Level.tileHeight);
            playerRespawnWidth[playerRespawnEndIndex] = (short) (levelReadUInt(4) * Level.tileWidth);
            playerRespawnFaceRight[playerRespawnEndIndex] = levelReadBoolean();
            playerRespawnEndIndex++;
        } else if (localEntityId == LevelEntity.LONG_JUMP_ENTITY) {
            // Marks a single tile with property 32 or 16, depending on the flag.
            Level.setMapProperty(x / Level.tileWidth, y / Level.tileHeight, levelReadBoolean() ? TILE_JUMP_RIGHT : TILE_JUMP_LEFT);

        } else if (localEntityId == LevelEntity.DOOR_ENTITY) {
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

            int tileIndex = Level.getTileIndex(x, y);
            // Types 0, 2 and 5 block the tile and the two to its right. All other types block two
            // columns, five rows upward, starting one row above the door tile: its own column and
            // the one to its left.
            if (obj.type == 0 || obj.type == 2 || obj.type == 5) {
                doorOccupiedTiles[doorEndIndex] = new int[3];
                doorOccupiedTiles[doorEndIndex][0] = tileIndex;
                doorOccupiedTiles[doorEndIndex][1] = tileIndex + 1;
                doorOccupiedTiles[doorEndIndex][2] = tileIndex + 2;
            } else {
                doorOccupiedTiles[doorEndIndex] = new int[10];
                int leftIndex = tileIndex - 1;
                tileIndex -= Level.numberOfColumns;
                doorOccupiedTiles[doorEndIndex][0] = tileIndex;
                tileIndex -= Level.numberOfColumns;
                doorOccupiedTiles[doorEndIndex][1] = tileIndex;
                tileIndex -= Level.numberOfColumns;
                doorOccupiedTiles[doorEndIndex][2] = tileIndex;
                tileIndex -= Level.numberOfColumns;
                doorOccupiedTiles[doorEndIndex][3] = tileIndex;
                tileIndex -= Level.numberOfColumns;
                doorOccupiedTiles[doorEndIndex][4] = tileIndex;

                leftIndex -= Level.numberOfColumns;
                doorOccupiedTiles[doorEndIndex][5] = leftIndex;
                leftIndex -= Level.numberOfColumns;
                doorOccupiedTiles[doorEndIndex][6] = leftIndex;
                leftIndex -= Level.numberOfColumns;
                doorOccupiedTiles[doorEndIndex][7] = leftIndex;
                leftIndex -= Level.numberOfColumns;
                doorOccupiedTiles[doorEndIndex][8] = leftIndex;
                leftIndex -= Level.numberOfColumns;
                doorOccupiedTiles[doorEndIndex][9] = leftIndex;
            }
            // Open doors (animation 1) clear every property bit on their tiles, not only the
            // blocking bit; closed doors set bit 0.
            if (obj.currentAnimation == 1) {
                for (int t = 0; t < doorOccupiedTiles[doorEndIndex].length; ++t) {
                    Level.mapPropArray[doorOccupiedTiles[doorEndIndex][t]] = 0;
                }
            } else {
                for (int t = 0; t < doorOccupiedTiles[doorEndIndex].length; ++t) {
                    Level.mapPropArray[doorOccupiedTiles[doorEndIndex][t]] |= TILE_GROUND;
                }
            }
            doorEndIndex++;
        } else if (localEntityId == LevelEntity.LEVER_ENTITY) {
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
        } else if (localEntityId == LevelEntity.CAMERA_SNAP_ENTITY) {
            cameraSnapX[cameraSnapEndIndex] = x;
            cameraSnapY[cameraSnapEndIndex] = y;

            // Direction uses 2 bits. Length is 8 bits, stored in a signed byte, so values above
            // 127 read back negative.
            cameraSnapDirection[cameraSnapEndIndex] = (byte) levelReadUInt(2);
            cameraSnapLength[cameraSnapEndIndex] = (byte) levelReadUInt(8);
            cameraSnapEndIndex++;
        } else if (localEntityId == LevelEntity.TRAP_ENTITY) {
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
        } else if (localEntityId == LevelEntity.TRAP_TRIGGER_ENTITY) {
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
        } else if (localEntityId == LevelEntity.PUSHABLE_ENTITY) {
            GameObject obj = new GameObject();
            obj.setX(x);
            obj.setY(y);
            // A 0-bit read, so it consumes no stream data.
            obj.type = (byte) (levelReadUInt(0) * 3);
            obj.currentAnimation = 0;

            int tileIndex = Level.getTileIndex(x, y);
            // Blocks a 2x2 area: two rows above the tile, in its own column and the column to the
            // right.
            pushableOccupiedTiles[pushableEndIndex] = new int[4];
            int rightIndex = tileIndex + 1;
            tileIndex -= Level.numberOfColumns;
            pushableOccupiedTiles[pushableEndIndex][0] = tileIndex;
            tileIndex -= Level.numberOfColumns;
            pushableOccupiedTiles[pushableEndIndex][1] = tileIndex;
            rightIndex -= Level.numberOfColumns;
            pushableOccupiedTiles[pushableEndIndex][2] = rightIndex;
            rightIndex -= Level.numberOfColumns;
            pushableOccupiedTiles[pushableEndIndex][3] = rightIndex;

            for (int t = 0; t < pushableOccupiedTiles[pushableEndIndex].length; ++t) {
                Level.mapPropArray[pushableOccupiedTiles[pushableEndIndex][t]] |= TILE_GROUND;
            }

            pushables[pushableEndIndex] = obj;
            pushableEndIndex++;
        } else if (localEntityId == LevelEntity.SCRIPT_ENTER_ENTITY) {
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
                scripts[scriptEndIndex] = new Script(b);

                scriptEndIndex++;
            }
        } else if (localEntityId == LevelEntity.CHEST_ENTITY) {
            // Lore id comes before food count, matching the stream order.
            chestLoreId[chestEndIndex] = (byte) levelReadUInt(4);
            chestFoodCount[chestEndIndex] = (short) levelReadUInt(16);

            GameObject obj;
            obj = new GameObject();
            obj.setX(x);
            obj.setY(y);

            chests[chestEndIndex] = obj;
            chestEndIndex++;
        } else if (localEntityId == LevelEntity.DEATH_ENTITY) {
            int width = levelReadUInt(8);
            width = width * Level.tileWidth;

            int height = levelReadUInt(8);
            height = height * Level.tileHeight;
            int endY = y + height;
            int incrementY = Level.tileHeight;
            int startIndex;
            int endIndex;
            int i;
            // Both bounds are inclusive, so width and height of n tiles mark n+1 rows and columns.
            // Tile indices are assumed to be contiguous within a row.
            for (i = y; i <= endY; i += incrementY) {
                startIndex = Level.getTileIndex(x, i);
                endIndex = Level.getTileIndex(x + width, i);
                for (int a = startIndex; a <= endIndex; ++a) {
                    Level.mapPropArray[a] |= TILE_DEATH_BIT;
                }
            }
        } else if (localEntityId == LevelEntity.ANIMATED_ENTITY) {
            byte type = (byte)levelReadUInt(3);
            GameObject obj;
            obj = new GameObject();
            obj.setX(x);
            obj.setY(y);
            obj.type = type;
            animEntities[animEntitiesEndIndex] = obj;
            animEntitiesEndIndex++;
        } else if (localEntityId == LevelEntity.TOUCHABLE_ENTITY) {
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
    private String[] helpTexts = new String[] { "血腥复仇2012(Sony正版)", "版本号:V1.0.0",
                                                "示例工作室版权所有", "客服电话：000-00000000",
                                                "邮箱:service@mail.example" };
}
