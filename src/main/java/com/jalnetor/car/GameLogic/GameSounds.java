/*
 * Starts and stops the engine, turbo and crash tracks by fetching each one from the shared asset
 * store through AssetsManager.getInstance(). Every call looks the track up again and acts on that
 * same shared Music object, so play and stop calls affect whatever instance the store holds.
 */
package com.jalnetor.car.GameLogic;

import com.badlogic.gdx.audio.Music;
import com.jalnetor.car.Constants.GameAssets;
import com.jalnetor.car.Manager.AssetsManager;

public class GameSounds {

    public void playCarEngineSound(){
        ((Music)AssetsManager.getInstance().assets.get(GameAssets.CAR_ENGINE_SOUND)).play();
    }

    public void stopCarEngineSound(){
        ((Music)AssetsManager.getInstance().assets.get(GameAssets.CAR_ENGINE_SOUND)).stop();
    }


    /**
     * Turns off looping before each play, so the crash track always runs once and then ends,
     * whatever looping state was set earlier.
     */
    public void playCarCrashSound(){
        Music m  = AssetsManager.getInstance().assets.get(GameAssets.CAR_CRASH_SOUND);
        m.setLooping(false);
        m.play();
    }

    public void stopCarCrashSound(){
        ((Music)AssetsManager.getInstance().assets.get(GameAssets.CAR_CRASH_SOUND)).stop();
    }


    public void playCarTurboSound(){
        ((Music)AssetsManager.getInstance().assets.get(GameAssets.CAR_TURBO_SOUND)).play();
    }

    public void stopCarTurboSound(){
        ((Music)AssetsManager.getInstance().assets.get(GameAssets.CAR_TURBO_SOUND)).stop();
    }


    /**
     * Stops only the engine and turbo tracks; the crash track is handled separately through
     * stopCarCrashSound.
     */
    public void stopAllSounds(){
      stopCarEngineSound();
      stopCarTurboSound();
    }
}
