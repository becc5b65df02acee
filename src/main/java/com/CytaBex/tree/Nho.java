/*
 * Drives a shooting plant. Overlap picks a moving zombie in range to the right as the target and
 * sets SKILL, and it also applies bullet hits on that zombie. While the plant is in SKILL,
 * update_skill spawns a Bullet_Nho from the plant's centre once per attack-animation length.
 * update moves all bullets and removes those past x -100, and draw chooses the idle or attack
 * frame from the time counter at 1.5 times size.
 */
package com.CytaBex.tree;

import com.CytaBex.Bullet;
import com.CytaBex.Tree;
import com.CytaBex.Zombie;
import com.CytaBex.assets.LoadingManager;
import com.CytaBex.bullet.Bullet_Nho;
import com.CytaBex.zombie.Zombie_DonTho;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Random;

public class Nho extends Tree {

    Animation animation_p_chumnho_normal;
    Animation animation_p_chumnho_skill;
    /**
     * Set by Overlap together with SKILL. addBullet reads its x, so Overlap must have stored a
     * target before the first shot.
     */
    public Zombie zombie;
    public ArrayList<Bullet_Nho> arrayBullet = new ArrayList<>();
    float time_skill = 0.0f;
    /**
     * Clock time in ms of the last shot attempt. Starting at 0, the first SKILL update fires
     * immediately, since current millis minus 0 exceeds any interval.
     */
    long time_sk = 0;
    Random random = new Random();

    @Override
    public void update() {
        super.update();
        // Adds frame delta times an inherited array entry chosen at a random index from 0 to 8.
        time += array[random.nextInt(9)] * Gdx.graphics.getDeltaTime();
        for (Bullet_Nho bullet : arrayBullet) {
            bullet.update();
        }
        // i-- after a removal offsets the loop's i++, so the element that slid into slot i is
        // checked too. Removing index 1 of four returns i to 1, where the former index 2 now sits.
        for (int i = 0; i < arrayBullet.size() && arrayBullet.size() > 0; i++) {
            if (arrayBullet.get(i).getX() < -100) {
                arrayBullet.remove(i--);
            }
        }
    }

    void addBullet() {
        // Spawns at the plant's horizontal centre, 50 units up: a plant at x 200 with width 80
        // fires from x 240.
        Bullet_Nho bullet = new Bullet_Nho(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)), getX() + getWidth() / 2.0f, getY() + 50, 10, 10, zombie);
        // A bullet starting at or right of the target is discarded, yet time_sk is still reset, so
        // that attempt uses up the interval.
        if (bullet.getX() < zombie.getX()) {
            arrayBullet.add(bullet);
        }
        time_sk = TimeUtils.millis();
    }

    @Override
    public void update_normal() {
        super.update_normal();
    }

    @Override
    public void update_skill() {
        super.update_skill();
        // fire once per full attack animation
        time_skill = animation_p_chumnho_skill.animationDuration * 1000f;

        if (TimeUtils.millis() - time_sk >= time_skill) {
            addBullet();
        }
    }

    @Override
    protected void update_die() {
        super.update_die();
    }

    public void load_p_chumnho() {
        animation_p_chumnho_normal = new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_plant/p_nho_stand.pack", TextureAtlas.class), "chumnho-idle", 16, true));
        animation_p_chumnho_skill = new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_plant/p_nho_attack.pack", TextureAtlas.class), "chumnho-atk", 16, true));
    }

    public Nho(TextureRegion textureRegion, float x, float y, float width, float height, int col) {
        super(textureRegion, x, y, width, height, 100000f);
        this.col = col;
        load_p_chumnho();
        coins = 1000;
    }

    float k = 1.5f;

    @Override
    public void draw(SpriteBatch batch) {
        // A state other than NORMAL or SKILL keeps the last frame in texture.
        switch (state) {
            case NORMAL:
                texture = animation_p_chumnho_normal.getKeyFrame(time, true);
                break;
            case SKILL:
                texture = animation_p_chumnho_skill.getKeyFrame(time, true);
                break;
        }
        batch.draw(texture, getX(), getY(), k * texture.getRegionWidth(), k * texture.getRegionHeight());
    }

    @Override
    public void Overlap(com.CytaBex.Character character) {

        if (character instanceof Zombie) {
            Zombie zombie = (Zombie) character;
            // The target must be moving (not STAND or DIE), left of x 650, and at or right of the
            // plant. SKILL is set here without checking blood.
            if ((zombie.state != Zombie.STAND && zombie.state != Zombie.DIE) && (zombie.getX() < 650) && ((zombie.getX() >= getX()))) {
                state = SKILL;
                this.zombie = zombie;
            } else {
                // Only a zombie that has moved to the plant's left ends the attack. One still to
                // the right but beyond range leaves the state alone.
                if (zombie.getX() < getX()) {
                    NonOverlap();
                }
            }
            for (Bullet_Nho bullet : arrayBullet) {
                if (bullet.getBoundingRectangle().overlaps(zombie.getBoundingRectangle())
                        && bullet.state != Bullet.EXPLOSE && zombie.state != Zombie.DIE && zombie.getX() < 650) {
                    if (zombie instanceof Zombie_DonTho) {
                        Zombie_DonTho zombie_DonTho = (Zombie_DonTho) zombie;
                        // A Zombie_DonTho in HIDE or RISE is not hurt, and the bullet keeps going
                        // unexploded.
                        if (zombie_DonTho.state != Zombie_DonTho.HIDE && zombie_DonTho.state != Zombie_DonTho.RISE) {
                            zombie_DonTho.setBlood(zombie_DonTho.getBlood() - bullet.getDam());
                            bullet.state = Bullet.EXPLOSE;
                        }
                    }
                    else {
                        zombie.setBlood(zombie.getBlood() - bullet.getDam());
                        bullet.state = Bullet.EXPLOSE;
                    }

                }
            }
        }
    }

    @Override
    public void NonOverlap() {
        // SKILL returns to NORMAL; other states are untouched.
        if (state == SKILL) {
            state = NORMAL;
        }
    }
}
