/*
 * Decides whether the player car touches any of eight enemy cars by testing their axis-aligned
 * boxes on the x and z axes. Every check method reads the player and one enemy's position and
 * bounding box from the shared static fields in GameContants, so the result reflects whatever
 * those fields hold at call time. Each check builds the two edge coordinates of both boxes on each
 * axis and hands them to inBetween, which widens the enemy's range by 2 units on each side. No
 * state is kept between calls.
 */
package com.jalnetor.car.GameLogic;

import com.jalnetor.car.Constants.GameContants;

public class CarCloser {

    /**
     * Returns true as soon as one enemy check reports contact; the OR short-circuits, so later
     * checks are skipped once a hit is found. The checks have no side effects, so the order (1, 2,
     * 3, 4, 11, 21, 31, 41) only changes how much work is done, not the answer. Adding an enemy
     * means writing another check method and adding it to this chain.
     */
    public boolean closerCar(){
         return checkCar1Collision() || checkCar2Collision() || checkCar3Collision() || checkCar4Collision() || checkCar11Collision() || checkCar21Collision() || checkCar31Collision() || checkCar41Collision();
    }


    /**
     * Tests the player against enemy 1; the seven other check methods repeat this exact
     * computation with a different enemy's position and box.
     */
    private boolean checkCar1Collision(){
        // The "Lower" value is centre plus half the size, so it holds the larger coordinate, and
        // "Upper" holds the smaller one; the naming is inverted relative to the numbers.
        float playerLowerValueZ = GameContants.PLAYER_POSITION.z + GameContants.PLAYER_BOUNDBOX.getDepth()/2f;
        float playerUpperValueZ = GameContants.PLAYER_POSITION.z - GameContants.PLAYER_BOUNDBOX.getDepth()/2f;

        float playerLowerValueX = GameContants.PLAYER_POSITION.x + GameContants.PLAYER_BOUNDBOX.getWidth()/2f;
        float playerUpperValueX = GameContants.PLAYER_POSITION.x - GameContants.PLAYER_BOUNDBOX.getWidth()/2f;

        // Example: an enemy at z = 10 with depth 4 gives carLowerValueZ = 12 and carUpperValueZ =
        // 8.
        float carLowerValueZ = GameContants.ENEMY_1_POSITION.z + GameContants.ENEMY_1_BOUNDBOX.getDepth()/2f;
        float carUpperValueZ = GameContants.ENEMY_1_POSITION.z - GameContants.ENEMY_1_BOUNDBOX.getDepth()/2f;

        float carLowerValueX = GameContants.ENEMY_1_POSITION.x + GameContants.ENEMY_1_BOUNDBOX.getWidth()/2f;
        float carUpperValueX = GameContants.ENEMY_1_POSITION.x - GameContants.ENEMY_1_BOUNDBOX.getWidth()/2f;

        // An axis counts as touching when at least one of the player's two edges falls inside the
        // enemy's widened range, and contact needs both axes. Continuing the z example, inBetween
        // widens the range [8, 12] to [6, 14]. A player at z = 15 with depth 2 has edges 16 and
        // 14; 16 fails, but 14 passes, so the z test is true and the result then depends on x. The
        // larger car edge must be passed second and the smaller third, matching the parameter
        // order inBetween expects.
        return (inBetween(playerLowerValueZ,carLowerValueZ,carUpperValueZ) || inBetween(playerUpperValueZ,carLowerValueZ,carUpperValueZ)) && (inBetween(playerLowerValueX,carLowerValueX,carUpperValueX) || inBetween(playerUpperValueX,carLowerValueX,carUpperValueX));
    }

