/*
 * A blank 2D screen whose dispose frees the inherited sprite batch and stage.
 */
package com.jalnetor.car.Screen;

import com.jalnetor.car.BaseScreen.Screen2D;

public class LoadingScreen extends Screen2D {

    @Override
    public void dispose() {
        batch.dispose();
        stage.dispose();
        super.dispose();
    }
}
