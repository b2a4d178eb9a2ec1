/*
 * Loads the game's textures, 3D models, music, fonts and UI skin through a libGDX AssetManager,
 * then rewires the materials of the loaded models for a chosen level. loadMenuScreen must run
 * first: it creates the inner manager held in assets, queues menu, meter, laser and level
 * textures, and blocks until they are loaded. loadPlayScreenModels then queues the environment,
 * player and enemy models, their per-level texture maps and the sounds. Once those are loaded,
 * loadPlayScreenAssets(number) picks the texture maps for level 1 to 4 and writes them into the
 * matching nodes of the shared models.
 */
package com.jalnetor.car.Manager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.g3d.model.NodePart;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.jalnetor.car.Constants.GameAssets;

/**
 * Extends AssetManager but does its loading and lookups through the separate manager in the assets
 * field, not through its own inherited queue.
 */
public class AssetsManager extends AssetManager {
    /**
     * Inner manager that every load and get in this class goes through; it stays null until
     * loadMenuScreen creates it, so each other method called before that throws a
     * NullPointerException.
     */
    public AssetManager assets;
    /**
     * Built when the class is first loaded, so Gdx.files must already be set by a running libGDX
     * backend before this class is touched; the final false keeps the glyphs unflipped vertically.
     */
    public static BitmapFont font = new BitmapFont(Gdx.files.internal("font/litho.fnt"),
            Gdx.files.internal("font/litho.png"), false);
    /**
     * Set only by loadMenuScreen and built outside the asset manager, so it stays null until that
     * method has run.
     */
    public static Skin SKIN;

    /**
     * Created lazily by getInstance; there is no locking, so the lazy creation assumes calls from
     * a single thread such as the render thread.
     */
    private static AssetsManager instance = null;

    /**
     * Returns the same AssetsManager on every call, creating it on the first one.
     */
    public static AssetsManager getInstance() {
        if (instance == null) {
            instance = new AssetsManager();
        }
        return instance;
    }

    /**
     * The first entry point in the expected call order: besides queuing textures it creates the
     * inner manager and the skin, and it blocks until everything queued so far has loaded.
     */
    public void loadMenuScreen() {
        // Creates the inner manager only once, so calling this again reuses it and re-queues paths
        // that are already loaded.
        if (assets == null) {
            assets = new AssetsManager();
        }

        // Each load call only queues the path with its type; nothing is readable through get until
        // the queue has been processed by finishLoading below.
        assets.load(GameAssets.MENU_SCREEN, Texture.class);

        assets.load(GameAssets.PLAY_BUTTON, Texture.class);
        assets.load(GameAssets.SCORE_BUTTON, Texture.class);
        assets.load(GameAssets.RATE_BUTTON, Texture.class);

        assets.load(GameAssets.LOADING_BACOGROUND, Texture.class);
        assets.load(GameAssets.LOADING_METER_NEEDLE, Texture.class);
        assets.load(GameAssets.LOADING_METER_BACOGROUND, Texture.class);

        assets.load(GameAssets.METER_BACKGROUND, Texture.class);
        assets.load(GameAssets.METER, Texture.class);
        assets.load(GameAssets.METER_NEEDLE, Texture.class);

        assets.load(GameAssets.WIND_EFFECT_1, Texture.class);
        assets.load(GameAssets.WIND_EFFECT_2, Texture.class);

        // The laser texture and model are loaded here rather than with the play screen models, and
        // loadPlayScreenAssets later reads both, so that method depends on this one having
        // completed.
        assets.load(GameAssets.LASER_OBJ_TEXTURE, Texture.class);
        assets.load(GameAssets.LASER_OBJ, Model.class);

        // The atlas and skin are read straight from internal files on this thread, not through the
        // manager, so they are ready as soon as these two lines return.
        TextureAtlas atlas = new TextureAtlas(Gdx.files.internal("font/uiskin.atlas"));
        SKIN = new Skin(Gdx.files.internal("font/uiskin.json"), atlas);

        // Level textures are queued before finishLoading, so they are loaded by the time this
        // method returns.
        loadLevels();
        // Blocks the calling thread until every queued asset, including those added by loadLevels,
        // is loaded; a missing file or load error surfaces here as an exception.
        assets.finishLoading();
    }

