package unnamed;

import constants.AiScriptConst;
import constants.Cst;
import javax.microedition.lcdui.Graphics;

import jg.AnimPlayer;
import jg.JgCanvas;
import jg.content;

public class GameCanvas extends JgCanvas implements Cst, AiScriptConst {

    // Frame Rate Vars
    static int msElapsedOriginal;

    // Key Vars
    static boolean keyTypedLeft;
    static boolean keyTypedRight;
    static boolean keyTypedOK;
    static boolean keyTypedSKSelect;
    static boolean keyTypedSKCancel;
    static boolean keyTypedClear;

    // Game State Vars
    static int gameState;
    static boolean soundOn;

    // Canvas Dimension Vars
    static int canvasWidth;
    static int canvasWidthHalf;
    static int canvasHeight;
    static int canvasHeightHalf;
    static int canvasPlayAreaHeight;
    static int paintAreaX;
    static int paintAreaY;
    static int paintAreaWidth;
    static int paintAreaHeight;
    static int menuArrowX;
    static int menuArrowWidth;

    // Player Vars
    static GameObject player;
    static int playerBloodRageState;
    static int playerBloodRage;
    static int playerMaxBloodRage;
    static boolean playerDoingCombo;
    static GameObject playerPwnedEnemy;
    static boolean playerDeathComboSucceed;
    static boolean playerDeathComboUtterlyFails;
    static short playerHealthStartX;
    static short playerHealthStartY;
    static short playerHealthEndX;
    static short playerHeartWidth;

    // Enemy Vars
    static GameObject[] enemyList;
    static int enemyEndIndex;

    // Confirm Vars
    static int confirmTextId;
    static int confirmYesGameState;
    static int confirmNoGameState;

    // Animation Vars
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
    static AnimPlayer apComboKeyIndicator;
    static AnimPlayer apDeathComboKey;

    static boolean greenBlood;
    static boolean firstTime;
    static byte languageSelected;
    static int loadingText = 0;
    public static int rageStillX;
    public static int rageStillY;

    public static int rageMeterEmptyX;
    public static int rageMeterDistance;
    static boolean cutsceneMode;

    static int flashCount;
    static boolean flashDraw;
    static int flashColor;

    static int cameraShakeTimer;
    static int cameraShakeDistanceY;
    static int cameraShakeDistanceX;

    static int softkeyLeft;
    static int softkeyRight;

