/*
 * Builds the 3D model instances for a driving scene (a player car, a laser that follows it, two
 * road segments, street lights, three sign boards and eight enemy cars) and moves them along
 * negative Z using a per-frame delta. After every change, each instance's translation is copied
 * into a shared vector in GameContants, and bounding boxes are written there too. Other methods
 * read those vectors to place objects, so positions flow through GameContants. Setup order
 * matters: setPlayer must run before setupLaser, setupPoles and the setEnemy methods, and
 * setEnviornment1 before setEnviornment2, because each reads positions an earlier call wrote. The
 * player advances at GAME_SPEED, enemies at fixed band speeds, and reposition methods move objects
 * back ahead of the player.
 */
package com.jalnetor.car.GameLogic;

import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.math.Vector3;
import com.jalnetor.car.Constants.GameAssets;
import com.jalnetor.car.Constants.GameContants;
import com.jalnetor.car.Manager.AssetsManager;
import com.jalnetor.car.Utils.utils;

public class GameObjects {

    ModelInstance instancePlayer;
    ModelInstance instanceLaser;
    ModelInstance instanceEnv1;
    ModelInstance instanceEnv2;
    /**
     * Enemy cars come in pairs sharing one model; the first of each pair (1, 2, 3, 4) can drift
     * sideways and stops while colliding, while the second (11, 21, 31, 41) only moves straight
     * ahead.
     */
    ModelInstance instanceEnemy1, instanceEnemy11;
    ModelInstance instanceEnemy2, instanceEnemy21;
    ModelInstance instanceEnemy3, instanceEnemy31;
    ModelInstance instanceEnemy4, instanceEnemy41;
    ModelInstance instancePole1;
    ModelInstance instancePole2;
    ModelInstance instancePole3;
    ModelInstance streetLights;
    /**
     * Set by movePlayerL or movePlayerR when they tilt the car 9 degrees about Z, and cleared by
     * translatePlayer or turboPlayer after they rotate it back; this keeps the tilt to a single
     * frame.
     */
    private boolean isLeftTilt=false,isRightTilt=false;
    private int gameoverX=0;

