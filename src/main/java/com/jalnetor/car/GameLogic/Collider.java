/*
 * Detects overlap between the rectangular footprints of the player's car and eight enemy cars, and
 * between the enemy cars themselves, using position vectors and bounding boxes held in static
 * fields of GameContants. Each car is treated as a rectangle on the X–Z plane, centred on its
 * position, spanning half its box width each way on X and half its box depth each way on Z; Y and
 * height play no part. onCollisionEnter tests the player against every enemy through one private
 * method per enemy. checkEnemyCarsCollision tests one numbered enemy against the other seven
 * through isEnemyCarCollided. Nothing is stored between calls, so results reflect whatever those
 * shared fields hold at the moment of the call.
 */
package com.jalnetor.car.GameLogic;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.jalnetor.car.Constants.GameContants;

/**
 * Has no fields, so one instance can serve any number of calls, and each result depends only on
 * the call-time contents of GameContants.
 */
public class Collider {

    /**
     * Nothing to initialise, because every input is read from GameContants when a check runs.
     */
    public Collider() {

    }

    /**
     * Returns true when the player's rectangle overlaps at least one enemy rectangle. The || chain
     * short-circuits, so checks after the first hit are skipped; the order changes only how much
     * work is done, not the answer.
     */
    public boolean onCollisionEnter() {
        // With the test-mode flag set, no collision is ever reported and no positions or boxes are
        // read, wherever the cars are.
        if (GameContants.IS_TEST_MODE) {
            return false;
        }
        // Checks the eight enemy slots 1, 2, 3, 4, 11, 21, 31 and 41. Adding an enemy means a new
        // check method here and a new branch in checkEnemyCarsCollision.
        return (checkCar1Collision() || checkCar2Collision() || checkCar3Collision() || checkCar4Collision()
                || checkCar11Collision() || checkCar21Collision() || checkCar31Collision() || checkCar41Collision());


    }

    /**
     * Tests the player against enemy slot 1 and returns true only if the two rectangles overlap on
     * both X and Z. The seven sibling methods below repeat this body with another enemy's fields,
     * and isEnemyCarCollided holds the same test with parameters, so any change to the rule has to
     * be made in all nine places.
     */
    private boolean checkCar1Collision() {
        // Despite the names, the "Lower" value is the centre plus half the extent, so it is the
        // larger edge, and "Upper" is the smaller one. For a player at z = 10 with depth 4, lower
        // is 12 and upper is 8.
        float playerLowerValueZ = GameContants.PLAYER_POSITION.z + GameContants.PLAYER_BOUNDBOX.getDepth() / 2;
        float playerUpperValueZ = GameContants.PLAYER_POSITION.z - GameContants.PLAYER_BOUNDBOX.getDepth() / 2;

        // The bounding box supplies only a size here. Its own min and max are not used as
        // coordinates, so the box is taken as centred on PLAYER_POSITION.
        float playerLowerValueX = GameContants.PLAYER_POSITION.x + GameContants.PLAYER_BOUNDBOX.getWidth() / 2;
        float playerUpperValueX = GameContants.PLAYER_POSITION.x - GameContants.PLAYER_BOUNDBOX.getWidth() / 2;

        // The enemy's edges are built the same way from its own position and box, in the
        // larger-then-smaller order that inBetween expects as its second and third arguments.
        float carLowerValueZ = GameContants.ENEMY_1_POSITION.z + GameContants.ENEMY_1_BOUNDBOX.getDepth() / 2;
        float carUpperValueZ = GameContants.ENEMY_1_POSITION.z - GameContants.ENEMY_1_BOUNDBOX.getDepth() / 2;

        float carLowerValueX = GameContants.ENEMY_1_POSITION.x + GameContants.ENEMY_1_BOUNDBOX.getWidth() / 2;
        float carUpperValueX = GameContants.ENEMY_1_POSITION.x - GameContants.ENEMY_1_BOUNDBOX.getWidth() / 2;
        // On each axis the intervals overlap if either player edge lies inside the car's interval,
        // or if the car's larger edge lies inside the player's. The first two cases cover partial
        // overlap and a player wholly inside the car. The third covers a car wholly inside the
        // player, where neither player edge falls within the car. Bounds are inclusive, so edges
        // that only touch count. Example on X: a player at x = 0 with width 2 spans [-1, 1], and a
        // car at x = 1.5 with width 2 spans [0.5, 2.5]; the player edge 1 lies in [0.5, 2.5], so X
        // overlaps.
        if ((inBetween(playerLowerValueZ, carLowerValueZ, carUpperValueZ) || inBetween(playerUpperValueZ, carLowerValueZ, carUpperValueZ) || inBetween(carLowerValueZ, playerLowerValueZ, playerUpperValueZ)) &&
                (inBetween(playerLowerValueX, carLowerValueX, carUpperValueX) || inBetween(playerUpperValueX, carLowerValueX, carUpperValueX) || inBetween(carLowerValueX, playerLowerValueX, playerUpperValueX))) {

            return true;
        }
        // Reached when either axis fails, since a gap on a single axis is enough to rule out
        // overlap.
        return false;
    }

