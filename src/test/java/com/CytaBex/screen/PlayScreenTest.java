/*
 * Drives PlayScreen headless through GdxTestSupport. start mocks the level, builds the game on a
 * new PlayScreen and renders one frame; buy presses a banner, drags, and releases at a chosen
 * height. Tests then step frames and watch the screen's lists, flags, coins and request calls.
 * Clock-driven animations are given real time with Thread.sleep between frames.
 */
package com.CytaBex.screen;

import static com.CytaBex.screen.GdxTestSupport.drag;
import static com.CytaBex.screen.GdxTestSupport.play;
import static com.CytaBex.screen.GdxTestSupport.render;
import static com.CytaBex.screen.GdxTestSupport.request;
import static com.CytaBex.screen.GdxTestSupport.sound;
import static com.CytaBex.screen.GdxTestSupport.touch;
import static com.CytaBex.screen.GdxTestSupport.touchDown;
import static com.CytaBex.screen.GdxTestSupport.touchUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.CytaBex.Tree;
import com.CytaBex.Zombie;
import com.CytaBex.core.Car;
import com.CytaBex.tree.CaTim;
import com.CytaBex.tree.DauXanh;
import com.CytaBex.zombie.Zombie_CanhQuat;
import com.CytaBex.zombie.Zombie_CatCo;
import com.CytaBex.zombie.Zombie_DonTho;
import com.CytaBex.zombie.Zombie_Nam;
import com.CytaBex.zombielib.RequestHandler;
import com.CytaBex.zombielib.ZombieLib;
import com.badlogic.gdx.audio.Sound;
import org.junit.Before;
import org.junit.Test;

public class PlayScreenTest {
	/**
	 * JUnit makes a new instance per test, so each test starts from a fresh mock with level 1 and
	 * 100 coins.
	 */
	RequestHandler request = request(1, 100);
	ZombieLib game;
	PlayScreen screen;

	@Before
	public void setUp() {
		GdxTestSupport.start();
	}

	void start(int level) {
		when(request.getLevel()).thenReturn(level);
		game = play(request);
		screen = (PlayScreen) game.getScreen();
		// One frame so the first update has run before touches begin.
		render(game, 1);
	}

	/**
	 * Drags a zombie from its banner and drops it at y.
	 */
	void buy(int type, float y) {
		// x 30 + 60 type, y 440 lands inside banner type, which spans x 5 + 60 type to 59 + 60
		// type and y 418 to 472.
		touchDown(30 + 60 * type, 440);
		drag(400, 300);
		// Only the release height matters to the screen; it picks the row.
		touchUp(400, y);
	}

	@Test
	public void buyingPlacesAZombieOnTheRowItIsDroppedOver() {
		start(1);
		Sound miss = sound("sound/miss.wav");
		buy(7, 230); // the hulk costs 500
		verify(miss).play();
		assertTrue(screen.zombies.isEmpty());
		assertEquals(100, ZombieLib.coins);

		// (230 - 59) / 68.2 = 2.51, so row 2, whose y is 59 + 2 * 68.2 = 195.4.
		buy(0, 230);
		Zombie zombie = screen.zombies.get(0);
		assertTrue(zombie instanceof Zombie_Nam);
		assertEquals(2, zombie.row);
		assertEquals(59 + 2 * 68.2f, zombie.getY(), 0.01);
		// Though dragged to x 400, the placed zombie is expected at x 650.
		assertEquals(650, zombie.getX(), 0);
		render(game, 10);
		assertEquals(Zombie.WALK, zombie.state);
		assertTrue(zombie.getX() < 650);
		// 100 - 50: the first type costs 50, taken only at the drop.
		assertEquals(50, ZombieLib.coins);

		buy(0, 430); // dropped on the bar
		assertEquals(1, screen.zombies.size());
		assertNull(screen.zombie_hold);
		assertEquals(50, ZombieLib.coins);
	}

