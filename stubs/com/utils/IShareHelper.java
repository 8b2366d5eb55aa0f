// Part of the utils helper library that BlockyRush calls (not served by any registry): what the
// share helper asks of the game's GL view.
package com.utils;

import javax.microedition.khronos.opengles.GL10;

public interface IShareHelper {

    GL10 getCurrentGL();

    int getGLSurfaceWidth();

    int getGLSurfaceHeight();
}
