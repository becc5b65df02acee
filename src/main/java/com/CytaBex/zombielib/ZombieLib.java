/*
 * Serves as the libGDX Game entry that owns the screens and the shared game settings. It keeps a
 * RequestHandler given at construction. create pulls the stored level and coin count from that
 * handler into static fields and then shows a new LoadingScreen. Ownership flags and prices for
 * plants and zombies are plain public fields. The lifecycle overrides only hand off to Game.
 */
package com.CytaBex.zombielib;

import com.CytaBex.screen.ChoiceScreen;
import com.CytaBex.screen.LoadingScreen;
import com.CytaBex.screen.MenuScreen;
import com.CytaBex.screen.PlayScreen;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

public class ZombieLib extends Game {
	public RequestHandler request;
	public static final int price_Z_thuocco= 50;
	/**
	 * Static, so level and coins are shared by every ZombieLib instance and are overwritten in
	 * create from request.
	 */
	public static int LEVEL_GAME = 1;
	public static int coins = 100;

	public static boolean load_1 = false;
	public static boolean load_2 = false;
	public static boolean load_3 = false;
	public static boolean load_4 = false;
	public static boolean load_5 = false;

	public LoadingScreen loadingScreen;
	public MenuScreen menuScreen;
	public ChoiceScreen choiceScreen;
	public PlayScreen playScreen;

	public ZombieLib(RequestHandler request) {
		this.request = request;
	}
	public boolean has_plant_cucai = false;
	public boolean has_plant_cucai_protected = false;
	public boolean has_plant_catim = false;
	public boolean has_plant_daubang = false;
	public boolean has_plant_daubang_protected = false;
	public boolean has_plant_huongduong = false;
	public boolean has_plant_huongduong_protected = false;
	public boolean has_plant_khoaitay = false;
	public boolean has_plant_khoaitay_protected = false;
	public boolean has_plant_dauxanh = false;
	public boolean has_plant_dauxanh_protected = false;
	public boolean has_plant_bingo = false;
	public boolean has_plant_xuongrong = false;
	public boolean has_plant_dua = false;
	public boolean has_plant_nho = false;
	
	//zombie
	public boolean has_zombie_nam = false;
	public boolean has_zombie_nu = false;
	public boolean has_zombie_bomxang = false;
	public boolean has_zombie_camkhien = false;
	public boolean has_zombie_canhquat = false;
	public boolean has_zombie_dontho = false;
	public boolean has_zombie_catco = false;
	public boolean has_zombie_xitco = false;
	public boolean has_zombie_hulk = false;
	
	public int price_Z_bomxang = 100;
	public int price_Z_camkhien = 100;
	public int price_Z_canhquat = 50;
	public int price_Z_catco = 50;
	public int price_Z_cuasat = 150;
	public int price_Z_dontho = 100;
	public int price_Z_hulk = 500;
	public int price_Z_nam = 50;
	public int price_Z_nu = 70;
	
	
	
	/**
	 * Builds one of each screen and stores it in its field. create does not call this, and the
	 * LoadingScreen it shows is a separate instance from loadingScreen.
	 */
	public void createScreen() {
		loadingScreen = new LoadingScreen(this);
		menuScreen = new MenuScreen(this);
		choiceScreen = new ChoiceScreen(this);
		playScreen = new PlayScreen(this);

	}

	@Override
	public void create() {
		// Reads from request, so this needs an instance built with a RequestHandler rather than
		// the no-argument constructor.
		LEVEL_GAME = request.getLevel();
		coins = request.getCoins();
		setScreen(new LoadingScreen(this));
	}

	public ZombieLib() {

	}

	@Override
	public void dispose() {
		super.dispose();
	}

	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void resume() {
		super.resume();
	}

	@Override
	public void render() {
		super.render();
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
	}

	/**
	 * Delegates to Game, which hides the old screen, then shows and resizes the new one.
	 */
	@Override
	public void setScreen(Screen screen) {
		super.setScreen(screen);
	}

	@Override
	public Screen getScreen() {
		return super.getScreen();
	}
}
