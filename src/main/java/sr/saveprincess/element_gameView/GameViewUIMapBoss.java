package sr.saveprincess.element_gameView;

import android.graphics.Canvas;
import android.graphics.Paint;

//小地图上的标记 (skeleton: to be filled)
public class GameViewUIMapBoss {
	public GameViewUIMap gameViewUIMap;
	public float weizhix;
	public float weizhiy;

	public GameViewUIMapBoss(GameViewUIMap gameViewUIMap, float weizhix, float weizhiy) {
		this.gameViewUIMap = gameViewUIMap;
		this.weizhix = weizhix;
		this.weizhiy = weizhiy;
	}

	public void myDraw(Canvas canvas, Paint paint) {
	}

	public void logic() {
	}
}
