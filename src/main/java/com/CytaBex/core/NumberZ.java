/*
 * Draws an integer as a row of digit images. Each draw call turns the score into its decimal text,
 * picks one image per digit from one of two digit sets chosen by type, and draws them left to
 * right at a fixed step scaled by k. update does nothing, so the score passed to draw is the only
 * input that changes what is shown.
 */
package com.CytaBex.core;

import com.CytaBex.assets.LoadingManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class NumberZ extends Sprite {
	
	/**
	 * Scale for both digit size and spacing; the constructor replaces this default.
	 */
	float k = 0.5f;
	
	TextureRegion texture;
	
	TextureRegion[] arrayTexture;
	/**
	 * 1 selects the chuso set; any other value selects the chuso2 set.
	 */
	int type = 1;
	public NumberZ(TextureRegion tr, int type, float k , float pX, float pY
			, float width, float height) {
		super(tr);
		this.setPosition(pX, pY);
		this.k = k;
		this.type = type;
		this.setBounds(pX, pY, width, height);
	}
	
	public void update () {
		
	}
	
	public void draw(SpriteBatch batch, int score) {
		String strScore= String.valueOf(score);
		
		int length = strScore.length();
		
		// Rebuilt on every call, with new TextureRegion objects for each digit, so nothing carries
		// over between frames.
		arrayTexture = new TextureRegion[length];
		
		for(int i =0 ;i < strScore.length() ; i++){
			// Each digit character maps to the image file of the same digit, e.g. score 305 yields
			// the 3, 0 and 5 images.
			if(strScore.charAt(i)=='0'){
				if(type ==1)
				arrayTexture[i] = new TextureRegion(LoadingManager.assetManager.get("chuso/chuso0.png", Texture.class));
				else 
				arrayTexture[i] = new TextureRegion(LoadingManager.assetManager.get("chuso2/chuso0.png", Texture.class));
				
			}else if(strScore.charAt(i)=='1'){
				if(type ==1)
				arrayTexture[i] = new TextureRegion(LoadingManager.assetManager.get("chuso/chuso1.png", Texture.class));
				else 
				arrayTexture[i] = new TextureRegion(LoadingManager.assetManager.get("chuso2/chuso1.png", Texture.class));
				
			}else if(strScore.charAt(i)=='2'){
				if(type ==1)
				arrayTexture[i] = new TextureRegion(LoadingManager.assetManager.get("chuso/chuso2.png", Texture.class));
				else 
				arrayTexture[i] = new TextureRegion(LoadingManager.assetManager.get("chuso2/chuso2.png", Texture.class));
				
			}else if(strScore.charAt(i)=='3'){
				if(type ==1)
				arrayTexture[i] = new TextureRegion(LoadingManager.assetManager.get("chuso/chuso3.png", Texture.class));
				else 
				arrayTexture[i] = new TextureRegion(LoadingManager.assetManager.get("chuso2/chuso3.png", Texture.class));
				
			}else if(strScore.charAt(i)=='4'){
				if(type ==1)
				arrayTexture[i] = new TextureRegion(LoadingManager.assetManager.get("chuso/chuso4.png", Texture.class));
				else 
				arrayTexture[i] = new TextureRegion(LoadingManager.assetManager.get("chuso2/chuso4.png", Texture.class));
				
			}else if(strScore.charAt(i)=='5'){
				if(type ==1)
				arrayTexture[i] = new TextureRegion(LoadingManager.assetManager.get("chuso/chuso5.png", Texture.class));
				else 
				arrayTexture[i] = new TextureRegion(LoadingManager.assetManager.get("chuso2/chuso5.png", Texture.class));
				
			}else if(strScore.charAt(i)=='6'){
				if(type ==1)
				arrayTexture[i] = new TextureRegion(LoadingManager.assetManager.get("chuso/chuso6.png", Texture.class));
				else 
				arrayTexture[i] = new TextureRegion(LoadingManager.assetManager.get("chuso2/chuso6.png", Texture.class));
				
			}else if(strScore.charAt(i)=='7'){
				if(type ==1)
				arrayTexture[i] = new TextureRegion(LoadingManager.assetManager.get("chuso/chuso7.png", Texture.class));
				else 
				arrayTexture[i] = new TextureRegion(LoadingManager.assetManager.get("chuso2/chuso7.png", Texture.class));
				
			}else if(strScore.charAt(i)=='8'){
				if(type ==1)
				arrayTexture[i] = new TextureRegion(LoadingManager.assetManager.get("chuso/chuso8.png", Texture.class));
				else 
				arrayTexture[i] = new TextureRegion(LoadingManager.assetManager.get("chuso2/chuso8.png", Texture.class));
				
			}else if(strScore.charAt(i)=='9'){
				if(type ==1)
				arrayTexture[i] = new TextureRegion(LoadingManager.assetManager.get("chuso/chuso9.png", Texture.class));
				else 
				arrayTexture[i] = new TextureRegion(LoadingManager.assetManager.get("chuso2/chuso9.png", Texture.class));
			}
		}
		
		// Digits are placed 20*k apart regardless of image width: with k 0.5, 305 puts its digits
		// at x, x+10 and x+20, each drawn at half its image size.
		for(int i =0;i<length ;i++){
			batch.draw(
					arrayTexture[i], getX()+i*20*k, getY() 
					,k*arrayTexture[i].getRegionWidth(), k*arrayTexture[i].getRegionHeight());	
		}
	}
}
