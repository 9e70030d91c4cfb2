package unnamed;

import constants.AiScriptConst;
import constants.Cst;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import jg.AnimPlayer;
import jg.Gob;
import jg.JgCanvas;

public class GameCanvas extends JgCanvas implements Cst, AiScriptConst
{

	public static Font FONT_SAMLL = Font.getFont(0, 0, 8);

	static int gameState;
	static StringBuffer sb;
	static Gob[] gobSPTILogo;
	static int canvasWidth;
	static int canvasWidthHalf;

	static int canvasHeight;

	static int canvasPlayAreaHeight;
	static int upgradeScreenTopTextY;
	static int upgradeScreenBottomTextY;
	// Menu arrow
	static int menuArrowX;
	static int menuArrowY;
	static int menuArrowWidth;
	// Player
	static boolean playerCanLongJumpRight;
	static boolean playerCanLongJumpLeft;
	static boolean playerCanPullLever;
	static boolean playerCanOpenChest;
	static boolean playerDoingCombo;
	static GameObject playerPwnedEnemy;
	static int playerVisibleComboCount;
	static int playerVisibleComboTimer;
	// Menu text
	static int aboutTitle;
	static int aboutTextHeight;
	static int aboutTextY;
	static int aboutTextClipHeight;
	static TextWrapper aboutText;
	static int confirmTitle;
	static TextWrapper confirmText;
	static int confirmTextHeight;
	static TextWrapper introText;
	static int introTextClipHeight;
	static TextWrapper comboText;
	// Animations
	static AnimPlayer apTitle;
	static AnimPlayer apFace;
	static AnimPlayer apHudTopBacking;
	static AnimPlayer apPortraitFrame;
	static AnimPlayer apLongJumpKey;
	// Glu
	static int gluTextY;
	static TextWrapper gluTrialOver;
	// Arena
	static String arenaCurrentKillsText;
	static int arenaDeadTextY;
	static int arenaDeadTextHeight;
	static TextWrapper arenaDeadMessage;
	// Loading screen
	static int loadProgress = 0;
	static int loadingText = 0;
	// Error save
	static TextWrapper errorSaveText;
	static int errorSaveTextHeight;
	// Alpha
	static int atTimer;
	static int atAlpha;
	// Sacrifice pit vars
	static boolean sacPitActivated;
	static boolean sacPitShowCounter;
	static int sacPitTotalKillCount;
	static int sacPitKillCount;
	// Dialogs
	static int dialogState;
	static TextWrapper dialogText;

	static int dialogPortraitId;

	static int letterboxTopHeight;
	static int letterboxBotHeight;

	static int letterboxTargetTopHeight;

	static int letterboxTargetBotHeight;

	static int dialogTopBoxMaximumHeight;

	static int dialogTextWidthMinusPortrait;
	static int dialogCurrentLineInText;
	static int dialogCurrentLineInDialog;
	static int dialogCurrentCharInDialog;
	// Cutscenes
	static boolean cutsceneMode;
	static int cameraShakeTimer;
	static int cameraShakeDistanceY;
	static int cameraShakeDistanceX;
	private Image menuFace = null;
	private Image firstScreen = null;
	private Image secondScreen = null;

	/**
	 * Draws the visible dialog lines while dialogState is 2 or 3. The last visible line is cut to
	 * dialogCurrentCharInDialog characters, which gives the typewriter reveal.
	 */
	public final void paintDialog(Graphics g)
	{
		if ((dialogState == 2) || (dialogState == 3))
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
				fontDrawString(g, lineText, x, y, 20);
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
		initDialogState(1);
	}

	public final void closeDialog()
	{
		// Closing a dialog during a cutscene goes back to 20-pixel cutscene bars rather than
		// removing them.
		letterboxTargetTopHeight = cutsceneMode ? 20 : 0;
		letterboxTargetBotHeight = cutsceneMode ? 20 : 0;
		initDialogState(4);
	}

