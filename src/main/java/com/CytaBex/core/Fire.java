/*
 * A looping fire animation sprite whose playback speed is picked at random from a fixed list.
 * update advances its clock and, while check_fire is false, keeps it parked off screen; draw
 * renders the current frame at 1.5 times the region size.
 */
package com.CytaBex.core;

import com.CytaBex.assets.LoadingManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Random;

public class Fire extends Sprite {
        TextureRegion texture;
        Animation animation_fire;
        
        Random ran = new Random();
        /**
         * Seven speed multipliers; k comes from nextInt(7), so it indexes 0 to 6.
         */
        float arr_time[] = { 1.0f, 2.0f, 3.0f, 1.4f, 2.1f, 4.0f, 1.6f };
        int k = 1;
        float time = 0;
        public boolean check_fire = false;
        
        public Fire(TextureRegion textureR, float px, float py, float width,
                        float height) {
                super(textureR);
                this.setPosition(px, py);
                this.setBounds(px, py, width, height);
                
                load_fire();
                
                k = ran.nextInt(7);
        }
        
        public void load_fire () {

                animation_fire = new Animation(0.1f, LoadingManager
                                .loadTexturesDoneFromAtlas("treefire/fire.pack", "chay", 0,
                                                14, LoadingManager.assetManager));
        }
        
        
        public void update () {
                if(!check_fire){
                        // Repeated every frame, so a position set from outside only sticks once
                        // check_fire is true.
                        this.setPosition(-1000, -1000);
                }
                
                // Time advances even while hidden, so the animation is already mid-cycle when the
                // fire appears.
                time += arr_time[k]*Gdx.graphics.getDeltaTime();
        }
        
        public void draw( SpriteBatch batch) {
                texture = animation_fire.getKeyFrame(time, true);
                batch.draw(texture, getX(), getY(),1.5f*texture.getRegionWidth(), 1.5f*texture.getRegionHeight() );
        }
}
