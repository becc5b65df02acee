/*
 * Defines a shooting plant that waits idle until a moving zombie is in range in front of it, then
 * fires Bullet_BiNgo shots at that zombie. Each shot is spaced by one length of the attack
 * animation. Overlap picks the target and switches between NORMAL and SKILL. update_skill fires
 * through addBullet, and update moves and prunes the bullets. Overlap also applies a bullet's
 * damage when it touches the zombie being checked. addBullet reads the zombie field, so Overlap
 * must store a target before the first shot.
 */
package com.CytaBex.tree;

import com.CytaBex.Bullet;
import com.CytaBex.Tree;
import com.CytaBex.Zombie;
import com.CytaBex.assets.LoadingManager;
import com.CytaBex.bullet.Bullet_BiNgo;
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

public class BiNgo extends Tree {

    Animation animation_p_bingo_normal, animation_p_bingo_skill;
    public Zombie zombie;
    public ArrayList<Bullet_BiNgo> arrayBullet = new ArrayList<>();
    float time = 0;
    Random random = new Random();
    float time_skill = 0;
    /**
     * Clock reading in ms of the last shot; because it starts at 0, the first check in
     * update_skill passes at once.
     */
    long time_sk = 0;
    float scale = 1.5f;


    public BiNgo(TextureRegion texture , float w ,float h ,float width,float height,int col){
        super(texture,w,h, width, height, 100000f);
        this.col = col;
        load_p_bingo();
        coins = 100;
    }

    void addBullet() {
        // The shot starts at the plant's x, 50 units above its y, and is handed the current
        // target.
        Bullet_BiNgo bullet = new Bullet_BiNgo(new TextureRegion(LoadingManager.assetManager.get("data/head_vang.png", Texture.class)), getX(), getY() + 50, 10, 10,zombie);
        // A shot is kept only if it starts left of the target, but time_sk is reset either way, so
        // a target behind the plant still costs a full interval.
        if(bullet.getX() < zombie.getX()) arrayBullet.add(bullet);
        time_sk = TimeUtils.millis();
    }

    @Override
    public void update() {
        super.update();
        // The animation clock advances by the frame delta times a factor picked at random from the
        // first nine entries of the inherited array.
        time+=array[random.nextInt(9)]* Gdx.graphics.getDeltaTime();
        for ( Bullet_BiNgo i : arrayBullet){
            i.update();
        }

        // Stepping i back after a removal stops the bullet that slides into slot i from being
        // skipped; bullets past x = -100 are dropped.
        for ( int i= 0; i < arrayBullet.size() && arrayBullet.size()>0; i++){
            if(arrayBullet.get(i).getX() < -100 ) arrayBullet.remove(i--);
        }
    }

    public void load_p_bingo(){

        animation_p_bingo_normal = new Animation(0.1f,LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_plant/p_bingo_stand.pack", TextureAtlas.class),"bingoto-idle", 12,true));
        animation_p_bingo_skill =  new Animation(0.1f,LoadingManager.load_arrayTexture(LoadingManager.assetManager.get("pack/pack_plant/p_bingo_attack.pack", TextureAtlas.class),"bingoto-atk", 12,true));
    }

    @Override
    public void draw(SpriteBatch batch){
        // DIE picks no frame, so the last drawn frame stays on screen.
        if(state==NORMAL) texture = animation_p_bingo_normal.getKeyFrame(time,true);
        else if(state == DIE ){
        }
        else if(state==SKILL){
            texture = animation_p_bingo_skill.getKeyFrame(time,true);
        }

        batch.draw(texture,getX(),getY(),scale*texture.getRegionWidth(), scale*texture.getRegionHeight());
    }

    @Override
    public void Overlap(com.CytaBex.Character c) {
        if (c instanceof Zombie){
            Zombie zombie = (Zombie)c;
        // Only a moving, living zombie at or right of the plant and left of x = 650 is targeted; a
        // walking zombie at 400 with the plant at 200 starts SKILL.
        if (zombie.state != Zombie.STAND && zombie.state != Zombie.DIE  && zombie.getX()<650 && zombie.getX() >= getX()){
            state = SKILL;
            this.zombie = zombie;
        }
        else if(zombie.getX() < getX()){
            NonOverlap();
        }
        for(Bullet_BiNgo bullet : arrayBullet){
            // Requiring the bullet not to be EXPLOSE yet makes each bullet deal damage once, not
            // on every frame it still overlaps.
            if(bullet.getBoundingRectangle().overlaps(zombie.getBoundingRectangle())&& bullet.state != Bullet.EXPLOSE && zombie.state != Zombie.DIE && zombie.getX() <650){
                if(zombie instanceof Zombie_DonTho){
                    Zombie_DonTho zombie1 = (Zombie_DonTho)zombie;
                    // A Zombie_DonTho in HIDE or RISE takes no damage and the bullet stays live.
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
            state = NORMAL;
        }
    }

    @Override
    protected void update_normal() {
        super.update_normal();

    }

    @Override
    protected void update_skill() {
        super.update_skill();
        // The interval in ms is one full attack animation; 12 frames at 0.1 s would give 1200 ms.
        time_skill = 1000 * animation_p_bingo_skill.animationDuration;
        if(TimeUtils.millis()-time_sk >=time_skill){
            addBullet();
        }
    }

    @Override
    protected void update_die() {
        super.update_die();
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
