/*
 * Defines a zombie that eats plants it touches and is drawn from state-driven animations. The
 * constructor loads stand, walk, eat and die atlas frames and a fire sequence at 0.1 seconds per
 * frame. Overlap checks contact with a plant and drains its blood on each call while the plant
 * lives, switching between EAT and WALK; NonOverlap only ends eating. Update scales the animation
 * clock by a per-instance ktime. Draw picks the frame for the current state, latching start times
 * so the die and fire sequences play once from their first frame.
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

public class Zombie_ThuocCo extends Zombie{
	Animation animation_zombieFire;
	
	Animation animation_z_cambinhthuocxitco_normal;
	Animation animation_z_cambinhthuocxitco_walk;
	Animation animation_z_cambinhthuocxitco_eat;
	Animation animation_z_cambinhthuocxitco_die1;
	
	float timer = -1;
	/**
	 * k and ktime each take one of the first six entries of random independently at construction;
	 * ktime later scales the animation clock.
	 */
	float k = random[randomK0.nextInt(6)];
	float ktime = random[randomK0.nextInt(6)];
	public Zombie_ThuocCo(TextureRegion textureRegion, float x, float y, float width,
			float height, int row, ArrayList<Zombie> listZombie) {
		super(textureRegion, x, y, width, height, 10f, 1f, listZombie);
		ranxx = new Random().nextInt(4);
		this.row = row;
		/**============Animation============*/
		animation_z_cambinhthuocxitco_die1 =
				new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get(
						"pack/pack_zombie/z_thuocco_die.pack", TextureAtlas.class), "skeleton-normal-die2", 9, true));
	
		animation_z_cambinhthuocxitco_eat =
				new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get(
						"pack/pack_zombie/z_thuocco_eat.pack", TextureAtlas.class), "skeleton-normal-atk", 13, true));

		animation_z_cambinhthuocxitco_normal =
				new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get(
						"pack/pack_zombie/z_thuocco_stand.pack", TextureAtlas.class), "skeleton-normal-idle", 10,
						true));
		
		animation_z_cambinhthuocxitco_walk =
				new Animation(0.1f, LoadingManager.load_arrayTexture(LoadingManager.assetManager.get(
						"pack/pack_zombie/z_thuocco_walk.pack", TextureAtlas.class), "skeleton-normal-walk", 12, true));
		animation_zombieFire =
				new Animation(0.1f, LoadingManager.loadTexturesDone("zoombiefire/", 1, 23, LoadingManager.assetManager));
	}

	@Override
	public void Overlap(com.CytaBex.Character obj) {
		super.Overlap(obj);
		// The cast comes before the checks, so a non-Tree obj throws ClassCastException.
		Tree plant = (Tree) obj;
		// Acts only on a real bounding-box overlap with a plant that is not a CaTim; otherwise the
		// state is left as it is.
		if (this.getBoundingRectangle().overlaps(plant.getBoundingRectangle()) && !(plant instanceof CaTim)) {
			// Each overlapping call removes getDam() from blood, so a plant with blood 3 and
			// damage 1 reaches 0 on the third call and the fourth call sets WALK. Blood can drop
			// below zero when damage exceeds what remains.
			if (plant.getBlood() > 0) {
				state = EAT;
				plant.setBlood(plant.getBlood() - getDam());
			} else {
				state = WALK;
			}
		}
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
		// One unit left per walking update, after the superclass step.
		this.translateX(-1f);
	}

	@Override
	public void update() {
		// The clock advances by ktime times the frame delta, and time_to_die is reset each update
		// to the die animation's total length.
		super.update();
		/**Update Time*/
		time += ktime * Gdx.graphics.getDeltaTime();
		/**Update time_to_die*/
		time_to_die = animation_z_cambinhthuocxitco_die1.animationDuration;
	}
	
	@Override
	public void draw(SpriteBatch batch) {
		switch (state) {
			case STAND:
				k = 0.4f;
			texture = animation_z_cambinhthuocxitco_normal.getKeyFrame(time,true);
				break;
			case WALK:
				k = 0.4f;
				 texture = animation_z_cambinhthuocxitco_walk.getKeyFrame(time,true);
				break;
			case EAT:
				k = 0.4f;
				texture = animation_z_cambinhthuocxitco_eat.getKeyFrame(time,true);
				break;
			case DIE:
				k = 0.4f;
				// Latches the clock on the first DIE draw so the non-looping die animation starts
				// at frame one and then holds its last frame.
				if (timer==-1) {
					timer=time;
				}
				texture = animation_z_cambinhthuocxitco_die1.getKeyFrame(time-timer);
				break;
			case FIRE:
				k=0.5f;
				// Same latch for the fire sequence through the inherited timer_fire.
				if (timer_fire==-1) {
					timer_fire=time;
				}
				texture = animation_zombieFire.getKeyFrame(time-timer_fire);
				break;
			default:
				break;
		}
		// Normal states are drawn at twice their region size and fire frames at half, so a 100 by
		// 120 region draws as 200 by 240 while walking.
		if (state!=FIRE) {
			hesok=2f;
		}else {
			hesok=0.5f;
		}
		/**Draw*/
		batch.draw(texture, this.getX(), this.getY(), hesok* texture.getRegionWidth(),hesok*texture.getRegionHeight());
	}

	@Override
	public void NonOverlap() {
		// Only EAT reverts to WALK; STAND, DIE and FIRE persist when overlap ends.
		if (state == EAT) {
			state = WALK;
		}
	}
}
