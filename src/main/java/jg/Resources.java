package jg;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * The {@code Resources} class represents a resource manager for resource packs.
 */
public class Resources {


	/**
	 * Resource type codes.
	 */
	public interface Type {

		/**
		 * Codes are stored as signed bytes, so several are negative.
		 */
		byte
		UNKNOWN					= 127,
		WBXML					= 23,
		BIN						= -1,
		TXT						= -7;


		/**
		 * Image resource type codes
		 */
		public interface Image {

			byte
			PNG				= -3,
			JPG				= -4,
			GIF				= 24;
		}


		/**
		 * Audio resource type codes
		 */
		public interface Audio {

			byte
			MIDI			=0,
			WAV				=1,
			MP3				=2,
			AMR				=3,
			AAC				=4,
			AU				=5,
			QCELP			=6,
			OTT				=7,
			JTS				=8,
			IMELODY			=9,
			SMAF			=10,
			CMX				=11,
			ADPCM			=12,
			FDA				=13;
		}


		/**
		 * Video resource type codes
		 */
		public interface Video {

			byte
			_3GPP			=14,
			_3GPP2			=15,
			H263			=16,
			H264			=17,
			MPEG			=18,
			MPEG4			=19,
			REALVIDEO		=20,
			WMV				=21,
			MOV				=22;
		}
		

		/**
		 * Game specific resource type codes
		 */
		public interface Javaground {

			byte
			GOB				= -2,
			PAL				= -5,
			UTF				= -6,
			MENU			= -8,
			ANIM			= -9,
			JNG				= -10,
			LEVEL			= -11;
		}
	}



	/**
	 * Only used as an object whose class can locate pack files with getResourceAsStream.
	 */
	private static Resources instance;


	private static Resources getInstance () {

		if (instance == null) instance = new Resources();
		return instance;
	}


	private Resources () {
	}








	// Gobs...

	/**
	 * Returns the {@link jg.Gob Gobs} stored in the resource with the given index.
	 */
	public static Gob[] getGobs (final int index) {

		return getGobs (index, null);
	}


	/**
	 * Returns the {@link jg.Gob Gobs} stored in the resource with the given index.
	 * The palette of their image is replaced by {@code swapColors} while it is loaded.
	 * Returns {@code null} if the data can't be read.
	 */
	public static Gob[] getGobs (final int index, final byte[] swapColors) {

		// Layout: image index, bytes per value, block length including the mask and count words,
		// field mask, count, then the value columns.
		try {

			final DataInputStream in = getStream (index);

			final char imageIndex = (char) in.readChar();// 2 resource index of the image
			final short[] values = new short[10];
			final int numberOfBytesPerValue = in.readByte();
			// The length read covers the following two 2-byte words, hence minus 4.
			final byte[] inData = new byte[in.readShort() - 4];
			final int fieldMask = in.readChar();							// 2 field presence mask
			// Only the lower 12 bits count, so at most 4095 gobs.
			final int entryCount = in.readChar() & 0xfff;					// 2 number of gobs in the lower 12 bits
			in.readFully (inData);
			if (flags == null) flags = new boolean[17];
			// A cleared mask bit means the group or field is present; bits 0 to 2 switch the three
			// groups, bits from 5 onward pick two-byte width per field.
			for (int i = 0; i < 16; i++) flags[i] = ((fieldMask >> i) & 0x1) == 0;

			int flagIndex = 5;
			int valueIndex = 0;
			final int[] valFlags = new int[10];
			for (int i = 0; i < 3; i++) {	// for each field group: offset, source region, collision box

				for (int j = 0; j < (i != 0 ? 4 : 2); j++) {	// then, for each field of the group: 0 = absent, 1 = one byte, 2 = two bytes

					// The width bit is taken only for fields of a present group, so width bits
					// follow each other without gaps.
					valFlags[valueIndex++] = flags[i] ? (flags[flagIndex++] ? 2 : 1) : 0;
				}
			}

			final Image image = getImage (imageIndex, swapColors);

			final Gob[] gobs = new Gob[entryCount];
			for (int i = 0; i < entryCount; ++i) {

				gobs[i] = new Gob (image);
				int src = 0;
				for (int j = 0; j < values.length; ++j) {

					int val = 0;
					final int k = valFlags[j] - 1;	// 0 = one byte, 1 = two bytes, negative = field absent
					if (k >= 0) {				// fields are stored column-wise for all gobs

						// Moves to entry i inside this column; columns are entryCount values wide,
						// 1 or 2 bytes each.
						src += i << k;

						if (k == 0) {            // are we reading a byte?

							val = inData[src];            // read the byte

							// Fields 0, 1, 6 and 7 keep their sign when stored as one byte;
							// two-byte values are sign-extended by the later short cast.
							if (j > 1 && j != 6 && j != 7) val &= 0xff;// offsets and collision position stay signed, unsign the rest

						} else {

							val = (inData[src] & 0xff) << 8;// read the first of the two bytes
							val |= inData[src+1] & 0xff;    // read the other of the two bytes
						}

						// Skips the rest of the column so src points at the next column's start.
						src += (entryCount - i) << k;
					}

					values[j] = (short) val;
				}

				gobs[i].load (values);       // set the read values to the gob
			}

			return gobs;
		}
		catch (Exception e) { return null; }
	}
	/**
	 * Shared between calls and not thread-safe; sized 17 while only 16 are filled.
	 */
	private static boolean [] flags;




