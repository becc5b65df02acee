/*
 * Defines a 100-coin shooter plant with the same targeting, firing and hit rules as CuCai, but
 * with its own idle and attack animations. Overlap picks a moving zombie in range and enters
 * SKILL. update_skill fires through addBullet once per attack-animation length. update advances
 * and prunes the bullets. Overlap applies damage when a bullet meets the zombie being checked.
 * Unlike CuCai, the shot interval is computed once in the constructor, so it must come after the
 * animations are loaded.
 */
package com.CytaBex.tree;

import com.CytaBex.Bullet;
import com.CytaBex.Tree;
import com.CytaBex.Zombie;
import com.CytaBex.assets.LoadingManager;
import com.CytaBex.bullet.Bullet_CuCai;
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

public class CuCai_Protected extends Tree{
    Animation animation_p_cucai_dacbiet_normal,animation_p_cucai_dacbiet_skill;
    public Zombie zombie;
    public ArrayList<Bullet_CuCai> arrayBullet = new ArrayList<>();
    float time = 0;
    int type = 0;
    float time_skill = 0;
    /**
     * Clock reading in ms of the last shot; starting at 0 makes the first skill tick shoot at
     * once.
     */
    long time_sk = 0;
    Random random = new Random();
    float scale = 1.5f;

    public CuCai_Protected(TextureRegion texture , float w ,float h ,float width,float height,int col) {
        super(texture, w, h, width, height, 1000000f);
        this.col = col;
        load_p_cucai_protected();
        coins = 100;
        // Needs the skill animation built by load_p_cucai_protected just above; 9 frames at 0.1 s
        // would give 900 ms.
        time_skill = 1000*animation_p_cucai_dacbiet_skill.animationDuration;
    }

    @Override
    public void update() {
        super.update();
        // The animation clock advances by the frame delta times a factor picked at random from the
        // first nine entries of the inherited array.
        time+= array[random.nextInt(9)]* Gdx.graphics.getDeltaTime();
        for ( Bullet_CuCai i : arrayBullet){
            i.update();
        }

        // Going back one index after a removal keeps the bullet that shifts into slot i from being
        // skipped.
        for ( int i= 0; i < arrayBullet.size() && arrayBullet.size()>0; i++){
            if(arrayBullet.get(i).getX() < -100 ) arrayBullet.remove(i--);
        }

    }

    void addBullet() {
        Bullet_CuCai bullet = new Bullet_CuCai(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)), getX() + getWidth(), getY() + 50, 10, 10,zombie);
        // The shot is kept only when it starts left of the target, but time_sk is stamped either
        // way.
        if(bullet.getX() < zombie.getX()) arrayBullet.add(bullet);
        time_sk = TimeUtils.millis();
    }
    @Override
    protected void update_die() {
        super.update_die();
    }

    @Override
    public void update_normal() {
        super.update_normal();
    }

    @Override
    public void update_skill() {
        super.update_skill();
        if(TimeUtils.millis()-time_sk >= time_skill){
            addBullet();
        }
    }
    public void load_p_cucai_protected(){
        animation_p_cucai_dacbiet_normal = new Animation
                (0.1f,LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_plant/p_cucai_protected_stand.pack", TextureAtlas.class),"cucai-protect-idle", 12,true));
        animation_p_cucai_dacbiet_skill = new Animation
                (0.1f,LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_plant/p_cucai_protected_attack.pack", TextureAtlas.class),"cucai-protect-atk", 9,true));
    }

    @Override
    public void draw(SpriteBatch batch){
        // Other states leave texture unchanged, so the last frame is drawn again.
        switch (state)
        {
            case NORMAL:
                texture = animation_p_cucai_dacbiet_normal.getKeyFrame(time,true);
                break;
            case SKILL:
                texture = animation_p_cucai_dacbiet_skill.getKeyFrame(time,true);
                break;
        }

        batch.draw(texture,getX(),getY(),scale*texture.getRegionWidth(), scale*texture.getRegionHeight());
    }

    @Override
    public void Overlap(com.CytaBex.Character c) {
        if ( c instanceof Zombie){
            Zombie zombie =(Zombie)c;
       // A walking zombie at 400 with the plant at 200 passes all four checks and starts SKILL.
       if (zombie.state != Zombie.STAND && zombie.state != Zombie.DIE  && zombie.getX()<650 && zombie.getX() >= getX()){
            // Blood must be positive to attack, though the target is stored regardless.
            if(getBlood() > 0 )state = SKILL;
            this.zombie= zombie;
        }
        for(Bullet_CuCai bullet : arrayBullet){
            // An exploded bullet is skipped, so each bullet deals its damage once.
            if(bullet.getBoundingRectangle().overlaps(zombie.getBoundingRectangle()) && bullet.state != Bullet.EXPLOSE  && zombie.state != Zombie.DIE && zombie.getX() <650){
                if(zombie instanceof Zombie_DonTho){
                    Zombie_DonTho zombie1 = (Zombie_DonTho)zombie;
                    // A hidden or rising Zombie_DonTho takes no damage and the bullet stays live.
                    if(zombie1.state == Zombie_DonTho.HIDE || zombie1.state == Zombie_DonTho.RISE) continue;
                    else {
                        zombie1.setBlood(zombie1.getBlood()-bullet.getDam());
                        bullet.state = Bullet.EXPLOSE;
                    }
                }
                else{
                    zombie.setBlood(zombie.getBlood()-bullet.getDam());
                    bullet.state = Bullet.EXPLOSE;
                }
            }
        }
        }
    }

    @Override
    public void NonOverlap() {
        if(state==SKILL){
            state= NORMAL;
        }
    }
}
