/*
 * Defines a zombie whose frame is chosen from five animations by its current state and drawn at
 * its position. The constructor loads stand, walk, eat and die frames from atlases plus a fire
 * sequence, all at 0.1 seconds per frame. Each update advances the animation clock time by ktime
 * times the frame delta, so ktime sets playback speed. Each draw then picks the frame for state
 * from that clock. Losing overlap returns it to WALK from any state.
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

import java.util.ArrayList;
import java.util.Random;

public class Zombie_Nu extends Zombie{
	Animation animation_zombieFire;
	
	Animation animation_z_thuong_nu_normal;
	Animation animation_z_thuong_nu_walk;
	Animation animation_z_thuong_nu_eat;
	Animation animation_z_thuong_nu_die1;
	
	float timer = -1;
	/**
	 * Picks one of the first six entries of random at construction, giving each instance its own
	 * animation speed multiplier.
	 */
	float ktime = random[randomK0.nextInt(6)];
	float k = 0.4f;
	public Zombie_Nu(TextureRegion textureRegion, float x, float y, float width,
			float height, int row, ArrayList<Zombie> listZombie) {
		super(textureRegion, x, y, width, height, 10f, 2f, listZombie);
		ranxx = new Random().nextInt(4);
		this.row = row;
		/**============Animation============*/
		animation_z_thuong_nu_die1 =
				new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get(
						"pack/pack_zombie/z_nu_die.pack", TextureAtlas.class), "Zomthuongnam-normal-die2", 9, true));
	
		animation_z_thuong_nu_eat =
				new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get(
						"pack/pack_zombie/z_nu_eat.pack", TextureAtlas.class), "Zomthuongnam-normal-atk", 13, true));

		animation_z_thuong_nu_normal =
				new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get(
						"pack/pack_zombie/z_nu_stand.pack", TextureAtlas.class), "Zomthuongnam-normal-idle", 11,
						true));
		
		animation_z_thuong_nu_walk =
				new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get(
						"pack/pack_zombie/z_nu_walk.pack", TextureAtlas.class), "Zomthuongnam-normal-walk", 13, true));
		
		animation_zombieFire =
				new Animation(0.1f, LoadingManager.loadTexturesDone("zoombiefire/", 1, 23, LoadingManager.assetManager));
	}

	@Override
	public void Overlap(com.CytaBex.Character obj) {
		super.Overlap(obj);
		// The cast throws ClassCastException when obj is not a Tree, after the superclass handling
		// has already run.
		Tree plant = (Tree) obj;
	}
	
	
	@Override
	public void update_stand() {
		super.update_stand();
	}

	@Override
	public void update_eat() {
		super.update_eat();
	}

	@Override
	public void update_die() {
		super.update_die();
	}
	
	@Override
	public void update_walk() {
		super.update_walk();
		// Moves one unit left on each walking update, on top of whatever the superclass step does.
		this.translateX(-1f);
	}

	@Override
	public void update() {
		// After the superclass update, time advances scaled by ktime; if ktime were 2 with a 0.016
		// s frame, time would grow by 0.032. time_to_die is then reset to the die animation's full
		// length, frame duration times frame count.
		super.update();
		/**Update Time*/
		time += ktime * Gdx.graphics.getDeltaTime();
		/**Update time_to_die*/
		time_to_die = animation_z_thuong_nu_die1.animationDuration;
	}
	
	@Override
	public void draw(SpriteBatch batch) {
		switch (state) {
			case STAND:
				k = 0.8f;
			texture = animation_z_thuong_nu_normal.getKeyFrame(time,true);
				break;
			case WALK:
				k = 0.8f;
				 texture = animation_z_thuong_nu_walk.getKeyFrame(time,true);
				break;
			case EAT:
				k = 0.8f;
				texture = animation_z_thuong_nu_eat.getKeyFrame(time,true);
				break;
			case DIE:
				k = 0.8f;
				// Latches the clock on the first DIE draw so the die animation starts at its first
				// frame. The non-looping getKeyFrame then holds the last frame once time minus
				// timer passes its length.
				if (timer==-1) {
					timer=time;
				}
				texture = animation_z_thuong_nu_die1.getKeyFrame(time-timer);
				break;
			case FIRE:
				k=0.5f;
				// Same latch for the fire sequence, kept in the inherited timer_fire.
				if (timer_fire==-1) {
					timer_fire=time;
				}
				texture = animation_zombieFire.getKeyFrame(time-timer_fire);
				break;
			default:
				break;
		}
		// Fire frames are drawn at half their region size, all other states at full size.
		if (state!=FIRE) {
			hesok=1f;
		}else {
			hesok=0.5f;
		}
		/**Draw*/
		batch.draw(texture, this.getX(), this.getY(),hesok*texture.getRegionWidth(),hesok*texture.getRegionHeight());
	}

	@Override
	public void NonOverlap() {
		// Any non-walking state, including DIE and FIRE, is switched back to WALK when nothing
		// overlaps.
		if (state!=WALK) {
			state = WALK;
		}
	}
}
