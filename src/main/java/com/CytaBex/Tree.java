/*
 * Plant base with NORMAL, SKILL and DIE states. update first moves a tree whose blood has dropped
 * to zero or below into DIE and credits its coins to ZombieLib.coins. It then runs the handler for
 * the current state, and finally update_fire if check_fire is still set. A Zombie left of x 600
 * puts the tree back into NORMAL; draw is empty, so drawing falls to subclasses.
 */
package com.CytaBex;

import com.CytaBex.zombielib.ZombieLib;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public abstract class Tree extends Character {
    public static final int NORMAL = 0;
    public static final int SKILL = 1;
    public static final int DIE = 2;
    public float [] array = {1.2f,1.1f,2.3f,2.1f,1.3f,0.5f,2.4f,2.1f,1.32f};
    public float time = 0;
    public TextureRegion texture;
    public int col = 0;
    public int coins = 0;
    public boolean check_fire = false;
    public int state = 0;
    public Tree(TextureRegion texture, float x, float y, float width, float height,float blood) {
        super(texture,x,y,width,height);
        this.texture = texture;
        this.blood = blood;
    }

    protected void update_normal(){
        check_fire = false;

    }

    @Override
    public void Overlap(Character ch) {
        if (ch instanceof Zombie){
            Zombie zombie = (Zombie) ch;
            if (zombie.getX() < 600) {
                state = Tree.NORMAL;
            }
            if (zombie.getBoundingRectangle().overlaps(this.getBoundingRectangle())) {
                System.out.println("DKM DKM");
            }
        }
    }

    protected  void update_skill(){
    }

    public abstract void NonOverlap();

    protected void update_die(){
        check_fire = false;
        // Parks the tree off screen instead of removing it, so its bounds lie away from the play
        // area.
        setPosition(-1000,-1000);
    }


    public void update(){
        // The state check credits coins once per death: with coins 50, the first update at blood 0
        // adds 50 and later updates skip this block.
        if (getBlood() <= 0 && state != Tree.DIE) {
            state = Tree.DIE;
            ZombieLib.coins += coins;
        }
        switch (state){
            case Tree.NORMAL:
                update_normal();
                break;
            case Tree.SKILL:
                update_skill();
                break;
            case Tree.DIE:
                update_die();
                break;
            default:
                break;
        }
        // NORMAL and DIE clear check_fire first, so in the base code only SKILL can reach
        // update_fire with the flag set.
        if (check_fire)
            update_fire();
    }

    protected void update_fire(){

    }

    @Override
    public void draw(SpriteBatch batch) {
    }

    public void setBlood(float blood){
        super.setBlood(blood);
    }
    public float getBlood(){
        return super.getBlood();
    }
    public void setDam(float dam){
        super.setDam(dam);
    }
    public float getDam(){
        return super.getDam();
    }
}
