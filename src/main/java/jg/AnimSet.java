package jg;

import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;

/**
 * An animation set loaded from a resource stream: gobs are composed into frames,
 * frames are composed into animations, and each frame can carry collision boxes.
 */
public class AnimSet
{
    /** Resource ID the set was loaded from. */
    int id;
    /** Individual images/entities that compose the animations. Can be shared between AnimSets. */
    Gob[] gobs;
    /** Animation definitions. First 16 bits are the offset in partRefs, last 10 bits are the number of parts. */
    int[] animations;
    /** Low byte of each animation part's raw value. */
    byte[] partFlags;
    /** Animation "parts" each contain a packed reference to a frame with its x and y offset. */
    int[] partRefs;
    /** At what index in boxData+boxInfo does each frame's collision boxes start. */
    char[] boxStarts;
    /** Frame data of built images. Value is 16 bits offset + 8 bits #boxRefs + 8 bits #gobRefs. */
    int[] frames;
    /** Frame gob references. Packed gob index, x and y offset and transform. */
    int[] frameGobRefs;

    /**
     * X, Y and width of each collision box, packed (11 + 11 + 10 bits).
     */
    int[] boxData;
    /**
     * Height (upper bits) and type (lower 6 bits) of each collision box.
     */
    char[] boxInfo;
    /**
     * Step durations in milliseconds, indexed by the low 6 bits of a part's flags.
     */
    char[] durations;

    private Frame[] frameCache;
    private Frame[] animationCache;

    /**
     * Shared by every set. Each cache fills it and copies it into a new Frame before anything else
     * can refill it.
     */
    private static int[] scratchBounds = new int[4]; //bounds to use

    /**
     * Builds each animation's Frame on first request and reuses it after that.
     */
    Frame getAnimationFrame(int animation)
    {
        if(animationCache == null) animationCache = new Frame[getAnimationNumber()];
        Frame ret = animationCache[animation];
        if(ret == null)
        {
            getAnimationBounds(animation, 0, scratchBounds);
            ret = new Frame(this, animation, scratchBounds);
            animationCache[animation] = ret;
        }
        return ret;
    }

    public Frame getFrame(int frame)
    {
        if(frameCache == null) frameCache = new Frame[getFrameNumber()];
        Frame ret = frameCache[frame];
        if(ret == null)
        {
            getFrameBounds(frame, 0, scratchBounds);
            ret = new Frame(this, frame, scratchBounds);
            frameCache[frame] = ret;
        }
        return ret;
    }

    /**
     * Writes x, y, width and height of the union of all parts. An animation with no parts gets
     * width and height 0.
     */
    public void getAnimationBounds(int animation, int transform, int[] ret)
    {
        int partCount = getFrameNumber(animation), start = animations[animation] >>> 16
            , minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE
            , maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
        for(int i = 0, r, f, ox, oy, px, py; i < partCount; i++)
        {
            r = partRefs[start + i];
            // The top 10 bits select the frame, unsigned. The two shifts below sign-extend the
            // 10-bit x and y offsets, which range from -512 to 511.
            f = r >>> 22;
            ox = r << 10 >> 22;
            oy = r << 20 >> 22;
            // getFrame may refill scratchBounds, so results stay in locals and ret is written only
            // after the loop.
            Frame f2 = getFrame(f);
            px = f2.getOffsetX(transform);
            py = f2.getOffsetY(transform);
            if(transform != 0)
            {
                px += getTransformedX(ox, oy, 0, 0, transform);
                py += getTransformedY(ox, oy, 0, 0, transform);
            }
            else
            {
                px += ox;
                py += oy;
            }
            minX = Math.min(minX, px);
            minY = Math.min(minY, py);
            maxX = Math.max(maxX, px + f2.getWidth(transform));
            maxY = Math.max(maxY, py + f2.getHeight(transform));
        }
        ret[0] = minX;
        ret[1] = minY;
        ret[2] = minX == Integer.MAX_VALUE && maxX == Integer.MIN_VALUE ? 0 : maxX - minX;
        ret[3] = minY == Integer.MAX_VALUE && maxY == Integer.MIN_VALUE ? 0 : maxY - minY;
    }

