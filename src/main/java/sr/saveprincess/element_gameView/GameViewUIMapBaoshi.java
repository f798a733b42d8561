/*
 * A gem marker on the minimap, drawn as a cyan circle one minimap cell across at the spot given
 * when it was built. Once islive is false it is no longer drawn. id is the same scan-order number
 * as BaoShi.id.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

//小地图上的宝石，拿到了就不画
public class GameViewUIMapBaoshi {
	public GameViewUIMap gameViewUIMap;
	public float weizhix;
	public float weizhiy;
	public int id;
	public boolean islive = true;

	public GameViewUIMapBaoshi(GameViewUIMap gameViewUIMap, float weizhix, float weizhiy, int id) {
		this.gameViewUIMap = gameViewUIMap;
		this.weizhix = weizhix;
		this.weizhiy = weizhiy;
		this.id = id;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		if (!islive)
			return;
		paint.setColor(Color.CYAN);
		// The radius is half a cell and the center is offset by r, so the circle fills the cell
		// whose top-left corner is (weizhix, weizhiy).
		float r = gameViewUIMap.title / 2;
		canvas.drawCircle(weizhix + r, weizhiy + r, r, paint);
	}
}
