/*
 * Holds the game's asset paths as public static strings and fills static string-to-string maps
 * that tie a key to a texture path, one map per environment variant, per enemy variant and one for
 * the player. The path strings are set as soon as the class loads. The maps start empty and gain
 * entries only when a GameAssets object is built, because the constructor runs every private setup
 * method. Since the maps are static, one construction fills them for all code in the process.
 * Building another object puts the same keys again, which replaces each value with an equal one,
 * so the content stays the same.
 */
package com.jalnetor.car.Constants;

import java.util.HashMap;

public class GameAssets {

    /**
     * Every path field here is public, static and not final, so any code can reassign it at run
     * time; a reader gets whatever value is current when it reads, not necessarily the one written
     * here.
     */
    public static String MENU_SCREEN="images/bg_menu.jpg";
    public static String PLAY_BUTTON="images/play.jpg";
    public static String SCORE_BUTTON="images/highscore.jpg";
    public static String RATE_BUTTON="images/ratebtn.jpg";
    public static String LOADING_BACOGROUND="images/loadingbackground.jpg";

    public static String LOADING_METER_BACOGROUND="images/meter_loading.png";
    public static String LOADING_METER_NEEDLE="images/needle_loading.png";
    /**
     * The four enemy models sit under enemy/car1 to enemy/car4, the same folders the ENEMY texture
     * maps below point into, so moving one of those folders means editing both the model path and
     * the matching map entries.
     */
    public static String ENV_01_OBJ="models/env_01.obj";
    public static String ENV_02_OBJ="models/env_02.obj";
    public static String PLAYER_OBJ="models/car.obj";
    public static String ENEMY_1_OBJ="enemy/car1/car.obj";
    public static String ENEMY_2_OBJ="enemy/car2/car.obj";
    public static String ENEMY_3_OBJ="enemy/car3/car.obj";
    public static String ENEMY_4_OBJ="enemy/car4/car.obj";
    public static String STREET_LIGHTS="models/streetlights.obj";
    public static String SIGN_BOARD="models/pole_board.obj";
    /**
     * The three sign board textures all go with the single SIGN_BOARD model path above.
     */
    public static String SIGN_BOARD_TEXTURE_1="textures/pole_01.jpg";
    public static String SIGN_BOARD_TEXTURE_2="textures/pole_02.jpg";
    public static String SIGN_BOARD_TEXTURE_3="textures/pole_03.jpg";


    public static String METER_BACKGROUND="images/meter_base.png";
    public static String METER="images/speed_dialer.png";
    public static String METER_NEEDLE="images/needle.png";
    public static String CAR_CRASH_SOUND="sounds/crash.mp3";
    public static String CAR_ENGINE_SOUND="sounds/engine.mp3";
    public static String CAR_TURBO_SOUND="sounds/turbo.mp3";
    public static String BUTTON_LEFT="images/btn_left.png";
    public static String BUTTON_RIGHT="images/btn_right.png";
    /**
     * Levels 2 to 4 each have a locked image beside the normal one; level 1 has no lock image.
     */
    public static String LEVEL_1="images/level_1.png";
    public static String LEVEL_2="images/level_2.png";
    public static String LEVEL_2_LOCK="images/level_2_lock.png";
    public static String LEVEL_3="images/level_3.png";
    public static String LEVEL_3_LOCK="images/level_3_lock.png";
    public static String LEVEL_4="images/level_4.png";
    public static String LEVEL_4_LOCK="images/level_4_lock.png";
    public static String WIND_EFFECT_1="textures/wind_1.png";
    public static String WIND_EFFECT_2="textures/wind_2.png";
    public static String LASER_OBJ="models/turbo.obj";
    public static String LASER_OBJ_TEXTURE="textures/laser.png";


