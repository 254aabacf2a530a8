// The game's main screen; the game engine that fills it is not rebuilt here, so it is a plain Activity.
package org.cocos2dx.javascript;

import android.app.Activity;

public class AppActivity extends Activity {
}
