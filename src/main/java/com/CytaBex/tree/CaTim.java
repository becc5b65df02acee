/*
 * Defines a plant that blows up on contact. When a zombie's box touches it, it plays an attack
 * animation, then an explosion animation, then dies and is moved off screen. Overlap moves it from
 * NORMAL to SKILL. update_skill waits one attack-animation length and then switches to EXPLOSE.
 * update runs update_explose in that state, which switches to DIE after one explosion-animation
 * length. draw keeps its own start marks so the attack and explosion each begin at their first
 * frame.
 */
package com.CytaBex.tree;

import com.CytaBex.Tree;
import com.CytaBex.Zombie;
import com.CytaBex.assets.LoadingManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;

import java.util.Random;

public class CaTim extends Tree {

    Animation animation_p_catim_normal,animation_p_catim_skill,animation_p_catim_explose;
    long time_sk = 0;
    float time_skill = 0;
    Random random = new Random();
    /**
     * -1 means the phase has not been drawn yet; draw replaces it with the clock value at the
     * first SKILL or EXPLOSE frame.
     */
    float timer =-1 , timer2 = -1;
    /**
     * Set on the first SKILL tick so the countdown start is stamped once and not reset each frame.
     */
    boolean check = false;
    float time_ex=0;
    long time_explose = 0;boolean check_explose = false;
    float scale = 1.5f;

    /**
     * Extra state for the explosion phase, handled by update and draw of this class.
     */
    public static final int EXPLOSE = 3;


    public CaTim(TextureRegion texture,float w , float h, float width,float height,int col){
        super(texture,w,h, width, height, 100000f);
        this.col = col;
        load_p_catim();
        coins = 100;

    }

    @Override
    public void Overlap(com.CytaBex.Character c) {
        if(c instanceof Zombie){
            Zombie zombie = (Zombie)c;
        // Unlike the shooters, this reacts only to actual bounding-box contact, not to range.
        // Contact starts the attack from idle only, so a running explosion goes on.
        if(zombie.getBoundingRectangle().overlaps(this.getBoundingRectangle())){
            if(state== NORMAL)state =SKILL;

        }
        }
    }

    @Override
    public void update() {
        super.update();
        // The animation clock advances by the frame delta times a factor picked at random from the
        // first nine entries of the inherited array.
        time+=array[random.nextInt(9)]* Gdx.graphics.getDeltaTime();
        // The explosion countdown is driven from here, after the inherited update.
        if (state == EXPLOSE){
            update_explose();
        }

    }

    @Override
    protected void update_normal() {
        super.update_normal();

    }

    @Override
    protected void update_skill() {
        super.update_skill();
        time_skill = 1000*animation_p_catim_skill.animationDuration;
        if(!check){
            check = true;
            time_sk = TimeUtils.millis();
        }
        // After one attack-animation length has passed since the first SKILL tick, the plant
        // switches to the explosion; 10 frames at 0.1 s would give 1000 ms.
        if(TimeUtils.millis()-time_sk >= time_skill){
            if(state!=EXPLOSE) state = EXPLOSE;

        }

    }


    private void update_explose() {
        time_ex = animation_p_catim_explose.animationDuration;
        // Same one-time stamp as in update_skill, taken at the first explosion tick.
        if(!check_explose){
            check_explose = true;
            time_explose= TimeUtils.millis();
        }
        // time_ex is in seconds and scaled to ms here; 30 frames at 0.1 s would give 3000 ms
        // before DIE.
        if(TimeUtils.millis() - time_explose>1000*time_ex){
            if(state!=DIE) state = DIE;

        }
    }

    @Override
    protected void update_die() {
        super.update_die();
        // The dead plant is moved far outside the visible area.
        setPosition(-1000,-1000);

    }

    @Override
    public void setBlood(float blood) {
        super.setBlood(blood);
    }

    public void load_p_catim(){
        animation_p_catim_explose=new Animation(0.1f,LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_plant/p_catim_explosion.pack", TextureAtlas.class),"smoke", 30,false));
        animation_p_catim_normal = new Animation(0.1f,LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_plant/p_catim_stand.pack", TextureAtlas.class),"catim-idle", 14,true));
        animation_p_catim_skill = new Animation(0.1f,LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_plant/p_catim_attack.pack", TextureAtlas.class),"catim-explode", 10,true));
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
    public void draw(SpriteBatch batch) {
        if(state==NORMAL){
            scale=0.4f;
            texture = animation_p_catim_normal.getKeyFrame(time,true);
        }
        else if(state==DIE){
            // DIE reuses the idle frames at whatever scale was last set.
            texture = animation_p_catim_normal.getKeyFrame(time,true);
        }
        else if(state==SKILL){
            // Offsetting the clock by the moment SKILL began makes the non-looping attack start at
            // frame 0 and then hold its last frame.
            if(timer ==-1){
                timer = time;
            }
                texture = animation_p_catim_skill.getKeyFrame(time-timer,false);
            scale=0.4f;
        }
        else if(state==EXPLOSE){
            // The explosion is drawn at 1.2 times its region size, while the idle and attack
            // frames use 0.4.
            scale = 1.2f;
            if(timer2 ==-1){
                timer2 = time;
            }
                texture = animation_p_catim_explose.getKeyFrame(time-timer2,false);
        }
        batch.draw(texture,this.getX(),this.getY(),scale*texture.getRegionWidth(),scale*texture.getRegionHeight());
    }

    @Override
    public void NonOverlap() {
      if(state == SKILL){
          state=NORMAL;
      }
    }
}
