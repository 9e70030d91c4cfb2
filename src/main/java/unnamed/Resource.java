package unnamed;

import jg.AnimSet;
import jg.Gob;
import jg.Resources;

/*
 * Holds a set of gobs together with the animation set that uses them.
 * */
public class Resource {
	
	// Images
	Gob[] gob;
	
	// Primary Animations
	AnimSet animSet;
	
	/**
	 * Loads the gobs, then the animation set, and binds the two; the animation set id must
	 * resolve, since setGobs is called on it.
	 */
	Resource( int gobId, byte[] pal, int animSetId ) {
		gob = Resources.getGobs( gobId, pal );
		animSet = Resources.getAnimSet( animSetId );
		animSet.setGobs( gob );
	}
	
	Resource( int gobId, byte[] pal, AnimSet sourceAnimSet ) {
		gob = Resources.getGobs( gobId, pal );
		// Shares an existing animation set's data through a new reference tied to this resource's
		// own gobs, such as a recoloured copy made with pal.
		animSet = sourceAnimSet.createAnimSetReference( gob );
		animSet.setGobs( gob );
	}	
}
