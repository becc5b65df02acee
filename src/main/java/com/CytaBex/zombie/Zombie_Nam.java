/*
 * Defines a common zombie type whose walking speed is picked at random per instance from a fixed
 * table. The constructor loads idle, attack, walk, death and fire animations. update advances a
 * ktime-scaled animation clock and publishes the death length, and update_walk moves the zombie
 * left by the chosen speed. draw picks the frame for the current inherited state and draws it at
 * twice size, or at half size while burning. Overlap and the remaining updates defer to the base
 * Zombie.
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

public class Zombie_Nam extends Zombie {

	public Animation animation_z_thuong_nam_die1;
	public Animation animation_z_thuong_nam_eat;
	public Animation animation_z_thuong_nam_stand;
	public Animation animation_z_thuong_nam_walk;
	public Animation animation_zombieFire;
	/**
	 * Sentinel -1 until the first DIE frame, when draw latches the clock so the death frames start
	 * at frame zero.
	 */
	float timer = -1;
	float ktime = random[randomK0.nextInt(6)];
	/**
	 * Index into velocity chosen in the constructor. It is drawn from the field ran, not from the
	 * constructor's local of the same name.
	 */
	int ranvelocity=0;
	Random ran=new Random();
	/**
	 * Six leftward steps per walk update. nextInt(6) yields 0 to 5, so every index is in range;
	 * for example, index 1 moves 0.59 units on each walk update.
	 */
	float[] velocity={-0.5f,-0.59f,-0.58f,-0.45f,-0.44f,-0.43f};
	float k = random[randomK0.nextInt(6)];

	public Zombie_Nam(TextureRegion texture, float x, float y, float w,
			float h, int i, ArrayList<Zombie> array) {
		super(texture, x, y, w, h, 15.0f, 1.0f, array);
		// This local shadows the field ran and is used only to set ranxx.
		Random ran = new Random();
		row = i;
		ranxx = ran.nextInt(4);
		this.texture = texture;
		ranvelocity=this.ran.nextInt(6);
		int i_st = 11;
		int i_att = 13;
		int i_m = 13;
		int i_die = 9;
		int i_fire = 23;
		// Nine death frames at 0.1 s give a time_to_die of 0.9 s if all nine are loaded.
		animation_z_thuong_nam_die1 = new Animation(
				0.1f,
				LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_nam_die.pack",TextureAtlas.class), "Zomthuongnam-normal-die2",i_die, true));
		animation_z_thuong_nam_eat = new Animation(
				0.1f,
				LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_nam_eat.pack",TextureAtlas.class), "Zomthuongnam-normal-atk", i_att, true));
		animation_z_thuong_nam_stand = new Animation(
				0.1f,
				LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_nam_stand.pack",TextureAtlas.class), "Zomthuongnam-normal-idle", i_st, true));
		animation_z_thuong_nam_walk = new Animation(
				0.1f,
				LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_nam_walk.pack",TextureAtlas.class),"Zomthuongnam-normal-walk", i_m, true));
		animation_zombieFire = new Animation(
				0.1f,
				LoadingManager.loadTexturesDone("zoombiefire/", 1, i_fire, LoadingManager.assetManager));
	}

	@Override
	public void Overlap(com.CytaBex.Character c) {
		super.Overlap(c);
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
		// The step comes from this instance's chosen velocity rather than a fixed -1.
		this.translateX(velocity[ranvelocity]);
	}

	@Override
	public void update() {
		super.update();
		time_to_die = animation_z_thuong_nam_die1.animationDuration;
		// Each frame's delta is scaled by ktime. For example, ktime 0.5 at 60 fps adds about 0.008
		// s per call.
		time += ktime * Gdx.graphics.getDeltaTime();
	}

	@Override
	public void update_fire() {
		super.update_fire();

	}

	@Override
	public void draw(SpriteBatch spriteBatch) {
		switch (state) {

		case STAND:
			k = 0.4f;
			texture = animation_z_thuong_nam_stand.getKeyFrame(time, true);
			break;
		case WALK:
			k = 0.4f;
			texture = animation_z_thuong_nam_walk.getKeyFrame(time, true);
			break;
		case EAT:
			k = 0.4f;
			texture = animation_z_thuong_nam_eat.getKeyFrame(time, true);
			break;
		case DIE:
			k = 0.4f;
			if (timer == -1)
				timer = time;
			// Death is forced non-looping, so after the last frame it stays on that final frame.
			texture = animation_z_thuong_nam_die1.getKeyFrame(time - timer,
					false);
			break;
		case FIRE:
			k = 0.5f;
			if (timer_fire == -1)
				timer_fire = time;
			// FIRE has no break and falls into default.
			texture = animation_zombieFire.getKeyFrame(time - timer_fire);
		default:
			break;
		}
		// Normal frames are drawn at twice region size and fire frames at half. For example, a 60
		// by 90 region becomes 120 by 180, or 30 by 45 while burning.
		if (state != FIRE)
			hesok = 2.0f;
		else
			hesok = 0.5f;

		spriteBatch.draw(texture, getX(), getY(), hesok * texture.getRegionWidth(), hesok
				* texture.getRegionHeight());
	}

	@Override
	public void NonOverlap() {
		// Only an eating zombie goes back to walking when contact ends. Every other state is kept.
		if (state == EAT)
			state = WALK;

	}

}
