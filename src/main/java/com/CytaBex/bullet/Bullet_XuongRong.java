/*
 * A projectile that moves right, damages a zombie it overlaps, then plays a one-shot explosion
 * animation with a sound and parks itself off screen. Overlap applies the damage and switches
 * state to EXPLOSE; draw picks a half-size flying region or a full-size explosion frame by state;
 * update keeps a running clock that the movement step and the animation both read. The Update_*
 * hooks override the superclass and handle movement and removal for each state.
 */
package com.CytaBex.bullet;

import com.CytaBex.Bullet;
import com.CytaBex.Zombie;
import com.CytaBex.assets.LoadingManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;

public class Bullet_XuongRong extends Bullet {
    /**
     * Seconds accumulated by update; Update_Normal moves the bullet by this whole value on each
     * call, so it speeds up over its life.
     */
    float time = 0f;
    
    //texture
    TextureRegion tr_bulletRegion;
    Animation animation_bullet_xuongrong_explose;
    
    //sound
    Sound sound_zombie_shooted;
    
    
    public boolean check_blood = false;
    float time_explose = 0;
    /**
     * Value of time when the first explosion frame was drawn; -1 means not yet latched.
     */
    float timer_explose=-1;
    /**
     * Draw scale: 0.5 for the flying region, 1 for explosion frames.
     */
    float k=1;
    
    public Bullet_XuongRong(TextureRegion texture, float x, float y, float width, float height) {
        super(texture, x, y, width, height, 10);
        load_bullet_xuongrong();
    }

    @Override
    public void Overlap(com.CytaBex.Character c) {
        super.Overlap(c);
        if (c instanceof Zombie) {
            Zombie z = (Zombie) c;
            if (getBoundingRectangle().overlaps(z.getBoundingRectangle())) {
                // state 2: hit, damage is applied only once
                if(this.state != EXPLOSE){
                    z.setBlood(z.getBlood() - this.dam);
                    this.state = EXPLOSE;
                }
                System.out.println("DAM="+z.getBlood());
            }
        }
    }
    

    public void load_bullet_xuongrong() {
        animation_bullet_xuongrong_explose = new Animation( 0.1f,
                LoadingManager.loadTexturesDoneFromAtlas("bullet/xuongrong/bullet.pack", "dan dau", 1, 6, LoadingManager.assetManager));
        tr_bulletRegion = new TextureRegion(LoadingManager.assetManager.get("bullet/xuongrong/bullet_xuongrong.png", Texture.class));
        sound_zombie_shooted = LoadingManager.assetManager.get("sound/shoot.mp3",Sound.class);
    }

    @Override
    public void update() {
        super.update();
        time += Gdx.graphics.getDeltaTime();
        // Refreshed every frame from the explosion animation's total duration, which
        // Update_Explose uses as its removal delay.
        time_explose = animation_bullet_xuongrong_explose.animationDuration;
    }

    @Override
    public void draw( SpriteBatch batch) {
        if(state==NORMAL){
            texture = tr_bulletRegion;
            k=0.5f;
        }else if(state == HIT){
            
        }
        else if(state == EXPLOSE){
            // Latching the start time here makes the explosion begin at its first frame, and the
            // false flag holds the last frame once it ends.
            if (timer_explose == -1) {
                timer_explose = time;
            }
            texture = animation_bullet_xuongrong_explose.getKeyFrame(time- timer_explose, false);
            k=1;
        }
        batch.draw(texture, getX(), getY(),k*texture.getRegionWidth(), k*texture.getRegionHeight());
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
        translateX(time);
    }

    @Override
    public void Update_Hit(Zombie z) {
        
    }

    long time_ex = 0;
    boolean check = false;

    @Override
    public void Update_Explose() {

        if (!check) {
            time_ex = TimeUtils.millis();
            check = true;
            // Runs once, on the first explosion update: lowers the bullet by half the height of
            // whatever region draw last assigned, using integer division.
            this.setY(this.getY()-texture.getRegionHeight()/2);
            sound_zombie_shooted.play();
        }
        // Once the animation duration has passed in milliseconds (a 0.6 s animation gives 600 ms),
        // the bullet is moved to -1000,-1000 on every later call.
        if (TimeUtils.millis() - time_ex >= time_explose * 1000f&&time_ex!=0) {

            this.setPosition(-1000, -1000);
        }
    }
}
