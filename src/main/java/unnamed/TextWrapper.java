/*
 * Wraps a string into lines that fit a pixel width, using the canvas font's character widths, and
 * draws those lines clipped to a box. setTextToWrap stores each line as a start offset and a
 * length in the shorts of offsets, and getLine and paint cut substrings from those pairs. paint
 * starts at startLine and shifts every line down by textOffsetY, which smoothScrollVertical
 * changes and resetVerticalPosition clears. setTextToWrap must run before paint, getLine or
 * getLineCount, since offsets is null until then.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import jg.JgCanvas;
import jg.content;

public class TextWrapper {
	private JgCanvas canvas;
	private int leading;
	private int startLine;
	private String text;
	/**
	 * Pairs of start index and length, one pair per line; being shorts, the offsets hold values up
	 * to 32767.
	 */
	private short[] offsets;
	/**
	 * Characters a line may break after; a space is dropped at the break, the others stay at the
	 * end of the line.
	 */
	private char[] lineDelimiters;
	private int maxLineWidth;
	private int fontHeight;
	/**
	 * Pixel shift added to every drawn line.
	 */
	private int textOffsetY;

	public TextWrapper(JgCanvas canvas) {
		this.canvas = canvas;
		leading = 0;
		fontHeight = 0;
		startLine = 0;
		maxLineWidth = 0;
		textOffsetY = 0;
		lineDelimiters = new char[] { ' ', '@', '-', '_' };
	}

	public void paint(Graphics g, int x, int y, int height, int anchor) {
		// Lines are drawn at currentY + textOffsetY, so this bound stops the loop once a line's
		// drawn top passes the bottom of the box.
		int yLowerBound = y + height - textOffsetY;
		int currentX = x;
		int currentY = y;

		// Saves the caller's clip, because setClip replaces it rather than narrowing it; it is
		// restored after drawing.
		int[] clip = new int[4];
		clip[0] = g.getClipX();
		clip[1] = g.getClipY();
		clip[2] = g.getClipWidth();
		clip[3] = g.getClipHeight();
		g.setClip(x, y, maxLineWidth, height);

		// Each line uses two entries in offsets, so line n starts at index 2n.
		int lineIterator = startLine << 1;
		int lines = offsets.length;
		int charOffset;
		int length;

		int textX = currentX;
		// Moves the draw x to match the anchor: for x 10 and width 100, HCENTER draws at 60 and
		// RIGHT at 110.
		if ((anchor & Graphics.HCENTER) > 0)
			textX = currentX + (maxLineWidth >> 1);
		else if ((anchor & Graphics.RIGHT) > 0)
			textX = currentX + maxLineWidth;

		String temp; // Don't allocate inside loop.
		for (; (lineIterator < lines && currentY <= yLowerBound); currentY += fontHeight + leading, lineIterator += 2) {
			
			charOffset = offsets[lineIterator];
			length = offsets[lineIterator + 1];
			if (length > 0) {
				// Drops a trailing carriage return, so lines from CRLF text draw without it.
				if (text.charAt(charOffset + length - 1) == '\r')
					temp = text.substring(charOffset, charOffset + length - 1);
				else
					temp = text.substring(charOffset, charOffset + length);
				canvas.fontDrawString(g, temp, textX, currentY + textOffsetY, anchor);
			}
			
		}

		g.setClip(clip[0], clip[1], clip[2], clip[3]);
	}

	public int setTextToWrap(String text, int maxLineWidth) {
		System.out.println("text = " + text);
		this.text = text;
		this.maxLineWidth = maxLineWidth;
		int textLen = text.length();
		fontHeight = canvas.fontGetHeight();
		short[] result = null;

		// Two passes. The first pass computes the result array size.
		for (int pass = 0; pass < 2; pass++) {
			int lineOffAndLenCount = 0;

			int lineEndPos;
			boolean skipPunctuationChar;

			// The next line starts where this one ended, one character later when a newline or a
			// breaking space is to be skipped.
			for (int lineStartPos = 0; lineStartPos < textLen; lineStartPos = lineEndPos
					+ (skipPunctuationChar ? 1 : 0)) {
				lineEndPos = lineStartPos;
				skipPunctuationChar = false;

				// Adds character widths until the next character would not fit, a newline appears
				// or the text ends; a break leaves lineEndPos on the first character not taken.
				for (int lineWidth = 0, charWidth; (lineWidth <= maxLineWidth) && (lineEndPos < textLen); lineWidth += charWidth, lineEndPos++) {
					char currentChar = text.charAt(lineEndPos);

					// Don't allow a whole line to be composed of whitespace
					// characters
					while ((lineStartPos == lineEndPos) && (currentChar == ' ')) { // Check
																				// leading
																				// spaces
						lineStartPos++;
						lineEndPos++;
						// Past the end of the text, the spaces end like a line break, so the line
						// is empty.
						currentChar = lineEndPos < textLen ? text.charAt(lineEndPos) : '\n';
					}

					// The newline ends the line and is not part of it; skipPunctuationChar makes
					// the next line start after it.
					if (currentChar == '\n') {
						skipPunctuationChar = true;
						break;
					} else {
						charWidth = canvas.fontCharWidth(currentChar);
						if (lineWidth + charWidth > maxLineWidth) {
							break;
						}
					}
				}

				// Only a line cut for width looks for a word break; lines ended by a newline or by
				// the text's end are kept whole.
				if (!skipPunctuationChar && (lineEndPos < textLen)) {

					int splitWordPos = -1;

					for (int i = 0; i < lineDelimiters.length; i++) {
						// lastIndexOf searches backward from lineEndPos inclusive, so the largest
						// result is the delimiter nearest the cut.
						int tempSplitWordPos = text.lastIndexOf(lineDelimiters[i], lineEndPos);
						splitWordPos = Math.max(tempSplitWordPos, splitWordPos);
					}

					// The delimiter must lie strictly inside the line; otherwise the line is cut
					// at the width limit even mid-word.
					if ((splitWordPos != -1) && (splitWordPos > lineStartPos)
							&& (splitWordPos < lineEndPos)) {
						lineEndPos = splitWordPos;

						// For "well-known" cut inside "known", the hyphen stays, giving "well-"
						// and then "known"; a space instead ends the line before it and is
						// skipped.
						if (text.charAt(splitWordPos) == ' ') {
							skipPunctuationChar = true;
						} else {
							lineEndPos++;
							skipPunctuationChar = false;
						}
					}
				}

				// Pass 0 only counts; result is null until it ends.
				if (result != null) {
					result[lineOffAndLenCount] = (short) lineStartPos;
					result[lineOffAndLenCount + 1] = (short) (lineEndPos - lineStartPos);
				}

				lineOffAndLenCount += 2;
			}

			if (pass == 0) {
				result = new short[lineOffAndLenCount];
			}
		}

		offsets = result;

		return getLineCount();
	}

	public int getLeading() {
		return leading;
	}

	public void setLeading(int leading) {
		this.leading = leading;
	}

	/**
	 * Each line takes two entries, so the count is half the array length.
	 */
	public int getLineCount() {
		return offsets.length >> 1;
	}

	public int getLineHeight() {
		return fontHeight + leading;
	}

	public int getWidth() {
		return maxLineWidth;
	}

	public char[] getLineDelimiters() {
		return lineDelimiters;
	}

	/**
	 * Cuts a line the same way paint does; a line number outside the wrapped range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getLine(int line) {
		int lineIterator = line << 1;
		int charOffset = offsets[lineIterator];
		int length = offsets[lineIterator + 1];
		if (length > 0) {
			String temp;
			if (text.charAt(charOffset + length - 1) == '\r')
				temp = text.substring(charOffset, charOffset + length - 1);
			else
				temp = text.substring(charOffset, charOffset + length);
			return temp;
		}
		return "";
	}

	public void setLineDelimiters(char[] lineDelimiters) {
		this.lineDelimiters = lineDelimiters;
	}

	/**
	 * Performs only vertical scrolling.
	 * 
	 * @param pixels
	 */
	public void smoothScrollVertical(int pixels) {
		Object o = null;
		// The offset stays unchanged whenever content._a1() returns true.
		if(content._a1()) return;
		
		textOffsetY += pixels;
	}

	/**
	 * Returns to the first line with no pixel shift.
	 */
	public void resetVerticalPosition() {
		startLine = 0;
		textOffsetY = 0;
	}
}
