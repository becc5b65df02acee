/*
 * Runs one level of the lawn. show builds it from the level's plant flags, with one car per row
 * and ten zombie banners, and render calls update only while play is on, then draws the lawn, the
 * bar and the stage. A BuyListener buys a zombie on touch down; on release over the lawn it sets
 * the zombie's row, takes the price and adds it to zombies. update then matches zombies and plants
 * of the same row. update ends the level once: check_win when no plant lives, or check_lose when
 * the green loading bar reports check. Either flag stops later updates and purchases.
 */
package com.CytaBex.screen;

import com.CytaBex.Bullet;
import com.CytaBex.Tree;
import com.CytaBex.Zombie;
import com.CytaBex.assets.LoadingManager;
import com.CytaBex.core.Baner_Plant;
import com.CytaBex.core.Baner_Zombie;
import com.CytaBex.core.Car;
import com.CytaBex.core.LoadingBar;
import com.CytaBex.core.NumberZ;
import com.CytaBex.tree.BiNgo;
import com.CytaBex.tree.CaTim;
import com.CytaBex.tree.CuCai;
import com.CytaBex.tree.CuCai_Protected;
import com.CytaBex.tree.DauBang;
import com.CytaBex.tree.DauBang_Protected;
import com.CytaBex.tree.DauXanh;
import com.CytaBex.tree.DauXanh_Protected;
import com.CytaBex.tree.Dua;
import com.CytaBex.tree.HuongDuong;
import com.CytaBex.tree.HuongDuong_Protected;
import com.CytaBex.tree.KhoaiTay;
import com.CytaBex.tree.KhoaiTay_Protected;
import com.CytaBex.tree.Nho;
import com.CytaBex.tree.XuongRong;
import com.CytaBex.zombie.Zombie_BomXang;
import com.CytaBex.zombie.Zombie_CamKhien;
import com.CytaBex.zombie.Zombie_CanhQuat;
import com.CytaBex.zombie.Zombie_CatCo;
import com.CytaBex.zombie.Zombie_CuaSat;
import com.CytaBex.zombie.Zombie_DonTho;
import com.CytaBex.zombie.Zombie_Hulk;
import com.CytaBex.zombie.Zombie_Nam;
import com.CytaBex.zombie.Zombie_Nu;
import com.CytaBex.zombie.Zombie_ThuocCo;
import com.CytaBex.zombielib.ZombieLib;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The lawn: the player buys zombies from the bar along the top and drops them on one of five rows,
 * where they walk against 5 x 3 plants. Won when every plant is dead, lost when the level timer
 * is full first.
 */
public class PlayScreen implements Screen {
	/**
	 * Static, so it is shared by every PlayScreen and the pause buttons; each new screen reloads
	 * it from request.getPause(), and while it is true update is skipped and BuyListener refuses
	 * touches.
	 */
	public static boolean check_pausegame = false;
	/**
	 * The lawn as the Zombie class counts it: rows from y 59 to 400, plants from x 89.
	 */
	static final float Y0 = 59;
	static final float Y1 = 400;
	/**
	 * Row height is (400 - 59) / 5 = 68.2, so row r starts at y 59 + 68.2 r; row 2, for example,
	 * starts at 195.4.
	 */
	static final float h = (Y1 - Y0) / 5;
	static final float X0 = 89;
	/**
	 * Plant columns sit at x 89, 169 and 249.
	 */
	static final float columnSpacing = 80;

	ZombieLib mygame;
	SpriteBatch batch;
	private OrthographicCamera guiCam;
	Stage stage;

