// Part of the utils helper library that BlockyRush calls (not served by any registry): the game
// controller input, released when the game ends.
package com.utils;

public class GameControllerInput {

    private static GameControllerInput sInstance;

    public static GameControllerInput getInstance() {
        if (sInstance == null) {
            sInstance = new GameControllerInput();
        }
        return sInstance;
    }

    public void destroy() {
        sInstance = null;
    }
}
