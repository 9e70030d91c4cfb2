package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import jg.JgCanvas;
import jg.content;

public class GameMIDlet extends MIDlet {
	private volatile JgCanvas canvas;

	// Number of times startApp has run
	public static int startCount = 0;

	public GameMIDlet() {
	}

	public void startApp() {
		// The first startApp builds content; later calls, such as a resume after pauseApp, only
		// show or resume the canvas.
		if (startCount == 0) {
			content c = new content(this);
			c._e();
			++startCount;
		} else {
			showCanvas();
		}
	}

	public void destroyApp(boolean condition) {
		canvas.postSystemEvent(JgCanvas.SYSTEM_EVENT_EXIT);
	}

	public void pauseApp() {
		canvas.hideNotify();
	}

	public void _c_c() {
		// Default implementation
	}

	// Creates and shows the game canvas, or resumes it if it already exists
	public void showCanvas() {
		if (canvas == null) {
			canvas = new GameCanvas(this);
			Display.getDisplay(this).setCurrent(canvas);
		} else {
			canvas.showNotify();
		}
	}

	public void _a_a() {
		_c_c();
	}

	public void _b_b() {
		showCanvas();
	}
}
