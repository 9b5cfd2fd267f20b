// Stand-in for cocos2d-x's script bridge: logs scripts under "JS" instead of running them.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
	public static void evalString(String value) {
		Log.i("JS", value);
	}
}
