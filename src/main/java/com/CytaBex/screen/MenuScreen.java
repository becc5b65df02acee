/*
 * Shows the menu background and a play image, and moves on to ChoiceScreen when the image is
 * touched. Touching only sets check_play and plays a click sound. render() draws the frame and
 * then calls checkPlay(), which attaches a fade-and-scale sequence to the image; its final
 * Runnable changes the screen and clears the flag.
 */
package com.CytaBex.screen;

import com.CytaBex.assets.LoadingManager;
import com.CytaBex.zombielib.ZombieLib;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class MenuScreen implements Screen {
	
	ZombieLib mygame;
	SpriteBatch batch;
	private OrthographicCamera guiCam;
	Stage stage;
	Image play;
	private boolean check_play=false;
	
	
	public MenuScreen(ZombieLib listener){
	
		// load_baner_p is called only the first time a MenuScreen is built; the static flag then
		// stays true for later menus.
		if(!ZombieLib.load_3)
		{
			LoadingManager.load_baner_p();
			ZombieLib.load_3=true;
		}

		mygame=listener;
		
		
		
		//init samplebatch
		batch=new SpriteBatch();
		//init stage để vẽ scene2d
		stage=new Stage(800,480,false);
		// The stage must receive input for the play image's ClickListener to fire.
		Gdx.input.setInputProcessor(stage);
		guiCam = (OrthographicCamera) stage.getCamera();
		
		play = new Image(LoadingManager.assetManager.get("data/play.png",Texture.class));
		
		play.setPosition(300f, 200f);
	
		
		
	}
	
	public void render(float delta) {
		// draw background

		GLCommon gl = Gdx.gl;
		
		mygame.request.showRate();
		Gdx.input.setCatchBackKey(false); // không chặn nút back
		gl.glClearColor(0f, 0f, 0f, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();

		batch.setProjectionMatrix(guiCam.combined);
		batch.begin();

		batch.draw(LoadingManager.assetManager.get("bg/bg_menu.jpg", Texture.class),0f, 0f, 800, 480);
		
		batch.end();

		batch.setProjectionMatrix(guiCam.combined);
		guiCam.update(); // cập nhật guicam

		
		stage.act(delta); // hành động
		stage.draw(); // vẽ

		checkPlay();
		
		
		
	}

	private void checkPlay() {
		
		// check_play stays true until the queued Runnable clears it, after the 1 s scale to 2.5
		// and the 1 s delay, about 2 s in all.
		if(check_play){
			
			play.addAction(Actions.sequence(
							Actions.alpha(0.1f), 
							Actions.scaleTo(2.5f, 2.5f,1),
							Actions.delay(1f),
							Actions.run(new Runnable() {
							  @Override
							  public void run() {
							
							   mygame.setScreen(new ChoiceScreen(mygame));
							   check_play=false;
							  }
							})));
			
		}
			
		
		
		
	}

	@Override
	public void resize(int width, int height) {
		
		
	}

	@Override
	public void show() {
		
		stage.addActor(play);
		play.addListener(new ClickListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only raises the flag; the animation and the screen change are started from
				// render through checkPlay.
				check_play=true;
				LoadingManager.assetManager.get("sound/click.wav", Sound.class).play();
				
				return super.touchDown(event, x, y, pointer, button);
			}
			
		});
		
	}

	

	@Override
	public void hide() {
		
		
	}

	@Override
	public void pause() {
		
		
	}

	@Override
	public void resume() {
		
		
	}

	@Override
	public void dispose() {
		
		
	}

	

	

}
