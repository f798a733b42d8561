package sr.saveprincess.element_gameView;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.saveprincess.view.GameView;

//商店 (skeleton: to be filled)
public class GameViewShop {
	public GameView gameView;
	public GameViewShopXuanXiangKa huShenXuanXiangKa;
	public GameViewShopXuanXiangKa wuqiXuanXiangKa;

	public GameViewShop(GameView gameView) {
		this.gameView = gameView;
	}

	public void myDraw(Canvas canvas, Paint paint) {
	}

	public void onToucheEvent(MotionEvent event) {
	}
}
