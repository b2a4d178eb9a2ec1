/*
 * Keeps one active game screen and swaps it on request, passing the shared CBManager into the menu
 * and play screens. getScreen builds a menu screen the first time it is asked. createScreen
 * disposes whatever screen is active before it builds, shows and returns the chosen one, so the
 * old screen's resources are freed before the new screen allocates its own.
 */
package com.jalnetor.car.Manager;

import com.badlogic.gdx.Screen;
import com.jalnetor.car.Intermediate.CBManager;
import com.jalnetor.car.Screen.LoadingScreen;
import com.jalnetor.car.Screen.MenuScreen;
import com.jalnetor.car.Screen.PlayScreen;

public class ScreenManager {

    private CBManager cbManager;
    public ScreenManager(CBManager cbManager) {
        this.cbManager = cbManager;
    }

    public static final int LOADINGSCREEN = -1;
    public static final int MENUSCREEN = 0;
    public static final int PLAYSCREEN = 1;

    private Screen nowScreen;

    public Screen getScreen() {
        if (nowScreen == null) {
            nowScreen = new MenuScreen(cbManager);
            nowScreen.show();
        }
        return nowScreen;
    }

    public Screen createScreen(int select) {
        System.gc();
        switch (select) {
            case LOADINGSCREEN:
                clearNowScreen();
                nowScreen = new LoadingScreen();
                break;
            case MENUSCREEN:
                clearNowScreen();
                nowScreen = new MenuScreen(cbManager);
                break;
            case PLAYSCREEN:
                clearNowScreen();
                nowScreen = new PlayScreen(cbManager);
                break;
            // An unrecognised code leaves the current screen in place and calls show on it again.
            default:
                break;
        }

        nowScreen.show();
        return nowScreen;
    }

    private void clearNowScreen() {
        if (nowScreen != null) nowScreen.dispose();
        System.gc();
    }
}
