package sr.saveprincess.element_gameView;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.view.GameView;

//UI头像 (skeleton: to be filled)
public class GameViewUITouXiang {
	public GameView gameView;

	public GameViewUITouXiang(GameView gameView) {
		this.gameView = gameView;
	}

	public void myDraw(Canvas canvas, Paint paint) {
	}

	public void logic() {
	}
}
