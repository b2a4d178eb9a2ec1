/*
 * Callbacks the game uses for host services: interstitials, toasts, and saving the high score and
 * unlocked level.
 */
package com.jalnetor.car.Intermediate;

public interface CBManager {
    public void showOrLoadInterstital();
    public int getHighScore();
    public void saveHighScore(int highscore);
    public void showToast(String message, boolean longDuration);
    public int getLevelNumber();
    public void saveLevelNumber(int n);
}
