/*
 * Defines a plain walking zombie. The constructor loads its stand, walk, eat, die and burning
 * animations, update advances a per-instance animation clock and records the die length, and draw
 * picks and scales the frame for the current state. Contact is left to the base class, apart from
 * NonOverlap returning an eating zombie to walking.
 */
package com.CytaBex.zombie;

import com.CytaBex.Zombie;
import com.CytaBex.assets.LoadingManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.Random;

public class Zombie_CamKhien extends Zombie {

	public Zombie_CamKhien(TextureRegion texture, float x, float y, float width, float height, int row,
			ArrayList<Zombie> parent) {
		super(texture, x, y, width, height, 100, 1,parent);
		Random random = new Random();
		// ranxx takes a value from 0 to 3.
		this.ranxx = random.nextInt(4);
		this.row = row;
		// At 0.1 s per frame the 9-frame die animation lasts 0.9 s, which update stores in
		// time_to_die.
		animation_z_camkhien_die=new Animation(0.1f,LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_khien_die.pack", TextureAtlas.class), "Zomthuongnam-normal-die2", 9,true));
        animation_z_camkhien_eat=new Animation(0.1f,LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_khien_eat.pack", TextureAtlas.class), "Zomthuongnam-normal-atk", 13,true));
        animation_z_camkhien_normal=new Animation(0.1f,LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_khien_stand.pack", TextureAtlas.class), "Zomthuongnam-normal-idle",11,true));
        animation_z_camkhien_walk=new Animation(0.1f,LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_khien_walk.pack", TextureAtlas.class), "Zomthuongnam-normal-walk", 13,true));
        animation_zombieFire=new Animation(0.1f,LoadingManager.loadTexturesDone("zoombiefire/", 1, 23, LoadingManager.assetManager));
		
    }
	
	float timer=-1;
	/**
	 * ktime is one of six entries of the inherited random array and sets how fast this zombie's
	 * animations run.
	 */
	float ktime=this.random[randomK0.nextInt(6)];	
	float hesok=1f;
	@Override
	public void update_stand(){
		super.update_stand();
		
	}
	@Override
	public void update_eat(){
		super.update_eat();
		
	}	
	@Override
	public void update_die(){
		super.update_die();
		
		
	}
	@Override
	public void update_walk(){
		super.update_walk();
		// Moves one unit left per update in addition to the base walk.
		translateX(-1f);
	}
	@Override
	public void update(){
		super.update();
		// Scaling the frame delta by ktime lets zombies of one type animate at different speeds.
		time+=ktime*Gdx.graphics.getDeltaTime();
		time_to_die=animation_z_camkhien_die.animationDuration;
	}
	@Override
	public void draw (SpriteBatch batch) {
		switch (state){
			case STAND:
				this.texture=animation_z_camkhien_normal.getKeyFrame(time,true);
				break;
			case WALK:
				this.texture=animation_z_camkhien_walk.getKeyFrame(time,true);
				break;
			case EAT:
				this.texture=animation_z_camkhien_eat.getKeyFrame(time,true);
				break;
			case DIE:
				// timer latches the clock on the first DIE draw so the die frames start at frame
				// zero and play without looping.
				if(timer==-1){
					timer=time;
				}
				this.texture=animation_z_camkhien_die.getKeyFrame(time-timer);				
				break;
			case FIRE:			
				if(timer_fire==-1){
					timer_fire=time;
				}
				this.texture=animation_zombieFire.getKeyFrame(time-timer_fire);
				break;
			}
		// Normal frames are doubled, so a 100-pixel region is drawn 200 pixels wide; burning
		// frames are halved.
		if(state!=FIRE){
			hesok=2f;
		}else{
			hesok=0.5f;
		}
		batch.draw(texture,getX(), getY(),hesok*this.texture.getRegionWidth(),hesok*this.texture.getRegionHeight());		
	}
	@Override
	public void NonOverlap(){
		// Losing contact while eating sends the zombie back to walking.
		if(state==EAT){
			state=WALK;
		}
		
	}
	Animation animation_z_camkhien_die,animation_z_camkhien_eat,animation_z_camkhien_normal,animation_z_camkhien_walk,animation_zombieFire;
	@Override
	public void Overlap(com.CytaBex.Character c) {		
		super.Overlap(c);
		
	}
}
