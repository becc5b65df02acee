package com.CytaBex.desktop;

import com.CytaBex.zombielib.RequestHandler;
import com.CytaBex.zombielib.ZombieLib;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * Stand-in for the Android host (MainActivity) on this machine: runs the game in an 800x480
 * desktop window. Level and coins live in memory, starting as MainActivity does; ads, rating and
 * sharing only print a line.
 */
public class DesktopLauncher implements RequestHandler {
	int level = 1;
	int coins = 50;

	public static void main(String[] args) {
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.title = "Undead vs Tree";
		cfg.width = 800;
		cfg.height = 480;
		cfg.useGL20 = true;
		cfg.forceExit = false;
		new LwjglApplication(new ZombieLib(new DesktopLauncher()), cfg);
	}

	public void showPopup() {
		System.out.println("showPopup");
	}

	public void showAdmob() {
		System.out.println("showAdmob");
	}

	public void hideAdmob() {
		System.out.println("hideAdmob");
	}

	public void savePause(boolean pause) {
		System.out.println("savePause " + pause);
	}

	public boolean getPause() {
		return false;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int id) {
		level = id;
	}

	public int getCoins() {
		return coins;
	}

	// empty, as in MainActivity: MenuScreen calls it on every frame
	public void showRate() {
	}

	public void Share() {
		System.out.println("Share");
	}

	public void showShare() {
		System.out.println("showShare");
	}

	public void setCoins(int coins) {
		this.coins = coins;
	}
}
