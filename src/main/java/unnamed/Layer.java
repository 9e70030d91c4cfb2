package unnamed;

import jg.CellLayer;

public class Layer {

	// Reference to the Cell Layer object
	CellLayer cellLayer;
	
	// Measurement of layer in pixels
	int pixelWidth;
	int pixelHeight;
	
	// Layer's visible window in pixels
	int viewWindowWidth;
	int viewWindowHeight;

}
