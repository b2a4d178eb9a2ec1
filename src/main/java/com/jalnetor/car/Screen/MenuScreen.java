/*
 * Builds the game's main menu on a scene2d stage: a swipeable carousel of four level panels, a
 * score button that opens a high-score dialogue, a rate button, and a loading overlay shown while
 * the play-screen models load. show() fetches textures from AssetsManager, lays out the actors,
 * registers listeners and queues the model loading. render() then draws the stage, acts on flags
 * the listeners set (highScoreLabel, PANEL_POSITION) and advances the asset queue until progress
 * reaches 1. Level taps start the play screen only once loading is complete and the level is
 * unlocked by cbManager's level number. The carousel index and swipe direction are static fields
 * shared by every instance.
 */
package com.jalnetor.car.Screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.jalnetor.car.BaseScreen.Screen2D;
import com.jalnetor.car.Constants.GameAssets;
import com.jalnetor.car.Constants.GameContants;
import com.jalnetor.car.Intermediate.CBManager;
import com.jalnetor.car.Manager.AssetsManager;
import com.jalnetor.car.Manager.ScreenManager;
import com.jalnetor.car.JalneTorGame;
import com.jalnetor.car.Utils.DialogueBox;

/**
 * Screen2D supplies the stage, batch and camera used here; show() must run before render() or
 * dispose() because every actor, texture and style field is assigned there.
 */
public class MenuScreen extends Screen2D {

    /**
     * The four level panels share one size; after any carousel move only the panel at index
     * LEVEL_NUMBER is centred and the others are parked off the left or right edge.
     */
    private Image levelImage1,levelImage2,levelImage3,levelImage4,backgroundImage;
    private TextureRegion levelButton_1,levelButton_2,levelButton_3,levelButton_4;
    /**
     * Index 0 to 3 of the centred panel; being static it outlives an instance, which is why show()
     * resets it to 0 alongside the starting layout.
     */
    private  static int LEVEL_NUMBER = 0;
    private static float X_POITION = 0;
    /**
     * Holds "LEFT" or "RIGHT" once the fling listener fires and "" otherwise; render() passes a
     * pending value to moveLevelPanel, which clears it, so each fling moves the carousel one step.
     */
    private static String PANEL_POSITION = "";
    private BitmapFont loadingFont;
    private GlyphLayout loadingGlyph;
    /**
     * True from the end of show() until the asset manager reports progress 1; while true render()
     * draws the loading overlay over the menu and the rate button does nothing.
     */
    private boolean showLoading = false;
    public TextureRegion scoreButton,rateButton;
    TextButton.TextButtonStyle textButtonStyle;
    Skin skinBar;
    Drawable textureBar;
    TextureRegion loadingMeterBackground,loadingMeterNeedle,loadingBackground;
    /**
     * Rotation in degrees for the needle draw; starts at 120 and only ever decreases as loading
     * progress rises.
     */
    private  float needleAngle  = 120;
    /**
     * Largest progress*1.8 value seen so far, so the needle moves only on frames where progress
     * has actually grown.
     */
    private  float previousValueOfAssetsLoading = 0;
    private CBManager cbManager;
    /**
     * Set by the score button's touch-up; render() opens the high-score dialogue on its next call
     * and clears the flag so the dialogue is shown once.
     */
    private boolean highScoreLabel = false;
    /**
     * Instantiates a new menu screen.
     */
    public MenuScreen(CBManager cbManager) {
        this.cbManager = cbManager;
    }


