package dallaren.taxi.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnetor.car.Constants.GameAssets;
import com.jalnetor.car.Manager.AssetsManager;
import com.jalnetor.car.Screen.MenuScreen;

import dallaren.taxi.game.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void launchShowsTheMenuWhoseLoadingReachesAllThePlayAssets() {
        Device device = Device.launch();

        assertTrue(device.screen() instanceof MenuScreen);
        assertEquals(1f, device.framesUntilLoaded(), 0f);
        assertTrue(AssetsManager.getInstance().assets.isLoaded(GameAssets.PLAYER_OBJ));
        assertTrue(AssetsManager.getInstance().assets.isLoaded(GameAssets.CAR_CRASH_SOUND));
    }
}
