/*
 * Shows a choice screen before a level. It draws a background, a 5-by-3 grid of plant banners and
 * a play button, and dims each banner to half opacity when the level's flag for that plant is
 * false. The constructor loads assets once, builds the stage and sets the fifteen has_plant flags
 * on the shared ZombieLib object from the requested level. show then builds the actors. Every
 * render frame draws them and reapplies each banner's opacity from those flags. Pressing play sets
 * check; render then animates the button and switches to Loading2Screen.
 */
package com.CytaBex.screen;

import com.CytaBex.assets.LoadingManager;
import com.CytaBex.core.Baner_Plant;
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
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

/**
 * The constructor and show split the setup between them. The banner fields stay null until show
 * runs, and render dereferences every one of them, so show must run before the first render call.
 */
public class ChoiceScreen implements Screen {
    /**
     * Gap in stage units between the left edges of neighbouring banner columns. Changing it shifts
     * every column except the first, which sits at originX alone.
     */
    float columnSpacing = 70;
    /**
     * x of the first banner column in stage units. Every banner x in show is this value plus 0 to
     * 4 times columnSpacing.
     */
    float originX = 200;
    /**
     * Becomes true on a press of the play button and back to false only inside the Runnable that
     * switches screens. While it is true, render adds the transition action to play.
     */
    boolean check = false;
    /**
     * Shared game object. It supplies the request used for level and coins, holds the has_plant
     * flags written by setLevel and read by setBaner, and performs the screen switch.
     */
    ZombieLib mygame;
    /**
     * Used only for the two background textures in render. They are drawn before the stage so the
     * stage's actors paint over them.
     */
    SpriteBatch batch;
    private OrthographicCamera guiCam;
    /**
     * Holds the play button and the banners, and receives input from the constructor onward. It
     * uses a fixed 800x480 coordinate space.
     */
    Stage stage;
    /**
     * Play button created in show. Its listener sets check, and render animates it before the
     * switch to Loading2Screen.
     */
    Image play;
    // 0
    Baner_Plant baner_bingo;
    // 1
    Baner_Plant baner_catim;
    // 2
    Baner_Plant baner_cucai;
    // 3
    Baner_Plant baner_cucai_protected;
    // 4
    Baner_Plant baner_daubang;
    // 5
    Baner_Plant baner_daubang_protected;
    // 6
    Baner_Plant baner_dauxanh;
    // 7
    Baner_Plant baner_dauxanh_protected;
    // 8
    Baner_Plant baner_dua;
    // 9
    Baner_Plant baner_hoahuongduong;
    // 10
    Baner_Plant baner_khoaitay;
    // 11
    Baner_Plant baner_khoaitay_protected;
    // 12
    Baner_Plant baner_nho;
    // 13
    Baner_Plant baner_xuongrong;
    // 14
    Baner_Plant baner_hoahuongduong_protected;

