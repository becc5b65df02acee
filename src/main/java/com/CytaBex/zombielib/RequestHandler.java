/*
 * Declares the calls for popups, ads, pause, level, coins, rating and sharing; ZombieLib reads
 * level and coins through it.
 */
package com.CytaBex.zombielib;

public interface RequestHandler {
	public void showPopup();
	public void showAdmob();
	public void hideAdmob();
	void savePause(boolean pause);
	boolean getPause();
	int getLevel();
	void setLevel(int id);
	int getCoins();
	public void showRate();
	public void Share();
	void showShare();
	void setCoins(int coins);
}