    private float deltaT = 0;
    private  int time =0;
    /**
     * Highest unlocked level, read from cbManager in show(); level n is playable when levelNum >=
     * n, and the same test picks locked or unlocked panel textures.
     */
    int levelNum;
    /* (non-Javadoc)
     * @see com.badlogic.gdx.Screen#show()
     */
    @Override
    public void show() {


        super.show();
        cbManager.showOrLoadInterstital();
        loadingFont = AssetsManager.font;
        loadingGlyph = new GlyphLayout();
        // render() replaces this text every frame while loading, so this initial value is only a
        // placeholder until then.
        loadingGlyph.setText(loadingFont, "Loading  ");
        levelNum = cbManager.getLevelNumber();
        // Reset together with the layout below, which always starts with panel 1 centred, so index
        // and positions agree when the menu is re-entered.
        LEVEL_NUMBER = 0;
        scoreButton = new TextureRegion(AssetsManager.getInstance().assets.get(GameAssets.SCORE_BUTTON, Texture.class));
        rateButton = new TextureRegion(AssetsManager.getInstance().assets.get(GameAssets.RATE_BUTTON, Texture.class));
        loadingBackground = new TextureRegion(AssetsManager.getInstance().assets.get(GameAssets.LOADING_BACOGROUND, Texture.class));
        loadingMeterNeedle = new TextureRegion(AssetsManager.getInstance().assets.get(GameAssets.LOADING_METER_NEEDLE, Texture.class));
        loadingMeterBackground = new TextureRegion(AssetsManager.getInstance().assets.get(GameAssets.LOADING_METER_BACOGROUND, Texture.class));
        levelButton_1 = new TextureRegion(AssetsManager.getInstance().assets.get(GameAssets.LEVEL_1, Texture.class));
        // Each later level uses its unlocked texture only when levelNum reaches its number;
        // levelNum 2, for example, gives panel 2 unlocked and panels 3 and 4 locked.
        if(levelNum>=2){
            levelButton_2 = new TextureRegion(AssetsManager.getInstance().assets.get(GameAssets.LEVEL_2, Texture.class));
        }else{
            levelButton_2 = new TextureRegion(AssetsManager.getInstance().assets.get(GameAssets.LEVEL_2_LOCK, Texture.class));
        }
        if(levelNum>=3){
            levelButton_3 = new TextureRegion(AssetsManager.getInstance().assets.get(GameAssets.LEVEL_3, Texture.class));
        }else{
            levelButton_3 = new TextureRegion(AssetsManager.getInstance().assets.get(GameAssets.LEVEL_3_LOCK, Texture.class));
        }
        if(levelNum>=4){
            levelButton_4 = new TextureRegion(AssetsManager.getInstance().assets.get(GameAssets.LEVEL_4, Texture.class));
        }else{
            levelButton_4 = new TextureRegion(AssetsManager.getInstance().assets.get(GameAssets.LEVEL_4_LOCK, Texture.class));
        }


        levelImage1 = new Image(levelButton_1);
        // Panels are screen width minus a third (integer division) wide and height/2.5 tall; on a
        // 1080x1920 screen that is 720x768, centred at (540, 1536) so the top edge meets the top
        // of the screen.
        levelImage1.setSize(Gdx.graphics.getWidth()-Gdx.graphics.getWidth()/3,Gdx.graphics.getHeight()/2.5f);
        levelImage1.setPosition((Gdx.graphics.getWidth()/2),Gdx.graphics.getHeight()-levelImage1.getHeight()/2,Align.center);
        X_POITION = levelImage1.getX();

        levelImage2 = new Image(levelButton_2);
        levelImage2.setSize(Gdx.graphics.getWidth()-Gdx.graphics.getWidth()/3,Gdx.graphics.getHeight()/2.5f);
        // Panels 2 to 4 are each centred at width/2 plus one and a half panel widths, which is
        // 540+720+360 = 1620 with the numbers above, so all three start stacked off the right
        // edge.
        levelImage2.setPosition((Gdx.graphics.getWidth()/2)+levelImage1.getWidth()+levelImage1.getWidth()/2,Gdx.graphics.getHeight()-levelImage2.getHeight()/2,Align.center);

        levelImage3 = new Image(levelButton_3);
        levelImage3.setSize(Gdx.graphics.getWidth()-Gdx.graphics.getWidth()/3,Gdx.graphics.getHeight()/2.5f);
        levelImage3.setPosition((Gdx.graphics.getWidth()/2)+levelImage2.getWidth()+levelImage2.getWidth()/2,Gdx.graphics.getHeight()-levelImage3.getHeight()/2,Align.center);

        levelImage4 = new Image(levelButton_4);
        levelImage4.setSize(Gdx.graphics.getWidth()-Gdx.graphics.getWidth()/3,Gdx.graphics.getHeight()/2.5f);
        levelImage4.setPosition((Gdx.graphics.getWidth()/2)+levelImage3.getWidth()+levelImage3.getWidth()/2,Gdx.graphics.getHeight()-levelImage4.getHeight()/2,Align.center);


        TextureRegion backgroundTextureRegion = new TextureRegion(AssetsManager.getInstance().assets.get(GameAssets.MENU_SCREEN, Texture.class));
        backgroundImage = new Image(backgroundTextureRegion);
        backgroundImage.setSize(Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
        // Added first so it is drawn beneath the panels and buttons added after it.
        stage.addActor(backgroundImage);
        // This font is created here and owned by the screen; dispose() releases it through
        // textButtonStyle.font.
        BitmapFont bfont = new BitmapFont(Gdx.files.internal("font/litho.fnt"),Gdx.files.internal("font/litho.png"), false);
        textButtonStyle = new TextButton.TextButtonStyle();
        textButtonStyle.font = bfont;
        textButtonStyle.fontColor = Color.WHITE;
        TextButton.TextButtonStyle textButtonStylePlay = new TextButton.TextButtonStyle();
        textButtonStylePlay.font = bfont;
        stage.addActor(levelImage1);
        stage.addActor(levelImage2);
        stage.addActor(levelImage3);
        stage.addActor(levelImage4);
        addLevelListiner();
        // Registered on the whole stage, so a fling anywhere on the menu moves the carousel.
        stage.addListener(new ActorGestureListener(){
            @Override
            public void fling(InputEvent event, float velocityX, float velocityY, int button) {
                // A rightward fling (positive velocityX) requests "LEFT", which steps back a
                // level, and a leftward fling requests "RIGHT"; flings that are mostly vertical
                // are ignored.
                if (Math.abs(velocityX) > Math.abs(velocityY))
                    PANEL_POSITION = velocityX > 0 ? "LEFT" : "RIGHT";
            }
        });

        TextButton.TextButtonStyle textButtonStyleScore = new TextButton.TextButtonStyle();
        textButtonStyleScore.font = bfont;
        textButtonStyleScore.up = new TextureRegionDrawable(scoreButton);
        // The label text is empty, so the button's look comes from the up drawable; this local
        // shadows the scoreButton texture field.
        final TextButton scoreButton = new TextButton("", textButtonStyleScore);
        scoreButton.getLabel().setFontScale(2.5f);
        scoreButton.setSize(Gdx.graphics.getWidth()/2, Gdx.graphics.getWidth()/7);
        scoreButton.setPosition(Gdx.graphics.getWidth()/2-scoreButton.getWidth()/2,Gdx.graphics.getHeight()/2);
        stage.addActor(scoreButton);


        TextButton.TextButtonStyle textButtonStyleRate = new TextButton.TextButtonStyle();
        textButtonStyleRate.font = bfont;
        textButtonStyleRate.up = new TextureRegionDrawable(rateButton);
        final TextButton rateButton = new TextButton("", textButtonStyleRate);
        rateButton.getLabel().setFontScale(2.5f);
        rateButton.setSize(Gdx.graphics.getWidth()/2, Gdx.graphics.getWidth()/7);
        // The rate button sits a third of a button height below the score button; button height is
        // width/7, 154 on a 1080-wide screen, so it is placed about 205 pixels lower.
        rateButton.setPosition(Gdx.graphics.getWidth()/2-rateButton.getWidth()/2,Gdx.graphics.getHeight()/2-scoreButton.getHeight()-scoreButton.getHeight()/3);
        stage.addActor(rateButton);
        // The overlay is switched on before the models are queued and stays on until render() sees
        // progress 1.
        showLoading = true;
        AssetsManager.getInstance().loadPlayScreenModels();

        // This listener only changes the label scale; the second listener on the same button sets
        // the dialogue flag, and both receive every touch.
        scoreButton.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                scoreButton.getLabel().setFontScale(2.5f);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                scoreButton.getLabel().setFontScale(2.0f);
                super.touchUp(event, x, y, pointer, button);

            }
        });
        scoreButton.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {


                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                scoreButton.getLabel().setFontScale(2.0f);
                // render() reads this on its next call and builds the high-score dialogue there.
                highScoreLabel = true;
                super.touchUp(event, x, y, pointer, button);

            }
        });

        rateButton.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        rateButton.getLabel().setFontScale(2.5f);
                        // The page opens on touch-down rather than on a completed click, and only
                        // once the loading overlay is gone.
                        if (!showLoading) {
                            Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.app");

                        }



                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                rateButton.getLabel().setFontScale(2.0f);
                super.touchUp(event, x, y, pointer, button);

            }
        });
        skinBar = new Skin();
        // A 10x10 solid white texture registered in the skin as "white"; the pixmap is disposed
        // right after the Texture has been made from it.
        Pixmap pixmap = new Pixmap(10, 10, Pixmap.Format.RGBA8888);
        pixmap.setColor(Color.WHITE);
        pixmap.fill();
        skinBar.add("white", new Texture(pixmap));
        pixmap.dispose();
        // Runs last in show(), so every time the menu appears the global game speed goes back to
        // its starting value.
        restartPlayScreenValues();
    }



    /* (non-Javadoc)
     * @see com.badlogic.gdx.Screen#render(float)
     */
    @Override
    public void render(float delta) {
        // The stage is drawn first, then the dialogue and carousel are updated, and the loading
        // overlay is drawn last so it covers the menu while loading.
        super.render(delta);
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        stage.act(delta);
        stage.draw();

        if(highScoreLabel){
            // The dialogue's Exit button recreates the menu screen through the screen manager;
            // input is then routed to the stage so the dialogue receives touches.
            new DialogueBox("",1).text("High Score: "+cbManager.getHighScore())
                    .button("Exit", new ClickListener() {
                        @Override
                        public void clicked(InputEvent event, float x, float y) {
                            JalneTorGame.getScreenManager().createScreen(ScreenManager.MENUSCREEN);
                        }
                    }, "Exit").show(stage);

            Gdx.input.setInputProcessor(stage);
            highScoreLabel = false;
        }
        // A pending fling is applied once here; moveLevelPanel resets the field to "" afterwards.
        if(PANEL_POSITION != ""){
            moveLevelPanel(PANEL_POSITION);
        }

        time++;
        if(showLoading){
            // Loading advances through this per-frame update call, and the overlay closes once
            // getProgress() reports 1.
            AssetsManager.getInstance().assets.update();

            batch.begin();
            deltaT+=delta;
            batch.draw(loadingBackground,0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
            // The meter fills the lower right: it starts at x = width/2 and is width/2 wide and
            // width/2 - width/50 tall, 540x519 on a 1080-wide screen.
            batch.draw(loadingMeterBackground,Gdx.graphics.getWidth()/2,0,Gdx.graphics.getWidth()/2,Gdx.graphics.getWidth()/2-Gdx.graphics.getWidth()/50);
            // progress*1.8 runs from 0 to 1.8; whenever it exceeds the stored value the angle
            // drops by the current value, so progress 0.5 stores 0.9 and turns the needle from 120
            // to 119.1.
            if(previousValueOfAssetsLoading<AssetsManager.getInstance().assets.getProgress()*1.8f){

                previousValueOfAssetsLoading = AssetsManager.getInstance().assets.getProgress()*1.8f;
                needleAngle = needleAngle-AssetsManager.getInstance().assets.getProgress()*1.8f;
            }

            // The needle is drawn at (width/2+width/5, width/7), rotating about a point half a
            // region width across and one region width up, region-width wide and width/4 tall,
            // turned by needleAngle degrees.
            batch.draw(loadingMeterNeedle,Gdx.graphics.getWidth()/2+Gdx.graphics.getWidth()/5,Gdx.graphics.getWidth()/7,
                    loadingMeterNeedle.getRegionWidth()/2, loadingMeterNeedle.getRegionWidth(), loadingMeterNeedle.getRegionWidth(),
                    Gdx.graphics.getWidth()/4, 1.0f, 1.0f, needleAngle);
            // Shows the percentage truncated to a whole number, so progress 0.456 gives 45 under
            // "LOADING", wrapped and centred in a width/2 box that starts at width/2, above the
            // meter.
            loadingGlyph.setText(loadingFont, "LOADING \n"+((int)(AssetsManager.getInstance().assets.getProgress()*100)), Color.WHITE, Gdx.graphics.getWidth()/2, Align.center, true);
            // AssetsManager.font is a static font object, so this scale and colour stay set on it
            // for any other code that draws with it.
            loadingFont.getData().setScale(0.9f);
            loadingFont.setColor(Color.ORANGE);

            loadingFont.draw(batch, loadingGlyph, Gdx.graphics.getWidth()/2, Gdx.graphics.getWidth()/6);
            // deltaT accumulates frame time in seconds and wraps to 0 once it passes 4.
            if(deltaT>4){
                deltaT =0;
            }
           batch.end();

            // Exact comparison with 1: the overlay closes, and level taps start to work, only when
            // the manager reports full progress.
            if(AssetsManager.getInstance().assets.getProgress()==1){
                showLoading = false;

            }
        }
    }

    private void restartPlayScreenValues(){
        // Writes the global game speed directly, so whatever value a previous play session left
        // there is replaced.
        GameContants.GAME_SPEED = 60;

    }


    private void moveLevelPanel(String direction) {
        // "LEFT" steps the index down and stops at 0; anything else steps it up and wraps 3 to 0.
        // Each case centres the panel at the new index and parks the rest to the right when
        // stepping left, or to the left when stepping right.
        if (direction.equalsIgnoreCase("LEFT")) {
            if (LEVEL_NUMBER > 0) {
                LEVEL_NUMBER--;
            }
            // The starting layout is reapplied even when the index was already 0, so a left fling
            // on the first panel leaves it centred.
            if (LEVEL_NUMBER == 0) {
                levelImage1.setPosition((Gdx.graphics.getWidth() / 2), Gdx.graphics.getHeight() - levelImage1.getHeight() / 2, Align.center);
                // Parked panels go to x = width + panel width + 150, which is 1950 on a 1080-wide
                // screen, and their y is computed from half the panel width.
                levelImage2.setPosition((Gdx.graphics.getWidth() + (levelImage1.getWidth()) + 150), Gdx.graphics.getHeight() - levelImage2.getWidth() / 2, Align.center);
                levelImage3.setPosition((Gdx.graphics.getWidth() + (levelImage1.getWidth()) + 150), Gdx.graphics.getHeight() - levelImage3.getWidth() / 2, Align.center);
                levelImage4.setPosition((Gdx.graphics.getWidth() + (levelImage1.getWidth()) + 150), Gdx.graphics.getHeight() - levelImage4.getWidth() / 2, Align.center);
            }
        if(LEVEL_NUMBER==0){
            levelImage1.setPosition((Gdx.graphics.getWidth()/2),Gdx.graphics.getHeight()-levelImage1.getHeight()/2,Align.center);
            levelImage2.setPosition((Gdx.graphics.getWidth()+(levelImage1.getWidth())+150),Gdx.graphics.getHeight()-levelImage2.getWidth()/2,Align.center);
            levelImage3.setPosition((Gdx.graphics.getWidth()+(levelImage1.getWidth())+150),Gdx.graphics.getHeight()-levelImage3.getWidth()/2,Align.center);
            levelImage4.setPosition((Gdx.graphics.getWidth()+(levelImage1.getWidth())+150),Gdx.graphics.getHeight()-levelImage4.getWidth()/2,Align.center);
        }else if(LEVEL_NUMBER==1){
            levelImage2.setPosition((Gdx.graphics.getWidth()/2),Gdx.graphics.getHeight()-levelImage2.getHeight()/2,Align.center);
            levelImage3.setPosition((Gdx.graphics.getWidth()+(levelImage2.getWidth())+150),Gdx.graphics.getHeight()-levelImage3.getWidth()/2,Align.center);
            levelImage4.setPosition((Gdx.graphics.getWidth()+(levelImage2.getWidth())+150),Gdx.graphics.getHeight()-levelImage4.getWidth()/2,Align.center);
            levelImage1.setPosition((Gdx.graphics.getWidth()+(levelImage2.getWidth())+150),Gdx.graphics.getHeight()-levelImage1.getWidth()/2,Align.center);

        }
        else if(LEVEL_NUMBER==2){
            levelImage3.setPosition((Gdx.graphics.getWidth()/2),Gdx.graphics.getHeight()-levelImage3.getHeight()/2,Align.center);
            levelImage4.setPosition((Gdx.graphics.getWidth()+(levelImage3.getWidth())+150),Gdx.graphics.getHeight()-levelImage4.getWidth()/2,Align.center);
            levelImage2.setPosition((Gdx.graphics.getWidth()+(levelImage3.getWidth())+150),Gdx.graphics.getHeight()-levelImage2.getWidth()/2,Align.center);
            levelImage1.setPosition((Gdx.graphics.getWidth()+(levelImage3.getWidth())+150),Gdx.graphics.getHeight()-levelImage1.getWidth()/2,Align.center);

        }else{
            levelImage4.setPosition((Gdx.graphics.getWidth()/2),Gdx.graphics.getHeight()-levelImage4.getHeight()/2,Align.center);
            levelImage1.setPosition((Gdx.graphics.getWidth()+(levelImage4.getWidth())+150),Gdx.graphics.getHeight()-levelImage1.getWidth()/2,Align.center);
            levelImage2.setPosition((Gdx.graphics.getWidth()+(levelImage4.getWidth())+150),Gdx.graphics.getHeight()-levelImage2.getWidth()/2,Align.center);
            levelImage3.setPosition((Gdx.graphics.getWidth()+(levelImage4.getWidth())+150),Gdx.graphics.getHeight()-levelImage3.getWidth()/2,Align.center);
        }


        } else {
            if (LEVEL_NUMBER < 3) {
                // Stepping right from index 3 wraps to 0, and the final else branch then centres
                // panel 1 and parks the other three on the left.
                LEVEL_NUMBER++;
            } else {
                LEVEL_NUMBER = 0;
            }
            if (LEVEL_NUMBER == 1) {
                // Left-side parking mirrors the right side at x = -(width + panel width + 150),
                // -1950 on a 1080-wide screen.
                levelImage1.setPosition((-Gdx.graphics.getWidth() - (levelImage1.getWidth()) - 150), Gdx.graphics.getHeight() - levelImage1.getWidth() / 2, Align.center);
                levelImage3.setPosition((-Gdx.graphics.getWidth() - (levelImage1.getWidth()) - 150), Gdx.graphics.getHeight() - levelImage3.getWidth() / 2, Align.center);
                levelImage4.setPosition((-Gdx.graphics.getWidth() - (levelImage1.getWidth()) - 150), Gdx.graphics.getHeight() - levelImage4.getWidth() / 2, Align.center);
                levelImage2.setPosition((Gdx.graphics.getWidth() / 2), Gdx.graphics.getHeight() - levelImage2.getHeight() / 2, Align.center);

            } else if (LEVEL_NUMBER == 2) {
                levelImage2.setPosition((-Gdx.graphics.getWidth() - (levelImage2.getWidth()) - 150), Gdx.graphics.getHeight() - levelImage2.getWidth() / 2, Align.center);
                levelImage4.setPosition((-Gdx.graphics.getWidth() - (levelImage2.getWidth()) - 150), Gdx.graphics.getHeight() - levelImage4.getWidth() / 2, Align.center);
                levelImage1.setPosition((-Gdx.graphics.getWidth() - (levelImage2.getWidth()) - 150), Gdx.graphics.getHeight() - levelImage1.getWidth() / 2, Align.center);
                levelImage3.setPosition((Gdx.graphics.getWidth() / 2), Gdx.graphics.getHeight() - levelImage3.getHeight() / 2, Align.center);

            } else if (LEVEL_NUMBER == 3) {
                levelImage1.setPosition((-Gdx.graphics.getWidth() - (levelImage3.getWidth()) - 150), Gdx.graphics.getHeight() - levelImage1.getWidth() / 2, Align.center);
                levelImage2.setPosition((-Gdx.graphics.getWidth() - (levelImage3.getWidth()) - 150), Gdx.graphics.getHeight() - levelImage2.getWidth() / 2, Align.center);
                levelImage3.setPosition((-Gdx.graphics.getWidth() - (levelImage3.getWidth()) - 150), Gdx.graphics.getHeight() - levelImage3.getWidth() / 2, Align.center);
                levelImage4.setPosition((Gdx.graphics.getWidth() / 2), Gdx.graphics.getHeight() - levelImage4.getHeight() / 2, Align.center);

            }else{
                levelImage4.setPosition((-Gdx.graphics.getWidth()-(levelImage4.getWidth())-150),Gdx.graphics.getHeight()-levelImage4.getWidth()/2,Align.center);
                levelImage2.setPosition((-Gdx.graphics.getWidth()-(levelImage4.getWidth())-150),Gdx.graphics.getHeight()-levelImage2.getWidth()/2,Align.center);
                levelImage3.setPosition((-Gdx.graphics.getWidth()-(levelImage4.getWidth())-150),Gdx.graphics.getHeight()-levelImage3.getWidth()/2,Align.center);
                levelImage1.setPosition((Gdx.graphics.getWidth()/2),Gdx.graphics.getHeight()-levelImage1.getHeight()/2,Align.center);

            }
        }
        // Cleared so render() moves the carousel again only after the next fling.
        PANEL_POSITION = "";
    }

    /**
     * Each panel starts its own fixed level, 1 to 4, on touch-down, independent of which panel is
     * currently centred.
     */
    private void addLevelListiner(){
        levelImage1.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

           applyTextureAndCreateScreen(1);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

            }
        });
        levelImage2.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                applyTextureAndCreateScreen(2);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

            }
        });
        levelImage3.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                applyTextureAndCreateScreen(3);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

            }
        });
        levelImage4.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                applyTextureAndCreateScreen(4);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

            }
        });


    }
    private void applyTextureAndCreateScreen(int number){
        // Every tap is ignored until loading reports progress 1, so neither a toast nor a screen
        // change can happen during loading.
        if(AssetsManager.getInstance().assets.getProgress()==1 ){

            if(levelNum>=number) {
                // The chosen level is stored globally, and its play-screen assets are requested,
                // before the play screen is created.
                GameContants.LEVEL_NUMBER = number;



                if(AssetsManager.getInstance().assets.getProgress()==1)
                    AssetsManager.getInstance().loadPlayScreenAssets(number);
                JalneTorGame.getScreenManager().createScreen(ScreenManager.PLAYSCREEN);
                GameContants.IS_PLAY_SCREEN_LOADED = true;
            }else{
                // A locked level shows a toast whose points requirement is fixed per level, 100
                // for level 2, 150 for level 3 and 200 for level 4, earned on the previous level.
                String points= "";
                if(number==2){
                    points = "100";
                }else if(number==3){
                    points = "150";
                }else if(number==4){
                    points = "200";
                }
                cbManager.showToast("To unlock this level you need "+points+" points from level: "+(number-1),false);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.badlogic.gdx.Screen#dispose()
     */
    @Override
    public void dispose() {

        // Releases the screen's batch, its stage, the font created in show() and the skin holding
        // the white texture, then lets the base class release its own resources.
        batch.dispose();
        stage.dispose();
        textButtonStyle.font.dispose();
        skinBar.dispose();
        super.dispose();
    }

}
