/*
 * Lobs a heavy bullet at a given zombie. Update_Normal bends the path into an arc toward the
 * zombie's x and switches to EXPLOSE once the bullet falls 20 units below its launch height.
 * Update_Explose then plays the sound and shifts the bullet 50 left and 30 down once, and parks it
 * at (-1000, -1000) after the explosion animation's duration. draw scales the sprite by k, which
 * is 2/3 in flight and 1.7 while exploding.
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

public class Bullet_Dua extends Bullet
{
    Zombie z;

    /**
     * x0 and y0 are the launch point; x_ex and y_ey hold where the explosion began.
     */
    float x0 = 0, y0 = 0,x_ex = 0,y_ey = 0;

    Animation animation_bullet_dua,animation_bullet_dua_explose;

    float vx = 10, vy;
    float g = 40;
    /**
     * Draw scale, set by draw from the state each frame.
     */
    float k = 1f;

    Sound sound_zombie_shooted;

    long time_ex = 0;
    /**
     * check marks the first explosion update.
     */
    boolean check = false,explose = false;
    float time_explose = 0;
    float timer = -1;

    public Bullet_Dua(TextureRegion texture, float x, float y, float width, float height, Zombie z) {
        super(texture, x, y, width, height, 100f);
        x0 = x;
        y0 = y;
        this.z = z;
        load_bullet_dua();
    }

    @Override
    public void Overlap(com.CytaBex.Character c) {
        super.Overlap(c);
    }

    @Override
    public void update() {
        super.update();
        time += Gdx.graphics.getDeltaTime();

        time_explose = animation_bullet_dua_explose.animationDuration;
    }

    public void load_bullet_dua()
    {
    	// Flying and explosion animations come from two atlases, each at 0.1 s per frame.
    	animation_bullet_dua = new Animation(0.1f, LoadingManager.loadTexturesDoneFromAtlas("bullet/dua/bullet3.pack", "dan",0, 4, LoadingManager.assetManager));
    	animation_bullet_dua_explose = new Animation(0.1f, LoadingManager.loadTexturesDoneFromAtlas("bullet/dua/bullet.pack", "dan dau",1, 6, LoadingManager.assetManager));
        //sound
        sound_zombie_shooted = LoadingManager.assetManager.get("sound/shoot.mp3", Sound.class);
    }

    @Override
    public void draw(SpriteBatch batch) {
        if(this.state == NORMAL)
        {
        	this.texture = animation_bullet_dua.getKeyFrame(time,true);
        	// The flying sprite is drawn at two thirds size.
        	k = 1f*2/3;
        }
        else if(state == HIT)
        {
        }
        else if(this.state == EXPLOSE)
        {
        	if(timer == -1) timer = time; 
            // The explosion plays once from its first frame and then holds its last frame.
            this.texture = animation_bullet_dua_explose.getKeyFrame(time-timer,false);
            // The explosion is drawn at 1.7 times the region size.
            k = 1.7f;
        }
        batch.draw(texture,this.getX() , this.getY(),1,1,texture.getRegionWidth()*k,texture.getRegionHeight()*k,1,1,0);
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
    public void Update_Normal()
    {
        // vy goes from g/4 at launch through 0 halfway to -g/4 at the zombie's x. A zombie 400
        // away gives 10 at x0, 0 at x0+200 and -10 at x0+400.
        vy = (((z.getX() - x0) / 2 - (this.getX() - x0)) / (z.getX() - x0) / 2) * g;
        // Steps grow with the total flight time.
        this.setX(this.getX() + time * vx);
        this.setY(this.getY() + time * vy);
        // Explodes only after dropping 20 below launch height, more margin than the other arc
        // bullets use.
        if(this.getY() < y0-20) {
        	state = EXPLOSE;
        }
    }
	
	@Override
	public void Update_Hit(Zombie z) {
		
	}
	
	@Override
	public void Update_Explose() {
		if (check == false) {
            time_ex = TimeUtils.millis();
            check = true;
            x_ex = this.getX();
        	y_ey = this.getY();
            sound_zombie_shooted.play();            
            // Moves the drawing position 50 left and 30 down once; the larger explosion sprite is
            // drawn there.
            this.setPosition(x_ex-50, y_ey-30);
        }
        // After time_explose seconds, the bullet is moved off screen.
        if (TimeUtils.millis() - time_ex >= (time_explose * 1000) && time_ex != 0)
            this.setPosition(-1000, -1000);
		
	}
    
   
}