    /**
     * Each map starts empty and is filled only by the constructor; HashMap.get on a key that was
     * never put returns null, so a lookup of a name missing here yields no texture path.
     */
    public static HashMap<String, String> ENV_011_TEXTURES = new HashMap<String, String>();
    public static HashMap<String, String> ENV_012_TEXTURES = new HashMap<String, String>();
    public static HashMap<String, String> ENV_013_TEXTURES = new HashMap<String, String>();
    public static HashMap<String, String> ENV_014_TEXTURES = new HashMap<String, String>();
    public static HashMap<String, String> ENV_021_TEXTURES = new HashMap<String, String>();
    public static HashMap<String, String> ENV_022_TEXTURES = new HashMap<String, String>();
    public static HashMap<String, String> ENV_023_TEXTURES = new HashMap<String, String>();
    public static HashMap<String, String> ENV_024_TEXTURES = new HashMap<String, String>();

    /**
     * For cars 1 to 3, the four variant maps of one car use the same keys and differ in the body
     * image, e.g. ENEMY_011 to ENEMY_014 each hold key 01body003, pointing at enemy/car1/1.jpg to
     * enemy/car1/4.jpg in turn.
     */
    public static HashMap<String, String> ENEMY_011_TEXTURES = new HashMap<String, String>();
    public static HashMap<String, String> ENEMY_012_TEXTURES = new HashMap<String, String>();
    public static HashMap<String, String> ENEMY_013_TEXTURES = new HashMap<String, String>();
    public static HashMap<String, String> ENEMY_014_TEXTURES = new HashMap<String, String>();

    public static HashMap<String, String> ENEMY_021_TEXTURES = new HashMap<String, String>();
    public static HashMap<String, String> ENEMY_022_TEXTURES = new HashMap<String, String>();
    public static HashMap<String, String> ENEMY_023_TEXTURES = new HashMap<String, String>();
    public static HashMap<String, String> ENEMY_024_TEXTURES = new HashMap<String, String>();

    public static HashMap<String, String> ENEMY_031_TEXTURES = new HashMap<String, String>();
    public static HashMap<String, String> ENEMY_032_TEXTURES = new HashMap<String, String>();
    public static HashMap<String, String> ENEMY_033_TEXTURES = new HashMap<String, String>();
    public static HashMap<String, String> ENEMY_034_TEXTURES = new HashMap<String, String>();

    /**
     * Unlike cars 1 to 3, the car 4 variants do not share keys: variant 1 uses WHITE_BODY and
     * Tyres, while variants 2 to 4 use Gaz14_08.
     */
    public static HashMap<String, String> ENEMY_041_TEXTURES = new HashMap<String, String>();
    public static HashMap<String, String> ENEMY_042_TEXTURES = new HashMap<String, String>();
    public static HashMap<String, String> ENEMY_043_TEXTURES = new HashMap<String, String>();
    public static HashMap<String, String> ENEMY_044_TEXTURES = new HashMap<String, String>();

