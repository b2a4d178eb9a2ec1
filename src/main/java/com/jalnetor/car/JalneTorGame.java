/*
 * Extends libGDX Game: the constructor fills the static texture maps, create loads the menu assets
 * and builds the shared ScreenManager, and each frame renders the base Game screen and then the
 * ScreenManager's screen.
 */
package com.jalnetor.car;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.jalnetor.car.Constants.GameAssets;
import com.jalnetor.car.Intermediate.CBManager;
import com.jalnetor.car.Manager.AssetsManager;
import com.jalnetor.car.Manager.ScreenManager;

public class JalneTorGame extends Game {
	private CBManager cbManager;
	private static ScreenManager screenManager;

	@Override
	public void create () {


		AssetsManager.getInstance().loadMenuScreen();
		screenManager =new ScreenManager(cbManager);
		screenManager.getScreen();
	}

	@Override
	public void render () {

		super.render();
		if(screenManager.getScreen()!=null){

			screenManager.getScreen().render(Gdx.graphics.getDeltaTime());
		}
	}
	
	@Override
	public void dispose () {
		super.dispose();

	}

public JalneTorGame(CBManager cbManager)
{
	this.cbManager=cbManager;
	new GameAssets();

}
/**
 * Returns null until create has run.
 */
public static ScreenManager getScreenManager(){
	return screenManager;
}
}