    public void getFrameBounds(int frame, int transform, int[] ret)
    {
        if(content._a1()) return;
        int r = frames[frame];
        int i = r >>> 16;
        int partEnd = i + (r & 0xFF), ox, oy, minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE
            , maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE, tr;
        Gob g;
        while(i < partEnd)
        {
            r = frameGobRefs[i++];
            // XOR merges the gob's own mirror bits with the requested ones, so two flips on the
            // same axis cancel.
            tr = (r & 3) ^ transform;
            g = gobs[r >>> 22];
            ox = (r << 10 >> 22) + g.offsetX;
            oy = (r << 20 >> 22) + g.offsetY;
            // Mirroring maps the span [ox, ox+w) to [-(ox+w), -ox). For example, ox 3 and w 10
            // become -13.
            if((tr & Gob.TRANS_FLIP_X) != 0) ox = -(ox + g.width);
            if((tr & Gob.TRANS_FLIP_Y) != 0) oy = -(oy + g.height);
            minX = Math.min(minX, ox);
            minY = Math.min(minY, oy);
            maxX = Math.max(maxX, ox + g.width);
            maxY = Math.max(maxY, oy + g.height);
        }
        ret[0] = minX;
        ret[1] = minY;
        ret[2] = minX == Integer.MAX_VALUE && maxX == Integer.MIN_VALUE ? 0 : maxX - minX;
        ret[3] = minY == Integer.MAX_VALUE && maxY == Integer.MIN_VALUE ? 0 : maxY - minY;
    }

    /**
     * Writes the frame's collision boxes as x, y, w, h, type groups.
     *
     * @param type box type to return, or negative for all types.
     * @return the number of boxes written.
     */
    public int getFrameCollisionBoxesByType(int frame, int transform, int[] ret, int type)
    {
        int i = boxStarts[frame], r = (frames[frame] >> 8) & 0xFF, end = i + r, cnt = 0, info, x, y, w, h;
        // Each box takes five slots: x, y, w, h and type. Boxes that do not fit are dropped and
        // are not counted.
        for(r = 0; i < end && r + 4 < ret.length; i++)
        {
            info = boxData[i];
            // x sits in bits 21-31 and y in bits 10-20, both signed 11-bit. w sits in the unsigned
            // low 10 bits.
            x = info >> 21;
            y = (info << 11) >> 21;
            w = info & 0x3FF;
            info = boxInfo[i];
            h = info >> 6;
            info &= 0x3F;
            if(type < 0 || info == type)
            {
                cnt++;
                // Only the two mirror bits are applied here.
                if((transform & Gob.TRANS_FLIP_X) != 0) x = -(x + w);
                if((transform & Gob.TRANS_FLIP_Y) != 0) y = -(y + h);
                ret[r++] = (short)x;
                ret[r++] = (short)y;
                ret[r++] = (short)w;
                ret[r++] = (short)h;
                ret[r++] = (short)info;
            }
        }
        return cnt;
    }

    public int getFrameGobs(int frame, int transform, int[] ret)
    {
        int r = frames[frame];
        int i = r >>> 16;
        // The return value is the frame's full gob count, even when ret holds fewer 4-int groups.
        int cnt = r & 0xFF, partEnd = i + cnt, h;
        for(int j = 0; i < partEnd && j + 3 < ret.length; )
        {
            r = frameGobRefs[i++];
            ret[j++] = r >>> 22;
            h = (r & 3) ^ transform;
            // Offsets are negated on mirror without the width adjustment that getFrameBounds
            // applies.
            ret[j++] = ((h & Gob.TRANS_FLIP_X) != 0 ? -1 : 1) * (r << 10 >> 22);
            ret[j++] = ((h & Gob.TRANS_FLIP_Y) != 0 ? -1 : 1) * (r << 20 >> 22);
            ret[j++] = h;
        }
        return cnt;
    }