	// Images...

	/**
	 * Loads an image from a byte array.
	 * @param data byte array containing image data
	 * @param offset offset in array
	 * @param length length of image in byte
	 */
	public static Image getImage (final byte[] data, final int offset, final int length) {

		return Image.createImage (data, offset, length);
	}




	/**
	 * @return new instance of Image loaded from data
	 */
	public static Image getImage (final int index) {

		return getImage (index, null);
	}




	/**
	 * @return new instance of Image loaded from data
	 */
	public static Image getImage (final int index, final byte[] swapColors) {

		Image img = null;
		// Loads the pack named by the bits above 10 of the index; the lower 10 bits select the
		// entry inside it.
		selectPack (index);

		final int ix = index & 0x3ff;
		final int offset = packOffset (ix);
		// The palette is swapped in only while the image is decoded and swapped back right after,
		// so packData and swapColors end unchanged.
		swapBytes (packData, offset, swapColors);
		img = getImage (packData, offset, packSizes[ix]);
		swapBytes (packData, offset, swapColors);

		return img;
	}




	/**
	 * Exchanges the palette data of the image at {@code offset} with {@code swapColors};
	 * calling it twice restores both arrays.
	 */
	private static void swapBytes (final byte[] data, int offset, final byte[] swapColors) {

		int i, tmp;
		if (swapColors == null) return;
		// Reads the same bytes it is about to change; findPaletteChunk sets dataOffset to the PLTE
		// data start.
		final DataInputStream in = openStream (data, offset, data.length - offset);

		try {

			findPaletteChunk (in);
			i = 0;
			offset += dataOffset;
			while (i < swapColors.length) {

				tmp = data[offset];
				data[offset++] = swapColors[i];
				swapColors[i++] = (byte) tmp;
			}
		} catch (Exception e) {}
	}




	/**
	 * Fetches palette information from an image resource.
	 */
	public static byte[] getPaletteFromImage (final int resourceIndex) {

		byte[] pal = null;
		final DataInputStream in = getStream (resourceIndex);
		try {
			final int i = findPaletteChunk (in);
			if (i >= 0) {

				// Reads the chunk data plus the 4-byte CRC that follows it.
				pal = new byte[i + 4];
				in.readFully (pal);
			}
		} catch (final Exception e) {}
		return pal;
	}




	/**
	 * Skips the PNG signature and walks the chunks. Returns the length of the PLTE chunk,
	 * or -1 if IEND is reached first. {@link #dataOffset} is left at the chunk data.
	 */
	private static int findPaletteChunk (final DataInputStream in) throws IOException {


		// Skips the 8-byte PNG signature; each chunk is length, type, data and a 4-byte CRC.
		in.skip (8);
		dataOffset = 8;

		while (true) {

			final int size = in.readInt();
			final int ident = in.readInt();
			dataOffset += 8;
			// Chunk type PLTE.
			if (0x504C5445 == ident)
				return size;

			// Chunk type IEND.
			if (0x49454E44 == ident)
				return -1;

			in.skip (size + 4);
			dataOffset += size + 4;
		}
	}
	private static int dataOffset;




