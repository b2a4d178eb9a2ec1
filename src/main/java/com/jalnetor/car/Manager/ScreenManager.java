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

    public static int LOADINGSCREEN = -1;
    public static int MENUSCREEN = 0;
    public static int PLAYSCREEN = 1;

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
            case -1:
                clearNowScreen();
                nowScreen = new LoadingScreen();
                break;
            case 0:
                clearNowScreen();
                nowScreen = new MenuScreen(cbManager);
                break;
            case 1:
                clearNowScreen();
                nowScreen = new PlayScreen(cbManager);
                break;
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
