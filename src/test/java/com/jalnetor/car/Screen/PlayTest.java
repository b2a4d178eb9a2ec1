/*
 * Plays the whole game on a simulated Android device under Robolectric. Device launches the
 * activity and drives frames, taps, tilts and touches, while MenuTest's helpers read toasts,
 * dialogs and stage actors. Each drive starts from the menu with a fixed random seed. The tests
 * then read and write GameContants' static state directly: positions, points, speed and the
 * test-mode flag that prevents crashes. They cover scoring, steering limits, turbo, crashes and
 * the game-over dialog, saved high scores and level unlocks, and the enemy traffic's respawns and
 * pace.
 */
package com.jalnetor.car.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.jalnetor.car.BaseScreen.Screen3D;
import com.jalnetor.car.Constants.GameAssets;
import com.jalnetor.car.Constants.GameContants;
import com.jalnetor.car.GameLogic.Collider;
import com.jalnetor.car.GameLogic.GameObjects;
import com.jalnetor.car.GameLogic.GameSounds;
import com.jalnetor.car.GameLogic.LogicHelper;
import com.jalnetor.car.GameLogic.OverlapRulesTest;
import com.jalnetor.car.JalneTorGame;
import com.jalnetor.car.Manager.AssetsManager;
import com.jalnetor.car.Manager.ScreenManager;
import com.jalnetor.car.Utils.DialogueBox;