	@Test
	public void theLastPlantEatenWinsTheLevelOnce() {
		start(1);
		Tree met = screen.plants.get(8); // row 2, column 2: the first plant a zombie of row 2 meets
		for (Tree plant : screen.plants) {
			if (plant != met)
				plant.setBlood(0);
		}
		met.setBlood(300);
		buy(0, 230);
		render(game, 10);
		// 50 left after the purchase, plus 100 for each of the 14 plants set to zero.
		assertEquals(50 + 14 * 100, ZombieLib.coins);
		assertFalse(screen.check_win);
		Zombie zombie = screen.zombies.get(0);
		for (int i = 0; i < 2000 && met.state != Tree.DIE; i++)
			render(game, 1);
		assertEquals(Tree.DIE, met.state);
		assertEquals(Zombie.EAT, zombie.state);
		// The fifteenth 100 is expected when the plant the zombie eats dies.
		assertEquals(50 + 15 * 100, ZombieLib.coins);
		render(game, 60);
		assertTrue(screen.check_win);
		assertTrue(screen.winPanel.isVisible());
		assertEquals(2, ZombieLib.LEVEL_GAME);
		verify(request).setLevel(2);
		verify(request).setCoins(50 + 15 * 100);
		verify(request).showPopup();
	}

	@Test
	public void theCopterAndTheDiggerBiteOnUntilThePlantDies() throws InterruptedException {
		start(1);
		ZombieLib.coins = 150;
		for (int i = 3; i < 12; i++)
			screen.plants.get(i).setBlood(300);
		// (160 - 59) / 68.2 = 1.48 gives row 1, and for the next call (300 - 59) / 68.2 = 3.53
		// gives row 3.
		buy(5, 160); // the copter, row 1
		buy(4, 300); // the digger, row 3
		Zombie copter = screen.zombies.get(0);
		Zombie digger = screen.zombies.get(1);
		assertTrue(copter instanceof Zombie_CanhQuat && digger instanceof Zombie_DonTho);
		// Indexed by row: plant p counts for row p / 3.
		boolean[] died = new boolean[5];
		for (int i = 0; i < 3000 && !(died[1] && died[3]); i++) {
			render(game, 1);
			// The digger stays under the ground for a time on the clock.
			if (digger.state == Zombie_DonTho.HIDE || digger.state == Zombie_DonTho.RISE)
				Thread.sleep(16);
			for (int p = 3; p < 12; p++)
				died[p / 3] |= screen.plants.get(p).state == Tree.DIE;
		}
		assertTrue(died[1]);
		assertTrue(died[3]);
	}

	@Test
	public void theCutterStopsAtThePlantItEatsAndWalksOnOnceItIsDead() {
		start(1);
		buy(8, 230);
		Zombie cutter = screen.zombies.get(0);
		assertTrue(cutter instanceof Zombie_CatCo);
		for (int i = 0; i < 1000 && cutter.state != Zombie.EAT; i++)
			render(game, 1);
		assertEquals(Zombie.EAT, cutter.state);
		float x = cutter.getX();
		render(game, 30);
		assertEquals(Zombie.EAT, cutter.state);
		assertEquals(x, cutter.getX(), 0);
		Tree met = screen.plants.get(8);
		assertTrue(met.getBlood() < 100000);
		met.setBlood(0);
		render(game, 10);
		assertEquals(Zombie.WALK, cutter.state);
		assertTrue(cutter.getX() < x);
	}

	@Test
	public void theEggplantExplodesOnWhileTheZombieTouchesIt() throws InterruptedException {
		start(13); // plant 11, row 3 and column 2, is an eggplant
		CaTim eggplant = (CaTim) screen.plants.get(11);
		screen.plants.get(10).setBlood(0); // the shooter behind it
		buy(0, 300);
		Zombie zombie = screen.zombies.get(0);
		// the attack and the explosion run on the clock
		for (int i = 0; i < 2000 && eggplant.state != CaTim.EXPLOSE; i++) {
			render(game, 1);
			if (eggplant.state != Tree.NORMAL)
				Thread.sleep(16);
		}
		assertEquals(CaTim.EXPLOSE, eggplant.state);
		assertTrue(zombie.getBoundingRectangle().overlaps(eggplant.getBoundingRectangle()));
	}

	@Test
	public void shootersHitZombiesOfTheirOwnRowOnly() {
		start(2); // peas in rows 0, 2 and 4 at columns 0 and 2, in rows 1 and 3 at column 1
		// (80 - 59) / 68.2 = 0.31, so row 0; the zombie is expected to start with 15 blood.
		buy(0, 80);
		Zombie zombie = screen.zombies.get(0);
		for (int i = 0; i < 1000 && zombie.getBlood() == 15; i++)
			render(game, 1);
		assertTrue(zombie.getBlood() < 15);
		// Plant 2 is row 0, column 2, and plant 4 is row 1, column 1, both peas by the type
		// cycling of show.
		DauXanh row0 = (DauXanh) screen.plants.get(2);
		DauXanh row1 = (DauXanh) screen.plants.get(4);
		assertEquals(Tree.SKILL, row0.state);
		assertFalse(row0.arrayBullet.isEmpty());
		assertEquals(Tree.NORMAL, row1.state);
		assertTrue(row1.arrayBullet.isEmpty());
	}

