package sr.saveprincess.element_gameView;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.view.GameView;

//新手引导 (skeleton: to be filled)
public class GameViewNewPlayer {
	public GameView gameView;
	//当前页，0表示这一关没有引导
	public int currentIndex;
	public boolean isDraw;
	public float weizhix_button, weizhiy_button, width_button, height_button;

	public GameViewNewPlayer(GameView gameView) {
		this.gameView = gameView;
	}

	public void myDraw(Canvas canvas, Paint paint) {
	}
}