    /**
     * Called once per render frame, after stage.act. The alpha actions queued here therefore take
     * effect during the next frame's act. Each call queues fifteen instant alpha actions, one per
     * banner.
     */
    void setBaner() {
        // A false flag sets the banner to 0.5 opacity and a true flag to 1. With level 1, only
        // baner_hoahuongduong ends at 1 and the other fourteen banners at 0.5.
        if (!mygame.has_plant_dua) {
            baner_dua.addAction(alpha(0.5f));
        } else {
            baner_dua.addAction(alpha(1));
        }
        if (!mygame.has_plant_nho) {
            baner_nho.addAction(alpha(0.5f));
        } else {
            baner_nho.addAction(alpha(1));
        }
        if (!mygame.has_plant_bingo) {
            baner_bingo.addAction(alpha(0.5f));
        } else {
            baner_bingo.addAction(alpha(1));
        }
        if (!mygame.has_plant_catim) {
            baner_catim.addAction(alpha(0.5f));
        } else {
            baner_catim.addAction(alpha(1));
        }
        if (!mygame.has_plant_cucai) {
            baner_cucai.addAction(alpha(0.5f));
        } else {
            baner_cucai.addAction(alpha(1));
        }
        if (!mygame.has_plant_cucai_protected) {
            baner_cucai_protected.addAction(alpha(0.5f));
        } else {
            baner_cucai_protected.addAction(alpha(1));
        }
        if (!mygame.has_plant_daubang) {
            baner_daubang.addAction(alpha(0.5f));
        } else {
            baner_daubang.addAction(alpha(1));
        }
        if (!mygame.has_plant_daubang_protected) {
            baner_daubang_protected.addAction(alpha(0.5f));
        } else {
            baner_daubang_protected.addAction(alpha(1));
        }
        if (!mygame.has_plant_dauxanh) {
            baner_dauxanh.addAction(alpha(0.5f));
        } else {
            baner_dauxanh.addAction(alpha(1));
        }
        if (!mygame.has_plant_dauxanh_protected) {
            baner_dauxanh_protected.addAction(alpha(0.5f));
        } else {
            baner_dauxanh_protected.addAction(alpha(1));
        }
        // The flag has_plant_huongduong drives the field baner_hoahuongduong, and
        // has_plant_huongduong_protected drives baner_hoahuongduong_protected. The flag and field
        // names differ here, unlike the other pairs.
        if (!mygame.has_plant_huongduong) {
            baner_hoahuongduong.addAction(alpha(0.5f));
        } else {
            baner_hoahuongduong.addAction(alpha(1));
        }
        if (!mygame.has_plant_huongduong_protected) {
            baner_hoahuongduong_protected.addAction(alpha(0.5f));
        } else {
            baner_hoahuongduong_protected.addAction(alpha(1));
        }
        if (!mygame.has_plant_khoaitay) {
            baner_khoaitay.addAction(alpha(0.5f));
        } else {
            baner_khoaitay.addAction(alpha(1));
        }
        if (!mygame.has_plant_khoaitay_protected) {
            baner_khoaitay_protected.addAction(alpha(0.5f));
        } else {
            baner_khoaitay_protected.addAction(alpha(1));
        }
        if (!mygame.has_plant_xuongrong) {
            baner_xuongrong.addAction(alpha(0.5f));
        } else {
            baner_xuongrong.addAction(alpha(1));
        }

    }

    /**
     * The order of steps matters. Assets load first, the stage becomes the input processor so play
     * can receive touches, and the flags are set last so they are ready before the first setBaner
     * call.
     */
    public ChoiceScreen(ZombieLib mygame) {
        // ZombieLib.load_1 is static. These load calls therefore run only for the first
        // ChoiceScreen built while the flag is false, and later instances skip them.
        if (!ZombieLib.load_1){
            LoadingManager.load_baner_z();
            LoadingManager.load_button_in_game();
            LoadingManager.load_zombie_nam();
            LoadingManager.load_zombie_nu();
            LoadingManager.load_zombie_bomxang();
            LoadingManager.load_animation_z_bomxang();
            LoadingManager.load_animation_z_cambinhthuocxitco();
            LoadingManager.load_animation_z_camkhien();
            LoadingManager.load_animation_z_canhquat();
            LoadingManager.load_animation_z_cuamay();
            LoadingManager.load_animation_z_dietco();
            LoadingManager.load_animation_z_dontho();
            LoadingManager.load_animation_z_hulk();
            LoadingManager.load_animation_z_nam();
            LoadingManager.load_animation_z_nu();
            // This is set only after every call above returns. If one of them throws, the flag
            // stays false and the next constructor repeats the whole list.
            ZombieLib.load_1=true;
        }
        this.mygame = mygame;
        batch = new SpriteBatch();
        stage = new Stage(800, 480, false);
        // Without this, touches would not reach the play button's ClickListener and check would
        // never become true.
        Gdx.input.setInputProcessor(stage);
        // guiCam is the stage's own camera, so the batch drawing in render shares the stage's
        // 800x480 coordinates.
        guiCam = (OrthographicCamera) stage.getCamera();
        // Uses the same request level that show later copies into ZombieLib.LEVEL_GAME. The flags
        // and the static level therefore agree for one level value.
        setLevel(mygame.request.getLevel());
    }

