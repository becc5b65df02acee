/*
 * Runs a shooting plant: a moving zombie in range switches it to SKILL, update_skill then spawns a
 * Bullet_DauBang once per attack-animation cycle, and Overlap applies each touching bullet's
 * damage. The shot interval is fixed once in the constructor, while update, Overlap, NonOverlap
 * and draw share the state, the animation clock and the bullet list.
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

public class DauBang_Protected extends Tree {
    Animation animation_p_daubang_dacbiet_normal;

    Animation animation_p_daubang_dacbiet_skill;
    /**
     * Starts at 0 so the first shot in SKILL fires immediately.
     */
    long time_sk = 0;
    float time_skill = 0;
    public ArrayList<Bullet_DauBang> arrayBullet = new ArrayList<>();

    Random random = new Random();

    public DauBang_Protected(TextureRegion texture, float x, float y, float w, float h, int c) {
        super(texture, x, y, w, h, 500000);
        col = c;
        load_p_daubang_protected();
        coins = 40;
        // Must follow load_p_daubang_protected, since the skill animation is null until then; e.g.
        // 11 frames of 0.1 s give 1100 ms.
        time_skill = 1000 * animation_p_daubang_dacbiet_skill.animationDuration;
    }

    @Override
    public void update() {
        super.update();
        // Advances the animation clock by the frame delta times a random entry, index 0 to 8, of
        // the inherited array.
        time += Gdx.graphics.getDeltaTime() * array[random.nextInt(9)];
        for (Bullet bullet : arrayBullet) {
            bullet.update();
        }
        // The index steps back after a removal so the shifted element is not skipped; only bullets
        // past x -100 are dropped.
        for (int j = 0; j < arrayBullet.size() && arrayBullet.size() > 0; j++) {
            if (arrayBullet.get(j).getX() < -100) {
                arrayBullet.remove(j--);
            }
        }
    }

    void addBullet() {
        // Spawns a 20 by 20 bullet 30 units right of the plant's x, at its y.
        Bullet_DauBang bullet = new Bullet_DauBang(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)),
                getX() + 30, getY(), 20, 20);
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
        // With the 1100 ms example, a plant that stays in SKILL fires at once, then on the first
        // updates at or after 1100 ms, 2200 ms and so on.
        if (TimeUtils.millis() - time_sk >= time_skill) {
            addBullet();
        }
    }

    @Override
    protected void update_die() {
        super.update_die();
    }

    public void load_p_daubang_protected() {
        animation_p_daubang_dacbiet_normal = new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_plant/p_daubang_protected_stand.pack", TextureAtlas.class), "daubang-protect-idle", 13, true));
        animation_p_daubang_dacbiet_skill = new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_plant/p_daubang_protected_attack.pack", TextureAtlas.class), "daubang-protect-atk", 11, true));
    }

    @Override
    public void draw(SpriteBatch spriteBatch) {
        // Any other state reuses the last frame; the drawn size is 1.5 times the frame region.
        switch (state) {
            case NORMAL:
                texture = animation_p_daubang_dacbiet_normal.getKeyFrame(time, true);
                break;
            case SKILL:
                texture = animation_p_daubang_dacbiet_skill.getKeyFrame(time, true);
                break;
        }
        spriteBatch.draw(texture, getX(), getY(), 1.5f * texture.getRegionWidth(), 1.5f * texture.getRegionHeight());
    }

    @Override
    public void Overlap(com.CytaBex.Character character) {
        super.Overlap(character);
        if (character instanceof Zombie) {
            Zombie zombie = (Zombie) character;
            // There is no blood check here: any zombie that is moving, not dead, below x 650 and
            // at or right of the plant sets SKILL, and this method never sets NORMAL, which is
            // left to NonOverlap.
            if (zombie.state != Zombie.STAND && zombie.getX() < 650 && zombie.getX() >= getX() && zombie.state != Zombie.DIE) {
                state = SKILL;
            }
            for (Bullet_DauBang bullet_dauBang : arrayBullet) {
                // Skips bullets that do not touch the zombie or have already exploded, and zombies
                // that are dead or at x 650 or beyond.
                if (!bullet_dauBang.getBoundingRectangle().overlaps(zombie.getBoundingRectangle()) || bullet_dauBang.state == Bullet.EXPLOSE || zombie.state == Zombie.DIE || zombie.getX() >= 650)
                    continue;
                if (zombie instanceof Zombie_DonTho) {
                    Zombie_DonTho zombie_donTho = (Zombie_DonTho) zombie;
                    // A Zombie_DonTho in HIDE or RISE takes no damage and the bullet stays live
                    // for a later overlap.
                    if (zombie_donTho.state != Zombie_DonTho.HIDE && zombie_donTho.state != Zombie_DonTho.RISE) {
                        zombie_donTho.setBlood(zombie_donTho.getBlood() - bullet_dauBang.getDam());
                        bullet_dauBang.state = Bullet.EXPLOSE;
                    }
                } else {
                    zombie.setBlood(zombie.getBlood() - bullet_dauBang.getDam());
                    bullet_dauBang.state = Bullet.EXPLOSE;
                }
            }
        }
    }

    @Override
    public void NonOverlap() {
        // Drops back from SKILL only; other states stay.
        if (state == SKILL)
            state = NORMAL;
    }
}