    public static HashMap<String, String> PLAYER_TEXTURES = new HashMap<String, String>();
/**
 * Fills all sixteen enemy maps. The keys put into any one map are distinct, so no put replaces
 * another and the order of the statements inside this method does not change the result.
 */
private void setupEnemiesTextures()
{

    ENEMY_011_TEXTURES.put("01body003","enemy/car1/1.jpg");
    ENEMY_012_TEXTURES.put("01body003","enemy/car1/2.jpg");
    ENEMY_013_TEXTURES.put("01body003","enemy/car1/3.jpg");
    ENEMY_014_TEXTURES.put("01body003","enemy/car1/4.jpg");

    ENEMY_021_TEXTURES.put("ducato","enemy/car2/1.jpg");
    ENEMY_022_TEXTURES.put("ducato","enemy/car2/2.jpg");
    ENEMY_023_TEXTURES.put("ducato","enemy/car2/3.jpg");
    ENEMY_024_TEXTURES.put("ducato","enemy/car2/4.jpg");

    // Each car 3 variant gets a body entry under Lateral plus four tyre entries that share
    // enemy/tyre.jpg; with the five wood entries added further down, ENEMY_031 to ENEMY_034 each
    // end up with 10 entries.
    ENEMY_031_TEXTURES.put("Lateral","enemy/car3/1.jpg");
    ENEMY_031_TEXTURES.put("Cylinder002","enemy/tyre.jpg");
    ENEMY_031_TEXTURES.put("Cylinder003","enemy/tyre.jpg");
    ENEMY_031_TEXTURES.put("Cylinder004","enemy/tyre.jpg");
    ENEMY_031_TEXTURES.put("Cylinder005","enemy/tyre.jpg");

    ENEMY_032_TEXTURES.put("Lateral","enemy/car3/2.jpg");
    ENEMY_032_TEXTURES.put("Cylinder002","enemy/tyre.jpg");
    ENEMY_032_TEXTURES.put("Cylinder003","enemy/tyre.jpg");
    ENEMY_032_TEXTURES.put("Cylinder004","enemy/tyre.jpg");
    ENEMY_032_TEXTURES.put("Cylinder005","enemy/tyre.jpg");

    ENEMY_033_TEXTURES.put("Lateral","enemy/car3/3.jpg");
    ENEMY_033_TEXTURES.put("Cylinder002","enemy/tyre.jpg");
    ENEMY_033_TEXTURES.put("Cylinder003","enemy/tyre.jpg");
    ENEMY_033_TEXTURES.put("Cylinder004","enemy/tyre.jpg");
    ENEMY_033_TEXTURES.put("Cylinder005","enemy/tyre.jpg");

    ENEMY_034_TEXTURES.put("Lateral","enemy/car3/4.jpg");
    ENEMY_034_TEXTURES.put("Cylinder002","enemy/tyre.jpg");
    ENEMY_034_TEXTURES.put("Cylinder003","enemy/tyre.jpg");
    ENEMY_034_TEXTURES.put("Cylinder004","enemy/tyre.jpg");
    ENEMY_034_TEXTURES.put("Cylinder005","enemy/tyre.jpg");


    // These wood keys go into the same car 3 maps filled above; they differ from the Lateral and
    // Cylinder keys, so they add entries rather than replacing any.
    ENEMY_031_TEXTURES.put("wood.001_Cylinder012","enemy/car3/trunk.jpg");
    ENEMY_031_TEXTURES.put("wood.002_Cylinder011","enemy/car3/trunk.jpg");
    ENEMY_031_TEXTURES.put("wood.003_Cylinder010","enemy/car3/trunk.jpg");
    ENEMY_031_TEXTURES.put("wood.004_Cylinder009","enemy/car3/trunk.jpg");
    ENEMY_031_TEXTURES.put("wood_Cylinder014","enemy/car3/trunk.jpg");

    ENEMY_032_TEXTURES.put("wood.001_Cylinder012","enemy/car3/trunk.jpg");
    ENEMY_032_TEXTURES.put("wood.002_Cylinder011","enemy/car3/trunk.jpg");
    ENEMY_032_TEXTURES.put("wood.003_Cylinder010","enemy/car3/trunk.jpg");
    ENEMY_032_TEXTURES.put("wood.004_Cylinder009","enemy/car3/trunk.jpg");
    ENEMY_032_TEXTURES.put("wood_Cylinder014","enemy/car3/trunk.jpg");

    ENEMY_033_TEXTURES.put("wood.001_Cylinder012","enemy/car3/trunk.jpg");
    ENEMY_033_TEXTURES.put("wood.002_Cylinder011","enemy/car3/trunk.jpg");
    ENEMY_033_TEXTURES.put("wood.003_Cylinder010","enemy/car3/trunk.jpg");
    ENEMY_033_TEXTURES.put("wood.004_Cylinder009","enemy/car3/trunk.jpg");
    ENEMY_033_TEXTURES.put("wood_Cylinder014","enemy/car3/trunk.jpg");

    ENEMY_034_TEXTURES.put("wood.001_Cylinder012","enemy/car3/trunk.jpg");
    ENEMY_034_TEXTURES.put("wood.002_Cylinder011","enemy/car3/trunk.jpg");
    ENEMY_034_TEXTURES.put("wood.003_Cylinder010","enemy/car3/trunk.jpg");
    ENEMY_034_TEXTURES.put("wood.004_Cylinder009","enemy/car3/trunk.jpg");
    ENEMY_034_TEXTURES.put("wood_Cylinder014","enemy/car3/trunk.jpg");

    // For variant 1 both keys point at the same image, enemy/car4/1.jpg.
    ENEMY_041_TEXTURES.put("WHITE_BODY","enemy/car4/1.jpg");
    ENEMY_041_TEXTURES.put("Tyres","enemy/car4/1.jpg");
    ENEMY_042_TEXTURES.put("Gaz14_08","enemy/car4/2.jpg");
    ENEMY_043_TEXTURES.put("Gaz14_08","enemy/car4/3.jpg");
    ENEMY_044_TEXTURES.put("Gaz14_08","enemy/car4/4.jpg");

}
    /**
     * Fills PLAYER_TEXTURES with six keys: Body, the four keys FL, BL, FR and BR that share
     * textures/tyre.jpg, and Object002 with the car_top image.
     */
    private void setupPlayer()
    {
        PLAYER_TEXTURES.put("Body","textures/car.jpg");
        PLAYER_TEXTURES.put("FL","textures/tyre.jpg");
        PLAYER_TEXTURES.put("BL","textures/tyre.jpg");
        PLAYER_TEXTURES.put("FR","textures/tyre.jpg");
        PLAYER_TEXTURES.put("BR","textures/tyre.jpg");
        PLAYER_TEXTURES.put("Object002","textures/car_top.jpg");



    }
    /**
     * Fills ENV_011_TEXTURES with 19 distinct keys. Several keys share one file, e.g. Object228,
     * Object161, Object313 and Object222 all map to textures/005030_06196_1_1_13.jpg, so replacing
     * that file changes all four.
     */
    private void setupEnv_11()
    {
        ENV_011_TEXTURES.put("Object302","textures/Pine_tree_texture.jpg");
        ENV_011_TEXTURES.put("Object308","textures/Pine_tree_texture.jpg");
        ENV_011_TEXTURES.put("Object309","textures/Pine_tree_texture.jpg");
        // Object203 is the only key in this map whose file lies under levels/1 instead of
        // textures.
        ENV_011_TEXTURES.put("Object203","levels/1/Floor_Cm.jpg");
        ENV_011_TEXTURES.put("Object055","textures/Road_Cm.jpg");
        ENV_011_TEXTURES.put("Object010","textures/ground_CM.jpg");
        ENV_011_TEXTURES.put("Object169","textures/005030_06196_1_1_43.jpg");
        ENV_011_TEXTURES.put("Object228","textures/005030_06196_1_1_13.jpg");
        ENV_011_TEXTURES.put("Object161","textures/005030_06196_1_1_13.jpg");
        ENV_011_TEXTURES.put("Object178","textures/005030_06196_1_1_59.jpg");
        ENV_011_TEXTURES.put("Object237","textures/005030_06196_1_1_59.jpg");
        ENV_011_TEXTURES.put("Object210","textures/005030_06196_1_1_51.jpg");

        ENV_011_TEXTURES.put("Object318","textures/005030_06196_1_1_48.jpg");
        ENV_011_TEXTURES.put("Object317","textures/005030_06196_L_-90147_0_01_01_45.jpg");
        ENV_011_TEXTURES.put("Object316","textures/005030_06196_1_1_48.jpg");
        ENV_011_TEXTURES.put("Object315","textures/005030_06196_1_1_49.jpg");
        ENV_011_TEXTURES.put("Object314","textures/005030_06196_L_-90147_0_01_01_45.jpg");
        ENV_011_TEXTURES.put("Object313","textures/005030_06196_1_1_13.jpg");
        ENV_011_TEXTURES.put("Object222","textures/005030_06196_1_1_13.jpg");


    }


/**
 * Fills ENV_021_TEXTURES. The first six keys repeat those of ENV_011 with the same files, and the
 * rest are its own. Object313 is put twice with the same value, leaving one entry, so the map ends
 * with 22 entries. Object313 here maps to the _48 file while in ENV_011 it maps to the _13 file;
 * the maps are separate, so one key can point at different files in each.
 */
private void setupEnv_21()
{
    ENV_021_TEXTURES.put("Object010","textures/ground_CM.jpg");
    ENV_021_TEXTURES.put("Object055","textures/Road_Cm.jpg");
    ENV_021_TEXTURES.put("Object203","levels/1/Floor_Cm.jpg");
    ENV_021_TEXTURES.put("Object302","textures/Pine_tree_texture.jpg");
    ENV_021_TEXTURES.put("Object308","textures/Pine_tree_texture.jpg");
    ENV_021_TEXTURES.put("Object309","textures/Pine_tree_texture.jpg");


    ENV_021_TEXTURES.put("Object326","textures/005030_06196_1_1_51.jpg");
    ENV_021_TEXTURES.put("Object327","textures/005030_06196_L_-90147_0_01_01_45.jpg");
    ENV_021_TEXTURES.put("Object328","textures/005030_06196_1_1_51.jpg");
    ENV_021_TEXTURES.put("Object329","textures/005030_06196_1_1_48.jpg");
    ENV_021_TEXTURES.put("Object330","textures/005030_06196_1_1_59.jpg");
    ENV_021_TEXTURES.put("Object312","textures/005030_06196_1_1_48.jpg");
    ENV_021_TEXTURES.put("Object313","textures/005030_06196_1_1_48.jpg");
    ENV_021_TEXTURES.put("Object313","textures/005030_06196_1_1_48.jpg");

    ENV_021_TEXTURES.put("Object331","textures/005030_06196_L_-90147_0_01_01_45.jpg");
    ENV_021_TEXTURES.put("Object332","textures/005030_06196_1_1_43.jpg");
    ENV_021_TEXTURES.put("Object336","textures/005030_06196_1_1_51.jpg");
    ENV_021_TEXTURES.put("Object337","textures/005030_06196_1_1_51.jpg");
    ENV_021_TEXTURES.put("Object338","textures/005030_06196_1_1_43.jpg");
    ENV_021_TEXTURES.put("Object339","textures/005030_06196_1_1_45.jpg");



    ENV_021_TEXTURES.put("Object340","textures/005030_06196_L_-90147_0_01_01_45.jpg");
    ENV_021_TEXTURES.put("Object341","textures/005030_06196_1_1_49.jpg");
    ENV_021_TEXTURES.put("Object342","textures/005030_06196_1_1_45.jpg");
}
    /**
     * Fills ENV_012_TEXTURES with two keys carrying a .001 suffix; HashMap keys compare by exact
     * string equality, so these do not match Object010 or Object055 in the other maps.
     */
    private void setupEnv_12()
    {
        ENV_012_TEXTURES.put("Object010.001","textures/ground_CM.jpg");
        ENV_012_TEXTURES.put("Object055.001","textures/Road_Cm.jpg");
    }
    private void setupEnv_13()
    {

    }
    private void setupEnv_14()
    {

    }
    private void setupEnv_22()
    {

    }
    private void setupEnv_23()
    {

    }
    private void setupEnv_24()
    {

    }

    /**
     * Runs each setup method once. Each method writes only to maps that no other method touches,
     * so the call order does not change the result.
     */
    public GameAssets()
{
    setupEnemiesTextures();
    setupEnv_21();
    setupEnv_22();
    setupEnv_23();
    setupEnv_24();
    setupEnv_11();
    setupEnv_12();
    setupEnv_13();
    setupEnv_14();
    setupPlayer();


}


}