    /**
     * Each case from 1 to 20 assigns all fifteen has_plant flags outright, so the result does not
     * depend on earlier values. Any other level, such as 0, 21 or a negative number, matches no
     * case and leaves every flag as it was.
     */
    private void setLevel(int level) {
        switch (level) {
            // Level 1 enables only has_plant_huongduong. The other fourteen flags are false.
            case 1:
                mygame.has_plant_bingo = false;
                mygame.has_plant_catim = false;
                mygame.has_plant_cucai = false;
                mygame.has_plant_cucai_protected = false;
                mygame.has_plant_daubang = false;
                mygame.has_plant_daubang_protected = false;
                mygame.has_plant_dauxanh = false;
                mygame.has_plant_dauxanh_protected = false;
                mygame.has_plant_huongduong = true;
                mygame.has_plant_huongduong_protected = false;
                mygame.has_plant_khoaitay = false;
                mygame.has_plant_khoaitay_protected = false;
                mygame.has_plant_xuongrong = false;
                mygame.has_plant_nho = false;
                mygame.has_plant_dua = false;
                break;
            // Level 2 keeps has_plant_huongduong and adds has_plant_dauxanh, for two flags true.
            case 2:
                mygame.has_plant_nho = false;
                mygame.has_plant_bingo = false;
                mygame.has_plant_catim = false;
                mygame.has_plant_cucai = false;
                mygame.has_plant_cucai_protected = false;
                mygame.has_plant_daubang = false;
                mygame.has_plant_daubang_protected = false;
                mygame.has_plant_dauxanh = true;
                mygame.has_plant_dauxanh_protected = false;
                mygame.has_plant_huongduong = true;
                mygame.has_plant_huongduong_protected = false;
                mygame.has_plant_khoaitay = false;
                mygame.has_plant_khoaitay_protected = false;
                mygame.has_plant_xuongrong = false;
                mygame.has_plant_dua = false;
                break;
            // Cases 3, 4 and 5 assign the same values: has_plant_dauxanh,
            // has_plant_dauxanh_protected and has_plant_huongduong are true, and the rest are
            // false.
            case 3:
                mygame.has_plant_nho = false;
                mygame.has_plant_bingo = false;
                mygame.has_plant_catim = false;
                mygame.has_plant_cucai = false;
                mygame.has_plant_cucai_protected = false;
                mygame.has_plant_daubang = false;
                mygame.has_plant_daubang_protected = false;
                mygame.has_plant_dauxanh = true;
                mygame.has_plant_dauxanh_protected = true;
                mygame.has_plant_huongduong = true;
                mygame.has_plant_huongduong_protected = false;
                mygame.has_plant_khoaitay = false;
                mygame.has_plant_khoaitay_protected = false;
                mygame.has_plant_xuongrong = false;
                mygame.has_plant_dua = false;
                break;
            case 4:
                mygame.has_plant_nho = false;
                mygame.has_plant_bingo = false;
                mygame.has_plant_catim = false;
                mygame.has_plant_cucai = false;
                mygame.has_plant_cucai_protected = false;
                mygame.has_plant_daubang = false;
                mygame.has_plant_daubang_protected = false;
                mygame.has_plant_dauxanh = true;
                mygame.has_plant_dauxanh_protected = true;
                mygame.has_plant_huongduong = true;
                mygame.has_plant_huongduong_protected = false;
                mygame.has_plant_khoaitay = false;
                mygame.has_plant_khoaitay_protected = false;
                mygame.has_plant_xuongrong = false;
                mygame.has_plant_dua = false;
                break;
            case 5:
                mygame.has_plant_nho = false;
                mygame.has_plant_bingo = false;
                mygame.has_plant_catim = false;
                mygame.has_plant_cucai = false;
                mygame.has_plant_cucai_protected = false;
                mygame.has_plant_daubang = false;
                mygame.has_plant_daubang_protected = false;
                mygame.has_plant_dauxanh = true;
                mygame.has_plant_dauxanh_protected = true;
                mygame.has_plant_huongduong = true;
                mygame.has_plant_huongduong_protected = false;
                mygame.has_plant_khoaitay = false;
                mygame.has_plant_khoaitay_protected = false;
                mygame.has_plant_xuongrong = false;
                mygame.has_plant_dua = false;
                break;
            // Level 6 sets four flags: has_plant_daubang, has_plant_daubang_protected,
            // has_plant_dauxanh and has_plant_huongduong. has_plant_dauxanh_protected is false
            // again here.
            case 6:
                mygame.has_plant_nho = false;
                mygame.has_plant_bingo = false;
                mygame.has_plant_catim = false;
                mygame.has_plant_cucai = false;
                mygame.has_plant_cucai_protected = false;
                mygame.has_plant_daubang = true;
                mygame.has_plant_daubang_protected = true;
                mygame.has_plant_dauxanh = true;
                mygame.has_plant_dauxanh_protected = false;
                mygame.has_plant_huongduong = true;
                mygame.has_plant_huongduong_protected = false;
                mygame.has_plant_khoaitay = false;
                mygame.has_plant_khoaitay_protected = false;
                mygame.has_plant_xuongrong = false;
                mygame.has_plant_dua = false;
                break;
            // Worked example for level 7. has_plant_nho, has_plant_bingo,
            // has_plant_daubang_protected and has_plant_huongduong are true, so setBaner leaves
            // baner_nho, baner_bingo, baner_daubang_protected and baner_hoahuongduong at full
            // opacity and dims the other eleven.
            case 7:
                mygame.has_plant_nho = true;
                mygame.has_plant_bingo = true;
                mygame.has_plant_catim = false;
                mygame.has_plant_cucai = false;
                mygame.has_plant_cucai_protected = false;
                mygame.has_plant_daubang = false;
                mygame.has_plant_daubang_protected = true;
                mygame.has_plant_dauxanh = false;
                mygame.has_plant_dauxanh_protected = false;
                mygame.has_plant_huongduong = true;
                mygame.has_plant_huongduong_protected = false;
                mygame.has_plant_khoaitay = false;
                mygame.has_plant_khoaitay_protected = false;
                mygame.has_plant_xuongrong = false;
                mygame.has_plant_dua = false;
                break;
            case 8:
                mygame.has_plant_nho = true;
                mygame.has_plant_bingo = true;
                mygame.has_plant_catim = false;
                mygame.has_plant_cucai = false;
                mygame.has_plant_cucai_protected = false;
                mygame.has_plant_daubang = false;
                mygame.has_plant_daubang_protected = false;
                mygame.has_plant_dauxanh = false;
                mygame.has_plant_dauxanh_protected = true;
                mygame.has_plant_huongduong = true;
                mygame.has_plant_huongduong_protected = false;
                mygame.has_plant_khoaitay = false;
                mygame.has_plant_khoaitay_protected = false;
                mygame.has_plant_xuongrong = false;
                mygame.has_plant_dua = false;
                break;
            case 9:
                mygame.has_plant_nho = false;
                mygame.has_plant_bingo = false;
                mygame.has_plant_catim = false;
                mygame.has_plant_cucai = true;
                mygame.has_plant_cucai_protected = false;
                mygame.has_plant_daubang = false;
                mygame.has_plant_daubang_protected = true;
                mygame.has_plant_dauxanh = true;
                mygame.has_plant_dauxanh_protected = true;
                mygame.has_plant_huongduong = true;
                mygame.has_plant_huongduong_protected = true;
                mygame.has_plant_khoaitay = false;
                mygame.has_plant_khoaitay_protected = false;
                mygame.has_plant_xuongrong = false;
                mygame.has_plant_dua = false;
                break;
            // Level 10 is the first case with has_plant_huongduong false and
            // has_plant_huongduong_protected true, so baner_hoahuongduong is dimmed while its
            // protected banner is not.
            case 10:
                mygame.has_plant_nho = false;
                mygame.has_plant_bingo = true;
                mygame.has_plant_catim = false;
                mygame.has_plant_cucai = true;
                mygame.has_plant_cucai_protected = false;
                mygame.has_plant_daubang = false;
                mygame.has_plant_daubang_protected = true;
                mygame.has_plant_dauxanh = true;
                mygame.has_plant_dauxanh_protected = true;
                mygame.has_plant_huongduong = false;
                mygame.has_plant_huongduong_protected = true;
                mygame.has_plant_khoaitay = true;
                mygame.has_plant_khoaitay_protected = false;
                mygame.has_plant_xuongrong = false;
                mygame.has_plant_dua = false;
                break;
            // Level 11 is the first case with has_plant_catim and has_plant_xuongrong true.
            case 11:
                mygame.has_plant_nho = true;
                mygame.has_plant_bingo = false;
                mygame.has_plant_catim = true;
                mygame.has_plant_cucai = true;
                mygame.has_plant_cucai_protected = false;
                mygame.has_plant_daubang = false;
                mygame.has_plant_daubang_protected = false;
                mygame.has_plant_dauxanh = false;
                mygame.has_plant_dauxanh_protected = false;
                mygame.has_plant_huongduong = false;
                mygame.has_plant_huongduong_protected = true;
                mygame.has_plant_khoaitay = true;
                mygame.has_plant_khoaitay_protected = false;
                mygame.has_plant_xuongrong = true;
                mygame.has_plant_dua = false;
                break;
            case 12:
                mygame.has_plant_nho = false;
                mygame.has_plant_bingo = false;
                mygame.has_plant_catim = false;
                mygame.has_plant_cucai = true;
                mygame.has_plant_cucai_protected = false;
                mygame.has_plant_daubang = true;
                mygame.has_plant_daubang_protected = false;
                mygame.has_plant_dauxanh = true;
                mygame.has_plant_dauxanh_protected = true;
                mygame.has_plant_huongduong = true;
                mygame.has_plant_huongduong_protected = false;
                mygame.has_plant_khoaitay = true;
                mygame.has_plant_khoaitay_protected = false;
                mygame.has_plant_xuongrong = false;
                mygame.has_plant_dua = false;
                break;
            case 13:
                mygame.has_plant_nho = false;
                mygame.has_plant_bingo = true;
                mygame.has_plant_catim = true;
                mygame.has_plant_cucai = false;
                mygame.has_plant_cucai_protected = false;
                mygame.has_plant_daubang = false;
                mygame.has_plant_daubang_protected = false;
                mygame.has_plant_dauxanh = false;
                mygame.has_plant_dauxanh_protected = true;
                mygame.has_plant_huongduong = true;
                mygame.has_plant_huongduong_protected = false;
                mygame.has_plant_khoaitay = true;
                mygame.has_plant_khoaitay_protected = false;
                mygame.has_plant_xuongrong = false;
                mygame.has_plant_dua = false;
                break;
            case 14:
                mygame.has_plant_nho = false;
                mygame.has_plant_bingo = true;
                mygame.has_plant_catim = true;
                mygame.has_plant_cucai = false;
                mygame.has_plant_cucai_protected = false;
                mygame.has_plant_daubang = false;
                mygame.has_plant_daubang_protected = true;
                mygame.has_plant_dauxanh = true;
                mygame.has_plant_dauxanh_protected = false;
                mygame.has_plant_huongduong = false;
                mygame.has_plant_huongduong_protected = true;
                mygame.has_plant_khoaitay = true;
                mygame.has_plant_khoaitay_protected = false;
                mygame.has_plant_xuongrong = true;
                mygame.has_plant_dua = false;
                break;
            case 15:
                mygame.has_plant_nho = true;
                mygame.has_plant_bingo = true;
                mygame.has_plant_catim = false;
                mygame.has_plant_cucai = false;
                mygame.has_plant_cucai_protected = false;
                mygame.has_plant_daubang = false;
                mygame.has_plant_daubang_protected = false;
                mygame.has_plant_dauxanh = false;
                mygame.has_plant_dauxanh_protected = true;
                mygame.has_plant_huongduong = true;
                mygame.has_plant_huongduong_protected = true;
                mygame.has_plant_khoaitay = true;
                mygame.has_plant_khoaitay_protected = false;
                mygame.has_plant_xuongrong = false;
                mygame.has_plant_dua = false;
                break;
            // Level 16 sets nine flags true, more than any other case. The false ones are nho,
            // daubang, daubang_protected, khoaitay_protected, xuongrong and dua.
            case 16:
                mygame.has_plant_nho = false;
                mygame.has_plant_bingo = true;
                mygame.has_plant_catim = true;
                mygame.has_plant_cucai = true;
                mygame.has_plant_cucai_protected = true;
                mygame.has_plant_daubang = false;
                mygame.has_plant_daubang_protected = false;
                mygame.has_plant_dauxanh = true;
                mygame.has_plant_dauxanh_protected = true;
                mygame.has_plant_huongduong = true;
                mygame.has_plant_huongduong_protected = true;
                mygame.has_plant_khoaitay = true;
                mygame.has_plant_khoaitay_protected = false;
                mygame.has_plant_xuongrong = false;
                mygame.has_plant_dua = false;
                break;
            case 17:
                mygame.has_plant_nho = false;
                mygame.has_plant_bingo = false;
                mygame.has_plant_catim = false;
                mygame.has_plant_cucai = false;
                mygame.has_plant_cucai_protected = true;
                mygame.has_plant_daubang = false;
                mygame.has_plant_daubang_protected = true;
                mygame.has_plant_dauxanh = true;
                mygame.has_plant_dauxanh_protected = false;
                mygame.has_plant_huongduong = true;
                mygame.has_plant_huongduong_protected = true;
                mygame.has_plant_khoaitay = true;
                mygame.has_plant_khoaitay_protected = false;
                mygame.has_plant_xuongrong = false;
                mygame.has_plant_dua = false;
                break;
            case 18:
                mygame.has_plant_nho = false;
                mygame.has_plant_bingo = false;
                mygame.has_plant_catim = true;
                mygame.has_plant_cucai = true;
                mygame.has_plant_cucai_protected = false;
                mygame.has_plant_daubang = false;
                mygame.has_plant_daubang_protected = false;
                mygame.has_plant_dauxanh = false;
                mygame.has_plant_dauxanh_protected = true;
                mygame.has_plant_huongduong = true;
                mygame.has_plant_huongduong_protected = false;
                mygame.has_plant_khoaitay = true;
                mygame.has_plant_khoaitay_protected = false;
                mygame.has_plant_xuongrong = true;
                mygame.has_plant_dua = false;
                break;
            // Level 19 is the only case with has_plant_khoaitay_protected true and the first with
            // has_plant_dua true. The only other case with has_plant_dua true is 20.
            case 19:
                mygame.has_plant_nho = true;
                mygame.has_plant_bingo = true;
                mygame.has_plant_catim = false;
                mygame.has_plant_cucai = false;
                mygame.has_plant_cucai_protected = false;
                mygame.has_plant_daubang = false;
                mygame.has_plant_daubang_protected = true;
                mygame.has_plant_dauxanh = false;
                mygame.has_plant_dauxanh_protected = false;
                mygame.has_plant_huongduong = false;
                mygame.has_plant_huongduong_protected = true;
                mygame.has_plant_khoaitay = false;
                mygame.has_plant_khoaitay_protected = true;
                mygame.has_plant_xuongrong = false;
                mygame.has_plant_dua = true;
                break;
            // Level 20 sets four flags true: has_plant_cucai_protected, has_plant_daubang,
            // has_plant_huongduong and has_plant_dua.
            case 20:
                mygame.has_plant_nho = false;
                mygame.has_plant_bingo = false;
                mygame.has_plant_catim = false;
                mygame.has_plant_cucai = false;
                mygame.has_plant_cucai_protected = true;
                mygame.has_plant_daubang = true;
                mygame.has_plant_daubang_protected = false;
                mygame.has_plant_dauxanh = false;
                mygame.has_plant_dauxanh_protected = false;
                mygame.has_plant_huongduong = true;
                mygame.has_plant_huongduong_protected = false;
                mygame.has_plant_khoaitay = false;
                mygame.has_plant_khoaitay_protected = false;
                mygame.has_plant_xuongrong = false;
                mygame.has_plant_dua = true;
                break;
        }
    }

