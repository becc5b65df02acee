/*
 * Loads and fetches game art and sound for a libGDX game through one static AssetManager that
 * every method shares. Most methods queue a fixed group of textures, texture atlases or sounds by
 * path and then call finishLoading, which blocks until everything queued so far is in memory,
 * including anything queued earlier without a finish. Helpers queue numbered frame files built
 * from a path stem. The loadTexturesDone family later reads those loaded frames back as
 * TextureRegion arrays, so the matching load must have completed first. loadRegion and
 * load_arrayTexture take regions directly from an atlas, or from a new Texture that the manager
 * does not track.
 */
package com.CytaBex.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LoadingManager {

	/**
	 * Every static method here queues into, loads from or unloads from this one manager, and any
	 * class can reach it. It is built when the class is first used, and with the default
	 * constructor paths resolve as internal files.
	 */
	public static AssetManager assetManager = new AssetManager();
	// ZOMBIE
	// BOM XANG
	private String z_bomxang_die1 = "zombie/bomxang/die1/zomcambomxang-normal-die";
	/**
	 * Like the stems around it, this holds a path with no frame number and no extension, the form
	 * to which loadTextures and loadTexturesDone append an index and a suffix.
	 */
	private String z_bomxang_die2 = "zombie/bomxang/die2/zomcambomxang-normal-die2";
	private String z_bomxang_die3 = "zombie/bomxang/die3/zomcambomxang-headless-die";
	private String z_bomxang_die4 = "zombie/bomxang/die4/zomcambomxang-headless-die2";
	private String z_bomxang_eat = "zombie/bomxang/eat/zomcambomxang-normal-atk";
	private String z_bomxang_walk = "zombie/bomxang/walk/zomcambomxang-normal-walk";
	private String z_bomxang_stand = "zombie/bomxang/stand/zomcambomxang-normal-idle";

	// CANH QUAT
	private String z_canhquat_die1 = "zombie/canhquat/die1/zomcopter-normal-die";
	private String z_canhquat_die2 = "zombie/canhquat/die2/zomcopter-normal-die2";
	private String z_canhquat_die3 = "zombie/canhquat/die3/zomcopter-headless-die2";
	private String z_canhquat_die4 = "zombie/canhquat/die4/zomcopter-headless-die";
	private String z_canhquat_eat = "zombie/canhquat/eat/zomcopter-normal-atk";
	private String z_canhquat_stand = "zombie/canhquat/stand/zomcopter-normal-idle";
	private String z_canhquat_walk = "zombie/canhquat/walk/zomcopter-normal-walk";
	private String z_canhquat_fly = "zombie/canhquat/fly/zomcopter-normal-fly";

	// NAM
	private String z_nam_die1 = "zombie/nam/die1/Zomthuongnam-normal-die";
	private String z_nam_die2 = "zombie/nam/die2/Zomthuongnam-normal-die2";
	private String z_nam_die3 = "zombie/nam/die3/Zomthuongnam-headless-die";
	private String z_nam_die4 = "zombie/nam/die4/Zomthuongnam-headless-die2";
	private String z_nam_eat = "zombie/nam/die4/Zomthuongnam-headless-die2";
	private String z_nam_stand = "zombie/nam/stand/Zomthuongnam-normal-idle";
	private String z_nam_walk = "zombie/nam/walk/Zomthuongnam-normal-walk";

	/**
	 * Queues the menu and loading-bar textures, the wheel frames and all nine sounds, then blocks
	 * until they load. Sounds go through assetManager.load with Sound.class rather than
	 * loadTexture, which would load them as textures.
	 */
	public static void loadLoadingScreen() {
		loadTexture("data/loading-green.png");
		loadTexture("data/loading-red.png");
		loadTexture("bg/bg_menu.jpg");
		loadTexture("data/head_vang.png");
		loadTexture("data/play.png");
		loadTexture("data/play_2.png");
		loadTexture("bg/bgdao.png");
		loadTexture("bg/level-bg_plants.png");
		loadTexture("button/loading-red.png");
		loadTexture("button/loading-green.png");
		// loadImages calls finishLoading itself, so the textures queued above are loaded here,
		// before the ones below are even queued; the final finishLoading then loads only the rest.
		loadImages("data/banhxe", 0, 3, ".png");
		loadTexture("data/xe.png");
		loadTexture("data/banhxe.png");
		loadTexture("data/share.png");
		loadTexture("data/bgshare.png");
		assetManager.load("sound/walk.wav", Sound.class);
		assetManager.load("sound/eat.mp3", Sound.class);
		assetManager.load("sound/die.wav", Sound.class);
		assetManager.load("sound/shoot.mp3", Sound.class);
		assetManager.load("sound/gameover.wav", Sound.class);
		assetManager.load("sound/win.wav", Sound.class);
		assetManager.load("sound/click.wav", Sound.class);
		assetManager.load("sound/miss.wav", Sound.class);
		assetManager.load("sound/bomb.ogg", Sound.class);
		// Callers may read any of these assets from assetManager only after this returns.
		assetManager.finishLoading();
	}

	/**
	 * The atlas is loaded synchronously, so it can be fetched with assetManager.get as soon as
	 * this call returns.
	 */
	public static void load_baner_p() {
		assetManager.load("pack/baner_plant.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	/**
	 * Queues all in-game button, background, map and digit textures, then loads them with a single
	 * blocking finishLoading at the end.
	 */
	public static void load_button_in_game() {
		assetManager.load("data/button.png", Texture.class);
		assetManager.load("data/finger.png", Texture.class);
		assetManager.load("data/level.png", Texture.class);
		assetManager.load("data/sun.png", Texture.class);
		assetManager.load("button/loading-red.png", Texture.class);
		assetManager.load("button/loading-green.png", Texture.class);
		assetManager.load("data/gameOver.png", Texture.class);
		assetManager.load("data/saosang.png", Texture.class);
		assetManager.load("pause/bg2.png", Texture.class);
		assetManager.load("pause/restar.png", Texture.class);
		assetManager.load("pause/resume.png", Texture.class);
		assetManager.load("pause/exitmap.png", Texture.class);
		assetManager.load("data/exit.png", Texture.class);

		assetManager.load("data2/menu.png", Texture.class);
		assetManager.load("data2/nextlevel.png", Texture.class);
		assetManager.load("data2/retry.png", Texture.class);
		assetManager.load("data2/pause.png", Texture.class);
		assetManager.load("data2/yourcoin.png", Texture.class);

		assetManager.load("data/exit.png", Texture.class);
		assetManager.load("data/buy.png", Texture.class);
		assetManager.load("data/buy_ red.png", Texture.class);
		assetManager.load("data/banerZombie.png", Texture.class);
		assetManager.load("data/play_2.png", Texture.class);

		assetManager.load("bg/bgdao.png", Texture.class);
		assetManager.load("bg/level-bg_plants.png", Texture.class);

		assetManager.load("bg/map.jpg", Texture.class);
		assetManager.load("bg/map0.jpg", Texture.class);
		assetManager.load("bg/map1.jpg", Texture.class);
		assetManager.load("bg/map2.jpg", Texture.class);
		assetManager.load("bg/map3.jpg", Texture.class);
		assetManager.load("bg/map4.jpg", Texture.class);

		// Each line builds one path, chuso/chuso0.png through chuso/chuso9.png, giving one texture
		// per digit; the chuso2 block below queues the same ten names from a second folder.
		assetManager.load("chuso/chuso" + "0" + ".png", Texture.class);
		assetManager.load("chuso/chuso" + "1" + ".png", Texture.class);
		assetManager.load("chuso/chuso" + "2" + ".png", Texture.class);
		assetManager.load("chuso/chuso" + "3" + ".png", Texture.class);
		assetManager.load("chuso/chuso" + "4" + ".png", Texture.class);
		assetManager.load("chuso/chuso" + "5" + ".png", Texture.class);
		assetManager.load("chuso/chuso" + "6" + ".png", Texture.class);
		assetManager.load("chuso/chuso" + "7" + ".png", Texture.class);
		assetManager.load("chuso/chuso" + "8" + ".png", Texture.class);
		assetManager.load("chuso/chuso" + "9" + ".png", Texture.class);

		assetManager.load("chuso2/chuso" + "0" + ".png", Texture.class);
		assetManager.load("chuso2/chuso" + "1" + ".png", Texture.class);
		assetManager.load("chuso2/chuso" + "2" + ".png", Texture.class);
		assetManager.load("chuso2/chuso" + "3" + ".png", Texture.class);
		assetManager.load("chuso2/chuso" + "4" + ".png", Texture.class);
		assetManager.load("chuso2/chuso" + "5" + ".png", Texture.class);
		assetManager.load("chuso2/chuso" + "6" + ".png", Texture.class);
		assetManager.load("chuso2/chuso" + "7" + ".png", Texture.class);
		assetManager.load("chuso2/chuso" + "8" + ".png", Texture.class);
		assetManager.load("chuso2/chuso" + "9" + ".png", Texture.class);
		assetManager.finishLoading();

	}

	/**
	 * Both atlases load in one blocking call, so each is ready once the method returns.
	 */
	public static void load_baner_z() {
		assetManager.load("pack" + "/baner_zombie.pack", TextureAtlas.class);
		assetManager.load("treefire" + "/fire.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	/**
	 * Queues preview/bomxang/zomcambomxang-normal-atk0.png through atk12.png, which is 13 frames
	 * because loadImages includes both ends. To fetch all 13, a matching loadTexturesDone call
	 * needs endIndex 13, since that method excludes its end.
	 */
	public static void load_animation_z_bomxang() {
		loadImages("preview" + "/bomxang/zomcambomxang-normal-atk", 0, 12, ".png");
		assetManager.finishLoading();
	}

	public static void load_animation_z_cambinhthuocxitco() {
		// The range 0 to 13 gives 14 frames.
		loadImages("preview" + "/cambinhthuocxitco/skeleton-normal-atk", 0, 13, ".png");
		assetManager.finishLoading();
	}

	public static void load_animation_z_camkhien() {
		loadImages("preview" + "/camkhien/Zomthuongnam-normal-atk", 0, 12, ".png");
		assetManager.finishLoading();
	}

	public static void load_animation_z_canhquat() {
		// The range 0 to 8 gives 9 frames.
		loadImages("preview" + "/canhquat/zomcopter-normal-fly", 0, 8, ".png");
		assetManager.finishLoading();
	}

	public static void load_animation_z_cuamay() {
		loadImages("preview" + "/cuamay/zomcamcuamay-normal-atk", 0, 12, ".png");
		assetManager.finishLoading();
	}

	public static void load_animation_z_dietco() {
		loadImages("preview" + "/dietco/zomcatco-normal-atk", 0, 12, ".png");
		assetManager.finishLoading();
	}

	public static void load_animation_z_dontho() {
		// The range 0 to 20 gives 21 frames, and the folder name keeps its space exactly as
		// written, so a fetch must use the same spelling.
		loadImages("preview" + "/don tho/Zomdontho-normal-appear", 0, 20, ".png");
		assetManager.finishLoading();
	}

	public static void load_animation_z_hulk() {
		loadImages("preview" + "/hulk/zomhulk-atk", 0, 12, ".png");
		assetManager.finishLoading();
	}

	public static void load_animation_z_nam() {
		loadImages("preview" + "/thuongnam/Zomthuongnam-normal-atk", 0, 12, ".png");
		assetManager.finishLoading();
	}

	public static void load_animation_z_nu() {
		loadImages("preview" + "/thuongnu/Zomthuongnam-normal-atk", 0, 12, ".png");
		assetManager.finishLoading();
	}

	/**
	 * Releases five of the textures that loadLoadingScreen loaded and leaves the others in memory.
	 * AssetManager.unload throws for a path that is not loaded, so loadLoadingScreen must have
	 * completed first.
	 */
	public static void unloadLoadingScreen() {
		unloadTexture("data/loading-green.png");
		unloadTexture("data/loading-red.png");
		unloadTexture("bg/bg_menu.jpg");
		unloadTexture("data/head_vang.png");
		unloadTexture("data/play.png");
	}

	public static void load_plant() {

	}

	public static void load_zombie() {

	}

	/**
	 * Each zombie loader queues the die, eat, stand and walk atlases for one kind from
	 * pack/pack_zombie, then blocks until they load.
	 */
	public static void load_zombie_nam() {

		assetManager.load("pack/pack_zombie" + "/z_nam_die.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_nam_eat.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_nam_stand.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_nam_walk.pack", TextureAtlas.class);

		assetManager.finishLoading();

	}

	public static void load_zombie_nu() {
		assetManager.load("pack/pack_zombie" + "/z_nu_die.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_nu_eat.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_nu_stand.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_nu_walk.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	public static void load_zombie_bomxang() {
		assetManager.load("pack/pack_zombie" + "/z_bomxang_die.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_bomxang_eat.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_bomxang_stand.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_bomxang_walk.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	public static void load_zombie_camkhien() {
		assetManager.load("pack/pack_zombie" + "/z_khien_die.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_khien_eat.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_khien_stand.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_khien_walk.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	/**
	 * This kind adds a fifth atlas, fly, to the usual four.
	 */
	public static void load_zombie_canhquat() {
		assetManager.load("pack/pack_zombie" + "/z_canhquat_die.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_canhquat_eat.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_canhquat_fly.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_canhquat_stand.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_canhquat_walk.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	/**
	 * This kind adds hide and raise atlases to the usual four, six in all.
	 */
	public static void load_zombie_dontho() {
		assetManager.load("pack/pack_zombie" + "/z_dontho_die.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_dontho_eat.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_dontho_hide.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_dontho_raise.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_dontho_stand.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_dontho_walk.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	public static void load_zombie_xitco() {
		assetManager.load("pack/pack_zombie" + "/z_thuocco_die.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_thuocco_eat.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_thuocco_stand.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_thuocco_walk.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	public static void load_zombie_catco() {
		assetManager.load("pack/pack_zombie" + "/z_catco_die.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_catco_eat.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_catco_stand.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_catco_walk.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	public static void load_zombie_hulk() {
		assetManager.load("pack/pack_zombie" + "/z_hulk_die.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_hulk_eat.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_hulk_stand.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_hulk_walk.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	public static void load_zombie_cuamay() {
		assetManager.load("pack/pack_zombie" + "/z_cuamay_die.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_cuamay_eat.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_cuamay_stand.pack", TextureAtlas.class);
		assetManager.load("pack/pack_zombie" + "/z_cuamay_walk.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	/**
	 * loadImages queues zoombiefire/1.png through zoombiefire/23.png, 23 files, and then blocks.
	 * The stem ends in a slash, so the file names are bare numbers.
	 */
	public static void load_zombie_fire() {
		loadImages("zoombiefire/", 1, 23, ".png");

	}

	/**
	 * Each plant loader queues that plant's pose atlases from pack/pack_plant and blocks until
	 * they load. Most also load the plant's bullet atlas through a load_b_ method.
	 */
	public static void load_p_huongduong() {
		assetManager.load("pack/pack_plant" + "/p_huongduong_normal.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	

	public static void load_p_huongduong_protected() {
		assetManager.load("pack/pack_plant" + "/p_huongduong_special.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	/**
	 * load_b_dauxanh calls finishLoading itself, so both plant atlases queued above are already
	 * loaded when it returns. The finishLoading that follows finds nothing new to load.
	 */
	public static void load_p_dauxanh() {
		assetManager.load("pack/pack_plant" + "/p_dauxanh_attack.pack", TextureAtlas.class);
		assetManager.load("pack/pack_plant" + "/p_dauxanh_stand.pack", TextureAtlas.class);
	
		load_b_dauxanh();
		assetManager.finishLoading();
	}

	public static void load_p_dauxanh_protected() {
		assetManager.load("pack/pack_plant" + "/p_dauxanh_protected_stand.pack", TextureAtlas.class);
		assetManager.load("pack/pack_plant" + "/p_dauxanh_protected_attack.pack", TextureAtlas.class);
		
		assetManager.finishLoading();
	}

	/**
	 * Here the bullet atlas is queued and loaded before the plant atlases; both orders leave the
	 * same assets loaded when the method returns.
	 */
	public static void load_p_daubang() {
		load_b_daubang();
		assetManager.load("pack/pack_plant" + "/p_daubang_attack.pack", TextureAtlas.class);
		assetManager.load("pack/pack_plant" + "/p_daubang_stand.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	/**
	 * This loads the same bullet atlas as load_p_daubang, so either variant can be loaded without
	 * the other.
	 */
	public static void load_p_daubang_protected() {
		load_b_daubang();
		assetManager.load("pack/pack_plant" + "/p_daubang_protected_attack.pack", TextureAtlas.class);
		assetManager.load("pack/pack_plant" + "/p_daubang_protected_stand.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	
	public static void load_p_cucai() {
		load_b_cucai();
		assetManager.load("pack/pack_plant" + "/p_cucai_attack.pack", TextureAtlas.class);
		assetManager.load("pack/pack_plant" + "/p_cucai_stand.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}


	public static void load_p_cucai_protected() {
		load_b_cucai();
		assetManager.load("pack/pack_plant" + "/p_cucai_protected_attack.pack", TextureAtlas.class);
		assetManager.load("pack/pack_plant" + "/p_cucai_protected_stand.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	public static void load_p_nho() {
		load_b_nho();
		assetManager.load("pack/pack_plant" + "/p_nho_attack.pack", TextureAtlas.class);
		assetManager.load("pack/pack_plant" + "/p_nho_stand.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}



	/**
	 * load_b_dua only queues its two atlases, so the finishLoading at the end of this method is
	 * what loads them along with the two plant atlases.
	 */
	public static void load_p_dua() {
		load_b_dua();
		assetManager.load("pack/pack_plant" + "/p_dua_stand.pack", TextureAtlas.class);
		assetManager.load("pack/pack_plant" + "/p_dua_attack.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	/**
	 * This loader and load_p_khoaitay_protected load no bullet atlas, only a stand pose and two
	 * skill atlases.
	 */
	public static void load_p_khoaitay() {

		assetManager.load("pack/pack_plant" + "/p_khoaitay_stand.pack", TextureAtlas.class);
		assetManager.load("pack/pack_plant" + "/p_khoaitay_skill1.pack", TextureAtlas.class);
		assetManager.load("pack/pack_plant" + "/p_khoaitay_skill2.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	public static void load_p_khoaitay_protected() {

		assetManager.load("pack/pack_plant" + "/p_khoaitay_protected_stand.pack", TextureAtlas.class);
		assetManager.load("pack/pack_plant" + "/p_khoaitay_protected_skill1.pack", TextureAtlas.class);
		assetManager.load("pack/pack_plant" + "/p_khoaitay_protected_skill2.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	public static void load_p_xuongrong() {
		load_b_xuongrong();
		assetManager.load("pack/pack_plant" + "/p_xuongrong_skill1.pack", TextureAtlas.class);
		assetManager.load("pack/pack_plant" + "/p_xuongrong_skill2.pack", TextureAtlas.class);
		assetManager.load("pack/pack_plant" + "/p_xuongrong_stand.pack", TextureAtlas.class);

		assetManager.finishLoading();
	}

	/**
	 * No bullet loader is called here. The three atlases are the explosion, stand and attack
	 * poses.
	 */
	public static void load_p_catim() {
		assetManager.load("pack/pack_plant" + "/p_catim_explosion.pack", TextureAtlas.class);
		assetManager.load("pack/pack_plant" + "/p_catim_stand.pack", TextureAtlas.class);
		assetManager.load("pack/pack_plant" + "/p_catim_attack.pack", TextureAtlas.class);

		assetManager.finishLoading();
	}

	public static void load_p_bingo() {
		load_b_bingo();
		assetManager.load("pack/pack_plant" + "/p_bingo_attack.pack", TextureAtlas.class);
		assetManager.load("pack/pack_plant" + "/p_bingo_stand.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	public static void load_b_daubang() {
		assetManager.load("bullet/daubang" + "/bullet.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	public static void load_b_dauxanh() {
		assetManager.load("bullet/dauxanh" + "/bullet_dauxanh.pack", TextureAtlas.class);
		assetManager.finishLoading();

	}

	public static void load_b_cucai() {
		assetManager.load("bullet/cucai" + "/bullet_cucai.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	public static void load_b_nho() {
		assetManager.load("bullet/nho" + "/bullet_nho.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	/**
	 * Loads one atlas plus one plain texture, so callers fetch them with TextureAtlas.class and
	 * Texture.class respectively.
	 */
	public static void load_b_xuongrong() {
		assetManager.load("bullet/xuongrong" + "/bullet.pack", TextureAtlas.class);
		assetManager.load("bullet/xuongrong" + "/bullet_xuongrong.png", Texture.class);
		assetManager.finishLoading();
	}

	public static void load_b_bingo() {
		assetManager.load("bullet/bingo" + "/bullet_bingo_fly.pack", TextureAtlas.class);
		assetManager.load("bullet/bingo" + "/bullet_bingo.pack", TextureAtlas.class);
		assetManager.finishLoading();
	}

	/**
	 * This only queues the atlases. A caller must run finishLoading, as load_p_dua does, before
	 * fetching them.
	 */
	public static void load_b_dua() {
		assetManager.load("bullet/dua" + "/bullet.pack", TextureAtlas.class);
		assetManager.load("bullet/dua" + "/bullet3.pack", TextureAtlas.class);
	}

	/**
	 * This only queues the file. Nothing is in memory until finishLoading or update runs on
	 * assetManager.
	 */
	public static void loadTexture(String file) {
		assetManager.load(file, Texture.class);
	}

	/**
	 * Unloads by name, whatever the asset type, so it works for atlases and sounds as well as
	 * textures.
	 */
	public static void unloadTexture(String file) {
		assetManager.unload(file);
	}

	/**
	 * This queues and loads in one call. Because finishLoading drains the whole queue, it also
	 * loads anything other callers queued earlier.
	 */
	public static void loadImages(String path, int beginIndex, int endIndex, String fileType) {
		loadTextures(path, beginIndex, endIndex, fileType);
		assetManager.finishLoading();
	}

	// queues path + index + fileType for every index from beginIndex to endIndex inclusive
	public static void loadTextures(String path, int beginIndex, int endIndex, String fileType) {
		// For example, with "data/banhxe", 0, 3 and ".png" this queues data/banhxe0.png through
		// data/banhxe3.png, four files. If beginIndex is greater than endIndex, nothing is queued.
		for (int i = beginIndex; i <= endIndex; i++) {
			assetManager.load(path + i + fileType, Texture.class);
		}
	}

	/**
	 * Reads back frames that are already loaded, with endIndex excluded. For example, beginIndex 0
	 * and endIndex 13 reads frames 0 to 12, the 13 files that loadTextures(path, 0, 12, ".png")
	 * queued.
	 */
	public static TextureRegion[] loadTexturesDone(String path, int beginIndex, int endIndex,
			AssetManager assetManager) {
		// The size is endIndex minus beginIndex. Equal bounds give an empty array, and an endIndex
		// below beginIndex makes the size negative, which throws NegativeArraySizeException.
		TextureRegion[] textures = new TextureRegion[endIndex - beginIndex];
		for (int i = beginIndex; i < endIndex; i++) {
			// The suffix is fixed at .png. The manager's get throws if the texture was never
			// loaded, so the matching load must have run to completion first.
			textures[i - beginIndex] = new TextureRegion(assetManager.get(path + i + ".png", Texture.class));
		}
		return textures;
	}

	/**
	 * Gives the same index range as loadTexturesDone, but reads regions named path plus index from
	 * one loaded atlas instead of from separate files.
	 */
	public static TextureRegion[] loadTexturesDoneFromAtlas(String atlasPath, String path, int beginIndex, int endIndex,
			AssetManager assetManager) {
		TextureRegion[] textures = new TextureRegion[endIndex - beginIndex];
		for (int i = beginIndex; i < endIndex; i++) {
			// The atlas is looked up on every pass, and findRegion returns null for any name the
			// atlas does not contain.
			textures[i - beginIndex] = new TextureRegion(
					assetManager.get(atlasPath, TextureAtlas.class).findRegion(path + i));
		}
		return textures;
	}

	/**
	 * Identical to loadTexturesDone except that it looks up .jpg files, so frames queued with a
	 * .png suffix will not be found here.
	 */
	public static TextureRegion[] loadTexturesDonejpg(String path, int beginIndex, int endIndex,
			AssetManager assetManager) {
		TextureRegion[] textures = new TextureRegion[endIndex - beginIndex];
		for (int i = beginIndex; i < endIndex; i++) {
			textures[i - beginIndex] = new TextureRegion(assetManager.get(path + i + ".jpg", Texture.class));
		}
		return textures;
	}

	/**
	 * Returns the atlas's region itself, not a copy, and returns null when no region has that
	 * name.
	 */
	public static TextureRegion loadRegion(TextureAtlas atlas, String file) {
		// This switches off libGDX's global power-of-two size check, which then stays off for
		// every Texture created afterwards anywhere in the program.
		Texture.setEnforcePotImages(false);
		return atlas.findRegion(file);
	}

	public static TextureRegion loadRegion(String file) {
		Texture.setEnforcePotImages(false);
		// The Texture is created directly, bypassing assetManager, so the manager neither tracks
		// it nor unloads it. Whoever keeps the region owns the texture and must dispose it.
		return new TextureRegion(new Texture(Gdx.files.internal(file)));
	}

	// region names are numbered from 0 when range is true, otherwise from 1
	public static TextureRegion[] load_arrayTexture(TextureAtlas atlas, String fileName, int size, boolean range) {
		TextureRegion[] arrayTextureRegion = new TextureRegion[size];
		// For example, fileName "walk" with size 3 reads walk0, walk1 and walk2 when range is
		// true, and walk1, walk2 and walk3 when it is false. Any name the atlas lacks leaves a
		// null in that slot.
		if (range) {
			for (int i = 0; i < size; i++) {
				arrayTextureRegion[i] = loadRegion(atlas, fileName + String.valueOf(i));
			}
		} else {
			for (int i = 0; i < size; i++) {
				arrayTextureRegion[i] = loadRegion(atlas, fileName + String.valueOf(i + 1));
			}
		}
		return arrayTextureRegion;
	}

}
