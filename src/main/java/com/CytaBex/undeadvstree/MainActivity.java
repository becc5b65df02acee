/*
 * Android host activity that embeds the libGDX game ZombieLib and serves as its RequestHandler, so
 * the game can ask for ads, store rating, sharing and the saved level and coin count. onCreate
 * builds the screen: the game view, a banner pinned to the bottom, a preloaded interstitial and
 * the shared preferences file. Calls from the game's thread that touch views, start activities or
 * write preferences are posted to the UI thread with runOnUiThread, while getLevel and getCoins
 * read at once. Every handler uses fields set in onCreate, so none of them may run before it.
 */
package com.CytaBex.undeadvstree;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.CytaBex.screen.PlayScreen;
import com.CytaBex.zombielib.RequestHandler;
import com.CytaBex.zombielib.ZombieLib;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AndroidApplication implements RequestHandler {
	/**
	 * Ad unit ids for the bottom banner and the interstitial popup.
	 */
	public static  String CODE_ADMOB ="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static  String CODE_POPUP ="ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
	AdRequest adRequest ;
	InterstitialAd interstitial;
	AdView adView;

	View gameView;
	public static String packageStr="com.CytaBex.undeadvstree";
	ZombieLib mygame;
	SharedPreferences.Editor editor;
	 /**
	  * Both editor and prefs open this file, so what setLevel and setCoins write is what getLevel
	  * and getCoins read.
	  */
	 String MY_PREFS_NAME = "my preference";
	SharedPreferences prefs ;
	int level=1;
	int coin= 50;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.setProperty("org.lwjgl.opengl.Display.allowSoftwareOpenGL", "true");
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGL20 = true;
		// The title bar is dropped before setContentView, as Android requires; the flags keep the
		// screen on, show over the lock screen and run fullscreen.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		
        if(mygame == null)
        {
        	// Passing this activity hands the game its RequestHandler for ads, preferences, rating
        	// and sharing.
        	mygame = new ZombieLib(this);
        	 cfg = new AndroidApplicationConfiguration();
             cfg.useGL20 = true; 
        	 // The view libGDX creates to host and render the game.
        	 gameView = initializeForView(mygame, true);
        }

        
		RelativeLayout layout = new RelativeLayout(this);
        // The game view is added first so the banner added later sits on top of it.
        layout.addView(gameView);
	
        adView = new AdView(this);
        adView.setAdUnitId(CODE_ADMOB);
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(new AdRequest.Builder().build());
		RelativeLayout.LayoutParams banerParams= new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Pins the banner to the bottom edge, centred.
		banerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		banerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		
		DisplayMetrics banermetrics = new DisplayMetrics();
		banermetrics.setTo(getResources().getDisplayMetrics());
		int banerheight = banermetrics.heightPixels ;
		if (banermetrics.widthPixels>300)
		banermetrics.widthPixels=300;
		if (banerheight>20)
			banermetrics.heightPixels=20;
		layout.addView(adView, banerParams);
		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(CODE_POPUP);
	    AdRequest adRequest = new AdRequest.Builder().build();
		// Loading starts now so an ad may be ready by the first showPopup.
		interstitial.loadAd(adRequest);

	
		setContentView(layout);
		  // prefs and editor are set only here, so the level and coin methods need onCreate to
		  // have run.
		  editor = getApplicationContext().getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
		  prefs = getApplicationContext().getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
	}
	private void show_Rate()
	{
		 // Opens the store app's page for this package; if no app handles the market link, the web
		 // store page opens instead.
		 Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
		  Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		  try {
		      startActivity(goToMarket);
		  } catch (ActivityNotFoundException e) {
		      startActivity(new Intent(Intent.ACTION_VIEW,
		         Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
		  }
	}
	@Override
	public void showRate() {
	

	}
	
	@Override
	public void showAdmob() {
		// Views may be changed only on the UI thread, so the visibility change is posted there
		// from the game's thread.
		runOnUiThread(new Runnable() {
		    public void run() {
		    	adView.setVisibility(View.VISIBLE);	
		    }
		});
	}
	@Override
	public void showPopup() {
		runOnUiThread(new Runnable() {
		    public void run() {
		    	displayInterstitial();
		    }
		    private void displayInterstitial() {
				  // When no ad is ready, a new load is requested instead, so a later call can show
				  // it.
				  if (interstitial.isLoaded()) {
				    interstitial.show();
				  }
				  else
				  {
					 AdRequest adRequest = new AdRequest.Builder().build();
						interstitial.loadAd(adRequest);
				  }
				}
		});
		
	}
	@Override
	public void hideAdmob() {
		runOnUiThread(new Runnable() {
		    public void run() {
		    	adView.setVisibility(View.INVISIBLE);
		    }
		});
	}
	@Override
	public int getLevel() {
		// Read at once on the caller's thread: the game asks from its render thread.
		level =prefs.getInt("level",level);
		return level;
	}

	@Override
	public void setLevel(final int level) {
		runOnUiThread(new Runnable() {
		    public void run() {
		    	 // The write lands only when the UI thread runs this task, so a getLevel called
		    	 // just after may still return the old value.
		    	 editor.putInt("level", level);
		         editor.commit();
		    }
		});
	}

	@Override
	public int getCoins() {
		// Falls back to 50 coins when none are stored.
		coin =prefs.getInt("coin",50);
		return coin;
	}
	@Override
	public void setCoins(final int coin) {

		runOnUiThread(new Runnable() {
		    public void run() {
		    	 editor.putInt("coin", coin);
		         editor.commit();
		    }
		});
	}

	@Override
	protected void onPause() {
		// onPause runs on the UI thread, so runOnUiThread runs this task at once, raising the
		// game's pause flag before super.onPause.
		runOnUiThread(new Runnable() {
		    public void run() {
		    	if (!PlayScreen.check_pausegame)
		    	{
		    		PlayScreen.check_pausegame = true;
		    	}
		    }
		});
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void savePause(boolean pause) {
	
		runOnUiThread(new Runnable() {
		    public void run() {
		    	// The pause argument is not used; this opens the store rating page.
		    	show_Rate();
		    }
		});
	}

	@Override
	public boolean getPause() {
		return false;
	}
	@Override
	public void showShare() {
		runOnUiThread(new Runnable() {
		    public void run() {
		    	Share();
		    }
		});
	}
	 void onShare(){
		 final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		 alertDialog.setTitle("Super :)");
		 alertDialog.setMessage("Poza a fost trimisa cu success.");
		 alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
	         public void onClick(DialogInterface dialog, int id) {
	        	 Share();
	        }
	    });
		 alertDialog.setButton("Exit", new DialogInterface.OnClickListener() {
	         public void onClick(DialogInterface dialog, int id) {
	                alertDialog.cancel();
	        }
	    });
        alertDialog.show();
	 }
	
	 @Override
	 public void Share(){
		 runOnUiThread(new Runnable() {
			    public void run() {
	             Intent shareIntent = new Intent(Intent.ACTION_SEND);
	             shareIntent.setType("text/plain");
	             // The message carries the store link built from packageStr, and the chooser lets
	             // the user pick the app that sends it.
	             String shareBody = "https://play.google.com/store/apps/details?id="+packageStr;
	             String shareSub = "download tại đây: "  ;           
	             shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
	             shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
	             startActivity(Intent.createChooser(shareIntent, "Share to get coins"));
			    }
			} );
	}
}