	@Test
	public void theCarOfTheRowKillsTheZombieThatReachesIt() {
		start(1);
		// Plants 6 to 8 are row 2, so the row 2 zombie walks through to that row's car.
		for (int i = 6; i < 9; i++)
			screen.plants.get(i).setBlood(0);
		buy(0, 230);
		Zombie zombie = screen.zombies.get(0);
		Car car = screen.cars.get(2);
		for (int i = 0; i < 2000 && car.state != car.run; i++)
			render(game, 1);
		assertEquals(car.run, car.state);
		// set off after the zombie's long walk, it still starts slow
		float x = car.getX();
		render(game, 1);
		assertTrue(car.getX() > x && car.getX() < x + 0.1f);
		assertTrue(zombie.getBlood() <= -1000);
		assertTrue(zombie.getX() > 0);
		render(game, 5);
		assertEquals(Zombie.DIE, zombie.state);
		// The cars of rows 1 and 3 are expected still at state 0.
		assertEquals(0, screen.cars.get(1).state);
		assertEquals(0, screen.cars.get(3).state);
	}

	@Test
	public void theFullTimerLosesTheLevelOnce() {
		start(3);
		// Each frame now counts as 100 seconds, which fills the level timer within a few frames.
		when(GdxTestSupport.graphics.getDeltaTime()).thenReturn(100f);
		render(game, 2);
		assertFalse(screen.check_lose);
		Sound gameover = sound("sound/gameover.wav");
		render(game, 5);
		assertTrue(screen.check_lose);
		assertTrue(screen.losePanel.isVisible());
		verify(gameover).play();
		verify(request).setCoins(100);
		verify(request).showPopup();
		// A loss must not move the level.
		verify(request, never()).setLevel(anyInt());
		assertEquals(3, ZombieLib.LEVEL_GAME);
	}

	@Test
	public void pauseFreezesTheLawnAndResumeGoesOn() {
		start(1);
		buy(0, 230);
		render(game, 10);
		Zombie zombie = screen.zombies.get(0);
		// Lands on the pause button placed at (738, 442).
		touch(766, 457);
		assertTrue(PlayScreen.check_pausegame);
		verify(request).savePause(true);
		float x = zombie.getX();
		render(game, 30);
		assertEquals(x, zombie.getX(), 0);
		assertTrue(screen.pausePanel.isVisible());
		// Lands on resume, placed at (340, 290) in the pause panel.
		touch(400, 315);
		assertFalse(PlayScreen.check_pausegame);
		render(game, 10);
		assertTrue(zombie.getX() < x);
		// Resuming does not call savePause again.
		verify(request, times(1)).savePause(true);
	}

	@Test
	public void panelButtonsLeadOn() {
		start(1);
		touch(766, 457);
		render(game, 1);
		// Each panel touch here falls inside a button whose corner it is offset from by up to 60
		// right and 25 up, e.g. restart at (340, 220).
		touch(400, 245); // restart
		assertTrue(game.getScreen() instanceof PlayScreen && game.getScreen() != screen);
		// The new screen reads false from the mock's getPause.
		assertFalse(PlayScreen.check_pausegame);
		render(game, 1);
		touch(766, 457);
		render(game, 1);
		touch(400, 175); // back to the plant choice
		assertTrue(game.getScreen() instanceof ChoiceScreen);

		start(1);
		for (Tree plant : screen.plants)
			plant.setBlood(0);
		// The first update finds no plant alive and sets check_win.
		render(game, 2);
		assertTrue(screen.check_win);
		// In the win panel, (340, 150) is menu and (340, 220) is next level.
		touch(400, 175); // menu
		assertTrue(game.getScreen() instanceof MenuScreen);
		start(2);
		for (Tree plant : screen.plants)
			plant.setBlood(0);
		render(game, 2);
		touch(400, 245); // next level
		assertTrue(game.getScreen() instanceof ChoiceScreen);

		start(3);
		when(GdxTestSupport.graphics.getDeltaTime()).thenReturn(100f);
		render(game, 5);
		assertTrue(screen.check_lose);
		// Lands on share at (350, 210); retry follows at (270, 110).
		touch(400, 230);
		verify(request).showShare();
		touch(330, 135); // retry
		assertTrue(game.getScreen() instanceof PlayScreen && game.getScreen() != screen);
	}
}
