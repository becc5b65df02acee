/*
 * Defines a burrowing zombie that goes underground on its first contact with a Tree while walking,
 * then comes back up and walks on. Only on later contacts does it stop to eat. Two extra state
 * codes, HIDE and RISE, extend the inherited ones. Overlap starts HIDE, update dispatches to
 * update_hide and update_rise, and each phase ends after its animation's duration measured in
 * wall-clock milliseconds. count_rise records that the dig has happened, and the timer fields
 * latch the animation clock when a phase's frames begin.
 */
package com.CytaBex.zombie;

import com.CytaBex.Tree;
import com.CytaBex.Zombie;
import com.CytaBex.assets.LoadingManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Random;

public class Zombie_DonTho extends Zombie {
	/**
	 * State codes added to the inherited ones. They share switch statements with those in update
	 * and draw, so their values must stay distinct from them.
	 */
	public final static int HIDE=4;
	public final static int RISE=5;
	Animation animation_z_dontho_chuixuongdat;
	Animation animation_z_dontho_die;
	Animation animation_z_dontho_eat;
	Animation animation_z_dontho_moclentren;
	Animation animation_z_dontho_normal;
	Animation animation_z_dontho_walk;
	Animation animation_zombieFire;
	float k=random[randomK0.nextInt(6)];
	
