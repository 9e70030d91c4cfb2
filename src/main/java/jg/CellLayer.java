/*
 * Paints a grid of tiles and a set of static Paintables into a viewport of fixed size, either
 * directly or through an off-screen image used as a wrap-around buffer. In buffered mode,
 * updateBuffer finds the strips that scrolled into view since the last paint, updateRegion splits
 * each strip where it crosses the buffer edges, and blitBuffer copies the buffer out in up to four
 * pieces. Unbuffered mode trims the viewport to the target clip and paints it directly. Changing a
 * cell or the entity capacity sets fullRedraw, so the next buffered paint repaints the whole
 * viewport.
 */
package jg;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A tile-based layer with static entities, painted either directly or through
 * a wrap-around buffer.
 */
public final class CellLayer
{
	public static CellLayer newBufferedInstance(int visiblePortionWidth, int visiblePortionHeight)
	{
		return new CellLayer(true, false, visiblePortionWidth, visiblePortionHeight);
	}

	public static CellLayer newUnbufferedInstance(int visiblePortionWidth, int visiblePortionHeight)
	{
		return new CellLayer(false, false, visiblePortionWidth, visiblePortionHeight);
	}

	private final boolean buffered;
	private final int width, height; //width and height of the viewport
	private int viewX, viewY; //current viewport position
	private Image buffer;
	private Graphics bufferGraphics;
	private int lastViewX, lastViewY, gridWidth, gridHeight; //last buffered viewport position, grid data
	private boolean fullRedraw;
	private short[] cells; //tile index + 1 in the low 12 bits, 0 for an empty cell
	private char[] cellExtra; //extra per-cell char values
	private final boolean skipTiles;
	private Image tileImage;
	private char[] tileSrcX, tileSrcY; //position of each tile on the tile image
	private int tileWidth, tileHeight;
	private boolean[] tileFlags;
	private boolean sortVertical;
	private boolean sortDirty;
	private int maxEntitySize;
	private int staticCount;
	private Paintable[] entities; //static entities
	private int[] entityPos, entitySort, visibleEntities;
	private boolean hidden; //make layer invisible

	private CellLayer(boolean buffered, boolean skipTiles, int width, int height)
	{
		this.buffered = buffered;
		this.width = width;
		this.height = height;
		if(buffered && buffer == null)
		{
			buffer = Image.createImage(width, height);
			bufferGraphics = buffer.getGraphics();
		}
		this.skipTiles = skipTiles;
	}

	public void viewWindowSetPosition(int x, int y)
	{
		viewX = x;
		viewY = y;
	}

	public void viewWindowPaint(Graphics g)
	{
		if(buffered) paintBuffered(g);
		else paintUnbuffered(g);
	}

	private void paintBuffered(Graphics g)
	{
		updateBuffer();
		blitBuffer(g);
	}

	private void blitBuffer(Graphics g)
	{
		// The buffer pixel that shows viewport (0,0) is at (viewX mod width, viewY mod height).
		// For example, with width 100 and viewX 230, x is 30: buffer columns 30..99 go to screen
		// 0..69, and columns 0..29 go to 70..99.
		int x = viewX % width, y = viewY % height, a, b;
		if(x == 0)
		{
			if(y == 0)
			{
				//draw entire buffer
				JgCanvas.imageDrawRegionStatic(buffer, 0, 0, width, height, g, 0, 0);
				return;
			}
			a = height - y;
			JgCanvas.imageDrawRegionStatic(buffer, 0, y, width, a, g, 0, 0);
			JgCanvas.imageDrawRegionStatic(buffer, 0, 0, width, y, g, 0, a);
			return;
		}
		if(y == 0)
		{
			a = width - x;
			JgCanvas.imageDrawRegionStatic(buffer, x, 0, a, height, g, 0, 0);
			JgCanvas.imageDrawRegionStatic(buffer, 0, 0, x, height, g, a, 0);
			return;
		}
		b = height - y;
		a = width - x;
		JgCanvas.imageDrawRegionStatic(buffer, x, y, a, b, g, 0, 0);
		JgCanvas.imageDrawRegionStatic(buffer, 0, y, x, b, g, a, 0);
		JgCanvas.imageDrawRegionStatic(buffer, x, 0, a, y, g, 0, b);
		JgCanvas.imageDrawRegionStatic(buffer, 0, 0, x, y, g, a, b);
	}

