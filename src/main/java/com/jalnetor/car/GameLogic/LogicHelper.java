/*
 * Runs the per-frame work of the car game screen by handing each step to one GameObjects instance
 * that it creates and loads in the constructor. Drawing uses two batches: drawShadow sends the
 * cars, poles and street lights to the shadow batch, and drawEnviornment sends every model through
 * the main batch with the lights environment. The movement methods read shared static values in
 * GameContants, such as player, enemy, environment and street light positions, GAME_SPEED and
 * isLongPress, to decide when GameObjects should move or reposition a model, and movePlayerLR
 * writes the POSITION label back there. Enemy repositioning picks one of four pattern tables by
 * GAME_SPEED and a random number, then advances the cars through translateAllCars. Sounds switch
 * between the engine loop and the turbo loop as the player drives or boosts.
 */
package com.jalnetor.car.GameLogic;

import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.jalnetor.car.Constants.GameContants;
import com.jalnetor.car.Utils.utils;

/*
    This class helps the game screen in computing complex logic and helps in translating and moving
    objects.
*/

public class LogicHelper {

    /* ATTRIBUTES
    1. batch               ==>      ModelBatch for drawing all the models, including the laser light.
    2. shadowBatch         ==>      ModelBatch to cast shadow over 3D objects.
    3. isGameStart         ==>      this is used to diffrentiate wheather it's re translating , or starting new game.
    4. sounds              ==>      To play and apply sounds to their respective objects.
    5. objects             ==>      It has many attributes , most of them are GameObjects for diffrent purposes.
    6. collider            ==>      A custom collision detector.
    7. lights              ==>      environment for lights , for the objects to get coloured.
    * */

    private boolean isGameStart = true;
    private ModelBatch batch;
    private Environment lights;
    private ModelBatch shadowBatch;
    private GameSounds sounds;
    private GameObjects objects;
    private Collider collider;

    /* LOAD ALL THE PARAMETERS HERE AND , LOAD/SET GAME OBJECTS WITH MODELS . */
    public LogicHelper(ModelBatch batch , Environment lights ,ModelBatch shadowBatch, GameSounds sounds , Collider collider){
        this.batch = batch;
        this.lights = lights;
        this.shadowBatch = shadowBatch;
        this.sounds = sounds;
        // GameObjects is created and owned here, and every later method works on this one
        // instance, so all the setup calls below must finish before any draw or translate method
        // is used.
        this.objects = new GameObjects();
        this.objects.setPlayer();         // LOAD PLAYER CAR
        this.objects.setupPoles();         // LOAD POLES SIDE FENCE
        this.objects.setupLaser();         // LOAD LASER

        // LOAD ENEMY CARS
        this.objects.setEnemy1();
        this.objects.setEnemy2();
        this.objects.setEnemy3();
        this.objects.setEnemy4();

        this.objects.setEnviornment1();       // LOAD ENVIORNMENT-1
        this.objects.setupStreetLights();

        /* ENVIORNMENT 2 IS LOADED UP FRONT; renderNextEnviornment THEN KEEPS TRANSLATING THE TWO
           ENVIORNMENTS AHEAD OF EACH OTHER INSTEAD OF LOADING NEW MODELS. */

        //LOAD ENVIORNMENT 2
        this.objects.setEnviornment2();
        // The collider is stored only after loading, since none of the setup calls take it;
        // drawEnviornment and the enemy translation methods are the first to use it.
        this.collider = collider;

    }

    // DRAW THE SHADOWS OF OBJECTS (EXCEPT ENVIORNMENT & LASER)
    public void drawShadow(){
        // Models are given to the shadow batch without the lights environment; only these
        // instances take part in the shadow pass.
        shadowBatch.render(this.objects.getStreetLights());
        shadowBatch.render(this.objects.getPlayer());
        shadowBatch.render(this.objects.getEnemy1());
        shadowBatch.render(this.objects.getEnemy2());
        shadowBatch.render(this.objects.getEnemy3());
        shadowBatch.render(this.objects.getEnemy4());
        shadowBatch.render(this.objects.getEnemy11());
        shadowBatch.render(this.objects.getEnemy21());
        shadowBatch.render(this.objects.getEnemy31());
        shadowBatch.render(this.objects.getEnemy41());
        shadowBatch.render(this.objects.getPole1());
        shadowBatch.render(this.objects.getPole2());
        shadowBatch.render(this.objects.getPole3());
    }