	/**
	 * -1 until the first DIE frame is drawn, then holds the clock value so the death frames start
	 * at frame zero.
	 */
	float timer=-1;
	float ktime=random[randomK0.nextInt(6)];
	/**
	 * Wall-clock start times in milliseconds of the HIDE and RISE phases, compared against
	 * TimeUtils.millis().
	 */
	long time_hide=0;
	long time_rise=0;
	/**
	 * check_hide blocks a second HIDE while one is under way. count_rise becomes 1 after rising,
	 * and from then on hiding never starts again.
	 */
	boolean check_hide=false;
	int count_rise=0;
	
	
	/**
	 * Animation-clock values latched on the first drawn frame of HIDE and RISE. -1 means not yet
	 * latched.
	 */
	float timer_hide=-1;
	float timer_rise=-1;
	float time_hd=0;
	float time_rs=0;
	public Zombie_DonTho(TextureRegion texture, float x, float y,float w,float h,int i,ArrayList<Zombie> array) {
		super(texture, x, y,w,h ,10.0f,1.0f,array);
		Random ran=new Random();
		row=i;
		ranxx=ran.nextInt(4);
		int i_st = 10;
		int i_att = 13;
		int i_m = 13;
		int i_die = 9;
		int i_hide = 21;
		int i_rise = 26;
		int i_fire = 23;
		animation_z_dontho_chuixuongdat = new Animation(	0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_dontho_hide.pack",TextureAtlas.class), "Zomdontho-normal-appear", i_hide, true));
		animation_z_dontho_die = new Animation(	0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_dontho_die.pack",TextureAtlas.class), "Zomdontho-normal-die2", i_die, true));
		animation_z_dontho_eat = new Animation(	0.1f,  LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_dontho_eat.pack",TextureAtlas.class),"Zomdontho-normal-atk", i_att, true));
		animation_z_dontho_moclentren = new Animation(0.1f,LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_dontho_raise.pack",TextureAtlas.class), "Zomdontho-normal-dig", i_rise, true));
		animation_z_dontho_normal = new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_dontho_stand.pack",TextureAtlas.class),  "Zomdontho-normal-idle", i_st, true));
		animation_z_dontho_walk = new Animation(0.1f,  LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_dontho_walk.pack",TextureAtlas.class),   "Zomdontho-normal-walk", i_m, true));
		animation_zombieFire = new Animation(	0.1f,  LoadingManager.loadTexturesDone("zoombiefire/", 1, i_fire,LoadingManager.assetManager));
	}
	@Override
	public void Overlap(com.CytaBex.Character c) {

		// The cast assumes every character passed in is a Tree. Any other type throws
		// ClassCastException.
		Tree t=(Tree)c;
		if(this.getBoundingRectangle().overlaps(t.getBoundingRectangle())){

			// walking into a tree the first time makes it burrow underground instead of eating
			if(check_hide==false&&state==WALK&&count_rise!=1) {
				state=HIDE;
				time_hide=TimeUtils.millis();
				check_hide=true;
			}
			// After rising, contact while walking switches to EAT and damages the tree once. Later
			// calls see EAT and skip this block until NonOverlap returns the zombie to WALK. For
			// example, a tree with blood 5 hit by dam 1 loses 1 per fresh contact.
			if(state==WALK&&count_rise==1)
			{
				// A zombie whose blood has gone negative never starts eating, and the tree only
				// loses blood while its own blood is not negative.
				if(checkMove&&this.getBlood()>=0)
				{
					state=EAT;
					if(t.getBlood()>=0)
						t.setBlood(t.getBlood()-this.getDam());	
				}
			}
				
			}
			
			
		
	}
	@Override
	public void update_stand(){
		super.update_stand();
	}
	@Override
	public void update_eat(){
		super.update_eat();
		translateX(0f);
	}
	@Override
	public void update_die(){
		super.update_die();
		// check_die makes the death start time get recorded only on the first call, so the removal
		// delay counts from when dying began.
		if(!check_die){
			check_die=true;
			time_die=TimeUtils.millis();
		}
		// After time_to_die seconds the sprite is parked at -1000,-1000. For example, 0.9 s
		// becomes 900 ms here.
		if(TimeUtils.millis()-time_die>=1000.0f*time_to_die){
			setPosition(-1000,-1000);
		}
	}
	
	@Override
	public void update_walk(){
		super.update_walk();
		this.translateX(-1.0f);
	}
	public void update_hide()
	{
		// Underground the zombie still creeps left at 0.4 units per update, slower than the 1.0 it
		// moves while walking.
		this.translateX(-0.4f);
		time_hd=animation_z_dontho_chuixuongdat.animationDuration;
		// The phase lasts the animation's duration in real milliseconds, while the frames advance
		// on the ktime-scaled clock. The two therefore agree only when ktime is 1.
		if(TimeUtils.millis()-time_hide>= (1000.0f)*time_hd)
			if(state==HIDE)
			{
				state=RISE;
				
				time_rise=TimeUtils.millis();
				
			}
		
	}
	public void update_rise()
	{
		time_rs=animation_z_dontho_moclentren.animationDuration;
		this.translateX(-0.4f);
		if(TimeUtils.millis()-time_rise>=1000.0f*time_rs)
			if(state==RISE){
				// Clears all latched timers so the next DIE, FIRE, HIDE or RISE animation starts
				// from its first frame. count_rise stays 1, so no further hiding happens.
				count_rise=1;
				state=WALK;
				check_hide=false;
				timer=-1;
				timer_fire=-1;
				timer_hide=-1;
				timer_rise=-1;
			}
		
	}

	@Override
	public void setBlood(float b) {
		super.setBlood(b);
		
	}
	@Override
	public void setDam(float dam) {
		super.setDam(dam);
	}
	@Override
	public float getBlood() {
		return super.getBlood();
	}
	@Override
	public float getDam() {
		return super.getDam();
	}
	@Override
	public void update() {
		super.update();
		// Advances the animation clock by delta scaled by ktime, then runs the phase logic for the
		// two extra states.
		time+=ktime*Gdx.graphics.getDeltaTime();
		time_to_die=animation_z_dontho_die.animationDuration;
		
		switch (state) {
		case Zombie_DonTho.HIDE:
			this.update_hide();
			break;
		case Zombie_DonTho.RISE:
			this.update_rise();
			break;
		default:
			break;
		}
	}
	@Override
	public void draw(SpriteBatch spriteBatch) {
		switch (state) {
		case STAND:
			k=1f;
			texture=animation_z_dontho_normal.getKeyFrame(time, true);
			break;
		case WALK:
			k=1f;
			texture=animation_z_dontho_walk.getKeyFrame(time, true);
			break;
		case EAT:
			k=1f;
			texture=animation_z_dontho_eat.getKeyFrame(time, true);
			break;
		case DIE:
			k=1f;
			if(timer==-1)
				timer=time;
			texture=animation_z_dontho_die.getKeyFrame(time-timer);
			break;
		case Zombie_DonTho.HIDE:
			k=1f;
			if(timer_hide==-1)
				timer_hide=time;
			// Played without looping, so the last dig frame holds if the phase outlasts the
			// frames.
			texture=animation_z_dontho_chuixuongdat.getKeyFrame(
					time - timer_hide, false);
			break;
		case Zombie_DonTho.RISE:
			k=1f;
			if(timer_rise==-1)
				timer_rise=time;
			texture=animation_z_dontho_moclentren.getKeyFrame(time - timer_rise, false);
			break;
			
		case FIRE:
			k=0.5f;
			if(timer_fire==-1)
				timer_fire=time;
				// FIRE has no break and falls into default.
				texture=animation_zombieFire.getKeyFrame(time-timer_fire);
		default:
			break;
		}
		// Normal frames are drawn at region size, fire frames at 0.6 of it.
		if(state!=FIRE)hesok=1;
		else hesok=0.6f;
		spriteBatch.draw(texture, getX(), getY(),hesok*texture.getRegionWidth(),hesok*texture.getRegionHeight());
	}
	@Override
	public void NonOverlap() {
		// Leaving contact while eating also clears the latched timers, so later phase animations
		// restart from frame zero.
		if(state==EAT)
			{state=WALK;
			timer=-1;
			timer_fire=-1;
			timer_hide=-1;
			timer_rise=-1;
			}
	}
	 
	 
	

	
	

}