    /**
     * Same test as checkCar1Collision, against enemy slot 11's position and box.
     */
    private boolean checkCar11Collision() {
        float playerLowerValueZ = GameContants.PLAYER_POSITION.z + GameContants.PLAYER_BOUNDBOX.getDepth() / 2;
        float playerUpperValueZ = GameContants.PLAYER_POSITION.z - GameContants.PLAYER_BOUNDBOX.getDepth() / 2;

        float playerLowerValueX = GameContants.PLAYER_POSITION.x + GameContants.PLAYER_BOUNDBOX.getWidth() / 2;
        float playerUpperValueX = GameContants.PLAYER_POSITION.x - GameContants.PLAYER_BOUNDBOX.getWidth() / 2;

        float carLowerValueZ = GameContants.ENEMY_11_POSITION.z + GameContants.ENEMY_11_BOUNDBOX.getDepth() / 2;
        float carUpperValueZ = GameContants.ENEMY_11_POSITION.z - GameContants.ENEMY_11_BOUNDBOX.getDepth() / 2;

        float carLowerValueX = GameContants.ENEMY_11_POSITION.x + GameContants.ENEMY_11_BOUNDBOX.getWidth() / 2;
        float carUpperValueX = GameContants.ENEMY_11_POSITION.x - GameContants.ENEMY_11_BOUNDBOX.getWidth() / 2;
        if ((inBetween(playerLowerValueZ, carLowerValueZ, carUpperValueZ) || inBetween(playerUpperValueZ, carLowerValueZ, carUpperValueZ) || inBetween(carLowerValueZ, playerLowerValueZ, playerUpperValueZ)) &&
                (inBetween(playerLowerValueX, carLowerValueX, carUpperValueX) || inBetween(playerUpperValueX, carLowerValueX, carUpperValueX) || inBetween(carLowerValueX, playerLowerValueX, playerUpperValueX))) {

            return true;
        }
        return false;
    }

    /**
     * Same test as checkCar1Collision, against enemy slot 2's position and box.
     */
    private boolean checkCar2Collision() {
        float playerLowerValueZ = GameContants.PLAYER_POSITION.z + GameContants.PLAYER_BOUNDBOX.getDepth() / 2;
        float playerUpperValueZ = GameContants.PLAYER_POSITION.z - GameContants.PLAYER_BOUNDBOX.getDepth() / 2;

        float playerLowerValueX = GameContants.PLAYER_POSITION.x + GameContants.PLAYER_BOUNDBOX.getWidth() / 2;
        float playerUpperValueX = GameContants.PLAYER_POSITION.x - GameContants.PLAYER_BOUNDBOX.getWidth() / 2;

        float carLowerValueZ = GameContants.ENEMY_2_POSITION.z + GameContants.ENEMY_2_BOUNDBOX.getDepth() / 2;
        float carUpperValueZ = GameContants.ENEMY_2_POSITION.z - GameContants.ENEMY_2_BOUNDBOX.getDepth() / 2;

        float carLowerValueX = GameContants.ENEMY_2_POSITION.x + GameContants.ENEMY_2_BOUNDBOX.getWidth() / 2;
        float carUpperValueX = GameContants.ENEMY_2_POSITION.x - GameContants.ENEMY_2_BOUNDBOX.getWidth() / 2;
        if ((inBetween(playerLowerValueZ, carLowerValueZ, carUpperValueZ) || inBetween(playerUpperValueZ, carLowerValueZ, carUpperValueZ) || inBetween(carLowerValueZ, playerLowerValueZ, playerUpperValueZ)) &&
                (inBetween(playerLowerValueX, carLowerValueX, carUpperValueX) || inBetween(playerUpperValueX, carLowerValueX, carUpperValueX) || inBetween(carLowerValueX, playerLowerValueX, playerUpperValueX))) {

            return true;
        }
        return false;
    }

