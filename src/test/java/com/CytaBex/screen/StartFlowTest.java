/*
 * Walks the screens before the lawn, each on a game created against a mocked request with level 1
 * and 80 coins. It covers the two loading screens, which fill a bar and then switch, the menu's
 * play button, and the plant choice. The plant choice is checked by reading which plant banners a
 * level leaves at full alpha. The later steps expect each screen to change to the next within a
 * bounded number of frames.
 */
package com.CytaBex.screen;

import static com.CytaBex.screen.GdxTestSupport.render;
import static com.CytaBex.screen.GdxTestSupport.renderUntilNext;
import static com.CytaBex.screen.GdxTestSupport.request;
import static com.CytaBex.screen.GdxTestSupport.sound;
import static com.CytaBex.screen.GdxTestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.CytaBex.assets.LoadingManager;
import com.CytaBex.core.Baner_Plant;
import com.CytaBex.zombielib.RequestHandler;
import com.CytaBex.zombielib.ZombieLib;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StartFlowTest {
	RequestHandler request = request(1, 80);
	ZombieLib game = new ZombieLib(request);

	@Before
	public void setUp() {
		GdxTestSupport.start();
		game.create();
	}

	@Test
	public void loadingFillsItsBarThenShowsTheMenu() {
		assertTrue(game.getScreen() instanceof LoadingScreen);
		// create is expected to copy the level and coins from the request.
		assertEquals(1, ZombieLib.LEVEL_GAME);
		assertEquals(80, ZombieLib.coins);
		// the first loading screen of the process queues the assets and fills its bar 10 a
		// second; a later one, as here, 20
		LoadingScreen loading = new LoadingScreen(game);
		game.setScreen(loading);
		render(game, 240);
		// 240 frames at 1/60 s are 4 seconds; at 20 a second the bar is 80 wide.
		assertEquals(80, loading.loading_green.getWidth(), 1);
		// The zombie head is expected to follow the bar's end: 300 + 80, less 18.
		assertEquals(300 + 80 - 18, loading.zombie_head.getX(), 1);
		assertTrue(LoadingManager.assetManager.isLoaded("pack/pack_plant/p_xuongrong_stand.pack", TextureAtlas.class));
		// the bar grows 20 a second and is full at 163, well after the fade-in
		int frames = renderUntilNext(game, 300);
		// Full at 163 means 163 / 20 = 8.15 s, about 489 frames; 240 are already done, leaving
		// about 249.
		assertTrue(frames > 240 && frames < 260);
		assertTrue(game.getScreen() instanceof MenuScreen);
	}

	@Test
	public void playOnTheMenuZoomsItThenShowsThePlantChoice() {
		MenuScreen menu = new MenuScreen(game);
		game.setScreen(menu);
		Sound click = sound("sound/click.wav");
		render(game, 1);
		// Touches the middle of the stage, where the play button is expected.
		touch(400, 240);
		verify(click).play();
		render(game, 30);
		// After 30 frames play is expected faded to alpha 0.1 and scaled above 1.
		assertEquals(0.1f, menu.play.getColor().a, 0.001);
		assertTrue(menu.play.getScaleX() > 1);
		assertTrue(renderUntilNext(game, 150) < 150);
		assertTrue(game.getScreen() instanceof ChoiceScreen);
	}

	@Test
	public void plantChoiceDimsWhatTheLevelLacksAndPlayLoadsTheZombies() {
		when(request.getLevel()).thenReturn(2);
		when(request.getCoins()).thenReturn(120);
		new MenuScreen(game);
		ChoiceScreen choice = new ChoiceScreen(game);
		game.setScreen(choice);
		// Showing the choice screen is expected to hide the ad.
		verify(request).hideAdmob();
		assertEquals(2, ZombieLib.LEVEL_GAME);
		assertEquals(120, ZombieLib.coins);
		render(game, 2);
		// Level 2 allows the pea and the sunflower only.
		assertEquals(Arrays.asList(Baner_Plant.plant_dauxanh, Baner_Plant.plant_huongduong), allowed(choice));
		assertEquals(50, choice.baner_dauxanh.getWidth(), 0.001);
		// Touches near the bottom middle, where the play button of the choice screen is expected.
		touch(400, 40);
		assertTrue(renderUntilNext(game, 150) < 150);
		assertTrue(game.getScreen() instanceof Loading2Screen);
	}

	@Test
	public void plantChoiceFollowsTheLevelTable() {
		new MenuScreen(game);
		assertEquals(Arrays.asList(Baner_Plant.plant_huongduong), allowedOnLevel(1));
		// level 19 sets every flag, the coconut's among them
		List<Integer> level19 = Arrays.asList(Baner_Plant.plant_bingo, Baner_Plant.plant_daubang_dacbiet,
				Baner_Plant.plant_dua, Baner_Plant.plant_khoaitay_dacbiet, Baner_Plant.plant_nho,
				Baner_Plant.plant_huongduong_protected);
		assertEquals(level19, allowedOnLevel(19));
		// Asked again after level 19, level 1 must clear the flags level 19 set.
		assertEquals(Arrays.asList(Baner_Plant.plant_huongduong), allowedOnLevel(1));
		assertEquals(Arrays.asList(Baner_Plant.plant_catim, Baner_Plant.plant_cucai, Baner_Plant.plant_dauxanh_dacbiet,
				Baner_Plant.plant_huongduong, Baner_Plant.plant_khoaitay,
				Baner_Plant.plant_xuongrong), allowedOnLevel(18));
		// outside 1..20 the flags stay as they were
		assertEquals(allowedOnLevel(18), allowedOnLevel(21));
	}

	@Test
	public void secondLoadingFillsItsBarThenShowsTheLawn() {
		new ChoiceScreen(game);
		// as above: a later second loading screen fills its bar 20 a second
		new Loading2Screen(game);
		game.setScreen(new Loading2Screen(game));
		// Three showAdmob calls are expected by this point.
		verify(request, times(3)).showAdmob();
		// The screen must not change within 480 frames, then change within 20 more.
		assertEquals(480, renderUntilNext(game, 480));
		assertTrue(LoadingManager.assetManager.isLoaded("pack/pack_zombie/z_dontho_hide.pack", TextureAtlas.class));
		assertTrue(renderUntilNext(game, 20) < 20);
		assertTrue(game.getScreen() instanceof PlayScreen);
	}

	@Test
	public void createScreenBuildsAllFourScreens() {
		game.createScreen();
		// createScreen is expected to fill all four screen fields.
		assertTrue(game.loadingScreen != null && game.menuScreen != null);
		assertTrue(game.choiceScreen != null && game.playScreen != null);
	}

	List<Integer> allowedOnLevel(int level) {
		// Each call builds a new choice screen for the level and renders two frames before reading
		// its banners.
		when(request.getLevel()).thenReturn(level);
		ChoiceScreen choice = new ChoiceScreen(game);
		game.setScreen(choice);
		render(game, 2);
		return allowed(choice);
	}

	/**
	 * The types of the banners shown at full alpha, in type order.
	 */
	static List<Integer> allowed(ChoiceScreen choice) {
		// Same order as the has_plant flags in PlayScreen.show, so each index is the Baner_Plant
		// type.
		Baner_Plant[] baners = { choice.baner_bingo, choice.baner_catim, choice.baner_cucai,
				choice.baner_cucai_protected, choice.baner_daubang, choice.baner_daubang_protected,
				choice.baner_dauxanh, choice.baner_dauxanh_protected, choice.baner_dua, choice.baner_hoahuongduong,
				choice.baner_khoaitay, choice.baner_khoaitay_protected, choice.baner_nho, choice.baner_xuongrong,
				choice.baner_hoahuongduong_protected };
		List<Integer> allowed = new ArrayList<Integer>();
		for (int type = 0; type < baners.length; type++) {
			// A banner counts as allowed only at alpha exactly 1; any other must be dimmed to 0.5.
			if (baners[type].getColor().a == 1) {
				allowed.add(type);
			} else {
				assertEquals(0.5f, baners[type].getColor().a, 0);
			}
		}
		return allowed;
	}
}
