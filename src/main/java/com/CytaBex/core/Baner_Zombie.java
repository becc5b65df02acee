/*
 * A scene2d Image that shows one zombie banner chosen by an integer type, scaled by a factor
 * picked from a state flag. The constructor records type and state and derives the scale k; draw()
 * then looks up the matching region in the zombie banner atlas, sets it as the drawable and sizes
 * the actor to the region's size times k. draw() needs the atlas already loaded in
 * LoadingManager's asset manager.
 */
package com.CytaBex.core;

import com.CytaBex.assets.LoadingManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class Baner_Zombie extends Image {
        /**
         * Type codes 0 to 9; each maps to one region name in draw(), not always the same text as
         * the constant.
         */
        public final static int zombie_nam = 0;
        public final static int zombie_nu = 1;
        public final static int zombie_cambomxang = 2;
        public final static int zombie_camkhien = 3;
        public final static int zombie_dontho = 4;
        public final static int zombie_canhquat = 5;
        public final static int zombie_binhxitco = 6;
        public final static int zombie_hulk = 7;
        public final static int zombie_catco = 8;
        public final static int zombie_cuasat = 9;
        int type;
        /**
         * 0 picks a 0.6 scale and 1 picks full size; only the constructor reads it to set k.
         */
        public int state = 0;

        /**
         * Not assigned by the constructor; draw() fills it from the atlas.
         */
        TextureRegion texture;

        public Baner_Zombie(TextureRegion tr, int type, int state, float px,
                        float py, float width, float height) {
                super(tr);

                this.setPosition(px, py);
                this.setBounds(px, py, width, height);
                this.type = type;
                this.state = state;

                // Any state other than 0 or 1 keeps k at its initializer of 1, which Java runs
                // before this constructor body even though the field is declared further down.
                if (state == 0) {
                        k = 0.6f;
                } else if (state == 1) {
                        k = 1f;
                }
        }

        public void draw() {
                switch (type) {
                case zombie_nam:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_zombie.pack", TextureAtlas.class)
                                        .findRegion("zombie_nam");
                        break;
                case zombie_nu:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_zombie.pack", TextureAtlas.class)
                                        .findRegion("zombie_nu");
                        break;
                // Region names for this case and for zombie_catco differ from the constant names.
                case zombie_cambomxang:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_zombie.pack", TextureAtlas.class)
                                        .findRegion("zombie_bombxang");
                        break;
                case zombie_camkhien:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_zombie.pack", TextureAtlas.class)
                                        .findRegion("zombie_camkhien");
                        break;
                case zombie_dontho:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_zombie.pack", TextureAtlas.class)
                                        .findRegion("zombie_dontho");
                        break;
                case zombie_canhquat:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_zombie.pack", TextureAtlas.class)
                                        .findRegion("zombie_canhquat");
                        break;
                case zombie_binhxitco:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_zombie.pack", TextureAtlas.class)
                                        .findRegion("zombie_binhxitco");
                        break;
                case zombie_hulk:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_zombie.pack", TextureAtlas.class)
                                        .findRegion("zombie_hulk");
                        break;
                case zombie_catco:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_zombie.pack", TextureAtlas.class)
                                        .findRegion("zombie_cammaycatco");
                        break;
                case zombie_cuasat:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_zombie.pack", TextureAtlas.class)
                                        .findRegion("zombie_cuasat");
                        break;
                }

                TextureRegionDrawable trd = new TextureRegionDrawable();
                trd.setRegion(texture);
                this.setDrawable(trd);
                // Example: state 0 and a 200x250 region give a 120x150 actor.
                this.setWidth(trd.getMinWidth() * k);
                this.setHeight(trd.getMinHeight() * k);

        }

        /**
         * Scale applied to the region size in draw().
         */
        float k = 1f;

}
