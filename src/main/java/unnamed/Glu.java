/*
 * Reads distribution settings from the MIDlet's application properties into static fields,
 * trimming the URL values; getGluDemo also derives whether demo mode is on and the last demo
 * level.
 */
package unnamed;

import constants.Cst;

import javax.microedition.midlet.MIDlet;

import jg.JgCanvas;

public class Glu implements Cst {
	static String gluWapType;
	static String gluUpsellEnabled;
	static String gluUpsellURL;

	static String gluDemoEnabled;
	static String gluDemoGameLimit;
	static String gluDemoPlayLimit;
	static String gluDemoTimeLimit;
	static String gluDemoUrl;
	static boolean gluDemo;
	static int gluDemoLastLevel;
	
	public static void getGluWap(MIDlet midlet) {
		gluWapType = midlet.getAppProperty("Glu-Wap-Type");
	}

	public static void getGluUpsell(MIDlet midlet) {
		gluUpsellEnabled = midlet.getAppProperty("Glu-Upsell-Enabled");

		gluUpsellURL = midlet.getAppProperty("Glu-Upsell-URL");
		if (gluUpsellURL != null) {
			gluUpsellURL = gluUpsellURL.trim();
		}
	}

	public static void getGluDemo(MIDlet midlet) {
		gluDemoEnabled = midlet.getAppProperty("Glu-Demo-Enabled");
		gluDemoGameLimit = midlet.getAppProperty("Glu-Demo-Game-Limit");
		gluDemoPlayLimit = midlet.getAppProperty("Glu-Demo-Play-Limit");
		gluDemoTimeLimit = midlet.getAppProperty("Glu-Demo-Time-Limit");
		gluDemoUrl = midlet.getAppProperty("Glu-Demo-URL");
		if (gluDemoUrl != null) {
			gluDemoUrl = gluDemoUrl.trim();
		}

		// Demo mode needs the enabled property to be exactly the lowercase string true and a
		// non-empty trimmed URL.
		gluDemo = "true".equals(gluDemoEnabled) && gluDemoUrl != null
				&& gluDemoUrl.length() > 0;
		// When the game limit is absent or empty, gluDemoLastLevel keeps its previous value, which
		// is 0 before any call.
		if (gluDemoGameLimit != null && gluDemoGameLimit.length() > 0) {
			gluDemoGameLimit = gluDemoGameLimit.trim();
			gluDemoLastLevel = JgCanvas.parseInt(gluDemoGameLimit, 1);
		}
	}
}
