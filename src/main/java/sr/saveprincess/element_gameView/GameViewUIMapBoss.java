/*
 * The boss marker on the minimap, a red square 1.5 cells wide. Each logic call copies the boss's
 * alive flag and converts its world position into minimap coordinates. logic has to run before
 * myDraw for the marker to be current.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import sr.saveprincess.view.GameView;

//小地图上的boss标记，boss死了就没有
public class GameViewUIMapBoss {
	public GameViewUIMap gameViewUIMap;
	public float weizhix;
	public float weizhiy;
	public boolean islive = true;

	public GameViewUIMapBoss(GameViewUIMap gameViewUIMap, float weizhix, float weizhiy) {
		this.gameViewUIMap = gameViewUIMap;
		this.weizhix = weizhix;
		this.weizhiy = weizhiy;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		if (!islive)
			return;
		paint.setColor(Color.RED);
		canvas.drawRect(weizhix, weizhiy, weizhix + gameViewUIMap.title * 1.5f, weizhiy + gameViewUIMap.title * 1.5f, paint);
	}

	public void logic() {
		Boss boss = gameViewUIMap.gameViewUI.gameView.boss;
		GameView g = boss.gameView;
		islive = boss.islive;
		// Subtracting mapX undoes the scrolling and gives x within the whole map. Dividing by
		// titleW gives cells, and multiplying by title gives minimap units. A boss at screen x 300
		// with mapX -100, titleW 40 and title 4 gives 40 units.
		weizhix = gameViewUIMap.weizhix + (boss.weizhix - g.mapX) / g.titleW * gameViewUIMap.title;
		// There is no mapX term here because scrolling only shifts x.
		weizhiy = gameViewUIMap.weizhiy + boss.weizhiy / g.titleH * gameViewUIMap.title;
	}
}
