/*
 * Controls a shooting plant that fires Bullet_DauXanh from its right edge: while a live zombie is
 * in range it sits in SKILL and fires once every two attack-animation cycles, and Overlap
 * subtracts each touching bullet's damage. update advances the animation clock and the bullets and
 * drops those past x -100, and draw scales the current frame by 1.8.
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

public class DauXanh extends Tree {
    Animation animation_p_dauxanh_normal;
    Animation animation_p_dauxanh_skill;
    /**
     * Last spawn time in ms; 0 lets the first SKILL update fire immediately.
     */
    long time_sk = 0;
    float time_skill = 0;
    public ArrayList<Bullet_DauXanh> arrayBullet = new ArrayList<>();

    Random random = new Random();

    public DauXanh(TextureRegion texture, float x, float y, float w, float h, int c) {
        super(texture, x, y, w, h, 100000);
        col = c;
        load_p_dauxanh();
        coins = 200;
    }

    @Override
    public void update() {
        super.update();
        // The frame delta is scaled by a random entry, index 0 to 8, of the inherited array.
        time += Gdx.graphics.getDeltaTime() * array[random.nextInt(9)];
        for (Bullet bullet : arrayBullet) {
            bullet.update();
        }
        // remove(j--) revisits slot j after the list shifts left, so no bullet is skipped.
        for (int j = 0; j < arrayBullet.size() && arrayBullet.size() > 0; j++) {
            if (arrayBullet.get(j).getX() < -100) {
                arrayBullet.remove(j--);
            }
        }
    }

    void addBullet() {
        // The spawn point is 5 units past the right edge and 8 above mid-height; e.g. x 100, width
        // 80, y 200, height 100 give a bullet at 185, 258.
        Bullet_DauXanh bullet = new Bullet_DauXanh(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)),
                1,
                getX() + getWidth() + 5,
                getY() + getHeight() / 2 + 8,
                20, 20);
        arrayBullet.add(bullet);
        time_sk = TimeUtils.millis();
    }

    @Override
    public void update_normal() {
        super.update_normal();
    }

    public void load_p_dauxanh() {
        animation_p_dauxanh_normal = new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_plant/p_dauxanh_stand.pack", TextureAtlas.class), "dauxanh-normal-idle", 12, true));
        animation_p_dauxanh_skill = new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_plant/p_dauxanh_attack.pack", TextureAtlas.class), "dauxanh-normal-atk", 10, true));
    }

    @Override
    public void update_skill() {
        super.update_skill();
        time_skill = 1000 * animation_p_dauxanh_skill.animationDuration;
        // Waits two full cycles: an animation of 10 frames at 0.1 s gives time_skill 1000 ms, so
        // shots are at least 2000 ms apart.
        if (TimeUtils.millis() - time_sk >= time_skill * 2) {
            addBullet();
        }
    }


    @Override
    protected void update_die() {
        super.update_die();
    }

    @Override
    public void draw(SpriteBatch spriteBatch) {

        // States other than NORMAL and SKILL keep the last frame.
        switch (state) {
            case NORMAL:
                texture = animation_p_dauxanh_normal.getKeyFrame(time, true);
                break;
            case SKILL:
                texture = animation_p_dauxanh_skill.getKeyFrame(time, true);
                break;
        }
        spriteBatch.draw(texture, getX(), getY(), 1.8f * texture.getRegionWidth(), 1.8f * texture.getRegionHeight());
    }

    @Override
    public void Overlap(com.CytaBex.Character character) {
        super.Overlap(character);
        if (character instanceof Zombie) {
            Zombie zombie = (Zombie) character;

            // neu trong tam ngam ban
            if (zombie.state != Zombie.STAND && zombie.getX() < 600 && zombie.getX() >= getX() && zombie.state != Zombie.DIE) {
                // A zombie in range with blood 0 or less returns the plant to NORMAL instead of
                // SKILL.
                if (zombie.getBlood() > 0) {
                    state = SKILL;
                } else {
                    state = NORMAL;
                }
            }
            for (Bullet_DauXanh bullet_dauXanh : arrayBullet) {
                if (bullet_dauXanh.getBoundingRectangle().overlaps(zombie.getBoundingRectangle())
                        && bullet_dauXanh.state != Bullet.EXPLOSE
                        && zombie.state != Zombie.DIE && zombie.getX() < 650) {

                    if (zombie instanceof Zombie_DonTho) {
                        Zombie_DonTho zombie_donTho = (Zombie_DonTho) zombie;
                        // HIDE or RISE blocks the damage and leaves the bullet live; the continue
                        // below skips the generic hit either way.
                        if (zombie_donTho.state != Zombie_DonTho.HIDE && zombie_donTho.state != Zombie_DonTho.RISE) {
                            zombie_donTho.setBlood(zombie_donTho.getBlood() - bullet_dauXanh.getDam());
                            bullet_dauXanh.state = Bullet.EXPLOSE;
                        }
                        continue;
                    }

                    // Damage is subtracted only while blood is not negative, but the bullet
                    // explodes regardless, so each bullet hits once.
                    if (zombie.getBlood() >= 0) {
                        zombie.setBlood(zombie.getBlood() - bullet_dauXanh.getDam());
                    }
                    bullet_dauXanh.state = Bullet.EXPLOSE;
                }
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