	private void updateBuffer()
	{
		if(fullRedraw)
		{
			fullRedraw = false;
			// Placing the last view one full viewport up and to the left makes both deltas reach
			// width and height, so the whole viewport is repainted.
			lastViewX = viewX - width;
			lastViewY = viewY - height;
		}
		int x, y, w, h;
		if(lastViewX == viewX && lastViewY == viewY) return;
		x = viewX;
		// w is the width of the newly exposed columns, capped at the viewport width. When moving
		// right, the strip lies at the right edge. For example, width 100, last 40, view 50 gives
		// w 10 and x 140, which covers world columns 140..149.
		w = Math.min(width, Math.abs(lastViewX - viewX));
		if(lastViewX < viewX) x += width - w;
		lastViewX = viewX;
		y = viewY;
		h = Math.min(height, Math.abs(lastViewY - viewY));
		if(lastViewY < viewY) y += height - h;
		lastViewY = viewY;
		// Only a full jump in both axes is painted as one region. Otherwise the column strip and
		// the row strip are painted separately and overlap at their corner.
		if(w == width && h == height) updateRegion(viewX, viewY, w, h);
		else
		{
			if(w > 0) updateRegion(x, viewY, w, height);
			if(h > 0) updateRegion(viewX, y, width, h);
		}
	}

	//paints a region into the wrap-around buffer, split where it crosses the buffer edges
	private void updateRegion(int x, int y, int w, int h)
	{
		if(content._a1()) return;
		// overX and overY are how far the region runs past the buffer's right and bottom edges.
		// For example, width 100, x 190, w 20 gives cx 90 and overX 10, so 10 columns land at
		// buffer x 90 and the other 10 wrap to buffer x 0.
		int cx = x % width, cy = y % height, overX = cx + w - width, overY = cy + h - height;
		if(overX <= 0)
		{
			if(overY <= 0)
			{
				//standard small update
				paintRegion(bufferGraphics, x, y, cx, cy, w, h);
				return;
			}
			h -= overY;
			paintRegion(bufferGraphics, x, y, cx, cy, w, h);
			y += h;
			paintRegion(bufferGraphics, x, y, cx, 0, w, overY);
			return;
		}
		w -= overX;
		if(overY <= 0)
		{
			paintRegion(bufferGraphics, x, y, cx, cy, w, h);
			x += w;
			paintRegion(bufferGraphics, x, y, 0, cy, overX, h);
			return;
		}
		// The region wraps in both axes, so it is painted as four quadrants. The world coordinates
		// x and y step across the split while the buffer coordinates restart at 0.
		h -= overY;
		paintRegion(bufferGraphics, x, y, cx, cy, w, h);
		y += h;
		paintRegion(bufferGraphics, x, y, cx, 0, w, overY);
		x += w;
		paintRegion(bufferGraphics, x, y, 0, 0, overX, overY);
		y -= h;
		paintRegion(bufferGraphics, x, y, 0, cy, overX, h);
	}

	private void paintUnbuffered(Graphics g)
	{
		int x = viewX, y = viewY, dx = 0, dy = 0, w = width, h = height, i;
		i = g.getClipX();
		if(i > 0)
		{
			x += i;
			w -= i;
			dx = i;
		}
		// This is how far the right edge passes the clip's right edge. At this point i still holds
		// the clip x.
		i = (dx + w) - ((i + g.getClipWidth()));
		if(i > 0) w -= i;
		i = g.getClipY();
		if(i > 0)
		{
			y += i;
			h -= i;
			dy = i;
		}
		i = (dy + h) - ((i + g.getClipHeight()));
		if(i > 0) h -= i;
		if(w > 0 && h > 0) paintRegion(g, x, y, dx, dy, w, h);
	}