    /**
     * Same test as checkCar1Collision, against enemy slot 21's position and box.
     */
    private boolean checkCar21Collision() {
        float playerLowerValueZ = GameContants.PLAYER_POSITION.z + GameContants.PLAYER_BOUNDBOX.getDepth() / 2;
        float playerUpperValueZ = GameContants.PLAYER_POSITION.z - GameContants.PLAYER_BOUNDBOX.getDepth() / 2;

        float playerLowerValueX = GameContants.PLAYER_POSITION.x + GameContants.PLAYER_BOUNDBOX.getWidth() / 2;
        float playerUpperValueX = GameContants.PLAYER_POSITION.x - GameContants.PLAYER_BOUNDBOX.getWidth() / 2;

        float carLowerValueZ = GameContants.ENEMY_21_POSITION.z + GameContants.ENEMY_21_BOUNDBOX.getDepth() / 2;
        float carUpperValueZ = GameContants.ENEMY_21_POSITION.z - GameContants.ENEMY_21_BOUNDBOX.getDepth() / 2;

        float carLowerValueX = GameContants.ENEMY_21_POSITION.x + GameContants.ENEMY_21_BOUNDBOX.getWidth() / 2;
        float carUpperValueX = GameContants.ENEMY_21_POSITION.x - GameContants.ENEMY_21_BOUNDBOX.getWidth() / 2;
        if ((inBetween(playerLowerValueZ, carLowerValueZ, carUpperValueZ) || inBetween(playerUpperValueZ, carLowerValueZ, carUpperValueZ) || inBetween(carLowerValueZ, playerLowerValueZ, playerUpperValueZ)) &&
                (inBetween(playerLowerValueX, carLowerValueX, carUpperValueX) || inBetween(playerUpperValueX, carLowerValueX, carUpperValueX) || inBetween(carLowerValueX, playerLowerValueX, playerUpperValueX))) {

            return true;
        }
        return false;
    }

    /**
     * Same test as checkCar1Collision, against enemy slot 3's position and box.
     */
    private boolean checkCar3Collision() {
        float playerLowerValueZ = GameContants.PLAYER_POSITION.z + GameContants.PLAYER_BOUNDBOX.getDepth() / 2;
        float playerUpperValueZ = GameContants.PLAYER_POSITION.z - GameContants.PLAYER_BOUNDBOX.getDepth() / 2;

        float playerLowerValueX = GameContants.PLAYER_POSITION.x + GameContants.PLAYER_BOUNDBOX.getWidth() / 2;
        float playerUpperValueX = GameContants.PLAYER_POSITION.x - GameContants.PLAYER_BOUNDBOX.getWidth() / 2;

        float carLowerValueZ = GameContants.ENEMY_3_POSITION.z + GameContants.ENEMY_3_BOUNDBOX.getDepth() / 2;
        float carUpperValueZ = GameContants.ENEMY_3_POSITION.z - GameContants.ENEMY_3_BOUNDBOX.getDepth() / 2;

        float carLowerValueX = GameContants.ENEMY_3_POSITION.x + GameContants.ENEMY_3_BOUNDBOX.getWidth() / 2;
        float carUpperValueX = GameContants.ENEMY_3_POSITION.x - GameContants.ENEMY_3_BOUNDBOX.getWidth() / 2;
        if ((inBetween(playerLowerValueZ, carLowerValueZ, carUpperValueZ) || inBetween(playerUpperValueZ, carLowerValueZ, carUpperValueZ) || inBetween(carLowerValueZ, playerLowerValueZ, playerUpperValueZ)) &&
                (inBetween(playerLowerValueX, carLowerValueX, carUpperValueX) || inBetween(playerUpperValueX, carLowerValueX, carUpperValueX) || inBetween(carLowerValueX, playerLowerValueX, playerUpperValueX))) {

            return true;
        }
        return false;
    }