    /**
     * The steps run in a fixed order each frame: clear, batch backgrounds, the banners' own draw
     * calls, stage act and draw, the optional play transition, and finally setBaner. The last step
     * queues alpha actions that the next frame's stage.act applies.
     */
    @Override
    public void render(float delta) {
        // Runs every frame so that, while this screen shows, the back key is not intercepted by
        // the app and goes to the system.
        Gdx.input.setCatchBackKey(false);
        GLCommon gl = Gdx.gl;
        gl.glClearColor(0, 0, 0, 1);
        // The clear colour is opaque black. It only shows where the background texture below does
        // not cover the 800x480 area.
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The camera must update before its combined matrix is copied to the batch. Otherwise the
        // batch could draw with a matrix from before the last camera change.
        guiCam.update();
        batch.setProjectionMatrix(guiCam.combined);
        batch.begin();
        // Stretched over the whole 800x480 stage area from the origin.
        batch.draw(LoadingManager.assetManager.get("bg/bgdao.png", Texture.class), 0, 0, 800, 480);
        // Drawn at (120, 60) with size 557.1 by 414.9, so it spans x 120 to 677.1 and y 60 to
        // 474.9. The whole banner grid, x 200 to 530 and y 80 to 370, lies inside it.
        batch.draw(LoadingManager.assetManager.get("bg/level-bg_plants.png", Texture.class), 120, 60, 557.1f, 414.9f);
        batch.end();

        // Each banner's own no-argument draw is called here, separately from stage.draw below.
        baner_bingo.draw();
        baner_cucai.draw();

        baner_cucai_protected.draw();
        baner_catim.draw();
        baner_daubang.draw();
        baner_daubang_protected.draw();
        baner_dauxanh.draw();
        baner_dauxanh_protected.draw();
        baner_dua.draw();
        baner_khoaitay.draw();
        baner_khoaitay_protected.draw();
        baner_hoahuongduong.draw();
        baner_hoahuongduong_protected.draw();
        baner_nho.draw();
        baner_xuongrong.draw();
        // These calls run on every frame, not just once. Their order is the order in which the
        // stage lists these actors.
        stage.addActor(baner_cucai);
        stage.addActor(baner_bingo);

        stage.addActor(baner_cucai_protected);
        stage.addActor(baner_catim);
        stage.addActor(baner_daubang);
        stage.addActor(baner_daubang_protected);
        stage.addActor(baner_dauxanh);
        stage.addActor(baner_dauxanh_protected);
        stage.addActor(baner_dua);
        stage.addActor(baner_hoahuongduong);
        stage.addActor(baner_khoaitay);
        stage.addActor(baner_khoaitay_protected);
        stage.addActor(baner_nho);
        stage.addActor(baner_xuongrong);
        stage.addActor(baner_hoahuongduong_protected);
        // act advances every actor's queued actions by delta, including the alpha actions queued
        // by the previous frame's setBaner. draw then paints the actors.
        stage.act(delta);
        stage.draw();

        // With check true, the queued sequence sets play's alpha to 0.1 at once, scales it to 2.5
        // over 1 second, waits 1 more second and then runs the switch. About 2 seconds therefore
        // pass between the press and the new screen.
        if (check) {
            play.addAction(sequence(alpha(0.1f), scaleTo(2.5f, 2.5f, 1), delay(1.0f), run(new Runnable() {
                @Override
                public void run() {
                    // check is cleared only here, after setScreen, once the whole sequence has
                    // finished.
                    mygame.setScreen(new Loading2Screen(mygame));
                    check = false;
                }
            })));
        }
        // Called after stage.act. The opacity set for a banner shows from the following frame, so
        // on the very first frame banners draw at their initial opacity.
        setBaner();

    }

