/*
 * Helpers and tests for the level menu, run on the simulated device. The helpers launch with a
 * saved level already in preferences and wait until assets are loaded. They also swipe the card
 * panel and read the latest toast, the input stage's actors, the card textures and the dialogs;
 * PlayTest uses them too. The tests cover loading and the ad request, opening unlocked levels and
 * toasting locked ones, how swipes step the panel, the textures shown for each saved level, the
 * high score dialog and the rate button. Most lookups go through the input processor, so they work
 * only while a Stage takes input.
 */
package dallaren.taxi.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.jalnetor.car.Constants.GameAssets;
import com.jalnetor.car.Constants.GameContants;
import com.jalnetor.car.Manager.AssetsManager;
import com.jalnetor.car.Screen.MenuScreen;
import com.jalnetor.car.Screen.PlayScreen;
import com.jalnetor.car.Utils.DialogueBox;

import dallaren.taxi.game.device.Device;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    // screen pixels, y from the top, on the device's 720 x 1280 portrait surface
    public static final float CARD_X = 360, CARD_Y = 256, SCORE_Y = 589, RATE_Y = 725, SWIPE_Y = 1100;

    public static Device launchWithSavedLevel(int level) {
        // The level is written through an activity that is built but never launched, so the launch
        // after it starts with that level.
        PrefUtils.saveCurrentLevel(level, Robolectric.buildActivity(AndroidLauncher.class).get());
        Device device = Device.launch();
        // Frames run until loading completes, so cards and assets are ready.
        device.framesUntilLoaded();
        return device;
    }

    static void forward(Device device) {
        // Swiping right to left along y 1100, from x 600 to 120, steps the panel forward. The
        // reverse swipe steps it back.
        device.swipe(600, 120, SWIPE_Y);
    }

    static void back(Device device) {
        device.swipe(120, 600, SWIPE_Y);
    }

    public static String toast() {
        // The toast's view is a group whose first child holds the text.
        return ((TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0)).getText().toString();
    }

    public static Stage stage() {
        // The cast fails during play, when a gesture detector takes the input.
        return (Stage) Gdx.input.getInputProcessor();
    }

    public static Texture texture(String asset) {
        return AssetsManager.getInstance().assets.get(asset, Texture.class);
    }

    public static Texture cardTexture(Actor card) {
        return ((TextureRegionDrawable) ((Image) card).getDrawable()).getRegion().getTexture();
    }

    /** The textures of the cards on the menu's stage. */
    public static List<Texture> cardTextures() {
        List<Texture> shown = new ArrayList<>();
        // Every Image actor on the stage is taken as a card.
        for (Actor actor : stage().getActors()) if (actor instanceof Image) shown.add(cardTexture(actor));
        return shown;
    }

    /** The dialogs on the stage that takes the input. */
    public static List<DialogueBox> dialogs() {
        List<DialogueBox> dialogs = new ArrayList<>();
        for (Actor actor : stage().getActors()) if (actor instanceof DialogueBox) dialogs.add((DialogueBox) actor);
        return dialogs;
    }

    /** The level whose card is at the centre of the panel. */
    public static int centreCard() {
        // Stage y runs up from the bottom, so the top-based CARD_Y is flipped using Device.HEIGHT.
        // hit then returns the touchable actor on top at that point.
        Texture shown = cardTexture(stage().hit(CARD_X, Device.HEIGHT - CARD_Y, true));
        if (shown == texture(GameAssets.LEVEL_1)) return 1;
        if (shown == texture(GameAssets.LEVEL_2) || shown == texture(GameAssets.LEVEL_2_LOCK)) return 2;
        if (shown == texture(GameAssets.LEVEL_3) || shown == texture(GameAssets.LEVEL_3_LOCK)) return 3;
        if (shown == texture(GameAssets.LEVEL_4) || shown == texture(GameAssets.LEVEL_4_LOCK)) return 4;
        // This is 0 when the centre shows none of the level textures.
        return 0;
    }

    public static void tapActor(Device device, Actor actor) {
        // This is the actor's centre in stage coordinates, flipped back to top-based screen y for
        // the tap.
        Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        device.tap(centre.x, Device.HEIGHT - centre.y);
    }

    @Test
    public void launchShowsTheMenuWhoseLoadingReachesAllThePlayAssetsAndAsksForAnAd() {
        Device device = Device.launch();

        assertTrue(device.screen() instanceof MenuScreen);
        // framesUntilLoaded returns the load progress, which is 1 once loading is complete.
        assertEquals(1f, device.framesUntilLoaded(), 0f);
        assertTrue(AssetsManager.getInstance().assets.isLoaded(GameAssets.PLAYER_OBJ));
        assertTrue(AssetsManager.getInstance().assets.isLoaded(GameAssets.CAR_CRASH_SOUND));
        // Log lines under the "Ads" tag show that an ad was requested.
        assertFalse(ShadowLog.getLogsForTag("Ads").isEmpty());
        assertTrue(device.screen() instanceof MenuScreen);
    }

    @Test
    public void tappingTheLevelOneCardOpensLevelOne() {
        Device device = launchWithSavedLevel(1);

        device.tap(CARD_X, CARD_Y);

        assertTrue(device.screen() instanceof PlayScreen);
        assertEquals(1, GameContants.LEVEL_NUMBER);
    }

    @Test
    public void lockedCardsToastThePointsTheyNeedAndStayOnTheMenu() {
        Device device = launchWithSavedLevel(1);
        Object menu = device.screen();

        forward(device);
        device.tap(CARD_X, CARD_Y);
        // Each locked card names the points it needs from the level before it: 100, 150, then 200.
        assertEquals("To unlock this level you need 100 points from level: 1", toast());
        forward(device);
        device.tap(CARD_X, CARD_Y);
        assertEquals("To unlock this level you need 150 points from level: 2", toast());
        forward(device);
        device.tap(CARD_X, CARD_Y);
        assertEquals("To unlock this level you need 200 points from level: 3", toast());
        // Locked taps never leave the menu, which is still the same instance.
        assertSame(menu, device.screen());
    }

    @Test
    public void eachCardUpToTheSavedLevelOpensThatLevelWithItsOwnTextures() {
        for (int level = 2; level <= 4; level++) {
            // Each level gets a fresh launch with all four levels unlocked. Stepping forward level
            // - 1 times centres that level's card.
            Device device = launchWithSavedLevel(4);
            for (int card = 1; card < level; card++) forward(device);
            device.tap(CARD_X, CARD_Y);

            assertTrue("card " + level, device.screen() instanceof PlayScreen);
            assertEquals(level, GameContants.LEVEL_NUMBER);
            // The diffuse texture of enemy 1's first material must be the file for the chosen
            // level.
            TextureAttribute enemyOne = (TextureAttribute) AssetsManager.getInstance().assets
                    .get(GameAssets.ENEMY_1_OBJ, Model.class).nodes.get(0).parts.get(0).material.get(TextureAttribute.Diffuse);
            assertSame(texture("enemy/car1/" + level + ".jpg"), enemyOne.textureDescription.texture);
        }
    }

    @Test
    public void swipesBringTheNextCardToTheCentreAndTheFirstBack() {
        Device device = launchWithSavedLevel(1);

        forward(device);
        assertEquals(2, centreCard());
        device.tap(CARD_X, CARD_Y);
        assertEquals("To unlock this level you need 100 points from level: 1", toast());

        back(device);
        assertEquals(1, centreCard());
    }

    @Test
    public void thePanelStepsOneCardASwipeWithinItsEnds() {
        Device device = launchWithSavedLevel(1);

        // Going back from the first card does not wrap, but going forward from the last card does.
        back(device);
        assertEquals("back from the first card stays there", 1, centreCard());
        forward(device);
        assertEquals(2, centreCard());
        forward(device);
        assertEquals(3, centreCard());
        forward(device);
        assertEquals(4, centreCard());
        forward(device);
        assertEquals("forward from the last card comes round to the first", 1, centreCard());
        forward(device);
        assertEquals("and on from there to the second", 2, centreCard());
        back(device);
        assertEquals(1, centreCard());
    }

    @Test
    public void cardsAboveTheSavedLevelShowLocked() {
        // Both arrays are indexed by level; index 0 is unused and level 1 has no locked texture,
        // so only cards 2 to 4 are checked.
        String[] open = {null, GameAssets.LEVEL_1, GameAssets.LEVEL_2, GameAssets.LEVEL_3, GameAssets.LEVEL_4};
        String[] locked = {null, null, GameAssets.LEVEL_2_LOCK, GameAssets.LEVEL_3_LOCK, GameAssets.LEVEL_4_LOCK};
        for (int saved = 1; saved <= 4; saved++) {
            launchWithSavedLevel(saved);
            List<Texture> shown = cardTextures();
            for (int card = 2; card <= 4; card++) {
                // A card shows its open texture up to the saved level and its locked texture above
                // it, never both.
                String expected = card <= saved ? open[card] : locked[card];
                assertTrue("saved level " + saved + ", card " + card, shown.contains(texture(expected)));
                assertFalse("saved level " + saved + ", card " + card,
                        shown.contains(texture(card <= saved ? locked[card] : open[card])));
            }
        }
    }

    @Test
    public void highScoreButtonShowsTheSavedScoreAndExitBringsAFreshMenu() {
        // The score is saved before launch, so the menu reads 45 at start.
        PrefUtils.saveHeighScore(45, Robolectric.buildActivity(AndroidLauncher.class).get());
        Device device = Device.launch();
        device.framesUntilLoaded();
        Object menu = device.screen();

        device.tap(CARD_X, SCORE_Y);
        // An extra frame lets the dialog appear on the stage.
        device.frame();

        DialogueBox dialog = dialogs().get(0);
        Label text = (Label) dialog.getContentTable().getChildren().first();
        assertEquals("High Score: 45", text.getText().toString());

        TextButton exit = (TextButton) dialog.getButtonTable().getChildren().first();
        assertEquals("Exit", exit.getText().toString());
        tapActor(device, exit);
        assertTrue(device.screen() instanceof MenuScreen);
        // Exit builds a new menu instead of keeping the old one.
        assertNotSame(menu, device.screen());
    }

    @Test
    public void rateOpensTheStorePageOnceLoadedAndNothingWhileLoading() {
        Device device = Device.launch();

        device.tap(CARD_X, RATE_Y);
        // A rate tap while loading starts no activity.
        assertNull(shadowOf(device.activity).getNextStartedActivity());

        device.framesUntilLoaded();
        device.tap(CARD_X, RATE_Y);
        // Once loading is done, the same tap opens a view intent for the store page.
        Intent store = shadowOf(device.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details"));
    }
}
