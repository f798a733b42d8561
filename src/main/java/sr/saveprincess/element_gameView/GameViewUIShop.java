/*
 * Places the shop bitmap in the top-right corner and reports whether a touch lands on it.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.view.GameView;

public class GameViewUIShop
{
	GameView gameView;
	
	public Bitmap bmp;
	
	public float width;
	public float height;
	public float weizhix;
	public float weizhiy;
	
	public GameViewUIShop(GameView gameView)
	{
		this.gameView = gameView;
		bmp = this.gameView.bmp_ui_shangdian;
		width = bmp.getWidth();
		height = bmp.getHeight();
		weizhix = MainActivity.screenW - width;
		weizhiy = 0;
	}
	
	public void myDraw(Canvas canvas,Paint paint)
	{
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
	}
	
	public boolean isBeTouch(float touchX,float touchY)
	{
		// The bounds are scaled from the top-right corner, so only the left and bottom edges move
		// with gameObjectScale while the top stays at weizhiy.
		float ND_width = width * MainActivity.gameObjectScale;
		float ND_height = height* MainActivity.gameObjectScale;
		return touchX > MainActivity.screenW - ND_width && touchX < MainActivity.screenW && touchY > weizhiy && touchY < weizhiy + ND_height;
	}
}
