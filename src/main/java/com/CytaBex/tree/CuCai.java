/*
 * Defines a 50-coin shooter plant that fires Bullet_CuCai shots from its right edge at the zombie
 * it has targeted. Shots are spaced by one attack-animation length. Overlap picks the target and
 * enters SKILL, and update_skill times the shots through addBullet. update moves the bullets and
 * drops those past the left edge. Overlap also applies a bullet's damage when it touches the
 * zombie being checked. addBullet reads the zombie field, which Overlap sets when a zombie comes
 * in range.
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

public class CuCai extends Tree {

    Animation animation_p_cucai_normal, animation_p_cucai_skill;
    public Zombie zombie;
    public ArrayList<Bullet_CuCai> arrayBullet = new ArrayList<>();
    float time = 0;
    float time_skill = 0;
    /**
     * Clock reading in ms of the last shot; 0 lets the first check in update_skill pass at once.
     */
    long time_sk = 0;
    Random random = new Random();
    float scale = 1.5f;

    public CuCai(TextureRegion texture , float w ,float h ,float width,float height,int col){
        super(texture,w,h, width, height, 1000000f);
        this.col = col;
        load_p_cucai();
        coins = 50;
    }

    public void load_p_cucai(){
        animation_p_cucai_normal = new Animation
                (0.1f,LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_plant/p_cucai_stand.pack", TextureAtlas.class),"cucai-normal-idle", 12,true));
        animation_p_cucai_skill = new Animation
                (0.1f,LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_plant/p_cucai_attack.pack", TextureAtlas.class),"cucai-normal-atk", 9,true));
    }

    @Override
    public void update() {
        super.update();
        // The animation clock advances by the frame delta times a factor picked at random from the
        // first nine entries of the inherited array.
        time+=array[random.nextInt(9)]* Gdx.graphics.getDeltaTime();
        for ( Bullet_CuCai i : arrayBullet){
            i.update();
        }

        // Going back one index after a removal keeps the next bullet from being skipped; bullets
        // past x = -100 are dropped.
        for ( int i= 0; i < arrayBullet.size() && arrayBullet.size()>0; i++){
            if(arrayBullet.get(i).getX() < -100 ) arrayBullet.remove(i--);
        }
    }
    void addBullet() {
        // Adding getWidth() puts the shot at the plant's right edge, 50 units above its y.
        Bullet_CuCai bullet = new Bullet_CuCai(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)), getX() + getWidth(), getY() + 50, 10, 10,zombie);
        // The shot is kept only if it starts left of the target, yet the interval restarts either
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
        // One full attack animation per shot; 9 frames at 0.1 s would give 900 ms.
        time_skill = 1000*animation_p_cucai_skill.animationDuration;
        if(TimeUtils.millis()-time_sk >= time_skill){
            addBullet();
        }
    }

    @Override
    public void draw(SpriteBatch batch){
        // Any other state draws the last chosen frame again.
        switch (state)
        {
            case NORMAL:
                texture = animation_p_cucai_normal.getKeyFrame(time,true);
                break;
            case SKILL:
                texture = animation_p_cucai_skill.getKeyFrame(time,true);
                break;
        }

        batch.draw(texture,getX(),getY(),scale*texture.getRegionWidth(), scale*texture.getRegionHeight());
    }

    @Override
    public void Overlap(com.CytaBex.Character c) {
        if (c instanceof Zombie){
            Zombie zombie = (Zombie)c;
            // Only a moving, living zombie at or right of the plant and left of x = 650 is a
            // target.
            if (zombie.state != Zombie.STAND && zombie.state != Zombie.DIE  && zombie.getX()<650 && zombie.getX() >= getX()){
                // The target is stored even when blood is 0 or below, but the attack starts only
                // while blood is positive.
                if(getBlood() > 0 )state = SKILL;
                this.zombie = zombie;
            }
            for(Bullet_CuCai bullet : arrayBullet){
                // Skipping EXPLOSE bullets makes each bullet deal damage once.
                if(bullet.getBoundingRectangle().overlaps(zombie.getBoundingRectangle()) && bullet.state != Bullet.EXPLOSE  && zombie.state != Zombie.DIE && zombie.getX() <650){
                    if(zombie instanceof Zombie_DonTho){
                        Zombie_DonTho zombie1 = (Zombie_DonTho)zombie;
                        // A Zombie_DonTho in HIDE or RISE takes no hit and the bullet stays live.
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