    // DRAWS ALL THE MODELS
    public void drawEnviornment(){
        // The collider is checked every frame while the long press is held, so the laser is hidden
        // on any frame where it reports a collision. The laser is also drawn without the lights
        // environment, unlike every other model here.
        if(GameContants.isLongPress && !collider.onCollisionEnter())              // IF LONG PRESS IS ACTIVE AND NO COLLISION, DRAW LASER
            batch.render(this.objects.getInstanceLaser());
        batch.render(this.objects.getEnviornment1(),lights);
        batch.render(this.objects.getEnviornment2(),lights);
        batch.render(this.objects.getStreetLights(),lights);
        batch.render(this.objects.getPlayer(),lights);
        batch.render(this.objects.getEnemy1(),lights);
        batch.render(this.objects.getEnemy2(),lights);
        batch.render(this.objects.getEnemy3(),lights);
        batch.render(this.objects.getEnemy4(),lights);
        batch.render(this.objects.getPole1(),lights);
        batch.render(this.objects.getPole2(),lights);
        batch.render(this.objects.getPole3(),lights);
        batch.render(this.objects.getEnemy11(),lights);
        batch.render(this.objects.getEnemy21(),lights);
        batch.render(this.objects.getEnemy31(),lights);
        batch.render(this.objects.getEnemy41(),lights);
    }

    // TRANSLATE PLAYER , LASER , SIGNBOARDS
    public void translatePlayer(float deltaTime,int time){
        // Player, laser and sign boards are all moved by the same deltaTime. The engine sound is
        // requested on every call, so a per-frame caller keeps asking for it each frame.
        this.objects.translatePlayer(deltaTime);
        this.objects.translateLaserLight(deltaTime);
        this.objects.tranlateSignBoards();
        sounds.playCarEngineSound();
    }


    // MOVE AN ENVIORNMENT AHEAD ONCE THE PLAYER NEARS THE END OF THE OTHER ONE
    public void renderNextEnviornment(){

        // The player moves toward smaller z, so this fires when the player comes within 57 units
        // of environment 2's far edge. Example: environment 2 at z -1000 with depth 600 gives
        // -1000 - 600 + 57 = -1543; a player at -1550 is below that, so environment 1 is moved
        // ahead. The positions are read from GameContants on each call, so they must hold the
        // latest translated values.
        if(GameContants.PLAYER_POSITION.z < (GameContants.ENVIORNMENT_2_POSITION.z
                                                - GameContants.ENVIORNMENT_2_BOUNDBOX.getDepth())+57 ){

            this.objects.translateEnviornment1();
            // Nothing in this class sets isGameStart back to true, so once environment 1 has moved
            // the second check below stays unlocked.
            isGameStart = false;
        }

        // Same test against environment 1's far edge, gated so that environment 2 is never moved
        // before environment 1 has been moved at least once.
        if(GameContants.PLAYER_POSITION.z < (GameContants.ENVIORNMENT_1_POSITION.z
                                                - GameContants.ENVIORNMENT_1_BOUNDBOX.getDepth())+57 && !isGameStart ){
            this.objects.translateEnviornment2();
        }

    }

    // TRANSLATES SOME ENEMY CARS IF NEEDED (ALGORITHM 1)
    private void translateEnemyCarsAlgo1(int rand){
        // Each value from 1 to 10 maps to a fixed set of cars, and any other value falls to the
        // final else. Example: rand 3 tries cars 3 and 31. Each helper still checks the car's
        // distance from the player, so a listed car is only repositioned if it has fallen far
        // enough behind.
        if(rand == 1){
            translateEnemyCar1(1);
            translateEnemyCar11(3);
        }
        else if (rand == 2){
            translateEnemyCar2(1);
        }
        else if (rand == 3){
            translateEnemyCar3(1);
            translateEnemyCar31(1);
        }
        else if (rand == 4){
            translateEnemyCar4(1);
        }
        else if (rand == 5){
            translateEnemyCar2(1);
        }
        else if(rand == 6){
            translateEnemyCar3(1);
        }
        else if (rand == 7 ){
            translateEnemyCar4(1);
        }
        else if (rand == 8){
            translateEnemyCar1(1);
        }
        else if (rand == 9){
            translateEnemyCar3(1);
        }
        else if (rand == 10){
            translateEnemyCar2(1);
        }
        else{
            translateEnemyCar4(1);
        }
    }

