/*
 * Defines a heavy zombie type that loads its idle, attack, walk, death and fire animations at
 * construction. Movement, overlap and state changes are left to the base Zombie; this type only
 * adds a fixed leftward step while walking. update advances a per-instance scaled animation clock
 * and publishes the death animation's length as time_to_die. draw chooses the frame for the
 * current state and draws it at the region's own size, and ending contact while eating returns the
 * zombie to walking.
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

public class Zombie_Hulk extends Zombie {
	
	Animation animation_z_hulk_die1;
	Animation animation_z_hulk_eat;
	Animation animation_z_hulk_normal;
	Animation animation_z_hulk_walk;
	Animation animation_zombieFire;
	/**
	 * -1 until the first DIE frame is drawn, then holds the clock value so the death frames start
	 * at frame zero.
	 */
	float timer = -1;
	/**
	 * Random speed factor from the inherited table. It scales delta time in update so each
	 * instance animates at its own rate.
	 */
	float ktime = random[randomK0.nextInt(6)];
	float k = random[randomK0.nextInt(6)];

	public Zombie_Hulk(TextureRegion texture, float x, float y, float w,
			float h, int i, ArrayList<Zombie> array) {
		// Passes 1000 as the third base argument, where the other types in this package pass 10 or
		// 15.
		super(texture, x, y, w, h, 1000, 1.0f, array);
		Random ran = new Random();
		ranxx = ran.nextInt(4);
		row = i;
		int i_st = 11;
		int i_att = 13;
		int i_walk = 13;
		// Sixteen death frames at 0.1 s each give a death duration of 1.6 s if all are loaded.
		int i_die2 = 16;
		int i_fire = 23;
		animation_z_hulk_die1 = new Animation(
				0.1f,
				LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_hulk_die.pack",TextureAtlas.class), "zomhulk-die2",i_die2, true));
		animation_z_hulk_eat = new Animation(
				0.1f,
				LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_hulk_eat.pack",TextureAtlas.class), "zomhulk-atk", i_att, true));
		animation_z_hulk_normal = new Animation(
				0.1f,
				LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_hulk_stand.pack",TextureAtlas.class),  "zomhulk-idle", i_st, true));
		animation_z_hulk_walk = new Animation(
				0.1f,
				LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_zombie/z_hulk_walk.pack",TextureAtlas.class), "zomhulk-walk", i_walk, true));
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
		// Moves one unit left per walk update, after the base walk step.
		this.translateX(-1.0f);
	}

	@Override
	public void update() {
		super.update();
		time += ktime * Gdx.graphics.getDeltaTime();
		// Reset on each update so the base type always sees the current death animation length.
		time_to_die = animation_z_hulk_die1.animationDuration;
	}

	@Override
	public void draw(SpriteBatch spriteBatch) {
		switch (state) {
		case STAND:
			k = 0.3f;
			texture = animation_z_hulk_normal.getKeyFrame(time, true);
			break;

		case WALK:
			k = 0.3f;
			texture = animation_z_hulk_walk.getKeyFrame(time, true);
			break;
		case EAT:
			k = 0.5f;
			texture = animation_z_hulk_eat.getKeyFrame(time, true);
			break;
		// DIE is the only state that leaves k unchanged.
		case DIE:
			if (timer == -1)
				timer = time;
			// Played with the animation's own play mode, counted from the latched start.
			texture = animation_z_hulk_die1.getKeyFrame(time - timer);
			break;
		case FIRE:
			k = 0.6f;
			if (timer_fire == -1)
				timer_fire = time;
			// FIRE falls through to default, which breaks.
			texture = animation_zombieFire.getKeyFrame(time - timer_fire);
		default:
			break;
		}
		// Both branches use 1.0, so every state is drawn at the texture region's own size.
		if (state != FIRE)
			hesok = 1.0f;
		else
			hesok = 1f;

		spriteBatch.draw(texture, getX(), getY(), hesok * texture.getRegionWidth(), hesok
				* texture.getRegionHeight());
	}

	@Override
	public void NonOverlap() {
		// Only EAT is turned back into WALK when contact ends.
		if (state == EAT)
			state = WALK;
	}

}
