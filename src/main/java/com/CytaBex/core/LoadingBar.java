/*
 * A vertical progress bar that fills over time at a rate set by the game level. update grows time
 * and sets check once the bar is full; draw, for type 1, stretches the region to a height equal to
 * time with a sun icon at its top, and for other types draws the full bar.
 */
package com.CytaBex.core;

import com.CytaBex.assets.LoadingManager;
import com.CytaBex.zombielib.ZombieLib;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LoadingBar extends Sprite {
        

        int type = 1;
       
        TextureRegion texture;
        
        
        float time = 0;
        
        
        public boolean check = false;
        
        public LoadingBar(TextureRegion tr, int type,float px, float py
                        , float width, float height) {
                super(tr);
                this.setBounds(px, py, width, height);
                this.setPosition(px, py);
                this.texture = tr;
        
                this.type = type;
        }
        
        float k = 1;
        
        public void update () {
                // Higher levels fill slower: 1 below level 5, 0.9 below 10, 0.8 below 15, 0.6 up
                // to 20; above 20, k keeps its previous value.
                if(ZombieLib.LEVEL_GAME <5){
                        k=1f;
                }else if(ZombieLib.LEVEL_GAME <10){
                        k=0.9f;
                }else if(ZombieLib.LEVEL_GAME <15){
                        k=0.8f;
                }else if(ZombieLib.LEVEL_GAME <=20){
                        k=0.6f;
                }
                
                // Only the time increment is guarded; with a 200-pixel region the full height is
                // 300, reached after 300 seconds at k 1 or 500 seconds at k 0.6.
                if(!check)
                time += k*Gdx.graphics.getDeltaTime();
                if(time < texture.getRegionHeight()+100)
                check = false;
                else
                        check =true;
        }
        
        
        public void draw( SpriteBatch batch) {
                if(type ==1){
                        if(time < texture.getRegionHeight()+100){
                                // Stretches the whole region to height time rather than cropping
                                // it.
                                batch.draw(texture, getX(), getY(),texture.getRegionWidth(),time);
                                Texture t = LoadingManager.assetManager.get("data/sun.png",Texture.class);
                                batch.draw(t,getX()-10,getY()-10+time,30, 30);
                        }else{
                                batch.draw(texture, getX(), getY(),texture.getRegionWidth(),texture.getRegionHeight()+100);
                        }    
                }else {
                        batch.draw(texture, getX(), getY(),texture.getRegionWidth(),texture.getRegionHeight()+100);
                }
        }
}
