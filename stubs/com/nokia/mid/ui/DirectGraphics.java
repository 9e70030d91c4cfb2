/*
 * Stand-in for the device's Nokia UI API (com.nokia.mid.ui), which no registry serves.
 * It holds only what jg.JgCanvas calls.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;

public class DirectGraphics {

    private final Graphics g;

    DirectGraphics(Graphics g) {
        this.g = g;
    }

    /**
     * Fills the triangle in the ARGB colour, blended by its alpha, row by row within the
     * Graphics' translation and clip.
     */
    public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3, int argb) {
        int[] xs = { x1, x2, x3 };
        int[] ys = { y1, y2, y3 };
        int clipLeft = g.getClipX(), clipRight = clipLeft + g.getClipWidth();
        int top = Math.max(Math.min(y1, Math.min(y2, y3)), g.getClipY());
        int bottom = Math.min(Math.max(y1, Math.max(y2, y3)), g.getClipY() + g.getClipHeight());
        int[] row = new int[0];
        for (int y = top; y < bottom; y++) {
            // the row's span is where its centre line crosses the edges
            int left = Integer.MAX_VALUE, right = Integer.MIN_VALUE;
            for (int i = 0; i < 3; i++) {
                int ax = xs[i], ay = ys[i], bx = xs[(i + 1) % 3], by = ys[(i + 1) % 3];
                if (ay == by || 2 * y + 1 < 2 * Math.min(ay, by) || 2 * y + 1 >= 2 * Math.max(ay, by))
                    continue;
                int x = ax + (int) ((long) (2 * y + 1 - 2 * ay) * (bx - ax) / (2 * (by - ay)));
                left = Math.min(left, x);
                right = Math.max(right, x);
            }
            left = Math.max(left, clipLeft);
            right = Math.min(right, clipRight);
            if (left >= right)
                continue;
            if (row.length < right - left) {
                row = new int[right - left];
                for (int i = 0; i < row.length; i++)
                    row[i] = argb;
            }
            g.drawRGB(row, 0, row.length, left, y, right - left, 1, true);
        }
    }
}
