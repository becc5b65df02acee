/*
 * Drives a shooting plant: while a moving zombie is in range it enters SKILL, spawns a
 * Bullet_DauBang each time one attack-animation cycle has passed, and damages zombies its bullets
 * touch. update advances the shared animation clock and the bullets, Overlap and NonOverlap switch
 * the state, and draw picks the frame from that state.
 */
package com.CytaBex.tree;

import com.CytaBex.Bullet;
import com.CytaBex.Tree;
import com.CytaBex.Zombie;
import com.CytaBex.assets.LoadingManager;
import com.CytaBex.bullet.Bullet_DauBang;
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

public class DauBang extends Tree {
    Animation animation_p_daubang_normal;
    Animation animation_p_daubang_skill;
    /**
     * Last spawn time in ms; starting at 0 lets the first update_skill call fire at once.
     */
    long time_sk = 0;
    float time_skill = 0;
    public ArrayList<Bullet_DauBang> arrayBullet = new ArrayList<>();
    Random random = new Random();
    /**
     * Drawn size is the frame's region size times this, independent of the w and h given to the
     * constructor.
     */
    float scale = 1.5f;

    public DauBang(TextureRegion texture, float x, float y, float w, float h, int c) {
        super(texture, x, y, w, h, 100000);
        col = c;
        load_p_daubang();
        coins = 300;
    }

    public void load_p_daubang() {
        animation_p_daubang_normal = new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_plant/p_daubang_stand.pack", TextureAtlas.class), "daubang-normal-idle", 13, true));
        animation_p_daubang_skill = new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_plant/p_daubang_attack.pack", TextureAtlas.class), "daubang-normal-atk", 11, true));
    }

    @Override
    public void update() {
        super.update();
        // Scales the frame delta by a random entry of the inherited array; nextInt(9) picks
        // indices 0 to 8.
        time += Gdx.graphics.getDeltaTime() * array[random.nextInt(9)];
        for (Bullet bullet : arrayBullet) {
            bullet.update();
        }
        // remove(j--) steps back so the element shifted into slot j is checked too; a bullet is
        // dropped here only once its x is below -100.
        for (int j = 0; j < arrayBullet.size() && arrayBullet.size() > 0; j++) {
            if (arrayBullet.get(j).getX() < -100) {
                arrayBullet.remove(j--);
            }
        }
    }

    void addBullet() {
        Bullet_DauBang bullet = new Bullet_DauBang(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)),
                getX() + 20, getY(), 20, 20);
        arrayBullet.add(bullet);
        // Stamping the time here restarts the interval that update_skill waits out.
        time_sk = TimeUtils.millis();
    }

    @Override
    public void update_normal() {
        super.update_normal();
    }

    @Override
    public void update_skill() {
        super.update_skill();
        time_skill = 1000 * animation_p_daubang_skill.animationDuration;
        // Example: an 11-frame animation at 0.1 s per frame gives animationDuration 1.1 s, so
        // time_skill is 1100 ms and shots come at most every 1.1 s.
        if (TimeUtils.millis() - time_sk >= time_skill) {
            addBullet();
        }
    }

    @Override
    protected void update_die() {
        super.update_die();
    }

    @Override
    public void draw(SpriteBatch spriteBatch) {
        // States other than NORMAL and SKILL keep the last chosen frame.
        switch (state) {
            case NORMAL:
                texture = animation_p_daubang_normal.getKeyFrame(time, true);
                break;
            case SKILL:
                texture = animation_p_daubang_skill.getKeyFrame(time, true);
                break;
        }
        spriteBatch.draw(texture, getX(), getY(), scale * texture.getRegionWidth(), scale * texture.getRegionHeight());
    }

    @Override
    public void Overlap(com.CytaBex.Character character) {
        super.Overlap(character);
        if (character instanceof Zombie) {
            Zombie zombie = (Zombie) character;
            // A zombie is a target when it is not STAND, its x is below 600 and at or right of
            // this plant; if it is not dead, blood above 0 means SKILL and none left means NORMAL.
            if (zombie.state != Zombie.STAND && zombie.getX() < 600 && zombie.getX() >= getX()) {
                if (zombie.state != Zombie.DIE) {
                    if (zombie.getBlood() > 0) {
                        state = SKILL;
                    } else {
                        state = NORMAL;
                    }
                }
            }
            for (Bullet_DauBang bullet : arrayBullet) {
                if (!bullet.getBoundingRectangle().overlaps(zombie.getBoundingRectangle())) continue;
                // Marking the bullet EXPLOSE after a hit keeps it from dealing damage again on
                // later overlaps.
                if (bullet.state != Bullet.EXPLOSE && zombie.state != Zombie.DIE && zombie.getX() < 650) {
                    if (zombie instanceof Zombie_DonTho) {
                        Zombie_DonTho zombie_donTho = (Zombie_DonTho) zombie;
                        // A Zombie_DonTho in HIDE or RISE takes no damage and the bullet stays
                        // live.
                        if (zombie_donTho.state != Zombie_DonTho.HIDE && zombie_donTho.state != Zombie_DonTho.RISE) {
                            zombie_donTho.setBlood(zombie_donTho.getBlood() - bullet.getDam());
                            bullet.state = Bullet.EXPLOSE;
                        }
                    } else {
                        zombie.setBlood(zombie.getBlood() - bullet.getDam());
                        bullet.state = Bullet.EXPLOSE;
                    }
                }
            }
        }
    }

    @Override
    public void NonOverlap() {
        // Only SKILL is reset; other states survive a frame without overlap.
        if (state == SKILL)
            state = NORMAL;
    }
}