	/**
	 * Plant i stands in cell (i / 3, i % 3), so its row is i / 3.
	 */
	ArrayList<Tree> plants = new ArrayList<Tree>();
	/**
	 * Holds only zombies dropped on a row; update removes each one once it reaches x -1000 or
	 * less.
	 */
	ArrayList<Zombie> zombies = new ArrayList<Zombie>();
	/**
	 * One car per row, added in row order, so cars.get(r) is the car of row r.
	 */
	ArrayList<Car> cars = new ArrayList<Car>();
	/**
	 * Indexed by zombie type 0 to 9; prices holds the matching price readouts.
	 */
	Baner_Zombie[] baners = new Baner_Zombie[10];
	NumberZ[] prices = new NumberZ[10];
	NumberZ number_coins, number_level;
	LoadingBar loading_red, loading_green;
	Group pausePanel, winPanel, losePanel;
	/**
	 * The zombie bought and not yet dropped, and the price it will cost.
	 */
	Zombie zombie_hold;
	/**
	 * Taken at touch down but only subtracted from the coins when the drop lands on a row.
	 */
	int price_hold;
	/**
	 * Set by the first drop; it hides the level 1 finger hint from then on.
	 */
	boolean check_place = false;
	/**
	 * Once this or check_lose is set, update no longer runs, BuyListener refuses touches and the
	 * matching end panel shows.
	 */
	boolean check_win = false;
	boolean check_lose = false;

	public PlayScreen(ZombieLib listener) {
		mygame = listener;
		check_pausegame = mygame.request.getPause();
		// ZombieLib.load_2 is static, so these five zombie asset sets are queued once per process
		// and not once per screen.
		if (!ZombieLib.load_2) {
			LoadingManager.load_zombie_canhquat();
			LoadingManager.load_zombie_xitco();
			LoadingManager.load_zombie_catco();
			LoadingManager.load_zombie_hulk();
			LoadingManager.load_zombie_cuamay();
			ZombieLib.load_2 = true;
		}

		batch = new SpriteBatch();
		stage = new Stage(800, 480, false);
		// Every touch goes through the stage, which delivers it to the banners, buttons and
		// panels.
		Gdx.input.setInputProcessor(stage);
		// The batch later takes this camera's matrix, so sprites and stage actors share the same
		// 800 x 480 coordinates.
		guiCam = (OrthographicCamera) stage.getCamera();
	}

	@Override
	public void show() {
		// The plants the level allows, in Baner_Plant's type order.
		boolean[] has_plant = { mygame.has_plant_bingo, mygame.has_plant_catim, mygame.has_plant_cucai,
				mygame.has_plant_cucai_protected, mygame.has_plant_daubang, mygame.has_plant_daubang_protected,
				mygame.has_plant_dauxanh, mygame.has_plant_dauxanh_protected, mygame.has_plant_dua,
				mygame.has_plant_huongduong, mygame.has_plant_khoaitay, mygame.has_plant_khoaitay_protected,
				mygame.has_plant_nho, mygame.has_plant_xuongrong, mygame.has_plant_huongduong_protected };
		// Only the allowed type indices, in order; the lawn cycles through them.
		List<Integer> types = new ArrayList<Integer>();
		for (int type = 0; type < has_plant.length; type++) {
			if (has_plant[type])
				types.add(type);
		}
		for (int row = 0; row < 5; row++) {
			for (int col = 0; col < 3 && !types.isEmpty(); col++) {
				// Cell row * 3 + col takes types[(row * 3 + col) % size]. With types {dauxanh,
				// huongduong} the cells run pea, sunflower, pea, sunflower… If no type is allowed,
				// no plant is added at all, and the first update finds none alive and wins.
				plants.add(newPlant(types.get((row * 3 + col) % types.size()), X0 + columnSpacing * col, Y0 + row * h, col));
			}
			// The car is added for each row whether or not the row has plants.
			cars.add(new Car(new TextureRegion(texture("data/xe.png")), row, 15, Y0 + row * h, 60, 40));
		}

		for (int type = 0; type < 10; type++) {
			// Banner of type t sits at x 5 + 60 t, y 418, 54 by 54, with a listener that remembers
			// t.
			baners[type] = new Baner_Zombie(region(), type, 0, 5 + 60 * type, 418, 54, 54);
			baners[type].addListener(new BuyListener(type));
			stage.addActor(baners[type]);
			// The price readout sits just under its banner, at x 7 + 60 t.
			prices[type] = new NumberZ(region(), 2, 0.4f, 7 + 60 * type, 403, 30, 12);
		}
		number_coins = new NumberZ(region(), 1, 0.6f, 645, 447, 60, 17);
		number_level = new NumberZ(region(), 1, 0.6f, 665, 412, 30, 17);
		loading_red = new LoadingBar(new TextureRegion(texture("button/loading-red.png")), 2, 775, 70, 10, 300);
		// Both bars share one place; only the green bar's check flag decides a loss.
		loading_green = new LoadingBar(new TextureRegion(texture("button/loading-green.png")), 1, 775, 70, 10, 300);

		// Pausing also saves the state through the request, while resuming only clears the flag.
		Image pause = button("data2/pause.png", 738, 442, new Runnable() {
			public void run() {
				check_pausegame = true;
				mygame.request.savePause(true);
			}
		});
		stage.addActor(pause);

		pausePanel = panel("pause/bg2.png");
		pausePanel.addActor(button("pause/resume.png", 340, 290, new Runnable() {
			public void run() {
				check_pausegame = false;
			}
		}));
		pausePanel.addActor(button("pause/restar.png", 340, 220, new Runnable() {
			public void run() {
				// Restart builds a fresh screen for the same level, which reloads the pause flag
				// from the request.
				mygame.setScreen(new PlayScreen(mygame));
			}
		}));
		pausePanel.addActor(button("pause/exitmap.png", 340, 150, new Runnable() {
			public void run() {
				mygame.setScreen(new ChoiceScreen(mygame));
			}
		}));

		winPanel = panel("data/saosang.png");
		// The level was already raised in update, so the choice screen opens on the next level.
		winPanel.addActor(button("data2/nextlevel.png", 340, 220, new Runnable() {
			public void run() {
				mygame.setScreen(new ChoiceScreen(mygame));
			}
		}));
		winPanel.addActor(menuButton(340, 150));

		losePanel = panel("data/gameOver.png");
		losePanel.addActor(button("data2/retry.png", 270, 110, new Runnable() {
			public void run() {
				// Retry rebuilds the same level, because a loss leaves LEVEL_GAME unchanged.
				mygame.setScreen(new PlayScreen(mygame));
			}
		}));
		losePanel.addActor(menuButton(410, 110));
		Image bgshare = new Image(texture("data/bgshare.png"));
		bgshare.setPosition(320, 200);
		losePanel.addActor(bgshare);
		losePanel.addActor(button("data/share.png", 350, 210, new Runnable() {
			public void run() {
				mygame.request.showShare();
			}
		}));
	}

