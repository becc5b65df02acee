/*
 * A plant defender that picks its animation state from the zombies it overlaps and fires bullets
 * while attacking. The game calls Overlap or NonOverlap to set the state, update to advance
 * animation time, move and cull bullets and, in the special state, fire, and draw to render the
 * frame for the current state. Normal shots, through the update_skill override, and special shots
 * each keep their own timestamp, so their rate limits run independently. Bullets stay in
 * arrayBullet until they pass x = -100, and they hit zombies only inside Overlap.
 */
package com.CytaBex.tree;

import com.CytaBex.Bullet;
import com.CytaBex.Character;
import com.CytaBex.Tree;
import com.CytaBex.Zombie;
import com.CytaBex.assets.LoadingManager;
import com.CytaBex.bullet.Bullet_XuongRong;
import com.CytaBex.zombie.Zombie_CanhQuat;
import com.CytaBex.zombie.Zombie_DonTho;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Random;

public class XuongRong extends Tree {
	Animation animation_p_xuongrong_normal;
	Animation animation_p_xuongrong_attack;
	public static final int SKILL_SPECIAL = 3;
	Animation  animation_p_xuongrong_skill;
	public  ArrayList<Bullet_XuongRong> arrayBullet = new ArrayList<Bullet_XuongRong>();
	Random random = new Random();
	/**
	 * Millisecond timestamp of the last normal shot; starting at 0 lets the first shot fire at
	 * once.
	 */
	long time_sk = 0;
	/**
	 * Gap in ms required between normal shots, recomputed on each call from the attack animation's
	 * length.
	 */
	float time_skill = 0;
	/**
	 * Same pair as above for special shots, kept apart so the two rates do not reset each other.
	 */
	long time_sk_special = 0;
	float time_skill_special = 0;
	
	// scale applied to the frame size when drawing
	float k=1.5f;
	public Zombie zombie;
	public XuongRong(TextureRegion texture, float x, float y, float w, float h, int col) {
		super(texture, x, y, w, h,1000000);
		this.col = col;
		// Animations are built here, so the three plant atlases must already be loaded in
		// LoadingManager.assetManager, whose get throws otherwise.
		load_p_xuongrong();
		coins=200;
	}
	public void load_p_xuongrong()
	{
		animation_p_xuongrong_normal = new Animation(0.1f, 
				LoadingManager.load_arrayTexture(
						LoadingManager.assetManager.get("pack/pack_plant/p_xuongrong_stand.pack",TextureAtlas.class), "xuongrong-idle", 13, true));
		animation_p_xuongrong_skill = new Animation(0.1f, 
				LoadingManager.load_arrayTexture(
						LoadingManager.assetManager.get("pack/pack_plant/p_xuongrong_skill2.pack",TextureAtlas.class), "xuongrong-skill", 11, true));
		animation_p_xuongrong_attack = new Animation(0.1f, 
				LoadingManager.load_arrayTexture(
						LoadingManager.assetManager.get("pack/pack_plant/p_xuongrong_skill1.pack",TextureAtlas.class), "xuongrong-atk", 11, true));
	}
	@Override
	public void update() {
		super.update();
		// Animation time grows by the frame delta scaled by a randomly picked one of the first
		// nine entries of the inherited array, so playback speed varies from frame to frame.
		time += array[random.nextInt(9)] * Gdx.graphics.getDeltaTime();
		for (Bullet bullet : arrayBullet) {
			bullet.update();
		}
		// Walks by index so bullets can be removed in place; i-- after a removal makes the element
		// shifted into slot i get checked too.
		for (int i = 0; i < arrayBullet.size() && arrayBullet.size() > 0; i++) {
			if (arrayBullet.get(i).getX() < -100) {
				arrayBullet.remove(i--);
			}
		}
		if (state == SKILL_SPECIAL) {
			update_skill_special();
		}
	}
	void update_skill_special() {
		// Converts the skill animation length from seconds to milliseconds; for example an
		// animation of 11 frames at 0.1 s lasts 1.1 s, so a special shot fires at most every 1100
		// ms.
		time_skill_special = 1000 * animation_p_xuongrong_skill.animationDuration;
		
			if (TimeUtils.millis() - time_sk_special >= time_skill_special) {
				addBullet2();
		   }
		
	}
	@Override
	public void update_normal() {
		super.update_normal();
	}

