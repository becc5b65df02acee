/*
 * Handles a shooting plant that fires Bullet_DauXanh from its right edge once per attack-animation
 * cycle while a live zombie is in range, and resolves bullet hits in Overlap. update advances the
 * animation clock and the bullets and prunes those past x -100, update_skill spawns new bullets,
 * NonOverlap returns SKILL to NORMAL, and draw sizes each frame by scale.
 */
package com.CytaBex.tree;

import com.CytaBex.Bullet;
import com.CytaBex.Tree;
import com.CytaBex.Zombie;
import com.CytaBex.assets.LoadingManager;
import com.CytaBex.bullet.Bullet_DauXanh;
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

public class DauXanh_Protected extends Tree {
    Animation animation_p_dauxanh_dacbiet_normal;
    Animation animation_p_dauxanh_dacbiet_skill;
    /**
     * Starts at 0 so the first SKILL update fires at once.
     */
    long time_sk = 0;
    float time_skill = 0;
    public ArrayList<Bullet_DauXanh> arrayBullet = new ArrayList<>();
    Random random = new Random();
    /**
     * Multiplier on the frame's region size when drawing, independent of the constructor's w and
     * h.
     */
    float scale = 1.5f;

    public DauXanh_Protected(TextureRegion texture, float x, float y, float w, float h, int c) {
        super(texture, x, y, w, h, 200000);
        col = c;
        load_p_dauxanh_protected();
        coins = 300;
    }

    public void load_p_dauxanh_protected() {
        animation_p_dauxanh_dacbiet_normal = new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_plant/p_dauxanh_protected_stand.pack", TextureAtlas.class), "dauxanh-protect-idle", 13, true));
        animation_p_dauxanh_dacbiet_skill = new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_plant/p_dauxanh_protected_attack.pack", TextureAtlas.class), "dauxanh-protect-atk", 11, true));
    }

    @Override
    public void update() {
        super.update();
        // Animation clock: the frame delta times a random entry, index 0 to 8, of the inherited
        // array.
        time += Gdx.graphics.getDeltaTime() * array[random.nextInt(9)];
        for (Bullet bullet : arrayBullet) {
            bullet.update();
        }
        // Stepping j back after a removal keeps the next element from being skipped.
        for (int j = 0; j < arrayBullet.size() && arrayBullet.size() > 0; j++) {
            if (arrayBullet.get(j).getX() < -100) {
                arrayBullet.remove(j--);
            }
        }
    }

    void addBullet() {
        // The spawn point is 10 units past the right edge and 10 above mid-height; e.g. x 100,
        // width 80, y 200, height 100 give a bullet at 190, 260.
        Bullet_DauXanh bullet = new Bullet_DauXanh(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)),
                2,
                getX() + getWidth() + 10,
                getY() + getHeight() / 2 + 10,
                20, 20);
        arrayBullet.add(bullet);
        time_sk = TimeUtils.millis();
    }

    @Override
    public void update_normal() {
        super.update_normal();
    }

    @Override
    public void update_skill() {
        super.update_skill();
        // Recomputed on each call; e.g. an 11-frame animation at 0.1 s per frame gives 1100 ms
        // between shots.
        time_skill = 1000 * animation_p_dauxanh_dacbiet_skill.animationDuration;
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
        // Other states keep the previous frame.
        switch (state) {
            case NORMAL:
                texture = animation_p_dauxanh_dacbiet_normal.getKeyFrame(time, true);
                break;
            case SKILL:
                texture = animation_p_dauxanh_dacbiet_skill.getKeyFrame(time, true);
                break;
        }
        spriteBatch.draw(texture, getX(), getY(), texture.getRegionWidth() * scale, texture.getRegionHeight() * scale);
    }

    @Override
    public void Overlap(com.CytaBex.Character character) {
        super.Overlap(character);
        if (character instanceof Zombie) {
            Zombie zombie = (Zombie) character;
            // Range here reaches x 650; blood above 0 sets SKILL, 0 or less sets NORMAL, and a
            // dead zombie leaves the state unchanged.
            if (zombie.state != Zombie.STAND && zombie.getX() < 650 && zombie.getX() >= getX()) {
                if (zombie.state != Zombie.DIE) {
                    if (zombie.getBlood() > 0)
                        state = SKILL;
                    else
                        state = NORMAL;
                }
            }
            for (Bullet_DauXanh bullet_dauXanh : arrayBullet) {
                // Skips bullets that do not touch the zombie or have already exploded, and zombies
                // that are dead or at x 650 or beyond.
                if (!bullet_dauXanh.getBoundingRectangle().overlaps(zombie.getBoundingRectangle())
                        || bullet_dauXanh.state == Bullet.EXPLOSE || zombie.state == Zombie.DIE || zombie.getX() >= 650) continue;
                if (zombie instanceof Zombie_DonTho) {
                    Zombie_DonTho zombie_donTho = (Zombie_DonTho) zombie;
                    // HIDE or RISE blocks the hit and keeps the bullet live.
                    if (zombie_donTho.state == Zombie_DonTho.HIDE || zombie_donTho.state == Zombie_DonTho.RISE)
                        continue;
                    zombie_donTho.setBlood(zombie_donTho.getBlood() - bullet_dauXanh.getDam());
                    // EXPLOSE marks the bullet spent, so later overlaps ignore it.
                    bullet_dauXanh.state = Bullet.EXPLOSE;
                    continue;
                }
                zombie.setBlood(zombie.getBlood() - bullet_dauXanh.getDam());
                bullet_dauXanh.state = Bullet.EXPLOSE;

            }
        }
    }

    @Override
    public void NonOverlap() {
        // Only SKILL is reset; other states are kept.
        if (state == SKILL)
            state = NORMAL;
    }
}