	@Override
	public void render(float delta) {
		Gdx.input.setCatchBackKey(false);
		// With the game paused, won or lost, the lawn is still drawn but nothing moves and the
		// bars stop.
		if (!check_pausegame && !check_win && !check_lose) {
			update();
		}

		GLCommon gl = Gdx.gl;
		gl.glClearColor(0f, 0f, 0f, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();

		batch.setProjectionMatrix(guiCam.combined);
		batch.begin();
		// Backgrounds repeat every five levels: level 1 draws map0 and level 6 draws map0 again.
		batch.draw(texture("bg/map" + (ZombieLib.LEVEL_GAME - 1) % 5 + ".jpg"), 0, 0, 800, 480);
		for (Tree plant : plants) {
			plant.draw(batch);
			// Each plant's bullets are drawn right after it, so later plants and all zombies cover
			// them.
			for (Bullet bullet : bullets(plant)) {
				bullet.draw(batch);
			}
		}
		for (Zombie zombie : zombies) {
			zombie.draw(batch);
		}
		for (Car car : cars) {
			car.draw(batch);
		}
		// Covers the strip from Y1 to the top, 80 high, under the banner prices and readouts.
		batch.draw(texture("data/banerZombie.png"), 0, Y1, 800, 480 - Y1);
		for (int type = 0; type < 10; type++) {
			prices[type].draw(batch, price(type));
			// Uses the same test as touchDown: a type shows the buy icon exactly when its purchase
			// would be accepted.
			batch.draw(texture(ZombieLib.coins >= price(type) ? "data/buy.png" : "data/buy_ red.png"), 35 + 60 * type, 402);
		}
		batch.draw(texture("data2/yourcoin.png"), 610, 442);
		number_coins.draw(batch, ZombieLib.coins);
		batch.draw(texture("data/level.png"), 610, 410);
		number_level.draw(batch, ZombieLib.LEVEL_GAME);
		loading_red.draw(batch);
		loading_green.draw(batch);
		if (ZombieLib.LEVEL_GAME == 1 && !check_place) {
			batch.draw(texture("data/finger.png"), 12, 360);
		}
		// Drawn last in the batch so the zombie being carried stays above the lawn and the bar.
		if (zombie_hold != null) {
			zombie_hold.draw(batch);
		}
		batch.end();

		// Banners are drawn after batch.end(), with their own draw call.
		for (Baner_Zombie baner : baners) {
			baner.draw();
		}
		// The pause panel is hidden once the level has ended, so at most one panel shows.
		pausePanel.setVisible(check_pausegame && !check_win && !check_lose);
		winPanel.setVisible(check_win);
		losePanel.setVisible(check_lose);
		// The stage acts even while paused or ended, which keeps the panel buttons working.
		stage.act(delta);
		stage.draw();
	}

	/**
	 * One frame of the lawn. A plant or a zombie only ever meets those of its own row.
	 */
	void update() {
		// The bars advance only here, so the level timer stops whenever update is skipped.
		loading_red.update();
		loading_green.update();
		for (Zombie zombie : zombies) {
			zombie.update();
			// Some zombies bite only on the switch into eating, so each frame starts from NonOverlap.
			zombie.NonOverlap();
			for (int i = 0; i < plants.size(); i++) {
				Tree plant = plants.get(i);
				// Row of plant i is i / 3, e.g. plant 8 is in row 2; dead plants and plants whose
				// rectangles miss the zombie are passed over.
				if (i / 3 == zombie.row && plant.state != Tree.DIE
						&& plant.getBoundingRectangle().overlaps(zombie.getBoundingRectangle())) {
					zombie.Overlap(plant);
				}
			}
			for (Car car : cars) {
				// Each car is checked against each zombie, whatever its row.
				car.checkOverZombie(zombie);
			}
		}
		boolean plant_alive = false;
		for (int i = 0; i < plants.size(); i++) {
			Tree plant = plants.get(i);
			plant.update();
			// A dead plant meets no zombie: Tree.Overlap would set it NORMAL again.
			if (plant.state == Tree.DIE) {
				continue;
			}
			plant_alive = true;
			boolean row_zombie = false;
			// Overlap is called for every zombie of the plant's row, touching or not; NonOverlap
			// only when the row has none.
			for (Zombie zombie : zombies) {
				if (zombie.row == i / 3) {
					plant.Overlap(zombie);
					row_zombie = true;
				}
			}
			if (!row_zombie) {
				plant.NonOverlap();
			}
		}
		for (Car car : cars) {
			car.update();
		}
		// Zombies park at -1000 once they have died or burnt out.
		for (int i = zombies.size() - 1; i >= 0; i--) {
			if (zombies.get(i).getX() <= -1000) {
				zombies.remove(i);
			}
		}

		// The win test comes first, so if the last plant dies on the frame the timer fills, the
		// level is won.
		if (!plant_alive) {
			check_win = true;
			LoadingManager.assetManager.get("sound/win.wav", Sound.class).play();
			// The level is raised before it and the coins are saved through the request.
			ZombieLib.LEVEL_GAME++;
			mygame.request.setLevel(ZombieLib.LEVEL_GAME);
			mygame.request.setCoins(ZombieLib.coins);
			mygame.request.showPopup();
		} else if (loading_green.check) {
			check_lose = true;
			LoadingManager.assetManager.get("sound/gameover.wav", Sound.class).play();
			mygame.request.setCoins(ZombieLib.coins);
			mygame.request.showPopup();
		}
	}

	/**
	 * Buys a zombie of its type on touch down, carries it while dragged, and drops it on the row
	 * it is released over.
	 */
	class BuyListener extends InputListener {
		int type;

		BuyListener(int type) {
			this.type = type;
		}

		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			// Returning false makes scene2d send this listener no drag or release for the touch,
			// so nothing is held.
			if (check_pausegame || check_win || check_lose) {
				return false;
			}
			if (ZombieLib.coins < price(type)) {
				LoadingManager.assetManager.get("sound/miss.wav", Sound.class).play();
				return false;
			}
			// The new zombie starts at its banner; no coins are taken yet.
			zombie_hold = newZombie(type, baners[type].getX(), baners[type].getY());
			price_hold = price(type);
			return true;
		}

		@Override
		public void touchDragged(InputEvent event, float x, float y, int pointer) {
			if (zombie_hold != null) {
				// Keeps the zombie centred under the pointer.
				zombie_hold.setPosition(event.getStageX() - zombie_hold.getWidth() / 2,
						event.getStageY() - zombie_hold.getHeight() / 2);
			}
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			if (zombie_hold == null) {
				return;
			}
			float stageY = event.getStageY();
			// The state is tested again on release because the game may have paused or ended
			// during the drag; the drop must lie in [59, 400).
			if (stageY >= Y0 && stageY < Y1 && !check_pausegame && !check_win && !check_lose) {
				// (230 - 59) / 68.2 = 2.51 gives row 2; since 400 itself is excluded, the largest
				// row is 4.
				zombie_hold.row = (int) ((stageY - Y0) / h);
				zombie_hold.setY();
				zombie_hold.checkMove = true;
				ZombieLib.coins -= price_hold;
				zombies.add(zombie_hold);
				check_place = true;
			} else {
				// Any other release sends the zombie back and costs nothing.
				zombie_hold.Back();
			}
			// Cleared in both cases, so the next touch starts a new purchase.
			zombie_hold = null;
		}
	}

