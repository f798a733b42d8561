/*
 * A gem that can be collected, centered in one map cell. It is drawn only while it is alive and on
 * screen. Player clears islive on contact, and GameView shifts weizhix when the map scrolls.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.view.GameView;

/**
 * 宝石，碰到就拿到
 */
public class BaoShi {
	public GameView gameView;
	public Bitmap bmp;
	public float weizhix, weizhiy, width, height;
	//按地图扫描顺序的编号，和小地图上的一样
	public int id;
	public boolean islive = true;

	/**
	 * 网格坐标，放在格子中间
	 */
	public BaoShi(GameView gameView, int x, int y, int id) {
		this.gameView = gameView;
		this.id = id;
		bmp = gameView.bmp_baoshi;
		width = bmp.getWidth();
		height = bmp.getHeight();
		// Centers the bitmap in its cell. With titleW 40 and a width of 24, cell x=3 gives
		// 3*40+8=128.
		weizhix = x * gameView.titleW + (gameView.titleW - width) / 2;
		weizhiy = y * gameView.titleH + (gameView.titleH - height) / 2;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		// Drawing is skipped when the gem lies wholly left of the screen or starts past its right
		// edge.
		if (islive && weizhix + width >= 0 && weizhix <= MainActivity.screenW)
			canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
	}
}
