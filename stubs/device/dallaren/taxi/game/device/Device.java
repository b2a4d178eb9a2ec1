/*
 * Device stand-in: the phone that runs AndroidLauncher under Robolectric. It does the GL thread's part
 * (FakeGL as Gdx.gl, one portrait surface, then frames of 16 ms on Robolectric's clock), holds an
 * accelerometer that a test tilts, gives touches to the GLSurfaceView, and tells the media player the sounds' length.
 */
package dallaren.taxi.game.device;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.jalnetor.car.JalneTorGame;
import com.jalnetor.car.Manager.AssetsManager;

import dallaren.taxi.game.AndroidLauncher;

import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

public class Device {

    public static final int WIDTH = 720;
    public static final int HEIGHT = 1280;

    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher activity;
    private final AndroidGraphics graphics;
    private final GL20 gl;
    private final SensorManager sensors;
    private final Sensor accelerometer;
    private long downTime;

    private Device(ActivityController<AndroidLauncher> controller, SensorManager sensors, Sensor accelerometer) {
        this.controller = controller;
        this.activity = controller.get();
        this.sensors = sensors;
        this.accelerometer = accelerometer;
        this.graphics = (AndroidGraphics) activity.getGraphics();
        this.gl = FakeGL.create();
    }

    /** Starts AndroidLauncher and its game on a portrait surface; the game's create() has run. */
    public static Device launch() {
        // Every sound reports 1000 ms and prepares at once, whatever the file holds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).create();
        SensorManager sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        controller.start().postCreate(null).resume().visible();
        Device device = new Device(controller, sensors, accelerometer);
        device.graphics.setGL20(device.gl);
        // Always a 720 by 1280 portrait surface, whatever the host.
        device.graphics.onSurfaceChanged((GL10) device.gl, WIDTH, HEIGHT);
        return device;
    }

    /** One frame: 16 ms pass on the main looper, then the GL thread draws. */
    public void frame() {
        // Only Robolectric's clock moves 16 ms; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        graphics.onDrawFrame((GL10) gl);
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) frame();
    }

    /** Frames until the asset manager has loaded everything asked of it (at most a minute); returns its progress. */
    public float framesUntilLoaded() {
        // The minute is counted in wall-clock time, not in 16 ms frames.
        long end = System.currentTimeMillis() + 60000;
        while (AssetsManager.getInstance().assets.getProgress() < 1 && System.currentTimeMillis() < end) frame();
        frame();
        return AssetsManager.getInstance().assets.getProgress();
    }

    public Object screen() {
        return JalneTorGame.getScreenManager().getScreen();
    }

    /** The accelerometer reads x (y 0, z 9.8) from now on. */
    public void tilt(float x) {
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {x, 0f, 9.8f}).build());
    }

    /** A finger event at screen pixel (x, y), y from the top, as MotionEvent.ACTION_DOWN, _MOVE or _UP. */
    public void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) downTime = now;
        MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger down and up at (x, y), a frame apart. */
    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frame();
        touch(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    /** A finger swept along the row y from x0 to x1 in three frames, then lifted. */
    public void swipe(float x0, float x1, float y) {
        touch(MotionEvent.ACTION_DOWN, x0, y);
        frame();
        touch(MotionEvent.ACTION_MOVE, (x0 + x1) / 2, y);
        frame();
        touch(MotionEvent.ACTION_MOVE, x1, y);
        frame();
        touch(MotionEvent.ACTION_UP, x1, y);
        frame();
    }
}
