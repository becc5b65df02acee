/*
 * Enemy base driven by a state machine of STAND, WALK, EAT, DIE and FIRE, plus a final DEAD.
 * update first applies timers and death checks, then runs the handler for the current state.
 * Overlap with a Tree makes it eat an ordinary tree, draining that tree's blood on every call.
 * Staying 700 ms on a CaTim instead switches it to FIRE, which plays out the fire animation's
 * length and then parks the zombie off screen. setY places it in its row at the right edge and
 * starts it moving, and Back returns it to that spawn point.
 */
package com.CytaBex;

import com.CytaBex.assets.LoadingManager;
import com.CytaBex.tree.CaTim;
import com.CytaBex.zombie.Zombie_CanhQuat;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Random;

public abstract class Zombie extends Character {
    // 0 for stand
    // 1 for walk
    // 2 for eat
    // 3 for die
    public static final int DEAD = -1;
    public static final int STAND = 0;
    public static final int WALK = 1;
    public static final int EAT = 2;
    public static final int DIE = 3;
    public static final int FIRE = 100;
    public float hesok = 1;
    public float time = 0;
    public int ranxx = 0;
    public float dam = 10;
    public int row = 0;
    public int isMove = 0;
    public boolean checkMove = false;
    float k =1;
    float X0 = 89;
    float Y0 = 59;
    float X1 = 615;
    float Y1 = 400;
    /**
     * Row height of the play area: (400 - 59) / 5 = 68.2.
     */
    float h = (Y1 - Y0) / 5;
    public Random randomK0 = new Random();
    public float [] random = {0.7f,1.2f,2.1f,0.9f,1.2f,0.75f};
    public TextureRegion texture;
    boolean checksound = false;
    long timefire = 0;
    boolean checkfire = false;
    public boolean check_fire = false;
    public long time_fire;
    public float time_to_fire = 0;
    public boolean check_die = false;
    public long time_die = 0;
    public float time_to_die = 0;
    public int state;
    boolean check_sound_walk = false;
    public float timer_fire = -1;
    Animation animation_zombieFire;
    private ArrayList<Zombie> parent;
    private float x0;
    private float y0;

    public Zombie(TextureRegion texture, float x, float y, float width, float height,float blood,float dam,ArrayList<Zombie> parent) {
        super(texture,x,y,width,height);
        this.x0 = x;
        this.y0 = y;
        state = Zombie.STAND;
        this.texture = texture;
        this.blood = blood;
        this.dam = dam;
        this.parent = parent;
        // Each zombie builds its own fire animation at 0.1 s per frame; update_fire reads its
        // length.
        animation_zombieFire = new Animation(0.1f,LoadingManager.loadTexturesDone("zoombiefire/",1,23,LoadingManager.assetManager));

    }

    public abstract void NonOverlap();

    protected void update_stand(){

    }

    protected void update_eat(){

    }

    public void Back(){
        setPosition(x0,y0);
    }

    public void setY(){
        // Rows stack upward from Y0; row 2 gives 59 + 2 × 68.2 = 195.4.
        float y = Y0 + row * h;
        setY(y);
        setX(650);
        // Zombie_CanhQuat starts in its own FLY state instead of WALK.
        if (!(this instanceof Zombie_CanhQuat)) {
            state = WALK;
        }
        else{
            state = Zombie_CanhQuat.FLY;
        }
        // Stores the spawn point so Back can return here.
        x0 = getX();
        y0 = getY();
    }

    @Override
    public void Overlap(Character c) {
        if (c instanceof Tree) {
            Tree tree = (Tree) c;
            // Contact only counts once checkMove is true.
            if (getBoundingRectangle().overlaps(tree.getBoundingRectangle()) && checkMove) {
                if (!(tree instanceof CaTim)) {
                    if (getBlood() >= 0) {
                        state = Zombie.EAT;
                        if (tree.getBlood() >= 0) {
                            // Damage is taken per call, not per second, so it scales with how
                            // often Overlap runs while the two touch.
                            tree.setBlood(tree.getBlood() - getDam());
                        }
                    }
                }
                else {
                    // The first CaTim contact stamps timefire once; the flag is not cleared here,
                    // so the 700 ms is counted from that first contact.
                    if (!checkfire) {
                        checkfire = true;
                        timefire = TimeUtils.millis();
                    }
                    if ((TimeUtils.millis() - timefire) >= 700 && timefire > 0 && state != FIRE){
                        state = FIRE;

                    }
                }
            }
        }

    }

    protected void update_walk(){
        // Walking past the left edge or losing all blood ends the walk.
        if ((getX() < 0 || getBlood() <= 0) && state != Zombie.DIE) {
            state = Zombie.DIE;
        }
        // The walk sound plays once per zombie, on its first walking update.
        if (!check_sound_walk){
            LoadingManager.assetManager.get("sound/walk.wav", Sound.class).play();
            check_sound_walk = true;
        }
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

    public void update_fire() {
        time_to_fire = animation_zombieFire.animationDuration;
        if (!check_fire) {
            check_fire = true;
            time_fire = TimeUtils.millis();
        }
        // animationDuration is in seconds; at 0.1 s per frame, ten frames give 1.0 s, so the
        // zombie is parked after 1000 ms.
        if (TimeUtils.millis() - time_fire >= 1000f * time_to_fire) {
            setPosition(-1000,-1000);
        }
    }
    protected void update_die(){
        // Death time and sound are latched on the first DIE update.
        if (!check_die){
            time_die = TimeUtils.millis();
            check_die = true;
            LoadingManager.assetManager.get("sound/die.wav", Sound.class).play();
        }
        
    }
    public void update(){
        // time_die stays 0 until DIE is reached, so the guard keeps live zombies out; with
        // time_to_die at its initial 0, the zombie becomes DEAD on the next update after dying.
        if ((TimeUtils.millis() - time_die) >= (2000 * time_to_die) && time_die > 0) {
            state = Zombie.DEAD;
            setPosition(-1000,-1000);
        }
        if (getBlood() <= 0 && state != Zombie.DIE){
            state = Zombie.DIE;
        }
        if (getX() < 0) {
            // Setting blood below zero makes the next update's blood check move it into DIE.
            setBlood(-100);
        }
        switch (state) {
            case Zombie.STAND:
                update_stand();
                break;
            case Zombie.WALK:
                update_walk();
                break;
            case Zombie.EAT:
                update_eat();
                break;
            case Zombie.DIE:
                update_die();
                break;
            case Zombie.FIRE:
                k = 0.4f;
                update_fire();
                break;
        }
    }

    @Override
    public void draw(SpriteBatch batch) {
        super.draw(batch);
    }
}
