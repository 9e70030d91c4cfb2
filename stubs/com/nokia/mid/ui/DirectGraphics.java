/*
 * Stand-in for the device's Nokia UI API (com.nokia.mid.ui), which no registry serves.
 * It holds only what jg.JgCanvas calls.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Nokia's DirectGraphics is an interface got from DirectUtils. This stub is a class that wraps one
 * Graphics.
 */
public class DirectGraphics {

    private final Graphics g;

    DirectGraphics(Graphics g) {
        this.g = g;
    }

    /**
     * Fills the triangle in the ARGB colour, blended by its alpha, within the Graphics'
     * translation and clip: the rows' spans go into an ARGB image that is drawn over the area.
     */
    public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3, int argb) {
        int[] xs = { x1, x2, x3 };
        int[] ys = { y1, y2, y3 };
        int left = Math.max(Math.min(x1, Math.min(x2, x3)), g.getClipX());
        int right = Math.min(Math.max(x1, Math.max(x2, x3)), g.getClipX() + g.getClipWidth());
        int top = Math.max(Math.min(y1, Math.min(y2, y3)), g.getClipY());
        int bottom = Math.min(Math.max(y1, Math.max(y2, y3)), g.getClipY() + g.getClipHeight());
        if (left >= right || top >= bottom)
            return;
        int width = right - left;
        int[] pixels = new int[width * (bottom - top)];
        for (int y = top; y < bottom; y++) {
            // the row's span is where its centre line crosses the edges
            int from = Integer.MAX_VALUE, to = Integer.MIN_VALUE;
            for (int i = 0; i < 3; i++) {
                int ax = xs[i], ay = ys[i], bx = xs[(i + 1) % 3], by = ys[(i + 1) % 3];
                if (ay == by || 2 * y + 1 < 2 * Math.min(ay, by) || 2 * y + 1 >= 2 * Math.max(ay, by))
                    continue;
                int x = ax + (int) ((long) (2 * y + 1 - 2 * ay) * (bx - ax) / (2 * (by - ay)));
                from = Math.min(from, x);
                to = Math.max(to, x);
            }
            for (int x = Math.max(from, left); x < Math.min(to, right); x++)
                pixels[(y - top) * width + x - left] = argb;
        }
        g.drawImage(Image.createRGBImage(pixels, width, bottom - top, true), left, top, Graphics.TOP | Graphics.LEFT);
    }
}
