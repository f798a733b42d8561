/*
 * Places the checkpoint screen's back button at fixed fractions of the screen near the top right,
 * draws it, and hit-tests touches against its unscaled rectangle.
 */
package sr.saveprincess.element_checkpointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.view.CheckpointsView;

public class CheckpointViewButton {

	public CheckpointsView checkPointView;
	public Bitmap bmp;
	public float width;
	public float height;
	public float weizhix;
	public float weizhiy;

	public CheckpointViewButton(CheckpointsView cpv) {
		this.checkPointView = cpv;
		this.bmp = checkPointView.bmp_back_button;
		width = bmp.getWidth();
		height = bmp.getHeight();
		// The button is centered at 254/282 of the width and 16/169 of the height; on an 800x480
		// screen that is about (720.6, 45.4).
		weizhix = MainActivity.screenW * 254 / 282 - width / 2;
		weizhiy = MainActivity.screenH * 16 / 169 - height / 2;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
	}

	public boolean isBeTouch(float x, float y) {
		if (x < weizhix || x > weizhix + width || y < weizhiy
				|| y > weizhiy + height)
			return false;
		else
			return true;
	}

}