    // TRANSLATES SOME ENEMY CARS IF NEEDED (ALGORITHM 2)
    private void translateEnemyCarsAlgo2(int rand){
        // Same scheme as algorithm 1 but with more cars per case. Example: rand 8 tries cars 4, 1
        // and 11.
        if(rand == 1){
            translateEnemyCar1(2);
        }
        else if(rand == 2){
            translateEnemyCar2(2);
        }
        else if(rand ==3){
            translateEnemyCar3(2);
        }
        else if(rand == 4){
            translateEnemyCar4(2);
        }
        else if(rand ==5 ){
            translateEnemyCar1(2);
            translateEnemyCar2(2);
            translateEnemyCar21(2);
        }
        else if(rand == 6){
            translateEnemyCar2(2);
            translateEnemyCar3(2);
        }
        else if(rand ==7 ){
            translateEnemyCar3(2);
            translateEnemyCar4(2);
        }
        else if(rand ==8){
            translateEnemyCar4(2);
            translateEnemyCar1(2);
            translateEnemyCar11(2);
        }
        else if (rand == 9 ){
            translateEnemyCar1(2);
            translateEnemyCar3(2);
            translateEnemyCar31(2);
        }
        else if(rand == 10){
            translateEnemyCar4(2);
            translateEnemyCar2(2);
        }
        else{
            translateEnemyCar4(2);
            translateEnemyCar3(2);
        }
    }

    // TRANSLATES SOME ENEMY CARS IF NEEDED (ALGORITHM 3)
    private void translateEnemyCarsAlgo3(int rand){
        // Most cases list three to five cars. Example: rand 5 tries cars 1, 2, 21, 3 and 4, the
        // most of this table.
        if(rand == 1){
            translateEnemyCar1(3);
            translateEnemyCar2(3);
            translateEnemyCar21(3);
        }
        else if(rand == 2){
            translateEnemyCar2(3);
            translateEnemyCar1(3);
            translateEnemyCar11(3);
        }
        else if(rand == 3){
            translateEnemyCar3(3);
            translateEnemyCar2(3);
            translateEnemyCar31(3);
        }
        else if(rand == 4){
            translateEnemyCar4(3);
            translateEnemyCar21(3);
            translateEnemyCar2(3);
        }
        else if(rand == 5){
            translateEnemyCar1(3);
            translateEnemyCar2(3);
            translateEnemyCar21(3);
            translateEnemyCar3(3);
            translateEnemyCar4(3);
        }
        else if(rand == 6){
            translateEnemyCar3(3);
            translateEnemyCar31(3);
            translateEnemyCar41(3);
        }
        else if(rand == 7){
            translateEnemyCar1(3);
            translateEnemyCar3(3);
            translateEnemyCar11(3);
            translateEnemyCar4(3);
        }
        else if(rand ==8 ){
            translateEnemyCar4(3);
            translateEnemyCar41(3);
            translateEnemyCar1(3);
            translateEnemyCar2(3);
        }
        else if(rand ==9 ){
            translateEnemyCar1(3);
            translateEnemyCar2(3);
            translateEnemyCar21(3);
            translateEnemyCar3(3);
        }
        else if(rand == 10){
            translateEnemyCar4(3);
            translateEnemyCar2(3);
            translateEnemyCar1(3);
            translateEnemyCar11(3);
        }
        else{
            translateEnemyCar4(3);
            translateEnemyCar41(3);
            translateEnemyCar3(3);
        }
    }