	private void paintRegion(Graphics g, int x, int y, int dx, int dy, int w, int h)
	{
		if(!hidden)
		{
			if(cells != null) paintTiles(g, x, y, dx, dy, w, h);
			if(staticCount > 0) paintEntities(x, y, dx, dy, w, h, g);
		}
	}

	//walks the visible cells backwards from the bottom-right one
	private void paintTiles(Graphics g, int x, int y, int dx, int dy, int w, int h)
	{
		// xc and yc are the last column and row touched. xs and yc become the column and row
		// counts minus one. ys points one past the bottom-right cell, because the loop
		// pre-decrements it.
		int xc, yc, xs, xe, ys, ye, a, b, xp, yp, t;
		xc = (x + w - 1) / tileWidth;
		xs = xc - (x / tileWidth);
		yc = (y + h - 1) / tileHeight;
		ys = (xc + 1) + (yc * gridWidth);
		yc -= y / tileHeight;
		x %= tileWidth;
		y %= tileHeight;
		xe = x;
		ye = y;
		// a and b are the pixels to trim from the right and bottom tiles. For tileWidth 16, x 5
		// and w 20, a is 7, so the last tile draws 9 pixels (16..24) and the first draws 11
		// (5..15).
		a = -(x + w) % tileWidth;
		if(a < 0) a += tileWidth;
		b = -(y + h) % tileHeight;
		if(b < 0) b += tileHeight;
		// dx and dy start at the screen position of the bottom-right tile, and the loop walks them
		// back by one tile per step.
		dx = dx - x + (tileWidth * xs);
		dy = dy - y + (tileHeight * yc);
		for(yp = yc; yp >= 0; yp--)
		{
			for(xp = xs; xp >= 0; xp--)
			{
				// A cell holds the tile index plus one in its low 12 bits, so 0 means an empty
				// cell that draws nothing.
				t = cells[--ys] & 0xFFF;
				if(t > 0)
				{
					t--;
					x = 0;
					y = 0;
					w = 0;
					h = 0;
					if(xp == 0) x = xe;
					if(xp == xs) w = a;
					if(yp == 0) y = ye;
					if(yp == yc) h = b;
					if(!skipTiles) g.drawRegion(tileImage, tileSrcX[t] + x, tileSrcY[t] + y
                            , tileWidth - x - w, tileHeight - y - h, 0, dx + x, dy + y, Graphics.TOP|Graphics.LEFT);
				}
				dx -= tileWidth;
			}
			// After stepping back xs+1 cells, this moves ys to the end of the same span one grid
			// row up.
			ys += 1 + xs - gridWidth;
			dx += tileWidth * (xs + 1);
			dy -= tileHeight;
		}
	}

	//tiles - cells
	/**
	 * Creates a new tile grid.
	 */
	public void tilesNewGrid(int gridWidth, int gridHeight, Image tileImage, int tileWidth, int tileHeight)
	{
		tilesDispose();
		this.gridWidth = gridWidth;
		this.gridHeight = gridHeight;
		cells = new short[gridWidth * gridHeight];
		cellExtra = new char[0];
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
		int w = tileImage.getWidth(), h = tileImage.getHeight(), tileNum, x, y, i;
		// Only whole tiles count. They are numbered row by row across the image, and that is the
		// order the loop below fills tileSrcX and tileSrcY.
		tileNum = (w / this.tileWidth) * (h / this.tileHeight);
		w -= tileWidth;
		h -= tileHeight;
		if(!skipTiles)
		{
			this.tileImage = tileImage;
			tileSrcX = new char[tileNum];
			tileSrcY = new char[tileNum];
			i = 0;
			for(y = 0; y <= h; y += tileHeight)
			{
				for(x = 0; x <= w; x += tileWidth)
				{
					tileSrcX[i] = (char)x;
					tileSrcY[i] = (char)y;
					i++;
				}
			}
		}
		tileFlags = new boolean[0];
	}

	public void tilesDispose()
	{
		cells = null;
		if(!skipTiles)
		{
			tileImage = null;
			tileSrcX = null;
			tileSrcY = null;
		}
		tileFlags = null;
	}