    /**
     * Only queues the play screen models, textures and sounds; it never calls finishLoading, so
     * these assets can be read with get only after the inner manager's update returns true or
     * finishLoading is called elsewhere.
     */
    public void loadPlayScreenModels() {
        assets.load(GameAssets.ENV_01_OBJ, Model.class);
        assets.load(GameAssets.ENV_02_OBJ, Model.class);

        assets.load(GameAssets.PLAYER_OBJ, Model.class);
        assets.load(GameAssets.ENEMY_1_OBJ, Model.class);
        assets.load(GameAssets.ENEMY_2_OBJ, Model.class);
        assets.load(GameAssets.ENEMY_3_OBJ, Model.class);
        assets.load(GameAssets.ENEMY_4_OBJ, Model.class);

        assets.load(GameAssets.STREET_LIGHTS, Model.class);

        assets.load(GameAssets.SIGN_BOARD, Model.class);
        assets.load(GameAssets.SIGN_BOARD_TEXTURE_1, Texture.class);
        assets.load(GameAssets.SIGN_BOARD_TEXTURE_2, Texture.class);
        assets.load(GameAssets.SIGN_BOARD_TEXTURE_3, Texture.class);

        // Each texture map is walked by key and only its values, the file paths, are queued; the
        // keys are used later by the apply methods to match node ids.
        for (String key : GameAssets.ENV_011_TEXTURES.keySet()) {
            assets.load(GameAssets.ENV_011_TEXTURES.get(key), Texture.class);
        }
        for (String key : GameAssets.ENV_021_TEXTURES.keySet()) {
            assets.load(GameAssets.ENV_021_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENV_012_TEXTURES.keySet()) {
            assets.load(GameAssets.ENV_012_TEXTURES.get(key), Texture.class);
        }
        for (String key : GameAssets.ENV_022_TEXTURES.keySet()) {
            assets.load(GameAssets.ENV_022_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENV_013_TEXTURES.keySet()) {
            assets.load(GameAssets.ENV_013_TEXTURES.get(key), Texture.class);
        }
        for (String key : GameAssets.ENV_023_TEXTURES.keySet()) {
            assets.load(GameAssets.ENV_023_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENV_014_TEXTURES.keySet()) {
            assets.load(GameAssets.ENV_014_TEXTURES.get(key), Texture.class);
        }
        for (String key : GameAssets.ENV_024_TEXTURES.keySet()) {
            assets.load(GameAssets.ENV_024_TEXTURES.get(key), Texture.class);
        }

        // Player textures are queued once for all levels, since loadPlayScreenAssets applies them
        // whatever level number it gets.
        for (String key : GameAssets.PLAYER_TEXTURES.keySet()) {
            assets.load(GameAssets.PLAYER_TEXTURES.get(key), Texture.class);
        }

        // Enemy texture maps follow one pattern: the middle digit of the name matches the enemy
        // model and the last digit matches the level number passed to loadPlayScreenAssets, so
        // ENEMY_023_TEXTURES belongs to enemy model 2 on level 3.
        for (String key : GameAssets.ENEMY_011_TEXTURES.keySet()) {
            assets.load(GameAssets.ENEMY_011_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENEMY_012_TEXTURES.keySet()) {
            assets.load(GameAssets.ENEMY_012_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENEMY_013_TEXTURES.keySet()) {
            assets.load(GameAssets.ENEMY_013_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENEMY_014_TEXTURES.keySet()) {
            assets.load(GameAssets.ENEMY_014_TEXTURES.get(key), Texture.class);
        }


        for (String key : GameAssets.ENEMY_021_TEXTURES.keySet()) {
            assets.load(GameAssets.ENEMY_021_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENEMY_022_TEXTURES.keySet()) {
            assets.load(GameAssets.ENEMY_022_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENEMY_023_TEXTURES.keySet()) {
            assets.load(GameAssets.ENEMY_023_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENEMY_024_TEXTURES.keySet()) {
            assets.load(GameAssets.ENEMY_024_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENEMY_031_TEXTURES.keySet()) {
            assets.load(GameAssets.ENEMY_031_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENEMY_032_TEXTURES.keySet()) {
            assets.load(GameAssets.ENEMY_032_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENEMY_033_TEXTURES.keySet()) {
            assets.load(GameAssets.ENEMY_033_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENEMY_034_TEXTURES.keySet()) {
            assets.load(GameAssets.ENEMY_034_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENEMY_041_TEXTURES.keySet()) {
            assets.load(GameAssets.ENEMY_041_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENEMY_042_TEXTURES.keySet()) {
            assets.load(GameAssets.ENEMY_042_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENEMY_043_TEXTURES.keySet()) {
            assets.load(GameAssets.ENEMY_043_TEXTURES.get(key), Texture.class);
        }

        for (String key : GameAssets.ENEMY_044_TEXTURES.keySet()) {
            assets.load(GameAssets.ENEMY_044_TEXTURES.get(key), Texture.class);
        }

        // Sounds join the same queue, so they finish loading together with the models and textures
        // above.
        loadSounds();
    }

    /**
     * Queues the three sounds as Music, which libGDX streams rather than holding fully in memory;
     * public, but it relies on assets having been created by loadMenuScreen.
     */
    public void loadSounds() {
        assets.load(GameAssets.CAR_CRASH_SOUND, Music.class);
        assets.load(GameAssets.CAR_TURBO_SOUND, Music.class);
        assets.load(GameAssets.CAR_ENGINE_SOUND, Music.class);
    }

    /**
     * Queues each level's texture and, for levels 2 to 4, a locked variant; level 1 has no locked
     * texture here.
     */
    private void loadLevels() {
        assets.load(GameAssets.LEVEL_1, Texture.class);

        assets.load(GameAssets.LEVEL_2, Texture.class);
        assets.load(GameAssets.LEVEL_2_LOCK, Texture.class);

        assets.load(GameAssets.LEVEL_3, Texture.class);
        assets.load(GameAssets.LEVEL_3_LOCK, Texture.class);

        assets.load(GameAssets.LEVEL_4, Texture.class);
        assets.load(GameAssets.LEVEL_4_LOCK, Texture.class);
    }

    /**
     * Writes textures into the loaded models for level number 1 to 4; any other number skips the
     * environment and enemy textures but still updates the laser and player. Every asset it reads
     * must already be loaded, or the inner manager's get throws. The models are the manager's
     * shared instances, so the changes stay on them, and a later call with a different number
     * overwrites the diffuse texture on the nodes it matches.
     */
    public void loadPlayScreenAssets(int number) {
        // Standard alpha blending at full opacity; it is handed to the enemy and player materials,
        // so their textures' alpha channel controls transparency.
        BlendingAttribute blendingAttribute = new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, 1.0f);
        // For example, number 3 runs applyTextureEnvo3 with the ENV_013 and ENV_023 maps and
        // applyEnemyTextures3 with ENEMY_013, ENEMY_023, ENEMY_033 and ENEMY_043.
        if (number == 1) {
            applyTextureEnvo1(blendingAttribute);
            applyEnemyTextures1(blendingAttribute);
        } else if (number == 2) {
            applyTextureEnvo2(blendingAttribute);
            applyEnemyTextures2(blendingAttribute);
        } else if (number == 3) {
            applyTextureEnvo3(blendingAttribute);
            applyEnemyTextures3(blendingAttribute);
        } else if (number == 4) {
            applyTextureEnvo4(blendingAttribute);
            applyEnemyTextures4(blendingAttribute);
        }

        // Same blend function but at 0.8 opacity, so the laser always draws partly see-through no
        // matter what its texture's alpha is.
        BlendingAttribute blendingAttribute2 = new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, 0.8f);
        // Every node of the laser model is retextured, with no id matching, and only the first
        // part of each node is touched; a node without parts would make parts.get(0) throw.
        for (int i = 0; i < ((Model) assets.get(GameAssets.LASER_OBJ)).nodes.size; i++) {
            NodePart np = ((Model) assets.get(GameAssets.LASER_OBJ)).nodes.get(i).parts.get(0);
            np.material.set(blendingAttribute2);
            // Material.set replaces any attribute of the same type, so this diffuse texture
            // replaces the one the model file supplied rather than adding a second.
            np.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.LASER_OBJ_TEXTURE)));
        }

        //player
        for (String key : GameAssets.PLAYER_TEXTURES.keySet()) {
            // Matching is by substring: each node whose id contains the key gets that key's
            // texture, so a short key can match several nodes, and a node matching two keys ends
            // with whichever key the map yields last.
            for (int i = 0; i < ((Model) assets.get(GameAssets.PLAYER_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.PLAYER_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.PLAYER_OBJ)).nodes.get(i).parts.get(0);
                    np.material.set(blendingAttribute);
                    // The same texture object from the manager is shared by every node it is set
                    // on and by any other user of that path.
                    np.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.PLAYER_TEXTURES.get(key))));
                }
            }
        }
    }

    /**
     * Level 1 enemy textures: for each of the four enemy models, every node whose id contains a
     * key from that enemy's map gets the blending attribute and the mapped texture on its first
     * part. Keys that match no node are skipped without error.
     */
    private void applyEnemyTextures1(BlendingAttribute blendingAttribute) {
        //Enemy 1
        for (String key : GameAssets.ENEMY_011_TEXTURES.keySet()) {
            // nodes.size is read again on each pass, and the model is looked up from the manager
            // each time; the result is the same model object every time.
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENEMY_1_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENEMY_1_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENEMY_1_OBJ)).nodes.get(i).parts.get(0);
                    np.material.set(blendingAttribute);
                    np.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENEMY_011_TEXTURES.get(key))));
                }
            }
        }

        //Enemy 2
        for (String key : GameAssets.ENEMY_021_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENEMY_2_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENEMY_2_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENEMY_2_OBJ)).nodes.get(i).parts.get(0);
                    np.material.set(blendingAttribute);
                    np.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENEMY_021_TEXTURES.get(key))));
                }
            }
        }

        //Enemy 3
        for (String key : GameAssets.ENEMY_031_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENEMY_3_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENEMY_3_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENEMY_3_OBJ)).nodes.get(i).parts.get(0);
                    np.material.set(blendingAttribute);
                    np.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENEMY_031_TEXTURES.get(key))));
                }
            }
        }

        //Enemy 4

        for (String key : GameAssets.ENEMY_041_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENEMY_4_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENEMY_4_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENEMY_4_OBJ)).nodes.get(i).parts.get(0);
                    np.material.set(blendingAttribute);
                    np.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENEMY_041_TEXTURES.get(key))));
                }
            }
        }
    }

    /**
     * Same substring matching as applyEnemyTextures1, but drawing on the level 2 maps whose names
     * end in 2 for each enemy model.
     */
    private void applyEnemyTextures2(BlendingAttribute blendingAttribute) {
        //Enemy 1
        for (String key : GameAssets.ENEMY_012_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENEMY_1_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENEMY_1_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENEMY_1_OBJ)).nodes.get(i).parts.get(0);
                    np.material.set(blendingAttribute);
                    np.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENEMY_012_TEXTURES.get(key))));
                }
            }
        }

        //Enemy 2
        for (String key : GameAssets.ENEMY_022_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENEMY_2_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENEMY_2_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENEMY_2_OBJ)).nodes.get(i).parts.get(0);
                    np.material.set(blendingAttribute);
                    np.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENEMY_022_TEXTURES.get(key))));
                }
            }
        }

        //Enemy 3
        for (String key : GameAssets.ENEMY_032_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENEMY_3_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENEMY_3_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENEMY_3_OBJ)).nodes.get(i).parts.get(0);
                    np.material.set(blendingAttribute);
                    np.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENEMY_032_TEXTURES.get(key))));
                }
            }
        }

        //Enemy 4
        for (String key : GameAssets.ENEMY_042_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENEMY_4_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENEMY_4_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENEMY_4_OBJ)).nodes.get(i).parts.get(0);
                    np.material.set(blendingAttribute);
                    np.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENEMY_042_TEXTURES.get(key))));
                }
            }
        }
    }

    /**
     * Same matching as the other enemy methods, using the level 3 maps whose names end in 3.
     */
    private void applyEnemyTextures3(BlendingAttribute blendingAttribute) {
        //Enemy 1
        for (String key : GameAssets.ENEMY_013_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENEMY_1_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENEMY_1_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENEMY_1_OBJ)).nodes.get(i).parts.get(0);
                    np.material.set(blendingAttribute);
                    np.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENEMY_013_TEXTURES.get(key))));
                }
            }
        }

        //Enemy 2
        for (String key : GameAssets.ENEMY_023_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENEMY_2_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENEMY_2_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENEMY_2_OBJ)).nodes.get(i).parts.get(0);
                    np.material.set(blendingAttribute);
                    np.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENEMY_023_TEXTURES.get(key))));
                }
            }
        }

        //Enemy 3
        for (String key : GameAssets.ENEMY_033_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENEMY_3_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENEMY_3_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENEMY_3_OBJ)).nodes.get(i).parts.get(0);
                    np.material.set(blendingAttribute);
                    np.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENEMY_033_TEXTURES.get(key))));
                }
            }
        }

        //Enemy 4
        for (String key : GameAssets.ENEMY_043_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENEMY_4_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENEMY_4_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENEMY_4_OBJ)).nodes.get(i).parts.get(0);
                    np.material.set(blendingAttribute);
                    np.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENEMY_043_TEXTURES.get(key))));
                }
            }
        }
    }

    /**
     * Same matching as the other enemy methods, using the level 4 maps whose names end in 4.
     */
    private void applyEnemyTextures4(BlendingAttribute blendingAttribute) {
        //Enemy 1
        for (String key : GameAssets.ENEMY_014_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENEMY_1_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENEMY_1_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENEMY_1_OBJ)).nodes.get(i).parts.get(0);
                    np.material.set(blendingAttribute);
                    np.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENEMY_014_TEXTURES.get(key))));
                }
            }
        }

        //Enemy 2
        for (String key : GameAssets.ENEMY_024_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENEMY_2_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENEMY_2_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENEMY_2_OBJ)).nodes.get(i).parts.get(0);
                    np.material.set(blendingAttribute);
                    np.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENEMY_024_TEXTURES.get(key))));
                }
            }
        }

        //Enemy 3
        for (String key : GameAssets.ENEMY_034_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENEMY_3_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENEMY_3_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENEMY_3_OBJ)).nodes.get(i).parts.get(0);
                    np.material.set(blendingAttribute);
                    np.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENEMY_034_TEXTURES.get(key))));
                }
            }
        }

        //Enemy 4
        for (String key : GameAssets.ENEMY_044_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENEMY_4_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENEMY_4_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENEMY_4_OBJ)).nodes.get(i).parts.get(0);
                    np.material.set(blendingAttribute);
                    np.material.set(TextureAttribute.createDiffuse((Texture) assets.get(GameAssets.ENEMY_044_TEXTURES.get(key))));
                }
            }
        }
    }

    /**
     * Level 1 environment: both environment models get diffuse textures on nodes whose id contains
     * a map key; unlike the enemy and player methods, no blending attribute is set, so these
     * materials keep whatever blending the model file gave them.
     */
    private void applyTextureEnvo1(BlendingAttribute blendingAttribute) {
        for (String key : GameAssets.ENV_011_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENV_01_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENV_01_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENV_01_OBJ)).nodes.get(i).parts.get(0);
                    Texture tx = assets.get(GameAssets.ENV_011_TEXTURES.get(key));
                    // Linear filtering for both minification and magnification smooths the texture
                    // when scaled; this is set only for the first environment model on level 1.
                    tx.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                    // Repeat wrapping tiles the texture when the model's texture coordinates go
                    // beyond 0 to 1, as long road or ground meshes need.
                    tx.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
                    np.material.set(TextureAttribute.createDiffuse(tx));
                }
            }
        }
        // The second environment model on level 1 gets Repeat wrapping but keeps whatever filter
        // the texture was loaded with.
        for (String key : GameAssets.ENV_021_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENV_02_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENV_02_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENV_02_OBJ)).nodes.get(i).parts.get(0);
                    Texture tx = assets.get(GameAssets.ENV_021_TEXTURES.get(key));
                    // Wrap and filter are properties of the shared Texture object, so they also
                    // change for any other model or sprite drawing the same file.
                    tx.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
                    np.material.set(TextureAttribute.createDiffuse(tx));
                }
            }
        }
    }

    /**
     * Level 2 environment: same node matching as level 1, but both models' textures use
     * MirroredRepeat, which flips every other tile so that seams at the tile edges line up.
     */
    public void applyTextureEnvo2(BlendingAttribute blendingAttribute) {
        for (String key : GameAssets.ENV_012_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENV_01_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENV_01_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENV_01_OBJ)).nodes.get(i).parts.get(0);
                    Texture tx = assets.get(GameAssets.ENV_012_TEXTURES.get(key));
                    // MirroredRepeat with texture coordinates from 1 to 2 samples the image
                    // backwards, then forwards again from 2 to 3.
                    tx.setWrap(Texture.TextureWrap.MirroredRepeat, Texture.TextureWrap.MirroredRepeat);
                    np.material.set(TextureAttribute.createDiffuse(tx));
                }
            }
        }

        // Applies the same mirrored wrap to the second environment model's textures from the
        // ENV_022 map.
        for (String key : GameAssets.ENV_022_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENV_02_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENV_02_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENV_02_OBJ)).nodes.get(i).parts.get(0);
                    Texture tx = assets.get(GameAssets.ENV_022_TEXTURES.get(key));
                    tx.setWrap(Texture.TextureWrap.MirroredRepeat, Texture.TextureWrap.MirroredRepeat);
                    np.material.set(TextureAttribute.createDiffuse(tx));
                }
            }
        }
    }

    /**
     * Level 3 environment, done the same way as level 2 with the ENV_013 and ENV_023 maps.
     */
    public void applyTextureEnvo3(BlendingAttribute blendingAttribute) {
        for (String key : GameAssets.ENV_013_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENV_01_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENV_01_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENV_01_OBJ)).nodes.get(i).parts.get(0);
                    Texture tx = assets.get(GameAssets.ENV_013_TEXTURES.get(key));
                    tx.setWrap(Texture.TextureWrap.MirroredRepeat, Texture.TextureWrap.MirroredRepeat);
                    np.material.set(TextureAttribute.createDiffuse(tx));
                }
            }
        }

        for (String key : GameAssets.ENV_023_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENV_02_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENV_02_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENV_02_OBJ)).nodes.get(i).parts.get(0);
                    Texture tx = assets.get(GameAssets.ENV_023_TEXTURES.get(key));
                    tx.setWrap(Texture.TextureWrap.MirroredRepeat, Texture.TextureWrap.MirroredRepeat);
                    np.material.set(TextureAttribute.createDiffuse(tx));
                }
            }
        }
    }

    /**
     * Level 4 environment, done the same way as level 2 with the ENV_014 and ENV_024 maps.
     */
    public void applyTextureEnvo4(BlendingAttribute blendingAttribute) {
        for (String key : GameAssets.ENV_014_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENV_01_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENV_01_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENV_01_OBJ)).nodes.get(i).parts.get(0);
                    Texture tx = assets.get(GameAssets.ENV_014_TEXTURES.get(key));
                    tx.setWrap(Texture.TextureWrap.MirroredRepeat, Texture.TextureWrap.MirroredRepeat);
                    np.material.set(TextureAttribute.createDiffuse(tx));
                }
            }
        }

        // Second environment model for level 4; as with the other levels, only the first part of
        // each matching node is changed.
        for (String key : GameAssets.ENV_024_TEXTURES.keySet()) {
            for (int i = 0; i < ((Model) assets.get(GameAssets.ENV_02_OBJ)).nodes.size; i++) {
                if (((Model) assets.get(GameAssets.ENV_02_OBJ)).nodes.get(i).id.contains(key)) {
                    NodePart np = ((Model) assets.get(GameAssets.ENV_02_OBJ)).nodes.get(i).parts.get(0);
                    Texture tx = assets.get(GameAssets.ENV_024_TEXTURES.get(key));
                    tx.setWrap(Texture.TextureWrap.MirroredRepeat, Texture.TextureWrap.MirroredRepeat);
                    np.material.set(TextureAttribute.createDiffuse(tx));
                }
            }
        }
    }
}