    /**
     * Loads the first road segment at the origin, scaled by 2, 2 and 3. Its box and position are
     * stored so that setEnviornment2 can place the second segment directly ahead of it.
     */
    public void setEnviornment1() {
        // The asset must already be loaded in the AssetsManager; the cast assumes the stored
        // object is a Model.
        instanceEnv1 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.ENV_01_OBJ));
        instanceEnv1.transform.setToTranslation(0,0,0);
        instanceEnv1.transform.scale(2,2,3);
        instanceEnv1.calculateBoundingBox(GameContants.ENVIORNMENT_1_BOUNDBOX);
        instanceEnv1.transform.getTranslation(GameContants.ENVIORNMENT_1_POSITION);
    }

    public ModelInstance getEnviornment1(){
        return instanceEnv1;
    }

    /**
     * Street lights start at the origin with the same scale as the road, and translateStreeLights
     * later moves them forward from the cached STREET_LIGHTS_POSITION.
     */
    public void setupStreetLights(){
        streetLights = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.STREET_LIGHTS));
        streetLights.transform.setToTranslation(0,0,0);
        streetLights.transform.scale(2,2,3);
        streetLights.transform.getTranslation(GameContants.STREET_LIGHTS_POSITION);
        streetLights.calculateBoundingBox(GameContants.STREETLIGHTBOUNDINGBOX);
    }

    public ModelInstance getStreetLights(){
        return streetLights;
    }

    /**
     * Places the second road segment ahead of the first one, using the first segment's cached
     * position and box depth. Example: if segment 1 sits at z 0 with depth 200, segment 2 goes to
     * z -293. This requires setEnviornment1 to have run first.
     */
    public void setEnviornment2() {
        instanceEnv2 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.ENV_02_OBJ));
        instanceEnv2.transform.setToTranslation(0.7f,0,GameContants.ENVIORNMENT_1_POSITION.z - GameContants.ENVIORNMENT_1_BOUNDBOX.getDepth() - 93);
        instanceEnv2.transform.scale(2,2,3);
        // The position is read before scaling. Matrix4.scale does not change the translation
        // column, so the cached value stays the world offset.
        instanceEnv2.transform.getTranslation(GameContants.ENVIORNMENT_2_POSITION);
        instanceEnv2.calculateBoundingBox(GameContants.ENVIORNMENT_2_BOUNDBOX);
    }

    public ModelInstance getEnviornment2(){
        return instanceEnv2;
    }

    /**
     * The laser starts at the player's x, raised to y 0.5 and 1 unit behind the player in z. It
     * therefore needs PLAYER_POSITION from setPlayer.
     */
    public void setupLaser(){
        instanceLaser = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.LASER_OBJ));
        instanceLaser.transform.setToTranslation(GameContants.PLAYER_POSITION.x,0.5f,GameContants.PLAYER_POSITION.z + 1);
    }

    /**
     * Three copies of the sign-board model, each given its own diffuse texture, are spaced 500
     * units apart ahead of the player. With the player at z 25 they land at -475, -975 and -1475.
     */
    public void setupPoles(){
        instancePole1 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.SIGN_BOARD));
        // Replaces the diffuse texture of the instance's first material. If the model shares
        // material objects between instances, this could change the other boards too, so each
        // instance sets its own texture.
        instancePole1.materials.get(0).set(TextureAttribute.createDiffuse((Texture) AssetsManager.getInstance().assets.get(GameAssets.SIGN_BOARD_TEXTURE_1)));
        instancePole1.transform.setToTranslation(0,0, GameContants.PLAYER_POSITION.z - 500);
        instancePole1.transform.getTranslation(GameContants.POLE_1_POSITION);

        instancePole2 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.SIGN_BOARD));
        instancePole2.materials.get(0).set(TextureAttribute.createDiffuse((Texture) AssetsManager.getInstance().assets.get(GameAssets.SIGN_BOARD_TEXTURE_2)));
        instancePole2.transform.setToTranslation(0,0, GameContants.PLAYER_POSITION.z - 1000);
        instancePole2.transform.getTranslation(GameContants.POLE_2_POSITION);

        instancePole3 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.SIGN_BOARD));
        instancePole3.materials.get(0).set(TextureAttribute.createDiffuse((Texture) AssetsManager.getInstance().assets.get(GameAssets.SIGN_BOARD_TEXTURE_3)));
        instancePole3.transform.setToTranslation(0,0, GameContants.PLAYER_POSITION.z - 1500);
        instancePole3.transform.getTranslation(GameContants.POLE_3_POSITION);
    }

    public ModelInstance getInstanceLaser(){
        return instanceLaser;
    }

    public ModelInstance getPole1(){
        return instancePole1;
    }
    public ModelInstance getPole2(){
        return instancePole2;
    }
    public ModelInstance getPole3(){
        return instancePole3;
    }

    /**
     * The player starts at z 25. Its box and position are cached because almost every other setup
     * and move method reads PLAYER_POSITION.
     */
    public void setPlayer() {
        instancePlayer = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.PLAYER_OBJ));
        instancePlayer.transform.setToTranslation(0,0,25);
        instancePlayer.calculateBoundingBox(GameContants.PLAYER_BOUNDBOX);
        instancePlayer.transform.getTranslation(GameContants.PLAYER_POSITION);
    }
    public ModelInstance getPlayer(){
        return instancePlayer;
    }

    /**
     * The two enemy-1 cars start in the centre lane. The first is 540 ahead of the player (z -515
     * when the player is at 25), and the second is 590 beyond that (z -1105), because it reads the
     * ENEMY_1_POSITION written just above.
     */
    public void setEnemy1() {
        instanceEnemy1 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.ENEMY_1_OBJ));
        // setTranslation only replaces the translation part of the matrix, unlike
        // setToTranslation. On a fresh instance the result is a pure translation.
        instanceEnemy1.transform.setTranslation(0,0, GameContants.PLAYER_POSITION.z - 540);
        instanceEnemy1.calculateBoundingBox(GameContants.ENEMY_1_BOUNDBOX);
        instanceEnemy1.transform.getTranslation(GameContants.ENEMY_1_POSITION);

        instanceEnemy11 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.ENEMY_1_OBJ));
        instanceEnemy11.transform.setTranslation(0,0, GameContants.ENEMY_1_POSITION.z - 590);
        instanceEnemy11.calculateBoundingBox(GameContants.ENEMY_11_BOUNDBOX);
        instanceEnemy11.transform.getTranslation(GameContants.ENEMY_11_POSITION);
    }
    public ModelInstance getEnemy1(){
        return instanceEnemy1;
    }
    public ModelInstance getEnemy11(){
        return instanceEnemy11;
    }

    /**
     * Both enemy-2 cars sit at x 10. With the player at z 25 they land at z -175, and then -445
     * via ENEMY_2_POSITION.
     */
    public void setEnemy2() {
        instanceEnemy2 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.ENEMY_2_OBJ));
        instanceEnemy2.transform.setTranslation(10,0, GameContants.PLAYER_POSITION.z - 200);
        instanceEnemy2.calculateBoundingBox(GameContants.ENEMY_2_BOUNDBOX);
        instanceEnemy2.transform.getTranslation(GameContants.ENEMY_2_POSITION);

        instanceEnemy21 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.ENEMY_2_OBJ));
        instanceEnemy21.transform.setTranslation(10,0, GameContants.ENEMY_2_POSITION.z - 270);
        instanceEnemy21.calculateBoundingBox(GameContants.ENEMY_21_BOUNDBOX);
        instanceEnemy21.transform.getTranslation(GameContants.ENEMY_21_POSITION);
    }
    public ModelInstance getEnemy2(){
        return instanceEnemy2;
    }

    public ModelInstance getEnemy21(){
        return instanceEnemy21;
    }

    /**
     * Both enemy-3 cars sit at x 10, 400 and 435 ahead of the player. Both offsets are measured
     * from the player, not from each other.
     */
    public void setEnemy3() {
        instanceEnemy3 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.ENEMY_3_OBJ));
        instanceEnemy3.transform.setTranslation(10,0, GameContants.PLAYER_POSITION.z - 400);
        instanceEnemy3.calculateBoundingBox(GameContants.ENEMY_3_BOUNDBOX);
        instanceEnemy3.transform.getTranslation(GameContants.ENEMY_3_POSITION);

        instanceEnemy31 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.ENEMY_3_OBJ));
        instanceEnemy31.transform.setTranslation(10,0, GameContants.PLAYER_POSITION.z - 435);
        instanceEnemy31.calculateBoundingBox(GameContants.ENEMY_31_BOUNDBOX);
        instanceEnemy31.transform.getTranslation(GameContants.ENEMY_31_POSITION);
    }
    public ModelInstance getEnemy3(){
        return instanceEnemy3;
    }

    public ModelInstance getEnemy31(){
        return instanceEnemy31;
    }

    /**
     * Both enemy-4 cars sit at x -14, 250 and 475 ahead of the player, which is z -225 and -450
     * when the player is at 25.
     */
    public void setEnemy4() {
        instanceEnemy4 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.ENEMY_4_OBJ));
        instanceEnemy4.transform.setTranslation(-14,0, GameContants.PLAYER_POSITION.z - 250);
        instanceEnemy4.calculateBoundingBox(GameContants.ENEMY_4_BOUNDBOX);
        instanceEnemy4.transform.getTranslation(GameContants.ENEMY_4_POSITION);

        instanceEnemy41 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.ENEMY_4_OBJ));
        instanceEnemy41.transform.setTranslation(-14,0, GameContants.PLAYER_POSITION.z - 475);
        instanceEnemy41.calculateBoundingBox(GameContants.ENEMY_41_BOUNDBOX);
        instanceEnemy41.transform.getTranslation(GameContants.ENEMY_41_POSITION);
    }
    public ModelInstance getEnemy4(){
        return instanceEnemy4;
    }

    public ModelInstance getEnemy41(){
        return instanceEnemy41;
    }

    /**
     * Moves the player forward by GAME_SPEED units per second. Example: speed 110 and delta 0.02
     * give z minus 2.2. Any tilt from the previous sideways move is undone first.
     */
    public void translatePlayer(float delta) {
        if(isLeftTilt){
            // A left move rotated the car by -9 degrees about Z, so +9 here returns it to upright.
            instancePlayer.transform.rotate(Vector3.Z,9);
            isLeftTilt = false;
        }
        if(isRightTilt){
            instancePlayer.transform.rotate(Vector3.Z,-9);
            isRightTilt = false;
        }
        instancePlayer.transform.translate(0,0, -delta * GameContants.GAME_SPEED);
        // The refreshed PLAYER_POSITION is what the poles, enemies and collision checks measure
        // against in the same frame.
        instancePlayer.transform.getTranslation(GameContants.PLAYER_POSITION);
    }

    /**
     * Uses the same step as translatePlayer, so the laser keeps its 1-unit offset behind the
     * player while both run every frame.
     */
    public void translateLaserLight(float delta){
        instanceLaser.transform.translate(0,0,-delta * GameContants.GAME_SPEED);
    }

    /**
     * Recycles each sign board once the player is more than 50 units past it, moving it 600 ahead
     * of the player. Example: a board at -475 is moved when the player passes -525; a player at
     * -530 sends it to -1130.
     */
    public void tranlateSignBoards(){
        if(GameContants.PLAYER_POSITION.z < GameContants.POLE_1_POSITION.z - 50){
            instancePole1.transform.setToTranslation(0,0,GameContants.PLAYER_POSITION.z - 600);
            instancePole1.transform.getTranslation(GameContants.POLE_1_POSITION);
        }
        if(GameContants.PLAYER_POSITION.z < GameContants.POLE_2_POSITION.z - 50){
            instancePole2.transform.setToTranslation(0,0,GameContants.PLAYER_POSITION.z - 600);
            instancePole2.transform.getTranslation(GameContants.POLE_2_POSITION);
        }
        if(GameContants.PLAYER_POSITION.z < GameContants.POLE_3_POSITION.z - 50){
            instancePole3.transform.setToTranslation(0,0,GameContants.PLAYER_POSITION.z - 600);
            instancePole3.transform.getTranslation(GameContants.POLE_3_POSITION);
        }
    }

    /**
     * Moves the lights 350 units further ahead of their own cached position on every call, without
     * checking the player, so the caller decides when they have been passed.
     */
    public void translateStreeLights(){
        // setToTranslation resets the matrix, which is why the scale below must be applied again
        // on each call.
        streetLights.transform.setToTranslation(0,0,GameContants.STREET_LIGHTS_POSITION.z - 350);
        streetLights.transform.scale(2,2,3);
        streetLights.transform.getTranslation(GameContants.STREET_LIGHTS_POSITION);
    }

    /**
     * Leapfrogs segment 1 ahead of segment 2, using segment 2's cached position, its depth and a
     * 160 gap. Example: segment 2 at z -293 with depth 200 puts segment 1 at -653.
     */
    public void translateEnviornment1(){
        instanceEnv1.transform.setToTranslation(0,0,GameContants.ENVIORNMENT_2_POSITION.z - GameContants.ENVIORNMENT_2_BOUNDBOX.getDepth() - 160);
        instanceEnv1.transform.getTranslation(GameContants.ENVIORNMENT_1_POSITION);
        instanceEnv1.transform.scale(2,2,3);
    }

    public void translateEnviornment2(){
        // Mirrors translateEnviornment1 with a 95 gap, slightly more than the 93 used at setup. It
        // reads ENVIORNMENT_1_POSITION, so calling it after translateEnviornment1 uses segment 1's
        // new place.
        instanceEnv2.transform.setToTranslation(0.7f,0,GameContants.ENVIORNMENT_1_POSITION.z - GameContants.ENVIORNMENT_1_BOUNDBOX.getDepth() - 95);
        instanceEnv2.transform.getTranslation(GameContants.ENVIORNMENT_2_POSITION);
        instanceEnv2.transform.scale(2,2,3);
    }

    /**
     * Respawns enemy 1 ahead of the player in one of three lane and distance choices: rand 0 or 1
     * pick the first two, and any other value takes the last. Example: rand 1 with the player at
     * -1000 gives x 10, z -1400.
     */
    public void translateEnemyCar1(int rand,Collider collider){
        if(rand == 0){
            instanceEnemy1.transform.setToTranslation(-14,0, GameContants.PLAYER_POSITION.z - 500);
            instanceEnemy1.transform.getTranslation(GameContants.ENEMY_1_POSITION);
        }else if(rand == 1){
            instanceEnemy1.transform.setToTranslation(10,0, GameContants.PLAYER_POSITION.z - 400);
            instanceEnemy1.transform.getTranslation(GameContants.ENEMY_1_POSITION);
        }else {
            instanceEnemy1.transform.setToTranslation(0,0, GameContants.PLAYER_POSITION.z - 300);
            instanceEnemy1.transform.getTranslation(GameContants.ENEMY_1_POSITION);
        }
        // If the collider reports enemy 1 colliding after the move, it is pushed a further 150
        // ahead into the centre lane.
        if(collider.checkEnemyCarsCollision(1)){
            instanceEnemy1.transform.setToTranslation(0,0, GameContants.ENEMY_1_POSITION.z - 150);
            instanceEnemy1.transform.getTranslation(GameContants.ENEMY_1_POSITION);
        }
    }
    /**
     * Same pattern for enemy 11: 200 ahead in the centre, 250 ahead at x -8, or 300 ahead at x 10,
     * with a 150 push if it still collides.
     */
    public void translateEnemyCar11(int rand,Collider collider){
        if(rand == 0){
            instanceEnemy11.transform.setToTranslation(0,0, GameContants.PLAYER_POSITION.z - 200);
            instanceEnemy11.transform.getTranslation(GameContants.ENEMY_11_POSITION);
        }else if(rand == 1){
            instanceEnemy11.transform.setToTranslation(-8,0, GameContants.PLAYER_POSITION.z - 250);
            instanceEnemy11.transform.getTranslation(GameContants.ENEMY_11_POSITION);
        }else {
            instanceEnemy11.transform.setToTranslation(10,0, GameContants.PLAYER_POSITION.z - 300);
            instanceEnemy11.transform.getTranslation(GameContants.ENEMY_11_POSITION);
        }
        if(collider.checkEnemyCarsCollision(11)){
            instanceEnemy11.transform.setToTranslation(0,0, GameContants.ENEMY_11_POSITION.z - 150);
            instanceEnemy11.transform.getTranslation(GameContants.ENEMY_11_POSITION);
        }
    }

    /**
     * Enemy 2 respawns 450 ahead at x 10, 350 ahead at x -14, or 550 ahead in the centre, chosen
     * by rand as 0, 1 or other.
     */
    public void translateEnemyCar2(int rand,Collider collider){
        if(rand == 0){
            instanceEnemy2.transform.setToTranslation(10,0, GameContants.PLAYER_POSITION.z - 450);
            instanceEnemy2.transform.getTranslation(GameContants.ENEMY_2_POSITION);
        }else if(rand == 1){
            instanceEnemy2.transform.setToTranslation(-14f,0, GameContants.PLAYER_POSITION.z - 350);
            instanceEnemy2.transform.getTranslation(GameContants.ENEMY_2_POSITION);
        }else {
            instanceEnemy2.transform.setToTranslation(0,0, GameContants.PLAYER_POSITION.z - 550);
            instanceEnemy2.transform.getTranslation(GameContants.ENEMY_2_POSITION);
        }
        // The collision check runs after ENEMY_2_POSITION is refreshed, which suggests the
        // collider reads that shared vector.
        if(collider.checkEnemyCarsCollision(2)){
            instanceEnemy2.transform.setToTranslation(0,0, GameContants.ENEMY_2_POSITION.z - 150);
            instanceEnemy2.transform.getTranslation(GameContants.ENEMY_2_POSITION);
        }
    }
    /**
     * Enemy 21 uses the same distances as enemy 2, with lanes swapped to centre, x 10 and x -14
     * for rand 0, 1 and other.
     */
    public void translateEnemyCar21(int rand,Collider collider){
        if(rand == 0){
            instanceEnemy21.transform.setToTranslation(0,0, GameContants.PLAYER_POSITION.z - 450);
            instanceEnemy21.transform.getTranslation(GameContants.ENEMY_21_POSITION);
        }else if(rand == 1){
            instanceEnemy21.transform.setToTranslation(10,0, GameContants.PLAYER_POSITION.z - 350);
            instanceEnemy21.transform.getTranslation(GameContants.ENEMY_21_POSITION);
        }else {
            instanceEnemy21.transform.setToTranslation(-14,0, GameContants.PLAYER_POSITION.z - 550);
            instanceEnemy21.transform.getTranslation(GameContants.ENEMY_21_POSITION);
        }
        if(collider.checkEnemyCarsCollision(21)){
            instanceEnemy21.transform.setToTranslation(0,0, GameContants.ENEMY_21_POSITION.z - 150);
            instanceEnemy21.transform.getTranslation(GameContants.ENEMY_21_POSITION);
        }
    }

    /**
     * Enemy 3 respawns 250 ahead in the centre, 600 ahead at x 10, or 650 ahead at x -14, then
     * gets the 150 push if it still collides.
     */
    public void translateEnemyCar3(int rand,Collider collider){
        if(rand == 0){
            instanceEnemy3.transform.setToTranslation(0,0, GameContants.PLAYER_POSITION.z - 250);
            instanceEnemy3.transform.getTranslation(GameContants.ENEMY_3_POSITION);
        }else if(rand == 1){
            instanceEnemy3.transform.setToTranslation(10,0, GameContants.PLAYER_POSITION.z - 600);
            instanceEnemy3.transform.getTranslation(GameContants.ENEMY_3_POSITION);
        }else {
            instanceEnemy3.transform.setToTranslation(-14,0, GameContants.PLAYER_POSITION.z - 650);
            instanceEnemy3.transform.getTranslation(GameContants.ENEMY_3_POSITION);
        }
        if(collider.checkEnemyCarsCollision(3)){
            instanceEnemy3.transform.setToTranslation(0,0, GameContants.ENEMY_3_POSITION.z - 150);
            instanceEnemy3.transform.getTranslation(GameContants.ENEMY_3_POSITION);
        }
    }
    /**
     * Enemy 31 shares enemy 3's distances with lanes x -8, centre and x 10.
     */
    public void translateEnemyCar31(int rand,Collider collider){
        if(rand == 0){
            instanceEnemy31.transform.setToTranslation(-8f,0, GameContants.PLAYER_POSITION.z - 250);
            instanceEnemy31.transform.getTranslation(GameContants.ENEMY_31_POSITION);
        }else if(rand == 1){
            instanceEnemy31.transform.setToTranslation(0f,0, GameContants.PLAYER_POSITION.z - 600);
            instanceEnemy31.transform.getTranslation(GameContants.ENEMY_31_POSITION);
        }else {
            instanceEnemy31.transform.setToTranslation(10,0, GameContants.PLAYER_POSITION.z - 650);
            instanceEnemy31.transform.getTranslation(GameContants.ENEMY_31_POSITION);
        }
        if(collider.checkEnemyCarsCollision(31)){
            instanceEnemy31.transform.setToTranslation(0,0, GameContants.ENEMY_31_POSITION.z - 150);
            instanceEnemy31.transform.getTranslation(GameContants.ENEMY_31_POSITION);
        }
    }

    /**
     * Enemy 4 respawns 225, 375 or 425 ahead at x -8, centre or x 10, depending on rand.
     */
    public void translateEnemyCar4(int rand,Collider collider){
        if(rand == 0){
            instanceEnemy4.transform.setToTranslation(-8,0, GameContants.PLAYER_POSITION.z - 225);
            instanceEnemy4.transform.getTranslation(GameContants.ENEMY_4_POSITION);
        }else if(rand == 1){
            instanceEnemy4.transform.setToTranslation(0,0, GameContants.PLAYER_POSITION.z - 375);
            instanceEnemy4.transform.getTranslation(GameContants.ENEMY_4_POSITION);
        }else {
            instanceEnemy4.transform.setToTranslation(10,0, GameContants.PLAYER_POSITION.z - 425);
            instanceEnemy4.transform.getTranslation(GameContants.ENEMY_4_POSITION);
        }
        if(collider.checkEnemyCarsCollision(4)){
            instanceEnemy4.transform.setToTranslation(0,0, GameContants.ENEMY_4_POSITION.z - 150);
            instanceEnemy4.transform.getTranslation(GameContants.ENEMY_4_POSITION);
        }
    }
    /**
     * Enemy 41 uses enemy 4's distances with lanes x 10, x -14 and centre.
     */
    public void translateEnemyCar41(int rand,Collider collider){
        if(rand == 0){
            instanceEnemy41.transform.setToTranslation(10,0, GameContants.PLAYER_POSITION.z - 225);
            instanceEnemy41.transform.getTranslation(GameContants.ENEMY_41_POSITION);
        }else if(rand == 1){
            instanceEnemy41.transform.setToTranslation(-14,0, GameContants.PLAYER_POSITION.z - 375);
            instanceEnemy41.transform.getTranslation(GameContants.ENEMY_41_POSITION);
        }else {
            instanceEnemy41.transform.setToTranslation(0,0, GameContants.PLAYER_POSITION.z - 425);
            instanceEnemy41.transform.getTranslation(GameContants.ENEMY_41_POSITION);
        }
        if(collider.checkEnemyCarsCollision(41)){
            instanceEnemy41.transform.setToTranslation(0,0, GameContants.ENEMY_41_POSITION.z - 150);
            instanceEnemy41.transform.getTranslation(GameContants.ENEMY_41_POSITION);
        }
    }

    // Sideways drift for an enemy car: randomly either none or toward the road centre
    private float instanceCar1XPosition(Collider collider){
        // Zero is also the result whenever enemy 1 is colliding, so a stopped car gets no sideways
        // push.
        float x = 0;
        if(!collider.checkEnemyCarsCollision(1)) {
            // A new utils object is created per call. Which values getRandomNumber(0, 2) can
            // return decides how often the car holds its lane; here only rand 0 does.
            int rand = new utils().getRandomNumber(0, 2);
            if(rand == 0)
                x = 0;
            else
            if(GameContants.ENEMY_1_POSITION.x > 0)
                x = -3.5f;
            else if(GameContants.ENEMY_1_POSITION.x < 0)
                x = 3.5f;
            else
                x = -3.5f;
        }
        return x;
    }

    /**
     * Same as the car 1 version, but the no-drift case is rand 1, and a centre car drifts to +3.5.
     */
    private float instanceCar2XPosition(Collider collider){
        float x = 0;
        if(!collider.checkEnemyCarsCollision(2)) {
            int rand = new utils().getRandomNumber(0, 2);
            if(rand == 1)
               x = 0;
            else
            if(GameContants.ENEMY_2_POSITION.x > 0)
                x = -3.5f;
            else if(GameContants.ENEMY_2_POSITION.x < 0)
                x = 3.5f;
            else
                x = 3.5f;
        }
        return x;
    }

    /**
     * Same as the car 1 version, but the no-drift case is rand 2, and a centre car drifts to -3.5.
     */
    private float instanceCar3XPosition(Collider collider){
        float x = 0;
        if(!collider.checkEnemyCarsCollision(3)) {
            int rand = new utils().getRandomNumber(0, 2);
            if(rand == 2)
                x = 0;
            else
            if(GameContants.ENEMY_3_POSITION.x > 0)
                x = -3.5f;
            else if(GameContants.ENEMY_3_POSITION.x < 0)
                x = 3.5f;
            else
                x = -3.5f;
        }
        return x;
    }

    /**
     * Matches the car 2 version: no drift on rand 1, and a centre car drifts to +3.5.
     */
    private float instanceCar4XPosition(Collider collider){
        float x = 0;
        if(!collider.checkEnemyCarsCollision(4)) {
            int rand = new utils().getRandomNumber(0, 2);
            if(rand == 1)
                x = 0;
            else
            if(GameContants.ENEMY_4_POSITION.x > 0)
                x = -3.5f;
            else if(GameContants.ENEMY_4_POSITION.x < 0)
                x = 3.5f;
            else
                x = 3.5f;
        }
        return x;
    }

    /**
     * Moves every enemy forward at a fixed speed chosen by GAME_SPEED band: [60, 100) gives 40,
     * [100, 120) gives 80, [120, 140) gives 100, and 140 or more gives 120. Below 60 no enemy
     * moves. Because the player moves at GAME_SPEED, it closes in; at speed 110 it gains 30 units
     * per second on each car.
     */
    public void translateAllCars(float delta,Collider collider){
        if(GameContants.GAME_SPEED >= 60 && GameContants.GAME_SPEED < 100){
            if(!collider.checkEnemyCarsCollision(1)) {
                // The sideways drift of plus or minus 3.5 per second is scaled by delta like the
                // forward step. Example: delta 0.016 gives 0.056 sideways and 0.64 forward in this
                // band.
                instanceEnemy1.transform.translate(instanceCar1XPosition(collider)*delta, 0, -delta * 40);
                instanceEnemy1.transform.getTranslation(GameContants.ENEMY_1_POSITION);
            }
            if(!collider.checkEnemyCarsCollision(2)) {
                instanceEnemy2.transform.translate(instanceCar2XPosition(collider)*delta, 0, -delta * 40);
                instanceEnemy2.transform.getTranslation(GameContants.ENEMY_2_POSITION);
            }
            if(!collider.checkEnemyCarsCollision(3)) {
                instanceEnemy3.transform.translate(instanceCar3XPosition(collider)*delta, 0, -delta * 40);
                instanceEnemy3.transform.getTranslation(GameContants.ENEMY_3_POSITION);
            }
            if(!collider.checkEnemyCarsCollision(4)) {
                instanceEnemy4.transform.translate(instanceCar4XPosition(collider)*delta, 0, -delta * 40);
                instanceEnemy4.transform.getTranslation(GameContants.ENEMY_4_POSITION);
            }
            // The second car of each pair is never checked for collision here and keeps moving
            // straight.
            instanceEnemy11.transform.translate(0, 0, -delta * 40);
            instanceEnemy11.transform.getTranslation(GameContants.ENEMY_11_POSITION);
            instanceEnemy21.transform.translate(0, 0, -delta * 40);
            instanceEnemy21.transform.getTranslation(GameContants.ENEMY_21_POSITION);
            instanceEnemy31.transform.translate(0, 0, -delta * 40);
            instanceEnemy31.transform.getTranslation(GameContants.ENEMY_31_POSITION);
            instanceEnemy41.transform.translate(0, 0, -delta * 40);
            instanceEnemy41.transform.getTranslation(GameContants.ENEMY_41_POSITION);
        }else
        if(GameContants.GAME_SPEED >= 100 && GameContants.GAME_SPEED < 120){
            if(!collider.checkEnemyCarsCollision(1)) {
                instanceEnemy1.transform.translate(instanceCar1XPosition(collider)*delta, 0, -delta * 80);
                instanceEnemy1.transform.getTranslation(GameContants.ENEMY_1_POSITION);
            }
            if(!collider.checkEnemyCarsCollision(2)) {
                instanceEnemy2.transform.translate(instanceCar2XPosition(collider)*delta, 0, -delta * 80);
                instanceEnemy2.transform.getTranslation(GameContants.ENEMY_2_POSITION);
            }
            if(!collider.checkEnemyCarsCollision(3)) {
                instanceEnemy3.transform.translate(instanceCar3XPosition(collider)*delta, 0, -delta * 80);
                instanceEnemy3.transform.getTranslation(GameContants.ENEMY_3_POSITION);
            }
            if(!collider.checkEnemyCarsCollision(4)) {
                instanceEnemy4.transform.translate(instanceCar4XPosition(collider)*delta, 0, -delta * 80);
                instanceEnemy4.transform.getTranslation(GameContants.ENEMY_4_POSITION);
            }
            instanceEnemy11.transform.translate(0, 0, -delta * 80);
            instanceEnemy11.transform.getTranslation(GameContants.ENEMY_11_POSITION);
            instanceEnemy21.transform.translate(0, 0, -delta * 80);
            instanceEnemy21.transform.getTranslation(GameContants.ENEMY_21_POSITION);
            instanceEnemy31.transform.translate(0, 0, -delta * 80);
            instanceEnemy31.transform.getTranslation(GameContants.ENEMY_31_POSITION);
            instanceEnemy41.transform.translate(0, 0, -delta * 80);
            instanceEnemy41.transform.getTranslation(GameContants.ENEMY_41_POSITION);
        }else
        if(GameContants.GAME_SPEED >= 120 && GameContants.GAME_SPEED < 140){
            if(!collider.checkEnemyCarsCollision(1)) {
                instanceEnemy1.transform.translate(instanceCar1XPosition(collider)*delta, 0, -delta * 100);
                instanceEnemy1.transform.getTranslation(GameContants.ENEMY_1_POSITION);
            }
            if(!collider.checkEnemyCarsCollision(2)) {
                instanceEnemy2.transform.translate(instanceCar2XPosition(collider)*delta, 0, -delta * 100);
                instanceEnemy2.transform.getTranslation(GameContants.ENEMY_2_POSITION);
            }
            if(!collider.checkEnemyCarsCollision(3)) {
                instanceEnemy3.transform.translate(instanceCar3XPosition(collider)*delta, 0, -delta * 100);
                instanceEnemy3.transform.getTranslation(GameContants.ENEMY_3_POSITION);
            }
            if(!collider.checkEnemyCarsCollision(4)) {
                instanceEnemy4.transform.translate(instanceCar4XPosition(collider)*delta, 0, -delta * 100);
                instanceEnemy4.transform.getTranslation(GameContants.ENEMY_4_POSITION);
            }
            instanceEnemy11.transform.translate(0, 0, -delta * 100);
            instanceEnemy11.transform.getTranslation(GameContants.ENEMY_11_POSITION);
            instanceEnemy21.transform.translate(0, 0, -delta * 100);
            instanceEnemy21.transform.getTranslation(GameContants.ENEMY_21_POSITION);
            instanceEnemy31.transform.translate(0, 0, -delta * 100);
            instanceEnemy31.transform.getTranslation(GameContants.ENEMY_31_POSITION);
            instanceEnemy41.transform.translate(0, 0, -delta * 100);
            instanceEnemy41.transform.getTranslation(GameContants.ENEMY_41_POSITION);
        }else
        if(GameContants.GAME_SPEED >= 140){
            if(!collider.checkEnemyCarsCollision(1)) {
                instanceEnemy1.transform.translate(instanceCar1XPosition(collider)*delta, 0, -delta * 120);
                instanceEnemy1.transform.getTranslation(GameContants.ENEMY_1_POSITION);
            }
            if(!collider.checkEnemyCarsCollision(2)) {
                instanceEnemy2.transform.translate(instanceCar2XPosition(collider)*delta, 0, -delta * 120);
                instanceEnemy2.transform.getTranslation(GameContants.ENEMY_2_POSITION);
            }
            if(!collider.checkEnemyCarsCollision(3)) {
                instanceEnemy3.transform.translate(instanceCar3XPosition(collider)*delta, 0, -delta * 120);
                instanceEnemy3.transform.getTranslation(GameContants.ENEMY_3_POSITION);
            }
            if(!collider.checkEnemyCarsCollision(4)) {
                instanceEnemy4.transform.translate(instanceCar4XPosition(collider)*delta, 0, -delta * 120);
                instanceEnemy4.transform.getTranslation(GameContants.ENEMY_4_POSITION);
            }
            instanceEnemy11.transform.translate(0, 0, -delta * 120);
            instanceEnemy11.transform.getTranslation(GameContants.ENEMY_11_POSITION);
            instanceEnemy21.transform.translate(0, 0, -delta * 120);
            instanceEnemy21.transform.getTranslation(GameContants.ENEMY_21_POSITION);
            instanceEnemy31.transform.translate(0, 0, -delta * 120);
            instanceEnemy31.transform.getTranslation(GameContants.ENEMY_31_POSITION);
            instanceEnemy41.transform.translate(0, 0, -delta * 120);
            instanceEnemy41.transform.getTranslation(GameContants.ENEMY_41_POSITION);
        }
    }

    /**
     * Steers right by 20 units per second while the player is left of x 10. The bound is checked
     * before the step, so x can end slightly past 10; for example 9.9 plus 0.4 at delta 0.02 gives
     * 10.3.
     */
    public void movePlayerR(float delta,float accelerometerX,PerspectiveCamera camera){
        instancePlayer.transform.getTranslation(GameContants.PLAYER_POSITION);
        if(GameContants.PLAYER_POSITION.x < 10) {
            instancePlayer.transform.translate(delta * 20, 0, 0);
            isRightTilt = true;
            // The +9 degree roll is paired with isRightTilt, so translatePlayer or turboPlayer
            // applies -9 on the next forward step.
            instancePlayer.transform.rotate(Vector3.Z,9);
            // The laser moves sideways with the player to stay aligned, while the camera moves
            // only half as far (10 per second).
            instanceLaser.transform.translate(delta * 20, 0, 0);
            camera.translate(delta * 10, 0, 0);
            // Records the last sideways direction in a shared string for other code to read.
            GameContants.POSITION_FOR_BEAM = "RIGHT";
        }
        instancePlayer.transform.getTranslation(GameContants.PLAYER_POSITION);
    }

    /**
     * Mirror of movePlayerR: it steers left while x is above -14, so the road spans roughly -14 to
     * 10 in x.
     */
    public void movePlayerL(float delta,float accelerometerX,PerspectiveCamera camera){
        instancePlayer.transform.getTranslation(GameContants.PLAYER_POSITION);
        if(GameContants.PLAYER_POSITION.x > -14){
            instancePlayer.transform.translate(-delta * 20, 0, 0);
            isLeftTilt = true;
            instancePlayer.transform.rotate(Vector3.Z,-9);
            instanceLaser.transform.translate(-delta * 20, 0, 0);
            camera.translate(-delta * 10, 0, 0);
            GameContants.POSITION_FOR_BEAM = "LEFT";
        }
        instancePlayer.transform.getTranslation(GameContants.PLAYER_POSITION);

    }

    /**
     * Slows the player by 5 per call regardless of delta, carrying it forward and spinning it 30
     * degrees per second about Y until GAME_SPEED is no longer above 0. A speed that is not a
     * multiple of 5 ends below zero; for example 102 ends at -3. PLAYER_POSITION is not refreshed
     * here.
     */
    public void animateGameOver(float delta){
        if(GameContants.GAME_SPEED > 0){
            GameContants.GAME_SPEED -= 5;
            instancePlayer.transform.translate(0,0,-delta * GameContants.GAME_SPEED);
            instancePlayer.transform.rotate(Vector3.Y,30*delta);
        }
    }

    /**
     * Same as translatePlayer but at a fixed 140 units per second, independent of GAME_SPEED.
     */
    public void turboPlayer(float delta){
        if(isLeftTilt){
            instancePlayer.transform.rotate(Vector3.Z,9);
            isLeftTilt = false;
        }
        if(isRightTilt){
            instancePlayer.transform.rotate(Vector3.Z,-9);
            isRightTilt = false;
        }
        instancePlayer.transform.translate(0,0, -delta * 140);
        instancePlayer.transform.getTranslation(GameContants.PLAYER_POSITION);
    }

    /**
     * Pairs with turboPlayer. Using the same 140 step keeps the laser at its offset behind the
     * player during turbo.
     */
    public void turboLaser(float delta){
        instanceLaser.transform.translate(0,0,-delta * 140);
    }
}