    /**
     * Empty. The stage and guiCam keep the 800x480 size set in the constructor because nothing
     * here changes them.
     */
    @Override
    public void resize(int width, int height) {

    }

    /**
     * Builds every actor render needs. It also copies the request's level and coins into static
     * ZombieLib fields that other code can read without this screen.
     */
    @Override
    public void show() {
        // Taken from the same request as the constructor's setLevel call. If the request returned
        // a different level in between, LEVEL_GAME and the has_plant flags would describe
        // different levels.
        ZombieLib.LEVEL_GAME = mygame.request.getLevel();
        ZombieLib.coins = mygame.request.getCoins();
        mygame.request.hideAdmob();
        // The banners form a 5-by-3 grid with columns at originX + n * columnSpacing (200, 270,
        // 340, 410, 480) and rows at y = 320, 200 and 80. Each banner is 50x50, so the bottom-left
        // banner covers x 200..250 and y 80..130. The second argument is the banner's type, which
        // does not follow grid order: plant_cucai is in the first column of the top row and
        // plant_bingo in the second.
        baner_bingo = new Baner_Plant(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)), Baner_Plant.plant_bingo, originX + columnSpacing, 320, 50, 50);
        baner_cucai = new Baner_Plant(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)), Baner_Plant.plant_cucai, originX, 320, 50, 50);

        // All fifteen banners wrap the same data/head_vang.png texture in a new TextureRegion.
        // Only the Baner_Plant type constant and the position tell them apart here.
        baner_cucai_protected = new Baner_Plant(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)), Baner_Plant.plant_cucai_dacbiet, originX + columnSpacing * 2, 320, 50, 50);
        baner_catim = new Baner_Plant(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)), Baner_Plant.plant_catim, originX + 3 * columnSpacing, 320, 50, 50);
        baner_daubang = new Baner_Plant(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)), Baner_Plant.plant_daubang, originX + 4 * columnSpacing, 320, 50, 50);
        baner_daubang_protected = new Baner_Plant(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)), Baner_Plant.plant_daubang_dacbiet, originX, 200, 50, 50);
        baner_dauxanh = new Baner_Plant(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)), Baner_Plant.plant_dauxanh, originX + columnSpacing, 200, 50, 50);

        baner_dauxanh_protected = new Baner_Plant(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)), Baner_Plant.plant_dauxanh_dacbiet, originX + columnSpacing * 2, 200, 50, 50);
        baner_dua = new Baner_Plant(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)), Baner_Plant.plant_dua, originX + 3 * columnSpacing, 200, 50, 50);
        baner_hoahuongduong = new Baner_Plant(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)), Baner_Plant.plant_huongduong, originX + 4 * columnSpacing, 200, 50, 50);
        // First banner of the bottom row, y 80. The next three banners step right by columnSpacing
        // to x 270, 340 and 410.
        baner_khoaitay = new Baner_Plant(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)), Baner_Plant.plant_khoaitay, originX, 80, 50, 50);
        baner_khoaitay_protected = new Baner_Plant(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)), Baner_Plant.plant_khoaitay_dacbiet, originX + columnSpacing, 80, 50, 50);
        baner_nho = new Baner_Plant(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)), Baner_Plant.plant_nho, originX + columnSpacing * 2, 80, 50, 50);
        baner_xuongrong = new Baner_Plant(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)), Baner_Plant.plant_xuongrong, 3 * columnSpacing + originX, 80, 50, 50);
        // Last grid cell: x = 200 + 4 * 70 = 480 and y = 80, so it covers x 480 to 530 and y 80 to
        // 130.
        baner_hoahuongduong_protected = new Baner_Plant(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)), Baner_Plant.plant_huongduong_protected, originX + 4 * columnSpacing, 80, 50, 50);


        play = new Image(LoadingManager.assetManager.get("data/play_2.png", Texture.class));
        // Placed at (320, 10) below the banner grid. Its size comes from the play_2.png texture.
        play.setPosition(320, 10);
        // Added to the stage once here, whereas render adds the banners again on every frame.
        stage.addActor(play);
        play.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The flag is set on press, not release, so the next render starts the transition
                // even before the finger lifts. Returning super's result, true for an accepted
                // press, lets touchUp below reach this listener.
                check = true;
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The click sound plays on release. It comes from the asset manager, so
                // sound/click.wav must already be loaded by the time the button is released.
                LoadingManager.assetManager.get("sound/click.wav", Sound.class).play();
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    /**
     * Empty. Nothing here resets the input processor set in the constructor or clears check when
     * the screen stops showing.
     */
    @Override
    public void hide() {

    }

    /**
     * Empty. check and the has_plant flags keep their values across a pause.
     */
    @Override
    public void pause() {

    }

    /**
     * Empty. Nothing is reloaded, so resuming relies on the same assets and actors that existed
     * before the pause.
     */
    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }
}