    /**
     * Same test as the enemy 1 check, using the ENEMY_11 position and box.
     */
    private boolean checkCar11Collision(){
        float playerLowerValueZ = GameContants.PLAYER_POSITION.z + GameContants.PLAYER_BOUNDBOX.getDepth()/2f;
        float playerUpperValueZ = GameContants.PLAYER_POSITION.z - GameContants.PLAYER_BOUNDBOX.getDepth()/2f;

        float playerLowerValueX = GameContants.PLAYER_POSITION.x + GameContants.PLAYER_BOUNDBOX.getWidth()/2f;
        float playerUpperValueX = GameContants.PLAYER_POSITION.x - GameContants.PLAYER_BOUNDBOX.getWidth()/2f;

        float carLowerValueZ = GameContants.ENEMY_11_POSITION.z + GameContants.ENEMY_11_BOUNDBOX.getDepth()/2f;
        float carUpperValueZ = GameContants.ENEMY_11_POSITION.z - GameContants.ENEMY_11_BOUNDBOX.getDepth()/2f;

        float carLowerValueX = GameContants.ENEMY_11_POSITION.x + GameContants.ENEMY_11_BOUNDBOX.getWidth()/2f;
        float carUpperValueX = GameContants.ENEMY_11_POSITION.x - GameContants.ENEMY_11_BOUNDBOX.getWidth()/2f;

        return (inBetween(playerLowerValueZ,carLowerValueZ,carUpperValueZ) || inBetween(playerUpperValueZ,carLowerValueZ,carUpperValueZ)) && (inBetween(playerLowerValueX,carLowerValueX,carUpperValueX) || inBetween(playerUpperValueX,carLowerValueX,carUpperValueX));
    }

    /**
     * Same test as the enemy 1 check, using the ENEMY_2 position and box.
     */
    private boolean checkCar2Collision(){
        float playerLowerValueZ = GameContants.PLAYER_POSITION.z + GameContants.PLAYER_BOUNDBOX.getDepth()/2f;
        float playerUpperValueZ = GameContants.PLAYER_POSITION.z - GameContants.PLAYER_BOUNDBOX.getDepth()/2f;

        float playerLowerValueX = GameContants.PLAYER_POSITION.x + GameContants.PLAYER_BOUNDBOX.getWidth()/2f;
        float playerUpperValueX = GameContants.PLAYER_POSITION.x - GameContants.PLAYER_BOUNDBOX.getWidth()/2f;

        float carLowerValueZ = GameContants.ENEMY_2_POSITION.z + GameContants.ENEMY_2_BOUNDBOX.getDepth()/2f;
        float carUpperValueZ = GameContants.ENEMY_2_POSITION.z - GameContants.ENEMY_2_BOUNDBOX.getDepth()/2f;

        float carLowerValueX = GameContants.ENEMY_2_POSITION.x + GameContants.ENEMY_2_BOUNDBOX.getWidth()/2f;
        float carUpperValueX = GameContants.ENEMY_2_POSITION.x - GameContants.ENEMY_2_BOUNDBOX.getWidth()/2f;

        return (inBetween(playerLowerValueZ,carLowerValueZ,carUpperValueZ) || inBetween(playerUpperValueZ,carLowerValueZ,carUpperValueZ)) && (inBetween(playerLowerValueX,carLowerValueX,carUpperValueX) || inBetween(playerUpperValueX,carLowerValueX,carUpperValueX));
    }

    /**
     * Same test as the enemy 1 check, using the ENEMY_21 position and box.
     */
    private boolean checkCar21Collision(){
        float playerLowerValueZ = GameContants.PLAYER_POSITION.z + GameContants.PLAYER_BOUNDBOX.getDepth()/2f;
        float playerUpperValueZ = GameContants.PLAYER_POSITION.z - GameContants.PLAYER_BOUNDBOX.getDepth()/2f;

        float playerLowerValueX = GameContants.PLAYER_POSITION.x + GameContants.PLAYER_BOUNDBOX.getWidth()/2f;
        float playerUpperValueX = GameContants.PLAYER_POSITION.x - GameContants.PLAYER_BOUNDBOX.getWidth()/2f;

        float carLowerValueZ = GameContants.ENEMY_21_POSITION.z + GameContants.ENEMY_21_BOUNDBOX.getDepth()/2f;
        float carUpperValueZ = GameContants.ENEMY_21_POSITION.z - GameContants.ENEMY_21_BOUNDBOX.getDepth()/2f;

        float carLowerValueX = GameContants.ENEMY_21_POSITION.x + GameContants.ENEMY_21_BOUNDBOX.getWidth()/2f;
        float carUpperValueX = GameContants.ENEMY_21_POSITION.x - GameContants.ENEMY_21_BOUNDBOX.getWidth()/2f;

        return (inBetween(playerLowerValueZ,carLowerValueZ,carUpperValueZ) || inBetween(playerUpperValueZ,carLowerValueZ,carUpperValueZ)) && (inBetween(playerLowerValueX,carLowerValueX,carUpperValueX) || inBetween(playerUpperValueX,carLowerValueX,carUpperValueX));
    }

