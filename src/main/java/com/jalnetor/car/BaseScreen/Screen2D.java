package com.jalnetor.car.BaseScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;

/*
    Base of the 2D screens: a stage that takes the input, and a batch drawing in screen pixels.
*/

public class Screen2D extends ScreenAdapter {

    protected Stage stage;
    protected OrthographicCamera camera;
    protected SpriteBatch batch;

    @Override
    public void show() {
        camera = new OrthographicCamera();
        // The y axis points up from the bottom-left corner, and one world unit is one pixel of the
        // window at show time.
        camera.setToOrtho(false, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch = new SpriteBatch();
        stage = new Stage();
        // From here the stage gets all input, until another screen sets its own processor.
        Gdx.input.setInputProcessor(stage);
    }
}
