/*
 * Stores the high score, current-level points and level number as ints in one private
 * SharedPreferences file, each under its own key. Every save writes with commit, which blocks
 * until the write is done, and every read returns a default when the key is absent.
 */
package dallaren.taxi.game;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtils {
    public static final String MY_PREFS_NAME = "CAR_GAME";

    private static String SCORE = "score";
    private static String POINT = "point";
    private static String LEVEL = "level";

    /**
     * Overwrites the stored score unconditionally; any check against the previous best is left to
     * the caller.
     */
    public static void saveHeighScore(int Score, Activity context) {
        SharedPreferences sharedPref = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(SCORE, Score);
        editor.commit();

    }

    public static int getHeighScore(Activity context) {
        SharedPreferences prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // Returns 0 when no score has been saved yet.
        return prefs.getInt(SCORE, 0);
    }

    public static void savePointsCurrentLevel(int Point, Activity context) {
        SharedPreferences sharedPref = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(POINT, Point);
        editor.commit();

    }

    public static int getPointsCurrentLevel(Activity context) {
        SharedPreferences prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(POINT, 0);
    }

    public static void saveCurrentLevel(int level, Activity context) {
        SharedPreferences sharedPref = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(LEVEL, level);
        editor.commit();
    }

    public static int getCurrentLevel(Activity context) {
        SharedPreferences prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // Defaults to level 1, not 0, so a fresh install starts at the first level.
        return prefs.getInt(LEVEL, 1);
    }
}
