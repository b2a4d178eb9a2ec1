/*
 * Runs one round of the 3D driving game. show resets the shared speed and points, builds the logic
 * helpers and lays out the HUD text. Each render frame then drives the car, enemy traffic, scoring
 * and HUD until the collider reports a crash. The frame counter time paces speed increases, points
 * and the popup texts. After a crash, render saves the high score, may unlock the next level,
 * plays the game-over animation and finally shows a dialog that restarts the round or returns to
 * the menu through the ScreenManager.
 */
package com.jalnetor.car.Screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g3d.particles.ParticleEffect;
import com.badlogic.gdx.graphics.g3d.particles.ParticleSystem;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.jalnetor.car.BaseScreen.Screen3D;
import com.jalnetor.car.Constants.GameAssets;
import com.jalnetor.car.Constants.GameContants;
import com.jalnetor.car.GameLogic.CarCloser;
import com.jalnetor.car.GameLogic.Collider;
import com.jalnetor.car.GameLogic.GameSounds;
import com.jalnetor.car.GameLogic.LogicHelper;
import com.jalnetor.car.Intermediate.CBManager;
import com.jalnetor.car.Manager.AssetsManager;
import com.jalnetor.car.Manager.ScreenManager;
import com.jalnetor.car.JalneTorGame;
import com.jalnetor.car.Utils.DialogueBox;
import com.jalnetor.car.Utils.utils;

public class PlayScreen extends Screen3D
{

    /**
     * Set once the game-over dialog has been built, so it is built only once per round.
     */
    private boolean isGameOverDraw = false;
    /**
     * Guards the crash sound and the level-unlock check so they run on the first crash frame only.
     */
    private boolean isCrashSoundPlayed = false;
    /**
     * Rotation of the speedometer needle; render pushes it down with turbo and toward 30
     * otherwise.
     */
    private float needleAngle = 90f;
    float accelerometerX;
    /**
     * BOST_SPEED is the speed shown on speedButton, never below NORMAL_SPEED; FINALSCORE grows by
     * 5 with each speed step.
     */
    private int NORMAL_SPEED = 60 , BOST_SPEED = NORMAL_SPEED,FINALSCORE = 0;
    TextButton closerTextButton;
    TextButton rendomTextButton,pointButton;
    TextButton timeButton, speedButton;
    TextButton.TextButtonStyle textButtonStyle;
    ParticleEffect carCrashParticle;
    ParticleSystem particleSystem = ParticleSystem.get();
    float totalTime = 0f;
    private String TextForMenu = "";
    /**
     * Points needed to unlock the next level: 100, 150 or 200 for levels 1 to 3, otherwise it
     * stays 0.
     */
    int PointsNeeded=0;
    /**
     * time counts driving frames; textPosition is the y of the rising praise text.
     */
    private int time = 0, textPosition = 0;
    private float rendomFontScale = 2,rendomFontScaleClosetText = 2;
    float add;
    /**
     * The close-call counter starts at -1; pointCOunt counts render calls so the unlock toast can
     * be limited to the first frame.
     */
    private int ShowingCloserTextCount = -1, pointCOunt;
    private boolean isShowingCloserText = false;
    private boolean isShowing = false;
    private String greatJob[] = new String[]{"Perfect !!", "Amazing !!", "Nice Driving !!",
            "Wooohooooo!", "Awesome Possum !!"};
    private Color[] colors = new Color[] {Color.GOLD,Color.RED,Color.CORAL,Color.BROWN,Color.FIREBRICK,Color.MAROON};
    private CarCloser carCloser;
    private Collider collider;
    private GameSounds sounds;
    private LogicHelper logic;
    private Texture windEffect1, windEffect2;
    private TextureRegion METER_BACK, METER_TEXTURE, NEEDLE_TEXTURE;
    private static PlayScreen instance = null;
    private CBManager cbManager;
    public PlayScreen(CBManager cbManager) {
        this.cbManager = cbManager;
    }

