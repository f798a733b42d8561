/*
 * Builds one of four arrow pads arranged in a plus shape near the bottom-left corner. Each pad
 * reuses the right-pointing arrow bitmaps and rotates them when drawn. The constructor places the
 * arrow using its own size: columns at 0.5, 1.5 and 2.5 arrow widths, and rows 1.2, 2.2 and 3.2
 * arrow heights above the bottom. isBeTouch both sets and clears the pressed bitmap, so calling it
 * for each touch keeps the arrow's look in step with the finger.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.view.GameView;

public class GameViewUIDirection
{
	public GameView gameView;

	public static final int DIR_UP = 0x00;
	public static final int DIR_DOWN = 0x01;
	public static final int DIR_LEFT = 0x02;
	public static final int DIR_RIGHT = 0x03;
	public int direction = 0;

	public Bitmap bmp_dir;
	public Bitmap bmp_dir_true;
	public Bitmap bmp_dir_false;
	public Bitmap bmp_background;
	public float width_background;
	public float height_background;
	public float weizhix_background;
	public float weizhiy_background;
	public float width_dir;
	public float height_dir;
	public float weizhix;
	public float weizhiy;

	public GameViewUIDirection(GameView gameView, int direction)
	{
		this.gameView = gameView;
		this.direction = direction;
		// Every direction starts from the right-arrow bitmaps, and myDraw turns them for up, down
		// and left.
		bmp_dir = this.gameView.bmp_ui_dir_right_false;
		bmp_dir_false = bmp_dir;
		bmp_dir_true = this.gameView.bmp_ui_dir_right_true;
		bmp_background = this.gameView.bmp_ui_dir_background;

		width_dir = bmp_dir.getWidth();
		height_dir = bmp_dir.getHeight();
		width_background = bmp_background.getWidth();
		height_background = bmp_background.getHeight();

		switch (this.direction)
		{
		case DIR_UP:
			weizhix = width_dir * 1.5f;
			weizhiy = MainActivity.screenH - height_dir * 3.2f;
			break;
		case DIR_DOWN:
			weizhix = width_dir * 1.5f;
			weizhiy = MainActivity.screenH - height_dir * 1.2f;
			break;
		case DIR_LEFT:
			weizhix = width_dir * 0.5f;
			weizhiy = MainActivity.screenH - height_dir * 2.2f;
			break;
		case DIR_RIGHT:
			weizhix = width_dir * 2.5f;
			weizhiy = MainActivity.screenH - height_dir * 2.2f;
			break;
		}

		// The background's right edge lines up with this arrow's right edge, and its centre lines
		// up with the arrow's vertical centre.
		weizhix_background = weizhix + width_dir - width_background;
		weizhiy_background = weizhiy + height_dir / 2 - height_background / 2;
	}

	public void myDraw(Canvas canvas, Paint paint)
	{
		// Only the right arrow draws the background, so it is painted once rather than four times.
		if (direction == DIR_RIGHT)
			canvas.drawBitmap(bmp_background, weizhix_background, weizhiy_background, paint);
		canvas.save();
		// Right needs no rotation, so it has no case here.
		switch (direction)
		{
		case DIR_UP:
			canvas.rotate(-90, weizhix + width_dir / 2, weizhiy + width_dir / 2);
			break;
		case DIR_DOWN:
			canvas.rotate(90, weizhix + width_dir / 2, weizhiy + width_dir / 2);
			break;
		case DIR_LEFT:
			canvas.rotate(180, weizhix + width_dir / 2, weizhiy + width_dir / 2);
			break;
		}
		canvas.drawBitmap(bmp_dir, weizhix, weizhiy, paint);
		canvas.restore();
	}

	public boolean isBeTouch(float touchX, float touchY)
	{
		// X scales from the left edge and Y from the bottom, matching the pad's bottom-left
		// anchor.
		float X = touchX / MainActivity.gameObjectScale;
		float Y = MainActivity.screenH - (MainActivity.screenH - touchY) / MainActivity.gameObjectScale;

		// The hit box reaches 30% of the arrow size past each side; the bounds are
		// exclusive.
		boolean isBeTouch = X > weizhix - width_dir * 0.3f && X < weizhix + width_dir + width_dir * 0.3f && Y > weizhiy - height_dir * 0.3f && Y < weizhiy + height_dir + height_dir * 0.3f;
		if (isBeTouch)
			bmp_dir = bmp_dir_true;
		else
			bmp_dir = bmp_dir_false;
		return isBeTouch;
	}

	public void notBeTouch()
	{
		bmp_dir = bmp_dir_false;
	}
}