    /**
     * Same test as checkCar1Collision, against enemy slot 31's position and box.
     */
    private boolean checkCar31Collision() {
        float playerLowerValueZ = GameContants.PLAYER_POSITION.z + GameContants.PLAYER_BOUNDBOX.getDepth() / 2;
        float playerUpperValueZ = GameContants.PLAYER_POSITION.z - GameContants.PLAYER_BOUNDBOX.getDepth() / 2;

        float playerLowerValueX = GameContants.PLAYER_POSITION.x + GameContants.PLAYER_BOUNDBOX.getWidth() / 2;
        float playerUpperValueX = GameContants.PLAYER_POSITION.x - GameContants.PLAYER_BOUNDBOX.getWidth() / 2;

        float carLowerValueZ = GameContants.ENEMY_31_POSITION.z + GameContants.ENEMY_31_BOUNDBOX.getDepth() / 2;
        float carUpperValueZ = GameContants.ENEMY_31_POSITION.z - GameContants.ENEMY_31_BOUNDBOX.getDepth() / 2;

        float carLowerValueX = GameContants.ENEMY_31_POSITION.x + GameContants.ENEMY_31_BOUNDBOX.getWidth() / 2;
        float carUpperValueX = GameContants.ENEMY_31_POSITION.x - GameContants.ENEMY_31_BOUNDBOX.getWidth() / 2;
        if ((inBetween(playerLowerValueZ, carLowerValueZ, carUpperValueZ) || inBetween(playerUpperValueZ, carLowerValueZ, carUpperValueZ) || inBetween(carLowerValueZ, playerLowerValueZ, playerUpperValueZ)) &&
                (inBetween(playerLowerValueX, carLowerValueX, carUpperValueX) || inBetween(playerUpperValueX, carLowerValueX, carUpperValueX) || inBetween(carLowerValueX, playerLowerValueX, playerUpperValueX))) {

            return true;
        }
        return false;
    }

    /**
     * Same test as checkCar1Collision, against enemy slot 4's position and box.
     */
    private boolean checkCar4Collision() {
        float playerLowerValueZ = GameContants.PLAYER_POSITION.z + GameContants.PLAYER_BOUNDBOX.getDepth() / 2;
        float playerUpperValueZ = GameContants.PLAYER_POSITION.z - GameContants.PLAYER_BOUNDBOX.getDepth() / 2;

        float playerLowerValueX = GameContants.PLAYER_POSITION.x + GameContants.PLAYER_BOUNDBOX.getWidth() / 2;
        float playerUpperValueX = GameContants.PLAYER_POSITION.x - GameContants.PLAYER_BOUNDBOX.getWidth() / 2;

        float carLowerValueZ = GameContants.ENEMY_4_POSITION.z + GameContants.ENEMY_4_BOUNDBOX.getDepth() / 2;
        float carUpperValueZ = GameContants.ENEMY_4_POSITION.z - GameContants.ENEMY_4_BOUNDBOX.getDepth() / 2;

        float carLowerValueX = GameContants.ENEMY_4_POSITION.x + GameContants.ENEMY_4_BOUNDBOX.getWidth() / 2;
        float carUpperValueX = GameContants.ENEMY_4_POSITION.x - GameContants.ENEMY_4_BOUNDBOX.getWidth() / 2;
        if ((inBetween(playerLowerValueZ, carLowerValueZ, carUpperValueZ) || inBetween(playerUpperValueZ, carLowerValueZ, carUpperValueZ) || inBetween(carLowerValueZ, playerLowerValueZ, playerUpperValueZ)) &&
                (inBetween(playerLowerValueX, carLowerValueX, carUpperValueX) || inBetween(playerUpperValueX, carLowerValueX, carUpperValueX) || inBetween(carLowerValueX, playerLowerValueX, playerUpperValueX))) {
            return true;
        }
        return false;
    }

