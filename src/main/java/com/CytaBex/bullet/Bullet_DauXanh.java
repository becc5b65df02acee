/*
 * Fires a straight bullet whose type sets both its speed and its damage. Update_Normal steps it
 * right by type times the elapsed time. On first contact with a zombie, Overlap takes type times
 * dam off the zombie's blood and switches to EXPLOSE. Update_Explose plays the sound once and
 * parks the bullet at (-1000, -1000) when the explosion animation has finished. draw shows the
 * bullet at a third of its region size.
 */
package com.CytaBex.bullet;

import com.CytaBex.Bullet;
import com.CytaBex.Zombie;
import com.CytaBex.assets.LoadingManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;

public class Bullet_DauXanh  extends Bullet

{
    Animation animation_bullet_dauxanh_explose;//state = 2
    TextureRegion tr_bulletRegion;//state = 0
    Sound sound_zombie_shooted;
    float time_explose;
    float timer = -1;
    long time_ex = 0;
    boolean check = false;
    /**
     * Multiplier for speed and damage, set by the constructor after the assets load.
     */
    public int type= 1;

    public Bullet_DauXanh(TextureRegion texture,int type, float x, float y, float width, float height) {
        super(texture, x, y, width, height, 1f);
        load_bullet_dauxanh();
        this.type=type;
    }

    @Override
    public void Overlap(com.CytaBex.Character c) {
        super.Overlap(c);
        if (c instanceof Zombie) {
            Zombie z = (Zombie) c;
            // The state != EXPLOSE test lets one bullet act on contact only once.
            if(this.getBoundingRectangle().overlaps(z.getBoundingRectangle()) && this.state!=EXPLOSE) {
                // A zombie in DIE state or with negative blood takes no damage, but the bullet
                // still explodes.
                if(z.state != Zombie.DIE && z.getBlood()>=0)
                {
                    // With dam 1 and type 2, the zombie loses 2 blood.
                    z.setBlood(z.getBlood()-type*this.getDam());
                }
                state=EXPLOSE;
            }
        }
    }

    @Override
    public void update() {
        super.update();
        time += Gdx.graphics.getDeltaTime();

        // Refreshed each frame so Update_Explose waits the full length of the explosion.
        time_explose = animation_bullet_dauxanh_explose.animationDuration;
        

    }

    public void load_bullet_dauxanh()
    {
        animation_bullet_dauxanh_explose = new Animation(0.1f, LoadingManager.loadTexturesDoneFromAtlas("bullet/dauxanh/bullet_dauxanh.pack", "dx",0, 5, LoadingManager.assetManager));
        tr_bulletRegion = LoadingManager.assetManager.get("bullet/dauxanh/bullet_dauxanh.pack", TextureAtlas.class).findRegion("dauxanh");
        //sound
        sound_zombie_shooted = LoadingManager.assetManager.get("sound/shoot.mp3", Sound.class);
    }
    @Override
    public void draw(SpriteBatch batch) {
       if(this.state == NORMAL)
        {
            this.texture = tr_bulletRegion;
        }
        else if(state == HIT)
        {
        }
        else if(this.state == EXPLOSE)
        {
            // The first explosion frame drawn fixes the start of the animation.
            if(timer == -1) timer = time;
            this.texture = animation_bullet_dauxanh_explose.getKeyFrame(time-timer);

        }
       // Drawn at one third of the region's width and height.
       batch.draw(texture,this.getX(),this.getY(),texture.getRegionWidth()/3,texture.getRegionHeight()/3);
    }

    @Override
    public void setBlood(float blood) {
        super.setBlood(blood);
    }

    @Override
    public float getBlood() {
        return super.getBlood();
    }

    @Override
    public void setDam(float dam) {
        super.setDam(dam);
    }

    @Override
    public float getDam() {
        return super.getDam();
    }

	@Override
	protected void Update_Normal() {
		// Speed grows with both time and type: at 1.5 s with type 2, the step is 3 units.
		translateX(type*time);
		
	}

	@Override
	protected void Update_Hit(Zombie z) {
		
		
	}

	@Override
	protected void Update_Explose() {
		// The timestamp and the sound happen only on the first explosion update.
		if (check == false) {
            time_ex = TimeUtils.millis();
            check = true;
            this.sound_zombie_shooted.play();
        }

        // time_ex != 0 holds only after the first call has set it.
        if (TimeUtils.millis() - time_ex >= (time_explose * 1000) && time_ex != 0)
            this.setPosition(-1000, -1000);

		
	}
}
