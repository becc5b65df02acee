/*
 * Shows a non-attacking plant with one animation drawn in both NORMAL and SKILL, scaled by k.
 * update only advances the animation clock at a randomly varied rate. Overlap defers to Tree, and
 * NonOverlap returns SKILL to NORMAL.
 */
package com.CytaBex.tree;

import com.CytaBex.Tree;
import com.CytaBex.assets.LoadingManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Random;

public class HuongDuong_Protected extends Tree {


    public HuongDuong_Protected(TextureRegion textureRegion, float x, float y, float width, float height, int col) {
        super(textureRegion, x, y, width, height, 500000f);
        this.col = col;
        // The fields below are declared after the constructor, but Java initializes random and k
        // before this body runs. The animation field has no initializer, so nothing overwrites the
        // load.
        load_p_hoahuongduong_protected();
        coins = 200;
    }

    public void load_p_hoahuongduong_protected() {
        animation_p_hoahuongduong_skill = new Animation(0.1f, LoadingManager.load_arrayTexture(
                LoadingManager.assetManager.get("pack/pack_plant/p_huongduong_special.pack", TextureAtlas.class), "huongduong-upgrade-idle", 12, true));
    }

    Animation animation_p_hoahuongduong_skill;
    Random random = new Random();

    float k = 1.5f;

    @Override
    public void update() {
        super.update();
        // Adds frame delta times an inherited array entry chosen at a random index from 0 to 8.
        time += array[random.nextInt(9)] * Gdx.graphics.getDeltaTime();
    }

    @Override
    public void update_normal() {
        super.update_normal();
    }

    @Override
    public void update_skill() {
        super.update_skill();
    }

    @Override
    protected void update_die() {
        super.update_die();
    }

    @Override
    public void draw(SpriteBatch batch) {
        // A state other than NORMAL or SKILL keeps the last frame held in texture.
        switch (state) {
            case NORMAL:
                texture = animation_p_hoahuongduong_skill.getKeyFrame(time, true);
                break;
            case SKILL:
                texture = animation_p_hoahuongduong_skill.getKeyFrame(time, true);
                break;
        }

        // k scales the drawn size: a 40x60 region is drawn as 60x90.
        batch.draw(texture, getX(), getY(), k * texture.getRegionWidth(), k * texture.getRegionHeight());
    }

    @Override
    public void Overlap(com.CytaBex.Character character) {
        // Overlap handling is left to Tree.
        super.Overlap(character);
    }

    @Override
    public void NonOverlap() {
        // Only SKILL is reset; NORMAL and any other state stay unchanged.
        if (state == SKILL)
            state = NORMAL;
    }
}
