/*
 * Tests the game's overlap rules, using shared static positions and boxes in GameContants. It
 * checks Collider for the player against each enemy and for enemies against each other, and
 * CarCloser for the close call. Before each test every box is set to the same car shape, the
 * player is parked at z -100, and all eight enemies wait far off at z -5000. That way only the
 * enemy a test moves can meet anything. Because the state is static, each loop returns its enemy
 * to -5000, and test mode is cleared after every test.
 */
package com.jalnetor.car.GameLogic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.jalnetor.car.Constants.GameContants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Collider's crash test and CarCloser's close call, on cars 4 wide and 8 long (and one smaller car). */
public class OverlapRulesTest {

    /**
     * Each enemy's position sits at the same index as its number in ENEMY_NUMBERS. PlayTest reuses
     * both arrays, so their orders must stay matched.
     */
    public static final Vector3[] ENEMIES = {GameContants.ENEMY_1_POSITION, GameContants.ENEMY_11_POSITION,
            GameContants.ENEMY_2_POSITION, GameContants.ENEMY_21_POSITION, GameContants.ENEMY_3_POSITION,
            GameContants.ENEMY_31_POSITION, GameContants.ENEMY_4_POSITION, GameContants.ENEMY_41_POSITION};
    public static final int[] ENEMY_NUMBERS = {1, 11, 2, 21, 3, 31, 4, 41};

    @Before
    public void carsOnTheRoad() {
        // The half-extents are 2 in x and 4 in z. Two of these boxes therefore touch when their
        // centres are 4 apart in x or 8 apart in z.
        BoundingBox car = new BoundingBox(new Vector3(-2, 0, -4), new Vector3(2, 2, 4));
        for (BoundingBox box : new BoundingBox[] {GameContants.PLAYER_BOUNDBOX, GameContants.ENEMY_1_BOUNDBOX,
                GameContants.ENEMY_11_BOUNDBOX, GameContants.ENEMY_2_BOUNDBOX, GameContants.ENEMY_21_BOUNDBOX,
                GameContants.ENEMY_3_BOUNDBOX, GameContants.ENEMY_31_BOUNDBOX, GameContants.ENEMY_4_BOUNDBOX,
                GameContants.ENEMY_41_BOUNDBOX}) box.set(car);
        GameContants.PLAYER_POSITION.set(0, 0, -100);
        for (Vector3 enemy : ENEMIES) enemy.set(0, 0, -5000);
    }

    @After
    public void leaveTestMode() {
        GameContants.IS_TEST_MODE = false;
    }

    @Test
    public void everyEnemyCrashesThePlayerWhenTheirBoxesMeetAndNotWhenApart() {
        Collider collider = new Collider();
        // With every enemy parked far away there is no crash, which is the baseline the per-enemy
        // checks start from.
        assertFalse(collider.onCollisionEnter());
        for (Vector3 enemy : ENEMIES) {
            enemy.set(0, 0, -100);
            assertTrue("on the player", collider.onCollisionEnter());
            enemy.set(4, 0, -100);
            // At x 4 the enemy's box spans 2..6 and the player's spans -2..2. The edges meet at x
            // 2, and meeting counts as a crash.
            assertTrue("side by side, touching", collider.onCollisionEnter());
            // At -4.1 the enemy spans -6.1..-2.1, leaving a 0.1 gap.
            enemy.set(-4.1f, 0, -100);
            assertFalse("apart in x", collider.onCollisionEnter());
            enemy.set(0, 0, -108);
            // At -108 the enemy spans z -112..-104, and the player spans -104..-96, so they share
            // the face at -104.
            assertTrue("nose to tail, touching", collider.onCollisionEnter());
            // At -91.9 the enemy spans -95.9..-87.9, which starts 0.1 past the player's front at
            // -96.
            enemy.set(0, 0, -91.9f);
            assertFalse("apart in z", collider.onCollisionEnter());
            enemy.set(0, 0, -5000);
        }
        // This 2 x 4 box centred on the player lies wholly inside the player's box, with no edges
        // crossing.
        GameContants.ENEMY_1_BOUNDBOX.set(new Vector3(-1, 0, -2), new Vector3(1, 2, 2));
        GameContants.ENEMY_1_POSITION.set(0, 0, -100);
        assertTrue("a smaller car wholly within the player's box", collider.onCollisionEnter());
    }

    @Test
    public void testModeNeverCrashes() {
        // Test mode wins over a full overlap.
        GameContants.IS_TEST_MODE = true;
        GameContants.ENEMY_2_POSITION.set(0, 0, -100);
        assertFalse(new Collider().onCollisionEnter());
    }

    @Test
    public void aCloseCallIsAPassWithinTwoUnitsOfAnEnemy() {
        CarCloser closer = new CarCloser();
        assertFalse(closer.closerCar());
        for (Vector3 enemy : ENEMIES) {
            // At x 6 the enemy spans 4..8 against the player's -2..2, a gap of exactly 2, which
            // counts. At -6.1 the gap is 2.1, which does not.
            enemy.set(6, 0, -100);
            assertTrue("two apart in x", closer.closerCar());
            enemy.set(-6.1f, 0, -100);
            assertFalse("more than two apart in x", closer.closerCar());
            // At z -110 the enemy spans -114..-106 against the player's -104..-96, a gap of 2. At
            // -89.9 it spans -93.9..-85.9, a gap of 2.1.
            enemy.set(0, 0, -110);
            assertTrue("two apart in z", closer.closerCar());
            enemy.set(0, 0, -89.9f);
            assertFalse("more than two apart in z", closer.closerCar());
            enemy.set(0, 0, -5000);
        }
    }

    @Test
    public void enemiesOverlappingEachOtherAreFoundForEachCar() {
        Collider collider = new Collider();
        for (int i = 0; i < ENEMIES.length; i++) {
            for (int j = 0; j < ENEMIES.length; j++) {
                if (i == j) continue;
                // Enemy j at (3, -305) overlaps enemy i at (0, -300) by 1 in x and 3 in z. At x 10
                // their boxes are 6 apart. Every ordered pair is tried, so each number's check
                // must cover all seven other enemies.
                ENEMIES[i].set(0, 0, -300);
                ENEMIES[j].set(3, 0, -305);
                assertTrue(ENEMY_NUMBERS[i] + " on " + ENEMY_NUMBERS[j], collider.checkEnemyCarsCollision(ENEMY_NUMBERS[i]));
                ENEMIES[j].set(10, 0, -305);
                assertFalse(ENEMY_NUMBERS[i] + " beside " + ENEMY_NUMBERS[j], collider.checkEnemyCarsCollision(ENEMY_NUMBERS[i]));
                // Parking both again keeps the next pair's check free of leftovers.
                ENEMIES[i].set(0, 0, -5000);
                ENEMIES[j].set(0, 0, -5000);
            }
        }
    }
}