    /**
     * Get the number of animations in this set, numbered from 0.
     *
     * @return the number of animations.
     */
    public int getAnimationNumber()
    {
        return animations.length;
    }

    /**
     * Get the number of frames in this set, numbered from 0.
     *
     * @return the number of frames.
     */
    public int getFrameNumber()
    {
        return frames.length;
    }

    /**
     * Get the number of frames of an animation.
     *
     * @return the number of frames the animation has.
     */
    public int getFrameNumber(int animation)
    {
        return animations[animation] & 0x3FF;
    }

    /**
     * Draw a frame on the screen.
     *
     * @param g target graphics.
     * @param frame number of the frame to paint.
     * @param x x to draw the frame at.
     * @param y y to draw the frame at.
     * @param transform Gob TRANS mode.
     */
    public void paintFrame(Graphics g, int frame, int x, int y, int transform)
    {
        int i = frames[frame], end = ((i >>> 16) + (i & 0xFF)), j, k;
        for(i >>>= 16; i < end; )
        {
            j = frameGobRefs[i++];
            k = j << 10 >> 22;
            int n = j << 20 >> 22;
            Gob gob = gobs[j >>> 22];
            // The part offset is added to the gob and then removed, because one Gob can appear in
            // several parts and sets.
            gob.offsetX += k;
            gob.offsetY += n;
            gob.paint(g, x, y, (j & 3) ^ transform);
            gob.offsetX -= k;
            gob.offsetY -= n;
        }
    }

    public void setGobs(Gob[] gobs)
    {
        this.gobs = gobs;
    }

    /**
     * Sections must be read in exactly this order. Any exception ends reading and returns the set
     * as filled so far.
     */
    static AnimSet load(int resourceID)
    {
        AnimSet ret = new AnimSet();
        try
        {
            in = Resources.getStream(resourceID);
            ret.id = resourceID;
            // The first byte is skipped.
            in.read();
            int i = in.readChar(), d = 0, val, end, j, b = 0;
            ret.animations = new int[i];
            d = readOffsets(ret.animations);
            for(j = 0; j < i; j++) ret.animations[j] |= (char)(readCompactSigned() & 63) << 10;
            ret.partFlags = new byte[d];
            ret.partRefs = new int[d];
            for(j = 0; j < d; j++)
            {
                val = readCompactUnsigned();
                ret.partFlags[j] = (byte)val;
                ret.partRefs[j] = val >> 8;
            }
            readPackedBits(ret.partRefs);
            i = in.readChar();
            ret.boxStarts = new char[i];
            ret.frames = new int[i];
            d = readOffsets(ret.frames);
            ret.frameGobRefs = new int[d];
            // Each compact value carries four 2-bit transforms, most significant first. For
            // example, 0b11010010 gives 3, 1, 0, 2.
            for(j = 0, val = 0; j < d; j++)
            {
                if(b == 0)
                {
                    b = 8;
                    val = readCompactUnsigned();
                }
                b -= 2;
                ret.frameGobRefs[j] = 3 & (val >> b);
            }
            readPackedBits(ret.frameGobRefs);
            end = 0;
            // boxStarts is a running sum of box counts. Counts 2, 0, 3 give starts 0, 2, 2 and a
            // total of 5.
            for(j = 0; j < i; j++)
            {
                val = readCompactUnsigned();
                ret.frames[j] |= (val << 8);
                ret.boxStarts[j] = (char)end;
                end += val;
            }
            ret.boxData = new int[end];
            ret.boxInfo = new char[end];
            // Each box field is stored as its own column, all x values first, then y, w, height
            // and type.
            for(j = 0; j < end; ) ret.boxData[j++] = readCompactSigned() << 21;
            for(j = 0; j < end; ) ret.boxData[j++] |= readCompactSigned() << 21 >>> 11;
            for(j = 0; j < end; ) ret.boxData[j++] |= readCompactUnsigned();
            for(j = 0; j < end; ) ret.boxInfo[j++] = (char)(readCompactUnsigned() << 6);
            for(j = 0; j < end; ) ret.boxInfo[j++] |= readCompactUnsigned();
            i = in.readChar();
            ret.durations = new char[i];
            for(j = 0; j < i; j++) ret.durations[j] = (char)readCompactUnsigned();
        }
        catch(Exception e)
        {
        }
        in = null;
        return ret;
    }

