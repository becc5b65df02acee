/*
 * A scene2d Image that shows one plant banner chosen by an integer type. The constructor places
 * the actor with the given region; draw() must be called afterwards, once the plant atlas is
 * loaded in LoadingManager's asset manager, to swap in the region that matches type and resize the
 * actor to a third of that region's size. Each type constant maps to one region name in the same
 * atlas.
 */
package com.CytaBex.core;

import com.CytaBex.assets.LoadingManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class Baner_Plant extends Image {
        
        /**
         * Type codes 0 to 14 accepted by the constructor; each selects one case in draw().
         */
        public final static int plant_bingo = 0;
        public final static int plant_catim = 1;
        public final static int plant_cucai = 2;
        public final static int plant_cucai_dacbiet = 3;
        public final static int plant_daubang = 4;
        public final static int plant_daubang_dacbiet = 5;
        public final static int plant_dauxanh = 6;
        public final static int plant_dauxanh_dacbiet = 7;
        public final static int plant_dua = 8;
        public final static int plant_huongduong = 9;
        public final static int plant_khoaitay = 10;
        public final static int plant_khoaitay_dacbiet = 11;
        public final static int plant_nho = 12;
        public final static int plant_xuongrong = 13;
        public final static int plant_huongduong_protected = 14;

        /**
         * Banner type; only values matching a case in draw() change the shown region.
         */
        int type;
        /**
         * Region last chosen; starts as the constructor's region, so a type with no case keeps
         * showing it.
         */
        TextureRegion texture;

        public Baner_Plant(TextureRegion tr, int type, float px, float py,
                        float width, float height) {
                super(tr);
                this.setPosition(px, py);
                // setBounds repeats the position and also sets width and height; draw() later
                // replaces that size.
                this.setBounds(px, py, width, height);
                this.type = type;
                this.texture = tr;
        }

        /**
         * A no-argument method, separate from Actor.draw(Batch, float); every call fetches the
         * atlas, looks up the region by name and builds a new drawable, so that cost repeats on
         * each call.
         */
        public void draw() {
                switch (type) {
                case plant_bingo:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_plant.pack", TextureAtlas.class)
                                        .findRegion("plant_bingo");
                        break;
                case plant_catim:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_plant.pack", TextureAtlas.class)
                                        .findRegion("plant_catim");
                        break;
                case plant_cucai:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_plant.pack", TextureAtlas.class)
                                        .findRegion("plant_cucai");
                        break;
                // The _dacbiet constants look up regions whose names end in _protected rather than
                // _dacbiet.
                case plant_cucai_dacbiet:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_plant.pack", TextureAtlas.class)
                                        .findRegion("plant_cucai_protected");
                        break;
                case plant_daubang:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_plant.pack", TextureAtlas.class)
                                        .findRegion("plant_daubang");
                        break;
                case plant_daubang_dacbiet:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_plant.pack", TextureAtlas.class)
                                        .findRegion("plant_daubang_protected");
                        break;
                case plant_dauxanh:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_plant.pack", TextureAtlas.class)
                                        .findRegion("plant_dauxanh");
                        break;
                case plant_dauxanh_dacbiet:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_plant.pack", TextureAtlas.class)
                                        .findRegion("plant_dauxanh_protected");
                        break;
                case plant_dua:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_plant.pack", TextureAtlas.class)
                                        .findRegion("plant_dua");
                        break;
                case plant_huongduong:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_plant.pack", TextureAtlas.class)
                                        .findRegion("plant_huongduong");
                        break;
                case plant_khoaitay:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_plant.pack", TextureAtlas.class)
                                        .findRegion("plant_khoaitay");
                        break;
                case plant_khoaitay_dacbiet:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_plant.pack", TextureAtlas.class)
                                        .findRegion("plant_khoaitay_protected");
                        break;
                case plant_nho:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_plant.pack", TextureAtlas.class)
                                        .findRegion("plant_nho");
                        break;
                case plant_xuongrong:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_plant.pack", TextureAtlas.class)
                                        .findRegion("plant_xuongrong");
                        break;
                // Unlike the _dacbiet cases, this constant's name and its region name are the
                // same.
                case plant_huongduong_protected:
                        texture = LoadingManager.assetManager.get(
                                        "pack/baner_plant.pack", TextureAtlas.class)
                                        .findRegion("plant_huongduong_protected");
                        break;
                // Any other type leaves texture unchanged, so the drawable below wraps the
                // constructor's region or the last one found.
                default:
                        break;
                }

                // A fresh drawable is set on each call; the Image then renders the chosen region.
                TextureRegionDrawable trd = new TextureRegionDrawable();
                trd.setRegion(texture);
                this.setDrawable(trd);
                // Size is the region's size divided by three, e.g. a 150x120 region gives a 50x40
                // actor, overriding the width and height given to the constructor.
                this.setWidth(trd.getMinWidth() / 3);
                this.setHeight(trd.getMinHeight() / 3);
        }
}
