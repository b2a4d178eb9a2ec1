package dallaren.taxi.game;

import dallaren.taxi.game.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start (not part of the test run): AndroidLauncher on the Robolectric host until the menu has loaded. */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

    @Test
    public void start() {
        Device device = Device.launch();
        float progress = device.framesUntilLoaded();
        // A progress below 1 means the minute ran out before loading finished; 0.5 prints as 50%.
        System.out.println("Screen shown: " + device.screen().getClass().getSimpleName() + ", loading: " + (int) (progress * 100) + "%");
    }
}
