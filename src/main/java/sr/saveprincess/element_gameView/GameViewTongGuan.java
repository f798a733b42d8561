/*
 * Plays the level-clear animation from a horizontal strip of frame images, then switches to the
 * ending story view. logic steps bmpIndex up to the last frame, waits freenzenTime more calls,
 * then calls gotoEndStoryView. myDraw shifts the strip left by bmpIndex frame widths, so the
 * current frame lands on the centred position.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.R;
import sr.saveprincess.view.GameView;

public class GameViewTongGuan {

	public GameView gameView;

	public Bitmap bmp_zu;
	public int bmpIndex = 0;

	public float weizhix;
	public float weizhiy;

	public float width;
	public float height;

	public int frame = 1;

	public float weizhix_draw;
	public float weizhiy_draw;

	public float scale;
	
	public int freenzenTime=20;//停在最后一帧的循环次数，之后进入结局剧情

	public GameViewTongGuan(GameView g) {
		gameView = g;

		bmp_zu = BitmapFactory.decodeResource(gameView.mainSurfaceView.getResources(), R.drawable.tongguan01);
		width = bmp_zu.getWidth() / frame;
		height = bmp_zu.getHeight();
		weizhix = MainActivity.screenW / 2 - width / 2;
		weizhiy = MainActivity.screenH / 2 - height / 2;

	}

	public void myDraw(Canvas canvas, Paint mPaint) {

		weizhix_draw = weizhix - bmpIndex * width;
		weizhiy_draw = weizhiy;
		canvas.drawBitmap(bmp_zu, weizhix_draw, weizhiy_draw, mPaint);

	}

	/**
	 * With frame at 1 the index already sits on the last frame, so the first call starts the
	 * countdown and the 20th call leaves for view 8.
	 */
	public void logic() {
		if (bmpIndex >= frame - 1) {
			bmpIndex = frame - 1;
			freenzenTime--;
			if(freenzenTime<=0)
			gotoEndStoryView();
			return;
		}
		bmpIndex++;
		
		
	}

	public void gotoEndStoryView() {
		// Stops the game view's drawing before asking the surface view to show view 8.
		gameView.isDraw = false;
		gameView.mainSurfaceView.gotoNextView(8);
	}

}
