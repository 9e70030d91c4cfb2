package unnamed;

import anim.MeshSet;

import constants.AiScriptConst;
import constants.Cst;

import java.io.IOException;
import javax.microedition.lcdui.Image;

import jg.AnimPlayer;
import jg.JgCanvas;
import jg.Resources;

public class GameCanvas 
extends JgCanvas
implements Cst, AiScriptConst
{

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
    public static int rageStillTargetX;
    public static int rageMeterEmptyX;
    public static int rageMeterFullX;
    public static int rageMeterDistance;


/////////////////////////////////  Variables  ////////////////////////////////
    static int
    gameState                   = 0,
    gameStateNext               = 0;

    static int levelSound;
    static boolean soundStopped;

    static int logoTimer;
    static StringBuffer sb;

    static int
    canvasWidth, // drawing extents
    canvasHeight,
    canvasHeightHalf;


    /* upgrade screen */
    static int upgradeScreenSayaPosX;
    static int upgradeScreenSayaPosY;


    /* main menu */
    static int menuArrowX;
    static int menuArrowY;
    static int menuArrowWidth;

    /* game */
    static GameObject player;
    static int playerNumberOfAttacks;
    static int playerBloodRageState;
    static int playerUpgradeAnim;
    static short playerHealthStartX;
    static short playerHealthStartY;
    static short playerHealthEndX;
    static short playerHealthEndY;
    static short playerHeartWidth;
    static int levelOpened;


    /* about */
    static int aboutTitle;
    static int aboutTextHeight;
    static int aboutTextY;
    static TextWrapper aboutText;


    /* confirm */
    static int confirmTitle;
    static TextWrapper confirmText;
    static int confirmTextId;
    static int confirmTextHeight;


    /* intro */
    static TextWrapper introText;
    static int introTextId;
    static int introTextY;
    static int introTextHeight;
    static int introTextClipHeight;


    /* upgrade */
    static TextWrapper comboText;


    /* animated arrows and indicators */
    static AnimPlayer apArrowLeft;
    static AnimPlayer apArrowRight;
    static AnimPlayer apPortraitFrame;
    static AnimPlayer apComboKeyIndicator;
    static AnimPlayer apDeathComboKey;
    static AnimPlayer apLongJumpKey;

    static boolean optRepaintTopHudAll;
    static boolean optRepaintBottomHudAll;

    static int gluTextY;
    static int gluTextHeight;
    static TextWrapper gluTrialOver;


    /* arena defeated screen */
    static int arenaBestKills;
    static int arenaCurrentKills;
    static int arenaDeadTextY;
    static int arenaDeadTextHeight;
    static TextWrapper arenaDeadMessage;    
    
    /* blood palette */
    static boolean greenBlood;
    static byte[] palBlood;

    static int dialogTopBoxMaximumHeight;

    static boolean cutsceneMode;

    static int menuArray[];
    static int currentMenuHistory;

    /**
     * Enters a screen state: stops sound unless the target is 9 or 10, runs that state's setup,
     * then always sets gameState, forces a full repaint and starts a fade-in of
     * ALPHA_TRANSITION_TIMER.
     */
    public final void initState(int state, int param) {
         // stop sound if we need to
         if (state != 10 && state != 9) {
              stopSound();
         }

         switch(state) {
              case 1: // loading
                   loadProgress = 0;
                   gameStateNext = param;
                   break;
                   
              case 2: // splash
                   logoTimer = 3000;
                   break;    
                   
              case 3:
                   logoTimer = 3000;
                   break;     
                   
              case 4: // logo

                   logoTimer = 3000;

                   break;     
              case 5: // main menu
                 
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
                  
                  playSound(2);
            
                  // gameState is set early so code run by setCurrentMenu sees the main menu state;
                  // it is set again after the switch.
                  gameState = state;  
          
                  currentMenuHistory = 0;
                  setCurrentMenu(0);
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
                     menuArray[11+i]&=~0x400;
                  }
                  // menuArray must have at least 12+levelOpened entries, or this index overflows.
                  menuArray[11+levelOpened]|=0x400;

                  levelSound = -1;
                  
                  break;
                             
              case 6: // game
                    // Music resumes only when returning from state 7 or 12 and sound was not
                    // stopped; gameState still holds the previous state here because it is
                    // assigned after the switch.
                    if (soundStopped == false && (gameState == 7 || gameState == 12)) {
                    // While blood rage is active track 4 plays instead of the level track.
                    playSound(playerBloodRageState!=0?4:levelSound);
                   }
                   optRepaintBottomHudAll = true;
                   optRepaintTopHudAll = true;
                   break;

              case 7:

                   gameState = 7;

                   currentMenuHistory = 0;
                   setCurrentMenu(21);

                   // Reuses menuArrowX and menuArrowWidth from the last menu that set them; only
                   // the vertical position changes here.
                   menuArrowY = canvasHeightHalf;
                   apArrowLeft.setX(menuArrowX);
                   apArrowLeft.setY(menuArrowY);
                   apArrowRight.setX(menuArrowX+menuArrowWidth);
                   apArrowRight.setY(menuArrowY);
                  
                   break;
                   
              case 8: // options menu
                  
                setCurrentMenu(24);
                currentMenuHistory = 0;

                // customise softkeys
                setSoftkey(0, -1);

                menuArrowX = 30;
                menuArrowY = canvasHeightHalf;
                menuArrowWidth = canvasWidth-(menuArrowX<<1);
                apArrowLeft.setX(menuArrowX);
                apArrowLeft.setY(menuArrowY);
                apArrowRight.setX(menuArrowX+menuArrowWidth);
                apArrowRight.setY(menuArrowY);
                
                break;
               
              case 9:
              case 10: {

                   aboutText = new TextWrapper(this);
                   fontSetBitmapFont(BloodPlus.gobFont);

                   String text;
                   if (state == 10) {

                        aboutTitle = 26;
                        text = textsGet(69);
                   } else {

                        aboutTitle = 22;
                        text = textsGet(47);
                        // Only the text for state 9 is segmented before wrapping; the 20+2 pixel
                        // margin must match the width passed to setTextToWrap below.
                        JgCanvas.segmentationString(text, canvasWidth - 20 - 2);
                   }

                   aboutText.setTextToWrap(preprocessText(text), canvasWidth - 20 - 2);
                   aboutText.resetVerticalPosition();
                   aboutTextY = 0;
                   // Total text height in pixels, used to bound scrolling of the about text.
                   aboutTextHeight = aboutText.getLineCount() * aboutText.getLineHeight();

                   setSoftkey(-1, 2);
              }
              break;

              case 12: // confirm
                   
                   confirmText = new TextWrapper(this);
                   // The font is set before wrapping because line breaks and line height come from
                   // the current font.
                   fontSetBitmapFont(BloodPlus.gobMenuFont);

                   confirmTitle = -1;

                   // confirmTextId must be set by the caller before entering state 12.
                   confirmText.setTextToWrap(textsGet(confirmTextId), canvasWidth - 20);
                   confirmText.resetVerticalPosition();
                   confirmTextHeight = confirmText.getLineCount() * confirmText.getLineHeight();

                   setSoftkey(15, 16);
                   break;

              case 13 : // intro

                   introText = new TextWrapper(this);
                   fontSetBitmapFont(BloodPlus.gobFont);
                   introText.setTextToWrap(textsGet(introTextId), canvasWidth - 20);
                   introText.resetVerticalPosition();
                   // The text starts 20 pixels below the clip area so it scrolls up into view from
                   // off-screen.
                   introTextY = 20 + introTextClipHeight;
                   introText.smoothScrollVertical(introTextY);
                   introTextHeight = introText.getLineCount() * introText.getLineHeight();
                   setSoftkey(-1, 67);

                   break;
              case 14 : // upgrade

                   cutsceneMode = false;
                   // The player is turned to face left and placed at the upgrade screen position
                   // before the upgrade animation is set.
                   player.setFacingRight(false);
                   player.setX(upgradeScreenSayaPosX);
                   player.setY(upgradeScreenSayaPosY);
                   setSoftkey(52, -1);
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
                   sb.append(textsGet(74 + playerNumberOfAttacks - 1)).append(textsGet(82));
                   sb.append("\n").append(textsGet(83));
                   sb.append("\n").append(playerNumberOfAttacks).append(textsGet(84));

                   comboText.setTextToWrap(sb.toString(), canvasWidth - 20);
                   comboText.resetVerticalPosition();

                   break;

              case 17 :

                   gluTrialOver = new TextWrapper(this);
                   fontSetBitmapFont(BloodPlus.gobFont);
                   gluTrialOver.setTextToWrap(textsGet(68), canvasWidth - 20);
                   gluTrialOver.resetVerticalPosition();
                   // This scrolls to the gluTextY left from an earlier entry, because gluTextY is
                   // only recalculated on the next line.
                   gluTrialOver.smoothScrollVertical(gluTextY);
                   gluTextHeight = gluTrialOver.getLineCount() * gluTrialOver.getLineHeight();
                   // Centres the text in the canvas minus an 18 pixel softkey bar: a 320 canvas
                   // with 100 pixels of text gives y=(302-100)>>1 = 101.
                   gluTextY = (((canvasHeight - 18) - gluTextHeight) >> 1);

                   setSoftkey(85, 25);
                   break;

              case 18 : // arena defeated screen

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
                   sb.append(textsGet(62)).append(arenaCurrentKills).append("\n");
                   sb.append(textsGet(70)).append(arenaBestKills);

                   // The record line is added after the best score so the best shown already
                   // includes this run.
                   if (newRecord) {
                        sb.append("\n\n");
                        sb.append(textsGet(63));
                   }

                   arenaDeadMessage.setTextToWrap(sb.toString(), canvasWidth - 20);
                   arenaDeadMessage.resetVerticalPosition();
                   arenaDeadTextHeight = arenaDeadMessage.getLineCount() * arenaDeadMessage.getLineHeight();
                   arenaDeadTextY = (((canvasHeight - 18) - arenaDeadTextHeight) >> 1);

                   setSoftkey(25, -1);
                   break;

              case 20 : // save error

                   fontSetBitmapFont(BloodPlus.gobFont);
                   errorSaveText = new TextWrapper(this);
                   errorSaveText.setTextToWrap(textsGet(49), canvasWidth - 20);
                   errorSaveText.resetVerticalPosition();
                   errorSaveTextHeight = errorSaveText.getLineCount() * errorSaveText.getLineHeight();

                   setSoftkey(-1, 1);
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
            palBlood = Resources.getBytes(greenBlood ? 1035 : 1036); // Blood Green/Red palette
        }
        if (BloodPlus.gobMenuFont == null) {
            BloodPlus.gobMenuFont = Resources.getGobs(1030);
            // The red menu font is the same glyphs as 1030 drawn with palette 1037.
            BloodPlus.gobMenuFontRed = Resources.getGobs(1030, Resources.getBytes(1037));
        }

        if (BloodPlus.gobFont == null) {
            BloodPlus.gobFont = Resources.getGobs(1028);
            // The font must be active before fontGetHeight so the dialog height is measured for
            // this font.
            fontSetBitmapFont(BloodPlus.gobFont);
            // Room for five text lines plus 26 pixels of padding: with a 12 pixel font that is
            // 60+26 = 86.
            dialogTopBoxMaximumHeight = (5 * fontGetHeight()) + 20 + 6;
        }

        if (BloodPlus.gobDialogCorner == null) {
            BloodPlus.gobDialogCorner = Resources.getGobs(1027);
        }

        // load menu arrows for main menu and HUD dialog
        if (BloodPlus.rscMenuArrows == null) {
            BloodPlus.rscMenuArrows = new Resource(1029, null, 1024);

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
            BloodPlus.rscHud = new Resource(2052, null, 2048);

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
            byte[] img = Resources.getPaletteFromImage(2059);
            // The blood colours overwrite the start of the image palette; the last 4 bytes of
            // palBlood are not copied.
            System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
            // The CRC must be recomputed after the palette is changed, before the image is built
            // from it.
            imagePaletteUpdateCrc(img);
            BloodPlus.gobOrbs = Resources.getGobs(2054, img);
        }

        // load nav arrows
        if (BloodPlus.rscNavArrows == null) {
            BloodPlus.rscNavArrows = new Resource(2053, null, 2049);
        }

        // load combo arrows
        if (BloodPlus.rscComboArrows == null) {
            BloodPlus.rscComboArrows = new Resource(2055, null, 2050);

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
            BloodPlus.gobArrows = Resources.getGobs(2051);
        }

        // load portrait frame
        if (BloodPlus.rscPortrait == null) {
            BloodPlus.rscPortrait = new Resource(3073, null, 3072);

            apPortraitFrame = new AnimPlayer();
            apPortraitFrame.setAnimSet(BloodPlus.rscPortrait.animSet);
            apPortraitFrame.setAnimIndex(0);
            apPortraitFrame.setX(10);
            apPortraitFrame.setY(10);
        }

        // load player with correct blood
        if (player == null) {
            byte[] img = Resources.getPaletteFromImage(25602);
            System.arraycopy(palBlood, 0, img, 0, palBlood.length - 4);
            imagePaletteUpdateCrc(img);
            BloodPlus.rscPlayer = new Resource(25601, img, 25600);
            BloodPlus.meshPlayer = MeshSet.load(BloodPlus.rscPlayer.animSet, 343, 346, 345);
            player = new GameObject();
        }

        // These are called every time, unlike the guarded loads above.
        allocateNavArrows();
        
        allocateSound();
    }
    
    private Image menuFace = null;
    private Image firstScreen = null;
    private Image secondScreen = null;
}
