/*
 * Runs a tougher non-shooting plant through NORMAL, SKILL and SKILL2, each drawn with its own
 * animation. Overlap promotes NORMAL to SKILL when a moving zombie is in range to the right, and
 * promotes SKILL to SKILL2 when bounds touch. update_skill and update_skill2 record the clock time
 * into time_sk and time_sk2 on the first call only.
 */
package com.CytaBex.tree;

import com.CytaBex.Tree;
import com.CytaBex.Zombie;
import com.CytaBex.assets.LoadingManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;

import java.util.Random;

public class KhoaiTay_Protected extends Tree {
    long time_sk = 0;
    float time_skill = 0.0f;

    Animation animation_p_khoaitay_dacbiet_normal;
    Animation animation_p_khoaitay_dacbiet_skill1;
    Animation animation_p_khoaitay_dacbiet_skill2;
    Random random = new Random();
    /**
     * Both flags start false and are only ever set true here, so each timestamp is recorded once
     * per instance.
     */
    boolean check_skill1 = false, check_skill2 = false;

    public KhoaiTay_Protected(TextureRegion textureRegion, float x, float y, float width, float height, int col) {
        super(textureRegion, x, y, width, height, 1000000f);
        this.col = col;
        // Runs after the field initializers (random, flags, timers), which Java executes between
        // super() and this body.
        load_p_khoaitay_protected();
        coins = 400;
    }

    /**
     * SKILL2 is 4, skipping 2 and 3. NonOverlap resets only state 1, so this class never leaves
     * SKILL2.
     */
    public final static int SKILL2 = 4;

    @Override
    public void update() {
        super.update();
        // Adds frame delta times an inherited array entry chosen at a random index from 0 to 8.
        time += array[random.nextInt(9)] * Gdx.graphics.getDeltaTime();
        // The class drives its own SKILL2 state here, after the inherited update.
        if (state == SKILL2) {
            update_skill2();
        }
    }

    @Override
    public void update_normal() {
        super.update_normal();
    }

    @Override
    public void update_skill() {
        super.update_skill();
        if (check_skill1 == false) {
            check_skill1 = true;
            time_sk = TimeUtils.millis();
        }
    }

    @Override
    protected void update_die() {
        super.update_die();
    }

    public void load_p_khoaitay_protected() {
        animation_p_khoaitay_dacbiet_normal = new Animation(0.1f, LoadingManager.load_arrayTexture(
                LoadingManager.assetManager.get("pack/pack_plant/p_khoaitay_protected_stand.pack", TextureAtlas.class), "khoaitay-protect-idle", 12, true));
        animation_p_khoaitay_dacbiet_skill1 = new Animation(0.1f, LoadingManager.load_arrayTexture(
                LoadingManager.assetManager.get("pack/pack_plant/p_khoaitay_protected_skill1.pack", TextureAtlas.class), "khoaitay-protect-idle2", 12, true));
        animation_p_khoaitay_dacbiet_skill2 = new Animation(0.1f, LoadingManager.load_arrayTexture(
                LoadingManager.assetManager.get("pack/pack_plant/p_khoaitay_protected_skill2.pack", TextureAtlas.class), "khoaitay-protect-idle3", 12, true));
    }

    @Override
    public void draw(SpriteBatch batch) {
        // A state outside these three keeps the frame texture already held.
        switch (state) {
            case NORMAL:
                texture = animation_p_khoaitay_dacbiet_normal.getKeyFrame(time, true);
                break;
            case SKILL:
                texture = animation_p_khoaitay_dacbiet_skill1.getKeyFrame(time, true);
                break;
            case SKILL2:
                texture = animation_p_khoaitay_dacbiet_skill2.getKeyFrame(time, true);
                break;
        }
        // Scales the frame by 1.5: a 40x60 region is drawn as 60x90.
        float k = 1.5f;
        batch.draw(texture, getX(), getY(), k * texture.getRegionWidth(), k * texture.getRegionHeight());
    }

    public void update_skill2() {
        if (check_skill2 == false) {
            check_skill2 = true;
            time_sk2 = TimeUtils.millis();
        }
    }

    long time_sk2 = 0;
    float time_skill2 = 0.0f;

    @Override
    public void Overlap(com.CytaBex.Character character) {
        if (character instanceof Zombie) {
            Zombie zombie = (Zombie) character;
            // The zombie must be moving (not STAND or DIE), left of x 650, and at or right of the
            // plant's x. The switch happens only from NORMAL.
            if ((zombie.state != Zombie.STAND) && (zombie.getX() < 650) && ((zombie.getX() >= getX())) && zombie.state != Zombie.DIE) {
                if (state == NORMAL) {
                    state = SKILL;
                }

            }

            // a zombie touching the plant switches it to the second skill
            if (zombie.getBoundingRectangle().overlaps(this.getBoundingRectangle())) {
                // Because this follows the range check in the same call, a NORMAL plant that a
                // qualifying zombie already touches passes through SKILL to SKILL2 in one step. A
                // touching zombie that fails the range check cannot lift a NORMAL plant.
                if (state == SKILL) {
                    state = SKILL2;
                }
            }
        }
    }

    @Override
    public void NonOverlap() {
        // Only SKILL returns to NORMAL here.
        if (state == SKILL)
            state = NORMAL;
    }
}
