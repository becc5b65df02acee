/*
 * Defines a zombie that carries a separate Fire sprite, shown beside it only while it eats.
 * update_eat and Overlap set the fire's check_fire flag, update_walk and update_die clear it, and
 * update then places or parks the fire to match. draw picks the frame for the current state and
 * draws the fire over the body.
 */
package com.CytaBex.zombie;

import com.CytaBex.Tree;
import com.CytaBex.Zombie;
import com.CytaBex.assets.LoadingManager;
import com.CytaBex.core.Fire;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.Random;

public class Zombie_BomXang extends Zombie {
	public Zombie_BomXang(TextureRegion texture, float x, float y, float width, float height, int row,
			ArrayList<Zombie> parent) {
		super(texture, x, y, width, height, 50, 100,parent);
		
		Random random = new Random();
		this.row = row;
		// nextInt(4) gives ranxx a value from 0 to 3.
		this.ranxx = random.nextInt(4);
		
		// The 50 by 50 fire starts at (-1000, -1000), the same off-screen spot update parks it in
		// whenever check_fire is false.
		fire = new Fire(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png",Texture.class)), -1000, -1000, 50, 50);
		// At 0.1 s per frame the 9-frame die animation lasts 0.9 s, and update copies that length
		// into time_to_die.
		animation_z_cambomxang_die=new Animation(0.1f,LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_bomxang_die.pack", TextureAtlas.class),"zomcambomxang-normal-die2", 9, true));
        animation_z_cambomxang_eat=new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_bomxang_eat.pack", TextureAtlas.class), "zomcambomxang-normal-atk",13,true));
        animation_z_cambomxang_normal=new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_bomxang_stand.pack", TextureAtlas.class), "zomcambomxang-normal-idle",11,true));
        animation_z_cambomxang_walk=new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_bomxang_walk.pack", TextureAtlas.class), "zomcambomxang-normal-walk",13,true));
        animation_zombieFire=new Animation(0.1f,LoadingManager.loadTexturesDone("zoombiefire/", 1, 23, LoadingManager.assetManager));
    }
	/**
	 * k and ktime are each one of six entries of the inherited random array; a timer of -1 means
	 * the die animation has not started yet.
	 */
	float k=this.random[randomK0.nextInt(6)],timer=-1;
	float ktime=this.random[randomK0.nextInt(6)];
	long timefire=0;
	boolean checkfire=false;
	int ranxx=0;
	float hesok=1f;
	@Override
	public void update_stand(){
		super.update_stand();
	}
	@Override
	public void update_eat(){
		super.update_eat();
		fire.check_fire=true;
	}	
	@Override
	public void update_die(){
		super.update_die();
		fire.check_fire=false;
		fire.setPosition(-1000,-1000);
	}
	@Override
	public void update_walk(){
		super.update_walk();
		// Adds one unit of leftward movement per update on top of the base walk.
		translateX(-1f);
		fire.check_fire=false;
	}
	@Override
	public void update(){
		super.update();
		// the fire sprite is hidden by moving it off screen
		if(getBlood()<=0){
			fire.setPosition(-1000,-1000);
		}
		// This test runs after the blood check, so it decides the final spot: 50 units left of and
		// 10 below the zombie while check_fire is set.
		if(fire.check_fire){			
			fire.setPosition(getX()-50, getY()-10);			
		}else{
			fire.setPosition(-1000,-1000);
			
		}
		fire.update();
		// The clock runs ktime times faster than real time; with ktime 2 and a 1/60 s frame it
		// gains about 0.033 s.
		time+=ktime*Gdx.graphics.getDeltaTime();
		time_to_die=animation_z_cambomxang_die.animationDuration;
	}
	@Override
	public void draw (SpriteBatch batch) {
		switch (state){
			case STAND:
				this.texture=animation_z_cambomxang_normal.getKeyFrame(time,true);
				break;
			case WALK:
				this.texture=animation_z_cambomxang_walk.getKeyFrame(time,true);
				break;
			case EAT:
				this.texture=animation_z_cambomxang_eat.getKeyFrame(time,true);
				break;
			case DIE:
				// The first DIE draw latches the clock, so time-timer starts at 0 and the die
				// frames play once from the first frame.
				if(timer==-1){
					timer=time;
				}
				this.texture=animation_z_cambomxang_die.getKeyFrame(time-timer);	
				break;
			case FIRE:			
				if(timer_fire==-1){
					timer_fire=time;
				}
				this.texture=animation_zombieFire.getKeyFrame(time-timer_fire);
				break;
			}
		// Normal frames are drawn at 1.8 times their region size and burning ones at 0.5, so a
		// 100-pixel region becomes 180 or 50 pixels.
		if(state!=FIRE){
			hesok=1.8f;
		}else{
			hesok=0.5f;
		}
		batch.draw(texture,getX(), getY(),hesok*this.texture.getRegionWidth(),hesok*this.texture.getRegionHeight()); 
		fire.draw(batch);
	}
	@Override
	public void NonOverlap(){
		if(state==EAT){
			state=WALK;
		}
		
	}
	Animation animation_z_cambomxang_die,animation_z_cambomxang_eat,animation_z_cambomxang_normal,animation_z_cambomxang_walk,animation_zombieFire;
	@Override
	public void Overlap(com.CytaBex.Character character) {	
		// The argument is cast to Tree with no type check, so only trees may be passed.
		super.Overlap(character);
		Tree tree=(Tree)character;
		if(getBlood()<0){
			System.out.println("Chet rui="+getBlood());
		}
		// Acts only while eating, moving, touching the tree and not already burning, so a lit fire
		// is not re-triggered.
		if (this.getBoundingRectangle().overlaps(tree.getBoundingRectangle()) && fire.check_fire==false && state==EAT && checkMove) {
			if(getBlood()>=0){
				// A live tree lights the fire; a tree with no blood left is marked DIE and moved
				// off screen instead.
				if(tree.getBlood()>0){
					fire.check_fire=true;
				}
				else{
					tree.state=Tree.DIE;
					tree.setPosition(-1000, -1000);
				}
				System.out.println("\nblood="+tree.getBlood());	
				
			}else{
				fire.setPosition(-1000,-1000);
			}			
		}
	}

	public Fire fire;
}
