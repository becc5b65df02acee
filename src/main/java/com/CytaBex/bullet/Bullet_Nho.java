/*
 * Lobs a small bullet along an arc toward the x of a given zombie and explodes as soon as it drops
 * below its launch height. Update_Explose plays the shot sound once and parks the bullet at
 * (-1000, -1000) once the explosion animation has run. draw shows the static region in flight and
 * the explosion frames afterwards, both at 0.7 scale.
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

public class Bullet_Nho extends Bullet
{
    Zombie z;

    float x0 = 0, y0 = 0;

    Animation animation_bullet_nho_explose;
    TextureRegion tr_bulletRegion;
    float vx = 10, vy;
    float g = 40;

    Sound sound_zombie_shooted;

    /**
     * -1 until the explosion is first drawn.
     */
    float timer = -1;
    long time_ex = 0;
    boolean check = false;
    float time_explose = 0;
    /**
     * Draw scale for both flight and explosion.
     */
    float k = 0.7f;

    public Bullet_Nho(TextureRegion texture, float x, float y, float width, float height, Zombie z) {
        super(texture, x, y, width, height, 10f);
        x0 = x;
        y0 = y;
        this.z = z;
        load_bullet_nho();
    }

    @Override
    public void Overlap(com.CytaBex.Character c) {
        super.Overlap(c);
    }

    public void load_bullet_nho()
    {
        // Explosion animation from the nho atlas at 0.1 s per frame.
        animation_bullet_nho_explose = new Animation(0.1f, LoadingManager.loadTexturesDoneFromAtlas("bullet/nho/bullet_nho.pack", "nho",0, 5, LoadingManager.assetManager));
        tr_bulletRegion = LoadingManager.assetManager.get("bullet/nho/bullet_nho.pack", TextureAtlas.class).findRegion("nho");
        //sound
        sound_zombie_shooted = LoadingManager.assetManager.get("sound/shoot.mp3", Sound.class);
    }

    @Override
    public void update() {
        super.update();
        time += Gdx.graphics.getDeltaTime();

        // Kept equal to the explosion length for the wait in Update_Explose.
        time_explose = animation_bullet_nho_explose.animationDuration;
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
            // Explosion frames count from when the explosion was first drawn.
            this.texture = animation_bullet_nho_explose.getKeyFrame(time-timer);

        }
       // Drawn at 70% of the region size: a 40x20 region becomes 28x14.
       batch.draw(texture,this.getX(),this.getY(),k*texture.getRegionWidth(),k*texture.getRegionHeight());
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
        // The same arc rule: with the zombie 100 to the right and g = 40, vy is 10 at launch, 0
        // midway and -10 at the zombie.
        vy = (((z.getX() - x0) / 2 - (this.getX() - x0)) / (z.getX() - x0) / 2) * g;
        this.setX(this.getX() + time * vx);
        this.setY(this.getY() + time * vy);
        // No margin: any dip below launch height ends the flight.
        if(this.getY() < y0) {
            state=EXPLOSE;
        }
    }

    @Override
    public void Update_Hit(Zombie z) {

    }

    @Override
    public void Update_Explose() {
        // The timestamp and the sound happen only on the first explosion update.
        if (check == false) {
            time_ex = TimeUtils.millis();
            check = true;
            sound_zombie_shooted.play();
        }
        // The bullet is parked off screen once the explosion duration has passed.
        if (TimeUtils.millis() - time_ex >= (time_explose * 1000) && time_ex != 0)
            this.setPosition(-1000, -1000);
    }
}
