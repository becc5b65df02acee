/*
 * Lobs a bullet along an arc toward the x of the zombie it was given. Update_Normal bends the path
 * toward that x and switches to EXPLOSE once the bullet drops 10 units below its launch height.
 * Update_Hit also switches to EXPLOSE and takes dam off the zombie it hits. Update_Explose plays a
 * sound once and later parks the bullet at (-1000, -1000). update advances the time clock used for
 * both motion and animation, and draw picks the flying or explosion frame from state.
 */
package com.CytaBex.bullet;

import com.CytaBex.Bullet;
import com.CytaBex.Zombie;
import com.CytaBex.assets.LoadingManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;

public class Bullet_BiNgo extends Bullet
{
    Zombie z;

    /**
     * Launch point: the arc is measured from x0 and the ground test from y0.
     */
    float x0 = 0, y0 = 0;

    Animation animation_bullet_bingo_explose;
    Animation animation_bullet_bingo_fly;
    float vx = 10, vy;
    float g = 40;
    /**
     * time is the number of seconds accumulated by update.
     */
    float time = 0,t=0;

    Sound sound_zombie_shooted;

    long time_ex = 0;
    boolean check = false;
    float time_explose = 0;

    /**
     * -1 means the explosion has not been drawn yet; draw replaces it with the clock value of the
     * first explosion frame.
     */
    float timer = -1;

    public Bullet_BiNgo (TextureRegion texture, float x, float y, float width, float height, Zombie z) {
        super(texture, x, y, width, height, 50f);
        x0 = x;
        y0 = y;
        this.z = z;
        load_bullet_bingo();
    }

    @Override
    public void Update_Normal() {

        // vy falls linearly from g/4 at launch to 0 halfway to the zombie and -g/4 at its x. With
        // the zombie 200 to the right and g = 40, vy is 10 at x0, 0 at x0+100 and -10 at x0+200,
        // which gives the rise-then-fall arc.
        vy = (((z.getX() - x0)/2 - (this.getX()-x0))/(z.getX()-x0)/2)*g;
        // Steps scale with the total elapsed time, not the frame delta, so the bullet speeds up
        // the longer it flies.
        this.setX(this.getX() + time*vx);
        this.setY(this.getY() + time*vy);
        if(this.getY() < y0-10) {
            state = EXPLOSE;
        }
    }

    @Override
    public void Update_Hit(Zombie z) {
        this.state = EXPLOSE;
        z.setBlood(z.getBlood()-this.getDam());
    }

    @Override
    public void Update_Explose() {

        // check makes the timestamp and the sound happen on the first explosion update only.
        if (check == false) {
            time_ex = TimeUtils.millis();
            check = true;
            sound_zombie_shooted.play();
        }

        // Once the explosion animation's duration (seconds, times 1000 for milliseconds) has
        // passed, the bullet is moved far off screen.
        if (TimeUtils.millis() - time_ex >= (time_explose * 1000) && time_ex != 0)
            this.setPosition(-1000, -1000);

    }

    @Override
    public void Overlap(com.CytaBex.Character c) {
        super.Overlap(c);
    }

    @Override
    public void update() {
        super.update();
        time += Gdx.graphics.getDeltaTime();

        // Refreshed every frame from the explosion animation's total length.
        time_explose = animation_bullet_bingo_explose.animationDuration;
    }

    public void load_bullet_bingo()
    {
        animation_bullet_bingo_explose = new Animation(0.1f,LoadingManager.loadTexturesDoneFromAtlas("bullet/bingo/bullet_bingo.pack","bingo",0,5,LoadingManager.assetManager));
        animation_bullet_bingo_fly = new Animation(0.1f,LoadingManager.loadTexturesDoneFromAtlas("bullet/bingo/bullet_bingo_fly.pack","bingo",0,9,LoadingManager.assetManager));
        //sound
        sound_zombie_shooted = LoadingManager.assetManager.get("sound/shoot.mp3", Sound.class);
    }

    @Override
    public void draw(SpriteBatch batch) {
        if(this.state == NORMAL) {
            this.texture = animation_bullet_bingo_fly.getKeyFrame(time, true);
        }
        else if(state == HIT) {
        }
        else if(this.state == EXPLOSE) {
            if(timer == -1) timer = time;
            // time - timer starts the explosion at its first frame; looping keeps it cycling until
            // the bullet is moved away.
            this.texture = animation_bullet_bingo_explose.getKeyFrame(time-timer,true);
        }
        // Drawn at half the region's width and height, with origin (1,1), no scale and no
        // rotation.
        batch.draw(texture, this.getX(), this.getY(), 1, 1, texture.getRegionWidth() / 2, texture.getRegionHeight() / 2, 1, 1, 0);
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
}
