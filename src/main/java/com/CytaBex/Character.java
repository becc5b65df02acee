/*
 * Shared base for game objects: a Sprite carrying blood and damage values, with subclasses
 * supplying the per-frame update and the response to touching another Character.
 */
package com.CytaBex;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public abstract class Character extends Sprite {
    public float blood = 100;
    public float dam = 100;

    public Character(TextureRegion texture, float x, float y, float width, float height) {
        super(texture);
        setPosition(x,y);
        // setBounds fixes the size that getBoundingRectangle reports, which the overlap checks in
        // subclasses rely on.
        setBounds(x,y, width, height);
    }

    @Override
    public void draw(SpriteBatch batch) {
        super.draw(batch);
    }

    public void setBlood(float blood){
        this.blood = blood;
    }
    public float getBlood(){
        return blood;
    }
    public void setDam(float dam){
        this.dam = dam;
    }
    public float getDam(){
        return dam;
    }

    public abstract void update();
    public abstract void Overlap(Character ch);
}
