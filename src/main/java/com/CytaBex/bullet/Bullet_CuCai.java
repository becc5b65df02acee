/*
 * Lobs a bullet along an arc toward the x of the zombie passed in. Update_Normal switches to
 * EXPLOSE when the bullet sinks 10 units below its launch height. Update_Explose then plays the
 * shot sound once and moves the bullet to (-1000, -1000) after the explosion animation has run.
 * Update_Hit does nothing, and Overlap only defers to Bullet.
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

public class Bullet_CuCai extends Bullet
{
    Zombie z;

    float x0 = 0, y0 = 0;

    Animation animation_bullet_cucai_explose;
    /**
     * Static flight image, also shown while HIT.
     */
    TextureRegion tr_bullet;
    float vx = 10, vy;
    float g = 40;

    Sound sound_zombie_shooted;

    /**
     * -1 until the first explosion frame is drawn, then the time at which the explosion began.
     */
    float timer = -1;
    long time_ex = 0;
    boolean check = false;
    float time_explose = 0;

    public Bullet_CuCai (TextureRegion texture, float x, float y, float width, float height, Zombie z) {
        super(texture, x, y, width, height, 1f);
        x0 = x;
        y0 = y;
        this.z = z;
        load_bullet_cucai();
    }

    @Override
    public void Overlap(com.CytaBex.Character c) {
        super.Overlap(c);
    }

    public void load_bullet_cucai()
    {
        // Explosion animation built from the cucai atlas at 0.1 s per frame.
        animation_bullet_cucai_explose = new Animation(0.1f, LoadingManager.loadTexturesDoneFromAtlas("bullet/cucai/bullet_cucai.pack", "cucai",1, 5, LoadingManager.assetManager));
        tr_bullet = LoadingManager.assetManager.get("bullet/cucai/bullet_cucai.pack", TextureAtlas.class).findRegion("cucai");
        //sound
        sound_zombie_shooted = LoadingManager.assetManager.get("sound/shoot.mp3", Sound.class);
    }

    @Override
    public void update() {
        super.update();
        time += Gdx.graphics.getDeltaTime();

        // Kept equal to the explosion animation's length so Update_Explose knows how long to wait.
        time_explose = animation_bullet_cucai_explose.animationDuration;

    }

    @Override
    public void draw(SpriteBatch batch) {
        if (state == NORMAL) {
            texture = tr_bullet;
        }
        else if(state == HIT)
        {
            texture = tr_bullet;
        }
        else if(this.state == EXPLOSE) {
            if(timer == -1) timer = time;
            // Non-looping: after its last frame the explosion holds that frame until the bullet is
            // moved away.
            texture = animation_bullet_cucai_explose.getKeyFrame(time-timer,false);

        }
        // Drawn at two thirds of the region size.
        batch.draw(texture,this.getX() , this.getY(),1,1,texture.getRegionWidth()*2/3f,texture.getRegionHeight()*2/3f,1,1,0);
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
    public void Update_Normal() {
        // Vertical speed drops linearly from g/4 at launch to -g/4 at the zombie's x. With the
        // zombie 100 to the right, vy is 10 at x0, 0 at x0+50 and -10 at x0+100.
        vy = (((z.getX() - x0) / 2 - (this.getX() - x0)) / (z.getX() - x0) / 2) * g;
        // Steps use the total elapsed time, so each frame moves the bullet farther than the last.
        this.setX(this.getX() + time * vx);
        this.setY(this.getY() + time * vy);
        if(this.getY() < y0-10) {
            state=EXPLOSE;
        }
    }

    @Override
    public void Update_Hit(Zombie z) {

    }

    @Override
    public void Update_Explose() {
        // On the first explosion update only, record the start time and play the sound.
        if (check == false) {
            time_ex = TimeUtils.millis();
            check = true;
            sound_zombie_shooted.play();
        }
        // After time_explose seconds, converted to milliseconds, the bullet is parked off screen.
        if (TimeUtils.millis() - time_ex >= (time_explose * 1000) && time_ex != 0)
            this.setPosition(-1000, -1000);
    }


}