    // TRANSLATES SOME ENEMY CARS IF NEEDED (ALGORITHM 4)
    private void translateEnemyCarsAlgo4(int rand){

        // This table lists the most cars per case, up to six for rand 8 and for any value outside
        // 1 to 9.
        if(rand == 1){
            translateEnemyCar1(4);
            translateEnemyCar2(4);
            translateEnemyCar3(4);
            translateEnemyCar31(3);
        }
        else if(rand == 2){
            translateEnemyCar2(4);
            translateEnemyCar3(4);
            translateEnemyCar1(3);
            translateEnemyCar11(3);
            translateEnemyCar4(4);
        }
        else if(rand ==3 ){
            translateEnemyCar3(4);
            translateEnemyCar41(3);
            translateEnemyCar21(3);
            translateEnemyCar4(4);
            translateEnemyCar1(4);
        }
        else if(rand == 4){
            translateEnemyCar4(4);
            translateEnemyCar21(3);
            translateEnemyCar1(4);
            translateEnemyCar11(3);
            translateEnemyCar2(4);
        }
        else if(rand == 5){
            translateEnemyCar1(4);
            translateEnemyCar2(4);
            translateEnemyCar21(3);
            translateEnemyCar31(4);
            translateEnemyCar3(4);
        }
        else if(rand  == 6){
            translateEnemyCar2(4);
            translateEnemyCar3(4);
            translateEnemyCar21(4);
            translateEnemyCar31(4);
        }
        else if(rand ==7 ){
            translateEnemyCar3(4);
            translateEnemyCar4(4);
            translateEnemyCar2(4);
            translateEnemyCar31(4);
        }
        else if(rand == 8){
            translateEnemyCar4(4);
            translateEnemyCar1(4);
            translateEnemyCar3(4);
            translateEnemyCar11(4);
            translateEnemyCar31(4);
            translateEnemyCar2(4);
        }
        else if (rand ==9){
            translateEnemyCar1(4);
            translateEnemyCar3(4);
            translateEnemyCar11(4);
            translateEnemyCar31(4);
        }
        else{
            translateEnemyCar4(4);
            translateEnemyCar1(4);
            translateEnemyCar3(4);
            translateEnemyCar41(4);
            translateEnemyCar11(4);
            translateEnemyCar2(4);
        }

    }

    /* MAIN METHOD FOR TRANSLATING OF THE ENEMY CARS, THIS ONE CALLS ALL THE ALGO's BASED ON
         SPEED OF THE GAME -->  (60-to-99)   ----> ALGO 1
                                (100-to-119) ----> ALGO 2
                                (120-to-139) ----> ALGO 3
                                (140-and-over) --> ALGO 4
    */

    public void translateEnemyCars(float delta){
        // One rand is drawn per call and shared by whichever table runs, so a single value picks
        // the whole pattern. Speed is tested from the top down. Example: GAME_SPEED 125 fails the
        // 140 test, passes the 120 test and runs algorithm 3. Below 60 no table runs.
        int rand = new utils().getRandomNumber(0,10);
        if(GameContants.GAME_SPEED >= 140)
            translateEnemyCarsAlgo4(rand);
        else if(GameContants.GAME_SPEED >= 120)
            translateEnemyCarsAlgo3(rand);
        else if(GameContants.GAME_SPEED >= 100)
            translateEnemyCarsAlgo2(rand);
        else if(GameContants.GAME_SPEED >= 60)
            translateEnemyCarsAlgo1(rand);
        // This runs after the table at any speed, so cars keep advancing even on calls where none
        // were repositioned.
        this.objects.translateAllCars(delta,collider);           // CALL THE TRANSLATEALLCARS FUNCTION IN OBJECTS CLASS.
    }

