/*
 * Builds a modal, fixed-size libGDX dialog for the end of a round, with a background picked by an
 * int type and buttons that are either image buttons or skin text buttons. Sizes come from the
 * screen through the overridden preferred width and height, so padding, button size and font scale
 * follow the screen rather than the content. Each texture it loads goes into one list and is
 * disposed when the dialog leaves its stage.
 */
package com.jalnetor.car.Utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.car.Manager.AssetsManager;

public class DialogueBox extends Dialog
{
	/**
	 * 1 selects the high-score background; any other value selects the game-over one.
	 */
	private int type;
	/**
	 * Every texture this dialog creates, kept so they can all be disposed together in setStage.
	 */
	private Array<Texture> textures = new Array<Texture>();


	public DialogueBox(String title, int type)
	{
        super(title, AssetsManager.SKIN);

         this.type = type;
    	// Runs after type is set, since initialize reads it to pick the background.
    	this.initialize();
	}

	private void initialize()
	{
		// getPrefHeight is screen based here, so a 1920-pixel-high screen gives 960: top padding
		// 192, button height 96 and bottom padding 160, while a 1080-wide screen gives a preferred
		// width of 720 and buttons 180 wide.
		this.padTop(this.getPrefHeight()/5.0f);
			
			this.getButtonTable().defaults().height((this.getPrefHeight()/10.0f));
			this.getButtonTable().defaults().width((this.getPrefWidth()/4.0f));
			
		this.padBottom(this.getPrefHeight()/6.0f);
		this.setZIndex(10000);
		this.getTitleLabel().setFontScale(6.0f);
		this.getTitleLabel().setAlignment(Align.center);
		
		this.setModal(true);
		this.setMovable(false);
		this.setResizable(false);

		Texture backgroundTexture;

        if (type == 1)
        {
			backgroundTexture = new Texture(Gdx.files.internal("images/bg_high_score.png"));

		}
		else {
			backgroundTexture = new Texture(Gdx.files.internal("images/bg_game_over.png"));
		}
		textures.add(backgroundTexture);

		Drawable drawableMenu = new TextureRegionDrawable
				(
						new TextureRegion
								(
										backgroundTexture

								) );

			background(drawableMenu);
			setResizeBorder(4);
	}
	
	public DialogueBox text(String text)
	{
		Label label = new Label(text, AssetsManager.SKIN );
		// Text scales with the dialog width, so 720 / 250 gives a scale of 2.88 on a 1080-wide
		// screen.
		label.setFontScale(this.getPrefWidth()/250.0f);
		super.text(label);
		return this;
	}

	public DialogueBox  button(String buttonText, ClickListener listener, String buttonType)
	{
		TextButton  button;
		// Matching ignores case; these three names give image-only buttons that do not show
		// buttonText, and anything else gives a skin text button with that text.
		if (buttonType.equalsIgnoreCase("Restart")) {

			TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
		Texture ButtonTexture = new Texture(Gdx.files.internal("images/retry_go.png"));
		textures.add(ButtonTexture);
			style.up = new TextureRegionDrawable(new TextureRegion(ButtonTexture));
			style.down = new TextureRegionDrawable(new TextureRegion(ButtonTexture));
			style.font = AssetsManager.font;
			// Sets the scale on the shared AssetsManager.font object itself, so it affects every
			// widget drawing with that font.
			style.font.getData().setScale(0.5f);
		        button = new TextButton("",style);
		}
		else if (buttonType.equalsIgnoreCase("Menu")){

			TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
			Texture ButtonTexture = new Texture(Gdx.files.internal("images/menu_go.png"));
			textures.add(ButtonTexture);
			style.up = new TextureRegionDrawable(new TextureRegion(ButtonTexture));
			style.down = new TextureRegionDrawable(new TextureRegion(ButtonTexture));
			style.font = AssetsManager.font;
			style.font.getData().setScale(0.5f);
			button = new TextButton("",style);

		}else if (buttonType.equalsIgnoreCase("Rate")){

			TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
			Texture ButtonTexture = new Texture(Gdx.files.internal("images/ratebtn_go.png"));
			textures.add(ButtonTexture);
			style.up = new TextureRegionDrawable(new TextureRegion(ButtonTexture));
			style.down = new TextureRegionDrawable(new TextureRegion(ButtonTexture));
			style.font = AssetsManager.font;
			style.font.getData().setScale(0.5f);
			button = new TextButton("",style);

		}

		else {
			button = new TextButton(buttonText, AssetsManager.SKIN );
		}
		button.addListener(listener);
		getButtonTable().add(button);
		button.getLabel().setFontScale(this.getPrefWidth()/250.0f);
		return this;
	}
        
	// THE DIALOG'S TEXTURES ARE RELEASED WHEN IT LEAVES THE STAGE (WHEN THE SCREEN'S STAGE IS DISPOSED)
	@Override
	protected void setStage(Stage stage)
	{
		super.setStage(stage);
		if (stage == null)
			for (Texture texture : textures) texture.dispose();
	}

	@Override
	public float getPrefWidth()
	{
		// Integer division happens first, so a width of 1080 gives 1080 - 360 = 720, two thirds of
		// the screen.
		return  (Gdx.graphics.getWidth() -(Gdx.graphics.getWidth()/3));
	}

	@Override
	public float getPrefHeight()
	{
		return (Gdx.graphics.getHeight()/2);
	}
}
