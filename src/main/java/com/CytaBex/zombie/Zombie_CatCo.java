/*
 * Defines a walking zombie that does its own biting: Overlap takes one bite from a living tree
 * other than CaTim when a walking zombie first touches it, and sends it walking again once the
 * tree has no blood. The constructor loads the state animations, update advances a per-instance
 * clock scaled by ktime, and draw selects and scales the frame for the current state.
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

import java.util.ArrayList;
import java.util.Random;

public class Zombie_CatCo extends Zombie {
    public Zombie_CatCo(TextureRegion texture, float x, float y, float width, float height, int row,ArrayList<Zombie> parent) {
		super(texture, x, y, width, height, 10, 1,parent);
		Random r = new Random();
		this.row=row;
		// ranxx takes a value from 0 to 3.
		this.ranxx = r.nextInt(4);
		// At 0.1 s per frame the 9-frame die animation lasts 0.9 s; update stores that as
		// time_to_die.
		animation_z_cammaycatco_die=new Animation(0.1f,LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_catco_die.pack", TextureAtlas.class), "zomcatco-normal-die2", 9, true));
        animation_z_cammaycatco_eat=new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_catco_eat.pack", TextureAtlas.class), "zomcatco-normal-atk", 13,true));
        animation_z_cammaycatco_normal=new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_catco_stand.pack", TextureAtlas.class), "zomcatco-normal-idle", 11,true));
        animation_z_cammaycatco_walk=new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_catco_walk.pack", TextureAtlas.class), "zomcatco-normal-walk", 13,true));
        animation_zombieFire=new Animation(0.1f,LoadingManager.loadTexturesDone("zoombiefire/", 1, 23, LoadingManager.assetManager));
	}
    /**
     * timer is -1 until the die animation starts; ktime and k each start as one of six entries of
     * the inherited random array.
     */
    float timer=-1,ktime=this.random[randomK0.nextInt(6)],k=this.random[randomK0.nextInt(6)];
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
		translateX(-1f);
	}
	@Override
	public void update(){
		super.update();
		time+=ktime*Gdx.graphics.getDeltaTime();
		time_to_die=animation_z_cammaycatco_die.animationDuration;
	}
	@Override
	public void draw (SpriteBatch batch) {
		switch (state){
			case STAND:
				// k is set per state, 0.7 normally and 0.5 while burning, but the drawn size comes
				// from hesok below.
				k=0.7f;
				this.texture=animation_z_cammaycatco_normal.getKeyFrame(time,true);
				break;
			case WALK:
				k=0.7f;
				this.texture=animation_z_cammaycatco_walk.getKeyFrame(time,true);
				break;
			case EAT:
				k=0.7f;
				this.texture=animation_z_cammaycatco_eat.getKeyFrame(time,true);
				break;
			case DIE:
				k=0.7f;
				// Latching the clock on the first DIE draw makes the die frames start at frame
				// zero and stop on the last one.
				if(timer==-1){
					timer=time;
				}
				this.texture=animation_z_cammaycatco_die.getKeyFrame(time-timer);
				break;
			case FIRE:
				k=0.5f;
				if(timer_fire==-1){
					timer_fire=time;
				}
				this.texture=animation_zombieFire.getKeyFrame(time-timer_fire);
				break;
			}
		// Normal frames are drawn 1.1 times their region size, so 100 pixels become 110; burning
		// frames are halved.
		if(state!=FIRE){
			hesok=1.1f;
		}else{
			hesok=0.5f;
		}
		batch.draw(texture,getX(), getY(),hesok*this.texture.getRegionWidth(),hesok*this.texture.getRegionHeight());  
	}
	@Override
	public void NonOverlap(){
		// Ending contact while eating returns the zombie to walking.
		if(state==EAT){
			state=WALK;
		}
	}
	Animation animation_z_cammaycatco_die,animation_z_cammaycatco_eat,animation_z_cammaycatco_normal,animation_z_cammaycatco_walk,animation_zombieFire;
	@Override
	public void Overlap(com.CytaBex.Character c) {		
		super.Overlap(c);
		// The argument is cast to Tree after the base handling without a type check, so only trees
		// may be passed.
		Tree tree=(Tree)c;
		if(getBoundingRectangle().overlaps(tree.getBoundingRectangle())){
			// Contact with a CaTim is skipped by this block.
			if(!(tree instanceof CaTim)){
				// A bite happens only on the switch from walking to eating. The zombie keeps eating
				// while a live tree stays in contact and walks on once the tree is dead.
				if(tree.getBlood()>0 && state==WALK){
					state=EAT;
					tree.setBlood(tree.getBlood()-getDam());
				}else if(tree.getBlood()<=0){
					state=WALK;
				}
			}
		}		
	}
}
