/*
 * Shows a loading bar over the menu background while more assets are requested, then switches to
 * PlayScreen. The constructor builds the stage and the bar images, and on first use only makes two
 * extra LoadingManager calls. show() starts a stage sequence that sets animationDone about 3.55 s
 * later. Each render grows timeLoading, sizes the green bar, moves the head image, draws
 * everything, and leaves once assets are updated, the bar is full and animationDone is set.
 */
package com.CytaBex.screen;

import com.CytaBex.assets.LoadingManager;
import com.CytaBex.zombielib.ZombieLib;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Loading2Screen implements Screen {
	
	ZombieLib mygame;
	SpriteBatch batch;
	private OrthographicCamera guiCam;
	Stage stage;
	/**
	 * Fill speed of the bar in width units per second: 10 on the first visit and 20 on later ones,
	 * so the 163-wide bar fills in 16.3 s or 8.15 s.
	 */
	float hesok=10;
	float time=0;
	float timeLoading=0;
	public boolean animationDone=false;
	
	Image loading_green,loading_red,zombie_head;
	

	
	public Loading2Screen(ZombieLib listener){
		mygame=listener;
		mygame.request.showAdmob();
		
		//init samplebatch
		batch=new SpriteBatch();
		//init stage để vẽ scene2d
		stage=new Stage(800,480,false);
		Gdx.input.setInputProcessor(stage);
		guiCam = (OrthographicCamera) stage.getCamera();
	
		loading_green = new Image(LoadingManager.assetManager.get("data/loading-green.png",Texture.class));
		loading_red = new Image(LoadingManager.assetManager.get("data/loading-red.png",Texture.class));

		loading_red.setWidth(163f);
		loading_red.setHeight(9);
		
		loading_green.setWidth(0);
		loading_green.setHeight(9);
		
		loading_red.setPosition(300f, 200f);
		loading_green.setPosition(300f, 200f);
		
		zombie_head =  new Image(LoadingManager.assetManager.get("data/head_vang.png",Texture.class));
		zombie_head.setPosition(300f, 200f);
		zombie_head.setWidth(37);
		zombie_head.setHeight(36);

		// ZombieLib.load_5 is static, so it persists across screens; both checks read it before it
		// is set true below, so they always agree.
		if(!ZombieLib.load_5)
		{
			LoadingManager.load_animation_z_dietco();
			LoadingManager.load_animation_z_cuamay();
			
		}

		if(!ZombieLib.load_5)
		{
			hesok=10;
		}
		else
		{
			hesok=20;
		}
		ZombieLib.load_5=true;
	}
	
	
	
	public void render(float delta ) {
		Gdx.input.setCatchBackKey(false); // không chặn nút back
		
		timeLoading+=hesok * Gdx.graphics.getDeltaTime();       
		loading_green = new Image(LoadingManager.assetManager.get("data/loading-green.png",Texture.class));
		
		if(timeLoading<163)
		{
			loading_green.setWidth(timeLoading);
			loading_green.setBounds(300f, 200f, timeLoading, 9);
			// The head is shifted left by 18, about half its 37 width, so it sits on the bar's
			// moving end; at timeLoading 100 its x is 300 + 100 - 18 = 382.
			zombie_head.setPosition(300f+timeLoading-18, 190f);
		}
		else
		{
			loading_green.setWidth(loading_red.getImageWidth());
			loading_green.setBounds(300f, 200f,163f, 9);
			// Pinned at 300 + 163 - 18 = 445, the last position the moving head reaches.
			zombie_head.setPosition(300f+145f, 190f);
		}
			
		stage.addActor(loading_green);
		stage.addActor(zombie_head);
		
		
		// draw background

		GLCommon gl = Gdx.gl;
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

		
		LoadingManager.load_zombie_camkhien();
		LoadingManager.load_zombie_dontho();
		if(LoadingManager.assetManager.update())
		{
			// All three must hold in the same frame: the asset manager reports done, show()'s
			// sequence has finished, and the bar is full.
			if (animationDone && timeLoading>=163)
				{
				mygame.setScreen(new PlayScreen(mygame));
				}
			
		}
		
	}

	@Override
	public void resize(int width, int height) {
		
		
	}

	@Override
	public void show() {
		
		
		stage.addActor(loading_red);
		stage.addActor(loading_green);
		

		time=0;
		stage.addAction(
				Actions.sequence(
						Actions.alpha(0),
						Actions.fadeIn(1.05f),	
						Actions.delay(2.5f),	
						Actions.run(new Runnable() {
							  @Override
							  public void run() {
							
						
							  animationDone = true;
						
							  }
						}))
			);
		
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
