package com.CytaBex.screen;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.CytaBex.assets.LoadingManager;
import com.CytaBex.zombielib.RequestHandler;
import com.CytaBex.zombielib.ZombieLib;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.lwjgl.LwjglFiles;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.GdxNativesLoader;
import org.junit.Assume;
import org.mockito.Mockito;

/**
 * Runs the game without a display: libGDX's desktop files and natives, mocks for the rest of the
 * host, touches through the input processor the current screen set.
 */
class GdxTestSupport {
	static Graphics graphics;
	static InputProcessor input;

	static void start() {
		boolean natives;
		try {
			GdxNativesLoader.load();
			natives = true;
		} catch (Throwable e) {
			natives = false;
		}
		Assume.assumeTrue("libGDX 0.9.9 ships desktop natives for x86 and x86-64 only", natives);
		Texture.setEnforcePotImages(false);
		Gdx.files = new LwjglFiles();
		Gdx.app = mock(Application.class);
		graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(800);
		when(graphics.getHeight()).thenReturn(480);
		when(graphics.getDeltaTime()).thenReturn(1 / 60f);
		GL10 gl = mock(GL10.class);
		when(graphics.getGL10()).thenReturn(gl);
		when(graphics.getGLCommon()).thenReturn(gl);
		Gdx.graphics = graphics;
		Gdx.gl = gl;
		Gdx.gl10 = gl;
		Gdx.audio = mock(Audio.class);
		when(Gdx.audio.newSound(any())).thenAnswer(invocation -> mock(Sound.class));
		Gdx.input = mock(Input.class);
		doAnswer(invocation -> input = invocation.getArgument(0)).when(Gdx.input).setInputProcessor(any());
	}

	static RequestHandler request(int level, int coins) {
		RequestHandler request = mock(RequestHandler.class);
		when(request.getLevel()).thenReturn(level);
		when(request.getCoins()).thenReturn(coins);
		return request;
	}

	/**
	 * A game on a new PlayScreen, its assets loaded by the screens before it and its plants chosen
	 * by ChoiceScreen for the request's level.
	 */
	static ZombieLib play(RequestHandler request) {
		ZombieLib game = new ZombieLib(request);
		game.create();
		game.render();
		new ChoiceScreen(game);
		LoadingManager.load_zombie_camkhien();
		LoadingManager.load_zombie_dontho();
		PlayScreen.check_pausegame = false;
		game.setScreen(new PlayScreen(game));
		return game;
	}

	static void render(ZombieLib game, int frames) {
		for (int i = 0; i < frames; i++) {
			game.render();
		}
	}

	/**
	 * Renders until the screen changes, at most the given number of frames.
	 */
	static int renderUntilNext(ZombieLib game, int frames) {
		Object screen = game.getScreen();
		int i = 0;
		while (game.getScreen() == screen && i < frames) {
			game.render();
			i++;
		}
		return i;
	}

	/**
	 * Stage coordinates: x right, y up, as the screens lay out their actors.
	 */
	static void touchDown(float x, float y) {
		input.touchDown((int) x, (int) (480 - y), 0, 0);
	}

	static void drag(float x, float y) {
		input.touchDragged((int) x, (int) (480 - y), 0);
	}

	static void touchUp(float x, float y) {
		input.touchUp((int) x, (int) (480 - y), 0, 0);
	}

	static void touch(float x, float y) {
		touchDown(x, y);
		touchUp(x, y);
	}

	/**
	 * The mock that stands for a loaded sound, its earlier plays forgotten.
	 */
	static Sound sound(String file) {
		Sound sound = LoadingManager.assetManager.get(file, Sound.class);
		Mockito.clearInvocations(sound);
		return sound;
	}
}
