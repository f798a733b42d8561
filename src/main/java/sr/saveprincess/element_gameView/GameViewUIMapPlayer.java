/*
 * The player marker on the minimap, a green square one cell wide. logic moves it from the player's
 * world position each time, using the same conversion as the boss marker.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import sr.saveprincess.view.GameView;

//小地图上的主角标记
public class GameViewUIMapPlayer {
	public GameViewUIMap gameViewUIMap;
	public float weizhix;
	public float weizhiy;

	public GameViewUIMapPlayer(GameViewUIMap gameViewUIMap, float weizhix, float weizhiy) {
		this.gameViewUIMap = gameViewUIMap;
		this.weizhix = weizhix;
		this.weizhiy = weizhiy;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		paint.setColor(Color.GREEN);
		canvas.drawRect(weizhix, weizhiy, weizhix + gameViewUIMap.title, weizhiy + gameViewUIMap.title, paint);
	}

	public void logic() {
		GameView g = gameViewUIMap.gameViewUI.gameView;
		// The player's x is a screen position, so subtracting mapX recovers the map x. With player
		// x 200, mapX -120, titleW 40 and title 4, the marker sits 32 units from the minimap's
		// left edge.
		weizhix = gameViewUIMap.weizhix + (g.player.weizhiX - g.mapX) / g.titleW * gameViewUIMap.title;
		weizhiy = gameViewUIMap.weizhiy + g.player.weizhiY / g.titleH * gameViewUIMap.title;
	}
}
