// Stand-in for the cocos2d-x engine's Cocos2dxRenderer: the surface size only, as no GL runs here.
package org.cocos2dx.lib;

import javax.microedition.khronos.opengles.GL10;

public class Cocos2dxRenderer {

    public int mScreenWidth;
    public int mScreenHeight;

    /** The current GL; none, as the stand-in draws nothing. */
    public static GL10 getCurrentGL() {
        return null;
    }
}
