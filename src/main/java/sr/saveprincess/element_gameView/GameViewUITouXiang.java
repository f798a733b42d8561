/*
 * Draws the player portrait bitmap that GameView loaded, 2 units in from the top-left corner of
 * the screen. logic is empty, so myDraw is the only part that has any effect.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.view.GameView;

//UI头像，左上角
public class GameViewUITouXiang {
	public GameView gameView;
	public Bitmap bmp;
	public float weizhix, weizhiy;

	public GameViewUITouXiang(GameView gameView) {
		this.gameView = gameView;
		bmp = gameView.bmp_ui_touxiang;
		weizhix = 2;
		weizhiy = 2;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
	}

	public void logic() {
	}
}