    /**
     * Same test as checkCar1Collision, against enemy slot 41's position and box.
     */
    private boolean checkCar41Collision() {
        float playerLowerValueZ = GameContants.PLAYER_POSITION.z + GameContants.PLAYER_BOUNDBOX.getDepth() / 2;
        float playerUpperValueZ = GameContants.PLAYER_POSITION.z - GameContants.PLAYER_BOUNDBOX.getDepth() / 2;

        float playerLowerValueX = GameContants.PLAYER_POSITION.x + GameContants.PLAYER_BOUNDBOX.getWidth() / 2;
        float playerUpperValueX = GameContants.PLAYER_POSITION.x - GameContants.PLAYER_BOUNDBOX.getWidth() / 2;

        float carLowerValueZ = GameContants.ENEMY_41_POSITION.z + GameContants.ENEMY_41_BOUNDBOX.getDepth() / 2;
        float carUpperValueZ = GameContants.ENEMY_41_POSITION.z - GameContants.ENEMY_41_BOUNDBOX.getDepth() / 2;

        float carLowerValueX = GameContants.ENEMY_41_POSITION.x + GameContants.ENEMY_41_BOUNDBOX.getWidth() / 2;
        float carUpperValueX = GameContants.ENEMY_41_POSITION.x - GameContants.ENEMY_41_BOUNDBOX.getWidth() / 2;
        if ((inBetween(playerLowerValueZ, carLowerValueZ, carUpperValueZ) || inBetween(playerUpperValueZ, carLowerValueZ, carUpperValueZ) || inBetween(carLowerValueZ, playerLowerValueZ, playerUpperValueZ)) &&
                (inBetween(playerLowerValueX, carLowerValueX, carUpperValueX) || inBetween(playerUpperValueX, carLowerValueX, carUpperValueX) || inBetween(carLowerValueX, playerLowerValueX, playerUpperValueX))) {
            return true;
        }
        return false;
    }

    /**
     * Inclusive range test with the upper bound passed before the lower one: true when thirdValue
     * <= firstValue <= secondValue. With the last two arguments swapped, any range of non-zero
     * size is empty, which is why every caller passes the larger edge second. Example:
     * inBetween(1, 2.5, 0.5) is true and inBetween(1, 0.5, 2.5) is false. A NaN in any argument
     * makes both comparisons false, so it yields false.
     */
    private boolean inBetween(float firstValue, float secondValue, float thirdValue) {
        return (firstValue <= secondValue) && (firstValue >= thirdValue);
    }

    /**
     * Applies the same overlap rule as the player checks, but to any two cars given as a position
     * plus a box; the "player" variable names here refer to the first car. The test is symmetric,
     * so swapping the two cars does not change the result. Passing the same car twice reports a
     * hit, since a rectangle overlaps itself, and checkEnemyCarsCollision leaves each car's own
     * slot out of its list.
     */
    private boolean isEnemyCarCollided(Vector3 enemy1, BoundingBox enemy1Bx, Vector3 enemy2, BoundingBox enemy2Bx) {
        // Edges of the first car, larger value first, as in the player checks.
        float playerLowerValueZ = enemy1.z + enemy1Bx.getDepth() / 2;
        float playerUpperValueZ = enemy1.z - enemy1Bx.getDepth() / 2;

        float playerLowerValueX = enemy1.x + enemy1Bx.getWidth() / 2;
        float playerUpperValueX = enemy1.x - enemy1Bx.getWidth() / 2;

        // Edges of the second car, in the same larger-then-smaller order.
        float carLowerValueZ = enemy2.z + enemy2Bx.getDepth() / 2;
        float carUpperValueZ = enemy2.z - enemy2Bx.getDepth() / 2;

        float carLowerValueX = enemy2.x + enemy2Bx.getWidth() / 2;
        float carUpperValueX = enemy2.x - enemy2Bx.getWidth() / 2;
        // The same three-case interval test per axis as in checkCar1Collision. Example: car A at x
        // = 0, z = 0 with width 2 and depth 4 spans X [-1, 1] and Z [-2, 2]. Car B at x = 0, z = 5
        // with the same box spans Z [3, 7]. X overlaps but Z does not, so the result is false.
        if ((inBetween(playerLowerValueZ, carLowerValueZ, carUpperValueZ) || inBetween(playerUpperValueZ, carLowerValueZ, carUpperValueZ) || inBetween(carLowerValueZ, playerLowerValueZ, playerUpperValueZ)) &&
                (inBetween(playerLowerValueX, carLowerValueX, carUpperValueX) || inBetween(playerUpperValueX, carLowerValueX, carUpperValueX) || inBetween(carLowerValueX, playerLowerValueX, playerUpperValueX))) {

            return true;
        }
        return false;
    }

