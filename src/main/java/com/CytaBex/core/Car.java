/*
 * A sprite that sits idle in one row until a zombie in that row reaches it, then kills that zombie
 * and drives right with growing speed, spinning its wheels. checkOverZombie is the trigger that
 * switches state to run; update moves the sprite only while running; draw renders the body and two
 * wheels, animated only while running. Nothing here sets state back, so a triggered car keeps
 * moving.
 */
package com.CytaBex.core;

import com.CytaBex.Zombie;
import com.CytaBex.assets.LoadingManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Car extends  Sprite{
        
        TextureRegion texture;
        TextureRegion texture2;
        TextureRegion texture3;
        
        
        /**
         * Row index compared with the zombie's row; only zombies in the same row trigger this car.
         */
        public int row = 1;
        
        float hR = 78;
        
        
        
        Animation animation_banhxe;
        TextureRegion tr_banhxe;
        TextureRegion tr_xe;
        

        
        /**
         * 0 while idle; equals run once a zombie has triggered the car.
         */
        public int state = 0;
        public int run = 1;
        public boolean check = false;
        
        float time;
        public Car(TextureRegion tr, int row ,float px, float py
                        , float width, float height) {
                super(tr);
                
                this.setPosition(px, py);
                this.setBounds(px, py, width, height);
                this.row = row;
                
                time = 0;
                
                state =0;
                
                // Wheel animation at 0.1 s per frame; the static wheel region is drawn while idle.
                animation_banhxe = new Animation(0.1f,
                                LoadingManager.loadTexturesDone("data/banhxe", 0, 4,
                                                LoadingManager.assetManager));
                tr_banhxe = new TextureRegion(LoadingManager.assetManager.get(
                                "data/banhxe.png", Texture.class));
                
                tr_xe = new TextureRegion(LoadingManager.assetManager.get(
                                "data/xe.png", Texture.class));
        }
        
        
        public void checkOverZombie (Zombie zombie) {
                if(this.getBoundingRectangle().overlaps(zombie.getBoundingRectangle())){
                        // a dying zombie is skipped
                        if(this.row == zombie.row 
                                        && zombie.getX() < 600
                                        && zombie.state != Zombie.DIE){
                                // Sets the zombie's blood far below zero and starts the car; a
                                // zombie at x 600 or more is ignored even when overlapping.
                                zombie.blood =-1000;
                                state = run;
                        }
                }
        }
        
        
        public void update () {
                // time grows by 0.1 per second only once the car is set off, so it starts slow
                // and keeps speeding up.
                if(state == run){
                        time+= 0.1f*Gdx.graphics.getDeltaTime();
                        // Moves by the whole accumulated time each frame: after one second of
                        // running time is 0.1, so each frame then moves 0.1 units, and the step
                        // keeps growing.
                        translateX(time);
                }else{
                        translateX(0);
                }

        }
        
        
        public void draw(SpriteBatch batch ) {
                texture = tr_xe;
                if(state == run){
                        // Both wheels read the same looping key frame, so they spin in step.
                        texture2 = animation_banhxe.getKeyFrame(time,true);
                        texture3 = animation_banhxe.getKeyFrame(time,true);
                }else{
                        texture2 = tr_banhxe;
                        texture3 = tr_banhxe;
                }
                
                // The body is drawn at its region's own size; the wheels sit 15 and 35 units to
                // the right and 10 below.
                batch.draw(texture, getX(), getY());
                batch.draw(texture2, getX()+15, getY()-10);
                batch.draw(texture3, getX()+35, getY()-10);
        }
        
}
