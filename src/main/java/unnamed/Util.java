/*
 * Collision and geometry helpers for axis-aligned boxes given as x, y, width and height, where
 * every test counts points on an edge as inside. It also packs the centre between two boxes into
 * one int and writes small numbers as Roman numerals.
 */
package unnamed;

public class Util {
	public static boolean horizontalLineHitsBox(int lineX1, int lineX2, int lineY, int boxX, int boxY,
			int boxW, int boxH
	) {
		// Endpoints may come in either order.
		int minX = Math.min(lineX1, lineX2);
		int maxX = Math.max(lineX1, lineX2);
		
		int boxX2 = boxX + boxW;
		
		// Hits when either box edge falls within the line's span or the line's first endpoint
		// falls within the box; a line from 0 to 10 at y 5 and a box at x 10, y 0, 5 wide and 10
		// high touch at x 10, which counts.
		if (((boxX >= minX && boxX <= maxX) || (boxX2 >= minX && boxX2 <= maxX)
				|| (lineX1 >= boxX && lineX1 <= boxX2)
				) && (lineY >= boxY && lineY <= boxY + boxH)
		) {
			return true;
		}
		return false;
	}
	
	public static boolean verticalLineHitsBox(int lineX, int lineY1, int lineY2, int boxX, int boxY,
			int boxW, int boxH
	) {
		int minY = Math.min(lineY1, lineY2);
		int maxY = Math.max(lineY1, lineY2);
		
		int boxY2 = boxY + boxH;
		
		// The same test as horizontalLineHitsBox with the axes swapped.
		if (((boxY >= minY && boxY <= maxY) || (boxY2 >= minY && boxY2 <= maxY)
				|| (lineY1 >= boxY && lineY1 <= boxY2)
				) && (lineX >= boxX && lineX <= boxX + boxW)
		) {
			return true;
		}
		
		return false;
	}
	
	public static boolean pointInsideBox(int pointX, int pointY, int boxX, int boxY,
			int boxW, int boxH
	) {
		// Edges are inclusive, so box 0, 0, 10, 10 contains point 10, 10.
		if ((pointX >= boxX && pointX <= boxX + boxW) && (pointY >= boxY 
				&& pointY <= boxY + boxH)
		) {
			return true;
		}
		return false;
	}
	
	public static boolean doRectsIntersect(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		// Touching rectangles count: 0, 0, 10, 10 and 10, 0, 5, 5 share the edge x 10 and return
		// true.
		return (x1+w1 >= x2 && x1 <= x2+w2 && y1 <= y2+h2 && y1+h1 >= y2);
	}
	
	//middle x y of two rects, packed as x << 16 | y
	public static int getMiddleXY(int box1x, int box1y, int box1w, int box1h, int box2x, int box2y,
			int box2w, int box2h
	) {
		int maxX = Math.max(box1x, box2x);
		int minX = Math.min(box1x + box1w, box2x + box2w);
		// Centre of the overlap, e.g. spans 0-10 and 6-20 give (6 + 10) / 2 = 8; for boxes that do
		// not overlap, the centre of the gap between them.
		int effectX = (maxX + minX) >> 1;
		int maxY = Math.max(box1y, box2y);
		int minY = Math.min(box1y + box1h, box2y + box2h);
		int effectY = (maxY + minY) >> 1;
		// The packing is exact only for y from 0 to 65535, because y fills the low 16 bits.
		return (effectX << 16) | effectY;
	}
	
	/**
	 * Greedy conversion: 14 takes X, leaving 4, which gives IV, so the result is "XIV"; zero or a
	 * negative number gives an empty string.
	 */
	public static String toRomanNumeral(int i) {
		StringBuffer sb = new StringBuffer(6);
		while (i >= 10) {
			sb.append("X");
			i -= 10;
		}
		
		// After the tens loop i is below 10, so this loop and the ones below it run at most once
		// each, except the loop for I.
		while (i >= 9) {
			sb.append("IX");
			i -= 9;
		}
		
		while (i >= 5) {
			sb.append("V");
			i -= 5;
		}
		
		while (i >= 4) {
			sb.append("IV");
			i -= 4;
		}
		
		while (i >= 1) {
			sb.append("I");
			i--;
		}
		
		return sb.toString();
	}
	
	public int getNextRandom() {
		return 0;
	}
	
}