    /**
     * Reports whether the enemy in the given slot overlaps any of the other seven enemies; the
     * player is not considered. Only 1, 2, 3, 4, 11, 21, 31 and 41 are recognised, and any other
     * number, including 0 or a negative, matches no branch and returns false.
     */
    public boolean checkEnemyCarsCollision(int CarNumber) {
        // Stays false unless a branch finds a hit; within a branch the else-if chain stops testing
        // after the first overlap.
        boolean returnValue = false;
        // Each branch lists the other seven slots and never the queried slot itself. The listing
        // order differs between branches but only affects how many tests run before a hit is
        // found.
        if (CarNumber == 1) {
            if (isEnemyCarCollided(GameContants.ENEMY_1_POSITION, GameContants.ENEMY_1_BOUNDBOX, GameContants.ENEMY_2_POSITION, GameContants.ENEMY_2_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_1_POSITION, GameContants.ENEMY_1_BOUNDBOX, GameContants.ENEMY_3_POSITION, GameContants.ENEMY_3_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_1_POSITION, GameContants.ENEMY_1_BOUNDBOX, GameContants.ENEMY_4_POSITION, GameContants.ENEMY_4_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_1_POSITION, GameContants.ENEMY_1_BOUNDBOX, GameContants.ENEMY_11_POSITION, GameContants.ENEMY_11_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_1_POSITION, GameContants.ENEMY_1_BOUNDBOX, GameContants.ENEMY_21_POSITION, GameContants.ENEMY_21_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_1_POSITION, GameContants.ENEMY_1_BOUNDBOX, GameContants.ENEMY_31_POSITION, GameContants.ENEMY_31_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_1_POSITION, GameContants.ENEMY_1_BOUNDBOX, GameContants.ENEMY_41_POSITION, GameContants.ENEMY_41_BOUNDBOX)) {
                returnValue = true;
            }
        } else if (CarNumber == 2) {
            // Because the overlap test is symmetric, a hit between slots 2 and 1 found here would
            // also be found when slot 1 is queried.
            if (isEnemyCarCollided(GameContants.ENEMY_2_POSITION, GameContants.ENEMY_2_BOUNDBOX, GameContants.ENEMY_1_POSITION, GameContants.ENEMY_1_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_2_POSITION, GameContants.ENEMY_2_BOUNDBOX, GameContants.ENEMY_3_POSITION, GameContants.ENEMY_3_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_2_POSITION, GameContants.ENEMY_2_BOUNDBOX, GameContants.ENEMY_4_POSITION, GameContants.ENEMY_4_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_2_POSITION, GameContants.ENEMY_2_BOUNDBOX, GameContants.ENEMY_11_POSITION, GameContants.ENEMY_11_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_2_POSITION, GameContants.ENEMY_2_BOUNDBOX, GameContants.ENEMY_21_POSITION, GameContants.ENEMY_21_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_2_POSITION, GameContants.ENEMY_2_BOUNDBOX, GameContants.ENEMY_31_POSITION, GameContants.ENEMY_31_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_2_POSITION, GameContants.ENEMY_2_BOUNDBOX, GameContants.ENEMY_41_POSITION, GameContants.ENEMY_41_BOUNDBOX)) {
                returnValue = true;
            }
        } else if (CarNumber == 3) {
            if (isEnemyCarCollided(GameContants.ENEMY_3_POSITION, GameContants.ENEMY_3_BOUNDBOX, GameContants.ENEMY_1_POSITION, GameContants.ENEMY_1_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_3_POSITION, GameContants.ENEMY_3_BOUNDBOX, GameContants.ENEMY_2_POSITION, GameContants.ENEMY_2_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_3_POSITION, GameContants.ENEMY_3_BOUNDBOX, GameContants.ENEMY_4_POSITION, GameContants.ENEMY_4_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_3_POSITION, GameContants.ENEMY_3_BOUNDBOX, GameContants.ENEMY_11_POSITION, GameContants.ENEMY_11_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_3_POSITION, GameContants.ENEMY_3_BOUNDBOX, GameContants.ENEMY_21_POSITION, GameContants.ENEMY_21_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_3_POSITION, GameContants.ENEMY_3_BOUNDBOX, GameContants.ENEMY_31_POSITION, GameContants.ENEMY_31_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_3_POSITION, GameContants.ENEMY_3_BOUNDBOX, GameContants.ENEMY_41_POSITION, GameContants.ENEMY_41_BOUNDBOX)) {
                returnValue = true;
            }
        } else if (CarNumber == 4) {
            if (isEnemyCarCollided(GameContants.ENEMY_4_POSITION, GameContants.ENEMY_4_BOUNDBOX, GameContants.ENEMY_1_POSITION, GameContants.ENEMY_1_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_4_POSITION, GameContants.ENEMY_4_BOUNDBOX, GameContants.ENEMY_3_POSITION, GameContants.ENEMY_3_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_4_POSITION, GameContants.ENEMY_4_BOUNDBOX, GameContants.ENEMY_2_POSITION, GameContants.ENEMY_2_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_4_POSITION, GameContants.ENEMY_4_BOUNDBOX, GameContants.ENEMY_11_POSITION, GameContants.ENEMY_11_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_4_POSITION, GameContants.ENEMY_4_BOUNDBOX, GameContants.ENEMY_21_POSITION, GameContants.ENEMY_21_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_4_POSITION, GameContants.ENEMY_4_BOUNDBOX, GameContants.ENEMY_31_POSITION, GameContants.ENEMY_31_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_4_POSITION, GameContants.ENEMY_4_BOUNDBOX, GameContants.ENEMY_41_POSITION, GameContants.ENEMY_41_BOUNDBOX)) {
                returnValue = true;
            }
        } else if (CarNumber == 11) {
            // The two-digit slots follow the same pattern, each checked against the four
            // single-digit slots and the other three two-digit ones.
            if (isEnemyCarCollided(GameContants.ENEMY_11_POSITION, GameContants.ENEMY_11_BOUNDBOX, GameContants.ENEMY_1_POSITION, GameContants.ENEMY_1_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_11_POSITION, GameContants.ENEMY_11_BOUNDBOX, GameContants.ENEMY_3_POSITION, GameContants.ENEMY_3_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_11_POSITION, GameContants.ENEMY_11_BOUNDBOX, GameContants.ENEMY_2_POSITION, GameContants.ENEMY_2_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_11_POSITION, GameContants.ENEMY_11_BOUNDBOX, GameContants.ENEMY_4_POSITION, GameContants.ENEMY_4_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_11_POSITION, GameContants.ENEMY_11_BOUNDBOX, GameContants.ENEMY_21_POSITION, GameContants.ENEMY_21_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_11_POSITION, GameContants.ENEMY_11_BOUNDBOX, GameContants.ENEMY_31_POSITION, GameContants.ENEMY_31_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_11_POSITION, GameContants.ENEMY_11_BOUNDBOX, GameContants.ENEMY_41_POSITION, GameContants.ENEMY_41_BOUNDBOX)) {
                returnValue = true;
            }
        } else if (CarNumber == 21) {
            if (isEnemyCarCollided(GameContants.ENEMY_21_POSITION, GameContants.ENEMY_21_BOUNDBOX, GameContants.ENEMY_1_POSITION, GameContants.ENEMY_1_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_21_POSITION, GameContants.ENEMY_21_BOUNDBOX, GameContants.ENEMY_3_POSITION, GameContants.ENEMY_3_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_21_POSITION, GameContants.ENEMY_21_BOUNDBOX, GameContants.ENEMY_2_POSITION, GameContants.ENEMY_2_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_21_POSITION, GameContants.ENEMY_21_BOUNDBOX, GameContants.ENEMY_11_POSITION, GameContants.ENEMY_11_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_21_POSITION, GameContants.ENEMY_21_BOUNDBOX, GameContants.ENEMY_4_POSITION, GameContants.ENEMY_4_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_21_POSITION, GameContants.ENEMY_21_BOUNDBOX, GameContants.ENEMY_31_POSITION, GameContants.ENEMY_31_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_21_POSITION, GameContants.ENEMY_21_BOUNDBOX, GameContants.ENEMY_41_POSITION, GameContants.ENEMY_41_BOUNDBOX)) {
                returnValue = true;
            }
        } else if (CarNumber == 31) {
            if (isEnemyCarCollided(GameContants.ENEMY_31_POSITION, GameContants.ENEMY_31_BOUNDBOX, GameContants.ENEMY_1_POSITION, GameContants.ENEMY_1_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_31_POSITION, GameContants.ENEMY_31_BOUNDBOX, GameContants.ENEMY_3_POSITION, GameContants.ENEMY_3_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_31_POSITION, GameContants.ENEMY_31_BOUNDBOX, GameContants.ENEMY_2_POSITION, GameContants.ENEMY_2_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_31_POSITION, GameContants.ENEMY_31_BOUNDBOX, GameContants.ENEMY_11_POSITION, GameContants.ENEMY_11_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_31_POSITION, GameContants.ENEMY_31_BOUNDBOX, GameContants.ENEMY_4_POSITION, GameContants.ENEMY_4_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_31_POSITION, GameContants.ENEMY_31_BOUNDBOX, GameContants.ENEMY_21_POSITION, GameContants.ENEMY_21_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_31_POSITION, GameContants.ENEMY_31_BOUNDBOX, GameContants.ENEMY_41_POSITION, GameContants.ENEMY_41_BOUNDBOX)) {
                returnValue = true;
            }
        } else if (CarNumber == 41) {
            // Last branch; a slot number that falls through every branch leaves the flag false.
            if (isEnemyCarCollided(GameContants.ENEMY_41_POSITION, GameContants.ENEMY_41_BOUNDBOX, GameContants.ENEMY_1_POSITION, GameContants.ENEMY_1_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_41_POSITION, GameContants.ENEMY_41_BOUNDBOX, GameContants.ENEMY_3_POSITION, GameContants.ENEMY_3_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_41_POSITION, GameContants.ENEMY_41_BOUNDBOX, GameContants.ENEMY_2_POSITION, GameContants.ENEMY_2_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_41_POSITION, GameContants.ENEMY_41_BOUNDBOX, GameContants.ENEMY_11_POSITION, GameContants.ENEMY_11_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_41_POSITION, GameContants.ENEMY_41_BOUNDBOX, GameContants.ENEMY_4_POSITION, GameContants.ENEMY_4_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_41_POSITION, GameContants.ENEMY_41_BOUNDBOX, GameContants.ENEMY_21_POSITION, GameContants.ENEMY_21_BOUNDBOX)) {
                returnValue = true;
            } else if (isEnemyCarCollided(GameContants.ENEMY_41_POSITION, GameContants.ENEMY_41_BOUNDBOX, GameContants.ENEMY_31_POSITION, GameContants.ENEMY_31_BOUNDBOX)) {
                returnValue = true;
            }
        }
        // The flag is returned once after the chain, so each branch only has to set it.
        return returnValue;
    }
}
