/*
 * Packs a menu value into non-overlapping bit fields: type in bits 12–13, flags in bits 9–11, text
 * index in the low nine bits; MENU_TYPE_LINK | MENU_SELECTABLE | 5 gives 0x2805.
 */
package constants;

public interface MenuCst
{
	// data types 
	public static final int MENU_TYPE_NORMAL = 0x1000;
	public static final int MENU_TYPE_LINK = 0x2000;
	public static final int MENU_TYPE_TOGGLE = 0x3000;
	
	// flags 
	public static final int MENU_TOP = 0x200;
	public static final int MENU_END = 0x400;
	public static final int MENU_SELECTABLE = 0x800;
	
	// bitmasks 
	public static final int MENU_BITMASK_TEXTS = 0x1ff;
}