    /**
     * Same test as the enemy 1 check, using the ENEMY_3 position and box.
     */
    private boolean checkCar3Collision(){
        float playerLowerValueZ = GameContants.PLAYER_POSITION.z + GameContants.PLAYER_BOUNDBOX.getDepth()/2f;
        float playerUpperValueZ = GameContants.PLAYER_POSITION.z - GameContants.PLAYER_BOUNDBOX.getDepth()/2f;

        float playerLowerValueX = GameContants.PLAYER_POSITION.x + GameContants.PLAYER_BOUNDBOX.getWidth()/2f;
        float playerUpperValueX = GameContants.PLAYER_POSITION.x - GameContants.PLAYER_BOUNDBOX.getWidth()/2f;

        float carLowerValueZ = GameContants.ENEMY_3_POSITION.z + GameContants.ENEMY_3_BOUNDBOX.getDepth()/2f;
        float carUpperValueZ = GameContants.ENEMY_3_POSITION.z - GameContants.ENEMY_3_BOUNDBOX.getDepth()/2f;

        float carLowerValueX = GameContants.ENEMY_3_POSITION.x + GameContants.ENEMY_3_BOUNDBOX.getWidth()/2f;
        float carUpperValueX = GameContants.ENEMY_3_POSITION.x - GameContants.ENEMY_3_BOUNDBOX.getWidth()/2f;

        return (inBetween(playerLowerValueZ,carLowerValueZ,carUpperValueZ) || inBetween(playerUpperValueZ,carLowerValueZ,carUpperValueZ)) && (inBetween(playerLowerValueX,carLowerValueX,carUpperValueX) || inBetween(playerUpperValueX,carLowerValueX,carUpperValueX));
    }

    /**
     * Same test as the enemy 1 check, using the ENEMY_31 position and box.
     */
    private boolean checkCar31Collision(){
        float playerLowerValueZ = GameContants.PLAYER_POSITION.z + GameContants.PLAYER_BOUNDBOX.getDepth()/2f;
        float playerUpperValueZ = GameContants.PLAYER_POSITION.z - GameContants.PLAYER_BOUNDBOX.getDepth()/2f;

        float playerLowerValueX = GameContants.PLAYER_POSITION.x + GameContants.PLAYER_BOUNDBOX.getWidth()/2f;
        float playerUpperValueX = GameContants.PLAYER_POSITION.x - GameContants.PLAYER_BOUNDBOX.getWidth()/2f;

        float carLowerValueZ = GameContants.ENEMY_31_POSITION.z + GameContants.ENEMY_31_BOUNDBOX.getDepth()/2f;
        float carUpperValueZ = GameContants.ENEMY_31_POSITION.z - GameContants.ENEMY_31_BOUNDBOX.getDepth()/2f;

        float carLowerValueX = GameContants.ENEMY_31_POSITION.x + GameContants.ENEMY_31_BOUNDBOX.getWidth()/2f;
        float carUpperValueX = GameContants.ENEMY_31_POSITION.x - GameContants.ENEMY_31_BOUNDBOX.getWidth()/2f;

        return (inBetween(playerLowerValueZ,carLowerValueZ,carUpperValueZ) || inBetween(playerUpperValueZ,carLowerValueZ,carUpperValueZ)) && (inBetween(playerLowerValueX,carLowerValueX,carUpperValueX) || inBetween(playerUpperValueX,carLowerValueX,carUpperValueX));
    }

