/*
 * Fires a straight bullet that moves right until it touches a zombie. Overlap then takes dam off
 * the zombie and switches to EXPLOSE. Update_Explose plays the shot sound once and, after the
 * explosion animation's duration, moves the bullet to (-1000, -1000). update advances the time
 * clock that drives both the horizontal step and the explosion frames, and draw chooses the plain
 * region or an explosion frame by state.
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

public class Bullet_DauBang extends Bullet //dau bang
{
    Animation animation_bullet_daubang_explose;//state = 2
    TextureRegion tr_bulletRegion;//state = 0   
    Sound sound_zombie_shooted;
    /**
     * Length of the explosion animation in seconds, refreshed by update.
     */
    float time_explose;
	
    /**
     * -1 until draw first shows the explosion, then the clock value at that moment.
     */
    float timer = -1;
    long time_ex = 0;
    /**
     * Set on the first explosion update so the timestamp and the sound happen only once.
     */
    boolean check = false;
    
    public Bullet_DauBang(TextureRegion texture, float x, float y, float width, float height) {
        super(texture, x, y, width, height, 3f);
        load_bullet_daubang();
    }

    @Override
    public void Overlap(com.CytaBex.Character c) {
        super.Overlap(c);
        // Only zombies take damage here; other characters get only the Bullet handling.
        if (c instanceof Zombie) {
            Zombie z = (Zombie) c;
            // The state != EXPLOSE test allows only one hit per bullet: the zombie loses dam once and
            // the bullet switches to exploding.
            if(this.getBoundingRectangle().overlaps(z.getBoundingRectangle()) && this.state!=EXPLOSE) {
            	z.setBlood(z.getBlood()-this.dam);
            	state=EXPLOSE;
            }
        }
    }

    @Override
    public void update() {
        super.update();
        time += Gdx.graphics.getDeltaTime();

        time_explose = animation_bullet_daubang_explose.animationDuration;
    }

    public void load_bullet_daubang()
    {
        // Explosion animation at 0.1 s per frame; the flying image is a separate region of the
        // same atlas.
        animation_bullet_daubang_explose = new Animation(0.1f, LoadingManager.loadTexturesDoneFromAtlas("bullet/daubang/bullet.pack", "dan dau",1, 6, LoadingManager.assetManager));
        tr_bulletRegion = LoadingManager.assetManager.get("bullet/daubang/bullet.pack", TextureAtlas.class).findRegion("dan dau0");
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
            if(timer == -1) timer = time;
            // The explosion plays from its first frame, counted from when it was first drawn.
            this.texture = animation_bullet_daubang_explose.getKeyFrame(time-timer);
        }
       // Drawn at the region's own size.
       batch.draw(texture,this.getX(),this.getY());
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
		// Moves right by the total elapsed seconds, so the step grows each frame: after 2 s of
		// flight, each update moves the bullet 2 units.
		translateX(time);
		
	}

	@Override
	protected void Update_Hit(Zombie z) {
	
	}

	@Override
	protected void Update_Explose() {
		if (check == false) {
            time_ex = TimeUtils.millis();
            check = true;
            sound_zombie_shooted.play();
        }
        // Waits out the explosion animation (seconds times 1000 for milliseconds), then parks the
        // bullet off screen.
        if (TimeUtils.millis() - time_ex >= (time_explose * 1000) && time_ex != 0)
            this.setPosition(-1000, -1000);
		
	}
}