    @Override
    public void show()
    {
        super.show();
        instance = this;

        /************ Game Contants *************/
        GameContants.GAME_SPEED = 60;
        // GAME_SPEED and GAME_POINTS are static and outlive each PlayScreen, so they must be reset
        // before a new round starts.
        GameContants.GAME_POINTS = 0;
        /**************************************/

        sounds = new GameSounds();
        collider = new Collider();
        carCloser = new CarCloser();
        // LogicHelper receives the 3D batches, lights and shadow batch from Screen3D, along with
        // this screen's sounds and collider.
        logic = new LogicHelper(modelBatch, lights, shadowBatch, sounds, collider);

        textPosition = Gdx.graphics.getHeight() / 2;
        /**Load The Textures From the asset Manager**/

        windEffect1 = AssetsManager.getInstance().assets.get(GameAssets.WIND_EFFECT_1, Texture.class);
        windEffect2 = AssetsManager.getInstance().assets.get(GameAssets.WIND_EFFECT_2, Texture.class);
        METER_BACK = new TextureRegion(AssetsManager.getInstance().assets.get(GameAssets.METER_BACKGROUND, Texture.class));
        METER_TEXTURE = new TextureRegion(AssetsManager.getInstance().assets.get(GameAssets.METER, Texture.class));
        NEEDLE_TEXTURE = new TextureRegion(AssetsManager.getInstance().assets.get(GameAssets.METER_NEEDLE, Texture.class));


        // The font is created per screen and freed in dispose through textButtonStyle.font.
        BitmapFont bfont = new BitmapFont(Gdx.files.internal("font/litho.fnt"), Gdx.files.internal("font/litho.png"), false);
        textButtonStyle = new TextButton.TextButtonStyle();
        textButtonStyle.font = bfont;

        if(GameContants.LEVEL_NUMBER==1)
        {
            PointsNeeded = 100;
        }
        else  if(GameContants.LEVEL_NUMBER==2)
        {
            PointsNeeded = 150;
        }
        else if(GameContants.LEVEL_NUMBER==3)
        {
            PointsNeeded = 200;
        }


        /**
         * Points Button
         * */
        pointButton = new TextButton("Points: 00", textButtonStyle);
        // Integer division picks the scale: 1080 pixels wide gives 1, 1300 gives 2, and anything
        // under 650 gives 0, which is replaced by 1.5.
        pointButton.getLabel().setFontScale(((Gdx.graphics.getWidth() / 650) <= 0) ? 1.5f : (Gdx.graphics.getWidth() / 650));
        pointButton.setSize(300, 150);
        pointButton.setColor(Color.BROWN);
        // Top-right corner, 80 pixels in from the right edge.
        pointButton.setPosition(Gdx.graphics.getWidth() - pointButton.getWidth() - 80, Gdx.graphics.getHeight() - pointButton.getHeight());
        stage.addActor(pointButton);
        /**
         * Rendom text button
         */
        rendomTextButton = new TextButton("", textButtonStyle);
        rendomTextButton.getLabel().setFontScale(2.5f);
        rendomTextButton.setSize(300, 150);
        rendomTextButton.setPosition(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2);
        stage.addActor(rendomTextButton);

        /**
         * Close call text button***/
        closerTextButton = new TextButton("", textButtonStyle);
        closerTextButton.getLabel().setFontScale(2.5f);
        closerTextButton.getLabel().setColor(Color.GOLD);
        closerTextButton.setSize(300, 150);
        closerTextButton.setPosition(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2);
        stage.addActor(closerTextButton);

        /**
         * Speed button
         * */
        speedButton = new TextButton("00KMH", textButtonStyle);
        speedButton.getLabel().setFontScale(((Gdx.graphics.getWidth() / 650) <= 0) ? 1.5f : (Gdx.graphics.getWidth() / 650));
        speedButton.getLabel().setColor(Color.WHITE);
        speedButton.setSize(300, 150);
        // Centered at the top; timeButton sits below it, and moveRendomString uses both heights
        // for its ceiling.
        speedButton.setPosition(Gdx.graphics.getWidth() / 2 - speedButton.getWidth() / 2, Gdx.graphics.getHeight() - speedButton.getHeight());
        stage.addActor(speedButton);

        /**
         * Time button
         * */
        timeButton = new TextButton("TIME: 00:00:00", textButtonStyle);
        timeButton.getLabel().setFontScale((Gdx.graphics.getWidth() / 650) <= 0 ? 1.5f : (Gdx.graphics.getWidth() / 650));
        timeButton.getLabel().setColor(Color.YELLOW);
        timeButton.setSize(300, 150);
        // y is the height minus 75 minus 150, half a button lower than the speed button.
        timeButton.setPosition(Gdx.graphics.getWidth() / 2 - timeButton.getWidth() / 2, Gdx.graphics.getHeight() - timeButton.getHeight()/2 - speedButton.getHeight());
        stage.addActor(timeButton);

    }