	/**
	 * Maps a banner type to its price; any type not listed falls to the last price.
	 */
	int price(int type) {
		switch (type) {
		case Baner_Zombie.zombie_nam:
			return mygame.price_Z_nam;
		case Baner_Zombie.zombie_nu:
			return mygame.price_Z_nu;
		case Baner_Zombie.zombie_cambomxang:
			return mygame.price_Z_bomxang;
		case Baner_Zombie.zombie_camkhien:
			return mygame.price_Z_camkhien;
		case Baner_Zombie.zombie_dontho:
			return mygame.price_Z_dontho;
		case Baner_Zombie.zombie_canhquat:
			return mygame.price_Z_canhquat;
		case Baner_Zombie.zombie_binhxitco:
			return ZombieLib.price_Z_thuocco;
		case Baner_Zombie.zombie_hulk:
			return mygame.price_Z_hulk;
		case Baner_Zombie.zombie_catco:
			return mygame.price_Z_catco;
		default:
			return mygame.price_Z_cuasat;
		}
	}

	/**
	 * Each zombie is 60 x 60 at the given point and receives the shared zombies list; any type not
	 * listed makes the last kind.
	 */
	Zombie newZombie(int type, float x, float y) {
		switch (type) {
		case Baner_Zombie.zombie_nam:
			return new Zombie_Nam(region(), x, y, 60, 60, 0, zombies);
		case Baner_Zombie.zombie_nu:
			return new Zombie_Nu(region(), x, y, 60, 60, 0, zombies);
		case Baner_Zombie.zombie_cambomxang:
			return new Zombie_BomXang(region(), x, y, 60, 60, 0, zombies);
		case Baner_Zombie.zombie_camkhien:
			return new Zombie_CamKhien(region(), x, y, 60, 60, 0, zombies);
		case Baner_Zombie.zombie_dontho:
			return new Zombie_DonTho(region(), x, y, 60, 60, 0, zombies);
		case Baner_Zombie.zombie_canhquat:
			return new Zombie_CanhQuat(region(), x, y, 60, 60, 0, zombies);
		case Baner_Zombie.zombie_binhxitco:
			return new Zombie_ThuocCo(region(), x, y, 60, 60, 0, zombies);
		case Baner_Zombie.zombie_hulk:
			return new Zombie_Hulk(region(), x, y, 60, 60, 0, zombies);
		case Baner_Zombie.zombie_catco:
			return new Zombie_CatCo(region(), x, y, 60, 60, 0, zombies);
		default:
			return new Zombie_CuaSat(region(), x, y, 60, 60, 0, zombies);
		}
	}

