/*
 * Projectile base with three states: update runs Update_Normal while NORMAL and Update_Explose
 * while EXPLOSE, and does nothing while HIT. Touching a Zombie switches it to HIT and hands that
 * zombie to Update_Hit, where subclasses apply their effect.
 */
package com.CytaBex;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public abstract class Bullet extends Character {
    // 0 for normal
    // 1 for hit
    // 2 for explose
    public static final int NORMAL = 0;
    public static final int HIT = 1;
    public static final int EXPLOSE = 2;
    public int state = 0;

    public TextureRegion texture;
    public float time = 0;
    boolean check_sound_bullet = false;

    public Bullet(TextureRegion texture, float x, float y, float width, float height, float dam) {
        super(texture,x,y,width,height);

        this.dam = dam;
        state = NORMAL;
    }

    protected abstract void Update_Normal();
    protected abstract void Update_Hit(Zombie zombie);
    protected void Update_Explose() {

    };

    @Override
    public void Overlap(Character c){
        if (c instanceof Zombie) {
            // State is set before Update_Hit runs, so a subclass can move on to EXPLOSE from
            // inside it.
            state = HIT;
            Update_Hit((Zombie)c);
        }
    }

    @Override
    public void draw(SpriteBatch batch) {
       batch.draw(texture, getX(), getY());
    }

    @Override
    public void update(){
        switch (state) {
            case NORMAL:
                this.Update_Normal();
                break;
            // HIT needs no per-frame work; the bullet stays in it until another state is set.
            case Bullet.HIT:
                break;
            case EXPLOSE:
                this.Update_Explose();
                break;
        }
    }
}