	public void tilesSetCell(int x, int y, int value)
	{
		// Only the low 12 bits of the value are read as the tile by paintTiles.
		cells[(y * gridWidth) + x] = (short)value;
		fullRedraw = true;
	}

	//entities
	/**
	 * Sets the max number of static entities, removing any already added.
	 * @param capacity capacity of the entity array.
	 * @param vertical whether to sort entities vertically (true) or horizontally (false).
	 */
	public void staticEntitiesSetCapacity(int capacity, boolean vertical)
	{
		if(content._a0()) return;
		staticCount = 0;
		entities = null;
		entityPos = null;
		entitySort = null;
		maxEntitySize = 0;
		sortDirty = true;
		visibleEntities = null;
		fullRedraw = true;
		if(capacity <= 0) return;
		sortVertical = vertical;
		entities = new Paintable[capacity];
		entityPos = new int[capacity];
		entitySort = new int[capacity];
		visibleEntities = new int[capacity];
	}

	public void staticEntitiesAdd(Paintable paintable, int x, int y, int transform)
	{
		entities[staticCount] = paintable;
		x += paintable.getOffsetX(transform);
		y += paintable.getOffsetY(transform);
		// The packed position holds x in the top 15 bits, y in bits 2..16 and the transform in the
		// low 2 bits. Both coordinates are the position plus the paintable's offset, and
		// paintEntities decodes them with sign extension.
		entityPos[staticCount] = ((x << 17) | ((y << 17) >>> 15)) | transform;
		// The sort key puts the coordinate on the sort axis in the upper 16 bits and the entity
		// index in the lower 16. Keys with the same coordinate therefore differ only by index.
		entitySort[staticCount] = ((sortVertical ? y : x) << 16) | staticCount;
		// The scan in paintEntities starts this far before the region, so that it can find
		// entities that start earlier but reach into it.
		maxEntitySize = Math.max(maxEntitySize, sortVertical
			? paintable.getHeight(transform) : paintable.getWidth(transform));
		staticCount++;
	}

	private void paintEntities(int x, int y, int dx, int dy, int w, int h, Graphics g)
	{
		int cx, cy, cw, ch, i, j, k, m, n, idx, t;
		cx = g.getClipX();
		cy = g.getClipY();
		cw = g.getClipWidth();
		ch = g.getClipHeight();
		// Painting is limited to the target rectangle, and the caller's clip is restored at the
		// end.
		g.setClip(dx, dy, w, h);
		if(sortDirty)
		{
			JgCanvas.combSort(entitySort, staticCount);
			sortDirty = false;
		}
		w += x;
		h += y;
		n = sortVertical ? h : w;
		m = 0;
		// The lookup key is the region start minus the largest entity extent, with the index bits
		// set to zero.
		j = ((sortVertical ? y : x) - maxEntitySize) << 16;
		for(i = JgCanvas.searchFloorIndex(entitySort, staticCount - 1, j); i < staticCount; i++)
		{
			idx = entitySort[i];
			// Once a key's coordinate reaches the far edge of the region, the scan stops.
			if((idx >> 16) < n)
			{
				idx &= 0xFFFF;
				k = entityPos[idx];
				j = k >> 17;
				k = ((short)(k >> 1)) >> 1;
				if(j < w && k < h)
				{
					t = entityPos[idx] & 3;
					if(x < j + entities[idx].getWidth(t) && y < k + entities[idx].getHeight(t)) visibleEntities[m++] = idx;
				}
			}
			else break;
		}
		JgCanvas.combSort(visibleEntities, m);
		// These turn world coordinates into target coordinates: target = world - x + dx.
		x -= dx;
		y -= dy;
		for(i = 0; i < m; i++)
		{
			j = visibleEntities[i];
			n = entityPos[j];
			t = n & 3;
			// The stored position includes the offset, so the offset is subtracted to get back the
			// point passed to paint.
			entities[j].paint(g, (n >> 17) - entities[j].getOffsetX(t) - x, ((short)(n >> 1) >> 1)
				- entities[j].getOffsetY(t) - y, t);
		}
		g.setClip(cx, cy, cw, ch);
	}
}
