// Stand-in for the cocos2d-x engine's Cocos2dxGLSurfaceView. It sets no renderer, so no GL thread
// runs; the renderer's surface size follows the view's laid-out size.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

    public final Cocos2dxRenderer mCocos2dxRenderer = new Cocos2dxRenderer();
    public int mMaxDPI;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    public void setMaxDPI(int maxDPI) {
        mMaxDPI = maxDPI;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCocos2dxRenderer.mScreenWidth = w;
        mCocos2dxRenderer.mScreenHeight = h;
    }
}
