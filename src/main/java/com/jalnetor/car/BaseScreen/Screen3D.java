/*
 * Sets up the shared 3D scene for a subclass: sprite and model batches, a depth-only batch for the
 * shadow pass, an environment of ambient light plus one shadow-casting directional light, and a
 * perspective camera. show must run before render or dispose, because both use the camera and
 * light it creates. Input goes to a gesture detector, not to the stage made here. Its long-press
 * and touch-up callbacks set and clear the static turbo flag in GameContants.
 */
package com.jalnetor.car.BaseScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.environment.DirectionalShadowLight;
import com.badlogic.gdx.graphics.g3d.utils.CameraInputController;
import com.badlogic.gdx.graphics.g3d.utils.DepthShaderProvider;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.jalnetor.car.Constants.GameContants;

/*
    Base of the 3D screen: the camera behind and above the player's car (which starts at z 25 and
    drives toward -z), the batches, the lights with their shadow, and the long press that gives turbo.
*/

public class Screen3D extends ScreenAdapter {

    protected Stage stage;
    protected SpriteBatch batch;
    protected ModelBatch modelBatch;
    protected ModelBatch shadowBatch;
    protected Environment lights;
    protected DirectionalShadowLight shadowLight;
    protected PerspectiveCamera camera;
    protected CameraInputController camController;

    @Override
    public void show() {
        batch = new SpriteBatch();
        stage = new Stage();
        modelBatch = new ModelBatch();
        // DepthShaderProvider writes depth only, so this batch fills the shadow map instead of
        // drawing a lit image.
        shadowBatch = new ModelBatch(new DepthShaderProvider());

        // The shadow map is 1024 x 1024 texels over a 60 x 60 area, with depth from 1 to 300 along
        // the light.
        shadowLight = new DirectionalShadowLight(1024, 1024, 60f, 60f, 1f, 300f);
        // The light is 0.8 grey and points down and toward -x, tilted slightly toward -z.
        shadowLight.set(0.8f, 0.8f, 0.8f, -1f, -0.8f, -0.2f);
        lights = new Environment();
        lights.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.4f, 0.4f, 0.4f, 1f));
        lights.add(shadowLight);
        // Setting shadowMap lets the model batch's shaders sample this light's depth map. Without
        // it no shadows are drawn.
        lights.shadowMap = shadowLight;

        // The field of view is 67 degrees, and the viewport is sized to the window in pixels.
        camera = new PerspectiveCamera(67, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        camera.position.set(0f, 10f, 45f);
        camera.lookAt(0f, 0f, 0f);
        camera.near = 1f;
        camera.far = 1000f;
        camera.update();
        camController = new CameraInputController(camera);

        // HOLDING A FINGER ON THE SCREEN PAST THE LONG-PRESS TIME GIVES TURBO, RELEASING IT ENDS TURBO
        Gdx.input.setInputProcessor(new GestureDetector(new GestureDetector.GestureAdapter() {
            @Override
            public boolean longPress(float x, float y) {
                GameContants.isLongPress = true;
                return true;
            }
        }) {
            @Override
            public boolean touchUp(float x, float y, int pointer, int button) {
                // Any lifted finger clears turbo, whether or not a long press fired. super.touchUp
                // still runs so the detector ends its gesture.
                GameContants.isLongPress = false;
                return super.touchUp(x, y, pointer, button);
            }
        });
    }

    @Override
    public void render(float delta) {
        // A subclass that calls super.render gets the matrices rebuilt each frame, so it only
        // needs to move the camera's position.
        camera.update();
    }

    @Override
    public void dispose() {
        // Frees the frame buffer that holds the shadow map.
        shadowLight.dispose();
    }
}
