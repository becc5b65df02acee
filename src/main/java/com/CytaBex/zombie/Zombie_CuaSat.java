/*
 * Defines a zombie type that loads five frame animations at construction: idle, walk, attack,
 * death and fire. update advances its own animation clock, and draw picks the frame for the
 * current inherited state and draws it scaled. Movement, state changes and overlap handling stay
 * with the base Zombie. This type only adds a fixed leftward step while walking and turns EAT back
 * into WALK when contact ends.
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

public class Zombie_CuaSat extends Zombie {
	
	Animation animation_z_camcuamay_die;
	Animation animation_z_camcuamay_eat;
	Animation animation_z_camcuamay_normal;
	Animation animation_z_camcuamay_walk;
	Animation animation_zombieFire;
	/**
	 * Sentinel -1 means the death animation has not started. On the first DIE frame, draw latches
	 * the clock value here so the death frames play from their first frame.
	 */
	float timer=-1;
	/**
	 * Per-instance speed factor picked from the inherited random table. update multiplies each
	 * frame's delta time by it, so zombies of this type animate out of step with each other.
	 */
	float ktime=random[randomK0.nextInt(6)];
	float k=random[randomK0.nextInt(6)];


	public Zombie_CuaSat(TextureRegion texture, float x, float y,float w,float h,int i,ArrayList<Zombie> array) {
		super(texture, x, y,w,h ,10.0f,1.0f,array);
		Random ran=new Random();
		row=i;
		ranxx=ran.nextInt(4);
		int i_st = 11;
		int i_att = 13;
		int i_m = 13;
		int i_die = 9;
		int i_fire = 23;
		// Every animation uses 0.1 s per frame, so its animationDuration is 0.1 times the number
		// of frames returned. For example, the nine death frames requested give 0.9 s if all are
		// loaded.
		animation_z_camcuamay_die = new Animation(
				0.1f,
				LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_cuamay_die.pack",TextureAtlas.class), "zomcamcuamay-normal-die2", i_die, true));
		animation_z_camcuamay_eat = new Animation(
				0.1f,
				LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_cuamay_eat.pack",TextureAtlas.class),  "zomcamcuamay-normal-atk", i_att, true));
		animation_z_camcuamay_normal = new Animation(
				0.1f,
				LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_cuamay_stand.pack",TextureAtlas.class),  "zomcamcuamay-normal-idle", i_st, true));
		
		animation_z_camcuamay_walk = new Animation(
				0.1f,
				LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_cuamay_walk.pack",TextureAtlas.class),  "zomcamcuamay-normal-walk", i_m, true));
		
		// The fire frames come from numbered textures under zoombiefire/ through loadTexturesDone,
		// not from an atlas like the other four.
		animation_zombieFire = new Animation(
				0.1f,
				LoadingManager.loadTexturesDone("zoombiefire/", 1, i_fire,LoadingManager.assetManager));
		
		
	}
	@Override
	public void Overlap(com.CytaBex.Character c) {
		super.Overlap(c);
	}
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
		// Adds one unit of leftward motion per walk update, regardless of frame delta.
		this.translateX(-1.0f);
	}
	@Override
	public void update() {
		super.update();
		// For example, ktime 1.5 at 60 fps adds about 0.025 s per call. This clock drives every
		// getKeyFrame call in draw.
		time+=ktime*Gdx.graphics.getDeltaTime();
		// Refreshed on each update so the base type's death timing matches this type's death
		// animation length.
		time_to_die=animation_z_camcuamay_die.animationDuration;
	}
	@Override
	public void draw(SpriteBatch spriteBatch) {
		switch (state) {
		case STAND:
			k=0.6f;
			texture=animation_z_camcuamay_normal.getKeyFrame(time, true);
			break;

		case WALK:
			k=0.6f;
			texture=animation_z_camcuamay_walk.getKeyFrame(time, true);
			break;
		case EAT:
			k=0.6f;
			texture=animation_z_camcuamay_eat.getKeyFrame(time, true);
			break;
		case DIE:
			k=0.6f;
			if(timer==-1)
				timer=time;
			// Death uses the animation's own play mode rather than forced looping. The offset from
			// timer makes it start at frame zero.
			texture=animation_z_camcuamay_die.getKeyFrame(time-timer);
			break;
		case FIRE:
			k=0.5f;
			// timer_fire is the inherited counterpart of timer for the burning animation and is
			// latched the same way.
			if(timer_fire==-1)
				timer_fire=time;
				texture=animation_zombieFire.getKeyFrame(time-timer_fire);
		// FIRE has no break and falls into default, which only breaks.
		default:
			break;
		}
		
		// Normal sprites are drawn at 2.5 times region size and fire frames at half size. For
		// example, a 100 by 80 region becomes 250 by 200.
		if(state!=FIRE)hesok=2.5f;
		else hesok=0.5f;
		
		spriteBatch.draw(texture, getX(), getY(),hesok*texture.getRegionWidth(),hesok*texture.getRegionHeight());

	}
	@Override
	public void NonOverlap() {
		// Leaving contact while eating resumes walking. Every other state, including DIE and FIRE,
		// is left as it is.
		if(state==EAT)state=WALK;
	}


}