	public final void openCutscene()
	{
		letterboxTargetTopHeight = 20;
		letterboxTargetBotHeight = 20;
		cutsceneMode = true;
		initDialogState(1);
	}

	public final void closeCutscene()
	{
		cutsceneMode = false;
		letterboxTargetTopHeight = 0;
		letterboxTargetBotHeight = 0;
		initDialogState(4);
	}

	public final void openScreen()
	{
		letterboxTargetTopHeight = cutsceneMode ? 20 : 0;
		letterboxTargetBotHeight = cutsceneMode ? 20 : 0;
		initDialogState(4);
	}

	public final void closeScreen()
	{
		// Each bar targets half of the play area plus 22, so together they close over the view,
		// e.g. a play area of 278 gives 150 each.
		letterboxTargetTopHeight = (canvasPlayAreaHeight + 22) >> 1;
		letterboxTargetBotHeight = ((canvasPlayAreaHeight + 22) >> 1);
		initDialogState(1);
	}

	/**
	 * Draws the screen for the current gameState; any exception is caught and printed so one bad
	 * frame never ends the paint loop.
	 */
	public final void paintGameView(Graphics g)
	{
		try
		{
			g.setFont(FONT_SAMLL);
			switch (gameState)
			{
			case 1:
				g.setColor(0);
				g.fillRect(0, 0, canvasWidth, canvasHeight);
				if (BloodPlus.gobMenuFont != null)
				{
					fontSetBitmapFont(BloodPlus.gobMenuFont);
					fontDrawString(g, textsGet(loadingText), canvasWidth >> 1, canvasHeight >> 1, 65);
				}
				paintProgressBar(g, (canvasHeight >> 1) + 10, loadProgress, 32, true);
				break;
			case 2:
				if (canvasIsFullRepaint())
				{
					g.setColor(0);
					g.fillRect(0, 0, canvasWidth, canvasHeight);
					gobSPTILogo[0].paint(g, canvasWidth >> 1, canvasHeight >> 1, 0);
				}
				break;
			case 3:
				g.setColor(0xffffff);
				g.fillRect(0, 0, canvasWidth, canvasHeight);
				if (secondScreen != null)
				{
					// The splash is centred on a fixed 240x320 point, not on canvasWidth or
					// canvasHeight.
					g.drawImage(secondScreen, 120 - (secondScreen.getWidth() >> 1), 160 - (secondScreen.getHeight() >> 1), 0);
				}
				break;
			case 4:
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
			case 5:
				if (canvasIsFullRepaint())
				{
					g.setColor(0);
					g.fillRect(0, 0, canvasWidth, canvasHeight);
					g.drawImage(menuFace, 0, 0, 0);
				}
				fontSetBitmapFont(BloodPlus.gobMenuFont);
				g.setColor(0);
				g.fillRect(0, menuArrowY - fontGetHeight(), canvasWidth, (fontGetHeight() << 1));
				paintMenu(g, menuArrowX, menuArrowY + 6, menuArrowWidth);
				paintSoftkey(g);
				break;
			case 6:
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
					if ((playerPwnedEnemy != null) && (playerPwnedEnemy.type != 0))
					{
						paintEnemy(g, playerPwnedEnemy);
					}
				}
				paintPlayer(g);
				// An enemy of type 0 is drawn after the player, so it appears in front of him,
				// whether or not a combo is running.
				if ((playerPwnedEnemy != null) && (playerPwnedEnemy.type == 0))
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
					fontDrawString(g, sb.toString(), x, y, 72);
					fontSetBitmapFont(BloodPlus.gobFont);
					fontDrawString(g, textsGet(50), x, y, 68);
				}

				// Sacrifice pit stat
				if (sacPitActivated && sacPitShowCounter)
				{
					fontSetBitmapFont(BloodPlus.gobMenuFont);
					sb.setLength(0);
					// Shows the kills done so far out of the total, e.g. with a total of 10 and 3
					// remaining it shows "7/10".
					sb.append(sacPitTotalKillCount - sacPitKillCount).append("/").append(sacPitTotalKillCount);
					fontDrawString(g, sb.toString(), canvasWidthHalf, 52, 65);
				}
				// Arena kill count
				if (Level.currentLevel == 10)
				{
					fontSetBitmapFont(BloodPlus.gobMenuFont);
					fontDrawString(g, arenaCurrentKillsText, canvasWidth, 52, 72);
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
			case 7:
			case 8:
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
			case 9:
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
			case 10:
				if (canvasIsFullRepaint())
				{
					g.setColor(0);
					g.fillRect(0, 0, canvasWidth, canvasHeight);
					apHudTopBacking.paint(g);
					fontSetBitmapFont(BloodPlus.gobMenuFont);
					fontDrawString(g, textsGet(aboutTitle), canvasWidthHalf, 10, 17);
					fontSetBitmapFont(BloodPlus.gobFont);
					aboutText.paint(g, 10, 40, aboutTextClipHeight, 20);
					paintSoftkey(g);
					if (aboutTextHeight > aboutTextClipHeight)
					{
						paintScrollBar(g, canvasWidth - 10, 40, 5, aboutTextClipHeight, aboutTextY, aboutTextHeight);
					}
				}
				break;
			case 12:
				if (canvasIsFullRepaint())
				{
					g.setColor(0);
					g.fillRect(0, 0, canvasWidth, canvasHeight);
					apHudTopBacking.paint(g);
					fontSetBitmapFont(BloodPlus.gobMenuFont);
					if (confirmTitle >= 0)
					{
						fontDrawString(g, textsGet(confirmTitle), canvasWidthHalf, 10, 17);
					}
					int textY = ((canvasHeight - confirmTextHeight) >> 1);
					confirmText.paint(g, 10, textY, aboutTextClipHeight, 17);
					paintSoftkey(g);
				}
				break;
			case 13:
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
			case 14:
				g.setColor(0);
				g.fillRect(0, 0, canvasWidth, canvasHeight);
				apHudTopBacking.paint(g);
				paintSoftkey(g);
				paintPlayer(g);
				// Level up
				fontSetBitmapFont(BloodPlus.gobFont);
				int y = upgradeScreenTopTextY;
				fontDrawString(g, textsGet(72), canvasWidthHalf, y, 65);
				y += fontGetHeight();
				fontDrawString(g, textsGet(73), canvasWidthHalf, y, 65);
				// Combo info
				comboText.paint(g, 10, upgradeScreenBottomTextY, canvasHeight, 17);
				break;
			case 16:
				if (canvasIsFullRepaint())
				{
					g.setColor(0);
					g.fillRect(0, 0, canvasWidth, canvasHeight);
					apFace.paint(g);
					apTitle.paint(g);
					fontSetBitmapFont(BloodPlus.gobFont);
					fontDrawString(g, textsGet(86), canvasWidthHalf, canvasHeight - 46, 65);
					fontDrawString(g, Glu.gluDemoGameLimit + textsGet(88), canvasWidthHalf, canvasHeight - 46 + fontGetHeight(), 65);
				}
				paintSoftkey(g);
				break;
			case 17:
				if (canvasIsFullRepaint())
				{
					g.setColor(0);
					g.fillRect(0, 0, canvasWidth, canvasHeight);
					fontSetBitmapFont(BloodPlus.gobFont);
					gluTrialOver.paint(g, 10, gluTextY, aboutTextClipHeight, 17);
				}

				paintSoftkey(g);
				break;
			case 18:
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
			case 20:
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
			if (((gameState == 4) || (gameState == 3) || (gameState == 2))
					&& Glu.gluDemo)
			{
				fontSetBitmapFont(BloodPlus.gobFont);
				fontDrawString(g, textsGet(86), canvasWidthHalf, 0, 17);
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
}
