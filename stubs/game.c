/* Stand-in for libgame.so, the game's native library (cocos2d-x and the game's C++ code), which
   this source doesn't hold. Empty, so that System.loadLibrary("game") loads. */
