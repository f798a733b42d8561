/*
 * Draws the pause menu as a dimmed screen with a centred panel holding three buttons, and tracks
 * which button shows its pressed image. init takes every bitmap from gameView and lays the buttons
 * out relative to the panel. The touch handler calls the isXxxDown hit tests, which report a hit
 * and also switch that button to the pressed bitmap; allButtonUp switches all three back.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.view.GameView;

public class GameViewPause {

	GameView gameView;

	public Bitmap bmp_background;
	public Bitmap bmp_button_true;
	public Bitmap bmp_button_false;
	/**
	 * Each button field points at either bmp_button_true or bmp_button_false, and that reference
	 * is the button's pressed state.
	 */
	public Bitmap bmp_button_xuanguan;
	public Bitmap bmp_button_jixu;
	public Bitmap bmp_button_chongwan;
	public Bitmap bmp_wenzi_chongwan;
	public Bitmap bmp_wenzi_jixu;
	public Bitmap bmp_wenzi_xuanguan;

	public float width_background;
	public float height_background;
	/**
	 * Button size is taken from the pressed bitmap and shared by all three buttons, for both
	 * placement and hit tests.
	 */
	public float width_button;
	public float height_button;

	public float weizhix_background;
	public float weizhiy_background;

	public float weizhix_chongwan;
	public float weizhiy_chongwan;
	public float weizhix_jixu;
	public float weizhiy_jixu;
	public float weizhix_xuanguan;
	public float weizhiy_xuanguan;

	public GameViewPause(GameView g) {
		gameView = g;
		init();
	}

	/**
	 * gameView's pause bitmaps must already be loaded, because their sizes are read here.
	 */
	public void init() {
		bmp_background = gameView.bmp_pause_background;
		bmp_button_true = gameView.bmp_pause_button_true;
		bmp_button_false = gameView.bmp_pause_button_false;
		bmp_button_chongwan = bmp_button_xuanguan = bmp_button_jixu = bmp_button_false;

		bmp_wenzi_chongwan = gameView.bmp_pause_wenzi_chongwan;
		bmp_wenzi_jixu = gameView.bmp_pause_wenzi_jixu;
		bmp_wenzi_xuanguan = gameView.bmp_pause_wenzi_xuanguan;
		width_background = bmp_background.getWidth();
		height_background = bmp_background.getHeight();
		width_button = bmp_button_true.getWidth();
		height_button = bmp_button_true.getHeight();

		// Centres the panel on screen: with an 800x480 screen and a 400x300 panel, its corner
		// lands at (200, 90).
		weizhix_background = MainActivity.screenW / 2 - width_background / 2;
		weizhiy_background = MainActivity.screenH / 2 - height_background / 2;

		// Each button is centred on a point given as a fraction of the panel. With the panel
		// above, this one sits at x = 200 + 180 - width_button/2 and y = 90 + 125 -
		// height_button/2. The next two each step right by 4% of the width and down by 7/60 of the
		// height.
		weizhix_jixu = weizhix_background + width_background * 45 / 100 - width_button / 2;
		weizhiy_jixu = weizhiy_background + height_background * 25 / 60 - height_button / 2;

		weizhix_chongwan = weizhix_background + width_background * 49 / 100 - width_button / 2;
		weizhiy_chongwan = weizhiy_background + height_background * 32 / 60 - height_button / 2;

		weizhix_xuanguan = weizhix_background + width_background * 53 / 100 - width_button / 2;
		weizhiy_xuanguan = weizhiy_background + height_background * 39 / 60 - height_button / 2;

	}

	public void myDraw(Canvas canvas, Paint mPaint) {
		// A half-transparent black layer covers the whole screen; alpha is set back to 255 so the
		// bitmaps drawn after it are opaque.
		mPaint.setColor(Color.BLACK);
		mPaint.setAlpha(150);
		canvas.drawRect(0, 0, MainActivity.screenW, MainActivity.screenH, mPaint);
		mPaint.setAlpha(255);

		canvas.drawBitmap(bmp_background, weizhix_background, weizhiy_background, mPaint);

		canvas.drawBitmap(bmp_button_chongwan, weizhix_chongwan, weizhiy_chongwan, mPaint);
		canvas.drawBitmap(bmp_button_jixu, weizhix_jixu, weizhiy_jixu, mPaint);
		canvas.drawBitmap(bmp_button_xuanguan, weizhix_xuanguan, weizhiy_xuanguan, mPaint);

		// The text images are drawn after the button images at the same corner, so the text sits
		// on top.
		canvas.drawBitmap(bmp_wenzi_chongwan, weizhix_chongwan, weizhiy_chongwan, mPaint);
		canvas.drawBitmap(bmp_wenzi_jixu, weizhix_jixu, weizhiy_jixu, mPaint);
		canvas.drawBitmap(bmp_wenzi_xuanguan, weizhix_xuanguan, weizhiy_xuanguan, mPaint);
	}

	public void logic() {

	}

	public boolean isJiXueDown(float x, float y) {
		// The bounds are strict, so a touch exactly on the edge misses.
		if (x > weizhix_jixu && x < (weizhix_jixu + width_button) && y > weizhiy_jixu
				&& y < (weizhiy_jixu + height_button)) {
			if (bmp_button_jixu == bmp_button_false)
				bmp_button_jixu = bmp_button_true;
			return true;
		} else
			return false;
	}

	public boolean isChongWanDown(float x, float y) {
		if (x > weizhix_chongwan && x < (weizhix_chongwan + width_button) && y > weizhiy_chongwan
				&& y < (weizhiy_chongwan + height_button)) {
			if (bmp_button_chongwan == bmp_button_false)
				bmp_button_chongwan = bmp_button_true;
			return true;
		} else
			return false;
	}

	public boolean isXuanGuanDown(float x, float y) {
		if (x > weizhix_xuanguan && x < (weizhix_xuanguan + width_button) && y > weizhiy_xuanguan
				&& y < (weizhiy_xuanguan + height_button)) {
			if (bmp_button_xuanguan == bmp_button_false)
				bmp_button_xuanguan = bmp_button_true;
			return true;
		} else
			return false;
	}

	public void allButtonUp() {
		bmp_button_chongwan = bmp_button_jixu = bmp_button_xuanguan = bmp_button_false;
	}
}