    // Menu entries: bits 24-31 value, 16-23 link, 12-15 type,
    // 0x800 selectable, 0x400 bottom of list, 0x200 top of list, 0-7 text id
    static int[] menuArray;
    static int currentMenu;
    static int[] menuHistory;
    static int currentMenuHistory;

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
                playerBloodRageState == 0 ? 0xC0FFFFFF : palette);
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

        if (e.type == 4) {
            BloodPlus.meshCorpseCorp.paint(g, this, frameViewIndex,
                    e.getX(), e.getY(), e.getTransformation(),
                    0xC0FFFFFF);
        } else if (e.type == 6) {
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
        } else if (e.type == 8) {
            BloodPlus.meshJames.paint(g, this, frameViewIndex,
                    e.getX(), e.getY(), e.getTransformation(),
                    0xC0FFFFFF);
        } else if (e.type == 10) {
            BloodPlus.meshDiva.paint(g, this, frameViewIndex,
                    e.getX(), e.getY(), e.getTransformation(),
                    0xC0FFFFFF);
        } else if (e.type == 3) {
            BloodPlus.meshSchiff.paint(g, this, frameViewIndex,
                    e.getX(), e.getY(), e.getTransformation(),
                    0xE03763D1);
        }

        if (!cutsceneMode && e.hitPoints > 0
                && !e.equals(playerPwnedEnemy)
                && e.canPerformDeathCombo) {

            // No combo prompt while the enemy AI is in state 10 or 29.
            if (((e.ai).getCurrentState() == 10 || e.ai.getCurrentState() == 29)) {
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
        if (playerBloodRageState == 5
                || playerBloodRageState == 6) {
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
        if (playerBloodRageState == 1
                || playerBloodRageState == 2
                || playerBloodRageState == 3) {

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
        } else if (playerBloodRageState == 4) {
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
            menuArray[0] |= 0x800;
            menuArray[3] &= (~0x800);
        }

        // Entry 2 is made selectable only when the upsell flag is the exact string "true" and the
        // URL is non-empty.
        if ("true".equals(Glu.gluUpsellEnabled)
                && Glu.gluUpsellURL != null
                && Glu.gluUpsellURL.length() > 0) {
            menuArray[2] |= 0x800;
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
        int constantToStop = down ? 0x400 : 0x200;
        int constantToWrap = !down ? 0x400 : 0x200;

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
        } while ((menuArray[menu] & 0x800) == 0);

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
            if (type == 0x1000) {
                switch (currentMenu) {
                    case 0:
                        platformRequest(Glu.gluDemoUrl);
                        break;

                    case 2:
                        platformRequest(Glu.gluUpsellURL);
                        break;

                    case 3:
                        moveToLevel(10);
                        break;

                    case 5:
                        initState(10, 0);
                        break;

                    case 6:
                        initState(9, 0);
                        break;

                    case 7:
                    case 23:
                        // Issue call for confirmation box
                        confirmYesGameState = 11;
                        confirmNoGameState = gameState;
                        confirmTextId = 45;
                        initState(12, 0);
                        break;

                    case 10:
                        confirmYesGameState = 5;
                        confirmNoGameState = 5;
                        confirmTextId = 56;
                        initState(12, 0);
                        break;

                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20: {
                        // Entries 11 to 20 map to levels 0 to 9, so their order in the menu data
                        // must match the level order.
                        int level = currentMenu - 11;
                        moveToLevel(level);
                        break;
                    }

                    case 22:
                        loadingText = 19;
                        confirmYesGameState = 5;
                        confirmNoGameState = gameState;
                        confirmTextId = 30;
                        initState(12, 0);
                        break;

                    case 24:
                    case 25:
                    case 26:
                    case 27:
                    case 28: {
                        // The resource ids do not follow the entry order (25 uses 55297, 26 uses
                        // 55299, 27 uses 55298), so the mapping is kept per entry.
                        if (currentMenu == 25) {
                            textsActivateResource(55297);
                        } else if (currentMenu == 26) {
                            textsActivateResource(55299);
                        } else if (currentMenu == 27) {
                            textsActivateResource(55298);
                        } else if (currentMenu == 28) {
                            textsActivateResource(55301);
                        } else if (currentMenu == 24) {
                            textsActivateResource(55296);
                        }

                        // The entry index itself is stored as the language, so the saved value
                        // depends on these entries keeping their positions.
                        languageSelected = (byte) currentMenu;

                        firstTime = false;
                        saveData();

                        // In state 8 the language pick leads to loading with a confirm step.
                        // Otherwise it pops one history level, if there is one, so the player
                        // returns to the menu that opened the language list.
                        if (gameState == 8) {
                            loadingText = 19;
                            confirmYesGameState = 5;
                            confirmNoGameState = 5;
                            confirmTextId = 17;
                            initState(1, 12);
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
            } else if (type == 0x2000) {
                if (Glu.gluDemo && currentMenu == 1) {
                    initState(16, 0);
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
            } else if (type == 0x3000) {
                switch (textId) {
                    case 27:
                        soundOn = !soundOn;
                        // A sound plays only when the state is 5, so turning sound on there gives
                        // immediate feedback.
                        if (gameState == 5) {
                            playSound(2);
                        }
                        break;
                }
            }
            canvasSetFullRepaint();
        } else if (keyTypedLeft || keyTypedRight) {
            // Entries 8 and 10 act as neighbours for left and right, so index 9 is skipped in both
            // directions.
            if (keyTypedLeft && newMenuItem == 10) {
                newMenuItem = 8;
            }

            if (keyTypedRight && newMenuItem == 8) {
                newMenuItem = 10;
            }

            // Right moves toward the end of the list and left toward the start, with no wrap.
            newMenuItem = pickNextSelectableItem(keyTypedRight, newMenuItem, false);
            System.out.println("newMenuItem = " + newMenuItem);
            System.out.println(keyTypedLeft + "---" + keyTypedRight);

            canvasSetFullRepaint();
        } else if (keyTypedSKCancel || keyTypedClear) {
            // In state 5, cancel at the root level asks for confirmation through state 12 instead
            // of leaving at once.
            if (gameState == 5) {
                if (currentMenuHistory > 0) {
                    currentMenuHistory--;
                    newMenuItem = menuHistory[currentMenuHistory];
                    canvasSetFullRepaint();
                } else {
                    confirmYesGameState = 11;
                    confirmNoGameState = gameState;
                    confirmTextId = 45;
                    initState(12, 0);
                    return;
                }

            } else if (gameState != 8) {
                initState(6, 0);
            }
        }

        setCurrentMenu(newMenuItem);
    }

    /**
     * Rewinds to the list's top marker, then moves forward to its first selectable entry. Each
     * list needs a top marker and at least one selectable entry, or the loops run off the array.
     */
    public final int getTopMostMenu(int menu) {
        while ((menuArray[menu] & 0x200) == 0) {
            menu--;
        }

        while ((menuArray[menu] & 0x800) == 0) {
            menu++;
        }

        return menu;
    }

    /**
     * Mirror of getTopMostMenu: runs to the bottom marker, then back to the last selectable entry.
     */
    public final int getBottomMostMenu(int menu) {
        while ((menuArray[menu] & 0x400) == 0) {
            menu++;
        }

        while ((menuArray[menu] & 0x800) == 0) {
            menu--;
        }

        return menu;
    }

    public final void setCurrentMenu(int newMenu) {
        // An unselectable target is moved forward to the next selectable entry, which can stop on
        // the list end marker.
        if ((menuArray[newMenu] & 0x800) == 0) {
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

        int newtype = menuArray[currentMenu] & 0xF000;

        // Softkeys depend on state: a toggle entry shows text 61 on the left, and the right key
        // reads 1 or 60 at the root and 2 inside a submenu. State 8 hides the right key by passing
        // -1.
        if (gameState == 5) {
            setSoftkey((newtype == 0x3000) ? 61 : 0,
                    currentMenuHistory == 0 ? 1 : 2);
        } else if (gameState == 8) {
            setSoftkey(0, -1);
        } else {
            setSoftkey((newtype == 0x3000) ? 61 : 0,
                    currentMenuHistory == 0 ? 60 : 2);
        }

    }
}