	/**
	 * The column index goes to the plant; any type not listed, which includes the last flag of
	 * show, makes HuongDuong_Protected.
	 */
	Tree newPlant(int type, float x, float y, int col) {
		switch (type) {
		case Baner_Plant.plant_bingo:
			return new BiNgo(region(), x, y, 60, 60, col);
		case Baner_Plant.plant_catim:
			return new CaTim(region(), x, y, 60, 60, col);
		case Baner_Plant.plant_cucai:
			return new CuCai(region(), x, y, 60, 60, col);
		case Baner_Plant.plant_cucai_dacbiet:
			return new CuCai_Protected(region(), x, y, 60, 60, col);
		case Baner_Plant.plant_daubang:
			return new DauBang(region(), x, y, 60, 60, col);
		case Baner_Plant.plant_daubang_dacbiet:
			return new DauBang_Protected(region(), x, y, 60, 60, col);
		case Baner_Plant.plant_dauxanh:
			return new DauXanh(region(), x, y, 60, 60, col);
		case Baner_Plant.plant_dauxanh_dacbiet:
			return new DauXanh_Protected(region(), x, y, 60, 60, col);
		case Baner_Plant.plant_dua:
			return new Dua(region(), x, y, 60, 60, col);
		case Baner_Plant.plant_huongduong:
			return new HuongDuong(region(), x, y, 60, 60, col);
		case Baner_Plant.plant_khoaitay:
			return new KhoaiTay(region(), x, y, 60, 60, col);
		case Baner_Plant.plant_khoaitay_dacbiet:
			return new KhoaiTay_Protected(region(), x, y, 60, 60, col);
		case Baner_Plant.plant_nho:
			return new Nho(region(), x, y, 60, 60, col);
		case Baner_Plant.plant_xuongrong:
			return new XuongRong(region(), x, y, 60, 60, col);
		default:
			return new HuongDuong_Protected(region(), x, y, 60, 60, col);
		}
	}