    @Override
    public void render(float delta)
    {

        super.render(delta);


        add += Gdx.graphics.getDeltaTime();
        pointCOunt++;
        // The shadow light renders into its own frame buffer, so the shadow pass can run before
        // the screen is cleared.
        shadowLight.begin(camera.position, camController.camera.direction);
        shadowBatch.begin(shadowLight.getCamera());
        logic.drawShadow();
        shadowBatch.end();
        shadowLight.end();

        // pointCOunt is 1 only on the first frame, so the toast fires once per round, and only on
        // the highest saved level below 4.
        if(pointCOunt < 2  && GameContants.LEVEL_NUMBER == cbManager.getLevelNumber() && GameContants.LEVEL_NUMBER < 4)
            cbManager.showToast("Collect " + PointsNeeded + " points \n in a single game to unlock level "  + (GameContants.LEVEL_NUMBER+1),true);

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        modelBatch.begin(camera);
        logic.drawEnviornment();

        // Drives only while there is no collision and loading is done; otherwise the crash branch
        // runs.
        if (!collider.onCollisionEnter() && GameContants.IS_PLAY_SCREEN_LOADED) {
            // Normally the camera moves GAME_SPEED units per second along negative z; in turbo it
            // moves a fixed 140.
            if (GameContants.isLongPress == false) {
                sounds.stopCarTurboSound();
                logic.translatePlayer(delta, time);
                camera.translate(0, 0, -delta * GameContants.GAME_SPEED);

                // After turbo the shown speed drops by 1 per frame, for example from 200 back to
                // 60 in 140 frames.
                if(BOST_SPEED>NORMAL_SPEED)
                    BOST_SPEED--;
                speedButton.setText(BOST_SPEED+"KMH");

            } else {
                logic.turboPLayer(delta);
                camera.translate(0, 0, -delta * 140);

                // Turbo raises the shown speed by 1 per frame, capped at 200.
                if(BOST_SPEED<200)
                    BOST_SPEED++;
                speedButton.setText(BOST_SPEED+"KMH");

            }
            logic.translateEnemyCars(delta);
            logic.translateStreetLights();


            // Tilting the device steers: the raw accelerometer x goes to movePlayerLR along with
            // the camera.
            accelerometerX = Gdx.input.getAccelerometerX();
            logic.movePlayerLR(delta, accelerometerX, camera);


            logic.renderNextEnviornment();

            time++;
            // Every 150 frames the speed grows by 5 while it is below 130; from 60, with no other
            // change, that is 14 steps and 70 added to FINALSCORE.
            if (time % 150 == 0 && GameContants.GAME_SPEED < 130) {
                GameContants.GAME_SPEED += 5;
                FINALSCORE +=5;
            }
            // One point per 100 driving frames.
            if (time % 100 == 0) {
                GameContants.GAME_POINTS++;
            }
            if(BOST_SPEED<=NORMAL_SPEED)
                BOST_SPEED = NORMAL_SPEED;
            moveRendomString(time);


            pointButton.setText("Points : " + GameContants.GAME_POINTS);
            pointButton.getLabel().setColor(Color.RED);

            totalTime += Gdx.graphics.getDeltaTime();
            // Minutes, seconds and thousandths: at 75.5 seconds it reads TIME: 01:15:500. Before
            // the first full second the divisor is 0, the float remainder is NaN and the int cast
            // gives 0.
            timeButton.setText("TIME: " + ((int)totalTime / 60 < 10 ? "0" + (int)totalTime / 60 : (int)totalTime / 60) +
                    ":"
                    + ((int)totalTime % 60 < 10 ? "0" + (int)totalTime % 60 : (int)totalTime % 60)
            +":"+(int)(totalTime % (int)totalTime * 1000f));

            // A close call scores only while no popup is showing, so at most one is counted in
            // each 92-frame popup lifetime.
            if (carCloser.closerCar() && !isShowingCloserText) {
                closerTextButton.setText("Close call! +10" );
                closerTextButton.getLabel().setColor(Color.FIREBRICK);
                GameContants.GAME_POINTS += 10;
                isShowingCloserText = true;
                ShowingCloserTextCount = 0;
            }
            scaleCloserText(time);
        }


        else
        {

            // This runs on every crash frame and stores the high score whenever this round's
            // FINALSCORE beats the saved one.
            if(FINALSCORE > cbManager.getHighScore())
            {
                cbManager.saveHighScore(FINALSCORE);
            }

            /*********
             * START THE ANIMATION WHEN CRASHED
             **********/

            if (!isGameOverDraw) {
                speedButton.setText("00KMH");
                if (!isCrashSoundPlayed) {
                    sounds.stopAllSounds();
                    sounds.playCarCrashSound();
                    // These thresholds match PointsNeeded. The level is saved only when it is
                    // higher than the stored one, so replaying an old level never lowers it.
                    if((GameContants.GAME_POINTS >= 100 && GameContants.LEVEL_NUMBER == 1) ||
                            (GameContants.GAME_POINTS >= 150 && GameContants.LEVEL_NUMBER == 2)||
                            (GameContants.GAME_POINTS >= 200 && GameContants.LEVEL_NUMBER == 3)) {

                        GameContants.LEVEL_NUMBER+=1;
                        cbManager.showToast("Congrats you have  unlock next level",false);
                        if(GameContants.LEVEL_NUMBER > cbManager.getLevelNumber())
                            cbManager.saveLevelNumber(GameContants.LEVEL_NUMBER);
                    }

                    isCrashSoundPlayed = true;
                }
                // The animation runs each frame until GAME_SPEED is 0 or below; then the dialog is
                // built.
                logic.animateGameOver(delta, camera);
                if (GameContants.GAME_SPEED <= 0) {
                    // Uses the HUD's time format, followed by the score, the saved high score and
                    // the points.
                    TextForMenu = "Time Played: " + ((int)totalTime / 60 < 10 ? "0" + (int)totalTime / 60 : (int)totalTime / 60) +
                            ":"
                            + ((int)totalTime % 60 < 10 ? "0" + (int)totalTime % 60 : (int)totalTime % 60)
                            + ":" + (int)(totalTime % (int)totalTime * 1000f) + "\nScore : " + FINALSCORE +"\nHigh Score: "+cbManager.getHighScore()+"\nPoint: "+GameContants.GAME_POINTS;
                    new DialogueBox("",0)
                            .text(TextForMenu).button("", new ClickListener() {
                        @Override
                        public void clicked(InputEvent event, float x, float y) {
                            // Going through the ScreenManager disposes this screen and shows a
                            // fresh one, and its show resets the shared speed and points.
                            JalneTorGame.getScreenManager().createScreen(ScreenManager.PLAYSCREEN);
                        }
                    }, "Restart").button("", new ClickListener() {
                        @Override
                        public void clicked(InputEvent event, float x, float y) {
                            JalneTorGame.getScreenManager().createScreen(ScreenManager.MENUSCREEN);
                        }
                    }, "Menu").button("", new ClickListener() {
                        @Override
                        public void clicked(InputEvent event, float x, float y) {
                            // Opens an external rating page through the platform's net module.
                            Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.racinggame");
                        }
                    }, "Rate")
                            .show(stage);
                    // The stage must receive input so the dialog buttons can be clicked.
                    Gdx.input.setInputProcessor(stage);
                    isGameOverDraw = true;
                }
            }
        }

        modelBatch.end();
        batch.begin();
        // The needle and wind overlay update only while driving, so after a crash the needle keeps
        // its last angle.
        if (!collider.onCollisionEnter()) {
            // Turbo lowers the needle by 12 per second down to -50 and alternates two wind
            // overlays, showing windEffect1 on every fifth frame.
            if (GameContants.isLongPress && needleAngle > -50) {
                if (time % 5 == 0) {
                    batch.draw(windEffect1, 0, 0,0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
                } else {
                    batch.draw(windEffect2,0,0,0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
                }
                needleAngle -= 12f * delta;
            } else {
                needleAngle += 12f * delta;
            }
            // At 30 or more the needle also loses 24 per second, so without turbo it settles near
            // 30, with a net change of -12 per second from 90.
            if (needleAngle >= 30f)
                needleAngle -= 24f * delta;
        }
        // The meter background spans the screen width at half its region height, and the meter
        // sits centered at the bottom.
        batch.draw(METER_BACK, 0, 0, Gdx.graphics.getWidth(), METER_BACK.getRegionHeight() / 2);
        batch.draw(METER_TEXTURE, Gdx.graphics.getWidth() / 2 - METER_TEXTURE.getRegionWidth() / 2, 0f);
        // The needle rotates by needleAngle degrees about the middle of its base and is drawn at
        // half its region width.
        batch.draw(NEEDLE_TEXTURE, Gdx.graphics.getWidth() / 2, 1, NEEDLE_TEXTURE.getRegionWidth() / 2, 0, NEEDLE_TEXTURE.getRegionWidth() / 2, NEEDLE_TEXTURE.getRegionHeight(), 1, 1, needleAngle);
        batch.end();
        batch.begin();
        stage.draw();
        batch.end();
    }

    private void scaleCloserText(int time) {
        // Pulse the close call text size, then hide it after a while
        if (isShowingCloserText) {
            // Every 20 frames the scale resets to 0.9, then it grows by 0.04 a frame, reaching
            // 1.66 before the next reset.
            if (ShowingCloserTextCount % 20 == 0) {
                rendomFontScaleClosetText = 0.9f;
                closerTextButton.getLabel().setFontScale(rendomFontScaleClosetText);
            } else {
                rendomFontScaleClosetText += 0.04f;
                closerTextButton.getLabel().setFontScale(rendomFontScaleClosetText);
            }
        }

        // The popup hides after the counter passes 90; the counter keeps running but matters only
        // after a new close call sets it to 0.
        if (ShowingCloserTextCount > 90) {
            isShowingCloserText = false;
            closerTextButton.setText("");
        }
        ShowingCloserTextCount++;
    }

    /**
     * Every 180 frames this picks a random colour and phrase and starts the text rising; between
     * popups the text is kept empty.
     */
    private void moveRendomString(int time) {
        if (time % 180 == 0) {
            rendomTextButton.getLabel().setColor(colors[new utils().getRandomNumber(0,5)]);
            rendomTextButton.setText(greatJob[new utils().getRandomNumber(0,4)]);
            isShowing = true;
        } else if(!isShowing) {
            rendomTextButton.setText("");
        }

        if (isShowing) {
            // The ceiling is the height minus two 150-pixel buttons. On a 1080-high screen the
            // text climbs 10 pixels a frame from 540 to 780 in 24 frames, and its scale grows by
            // 0.01 each frame.
            if (textPosition < Gdx.graphics.getHeight() - timeButton.getHeight()-speedButton.getHeight()) {
                rendomTextButton.setPosition(Gdx.graphics.getWidth() / 2 - rendomTextButton.getWidth() / 2, textPosition);
                rendomTextButton.getLabel().setFontScale(rendomFontScale);
                textPosition += 10;
                rendomFontScale += 0.01f;
            }

            // Reaching the ceiling resets the position and scale for the next popup.
            if (textPosition >= Gdx.graphics.getHeight() - timeButton.getHeight()-speedButton.getHeight()) {
                isShowing = false;
                textPosition = Gdx.graphics.getHeight() / 2;
                rendomFontScale = 2;
            }
        }

    }

    @Override
    public void dispose()
    {

        // Drops the logic objects, then frees the resources created here or in Screen3D: both 3D
        // batches, the stage, the font and the 2D batch.
        collider = null;
        logic = null;
        carCloser = null;
        sounds = null;
        System.gc();
        shadowBatch.dispose();
        modelBatch.dispose();
        stage.dispose();
        textButtonStyle.font.dispose();
        batch.dispose();
        super.dispose();
    }

    /**
     * Unchecked cast of the last shown instance to the caller's type; it is null until a
     * PlayScreen has been shown.
     */
    public static final <T extends PlayScreen> T get() {
        return (T) PlayScreen.instance;
    }
}
