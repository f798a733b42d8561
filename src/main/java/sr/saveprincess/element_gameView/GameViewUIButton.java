/*
 * Models one of five touch buttons, an attack button and four skills, that share one background
 * anchored at the screen's bottom-right corner. The constructor picks the idle and pressed bitmaps
 * and a circular hit area for the given type. isBeTouch maps a screen touch back into unscaled
 * coordinates, tests it against the circle, and switches to the pressed bitmap on a hit. Only
 * notBeTouch restores the idle bitmap, so the caller has to call it when the touch ends or misses.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.view.GameView;

public class GameViewUIButton
{
	/**
	 * 攻击
	 */
	public static final int TYPE_GONGJI = 0x00;
	public static final int TYPE_JINENG_01 = 0x01;
	public static final int TYPE_JINENG_02 = 0x02;
	public static final int TYPE_JINENG_03 = 0x03;
	public static final int TYPE_JINENG_04 = 0x04;

	public GameView gameView;

	public int type;

	public Bitmap bmp_background;
	public Bitmap bmp_jineng;
	public Bitmap bmp_jineng_true;
	public Bitmap bmp_jineng_false;
	public Bitmap bmp_jineng_null;

	public float centerX;
	public float centerY;
	public float radius;
	public float width;
	public float height;
	public float weizhix;
	public float weizhiy;

	public GameViewUIButton(GameView gameView, int type)
	{
		this.gameView = gameView;
		this.type = type;

		switch (this.type)
		{
		case TYPE_GONGJI:
			bmp_jineng_false = this.gameView.bmp_ui_attack_false;
			bmp_jineng_true = this.gameView.bmp_ui_attack_true;
			// Every type starts with its idle bitmap.
			bmp_jineng = bmp_jineng_false;
			break;
		case TYPE_JINENG_01:
			bmp_jineng_false = this.gameView.bmp_ui_xiaojineng01_false;
			bmp_jineng_true = this.gameView.bmp_ui_xiaojineng01_true;
			bmp_jineng = bmp_jineng_false;
			break;
		case TYPE_JINENG_02:
			bmp_jineng_false = this.gameView.bmp_ui_xiaojineng02_false;
			bmp_jineng_true = this.gameView.bmp_ui_xiaojineng02_true;
			bmp_jineng = bmp_jineng_false;
			break;
		case TYPE_JINENG_03:
			bmp_jineng_false = this.gameView.bmp_ui_xiaojineng03_false;
			bmp_jineng_true = this.gameView.bmp_ui_xiaojineng03_true;
			bmp_jineng = bmp_jineng_false;
			break;
		case TYPE_JINENG_04:
			bmp_jineng_false = this.gameView.bmp_ui_dajineng_false;
			bmp_jineng_true = this.gameView.bmp_ui_dajineng_true;
			bmp_jineng = bmp_jineng_false;
			break;
		}

		this.bmp_background = this.gameView.bmp_ui_jineng_background;
		width = bmp_background.getWidth();
		height = bmp_background.getHeight();
		weizhix = MainActivity.screenW - width;
		weizhiy = MainActivity.screenH - height;

		// Centres are fractions of a 200-by-21 grid laid over the background. With a 200×210
		// background, the attack circle centres at (weizhix+145, weizhiy+150) with radius 80, and
		// each skill circle gets radius 25.
		switch (this.type)
		{
		case TYPE_GONGJI:
			centerX = weizhix + 145f * width / 200;
			centerY = weizhiy + 15f * height / 21;
			radius = 2f * width / 5;
			break;
		case TYPE_JINENG_01:
			centerX = weizhix + 35f * width / 200;
			centerY = weizhiy + 18f * height / 21;
			radius = width / 8;
			break;
		case TYPE_JINENG_02:
			centerX = weizhix + 45f * width / 200;
			centerY = weizhiy + 11f * height / 21;
			radius = width / 8;
			break;
		case TYPE_JINENG_03:
			centerX = weizhix + 95f * width / 200;
			centerY = weizhiy + 6f * height / 21;
			radius = width / 8;
			break;
		case TYPE_JINENG_04:
			centerX = weizhix + 165f * width / 200;
			centerY = weizhiy + 4f * height / 21;
			radius = width / 8;
			break;
		}
	}

	public void myDraw(Canvas canvas, Paint paint)
	{
		// Only the attack button draws the shared background. It is therefore painted once, and
		// all five buttons draw over it at the same origin.
		if (this.type == TYPE_GONGJI)
			canvas.drawBitmap(bmp_background, weizhix, weizhiy, paint);
		canvas.drawBitmap(bmp_jineng, weizhix, weizhiy, paint);
	}

	public void logic()
	{

	}

	public boolean isBeTouch(float touchX, float touchY)
	{
		// Undoes a scale anchored at the bottom-right corner: with screen width 800, scale 2 and a
		// touch at 700, X = 800 − 100/2 = 750.
		float X = MainActivity.screenW - (MainActivity.screenW - touchX) / MainActivity.gameObjectScale;
		float Y = MainActivity.screenH - (MainActivity.screenH - touchY) / MainActivity.gameObjectScale;
		// Comparing squared distances avoids a square root. A point exactly on the rim counts as a
		// miss.
		if ((X - centerX) * (X - centerX) + (Y - centerY) * (Y - centerY) < radius * radius)
		{
			beTouch();
			return true;
		}
		return false;
	}

	public void beTouch()
	{
		bmp_jineng = bmp_jineng_true;
	}

	public void notBeTouch()
	{
		bmp_jineng = bmp_jineng_false;
	}

}