	@Override
	public void update_skill() {
		
		super.update_skill();
		time_skill = 1000 * animation_p_xuongrong_attack.animationDuration;
		// Fires only once a full attack animation has passed since the last normal shot.
		if (TimeUtils.millis() - time_sk >= time_skill) {
			 addBullet();
		
		}
	}

	void addBullet() {
		// Spawns 30 units past the right edge and 10 above the top; addBullet2 uses 15, so the two
		// kinds start at slightly different heights.
		Bullet_XuongRong bullet = new Bullet_XuongRong(
				new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png",  Texture.class)),
				getX() + getWidth() + 30, getY() + getHeight() + 10, 20, 20);
		arrayBullet.add(bullet);
		// Restarting the timer here is what holds back the next shot in update_skill.
		time_sk = TimeUtils.millis();
	}
	void addBullet2() {
		Bullet_XuongRong bullet = new Bullet_XuongRong(
				new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png",  Texture.class)),
				getX() + getWidth() + 30, getY() + getHeight() + 15, 20, 20);
		arrayBullet.add(bullet);
		time_sk_special = TimeUtils.millis();
	}

	@Override
	protected void update_die() {
		super.update_die();
	}

	@Override
	public void draw(SpriteBatch batch) {
		// States other than these three keep the texture from the previous draw.
		switch (state) {
		case NORMAL:
			texture = animation_p_xuongrong_normal.getKeyFrame(time, true);
			break;
		case SKILL:
			texture = animation_p_xuongrong_attack.getKeyFrame(time, true);
			break;
		case SKILL_SPECIAL:
			texture=animation_p_xuongrong_skill.getKeyFrame(time,true);
			break;
		}

		// Drawn at k times the frame's own size, not the tree's width and height; with k = 1.5 a
		// 100 by 80 frame covers 150 by 120.
		batch.draw(texture, getX(), getY(), k*texture.getRegionWidth(),k*texture.getRegionHeight());
	}
	

	@Override
	public void Overlap(Character character) {
		super.Overlap(character);
		if(character instanceof Zombie)
		{
			Zombie zombie=(Zombie) character;
			{
				// Only zombies at or ahead of this tree's x and left of 600 change the state, and
				// only when they are neither standing nor dead.
				if (zombie.state != Zombie.STAND && zombie.getX() < 600 && zombie.getX()>=getX() && zombie.state!=Zombie.DIE)
				{
					
					
					if(zombie instanceof Zombie_CanhQuat)
					{
						if(zombie.getBlood()>0)
						{
							// A flying Zombie_CanhQuat triggers the special skill and an eating
							// one the normal attack. Any other state leaves this tree's state
							// unchanged.
							if(zombie.state==Zombie_CanhQuat.FLY)
								{
								state=SKILL_SPECIAL;
								}
								else	if(zombie.state==Zombie.EAT)
								{		
								state=SKILL;
								}
						}
						else
						{
							state=NORMAL;
						}
					} 
					else
					{
						if(zombie.getBlood()>0)
							state=SKILL;
						else
						{
							state=NORMAL;
						}
					}
				} 
				// Hits are checked for every overlapping zombie, whatever the state choice above;
				// each bullet damages at most once because it is marked EXPLOSE on hitting, and
				// zombies at x 650 or beyond take no damage.
				for (Bullet_XuongRong bullet : arrayBullet) 
				{
					if (bullet.getBoundingRectangle().overlaps(zombie.getBoundingRectangle())) 
					{
						
							// bullet state 2 means it has already hit
							if(bullet.state!=Bullet.EXPLOSE && zombie.state!=Zombie.DIE  && zombie.getX()<650)
							{
								if(zombie instanceof Zombie_DonTho)
								{
									Zombie_DonTho dontho=(Zombie_DonTho) zombie;
									// A dead Zombie_DonTho takes no damage, and the
									// bullet stays live.
									if(dontho.state!=Zombie.DIE)
									{
										dontho.setBlood(dontho.getBlood() - bullet.getDam());
										bullet.state = Bullet.EXPLOSE;
									}
								}
								else
								{
									zombie.setBlood(zombie.getBlood() - bullet.getDam());
									bullet.state = Bullet.EXPLOSE;
								}
							}
					}
				}
			}
		}
		

		
	}
	@Override
	public void NonOverlap() {
		// Only the two attack states fall back to NORMAL; any other state is left as it is.
		if(state==SKILL || state==SKILL_SPECIAL)
			state=NORMAL;
	}

	
}