import dallaren.taxi.game.AndroidLauncher;
import dallaren.taxi.game.MenuTest;
import dallaren.taxi.game.PrefUtils;
import dallaren.taxi.game.device.Device;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /**
     * These are aliases of the live static vectors, so CAR always reads the car's current
     * position.
     */
    static final Vector3 CAR = GameContants.PLAYER_POSITION;
    static final Vector3[] ENEMIES = OverlapRulesTest.ENEMIES;
    static final int[] ENEMY_NUMBERS = OverlapRulesTest.ENEMY_NUMBERS;

    @After
    public void leaveTestMode() {
        GameContants.IS_TEST_MODE = false;
    }

    /** The menu loaded, the level 1 card tapped: the tap's two frames are the drive's first two. */
    static Device startLevelOne() {
        Device device = MenuTest.launchWithSavedLevel(1);
        // The seed is set just before the tap that starts the drive, so the random traffic repeats
        // from run to run.
        MathUtils.random.setSeed(1);
        device.tap(MenuTest.CARD_X, MenuTest.CARD_Y);
        return device;
    }

    static PlayScreen play(Device device) {
        // This works only while the play screen is showing; on the menu the cast fails.
        return (PlayScreen) device.screen();
    }

    static PerspectiveCamera camera(PlayScreen play) throws ReflectiveOperationException {
        // camera is declared protected in Screen3D, so it is read by reflection on that class.
        Field camera = Screen3D.class.getDeclaredField("camera");
        camera.setAccessible(true);
        return (PerspectiveCamera) camera.get(play);
    }

    static boolean playing(String sound) {
        return ((Music) AssetsManager.getInstance().assets.get(sound)).isPlaying();
    }

    static DialogueBox driveUntilGameOver(Device device) {
        // During play the gesture detector takes input, so a Stage taking over marks the game-over
        // dialog. If 3000 frames pass with no crash, dialogs() finds no stage to read.
        for (int i = 0; i < 3000 && !(Gdx.input.getInputProcessor() instanceof Stage); i++) device.frame();
        return MenuTest.dialogs().get(0);
    }

    /** Puts enemy 1 on the car: the next frame is a crash with these points. */
    static void crashWith(Device device, int points) {
        // Points are set before the crash so the game-over handling sees them. Twenty frames leave
        // room for the crash frame and what follows it.
        GameContants.GAME_POINTS = points;
        GameContants.ENEMY_1_POSITION.set(CAR);
        device.frames(20);
    }

    static boolean enemiesOverlap() {
        Collider collider = new Collider();
        // Checking each number against the others finds any overlap at all.
        for (int number : ENEMY_NUMBERS) if (collider.checkEnemyCarsCollision(number)) return true;
        return false;
    }

    @Test
    public void theCarDrivesAheadFasterWhilePointsTimeAndTrafficGoOn() throws Exception {
        Device device = startLevelOne();
        // Test mode keeps the car from crashing through the 698 frames driven below.
        GameContants.IS_TEST_MODE = true;
        PlayScreen play = play(device);
        assertEquals("Collect 100 points \n in a single game to unlock level 2", MenuTest.toast());
        float carZ = CAR.z, cameraZ = camera(play).position.z;
        float road = GameContants.ENVIORNMENT_1_POSITION.z, lights = GameContants.STREET_LIGHTS_POSITION.z;
        float board = GameContants.POLE_1_POSITION.z;

        // Together with the tap's frames this makes 300 frames of about 0.016 s each, or 4.8 s.
        // That is why the clock reads 00:04.
        device.frames(298);
        assertEquals(70, GameContants.GAME_SPEED);
        assertEquals(3, GameContants.GAME_POINTS);
        assertEquals("Points : 3", play.pointButton.getText().toString());
        assertEquals("60KMH", play.speedButton.getText().toString());
        assertTrue(play.timeButton.getText().toString().startsWith("TIME: 00:04:"));
        assertTrue(CAR.z < carZ - 250);
        // The camera moved exactly as far as the car, so it follows it.
        assertEquals(carZ - CAR.z, cameraZ - camera(play).position.z, 0.01f);

        boolean passed = false, respawnedAhead = false, overlapped = false;
        for (int i = 0; i < 400; i++) {
            device.frame();
            // Enemy 2 at a greater z than the car is behind it. Only after that does a spot more
            // than 100 ahead count as a respawn.
            passed |= GameContants.ENEMY_2_POSITION.z > CAR.z;
            respawnedAhead |= passed && GameContants.ENEMY_2_POSITION.z < CAR.z - 100;
            overlapped |= enemiesOverlap();
        }
        assertTrue(respawnedAhead);
        assertFalse(overlapped);
        assertTrue(GameContants.ENVIORNMENT_1_POSITION.z < road);
        assertTrue(GameContants.STREET_LIGHTS_POSITION.z < lights);
        assertTrue(GameContants.POLE_1_POSITION.z < board);
        // A sign board's new spot is checked after every kind of scenery has moved on.
        assertTrue("a passed sign board moves to 600 ahead of the car, no farther", CAR.z - GameContants.POLE_1_POSITION.z <= 600);
    }

    @Test
    public void tiltingSteersTheCar() {
        Device device = startLevelOne();
        GameContants.IS_TEST_MODE = true;

        // A negative tilt moves the car toward +x.
        device.tilt(-5f);
        device.frames(10);
        assertTrue("x below 0 steers right", CAR.x > 3);
        device.tilt(5f);
        device.frames(20);
        assertTrue("x above 0 steers left", CAR.x < -3);
    }

    @Test
    public void steeringStopsAtTheRoadsEdgesAndATiltUnderOneHoldsTheLane() {
        Device device = startLevelOne();
        GameContants.IS_TEST_MODE = true;

        device.tilt(-5f);
        device.frames(60);
        // After 60 frames at -5 the car rests at the right edge near x 10, never short of it. The
        // left edge is at -14.
        assertEquals(10f, CAR.x, 0.33f);
        assertTrue(CAR.x >= 10f);
        device.tilt(5f);
        device.frames(120);
        assertEquals(-14f, CAR.x, 0.33f);
        assertTrue(CAR.x <= -14f);
        float x = CAR.x;
        // A tilt of 0.9 leaves x unchanged to the last bit.
        device.tilt(0.9f);
        device.frames(10);
        assertEquals(x, CAR.x, 0f);
    }

    @Test
    public void holdingAFingerGivesTurboUntilItIsLifted() throws Exception {
        Device device = startLevelOne();
        GameContants.IS_TEST_MODE = true;
        PlayScreen play = play(device);

        // These are screen pixels in the middle of the 720 x 1280 surface.
        device.touch(MotionEvent.ACTION_DOWN, 360, 900);
        device.frame();
        assertFalse(GameContants.isLongPress);
        // The detector times a long press by the clock, not by frames, so the loop sleeps between
        // frames and gives up after 5 s.
        long start = System.currentTimeMillis();
        while (!GameContants.isLongPress && System.currentTimeMillis() - start < 5000) {
            Thread.sleep(50);
            device.frame();
        }
        assertTrue(GameContants.isLongPress);
        assertTrue("held past the long-press time", System.currentTimeMillis() - start >= 1000);

        float z = CAR.z;
        device.frame();
        // One turbo frame moves the car 140 * 0.016 = 2.24 units, which is speed 140 at the test's
        // frame time.
        assertEquals(140 * 0.016f, z - CAR.z, 0.01f);
        assertTrue(playing(GameAssets.CAR_TURBO_SOUND));
        device.frames(10);
        int kmh = Integer.parseInt(play.speedButton.getText().toString().replace("KMH", ""));
        assertTrue(kmh > 60);
        device.frame();
        // While the finger is held, the shown speed rises by 1 each frame.
        assertEquals(kmh + 1 + "KMH", play.speedButton.getText().toString());

        device.touch(MotionEvent.ACTION_UP, 360, 900);
        device.frame();
        assertFalse(GameContants.isLongPress);
        z = CAR.z;
        device.frame();
        // Once the finger is lifted, the step is back to GAME_SPEED times the frame time.
        assertEquals(GameContants.GAME_SPEED * 0.016f, z - CAR.z, 0.01f);
        assertFalse(playing(GameAssets.CAR_TURBO_SOUND));
    }

    @Test
    public void passingCloseToAnEnemyGivesTenPointsOnce() {
        Device device = startLevelOne();
        PlayScreen play = play(device);
        // Without test mode this drive can really crash. Steering off the centre, then a zero
        // tilt, keeps the car in its new lane.
        device.tilt(-5f);
        device.frames(16);
        device.tilt(0f);

        int points = GameContants.GAME_POINTS;
        int i = 0;
        // points keeps the value from before each frame. The loop stops at the first frame that
        // adds 10 or more.
        for (; i < 1500 && GameContants.GAME_POINTS - points < 10; i++) {
            points = GameContants.GAME_POINTS;
            device.frame();
        }
        // The pass added exactly 10 in one frame.
        assertEquals(points + 10, GameContants.GAME_POINTS);
        assertEquals("Close call! +10", play.closerTextButton.getText().toString());
        device.frames(40);
        // Forty more frames bring less than another 10, so the same pass is not scored twice.
        assertTrue(GameContants.GAME_POINTS < points + 20);
        assertTrue(GameContants.GAME_SPEED > 0);
    }

    @Test
    public void aCrashStopsTheCarAndShowsOneGameOverDialog() {
        Device device = startLevelOne();
        // This screen is kept to show that the restart builds a new one.
        Object play = device.screen();

        DialogueBox dialog = driveUntilGameOver(device);
        assertTrue(playing(GameAssets.CAR_CRASH_SOUND));
        assertTrue(GameContants.GAME_SPEED <= 0);
        String text = ((Label) dialog.getContentTable().getChildren().first()).getText().toString();
        assertTrue(text, text.matches("Time Played: \\d\\d:\\d\\d:\\d+\nScore : \\d+\nHigh Score: \\d+\nPoint: \\d+"));
        float z = CAR.z;
        // The car stays put for 30 frames after the crash, and only one dialog is on the stage.
        device.frames(30);
        assertEquals(z, CAR.z, 0f);
        assertEquals(1, MenuTest.dialogs().size());

        // The count is taken during the first game over. The same count at the second game over
        // means the restart freed what the first game made.
        int textures = Texture.getNumManagedTextures();
        // Button 0 restarts, 1 goes to the menu, and 2 opens the store page.
        MenuTest.tapActor(device, dialog.getButtonTable().getChildren().get(0));
        assertTrue(device.screen() instanceof PlayScreen);
        assertNotSame(play, device.screen());
        driveUntilGameOver(device);
        assertEquals("the first game's dialog and HUD textures are released", textures, Texture.getNumManagedTextures());
    }

    @Test
    public void theGameOverDialogLeadsToTheMenuAndTheStorePage() {
        Device device = startLevelOne();
        DialogueBox dialog = driveUntilGameOver(device);

        MenuTest.tapActor(device, dialog.getButtonTable().getChildren().get(2));
        Intent store = shadowOf(device.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details"));

        MenuTest.tapActor(device, dialog.getButtonTable().getChildren().get(1));
        assertTrue(device.screen() instanceof MenuScreen);
    }

    @Test
    public void aHigherFinalScoreIsSavedAndALowerOneLeavesIt() {
        Device device = startLevelOne();
        driveUntilGameOver(device);
        int score = device.activity.getHighScore();
        assertTrue(score > 0);
        // A fresh launch reads the same saved score.
        assertEquals(score, Device.launch().activity.getHighScore());

        // Saving a score 1000 higher before the next game leaves that game's final score below it.
        PrefUtils.saveHeighScore(score + 1000, device.activity);
        Device again = startLevelOne();
        assertTrue(driveUntilGameOver(again) != null);
        assertEquals(score + 1000, Device.launch().activity.getHighScore());
    }

    @Test
    public void crashingWithEnoughPointsUnlocksTheNextLevelOnTheMenu() {
        Device device = startLevelOne();
        // Reaching 100 points on level 1 unlocks level 2 at the crash.
        GameContants.GAME_POINTS = 100;
        DialogueBox dialog = driveUntilGameOver(device);

        assertEquals(2, device.activity.getLevelNumber());
        assertEquals("Congrats you have  unlock next level", MenuTest.toast());
        MenuTest.tapActor(device, dialog.getButtonTable().getChildren().get(1));
        // Back on the menu, the level 2 card shows its unlocked texture.
        assertTrue(MenuTest.cardTextures().contains(MenuTest.texture(GameAssets.LEVEL_2)));
    }

    @Test
    public void eachLevelUnlocksAtItsPointsAndNotBelow() {
        Device device = startLevelOne();
        // Each row holds the saved level, the points at the crash and the saved level expected
        // afterwards. The thresholds are 100, 150 and 200 for levels 1 to 3. Level 4 stays at 4
        // even with 900 points.
        int[][] cases = {{1, 99, 1}, {1, 100, 2}, {2, 149, 2}, {2, 150, 3}, {3, 199, 3}, {3, 200, 4}, {4, 900, 4}};
        for (int[] level : cases) {
            PrefUtils.saveCurrentLevel(level[0], device.activity);
            GameContants.LEVEL_NUMBER = level[0];
            // The play screen is created directly, skipping the menu, and one frame shows it
            // before the crash.
            JalneTorGame.getScreenManager().createScreen(ScreenManager.PLAYSCREEN);
            device.frame();
            crashWith(device, level[1]);
            assertEquals("level " + level[0] + " with " + level[1] + " points", level[2], device.activity.getLevelNumber());
        }
        // With level 3 saved, passing level 1 again at 100 points keeps the saved 3.
        PrefUtils.saveCurrentLevel(3, device.activity);
        GameContants.LEVEL_NUMBER = 1;
        JalneTorGame.getScreenManager().createScreen(ScreenManager.PLAYSCREEN);
        device.frame();
        crashWith(device, 100);
        assertEquals("a lower level passed again keeps the saved one", 3, device.activity.getLevelNumber());
    }

    @Test
    public void trafficPatternsAndPaceFollowTheSpeed() {
        MenuTest.launchWithSavedLevel(1);
        MathUtils.random.setSeed(1);

        // Below 100 the traffic uses six enemies. Enemy 21 joins at 100, and 41 joins at 120.
        assertEquals(Set.of(1, 11, 2, 3, 31, 4), respawned(60));
        assertEquals(Set.of(1, 11, 2, 3, 31, 4), respawned(99));
        assertEquals(Set.of(1, 11, 2, 21, 3, 31, 4), respawned(100));
        assertEquals(Set.of(1, 11, 2, 21, 3, 31, 4, 41), respawned(120));

        // Only the sounds and the collider are passed in; translateEnemyCars runs without the
        // first three arguments.
        LogicHelper logic = new LogicHelper(null, null, null, new GameSounds(), new Collider());
        // Each row maps a speed to enemy 11's move per call: 40 below 100, 80 from 100, 100 at 120
        // and 120 at 140.
        int[][] paces = {{60, 40}, {99, 40}, {100, 80}, {119, 80}, {120, 100}, {140, 120}};
        for (int[] pace : paces) {
            GameContants.GAME_SPEED = pace[0];
            float z = GameContants.ENEMY_11_POSITION.z;
            // With an argument of 1, the distance moved in one call equals the pace.
            logic.translateEnemyCars(1);
            assertEquals("enemy pace at speed " + pace[0], pace[1], z - GameContants.ENEMY_11_POSITION.z, 0.01f);
        }
    }

    /** The enemies that the traffic at this speed brings ahead again, once all are behind the car. */
    static Set<Integer> respawned(int speed) {
        LogicHelper logic = new LogicHelper(null, null, null, new GameSounds(), new Collider());
        Vector3[] start = new Vector3[ENEMIES.length];
        // The starting points are copied because ENEMIES holds the live vectors.
        for (int i = 0; i < ENEMIES.length; i++) start[i] = ENEMIES[i].cpy();
        GameContants.GAME_SPEED = speed;
        Set<Integer> numbers = new HashSet<>();
        for (int call = 0; call < 200; call++) {
            // Every enemy is put 1000 behind the car, at its starting x. Calling with 0 then gives
            // no ordinary travel, so only a respawn moves an enemy ahead.
            for (int i = 0; i < ENEMIES.length; i++) ENEMIES[i].set(start[i].x, 0, CAR.z + 1000);
            logic.translateEnemyCars(0);
            for (int i = 0; i < ENEMIES.length; i++) {
                if (ENEMIES[i].z < CAR.z && !ENEMIES[i].epsilonEquals(start[i], 0.01f)) numbers.add(ENEMY_NUMBERS[i]);
            }
        }
        return numbers;
    }

    @Test
    public void aRespawnedEnemyMovesBackFromAnotherInItsSpot() {
        MenuTest.launchWithSavedLevel(1);
        GameObjects objects = new GameObjects();
        // The player and all four enemy pairs are set up before enemy 1 is moved.
        objects.setPlayer();
        objects.setEnemy1();
        objects.setEnemy2();
        objects.setEnemy3();
        objects.setEnemy4();
        Collider collider = new Collider();

        // With an argument of 2, enemy 1 lands at x 0, 300 ahead of the car.
        objects.translateEnemyCar1(2, collider);
        assertEquals(new Vector3(0, 0, CAR.z - 300), GameContants.ENEMY_1_POSITION);

        // Enemy 2 is placed in that spot, 302 ahead, so enemy 1 moves back to 450 ahead, clear of
        // it.
        GameContants.ENEMY_2_POSITION.set(0, 0, CAR.z - 302);
        objects.translateEnemyCar1(2, collider);
        assertEquals(new Vector3(0, 0, CAR.z - 450), GameContants.ENEMY_1_POSITION);
    }

    @Test
    public void prefUtilsKeepsEachValueAcrossARestart() {
        AndroidLauncher first = Device.launch().activity;
        // A first launch reads level 1, a high score of 0 and 0 points.
        assertEquals(1, PrefUtils.getCurrentLevel(first));
        assertEquals(0, PrefUtils.getHeighScore(first));
        assertEquals(0, PrefUtils.getPointsCurrentLevel(first));

        PrefUtils.saveCurrentLevel(3, first);
        PrefUtils.saveHeighScore(250, first);
        PrefUtils.savePointsCurrentLevel(120, first);
        // No value may be stored under a null key, so each one can be found again by its own name.
        assertFalse("each value has a named key",
                first.getSharedPreferences(PrefUtils.MY_PREFS_NAME, 0).getAll().containsKey(null));
        AndroidLauncher restarted = Device.launch().activity;
        assertEquals(3, PrefUtils.getCurrentLevel(restarted));
        assertEquals(250, PrefUtils.getHeighScore(restarted));
        assertEquals(120, PrefUtils.getPointsCurrentLevel(restarted));
    }
}