    /**
     * Same test as the enemy 1 check, using the ENEMY_4 position and box.
     */
    private boolean checkCar4Collision(){
        float playerLowerValueZ = GameContants.PLAYER_POSITION.z + GameContants.PLAYER_BOUNDBOX.getDepth()/2f;
        float playerUpperValueZ = GameContants.PLAYER_POSITION.z - GameContants.PLAYER_BOUNDBOX.getDepth()/2f;

        float playerLowerValueX = GameContants.PLAYER_POSITION.x + GameContants.PLAYER_BOUNDBOX.getWidth()/2f;
        float playerUpperValueX = GameContants.PLAYER_POSITION.x - GameContants.PLAYER_BOUNDBOX.getWidth()/2f;

        float carLowerValueZ = GameContants.ENEMY_4_POSITION.z + GameContants.ENEMY_4_BOUNDBOX.getDepth()/2f;
        float carUpperValueZ = GameContants.ENEMY_4_POSITION.z - GameContants.ENEMY_4_BOUNDBOX.getDepth()/2f;

        float carLowerValueX = GameContants.ENEMY_4_POSITION.x + GameContants.ENEMY_4_BOUNDBOX.getWidth()/2f;
        float carUpperValueX = GameContants.ENEMY_4_POSITION.x - GameContants.ENEMY_4_BOUNDBOX.getWidth()/2f;

        return (inBetween(playerLowerValueZ,carLowerValueZ,carUpperValueZ) || inBetween(playerUpperValueZ,carLowerValueZ,carUpperValueZ)) && (inBetween(playerLowerValueX,carLowerValueX,carUpperValueX) || inBetween(playerUpperValueX,carLowerValueX,carUpperValueX));
    }


    /**
     * Same test as the enemy 1 check, using the ENEMY_41 position and box.
     */
    private boolean checkCar41Collision(){
        float playerLowerValueZ = GameContants.PLAYER_POSITION.z + GameContants.PLAYER_BOUNDBOX.getDepth()/2f;
        float playerUpperValueZ = GameContants.PLAYER_POSITION.z - GameContants.PLAYER_BOUNDBOX.getDepth()/2f;

        float playerLowerValueX = GameContants.PLAYER_POSITION.x + GameContants.PLAYER_BOUNDBOX.getWidth()/2f;
        float playerUpperValueX = GameContants.PLAYER_POSITION.x - GameContants.PLAYER_BOUNDBOX.getWidth()/2f;

        float carLowerValueZ = GameContants.ENEMY_41_POSITION.z + GameContants.ENEMY_41_BOUNDBOX.getDepth()/2f;
        float carUpperValueZ = GameContants.ENEMY_41_POSITION.z - GameContants.ENEMY_41_BOUNDBOX.getDepth()/2f;

        float carLowerValueX = GameContants.ENEMY_41_POSITION.x + GameContants.ENEMY_41_BOUNDBOX.getWidth()/2f;
        float carUpperValueX = GameContants.ENEMY_41_POSITION.x - GameContants.ENEMY_41_BOUNDBOX.getWidth()/2f;

        return (inBetween(playerLowerValueZ,carLowerValueZ,carUpperValueZ) || inBetween(playerUpperValueZ,carLowerValueZ,carUpperValueZ)) && (inBetween(playerLowerValueX,carLowerValueX,carUpperValueX) || inBetween(playerUpperValueX,carLowerValueX,carUpperValueX));
    }

    // true if firstValue lies between thirdValue and secondValue, widened by a margin of 2 on each side
    private boolean inBetween(float firstValue,float secondValue,float thirdValue){
        // Equivalent to thirdValue - 2 <= firstValue <= secondValue + 2, so secondValue is the
        // upper bound and thirdValue the lower one. Swapping them shrinks the window and can make
        // it empty. Example with second = 12 and third = 8: firstValue 14 passes (14 <= 14 and 16
        // >= 8), while 14.5 fails the first comparison.
        return firstValue <= secondValue + 2f && firstValue + 2f >= thirdValue;
    }


}