	/**
	 * Returns a resource as byte data from the resource packs.
	 */
	public static byte[] getBytes (final int index) {

		selectPack (index);

		final int ix = index & 0x3ff;
		final byte[] data = new byte[packSizes[ix]];
		System.arraycopy (packData, packOffset (ix), data, 0, data.length);
		return data;
	}




	/**
	 * Returns a resource as {@link DataInputStream} from the resource packs.
	 */
	public static DataInputStream getStream (final int index) {

		selectPack (index);
		final int ix = index & 0x3ff;
		return openStream (packData, packOffset (ix), packSizes[ix]);
	}




	/**
	 * Sums all earlier sizes, so each lookup takes time in proportion to the index.
	 */
	private static int packOffset (int index) {

		int o = 0;

		while (--index >= 0) o += packSizes[index];
		return o;
	}







	/**
	 * -1 means no pack loaded; 0 is set after reading a stream given from outside.
	 */
	static int currentPack = -1;
	static int[] packSizes;
	static byte[] packData;
	protected static byte[] resourcePackMetaData;


	/**
	 * Activate required resource pack for resourceIndex
	 */
	static void selectPack (int resourceIndex) {

		resourceIndex >>= 10;
		// Pack 0 means the data already active, so a call never reloads it.
		if (resourceIndex == 0 || resourceIndex == currentPack)
			return;

		activatePackStream (null);
		if (resourceIndex > 0) {

			try {

				final StringBuffer stringbuffer = new StringBuffer (8);
				stringbuffer.append ('/');
				stringbuffer.append ("RP");
				stringbuffer.append (resourceIndex);
				final String path = stringbuffer.toString();
				final DataInputStream in = new DataInputStream (getInstance().getClass().getResourceAsStream (path));
				activatePackStream (in);
				in.close();
			} catch (final Exception e) {}
		}
		// Set even if loading failed, so a missing file is not retried on the next call.
		currentPack = resourceIndex;
	}




	public static boolean activatePackStream (final DataInputStream in) {

		packSizes = null;
		resourcePackMetaData = null;
		packData = null;

		if (in == null) {

			currentPack = -1;
			return false;
		}

		// The first header byte's lowest bit chooses 2- or 4-byte big-endian size entries.
		currentPack = 0;
		try {

			// Read table of resource sizes and the data chunk
			int dataChunkSize;
			{
				int recLen = in.read () & 0x01;
				recLen++;
				recLen <<= 1;
				int records = in.readChar ();
				byte[] ofsData = new byte[records * recLen];		// 2 or 4 bytes for each pack resource - its size
				in.readFully (ofsData);
				packSizes = new int[records];			// make space for those sizes
				dataChunkSize = 0;

				for (int rec = 0, n = 0; rec < records; rec++) {	// now convert big-endian sizes into array of such sizes
					for (int byteIndex = recLen - 1; byteIndex >= 0; byteIndex--){
						// Example for 2-byte entries: bytes 0x01 0x2C give 0x12C = 300.
						packSizes[rec] |= (0xFF & ofsData[n++]) << (byteIndex << 3);
					}
					dataChunkSize += packSizes[rec];
				}

				// Read metadata for packed resources
				resourcePackMetaData = new byte[records];
				in.readFully (resourcePackMetaData);
				// Read data chunk
				packData = new byte[in.readInt ()];
				in.readFully (packData);
			}
		} catch (final Exception e) {

			return false;
		}
		return true;
	}




	/**
	 * @return The specified {@link AnimSet} resource from the resource packs.
	 */
	public static AnimSet getAnimSet (final int index) {

		return AnimSet.load(index);
	}




	static DataInputStream openStream (final byte[] data, final int offset, final int length) {

		return new DataInputStream (new ByteArrayInputStream (data, offset, length));
	}
}