    private void translateEnemyCar1(int algo){
        // A car is repositioned only once it is more than 30 units behind the player on z.
        // Example: player at -500 and enemy 1 at -460 gives -460 > -470, so it moves. GameObjects
        // receives a random value from getRandomNumber(0,3) together with the collider.
        if( GameContants.ENEMY_1_POSITION.z > ( GameContants.PLAYER_POSITION.z + 30 ))
        {
            this.objects.translateEnemyCar1(new utils().getRandomNumber(0,3),collider);
        }
    }
    private void translateEnemyCar11(int algo){
        // The 11, 21 and 31 cars use a smaller gap of 25 units, so they can be repositioned
        // slightly sooner than their 1, 2 and 3 partners.
        if( GameContants.ENEMY_11_POSITION.z > ( GameContants.PLAYER_POSITION.z + 25 ))
        {
            this.objects.translateEnemyCar11(new utils().getRandomNumber(0,3),collider);
        }
    }
    private void translateEnemyCar2(int algo){
        if( GameContants.ENEMY_2_POSITION.z > ( GameContants.PLAYER_POSITION.z + 30 ))
        {
            this.objects.translateEnemyCar2(new utils().getRandomNumber(0,3),collider);
        }
    }
    private void translateEnemyCar21(int algo){
        if( GameContants.ENEMY_21_POSITION.z > ( GameContants.PLAYER_POSITION.z + 25 ))
        {
            this.objects.translateEnemyCar21(new utils().getRandomNumber(0,3),collider);
        }
    }
    private void translateEnemyCar3(int algo){
        if( GameContants.ENEMY_3_POSITION.z > ( GameContants.PLAYER_POSITION.z + 30 ))
        {
            this.objects.translateEnemyCar3(new utils().getRandomNumber(0,3),collider);
        }
    }
    private void translateEnemyCar31(int algo){
        if( GameContants.ENEMY_31_POSITION.z > ( GameContants.PLAYER_POSITION.z + 25 ))
        {
            this.objects.translateEnemyCar31(new utils().getRandomNumber(0,3),collider);
        }
    }
    private void translateEnemyCar4(int algo){
        // Cars 4 and 41 wait for much larger gaps, 130 and 125 units, so they stay behind the
        // player far longer before being repositioned.
        if( GameContants.ENEMY_4_POSITION.z > ( GameContants.PLAYER_POSITION.z + 130 ))
        {
            this.objects.translateEnemyCar4(new utils().getRandomNumber(0,3),collider);
        }
    }
    private void translateEnemyCar41(int algo){
        if( GameContants.ENEMY_41_POSITION.z > ( GameContants.PLAYER_POSITION.z + 125 ))
        {
            this.objects.translateEnemyCar41(new utils().getRandomNumber(0,3),collider);
        }
    }



    // Move the player left or right with respect to accelerometer.
    public void movePlayerLR(float delta,float accelerometerX,PerspectiveCamera camera) {
        // The cast truncates toward zero, so any tilt between -1 and 1 counts as centre. Example:
        // -0.8 becomes 0 and sets CENTER, while -1.3 becomes -1 and moves the player right. A
        // negative tilt moves right and a positive tilt moves left.
        if ((int) accelerometerX < 0) {
            this.objects.movePlayerR(delta, accelerometerX, camera);
            // POSITION is stored as a plain string in GameContants, so any code reading it must
            // match the exact text RIGHT, LEFT or CENTER.
            GameContants.POSITION = "RIGHT";
        } else if((int) accelerometerX > 0){
            this.objects.movePlayerL(delta, accelerometerX, camera);
            GameContants.POSITION = "LEFT";
        }
        else{
            GameContants.POSITION = "CENTER";
        }
    }

    // TRANSLATE STREET LIGHTS, AFTER CROSSING PLAYER BY 200 Z-UNITS
    public void translateStreetLights(){
        // Example: player at -1000 and street lights at -790 gives -790 > -800, so the lights are
        // moved.
        if (GameContants.STREET_LIGHTS_POSITION.z > ( GameContants.PLAYER_POSITION.z + 200 )) {
            this.objects.translateStreeLights();
        }
    }

    // EXECUTE GAME-OVER - ANIMATION
    public void animateGameOver(float delta,PerspectiveCamera camera){
        // The animation runs only while the player is less than 400 units past the camera on z.
        // Example: camera at 0 and player at -399 animates, while a player at -401 does not.
        if(GameContants.PLAYER_POSITION.z > (camera.position.z - 400)){
            this.objects.animateGameOver(delta);
        }
    }

    // MAKE THE PLAYER GO TURBO
    public void turboPLayer(float delta){
        this.objects.turboPlayer(delta);
        this.objects.turboLaser(delta);
        // The engine loop is stopped before the turbo loop starts, so the two sounds are not both
        // requested at the same time.
        this.sounds.stopCarEngineSound();
        this.sounds.playCarTurboSound();
    }

}