    /**
     * Bytes 0-254 are literal values. 255 is an escape followed by an unsigned 16-bit value, so
     * 255, 0x01, 0x2C gives 300.
     */
    private static int readCompactUnsigned() throws Exception
    {
        int i = in.read();
        if(i == 255) return in.readChar();
        return i;
    }

    /**
     * Bytes -127 to 127 are literal values. -128 is an escape followed by a signed 16-bit value.
     */
    private static int readCompactSigned() throws Exception
    {
        int i = in.readByte();
        if(i == -128) return in.readShort();
        return i;
    }

    //reads offsets into a packed array of (16 bits offset) + (16 bits length)
    private static int readOffsets(int[] arr) throws Exception
    {
        int i, val, end;
        // Lengths 3, 0, 2 give entries 0<<16|3, 3<<16|0 and 3<<16|2, and the method returns 5.
        for(i = 0, end = 0, val = 0; i < arr.length; )
        {
            val = readCompactUnsigned();
            arr[i++] = end << 16 | val;
            end += val;
        }
        return end;
    }

    //reads a packed array of (10 bits part 0) + (10 bits part 1) + (10 bits part 2)
    private static void readPackedBits(int[] arr) throws Exception
    {
        int i, j, k, l = arr.length;
        // The stream holds the three fields column by column: all first fields, then all second,
        // then all third. The signed fields land in bits 12-21 and 2-11.
        for(i = 0; i < l; ) arr[i++] |= readCompactUnsigned() << 22;
        for(j = 0; j < l; ) arr[j++] |= (readCompactSigned() << 22) >>> 10;
        for(k = 0; k < l; ) arr[k++] |= (readCompactSigned() << 22) >>> 20;
    }

    public static int getTransformedX(int x, int y, int w, int h, int transform)
    {
        // Bit 4 swaps the axes, taking x from y, which is then mirrored by bit 1. Without bit 4,
        // bit 2 mirrors x.
        if((transform & 4) != 0) x = (transform & 1) != 0
            ? -(y + h) : y;
        else x = (transform & 2) != 0
            ? -(x + w) : x;
        return x;
    }

    public static int getTransformedY(int x, int y, int w, int h, int transform)
    {
        if((transform & 4) != 0) y = (transform & 2) != 0
            ? -(x + w) : x;
        else y = (transform & 1) != 0
            ? -(y + h) : y;
        return y;
    }

    /**
     * Static, so two loads running at once would share one stream.
     */
    private static DataInputStream in; //temp input stream for reading

    /**
     * Creates a new AnimSet that shares this one's animation, frame and
     * collision box data but paints with the given Gobs.
     *
     * @param gobs Array of shapes to use in the new set.
     * @return An AnimSet.
     */
    public AnimSet createAnimSetReference(Gob[] gobs)
    {
        // The data arrays are shared, not copied. The Frame caches are not, so the new set builds
        // its own Frames.
        AnimSet ret = new AnimSet();
        ret.id = id;
        ret.gobs = gobs;
        ret.animations = animations;
        ret.partFlags = partFlags;
        ret.partRefs = partRefs;
        ret.boxStarts = boxStarts;
        ret.frames = frames;
        ret.frameGobRefs = frameGobRefs;
        ret.boxData = boxData;
        ret.boxInfo = boxInfo;
        ret.durations = durations;
        return ret;
    }
}
