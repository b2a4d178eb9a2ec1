package com.jalnetor.car.Utils;

import com.badlogic.gdx.math.MathUtils;

public class utils {

    // a random whole number from min to max, both included
    public int getRandomNumber(int min, int max) {
        // MathUtils draws from its shared MathUtils.random, so seeding that makes the numbers
        // repeat.
        return MathUtils.random(min, max);
    }
}