	/**
	 * Tree holds no bullets: each shooter keeps its own list, and nothing else draws them.
	 */
	List<? extends Bullet> bullets(Tree plant) {
		if (plant instanceof BiNgo)
			return ((BiNgo) plant).arrayBullet;
		if (plant instanceof CuCai)
			return ((CuCai) plant).arrayBullet;
		if (plant instanceof CuCai_Protected)
			return ((CuCai_Protected) plant).arrayBullet;
		if (plant instanceof DauBang)
			return ((DauBang) plant).arrayBullet;
		if (plant instanceof DauBang_Protected)
			return ((DauBang_Protected) plant).arrayBullet;
		if (plant instanceof DauXanh)
			return ((DauXanh) plant).arrayBullet;
		if (plant instanceof DauXanh_Protected)
			return ((DauXanh_Protected) plant).arrayBullet;
		if (plant instanceof Dua)
			return ((Dua) plant).arrayBullet;
		if (plant instanceof Nho)
			return ((Nho) plant).arrayBullet;
		if (plant instanceof XuongRong)
			return ((XuongRong) plant).arrayBullet;
		// Types not tested above, such as CaTim, HuongDuong and KhoaiTay, get an empty list and so
		// draw no bullets.
		return Collections.emptyList();
	}

	Texture texture(String file) {
		// The file must already be loaded; AssetManager.get throws otherwise.
		return LoadingManager.assetManager.get(file, Texture.class);
	}

	/**
	 * The first region every part takes, as in the other screens.
	 */
	TextureRegion region() {
		// A new region on each call, so no two parts share one region object.
		return new TextureRegion(texture("data/head_vang.png"));
	}

	/**
	 * The panel starts hidden and is added to the stage at once; render switches its visibility
	 * each frame.
	 */
	Group panel(String file) {
		Group group = new Group();
		Image bg = new Image(texture(file));
		// Every panel background is 400 x 300 at (200, 90), centred on the 800 x 480 stage.
		bg.setBounds(200, 90, 400, 300);
		group.addActor(bg);
		group.setVisible(false);
		stage.addActor(group);
		return group;
	}

	Image menuButton(float x, float y) {
		return button("data2/menu.png", x, y, new Runnable() {
			public void run() {
				mygame.setScreen(new MenuScreen(mygame));
			}
		});
	}

	/**
	 * The click sound plays before the action, which may replace the screen.
	 */
	Image button(String file, float x, float y, final Runnable action) {
		Image button = new Image(texture(file));
		button.setPosition(x, y);
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				LoadingManager.assetManager.get("sound/click.wav", Sound.class).play();
				action.run();
			}
		});
		return button;
	}

	@Override
	public void resize(int width, int height) {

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
