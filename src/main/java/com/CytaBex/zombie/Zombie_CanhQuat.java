/*
 * Defines a flying zombie with its own FLY state. While flying it drifts left 0.5 per update and
 * is lifted 30 units; on touching a living tree other than CaTim it switches to EAT and takes one
 * bite, and update_eat lowers it 30 units. When contact ends NonOverlap puts it back to FLY.
 * Touching a CaTim starts a one-second clock that ends in the FIRE state.
 */
package com.CytaBex.zombie;

import com.CytaBex.Tree;
import com.CytaBex.Zombie;
import com.CytaBex.assets.LoadingManager;
import com.CytaBex.tree.CaTim;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;

import java.util.ArrayList;

public class Zombie_CanhQuat extends Zombie {
	public static final int FLY = 4;

	public Zombie_CanhQuat(TextureRegion texture, float x, float y, float width, float height, int row,
			ArrayList<Zombie> parent) {
		super(texture, x, y, width, height, 10, 1, parent);
		this.row=row;
		animation_z_camcanhquat_bay=new Animation(0.1f,LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_canhquat_fly.pack", TextureAtlas.class), "zomcopter-normal-fly",9,true));
		animation_z_camcanhquat_die=new Animation(0.1f,LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_canhquat_die.pack", TextureAtlas.class), "zomcopter-normal-die2",9,true));
		animation_z_camcanhquat_eat=new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_canhquat_eat.pack", TextureAtlas.class), "zomcopter-normal-atk",13,true));
		animation_z_camcanhquat_normal=new Animation(0.1f,LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_canhquat_stand.pack", TextureAtlas.class), "zomcopter-normal-idle",11,true));
		animation_z_camcanhquat_walk=new Animation(0.1f,LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_canhquat_walk.pack", TextureAtlas.class), "zomcopter-normal-walk",13,true));
		animation_zombieFire=new Animation(0.1f,LoadingManager.loadTexturesDone("zoombiefire/", 1, 23, LoadingManager.assetManager));
	}
	public float y0=0;
	float timer=-1,ktime=this.random[randomK0.nextInt(6)];	
	long time_fire=0;
	/**
	 * check_fire records whether the CaTim clock has started; check_fly and check_eat record
	 * whether the vertical shift for the current state has been applied.
	 */
	boolean check_fire=false,check_fly=false,check_eat=false;
	float k=this.random[randomK0.nextInt(6)];
	@Override
	public void update_fire(){
		super.update_fire();
	}
	/**
	 * update_fly and update_eat each shift the zombie only on their first call after the other has
	 * run, so a fly then eat sequence gives +30 then -30 and returns to the starting height.
	 */
	public void update_fly(){
		translateX(-0.5f);
		if(!check_fly){
			check_fly=true;
			setY(getY()+30);
		}
		check_eat=false;
	}
	@Override
	public void update_stand(){
		super.update_stand();
	}
	@Override
	public void update_eat(){
		super.update_eat();
		if(!check_eat){
			check_eat=true;
			setY(getY()-30);
		}
		check_fly=false;
	}	
	@Override
	public void update_die(){
		super.update_die();
	}
	@Override
	public void update_walk(){
		super.update_walk();
		// A walking zombie of this kind creeps only 0.1 unit left per update on top of the base
		// walk.
		translateX(-0.1f);
		
	}
	@Override
	public void update(){
		super.update();	
		time+=ktime*Gdx.graphics.getDeltaTime();
		time_to_die=animation_z_camcanhquat_die.animationDuration;
		switch (state){
			// update_fly runs here, after the base update and the clock advance, whenever the
			// state is FLY.
			case FLY:
				update_fly();
				break;
		}
	}
	@Override
	public void draw (SpriteBatch batch) {
		
		switch (state){
			case STAND:
				this.texture=animation_z_camcanhquat_normal.getKeyFrame(time,true);
				break;
			case WALK:
				this.texture=animation_z_camcanhquat_walk.getKeyFrame(time,true);
				break;
			case EAT:					
				this.texture=animation_z_camcanhquat_eat.getKeyFrame(time,true);
				break;
			case DIE:
				if(timer==-1){
					timer=time;
				}
				this.texture=animation_z_camcanhquat_die.getKeyFrame(time-timer);
				break;
			case FLY:							
				this.texture=animation_z_camcanhquat_bay.getKeyFrame(time,true);
				break;
			case FIRE:			
				if(timer_fire==-1){
					timer_fire=time;
				}
				this.texture=animation_zombieFire.getKeyFrame(time-timer_fire);
				break;
		}
		if(state!=FIRE){
			// hesok 1 draws frames at their region size; burning frames are drawn at half size.
			hesok=1f;
		}else{
			hesok=0.5f;
		}
		batch.draw(texture,getX(), getY(),hesok*this.texture.getRegionWidth(),hesok*this.texture.getRegionHeight());  
		
	}
	@Override
	public void NonOverlap(){
		if(state==EAT){
			// Returning to FLY instead of WALK makes update_fly lift the zombie back up on the
			// next update.
			state=FLY;
		}
	}
	Animation animation_z_camcanhquat_die,animation_z_camcanhquat_bay,animation_z_camcanhquat_normal,animation_z_camcanhquat_eat,animation_z_camcanhquat_walk,animation_zombieFire;
	@Override
	public void Overlap(com.CytaBex.Character c) {		
		if(c instanceof Tree){
			Tree tree=(Tree)c;
			if(getBoundingRectangle().overlaps(tree.getBoundingRectangle())){
				if(!(tree instanceof CaTim)){
					if(tree.getBlood()>0){
						// The bite lands only on the switch from FLY to EAT, so a tree loses
						// getDam() once per landing rather than every frame.
						if(state==FLY){
							state=EAT;
							tree.setBlood(tree.getBlood()-getDam());
						}
					}
				}else{
					// catches fire after touching a CaTim for one second
					if(!check_fire){
						// Nothing in this class clears check_fire, so the clock starts at the
						// first CaTim touch and is not reset if contact breaks.
						check_fire=true;
						time_fire=TimeUtils.millis();
					}
					// If the first touch was at millis T, any overlap with a CaTim at T+1000 or
					// later switches the zombie to FIRE.
					if(TimeUtils.millis()-time_fire>=1000 && time_fire>0 && state!=FIRE){
						state=FIRE;
					}
				}
			}
		}
	}
}
